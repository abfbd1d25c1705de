// Stand-in for the Fortumo billing service (not rebuilt here): what one payment asks for.
package com.fortumo.android;

public class PaymentRequest {
    String serviceId, appSecret, displayString, productName, priceAmount, priceCurrency;
    boolean consumable;

    @Override
    public String toString() {
        return productName + " (" + displayString + ") " + priceAmount + " " + priceCurrency
                + " for service " + serviceId + (consumable ? ", consumable" : "");
    }
}
