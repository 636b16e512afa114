/*
 * Splash screen that gives the AhzySplashActivity base its layout and two TopOn ad configs, one
 * interstitial and one reward. onCreate makes the status bar transparent with light styling after
 * the base setup has run. navigateNext routes to the guide page when the use_guide_page flag is on
 * and the stored guide flag is still true, and to HomeTabActivity otherwise. Every path through
 * navigateNext ends by finishing this activity.
 */
package com.valsaria.vocoder.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.FeatureFlags
import com.welsalia.topon.TopOnGlobalCallBack
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.guide.GuideFragment
import com.valsaria.vocoder.module.main.HomeTabActivity
import navigation.IntentBuilder
import statusbar.ImmersiveUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(this)
        ImmersiveUtil.setLightStatusBar(this)
    }

    /**
     * No preparation is added beyond what the base class does.
     */
    override fun prepareSplash() {
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return listOf(
            AhzySplashActivity.AdConfig(
                "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.INTERSTITIAL
            ),
            AhzySplashActivity.AdConfig(
                "YOUR_TOPON_REWARD_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.REWARD
            )
        )
    }

    override fun navigateNext() {
        // 欢迎页广告展示完毕后，跳转引导页或主页
        if (!skipNavigation) {
            if (FeatureFlags.isEnabled("use_guide_page")) {
                val sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
                // The flag is read from preferences named after the package, and a missing key
                // counts as true, so the guide keeps showing until false is stored.
                if (sharedPreferences.getBoolean("sp_guide_page", true)) {
                    IntentBuilder(this).start(GuideFragment::class.java)
                    finish()
                    // Returning here skips the home launch and the trailing finish, since finish
                    // was already called.
                    return
                }
            }
            val intentBuilder = IntentBuilder(this)
            // These flags ask Android to reuse an existing HomeTabActivity and clear the
            // activities above it, instead of stacking a new copy.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.start(HomeTabActivity::class.java)
        }
        finish()
    }
}
