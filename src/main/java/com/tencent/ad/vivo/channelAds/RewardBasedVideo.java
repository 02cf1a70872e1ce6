/*
 * LoadChannelAds builds a new SDK reward video for mAdUnitId and loads it. The listener forwards
 * ready, failure and show events to the base-class hooks, and a close ends in HideChannelAds.
 * ShowChannelAds plays the video only once it is loaded; otherwise it starts a load. The reward
 * goes straight to the game's listener, separate from the loaded and shown state that the base
 * class keeps.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * vivo reward video ad (ChannelID 40): the listener hears onAdRewarded once the video has played to
 * its end. Loading, showing and taking it away are posted to the UI thread.
 */
public class RewardBasedVideo extends ChannelAdsBase {
    public static String AdVertiser = "vivo";
    private UnifiedVivoRewardVideoAd mRewardVideoAd;

    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }

    public RewardBasedVideo(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
    }

    UnifiedVivoRewardVideoAdListener iRewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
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
        public void onAdClose() {
            LogUtil.Log("RewardBasedVideo onAdClose ");
            // Closing the video reports onAdClosed through the base hide and destroys the ad, so
            // another show needs a new load.
            HideChannelAds();
        }

        @Override
        public void onReward() {
            LogUtil.Log("RewardBasedVideo onReward ");
            // Reported on its own, without touching isShow, so the game hears onAdRewarded apart
            // from the onAdClosed that a close reports.
            adListener.onAdRewarded("onReward");
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("RewardBasedVideo LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Each load starts unshown, so a hide before onAdShow reports no close.
                setShow(false);
                mRewardVideoAd = new UnifiedVivoRewardVideoAd(getMActivity(), new AdParams.Builder(mAdUnitId).build(), iRewardVideoAdListener);
                mRewardVideoAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        ShowWhenLoaded(new Runnable() {
            @Override
            public void run() {
                mRewardVideoAd.showAd();
            }
        });
    }

    @Override
    public void HideChannelAds() {
        // Clears isLoaded first, so a later ShowChannelAds loads again instead of replaying a
        // destroyed video.
        super.HideChannelAds();
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Null before any load, or after an earlier hide destroyed the ad.
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.destroy();
                    mRewardVideoAd = null;
                }
            }
        });
    }
}
