// Stand-in for the Fortumo billing service (not rebuilt here): the outcome of one payment.
package com.fortumo.android;

public class PaymentResponse {
    private final String productName;

    PaymentResponse(PaymentRequest request) {
        productName = request.productName;
    }

    public String getProductName() {
        return productName;
    }
}
