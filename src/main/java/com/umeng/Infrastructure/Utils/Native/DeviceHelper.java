/*
 * Reports the app's screen orientation as an ActivityInfo constant, read through ResourcesUtils'
 * Context.
 */
package com.umeng.Infrastructure.Utils.Native;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.tencent.utils.ResourcesUtils;

public class DeviceHelper {
    public static class DeviceInfo {
        /** ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_PORTRAIT. */
        public int ScreenOrientation;
    }

    /** Read from the app's current configuration at each call. */
    public static DeviceInfo GetDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Needs ResourcesUtils.Init to have run first, which StartApplication does.
        int orientation = ResourcesUtils.GetContext().getResources().getConfiguration().orientation;
        // Only landscape maps to landscape; any other value, including undefined, reports
        // portrait.
        deviceInfo.ScreenOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        return deviceInfo;
    }
}
