/*
 * Runs a single Fortumo payment. FortumoPlugin.Buy starts this activity with the service and
 * product details as extras. onCreate passes them to Buy, which turns on payment broadcasts and
 * starts the payment. Each outcome callback finishes the activity. Only success and failure are
 * reported to Unity through FortumoPlugin; a cancelled or pending payment finishes silently.
 */
package com.dalleria.unityfortumoplugin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fortumo.android.Fortumo;
import com.fortumo.android.PaymentActivity;
import com.fortumo.android.PaymentRequestBuilder;
import com.fortumo.android.PaymentResponse;

public class FortumoFnc extends PaymentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	Log.i("FortumoFnc", "create");
        // super.onCreate runs before the payment starts, so the activity is set up when Buy calls
        // makePayment.
        super.onCreate(savedInstanceState);
        final Intent i = getIntent();
		String ID, SECRET;
        String product_id, product_description, priceAmount, priceCurrency;
        boolean isConsumable;
        // The extra keys must match those written in FortumoPlugin.Buy; note that
        // product_description is passed to Buy in a different position from the one it is read in.
        ID = i.getStringExtra("ID");
        SECRET = i.getStringExtra("SECRET");
        product_id = i.getStringExtra("product_id");
        product_description = i.getStringExtra("product_description");
        priceAmount = i.getStringExtra("price_amount");
        priceCurrency = i.getStringExtra("price_currency");
        // A missing isConsumable extra counts as a non-consumable product.
        isConsumable = i.getBooleanExtra("isConsumable", false);
        Buy(ID, SECRET, product_id, priceAmount, priceCurrency, product_description, isConsumable); 
    }
    
    public void Buy(String serviceID, String appSECRET,
  	      String product_id, String priceAmount, String priceCurrency, 
  	      String product_description, boolean isConsumable) {
      Log.i("FortumoFnc", "buy");
      // The permission string is the same value as
      // Manifest.permission.PAYMENT_BROADCAST_PERMISSION.
      Fortumo.enablePaymentBroadcast(this, "com.dalleria.unityfortumoplugin.PAYMENT_BROADCAST_PERMISSION");
      PaymentRequestBuilder requestBuilder = new PaymentRequestBuilder();
      requestBuilder.setService(serviceID, appSECRET);
      requestBuilder.setDisplayString(product_description);
      // The product id is given to Fortumo as the product name, and onPaymentSuccess reads it back
      // from the response.
      requestBuilder.setProductName(product_id);
      requestBuilder.setConsumable(isConsumable);
      requestBuilder.setPriceAmount(priceAmount);
      requestBuilder.setPriceCurrency(priceCurrency);
      makePayment(requestBuilder.build());
    }
    
	/**
	 * Unity gets no message on cancel; the activity simply closes.
	 */
	@Override
	protected void onPaymentCanceled(PaymentResponse paymentResponse) {
		// The payment has been canceled by the user.
		super.onPaymentCanceled(paymentResponse);
		Log.i("FortumoFnc", "got onPaymentCanceled");
		finish();
	}

    /**
     * onPaymentSuccess
     * 
     * Fortumo calls this method when the purchase has been completed successfully
     */
	@Override
	protected void onPaymentSuccess(PaymentResponse paymentResponse) {
		super.onPaymentSuccess(paymentResponse);
		Log.i("FortumoFnc", "got onPaymentSuccess");
		// The product name sent to Unity is the one in Fortumo's response, not the one in the
		// intent.
		FortumoPlugin.PurchaseSuccess(paymentResponse.getProductName());
		finish();
	}

	/**
	 * onPaymentFailed
	 * 
	 * Fortumo calls this method when the purchase has failed
	 */
	@Override
	protected void onPaymentFailed(PaymentResponse paymentResponse) {
		super.onPaymentFailed(paymentResponse);
		Log.i("FortumoFnc", "got onPaymentFailed");
		FortumoPlugin.PurchaseFailed();
		finish();
	}

	/**
	 * onPaymentPending
	 * 
	 * Fortumo calls this method when the purchase is not yet verified.
	 */
	@Override
	protected void onPaymentPending(PaymentResponse paymentResponse) {
		super.onPaymentPending(paymentResponse);
		Log.i("FortumoFnc", "got onPaymentPending");
		// A pending payment sends nothing to Unity, so Unity hears of no outcome unless it learns
		// of one some other way.
		finish();
	}    
}
