/*
 * Routes ad requests for one channel to a concrete ad object picked by a channel code, then
 * forwards every lifecycle call to that object. CreateChannelAds goes to InitAds, which picks a
 * Request method. Each Request method replaces the inherited current client through setAdClient
 * and at once calls its CreateChannelAds with the id and format. Load, show, hide and destroy
 * calls go to whichever client was set last, so they do nothing until a create call has set one.
 * Every client is built from the inherited activity and listener getters.
 */
package com.tencent.ad;

import android.app.Activity;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.Banner;
import com.tencent.ad.vivo.channelAds.InterstitialAd;
import com.tencent.ad.vivo.channelAds.NativeExpressRecyclerAd;
import com.tencent.ad.vivo.channelAds.NativeFloatIconAd;
import com.tencent.ad.vivo.channelAds.RewardBasedVideo;
import com.tencent.ad.vivo.channelAds.SplashActivity;
import com.tencent.utils.LogUtil;

public class ChannelAdsClient extends IChannelAdsClient {

    public ChannelAdsClient(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
        LogUtil.Log("vivo-ChannelAdsClient:" + adsListener);
    }


    @Override
    public void CreateChannelAds(String ChannelID, String AdFormat) {
        // The two-argument form passes an empty Id, so the client receives "" as its node id.
        InitAds("", ChannelID, AdFormat);
    }

    @Override
    public void CreateChannelAds(String Id, String ChannelID, String AdFormat) {
        InitAds(Id, ChannelID, AdFormat);
    }

    @Override
    public void LoadChannelAds() {
        // Null guard: before any create call, or after only unsupported codes, no client exists
        // and the call is skipped.
        if (getAdClient() != null)
            getAdClient().LoadChannelAds();
    }

    @Override
    public boolean IsLoaded() {
        // Reports not loaded when there is no client instead of failing.
        if (getAdClient() != null)
            return getAdClient().IsLoaded();
        else
            return false;
    }

    @Override
    public void ShowChannelAds() {
        if (getAdClient() != null)
            getAdClient().ShowChannelAds();
    }

    @Override
    public <T> void ShowChannelAds(T[] addItems) {
        if (getAdClient() != null)
            getAdClient().ShowChannelAds(addItems);
    }
    @Override
    public void HideChannelAds() {
        if (getAdClient() != null)
            getAdClient().HideChannelAds();
    }

    @Override
    public void DestroyChannelAds() {
        if (getAdClient() != null)
            getAdClient().DestroyChannelAds();
    }

    @Override
    public String MediationAdapterClassName() {
        // The empty string stands for no client.
        if (getAdClient() == null)
            return "";
        else
            return getAdClient().MediationAdapterClassName();
    }

    // ChannelID selects the ad type; native type 4 is the float icon, 2 the express view
    public void InitAds(String Id, String ChannelID, String AdFormat) {
        // The string switch compares with equals, so "10" matches but " 10" or "010" falls to
        // default. A null ChannelID throws NullPointerException here.
        switch (ChannelID) {
            case "10":
                RequestInterstitialAd(Id, AdFormat);
                break;
            case "20":
                RequestSplash(Id, AdFormat);
                break;
            case "30":
                RequestBannerAd(Id, AdFormat);
                break;
            case "40":
                RequestRewardVideo(Id, AdFormat);
                break;
            case "50":
                RequestFullVideoAd(Id, AdFormat);
                break;
            case "60":
                // Codes 60 and 70 only log. Any client set earlier stays in place and keeps
                // receiving the forwarded calls.
                LogUtil.LogError("Not supported:" + ChannelID);
                break;
            case "61":
                RequestNativeAd(Id, AdFormat, 4);
                break;
            case "70":
                LogUtil.LogError("Not supported:" + ChannelID);
                break;
            case "80":
                // Codes 80 and 90 both build the express view with type 2.
                RequestNativeAd(Id, AdFormat, 2);
                break;
            case "90":
                RequestNativeAd(Id, AdFormat, 2);
                break;
            default:
                // Unknown codes report a load failure through the listener instead of throwing.
                getAdListener().onAdFailedToLoad("not Init : unknown parameter:" + ChannelID);
                break;
        }
    }

    public void RequestSplash(String Id, String AdFormat) {
        // setAdClient replaces the current client. The old one is not destroyed here.
        setAdClient(new SplashActivity(getMActivity(), getAdListener()));
        getAdClient().CreateChannelAds(Id, AdFormat);
    }

    public void RequestBannerAd(String Id, String AdFormat) {
        setAdClient(new Banner(getMActivity(), getAdListener()));
        getAdClient().CreateChannelAds(Id, AdFormat);
    }

    public void RequestInterstitialAd(String Id, String AdFormat) {
        // The boolean is the only difference between RequestInterstitialAd (false) and
        // RequestFullVideoAd (true), which build the same class.
        setAdClient(new InterstitialAd(getMActivity(), getAdListener(),false));
        getAdClient().CreateChannelAds(Id, AdFormat);
    }

    public void RequestFullVideoAd(String Id, String AdFormat) {
        setAdClient(new InterstitialAd(getMActivity(), getAdListener(), true));
        getAdClient().CreateChannelAds(Id, AdFormat);
    }

    public void RequestNativeAd(String Id, String AdFormat, int nativeType) {
        // Type 4 builds the float icon through the common two-argument create. Any other type
        // builds the express view and uses its three-argument create, which also takes the type.
        if (nativeType == 4) {
            setAdClient(new NativeFloatIconAd(getMActivity(), getAdListener()));
            getAdClient().CreateChannelAds(Id, AdFormat);
        } else {
            setAdClient(new NativeExpressRecyclerAd(getMActivity(), getAdListener()));
            ((NativeExpressRecyclerAd) getAdClient()).CreateChannelAds(Id, AdFormat, nativeType);
        }
    }

    public void RequestRewardVideo(String Id, String AdFormat) {
        setAdClient(new RewardBasedVideo(getMActivity(), getAdListener()));
        getAdClient().CreateChannelAds(Id, AdFormat);
    }
}
