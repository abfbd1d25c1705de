/*
 * Holds one permission name string as a compile-time constant, nested under permission.
 */
package com.ixsafen.Chartboost;

public final class Manifest {
	public static final class permission {
		public static final String PAYMENT_BROADCAST_PERMISSION = "com.examplestudio.unityfortumoplugin.PAYMENT_BROADCAST_PERMISSION";
	}
}
