/*
 * Writes debug and error lines to Android's log under "vivo", or under a LogTag's name prefixed by
 * the sender's class.
 */
package com.tencent.utils;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "vivo";

    public static void Log(String msg) {
        Log.d(TAG, msg);
    }

    public static void LogError(String msg) {
        Log.e(TAG, msg);
    }

    public static void LogError(Object sender, LogTag tag, String msg) {
        Log.e(tag.name(), sender.getClass().getSimpleName() + ": " + msg);
    }
}
