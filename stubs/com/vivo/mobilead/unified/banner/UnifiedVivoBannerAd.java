// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in: a banner ad; a load answers with a ready banner view, an orange placeholder with a
 * close control.
 */
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener mListener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams);
        mListener = listener;
    }

    @Override
    protected void onReady() {
        mListener.onAdReady(NewAdView("Banner ad", 0xFFBF360C, mListener::onAdShow, mListener::onAdClick, "Close", mListener::onAdClose));
    }

    @Override
    protected void onFailed(VivoAdError error) {
        mListener.onAdFailed(error);
    }
}
