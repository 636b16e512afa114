package ads.callbacks

import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import ads.TopOnHolder

/**
 * Only filled source loads are forwarded, always tagged SPLASH. The other source events are
 * ignored.
 */
class AdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
        TopOnHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, p0)
    }

    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {
    }

    override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {
    }

    override fun onAdSourceAttempt(p0: ATAdInfo?) {
    }

}
