/*
 * Ad listener that only logs two interstitial events, the ad closing and its video failing. Every
 * other callback keeps the behaviour of the InterstitialAdListener base.
 */
package com.valsaria.vocoder.module.home_page_tab

import com.welsalia.topon.module.interstitial.InterstitialAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import logging.Logger

class InterstitialAdLogger : InterstitialAdListener() {
    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        Logger.log("onInterstitialAdClose")
    }

    override fun onInterstitialAdVideoError(error: AdError?) {
        Logger.log("onInterstitialAdVideoError")
    }


}
