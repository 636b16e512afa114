/*
 * Six events of a splash ad's life; SplashAdNavigator moves to the next screen after a timeout, a
 * no-ad error or a dismiss, and ignores the other three.
 */
package ads.callbacks

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo

/** What the splash page hears of its splash ad (through [SplashAdListener]). */
interface SplashAdCallback {
    fun onAdLoaded(isTimeout: Boolean)

    fun onAdLoadTimeout()

    fun onNoAdError(adError: AdError?)

    fun onAdShow(adInfo: ATAdInfo?)

    fun onAdClick(adInfo: ATAdInfo?)

    fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?)
}
