/*
 * LoadChannelAds builds a new SDK float icon ad for mAdUnitId and loads it. The listener forwards
 * each SDK event to the base-class hooks, which set isLoaded and isShow and notify the game.
 * ShowChannelAds asks the SDK to show the icon only once it is loaded; otherwise it starts a load.
 * An SDK close ends in HideChannelAds, which reports the close and destroys the ad.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * vivo native float icon ad (ChannelID 61), a small icon over the Activity. Loading, showing and
 * taking it away are posted to the UI thread.
 */
public class NativeFloatIconAd extends ChannelAdsBase {
    public static String AdVertiser = "vivo";
    private UnifiedVivoFloatIconAd mFloatIconAd;

    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }

    public NativeFloatIconAd(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
    }

    UnifiedVivoFloatIconAdListener iFloatIconAdListener = new UnifiedVivoFloatIconAdListener() {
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
            LogUtil.Log("NativeFloatIconAd onAdClose ");
            // A close from the icon takes the same path as a hide from the game, so both report
            // onAdClosed the same way.
            HideChannelAds();
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("NativeFloatIconAd LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Cleared so a new load stays unshown until the SDK calls onAdShow.
                setShow(false);
                mFloatIconAd = new UnifiedVivoFloatIconAd(getMActivity(), new AdParams.Builder(mAdUnitId).build(), iFloatIconAdListener);
                mFloatIconAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        ShowWhenLoaded(new Runnable() {
            @Override
            public void run() {
                // Runs only once IsLoaded() is true, which OnAdReady sets when this ad reports
                // ready.
                mFloatIconAd.showAd();
            }
        });
    }

    @Override
    public void HideChannelAds() {
        // Clears isLoaded, so the next ShowChannelAds starts a load instead of showing the
        // destroyed icon.
        super.HideChannelAds();
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Null when nothing was loaded, or when a prior hide already destroyed the ad.
                if (mFloatIconAd != null) {
                    mFloatIconAd.destroy();
                    mFloatIconAd = null;
                }
            }
        });
    }
}
