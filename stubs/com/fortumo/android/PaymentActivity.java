// Stand-in for the Fortumo billing service (not rebuilt here). makePayment charges nothing and
// answers unpaid (onPaymentFailed); only a test's own call to answerPaid makes it call onPaymentSuccess.
package com.fortumo.android;

import android.app.Activity;
import android.util.Log;

public class PaymentActivity extends Activity {
    private static boolean paid;

    /** For tests only. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public void makePayment(PaymentRequest request) {
        Log.i("Fortumo", "payment of " + request + ", " + (paid ? "paid" : "unpaid"));
        PaymentResponse response = new PaymentResponse(request);
        if (paid) {
            onPaymentSuccess(response);
        } else {
            onPaymentFailed(response);
        }
    }

    protected void onPaymentCanceled(PaymentResponse paymentResponse) {
    }

    protected void onPaymentSuccess(PaymentResponse paymentResponse) {
    }

    protected void onPaymentFailed(PaymentResponse paymentResponse) {
    }

    protected void onPaymentPending(PaymentResponse paymentResponse) {
    }
}
