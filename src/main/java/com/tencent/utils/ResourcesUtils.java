package com.tencent.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Looks resources up by name in the app's package; the app's start hands on its Context with Init.
 */
public class ResourcesUtils {
    private static Context mContext;

    public static void Init(Context context) {
        // Keeps the application Context, so no Activity is held here.
        mContext = context.getApplicationContext();
    }

    public static Context GetContext() {
        return mContext;
    }

    public static int GetIDByResourcesID(String name) {
        // Returns 0 when no id of that name exists.
        return mContext.getResources().getIdentifier(name, "id", mContext.getPackageName());
    }

    public static View GetLayoutByResourcesID(String name) {
        // An unknown name gives 0, and inflating 0 then throws.
        int layout = mContext.getResources().getIdentifier(name, "layout", mContext.getPackageName());
        return LayoutInflater.from(mContext).inflate(layout, null);
    }
}
