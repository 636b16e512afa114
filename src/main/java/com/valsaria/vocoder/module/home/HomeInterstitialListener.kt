/*
 * Reacts to the interstitial ad's close and video-error callbacks only by writing a fixed debug
 * log line for each, changing no other state.
 */
package com.valsaria.vocoder.module.home

import com.welsalia.topon.module.interstitial.InterstitialAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import logging.Logger

class HomeInterstitialListener : InterstitialAdListener() {
    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        Logger.debug("onInterstitialAdClose")
    }

    override fun onInterstitialAdVideoError(error: AdError?) {
        Logger.debug("onInterstitialAdVideoError")
    }

}
