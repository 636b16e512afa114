/*
 * Runs the launch screen. It shows the layout, lets the subclass prepare it, then either goes
 * straight to the start after agreement or asks for the agreement first. That start goes through
 * the application's startAfterAgreement with a SplashAgreedTask, so the application can act before
 * the splash ad and the next screen. Subclasses supply the layout, the preparation, the ad
 * placements and the next screen.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.AgreementDialog
import com.welsalia.common.AhzyApplication
import com.welsalia.topon.TopOnGlobalCallBack
import prefs.SharedPrefsHelper

/**
 * The maker's splash: shows [getLayoutId]; on the first launch it asks for the agreement
 * ([AgreementDialog]), which once accepted is stored under `sp_is_agreement`; then the
 * application's start after agreement leads to [navigateNext].
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement the app shows around the start. */
    class AdConfig(val placementId: String, val type: TopOnGlobalCallBack.AdType)

    /** Set when the next screen must not be opened (the splash only closes). */
    var skipNavigation = false

    abstract fun getLayoutId(): Int

    abstract fun prepareSplash()

    abstract fun getAdConfigs(): List<AdConfig>

    abstract fun navigateNext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        prepareSplash()
        // A stored acceptance skips the dialog on every later launch.
        if (SharedPrefsHelper.getPrefs(this).getBoolean("sp_is_agreement", false)) {
            (application as AhzyApplication).startAfterAgreement(SplashAgreedTask(this, null))
        } else if (savedInstanceState == null) {
            // Only shown on a fresh start: after recreation the fragment manager restores the
            // dialog, and showing it again would add a second one.
            AgreementDialog().show(supportFragmentManager, AgreementDialog::class.java.name)
        }
    }
}
