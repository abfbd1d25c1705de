/*
 * Writes msg at info level to Android's log under the given tag.
 */
package cn.telvebex.sdk.f;

import android.util.Log;

public class h
{

    public static void i(String tag, String msg)
    {
        Log.i(tag, msg);
    }
}
