/*
 * A draggable floating button placed in its own window over an activity. The constructor only
 * inflates the button layout. AddView must run next: it builds window params from the
 * "app_play_button" UI config, shifts them by the button's index and attaches this view to the
 * given WindowManager. Touch handling moves the window by rewriting the shared _layoutParams, and
 * a quick tap invokes the callback. AddView leaves the inner button hidden, and
 * ShowFloatingButtonView toggles it.
 */
package com.umeng.Scenes.Home.Ui.Floatings;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.interfaces.ICommonNotice;
import com.tencent.utils.LogTag;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ResourcesUtils;
import com.tencent.utils.Tools;
import com.umeng.Infrastructure.Services.Backend.Protocol.PackageConfig;
import com.umeng.Infrastructure.Services.Backend.Protocol.UIConfig;
import com.umeng.Infrastructure.Utils.Native.DeviceHelper;

public class AppPlayButtonView extends FrameLayout {


    /**
     * This is the touch-down point inside this view. Dragging subtracts it from raw screen
     * coordinates, so the button stays under the finger where it was grabbed.
     */
    float touchDownX;
    float touchDownY;
    boolean isShow = false;
    Context mContext;
    WindowManager.LayoutParams _layoutParams;
    WindowManager windowManager;
    ViewGroup buttonView;
    ICommonNotice mCallBack;
    private boolean isPortrait;
    private Handler waitHandler;
    int barHeight = 0;
    /**
     * Pixels taken off y in AddView so buttons with different indexes sit apart.
     */
    int posOffset;
    int screenWidth;
    int screenHeight;
    int buttonWidth;
    int buttonHeight;
    /**
     * Set on every ACTION_DOWN and read by checkShortClick on release.
     */
    long startTime;

    public AppPlayButtonView(Context context, ICommonNotice callBack) {
        super(context);
        mContext = context;
        waitHandler = new Handler(Looper.getMainLooper());
        mCallBack = callBack;
        buttonView = GetFloatingBtn();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onStart(event);
                break;
            case MotionEvent.ACTION_MOVE:
                MoveButton(event);
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only by elapsed time, under 150 ms since the press;
                // the distance dragged is not checked.
                if(checkShortClick() && !isShow) {
                    isShow = false;
                    if(mCallBack != null)
                        mCallBack.Message();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture, MOVE and UP, coming to
        // this view.
        return true;
    }

    /**
     * Example: a press at 1000 ms and release at 1120 gives 120, which is a tap. A release at 1150
     * gives 150, which is not.
     */
    protected boolean checkShortClick() {
        LogUtil.LogError(this, LogTag.Ui,"checkShortClick:"+(System.currentTimeMillis() - startTime)+"---"+startTime);
        return (System.currentTimeMillis() - startTime) < 150;
    }

    /**
     * 初始化screen状态
     */
    protected void InitScreenState() {

        screenWidth = Tools.getScreenWidthNew(mContext);
        screenHeight = Tools.getScreenHeightNew(mContext);
    }

    /**
     * True when the window's x lies left of half the screen width; for example, x 300 on a
     * 1080-wide screen gives true.
     */
    protected boolean checkoutScreenWidth() {
            return _layoutParams.x < (screenWidth / 2);
    }

    /**
     * 初始化浮标位置
     */
    public void SetFloatingButtonPosition() {
        InitScreenState();
            _layoutParams.x = 5;
        if(DeviceHelper.GetDeviceInfo().ScreenOrientation ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            _layoutParams.y = 90;
        }else {
            _layoutParams.y = 90;
        }
        windowManager.updateViewLayout(this, _layoutParams);
        MoveButtonComplete();
    }

    private void Sleep()
    {
        try {
            windowManager.updateViewLayout(this, _layoutParams);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRestore() {
        // Drops anything still queued on waitHandler before reapplying the current layout.
        waitHandler.removeCallbacksAndMessages(null);
        windowManager.updateViewLayout(this, _layoutParams);
    }

    /**
     * Index 0 gives no offset, while any positive index is bumped by one. For example, index 1
     * becomes 2, so with height 120 in landscape y moves up 240 px. Other orientations use the
     * width instead.
     */
    public void AddView(WindowManager wm, int width, int height, int index) {
        _layoutParams = getWindowLayoutParams();
        windowManager = wm;
        int offset = index;
        if(offset > 0)
            offset++;
        if(DeviceHelper.GetDeviceInfo().ScreenOrientation ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            posOffset = offset * height;
        }else {
            posOffset = offset * width ;
        }
        _layoutParams.y -= posOffset;
        buttonWidth = width;
        buttonHeight = height;

        ImageView imageBg = buttonView.findViewById(ResourcesUtils.GetIDByResourcesID("image_main_background"));
        ViewGroup.LayoutParams layoutParams = imageBg.getLayoutParams();
        // The background is made square and 20 px larger than the button width, so a width of 100
        // gives 120×120.
        layoutParams.height = layoutParams.width = (width + 20);
        imageBg.setLayoutParams(layoutParams);
        // The button stays hidden until ShowFloatingButtonView(true) is called.
        buttonView.setVisibility(GONE);
        if(buttonView.getParent() == null)
            addView(buttonView, _layoutParams);
        // Skips adding again when already attached, so repeat calls don't add a second button or
        // window; add failures are only logged.
        if(!isAttachedToWindow(this)) {
            try {
                windowManager.addView(this, _layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ViewGroup GetViewGroup() {
        return buttonView;
    }

    private void onStart(MotionEvent event) {
        touchDownX = event.getX();
        touchDownY = event.getY();
        startTime = System.currentTimeMillis();
        // Orientation is read once per press, so one gesture keeps the same axis handling
        // throughout.
        isPortrait = DeviceHelper.GetDeviceInfo().ScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        LogUtil.LogError(this, LogTag.Ui,"Click:"+startTime);
    }

    /**
     * The window moves to the raw finger position minus the grab offset, clamped at 0 on both
     * axes. For example, in portrait, raw (400, 700) with grab (30, 40) and barHeight 0 gives
     * (370, 660).
     */
    private void MoveButton(MotionEvent event) {
        if(isPortrait) {
            _layoutParams.x = (int) (event.getRawX() - touchDownX);
            _layoutParams.y = (int) (event.getRawY() - touchDownY) - barHeight;
        }else {
            _layoutParams.x = (int) (event.getRawX() - touchDownX)- barHeight;
            _layoutParams.y = (int) (event.getRawY() - touchDownY) ;
        }
        if(_layoutParams.y < 0) _layoutParams.y = 0;
        if(_layoutParams.x < 0) _layoutParams.x = 0;
        windowManager.updateViewLayout(this, _layoutParams);
    }

    private void MoveButtonComplete() {
    }

    public void ShowFloatingButtonView(boolean isShow) {
        buttonView.setVisibility( isShow ? View.VISIBLE : View.GONE);
    }

    public static boolean isAttachedToWindow(View view) {
        // KitKat and later ask the view directly. Earlier releases treat a non-null window token
        // as meaning the view is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.isAttachedToWindow();
        } else {
            return view.getWindowToken() != null;
        }
    }



    private ViewGroup GetFloatingBtn()
    {
        return (ViewGroup) ResourcesUtils.GetLayoutByResourcesID("float_button_app_play");
    }


    /**
     * Screen size is refreshed first because the Pos percentage below is applied to it. Example:
     * Pos "30" in landscape with screenHeight 1080 gives y 324; other orientations use
     * screenWidth. A Pos that is not an integer falls back to 150 dp.
     */
    private WindowManager.LayoutParams getWindowLayoutParams() {
        InitScreenState();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = 13;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so key input stays with the activity and touches
        // outside this window go to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // Copies the activity's system UI state into window flags. Either hide-navigation flag
        // adds translucent navigation, and fullscreen adds FLAG_FULLSCREEN.
        Activity activityObj = (Activity) mContext;
        if (activityObj != null) {
            int uiOptions = activityObj.getWindow().getDecorView().getSystemUiVisibility();
            if ((uiOptions & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            if ((uiOptions & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            if ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
        }
        layoutParams.type = 13;
        layoutParams.format = PixelFormat.RGBA_8888;
        UIConfig uiConfig = PackageConfig.packageInfo.uiConfigs.get("app_play_button");
        // Only a value of RIGHT gives right gravity; every other value gives left. Both count y
        // from the top.
        layoutParams.gravity = (uiConfig.Configs.get("BorderOri").toString().equals("RIGHT") ? Gravity.RIGHT : Gravity.LEFT) | Gravity.TOP;
        // This is 1 px in from the chosen side, since with RIGHT gravity x counts from the right
        // edge.
        layoutParams.x = 1;
        String pos = uiConfig.Configs.get("Pos").toString();
        int yPos;
        try {
            int intPos =Integer.parseInt(pos);
            yPos = (int) ((DeviceHelper.GetDeviceInfo().ScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? screenHeight : screenWidth) * (intPos / 100.0f));
        } catch (NumberFormatException e) {
            yPos = Tools.dip2px(mContext,150.0f);
        }
        layoutParams.y = yPos;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

}
