/*
 * Checks the floating play button's placement from the package UI config, its tap detection and
 * its dragging. Each button is made by added(), which counts taps in a shared field and adds the
 * button to the activity's window manager at 120 by 120 px. Touches are sent straight to the
 * view's dispatchTouchEvent.
 */
package com.umeng.Scenes.Home.Ui.Floatings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.braleza.core.timing.ClockActivity;
import com.tencent.utils.Tools;
import com.umeng.Infrastructure.Services.Backend.Protocol.PackageConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPlayButtonViewTest {
    private Activity activity;
    private int taps;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
    }

    @Test
    public void placedFromSettingsAndTappedOnlyWhenQuick() throws InterruptedException {
        AppPlayButtonView button = added(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        // The first button is expected at 30 percent of the screen width down from the top; the
        // next index sits 240 px higher.
        int expectedY = (int) (Tools.getScreenWidthNew(activity) * (30 / 100.0f));
        assertEquals(Gravity.RIGHT | Gravity.TOP, params.gravity);
        assertEquals(expectedY, params.y);
        assertEquals(expectedY - 240, ((WindowManager.LayoutParams) added(1).getLayoutParams()).y);
        // After the config's Pos is set to middle, a newly added button goes 150 dp down instead.
        PackageConfig.packageInfo.uiConfigs.get("app_play_button").Configs.put("Pos", "middle");
        assertEquals(Tools.dip2px(activity, 150.0f), ((WindowManager.LayoutParams) added(0).getLayoutParams()).y);

        button.AddView(activity.getWindowManager(), 120, 120, 0);
        button.ShowFloatingButtonView(true);
        assertEquals(View.VISIBLE, button.GetViewGroup().getVisibility());
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(1, taps);
        // A press held 160 ms before release is expected to count as no tap.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        Thread.sleep(160);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(1, taps);
    }

    @Test
    public void dragMovesAndSnapPlacesTheButton() {
        AppPlayButtonView button = added(0);
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // Dragging moves the window position by the finger's travel: 200 minus 10 gives x 190, and
        // 300 minus 10 gives y 290.
        touch(button, MotionEvent.ACTION_MOVE, 200, 300);
        touch(button, MotionEvent.ACTION_UP, 200, 300);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        assertEquals(190, params.x);
        assertEquals(290, params.y);
        // Snapping is expected to move the button to x 5, y 90.
        button.SetFloatingButtonPosition();
        assertEquals(5, params.x);
        assertEquals(90, params.y);
    }

    private AppPlayButtonView added(int index) {
        AppPlayButtonView button = new AppPlayButtonView(activity, () -> taps++);
        button.AddView(activity.getWindowManager(), 120, 120, index);
        return button;
    }

    private static void touch(View view, int action, float x, float y) {
        // Each event is made with its own current time as both its down time and its event time.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
