// Stand-in for the Fortumo billing service (not rebuilt here): only what FortumoFnc uses.
package com.fortumo.android;

import android.content.Context;
import android.util.Log;

public final class Fortumo {
    public static void enablePaymentBroadcast(Context context, String permission) {
        Log.i("Fortumo", "payment broadcast for " + permission);
    }
}
