/*
 * Wraps one ATSplashAd: construction attaches SplashAdListener and a source-status listener,
 * load() starts at most one request at a time, and onLoadFinished() allows the next.
 */
package ads.callbacks

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * Loads one splash ad; once loaded, [SplashAdListener] shows it in [container] (with [autoShow])
 * while [lifecycleOwner] is resumed and reports to [callback].
 */
class SplashAdLoader(
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val container: ViewGroup?,
    placementId: String,
    callback: SplashAdCallback?,
    val autoShow: Boolean = true,
    val skipInfo: ATSplashSkipInfo? = null,
) {
    /**
     * Created with the loader, so each loader owns one ad and one listener bound to it.
     */
    val splashAd = ATSplashAd(activity, placementId, SplashAdListener(this, callback))

    var isLoading = false
        private set

    init {
        splashAd.setAdSourceStatusListener(AdSourceStatusListener())
    }

    fun load() {
        // Calls made while a load is outstanding return here until onLoadFinished clears the flag.
        if (isLoading) return
        isLoading = true
        splashAd.loadAd()
    }

    fun onLoadFinished() {
        isLoading = false
    }
}
