// Stand-in for Unity's UnityPlayer (Unity is an engine and is not rebuilt here): only what the
// plug-ins use. A run or test sets currentActivity; messages to the game are logged under "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
