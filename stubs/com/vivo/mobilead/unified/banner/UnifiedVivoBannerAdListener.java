// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    /** bannerView is the ad, for the caller to place. */
    void onAdReady(View bannerView);

    void onAdFailed(VivoAdError error);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
