package com.tencent.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    /**
     * Runs at once on the main thread; from any other thread it is posted to the main thread.
     */
    public static void runOnUIThread(Runnable runnable) {
        // Running inline on the main thread keeps the order of the caller's steps there.
        if (Looper.myLooper() == Looper.getMainLooper())
            runnable.run();
        else
            new Handler(Looper.getMainLooper()).post(runnable);
    }
}
