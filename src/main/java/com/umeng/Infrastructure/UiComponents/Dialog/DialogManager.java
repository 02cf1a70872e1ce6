package com.umeng.Infrastructure.UiComponents.Dialog;

import android.app.Activity;
import android.view.View;

import com.tencent.utils.ResourcesUtils;

/**
 * Gives dialogs their resources and the current Activity they show over; the app's start keeps
 * mCurrentActivity up to date.
 */
public class DialogManager {
    private static final DialogManager instance = new DialogManager();
    /**
     * Null before the first Activity is created. Nothing clears it, so it can point to a destroyed
     * Activity.
     */
    public Activity mCurrentActivity;

    public static DialogManager getInstance() {
        return instance;
    }

    public int GetIDByResourcesID(String name) {
        return ResourcesUtils.GetIDByResourcesID(name);
    }

    public View GetLayoutByResourcesID(String name) {
        return ResourcesUtils.GetLayoutByResourcesID(name);
    }
}
