package com.tencent.ad

import android.app.Activity
import com.tencent.ad.interfaces.MChannelAdsListener
import com.tencent.ad.vivo.channelAds.common.ChannelAdsBase

/**
 * What the game calls to create, load and show its ads; adClient is the ad client that the calls go to.
 */
abstract class IChannelAdsClient(val mActivity: Activity, val adListener: MChannelAdsListener) {
    /**
     * Null until a client is set; each call below is meant for the ad client held here.
     */
    var adClient: ChannelAdsBase? = null

    abstract fun CreateChannelAds(ChannelID: String, AdFormat: String)

    abstract fun CreateChannelAds(Id: String, ChannelID: String, AdFormat: String)

    abstract fun LoadChannelAds()

    abstract fun IsLoaded(): Boolean

    abstract fun ShowChannelAds()

    /**
     * ChannelAdsBase ignores the items and does a plain ShowChannelAds.
     */
    abstract fun <T> ShowChannelAds(addItems: Array<T>)

    abstract fun HideChannelAds()

    abstract fun DestroyChannelAds()

    /**
     * Nullable: ChannelAdsBase returns null unless a subclass names an adapter.
     */
    abstract fun MediationAdapterClassName(): String?
}
