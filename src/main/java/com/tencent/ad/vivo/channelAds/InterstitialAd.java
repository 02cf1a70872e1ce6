/*
 * LoadChannelAds builds a new SDK interstitial for mAdUnitId and starts either its video load or
 * its plain load. The listener passes each SDK event to the base-class hooks, so onAdReady marks
 * the ad loaded and onAdShow marks it shown. ShowChannelAds calls the SDK's showAd only once the
 * ad is loaded; otherwise it starts a load. A close ends in HideChannelAds, which reports the
 * close and destroys the SDK ad.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * vivo interstitial ad (ChannelID 10), or with isVideo its full-screen video kind (ChannelID 50).
 * Loading, showing and taking it away are posted to the UI thread.
 */
public class InterstitialAd extends ChannelAdsBase {
    public static String AdVertiser = "vivo";
    /**
     * Fixed at construction; it picks loadVideoAd over loadAd at every load of this client.
     */
    private final boolean isVideo;
    private UnifiedVivoInterstitialAd mInterstitialAd;

    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }

    public InterstitialAd(Activity activity, MChannelAdsListener adsListener, boolean isVideo) {
        super(activity, adsListener);
        this.isVideo = isVideo;
    }

    UnifiedVivoInterstitialAdListener iInterstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            OnAdReady();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            OnAdFailed(error);
        }

        @Override
        public void onAdShow() {
            OnAdShow();
        }

        @Override
        public void onAdClick() {
            OnAdClick();
        }

        @Override
        public void onAdClose() {
            LogUtil.Log("InterstitialAd onAdClose ");
            HideChannelAds();
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("InterstitialAd LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Each load starts unshown, so hiding before onAdShow reports no close to the
                // game.
                setShow(false);
                mInterstitialAd = new UnifiedVivoInterstitialAd(getMActivity(), new AdParams.Builder(mAdUnitId).build(), iInterstitialAdListener);
                if (isVideo)
                    mInterstitialAd.loadVideoAd();
                else
                    mInterstitialAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        ShowWhenLoaded(new Runnable() {
            @Override
            public void run() {
                // Reached only when IsLoaded() is true, and isLoaded is set true only in
                // OnAdReady, after this ad reported ready.
                mInterstitialAd.showAd();
            }
        });
    }

    @Override
    public void HideChannelAds() {
        // The base hide clears isLoaded and reports a shown ad closed on the calling thread, and
        // only after that is the SDK ad destroyed through runOnUIThread.
        super.HideChannelAds();
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Null if no load has run yet, or if an earlier hide already destroyed the ad.
                if (mInterstitialAd != null) {
                    mInterstitialAd.destroy();
                    mInterstitialAd = null;
                }
            }
        });
    }
}
