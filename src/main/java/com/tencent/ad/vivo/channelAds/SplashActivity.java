/*
 * LoadChannelAds builds a new SDK splash ad for mAdUnitId. Its listener stores the splash view
 * when ready and forwards SDK events to the base-class hooks, which track loaded and shown state
 * and tell the game. ShowChannelAds adds that view across the whole container once loaded;
 * otherwise it starts a load. Skipping the splash ends in HideChannelAds, which reports the close
 * and destroys the ad.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * vivo splash ad (ChannelID 20), an ad client and not an Android Activity: the splash view covers the
 * Activity in the ads container. Loading, showing and taking it away are posted to the UI thread.
 */
public class SplashActivity extends ChannelAdsBase {
    public static String AdVertiser = "vivo";
    private UnifiedVivoSplashAd mSplashAd;
    private View mSplashView;

    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }

    public SplashActivity(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
    }

    UnifiedVivoSplashAdListener iSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(View splashView) {
            // Stored before OnAdReady sets isLoaded, so a show that follows onAdLoaded has a view
            // to add.
            mSplashView = splashView;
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
        public void onAdSkip() {
            LogUtil.Log("SplashActivity onAdSkip ");
            // A skip counts as the close: the game hears onAdClosed if the splash had been shown.
            HideChannelAds();
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("SplashActivity LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // A new load stays unshown until the SDK's onAdShow.
                setShow(false);
                mSplashAd = new UnifiedVivoSplashAd(getMActivity(), new AdParams.Builder(mAdUnitId).build(), iSplashAdListener);
                mSplashAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        ShowWhenLoaded(new Runnable() {
            @Override
            public void run() {
                // Match-parent on both axes, so the splash fills the whole ads container.
                getAdsContainer().addView(mSplashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });
    }

    @Override
    public void HideChannelAds() {
        // The base hide clears isLoaded and reports a shown splash closed on the calling thread;
        // the teardown below goes through runOnUIThread.
        super.HideChannelAds();
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (mSplashAd != null) {
                    mSplashAd.destroy();
                    mSplashAd = null;
                }
                // Cleared together with the ad, so the next onAdReady supplies a fresh view.
                mSplashView = null;
            }
        });
    }
}
