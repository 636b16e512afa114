/*
 * start() prepares and loads the ad; this callback then sends the page on through navigateNext
 * after a timeout, a no-ad error or a dismiss.
 */
package ads.callbacks

import android.view.ViewGroup
import android.widget.FrameLayout
import ads.TopOnHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.module.AhzySplashActivity

/** The splash page's ad callback: the next screen opens when the ad ends, or when there is none. */
class SplashAdNavigator(private val activity: AhzySplashActivity) : SplashAdCallback {
    override fun onAdLoaded(isTimeout: Boolean) {
    }

    override fun onAdLoadTimeout() = next()

    override fun onNoAdError(adError: AdError?) = next()

    override fun onAdShow(adInfo: ATAdInfo?) {
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = next()

    private fun next() {
        // An event that arrives after the page started finishing opens nothing.
        if (!activity.isFinishing) activity.navigateNext()
    }

    companion object {
        /** Registers the page's ad placements ([AhzySplashActivity.getAdConfigs]), then shows its splash ad over it. */
        @JvmStatic
        fun start(activity: AhzySplashActivity) {
            // The holder drops repeated ids, so running start again adds no duplicates.
            activity.getAdConfigs().forEach { TopOnHolder.addPlacement(it.type, it.placementId) }
            // Added over the page's existing content and filling it in both directions, so the ad
            // can cover the whole page.
            val container = FrameLayout(activity)
            activity.addContentView(
                container,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // The activity serves as both host and lifecycle owner; autoShow and skipInfo keep
            // their defaults.
            SplashAdLoader(activity, activity, container, TopOnHolder.SPLASH_PLACEMENT_ID, SplashAdNavigator(activity)).load()
        }
    }
}
