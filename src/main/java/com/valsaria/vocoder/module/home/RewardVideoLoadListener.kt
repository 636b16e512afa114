/*
 * Receives auto-load success and failure callbacks for rewarded video placements and ignores both,
 * so load results change nothing.
 */
package com.valsaria.vocoder.module.home

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

class RewardVideoLoadListener : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {

    }

    override fun onRewardVideoAutoLoaded(placementId: String?) {

    }

}
