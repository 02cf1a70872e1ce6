// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in: a float icon ad, shown by showAd as a small teal placeholder at the Activity's right edge.
 */
public class UnifiedVivoFloatIconAd extends StandInAd {
    private final UnifiedVivoFloatIconAdListener mListener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(activity, adParams);
        mListener = listener;
    }

    @Override
    protected void onReady() {
        mListener.onAdReady();
    }

    @Override
    protected void onFailed(VivoAdError error) {
        mListener.onAdFailed(error);
    }

    public void showAd() {
        NewAdView("Icon ad", 0xFF00695C, mListener::onAdShow, mListener::onAdClick, "x", mListener::onAdClose);
        int size = (int) (72 * mActivity.getResources().getDisplayMetrics().density);
        ShowOverActivity(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
