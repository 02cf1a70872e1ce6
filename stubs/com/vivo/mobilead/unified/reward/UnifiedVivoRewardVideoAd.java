// Stand-in for the vivo ad SDK (not the SDK itself): only what this project calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in: a reward video, shown by showAd as a full-screen placeholder over the Activity. Its
 * "End" control plays the video to its end, which earns the reward once; "Close" closes it.
 */
public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener mListener;
    private boolean mPlayedToEnd;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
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
        mPlayedToEnd = false;
        NewAdView("Reward video", 0xFFB71C1C, mListener::onAdShow, null, "Close", mListener::onAdClose)
                .AddControl("End", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, () -> {
                    if (!mPlayedToEnd) {
                        mPlayedToEnd = true;
                        mListener.onReward();
                    }
                });
        ShowOverActivity(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
