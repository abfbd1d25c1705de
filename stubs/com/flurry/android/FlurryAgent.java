// Stand-in for the Flurry analytics service's FlurryAgent: only the members FlurryPlugin calls,
// each logging what it received under "FlurryAgent". Nothing is sent anywhere.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "session start " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "session end");
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, "event " + eventId + " " + parameters);
    }

    public static void onError(String errorId, String message, String errorClass) {
        Log.i(TAG, "error " + errorId + " " + message + " " + errorClass);
    }

    public static void onPageView() {
        Log.i(TAG, "page view");
    }
}
