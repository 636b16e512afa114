/*
 * Turns a completed rewarded video into navigation. The reward callback sets a flag on the home
 * fragment. When the ad closes with that flag set, the selected voice package opens in the voice
 * list, and then the selection is cleared.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import com.welsalia.topon.module.reward.RewardAdListener
import com.anythink.core.api.ATAdInfo

class HomeRewardListener(private val fragment: HomeFragment) : RewardAdListener() {

        override fun onReward(adInfo: ATAdInfo?) {
            fragment.hasShownFloatTip = true
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            // Only a close that follows onReward navigates. The flag is reset first, so a second
            // close does nothing, and a close with no selected package only resets the flag.
            if (fragment.hasShownFloatTip) {
                fragment.hasShownFloatTip = false

                if (fragment.viewModel.selectedPackage.value != null) {
                    VoiceListFragment.VoiceListLauncher.start(fragment, Bundle().apply {
                        putParcelable(
                            "intent_item_voice_package",
                            fragment.viewModel.selectedPackage.value
                        )
                    })

                    fragment.viewModel.selectedPackage.value = null
                }
            }
        }
    }
