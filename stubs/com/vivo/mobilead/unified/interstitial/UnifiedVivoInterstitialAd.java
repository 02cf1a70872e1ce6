// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in: an interstitial, or after loadVideoAd its video kind, shown by showAd as a full-screen
 * placeholder over the Activity.
 */
public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener mListener;
    private boolean mVideo;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams);
        mListener = listener;
    }

    public void loadVideoAd() {
        mVideo = true;
        loadAd();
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
        NewAdView(mVideo ? "Video ad" : "Interstitial ad", mVideo ? 0xFF6A1B9A : 0xFF283593,
                mListener::onAdShow, mListener::onAdClick, "Close", mListener::onAdClose);
        ShowOverActivity(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
