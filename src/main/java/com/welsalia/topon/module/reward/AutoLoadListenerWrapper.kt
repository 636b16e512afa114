/*
 * Sits between the ad SDK's rewarded-video auto-load callbacks and the page's own listener. Every
 * result is passed on first. Then, if the manager is waiting and the loaded placement is one of
 * its own, the wait is cleared and that placement is shown when the page is in the foreground.
 */
package com.welsalia.topon.module.reward

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.welsalia.topon.module.common.PageState

/**
 * Hands the auto-load results on to [listener]; a video the [manager] waits for is shown as soon
 * as it loads, if its page is still in the foreground.
 */
class AutoLoadListenerWrapper(
    private val manager: RewardAdManager,
    private val listener: ATRewardVideoAutoLoadListener,
) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) {
        listener.onRewardVideoAutoLoaded(placementId)
        if (manager.waitingForLoad && placementId in manager.placementIds) {
            // The wait is cleared before the foreground check, so a load that arrives while the
            // page is in the background ends the wait without a show.
            manager.waitingForLoad = false
            if (manager.owner.currentPageState() == PageState.FOREGROUND) {
                ATRewardVideoAutoAd.show(manager.activity, placementId, manager.eventListener)
            }
        }
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, adError: AdError?) {
        listener.onRewardVideoAutoLoadFail(placementId, adError)
    }
}
