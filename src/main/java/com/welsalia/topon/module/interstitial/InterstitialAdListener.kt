/*
 * An open base class that a page subclasses to hear when its interstitial closes or its video
 * fails; InterstitialAdManager calls it from the ad SDK's event listener.
 */
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** What a page hears of its interstitial ad; each event does nothing unless overridden. */
open class InterstitialAdListener {
    open fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
    }

    open fun onInterstitialAdVideoError(error: AdError?) {
    }
}
