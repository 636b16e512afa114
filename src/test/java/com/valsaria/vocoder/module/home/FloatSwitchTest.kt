/*
 * Exercises HomeFragment.checkOverlayPermission with Robolectric's overlay permission forced off
 * or on. Without the permission, the alert and then the tip dialog must end in a start of the
 * overlay settings screen with request code 5004, and a second call skips the dialogs. With the
 * permission, each call flips the floating window and the stored sp_window_float_status flag, and
 * an UpdateFloatWindowEvent shows the window again. Each test gets its own server and home page
 * from the field initialisers, and tearDown hides the shared window.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import com.valsaria.vocoder.module.dialog.UseFloatAlertDialog
import com.valsaria.vocoder.utils.FloatWindowManager
import event.UpdateFloatWindowEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import prefs.SharedPrefsHelper

/** The home screen's floating-window switch, without and with the overlay permission. */
@RunWith(RobolectricTestRunner::class)
class FloatSwitchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for every test, so these initialisers run before each test and
     * each test gets a fresh server and page.
     */
    private val server = HomeScreens.start()
    private val home = HomeScreens.open(HomeFragment::class.java, Bundle())

    @After
    fun tearDown() {
        // FloatWindowManager is reached through getInstance, so without this its visibility would
        // carry into the next test.
        FloatWindowManager.getInstance().hide()
        HomeScreens.stop(server)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun overlaySettingsOpened(): Boolean {
        // nextStartedActivityForResult removes the entry it returns, so each call sees only starts
        // made since the previous call; null means nothing was started.
        val started = shadowOf(home.requireActivity()).nextStartedActivityForResult ?: return false
        return started.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION && started.requestCode == 5004
    }

    @Test
    fun withoutPermissionTheDialogsLeadToTheOverlaySettings() {
        ShadowSettings.setCanDrawOverlays(false)
        home.checkOverlayPermission()
        idle()
        // Dialogs are found by their class name, which is the tag they are shown under.
        var alert = home.childFragmentManager.findFragmentByTag(UseFloatAlertDialog::class.java.name) as UseFloatAlertDialog
        // Declined: the tip offers it once more.
        alert.tvCancel.performClick()
        idle()
        val tip = home.childFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name) as TwoBtnDialog
        assertEquals("现在开启", tip.tvBtnRight.text.toString())
        tip.tvBtnRight.performClick()
        idle()
        assertTrue(overlaySettingsOpened())
        // Going to the settings does not show the window while the permission is still denied.
        assertFalse(FloatWindowManager.getInstance().floatVisible)

        // Asked once, the next tap goes straight to the settings.
        home.checkOverlayPermission()
        idle()
        assertTrue(overlaySettingsOpened())
    }

    @Test
    fun withPermissionTheSwitchShowsAndHidesTheWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        home.checkOverlayPermission()
        assertTrue(FloatWindowManager.getInstance().floatVisible)
        // Each default is the opposite of the expected value, so these assertions pass only if the
        // flag was actually written.
        assertTrue(SharedPrefsHelper.getPrefs(app).getBoolean("sp_window_float_status", false))
        home.checkOverlayPermission()
        assertFalse(FloatWindowManager.getInstance().floatVisible)
        assertFalse(SharedPrefsHelper.getPrefs(app).getBoolean("sp_window_float_status", true))

        // Back from the settings with the permission: the status is stored on and the window shows.
        SharedPrefsHelper.getPrefs(app).edit().putBoolean("sp_window_float_status", true).apply()
        // The idle below lets any main-thread handling of the event finish before the window and
        // the view model are read.
        EventBus.getDefault().post(UpdateFloatWindowEvent())
        idle()
        assertTrue(FloatWindowManager.getInstance().floatVisible)
        // The view model's floatWindowEnabled follows the same stored flag.
        assertEquals(true, home.viewModel.floatWindowEnabled.value)
    }
}
