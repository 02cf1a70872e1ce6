/*
 * Shows a native express ad full screen inside a modal dialog. CreateChannelAds posts
 * CreateNativeView to the UI thread, which builds a hidden RelativeLayout and fallback layout
 * params. Once a subclass marks the ad loaded, ShowChannelAds makes that view visible, and
 * GetSplashDialog nests it in a parent container and shows a dialog built around that container.
 * HideChannelAds and DestroyChannelAds both go through DestroyContainer, which detaches the view,
 * drops the dialog and frees the parent for reuse. The inherited flags isLoaded and isShow gate
 * showing and the close callback.
 */
package com.tencent.ad.vivo.channelAds.common

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.tencent.ad.interfaces.MChannelAdsListener
import com.tencent.utils.LogUtil
import com.tencent.utils.ThreadUtils
import com.umeng.Infrastructure.Services.Ads.AdSize

abstract class ChannelNativeExpressBase : ChannelAdsBase {
    /**
     * Created hidden on the UI thread and set to null by DestroyContainer, so ShowChannelAds only
     * logs until CreateNativeView runs again.
     */
    protected var mNativeInterstitialView: ViewGroup? = null
    /**
     * Wrapper that holds the ad view and becomes the dialog's content; it is kept across dialogs
     * and reused.
     */
    protected var mNativeInterstitialParent: ViewGroup? = null
    protected var mLayoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Used when the ad view is added to the parent container, so the view fills the container.
     */
    protected var mDefaultLayoutParams: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
    /**
     * Content params for the dialog: width wraps the container, height fills the window.
     */
    protected var mDialogLayoutParams: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )

    protected var mAdSize: AdSize? = null

    /**
     * Cached dialog, built on the first show and reset to null only by DestroyContainer.
     */
    private var SplashDialog: Dialog? = null

    /**
     * The listener is forced non-null here, so passing null throws a NullPointerException.
     */
    constructor(activity: Activity?, listener: MChannelAdsListener?) : super(activity, listener!!)

    override fun CreateChannelAds(nodeId: String, adUnitId: String) {
        super.CreateChannelAds(nodeId, adUnitId)
    }

    /**
     * nativeType and adSize are not used here; this overload only adds view creation to the base
     * setup.
     */
    open fun CreateChannelAds(nodeId: String, adUnitId: String, nativeType: Int, adSize: AdSize?) {
        super.CreateChannelAds(nodeId, adUnitId)
        CreateNativeView()
    }

    fun CreateNativeView() {
        // Runs later on the UI thread, so the view can still be null right after this call
        // returns.
        ThreadUtils.runOnUIThread {
            LogUtil.Log("ChannelNativeExpressBase CreateNativeView ")
            if (mNativeInterstitialView == null) {
                mNativeInterstitialView = RelativeLayout(mActivity!!.applicationContext)
                mNativeInterstitialView!!.visibility = View.GONE
            }

            // 增加容错处理，如果布局参数不存在，给1个默认的布局
            if (mLayoutParams == null) {
                mLayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                mLayoutParams!!.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
    }

    override fun IsLoaded(): Boolean {
        return isLoaded
    }

    override fun ShowChannelAds() {
        if (mNativeInterstitialView != null){
            // When the ad is not loaded this branch does nothing and logs nothing.
            if(isLoaded){
                 ThreadUtils.runOnUIThread {
                    mNativeInterstitialView!!.visibility = View.VISIBLE
                    GetSplashDialog().show()
                }
            }
        }else{
            LogUtil.Log("vivo-未初始化")
        }
    }

    override fun <T> ShowChannelAds(obj: Array<T>) {
        // Nothing
    }

    override fun HideChannelAds() {
        ThreadUtils.runOnUIThread {
            DestroyContainer()
            // Cleared even when nothing was shown, so the next show needs a fresh load.
            isLoaded = false
            if (isShow) {
                isShow = false
                if (mNativeInterstitialView != null) {
                    mNativeInterstitialView = null
                }
                if (mNativeInterstitialParent != null) {
                    mNativeInterstitialParent!!.removeAllViews()
                    if (mNativeInterstitialParent!!.parent != null && mNativeInterstitialParent!!.parent is ViewGroup) {
                        (mNativeInterstitialParent!!.parent as ViewGroup).removeView(
                            mNativeInterstitialParent
                        )
                    }
                    mNativeInterstitialParent!!.visibility = View.GONE
                }
                // Fires only when isShow was true, so repeated hides report a close once.
                adListener.onAdClosed(GetAdsInfo())
            }
        }
    }

    /**
     * Unlike HideChannelAds, this leaves isLoaded and the parent container in place.
     */
    override fun DestroyChannelAds() {
        if (isShow) {
            isShow = false
            adListener.onAdClosed(GetAdsInfo())
        }
        DestroyContainer()
    }

    protected fun DestroyContainer() {
        LogUtil.Log("ChannelNativeExpressBase DestroyContainer")
        ThreadUtils.runOnUIThread {
            if (mNativeInterstitialView != null) {
                mNativeInterstitialView!!.visibility = View.GONE
                if (mNativeInterstitialView!!.parent != null && mNativeInterstitialView!!.parent is ViewGroup) {
                    (mNativeInterstitialView!!.parent as ViewGroup).removeView(
                        mNativeInterstitialView
                    )
                }
                mNativeInterstitialView = null
            }

            // The dialog is dismissed and cancelled before the reference is dropped, so a later
            // show builds a new one.
            if (SplashDialog != null) {
                SplashDialog!!.dismiss()
                SplashDialog!!.cancel()
                SplashDialog = null
                // The parent leaves the dropped dialog, so the next dialog can take it as content.
                (mNativeInterstitialParent?.parent as? ViewGroup)?.removeView(mNativeInterstitialParent)
            }
        }
    }

    override fun CustomizeMethod() {
        // Nothing
    }

    /**
     * Expects the UI thread and a non-null ad view; ShowChannelAds checks both before calling.
     */
    protected fun GetSplashDialog(): Dialog {
        // 创建parent容器
        if (mNativeInterstitialParent == null) {
            mNativeInterstitialParent = RelativeLayout(mActivity!!.applicationContext)
        }
        mNativeInterstitialParent!!.visibility = View.VISIBLE
        // A second show without DestroyContainer in between finds the view still attached, so it
        // is detached before it is added again.
        (mNativeInterstitialView!!.parent as? ViewGroup)?.removeView(mNativeInterstitialView)
        mNativeInterstitialParent!!.addView(
            mNativeInterstitialView, mDefaultLayoutParams
        )

        // An existing dialog already has the parent as its content, so only the first call builds
        // one.
        if (SplashDialog == null) {
            SplashDialog = CreateSplashDialog(mNativeInterstitialParent)
        }
        return SplashDialog!!
    }

    fun CreateSplashDialog(view: View?): Dialog {
        LogUtil.Log(
            "ChannelNativeExpressBase NativeExpressAD CreateSplashDialog mActivity: $mActivity , " + mActivity!!.isFinishing
        )
        // Stores the dialog in the field as well as returning it.
        SplashDialog = Dialog(mActivity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        SplashDialog!!.setCancelable(false)
        SplashDialog!!.setContentView(view!!, mDialogLayoutParams)
        val drawable = ColorDrawable(Color.BLACK)
        // An alpha of 100 out of 255 gives black at about 39 percent opacity.
        drawable.alpha = 100
        SplashDialog!!.window!!.setBackgroundDrawable(drawable)
        SplashDialog!!.window!!.setDimAmount(0.5f)

        // Display cutout modes exist only from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (SplashDialog != null && SplashDialog!!.window != null) {
                SplashDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                // The dialog window does not take input focus.
                SplashDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                val lp = SplashDialog!!.window!!.attributes
                // Lets the dialog's content extend into the cutout area on the short edges of the
                // screen.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                SplashDialog!!.window!!.attributes = lp
            }
        }
        return SplashDialog!!
    }

}
