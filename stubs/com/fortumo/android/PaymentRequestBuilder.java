// Stand-in for the Fortumo billing service (not rebuilt here): collects a payment request.
package com.fortumo.android;

public class PaymentRequestBuilder {
    private final PaymentRequest request = new PaymentRequest();

    public PaymentRequestBuilder setService(String serviceId, String appSecret) {
        request.serviceId = serviceId;
        request.appSecret = appSecret;
        return this;
    }

    public PaymentRequestBuilder setDisplayString(String displayString) {
        request.displayString = displayString;
        return this;
    }

    public PaymentRequestBuilder setProductName(String productName) {
        request.productName = productName;
        return this;
    }

    public PaymentRequestBuilder setConsumable(boolean consumable) {
        request.consumable = consumable;
        return this;
    }

    public PaymentRequestBuilder setPriceAmount(String priceAmount) {
        request.priceAmount = priceAmount;
        return this;
    }

    public PaymentRequestBuilder setPriceCurrency(String priceCurrency) {
        request.priceCurrency = priceCurrency;
        return this;
    }

    public PaymentRequest build() {
        return request;
    }
}
