/*
 * LoadChannelAds builds a fresh SDK banner for mAdUnitId. Its listener stores the banner view and
 * passes each SDK event to the base-class hooks, which set isLoaded and isShow and tell the game.
 * ShowChannelAds adds the stored view only once the banner is loaded; otherwise it starts a load.
 * An SDK close ends in HideChannelAds, which reports the close and destroys the banner.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.umeng.Infrastructure.Services.Ads.AdSize;
import com.umeng.Infrastructure.Services.Ads.AdsConfig;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * vivo banner ad (ChannelID 30), placed in the ads container at the top or bottom edge that
 * AdsConfig.GetAdSizeConfig("Banner") gives. Loading, showing and taking it away are posted to the
 * UI thread.
 */
public class Banner extends ChannelAdsBase {
    public static String AdVertiser = "vivo";
    private UnifiedVivoBannerAd mBannerAd;
    private View mBannerView;

    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }

    public Banner(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
    }

    UnifiedVivoBannerAdListener iBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View bannerView) {
            // Stored before OnAdReady marks the ad loaded, so a Show prompted by onAdLoaded finds
            // the view.
            mBannerView = bannerView;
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
            LogUtil.Log("Banner onAdClose ");
            HideChannelAds();
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("Banner LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // A new load starts unshown, so a Hide before onAdShow reports no close.
                setShow(false);
                mBannerAd = new UnifiedVivoBannerAd(getMActivity(), new AdParams.Builder(mAdUnitId).build(), iBannerAdListener);
                mBannerAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        ShowWhenLoaded(new Runnable() {
            @Override
            public void run() {
                AdSize adSize = AdsConfig.GetAdSizeConfig("Banner");
                // A pos of "top" in any case, such as "TOP", places the banner at the top; any
                // other value, including the default "bottom", places it at the bottom.
                int gravity = adSize.pos.equalsIgnoreCase("top") ? Gravity.TOP : Gravity.BOTTOM;
                // A height of 150 gives a full-width banner 150 px tall; 0 or less keeps the
                // banner's own height through WRAP_CONTENT.
                getAdsContainer().addView(mBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        adSize.height > 0 ? adSize.height : FrameLayout.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
            }
        });
    }

    @Override
    public void HideChannelAds() {
        // Runs at once on the calling thread, clearing isLoaded and reporting a shown banner
        // closed; only the SDK teardown goes through runOnUIThread.
        super.HideChannelAds();
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Null when a hide comes before any load, or again after an earlier hide destroyed
                // the banner.
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                mBannerView = null;
            }
        });
    }
}
