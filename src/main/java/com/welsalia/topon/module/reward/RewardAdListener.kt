/*
 * An open base class that a page subclasses to hear of its rewarded video; RewardAdManager calls
 * it for the reward and for the close.
 */
package com.welsalia.topon.module.reward

import com.anythink.core.api.ATAdInfo

/** What a page hears of its rewarded video; each event does nothing unless overridden. */
open class RewardAdListener {
    /** The user has earned the reward. */
    open fun onReward(adInfo: ATAdInfo?) {
    }

    open fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
    }
}
