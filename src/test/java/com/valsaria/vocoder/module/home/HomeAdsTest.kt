/*
 * Checks the home page's interstitial and the reward-video offer for a locked package against a
 * StubBackend that each test instance starts and stop tears down. The first test lets the splash
 * screen run once so the placement is known, then ties the loaded interstitial to the page's
 * lifetime. The second test walks a non-VIP tap on a locked package through the member page's quit
 * offer and the LookVideoDialog to that package's voice list. The third shows that a
 * MemberCountDownEvent on its own offers no video.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.StubBackend
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.dialog.LookVideoDialog
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.module.splash.SplashActivity
import com.rainy.dialog.BindDialog
import org.robolectric.Robolectric
import java.time.Duration
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import event.MemberCountDownEvent
import navigation.FragmentHostActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import prefs.SharedPrefsHelper

/** The home page's ads (job 8): its interstitial, and the reward video that opens a locked package. */
@RunWith(RobolectricTestRunner::class)
class HomeAdsTest {
    private val server: StubBackend = HomeScreens.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = HomeScreens.stop(server)

    @Test
    fun theInterstitialShowsOnHomeAndItsPlacementsGoWithThePage() {
        val placement = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"
        ATInterstitialAutoAd.removePlacementId(placement) // left loaded by earlier tests' pages, which Robolectric never destroys
        // commit writes synchronously, so the flag is in place before the splash activity below is
        // built.
        SharedPrefsHelper.getPrefs(app).edit().putBoolean("sp_is_agreement", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the splash's ad configs name the placement
        val page = HomeScreens.openHome()
        // The interstitial's close callback was logged under the Vocoder tag while the home page
        // opened.
        assertTrue(ShadowLog.getLogsForTag("Vocoder").any { it.msg == "onInterstitialAdClose" })
        assertTrue(ATInterstitialAutoAd.isAdReady(placement))

        // commitNow runs the removal synchronously, so the page's teardown has already happened by
        // the next line.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()

        assertFalse(ATInterstitialAutoAd.isAdReady(placement))
        // Removing the page both drops the placement and clears the page's reference to the ad.
        assertNull(page.interstitialAd)
    }

    @Test
    fun watchingTheVideoAfterTurningMembershipDownOpensTheLockedPackagesVoiceList() {
        // For a logged-in user without VIP, position 1 of group 0 is a locked package, so the tap
        // opens the member page instead of the voices.
        UserSession.login(app, User("u1", "小明"))
        val page = HomeScreens.openHome()
        HomeScreens.groupGrid(page, 0).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val memberIntent = shadowOf(app).nextStartedActivity!!
        assertEquals(MemberFragment::class.java.name, memberIntent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The locked package the tap left as selected; the video must later open this same
        // package.
        val locked = page.viewModel.selectedPackage.value!!

        // The member page's quit offer is turned down; home offers the video once that page is gone.
        val member = Robolectric.buildActivity(FragmentHostActivity::class.java, memberIntent).setup()
        // Backing out of the member page brings up its quit offer, a BindDialog in the fragment's
        // child manager.
        member.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = (member.get().fragment as MemberFragment).childFragmentManager.fragments.single { it is BindDialog<*> }
        offer.requireView().findViewById<View>(R.id.iv_close).performClick()
        // Even after 300 ms of looper time, home offers nothing while the member page is still
        // alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(page.childFragmentManager.findFragmentByTag(LookVideoDialog::class.java.name))
        // Destroying the member page is what lets home show the video offer.
        member.pause().stop().destroy()

        // waitUntil keeps draining the main looper until the dialog's transaction has committed.
        HomeScreens.waitUntil { page.childFragmentManager.findFragmentByTag(LookVideoDialog::class.java.name) != null }
        val dialog = page.childFragmentManager.findFragmentByTag(LookVideoDialog::class.java.name) as LookVideoDialog
        dialog.requireView().findViewById<View>(R.id.tv_common_dialog_video).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(VoiceListFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(locked.id, next.getParcelableExtra<VPackageBean>("intent_item_voice_package")!!.id)
        // Opening the voices also clears the selected package, and the dialog is dismissed.
        assertNull(page.viewModel.selectedPackage.value)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun noVideoIsOfferedWhenNoLockedPackageWasChosen() {
        val page = HomeScreens.openHome()
        // The event arrives with no package selected, so the page has nothing to unlock.
        EventBus.getDefault().post(MemberCountDownEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.childFragmentManager.findFragmentByTag(LookVideoDialog::class.java.name))
    }
}
