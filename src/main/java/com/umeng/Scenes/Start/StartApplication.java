/*
 * onCreate runs once per process before any Activity. It prepares the static helpers in order,
 * then registers callbacks that keep the latest created or resumed Activity in DialogManager.
 */
package com.umeng.Scenes.Start;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.utils.ResourcesUtils;
import com.umeng.Infrastructure.Services.Backend.Protocol.PackageConfig;
import com.umeng.Infrastructure.UiComponents.Dialog.DialogManager;

/**
 * The app's start: hands its Context to the resource helpers, reads the package's settings and
 * keeps the current Activity for dialogs.
 */
public class StartApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that ResourcesUtils lookups, DeviceHelper and dialog layouts have a
        // Context before any Activity starts.
        ResourcesUtils.Init(this);
        // Read before any Activity exists, so ads placed later find their size settings.
        PackageConfig.Load(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set at creation too, so a dialog shown during an Activity's onCreate has an
                // owner.
                DialogManager.getInstance().mCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A resumed Activity becomes current again, so returning to an earlier screen
                // shows dialogs over it.
                DialogManager.getInstance().mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
