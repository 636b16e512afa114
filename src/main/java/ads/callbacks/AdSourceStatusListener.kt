/*
 * Forwards ad-source status events from the TopOn SDK to the global callback held in TopOnHolder.
 * Only a filled source load is passed on, and it is reported as a splash ad; the failure, bidding
 * and attempt events take no action.
 */
package ads.callbacks

import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import ads.TopOnHolder

class AdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        TopOnHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, adInfo)
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
    }

    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
    }

}
