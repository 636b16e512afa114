/*
 * Starts a rewarded video when the dialog's video button is tapped. It creates the fragment's
 * RewardAdManager on first use and registers the placement with the auto-loading rewarded video
 * API. If an ad is ready and the page is in the foreground, it shows the ad right away; otherwise
 * it marks the manager as waiting. The dialog is dismissed in every case.
 */
package com.valsaria.vocoder.module.home

import android.view.View
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.reward.AutoLoadListenerWrapper
import com.welsalia.topon.module.reward.RewardAdManager
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.dialog.LookVideoDialog

class RewardAdClickListener(
    private val homeFragment: HomeFragment,
    private val dialog: LookVideoDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_common_dialog_video -> {
                // The manager is kept on the fragment, so later taps reuse it and its placement
                // list instead of building a new listener chain.
                if (homeFragment.rewardAd == null) {
                    homeFragment.rewardAd =
                        RewardAdManager(
                            homeFragment.requireActivity(),
                            homeFragment,
                            HomeRewardListener(homeFragment)
                        )
                }

                homeFragment.rewardAd?.also {
                    val loadListener = RewardVideoLoadListener()
                    val placementId = "TOPON_REWARD_PLACEMENT_ID"
                    val placementIds = it.placementIds
                    val activity = it.activity
                    // 首次加载时初始化自动加载，之后只追加广告位
                    if (placementIds.isEmpty()) {
                        placementIds.add(placementId)
                        ATRewardVideoAutoAd.init(
                            activity,
                            arrayOf(placementId),
                            AutoLoadListenerWrapper(it, loadListener)
                        )
                    }
                    // Right after init the id is already in the list, so this branch runs only
                    // when the list already held other ids.
                    if (!placementIds.contains(placementId)) {
                        placementIds.add(placementId)
                        ATRewardVideoAutoAd.addPlacementId(placementId)
                    }
                    // When no ad is ready, nothing is shown here and waitingForLoad stays true; a
                    // ready ad on a background page is not shown either.
                    it.waitingForLoad = !ATRewardVideoAutoAd.isAdReady(placementId)
                    if (!it.waitingForLoad && it.owner.currentPageState() == PageState.FOREGROUND) {
                        ATRewardVideoAutoAd.show(activity, placementId, it.eventListener)
                    }
                }

                dialog.dismiss()
            }
        }
    }

}
