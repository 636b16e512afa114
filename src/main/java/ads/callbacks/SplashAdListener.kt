/*
 * Handles the SDK's splash-ad events for one SplashAdLoader, showing the ad when it arrives and
 * passing each event to the optional per-load callback and to the global callback in TopOnHolder.
 * A load that succeeds shows the ad only if the lifecycle owner is resumed and the loader has
 * autoShow set, and then reports the load to the caller. The loader is told the load has finished
 * on success and on no-fill, but not on timeout.
 */
package ads.callbacks

import androidx.lifecycle.Lifecycle
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import logging.Logger
import ads.TopOnHolder

class SplashAdListener(
    private val loader: SplashAdLoader,
    private val callback: SplashAdCallback?,
) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        Logger.log("onAdLoaded, isTimeout: $isTimeout")
        if (isTimeout) {
            // a load that completes after the timeout is ignored
            return
        }
        // Below RESUMED the ad is not shown, and the caller gets onAdDismiss with null info so it
        // carries on as if the splash had ended.
        when (loader.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            true -> {
                if (loader.splashAd.isAdReady() && loader.autoShow) {
                    val skipInfo = loader.skipInfo
                    // When skipInfo is set, it is passed to the show overload that accepts it;
                    // otherwise the two-argument form is used.
                    if (skipInfo != null) {
                        loader.splashAd.show(
                            loader.activity,
                            loader.container,
                            skipInfo
                        )
                    } else {
                        loader.splashAd.show(
                            loader.activity,
                            loader.container,
                        )
                    }
                }
                // Reached whether or not the ad was shown; false means not timed out, since the
                // timeout case returned earlier.
                callback?.onAdLoaded(false)
            }

            false -> {
                callback?.onAdDismiss(null, null)
            }
        }
        // Runs in both lifecycle branches, after the caller has been notified.
        loader.onLoadFinished()
    }

    override fun onAdLoadTimeout() {
        Logger.log("onAdLoadTimeout")
        callback?.onAdLoadTimeout()
    }

    override fun onNoAdError(adError: AdError?) {
        Logger.log("onNoAdError, p0: ${adError?.fullErrorInfo}")
        // Here the loader is notified before the callbacks, the reverse of the success path.
        loader.onLoadFinished()
        callback?.onNoAdError(adError)
        TopOnHolder.globalCallBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.SPLASH, adError)
    }

    override fun onAdShow(adInfo: ATAdInfo?) {
        Logger.log("onAdShow, p0: $adInfo")
        callback?.onAdShow(adInfo)
        TopOnHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, adInfo)
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        Logger.log("onAdClick, p0: $adInfo")
        callback?.onAdClick(adInfo)
        TopOnHolder.globalCallBack?.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, adInfo)
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        Logger.log("onAdDismiss, p0: $adInfo, p1: $extraInfo")
        // Clears the ad views from the container before callers are told; when container is null,
        // nothing is removed.
        loader.container?.removeAllViews()
        callback?.onAdDismiss(adInfo, extraInfo)
        TopOnHolder.globalCallBack?.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, adInfo)
    }
}
