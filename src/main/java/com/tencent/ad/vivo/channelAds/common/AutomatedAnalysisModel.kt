package com.tencent.ad.vivo.channelAds.common

import android.view.ViewGroup

/**
 * Handed in by the game to follow the ads that open; an ad client reports the view it opened in.
 */
interface AutomatedAnalysisModel {
    /**
     * view may be null; implementations must allow for that.
     */
    fun onAdOpen(view: ViewGroup?)
}
