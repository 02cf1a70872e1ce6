/*
 * Screen size in pixels, and conversion from dp to pixels, both taken from a Context's display
 * metrics.
 */
package com.tencent.utils;

import android.content.Context;

public class Tools {
    public static int getScreenWidthNew(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightNew(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds the result: 10 dp at density 2.75 is 27.5, giving 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
