/*
 * Holds one page's rewarded-video state for the ad SDK's auto-loading API: the page's placements,
 * the pending-show flag and the page owner, all of which AutoLoadListenerWrapper reads.
 * eventListener reports play start, click, playback failure and close to the global callback, and
 * passes the reward and the close on to the page's listener.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.fragment.app.Fragment
import ads.TopOnHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.common.PageOwner

/**
 * A page's rewarded video on auto-loading placements: the page registers [placementIds] and shows
 * through [eventListener], which hands the reward and the close to the page's [RewardAdListener].
 * [waitingForLoad] is set while a show waits for an ad to load (see [AutoLoadListenerWrapper]).
 */
class RewardAdManager(
    val activity: Activity,
    fragment: Fragment,
    private val listener: RewardAdListener,
) {
    val owner = PageOwner(fragment)
    /**
     * A list, so the same id can appear more than once; AutoLoadListenerWrapper only tests
     * membership.
     */
    val placementIds: MutableList<String> = ArrayList()
    /**
     * AutoLoadListenerWrapper clears this when one of placementIds loads.
     */
    var waitingForLoad = false

    val eventListener = object : ATRewardVideoAutoEventListener {
        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            TopOnHolder.globalCallBack?.onAdShow(TopOnGlobalCallBack.AdType.REWARD, info)
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        }

        // A playback failure reaches the global callback as a load failure, carrying the error but
        // not the ad info.
        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
            TopOnHolder.globalCallBack?.onAdLoadFailed(TopOnGlobalCallBack.AdType.REWARD, error)
        }

        // The page hears of the close before the global callback does.
        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            listener.onRewardedVideoAdClosed(info)
            TopOnHolder.globalCallBack?.onAdDismiss(TopOnGlobalCallBack.AdType.REWARD, info)
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
            TopOnHolder.globalCallBack?.onAdClick(TopOnGlobalCallBack.AdType.REWARD, info)
        }

        // The reward goes only to the page; the global callback is not told of it.
        override fun onReward(info: ATAdInfo?) {
            listener.onReward(info)
        }
    }
}
