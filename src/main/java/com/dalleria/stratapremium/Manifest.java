/*
 * Holds the name of the payment broadcast permission as a constant string.
 */
package com.dalleria.stratapremium;

public final class Manifest {
  public static final class permission {
    public static final String PAYMENT_BROADCAST_PERMISSION="com.dalleria.unityfortumoplugin.PAYMENT_BROADCAST_PERMISSION";
  }
}
