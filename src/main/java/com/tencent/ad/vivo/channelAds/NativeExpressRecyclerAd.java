/*
 * Wraps the vivo unified native express ad so it can be loaded, placed into a holder view and torn
 * down by the channel client. The three-argument CreateChannelAds stores ids in the base class,
 * then builds the view holder and the SDK ad object on the UI thread. LoadChannelAds rebuilds that
 * object and starts a load. The SDK listener keeps the delivered VivoNativeExpressView and sets
 * the loaded flag; both show methods check that flag before attaching the view, and start a fresh
 * load when it is false. Hiding destroys the view and drops the ad object, so the next load starts
 * from a new SDK object.
 */
package com.tencent.ad.vivo.channelAds;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.ad.interfaces.MChannelAdsListener;
import com.tencent.ad.vivo.channelAds.common.ChannelNativeExpressBase;
import com.tencent.utils.LogUtil;
import com.tencent.utils.ThreadUtils;
import com.umeng.Infrastructure.Services.Ads.AdSize;
import com.umeng.Infrastructure.Services.Ads.AdsConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeExpressRecyclerAd extends ChannelNativeExpressBase {
    /**
     * AdVertiser() returns this shared static value, so reassigning it changes the result for
     * every instance.
     */
    public static String AdVertiser = "vivo";
    /**
     * Cleared and rebuilt by each LoadChannelAds; null after hide or destroy.
     */
    private UnifiedVivoNativeExpressAd mNativeAd;
    /**
     * Set only by onAdReady. This is the view the show methods attach.
     */
    private VivoNativeExpressView nativeExpressView;
    @Override
    protected String AdVertiser() {
        return AdVertiser;
    }
    public NativeExpressRecyclerAd(Activity activity, MChannelAdsListener adsListener) {
        super(activity, adsListener);
    }

    @Override
    public void CreateChannelAds(String nodeId, String adUnitId) {
        // The two-argument form only defers to the base and builds nothing here. LoadChannelAds
        // builds the SDK object itself.
        super.CreateChannelAds(nodeId, adUnitId);
    }

    public void CreateChannelAds(String nodeId, String adUnitId, int nativeType) {
        super.CreateChannelAds(nodeId, adUnitId, nativeType, null);
        // The SDK object and views are built later on the UI thread, so they are not ready when
        // this method returns.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                createNativeAd();
            }
        });
    }

    void createNativeAd() {
        // CreateNativeView runs on every call, even when the early return below keeps the existing
        // ad object.
        CreateNativeView();
        // An existing ad object is kept, so repeated creates do not replace it. LoadChannelAds
        // clears the field first to force a new one.
        if (mNativeAd != null) {
            return;
        }
        // The request uses mAdUnitId, stored by the base CreateChannelAds, and passes video policy
        // 1 and express width 240 to the SDK as given.
        AdParams.Builder builder = new AdParams.Builder(mAdUnitId).
                setVideoPolicy(1)
                .setNativeExpressWidth(240);
        mNativeAd = new UnifiedVivoNativeExpressAd(getMActivity(), builder.build(), iNativeAdListener);
    }

    /**
     * Callbacks report to adListener. The loaded flag changes only in onAdReady and onAdFailed.
     */
    UnifiedVivoNativeExpressAdListener iNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(final VivoNativeExpressView view) {
            LogUtil.Log("NativeExpressAd onADLoaded ");
            // A ready callback with a null view counts as a failure.
            if (view != null) {
                nativeExpressView = view;
                setLoaded(true);
                adListener.onAdLoaded("onAdSuccess");
            } else {
                setLoaded(false);
                adListener.onAdFailedToLoad("onAdFailed");
            }
        }

        @Override
        public void onAdClick(final VivoNativeExpressView view) {
            LogUtil.Log("NativeExpressAd onClick");
            adListener.onAdClick("onClick");
            LogUtil.Log("vivo NativeExpressADView onAdClicked:");
        }

        @Override
        public void onAdShow(VivoNativeExpressView p0) {
            LogUtil.Log("NativeExpressAd onAdShow ");
            setShow(true);
            if (getMAutomatedAnalysisModel() != null) {
                // Records the open against the parent only when something is attached to the
                // holder. The listener hears of the opening whenever the analysis model exists.
                if (getMNativeInterstitialView().getChildCount() > 0)
                    getMAutomatedAnalysisModel().onAdOpen(getMNativeInterstitialParent());
                adListener.onAdOpening(new Object[]{getMAutomatedAnalysisModel()});
            }
        }

        @Override
        public void onAdClose(VivoNativeExpressView p0) {
            LogUtil.Log("NativeExpressAd onAdClose ");
            // A user close runs the full hide, which destroys the view.
            HideChannelAds();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            LogUtil.LogError(String.format("NativeExpressAd onAdFailed：%d - error: %s", error.getCode(), error.getMsg()));
            adListener.onAdFailedToLoad("onAdFailed");
            setLoaded(false);
        }
    };

    @Override
    public void LoadChannelAds() {
        LogUtil.Log("NativeExpressAd LoadChannelAds ");
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Clears the shown state and the old ad object before each load, so createNativeAd
                // builds a fresh one instead of returning early.
                setShow(false);
                if (mNativeAd != null) {
                    mNativeAd = null;
                }
                createNativeAd();
                // mNativeAd is non-null here because createNativeAd has just built it after the
                // field was cleared.
                mNativeAd.loadAd();
            }
        });
    }

    @Override
    public void ShowChannelAds() {
        LogUtil.Log("vivo-ShowChannelAds " + mAdUnitId);
        try {
            if (getMNativeInterstitialView() == null) {
                LogUtil.Log("vivo-ShowChannelAds");
            }
            // When not loaded, nothing is shown and a load starts instead. A later call is needed
            // to show the ad.
            if (IsLoaded()) {
                super.ShowChannelAds();
                ThreadUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getMNativeInterstitialView() != null) {
                            try {
                                // Clears the holder so it contains only the current ad view.
                                // addView throws if the view still has a parent, and that
                                // exception is swallowed.
                                getMNativeInterstitialView().removeAllViews();
                                getMNativeInterstitialView().addView(nativeExpressView, getMLayoutParams());
                            } catch (Exception ignore) {
                            }
                        }
                    }
                });
            } else {
                LoadChannelAds();
                LogUtil.LogError("vivo-NativeExpressADView " + mAdUnitId + " 没有加载成功");
            }
        } catch (Exception e) {
            LogUtil.LogError("vivo-NativeExpressADView try" + e);
        }
    }

    @Override
    public <T> void ShowChannelAds(T[] addItems) {
        super.ShowChannelAds(addItems);
        // Acts only when the first item is a String. While loaded, only "Banner" does anything;
        // when not loaded, any string starts a load.
        if (addItems != null && addItems.length > 0 && addItems[0] instanceof String)
            if (IsLoaded()) {
                if (((String) addItems[0]).equals("Banner")) {
                    showBannerAd();
                }
            } else {
                LoadChannelAds();
            }
    }

    void showBannerAd() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        AdSize adSize = AdsConfig.GetAdSizeConfig("Banner");
        // Position comes from the "Banner" size config: "top" in any case pins to the parent's top
        // and any other value to the bottom, centered horizontally either way.
        layoutParams.addRule(adSize.pos.equalsIgnoreCase("top") ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (getMNativeInterstitialView() != null) {
            getMNativeInterstitialView().setBackgroundColor(Color.TRANSPARENT);
            getMNativeInterstitialView().setVisibility(View.VISIBLE);
            int height = adSize.height;
            // Falls back from the config height to the view's measured height, then to its
            // layout-params height, and scales the result to a quarter. For example, a 400-pixel
            // view gives 100. A positive config height is used unscaled, and if nothing positive
            // is found the height stays 0.
            if (height <= 0) {
                if (nativeExpressView != null) {
                    height = nativeExpressView.getHeight();
                    if (height <= 0) {
                        height = nativeExpressView.getLayoutParams().height;
                    }
                    LogUtil.Log(String.format("vivo-NativeExpressADView height:%d", height));
                }
                height = (int) (height * 0.25f);
            }
            getMNativeInterstitialView().removeAllViews();
            // A repeated show moves the views from where the last one placed them.
            if (getMNativeInterstitialView().getParent() != null)
                ((ViewGroup) getMNativeInterstitialView().getParent()).removeView(getMNativeInterstitialView());
            if (nativeExpressView.getParent() != null)
                ((ViewGroup) nativeExpressView.getParent()).removeView(nativeExpressView);
            // The holder is detached from any previous parent before this, because a view can have
            // only one parent.
            getAdsContainer().addView(getMNativeInterstitialView());
            // With a positive height, the ad view goes inside a transparent RelativeLayout whose
            // layout params carry that height. Otherwise the view is added directly with
            // wrap-content params.
            if (height > 0) {
                layoutParams.height = height;
                RelativeLayout relativeLayout = new RelativeLayout(getMActivity());
                relativeLayout.setBackgroundColor(Color.TRANSPARENT);
                getMNativeInterstitialView().addView(relativeLayout, layoutParams);
                relativeLayout.addView(nativeExpressView);
            } else
                getMNativeInterstitialView().addView(nativeExpressView, layoutParams);
        }
    }

    @Override
    public void HideChannelAds() {
        super.HideChannelAds();
        // Runs on the UI thread after the base hide. Because the view is destroyed, the ad must
        // load again before the next show.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.LogError("vivo-NativeExpressADView HideChannelAds");
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                    nativeExpressView = null;
                }
                if (getMNativeInterstitialView() != null) {
                    getMNativeInterstitialView().removeAllViews();
                    getMNativeInterstitialView().setVisibility(View.GONE);
                }
                mNativeAd = null;
            }
        });
    }

    @Override
    public void DestroyChannelAds() {
        // Unlike hide, this runs on the calling thread and also clears the loaded flag.
        super.DestroyChannelAds();
        setLoaded(false);
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeExpressView = null;
        }
        if (getMNativeInterstitialView() != null)
            getMNativeInterstitialView().removeAllViews();
        mNativeAd = null;
    }

    @Override
    public String MediationAdapterClassName() {
        // Returns null, whereas the channel client returns "" when it has no client.
        return null;
    }
}
