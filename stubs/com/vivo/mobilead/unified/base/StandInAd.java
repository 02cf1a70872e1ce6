// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in: what the stand-in ads share. loadAd answers on the main thread, ready, or with a
 * VivoAdError when the position id is empty. The ad is a PlaceholderAdView; its close control takes
 * it away and reports onClose.
 */
public abstract class StandInAd {
    public static final int ERROR_NO_POSITION_ID = 402;
    protected final Activity mActivity;
    protected final AdParams mAdParams;
    protected PlaceholderAdView mAdView;

    protected StandInAd(Activity activity, AdParams adParams) {
        mActivity = activity;
        mAdParams = adParams;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mAdParams.getPositionId()))
                onFailed(new VivoAdError(ERROR_NO_POSITION_ID, "no position id"));
            else
                onReady();
        });
    }

    protected abstract void onReady();

    protected abstract void onFailed(VivoAdError error);

    protected PlaceholderAdView NewAdView(String word, int color, Runnable onShow, Runnable onClick, String closeWord, Runnable onClose) {
        mAdView = new PlaceholderAdView(mActivity, word, color);
        mAdView.Reports(onShow, onClick);
        mAdView.AddControl(closeWord, Gravity.TOP | Gravity.END, () -> {
            destroy();
            onClose.run();
        });
        return mAdView;
    }

    /** Puts the ad over the Activity's content; width and height in px, or MATCH_PARENT. */
    protected void ShowOverActivity(int width, int height, int gravity) {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        content.addView(mAdView, new FrameLayout.LayoutParams(width, height, gravity));
    }

    public void destroy() {
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }
}
