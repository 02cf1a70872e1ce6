package com.tencent.ad.vivo.channelAds.common

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.ad.interfaces.MChannelAdsListener
import com.tencent.utils.LogUtil
import com.tencent.utils.ThreadUtils
import com.vivo.mobilead.unified.base.VivoAdError

/**
 * One ad of one format: CreateChannelAds names its ad unit, then it loads, shows and closes, and
 * tells adListener. Ad views are placed in the ads container over the Activity's content.
 */
abstract class ChannelAdsBase(activity: Activity?, listener: MChannelAdsListener) {
    /**
     * Nullable, yet adsContainer asserts it non-null, so a client that shows views needs an
     * Activity.
     */
    val mActivity: Activity? = activity
    @JvmField
    val adListener: MChannelAdsListener = listener
    @JvmField
    var mAdUnitId: String = ""
    var isLoaded = false
    var isShow = false
    var mAutomatedAnalysisModel: AutomatedAnalysisModel? = null

    /** One container a window, shared by the ads shown in it. */
    val adsContainer: ViewGroup
        get() {
            // Throws if the Activity has no content view.
            val content = mActivity!!.findViewById<ViewGroup>(android.R.id.content)!!
            // Found by tag, so every ad in this window shares one FrameLayout, added on first use.
            return content.findViewWithTag(ADS_CONTAINER) ?: FrameLayout(mActivity!!).also {
                it.tag = ADS_CONTAINER
                content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    /**
     * nodeId is not kept; only the ad unit is.
     */
    open fun CreateChannelAds(nodeId: String, adUnitId: String) {
        mAdUnitId = adUnitId
    }

    abstract fun LoadChannelAds()

    open fun IsLoaded(): Boolean {
        return isLoaded
    }

    abstract fun ShowChannelAds()

    open fun <T> ShowChannelAds(obj: Array<T>) {
        ShowChannelAds()
    }

    /** Drops the loaded ad; a shown one is reported closed. */
    open fun HideChannelAds() {
        // isLoaded drops even when nothing was shown, so the next show starts a new load.
        isLoaded = false
        // isShow is cleared before the call, so onAdClosed fires once for each shown ad.
        if (isShow) {
            isShow = false
            adListener.onAdClosed(GetAdsInfo())
        }
    }

    open fun DestroyChannelAds() {
        HideChannelAds()
    }

    open fun CustomizeMethod() {
    }

    open fun MediationAdapterClassName(): String? {
        return null
    }

    protected abstract fun AdVertiser(): String

    /** Runs show on the UI thread when an ad is loaded; else starts a load and shows nothing. */
    protected fun ShowWhenLoaded(show: Runnable) {
        LogUtil.Log("vivo-ShowChannelAds $mAdUnitId")
        // When no ad is loaded, this show is dropped. Calling again after onAdLoaded shows the ad.
        if (IsLoaded()) {
            ThreadUtils.runOnUIThread(show)
        } else {
            LoadChannelAds()
            LogUtil.LogError("vivo-${javaClass.simpleName} $mAdUnitId 没有加载成功")
        }
    }

    // What the ad formats report to adListener, as NativeExpressRecyclerAd does.
    protected fun OnAdReady() {
        LogUtil.Log("${javaClass.simpleName} onAdReady")
        isLoaded = true
        adListener.onAdLoaded("onAdSuccess")
    }

    protected fun OnAdFailed(error: VivoAdError) {
        LogUtil.LogError("${javaClass.simpleName} onAdFailed：${error.code} - error: ${error.msg}")
        adListener.onAdFailedToLoad("onAdFailed")
        // Set after the listener call, so a listener reading IsLoaded() during it sees the earlier
        // value.
        isLoaded = false
    }

    protected fun OnAdShow() {
        LogUtil.Log("${javaClass.simpleName} onAdShow")
        isShow = true
        adListener.onAdOpening(arrayOf(mAutomatedAnalysisModel))
    }

    protected fun OnAdClick() {
        LogUtil.Log("${javaClass.simpleName} onAdClick")
        adListener.onAdClick("onClick")
    }

    fun GetAdsInfo(): String {
        // For example, AdVertiser "vivo" with unit "123" gives "vivo:123".
        return AdVertiser() + ":" + mAdUnitId
    }

    companion object {
        const val ADS_CONTAINER = "ads_container"
    }
}
