package com.tencent.ad.interfaces;

/**
 * What the game hears from an ad client.
 */
public interface MChannelAdsListener {
    void onAdLoaded(String msg);

    void onAdFailedToLoad(String msg);

    void onAdClick(String msg);

    /**
     * ChannelAdsBase sends one element: the client's AutomatedAnalysisModel, which may be null.
     */
    void onAdOpening(Object[] objects);

    /** adsInfo is the closed client's GetAdsInfo(). */
    void onAdClosed(String adsInfo);

    /** A reward video was watched to its end and the reward is earned. */
    void onAdRewarded(String msg);
}
