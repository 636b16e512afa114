/*
 * One app-wide observer of ad events, held in TopOnHolder.globalCallBack and called by the
 * interstitial and reward managers with the ad's kind. The info and error arguments may be null.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** The maker's ad wrapper's global callback: told of every ad's load, show, click and end, by kind. */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }

    fun onAdLoaded(type: AdType, adInfo: ATAdInfo?)

    fun onAdLoadFailed(type: AdType, adError: AdError?)

    fun onAdShow(type: AdType, adInfo: ATAdInfo?)

    fun onAdClick(type: AdType, adInfo: ATAdInfo?)

    fun onAdDismiss(type: AdType, adInfo: ATAdInfo?)
}
