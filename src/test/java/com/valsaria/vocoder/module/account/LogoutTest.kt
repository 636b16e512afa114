/*
 * Tests for logging out from the account management page hosted in FragmentHostActivity. logOut()
 * is the shared path: it builds the host with the fragment's class name, taps the logout text,
 * waits for the TwoBtnDialog registered under its class name, checks the right button reads "确定"
 * and taps confirm. One test starts with a session that the stub backend issued, so the logout
 * call succeeds. The other starts with a token the stub never issued, so the call is refused and
 * the user stays signed in.
 */
package com.valsaria.vocoder.module.account

import android.content.Intent
import android.widget.TextView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import com.valsaria.vocoder.module.mine.AccoutManageViewModel
import com.valsaria.vocoder.module.mine.MyAccoutManageFragment
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import navigation.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Account page: the confirm dialog's confirm ends the session at the maker's API and closes the page. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = backend.StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserSession.init(app)
    }

    @After
    fun stop() {
        // The Koin context is stopped so that the next test can start its own.
        stopKoin()
        server.stop()
    }

    /** Opens the account page, taps "退出登录" and the dialog's confirm button. */
    private fun logOut(): FragmentHostActivity {
        val intent = Intent(app, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, MyAccoutManageFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // host.fragment is the fragment that the intent's EXTRA_FRAGMENT named.
        host.fragment!!.requireView().findViewById<TextView>(R.id.tv_logout).performClick()
        // The dialog is attached asynchronously, so the fragment lookup by tag is polled before it
        // is cast.
        AccountTestSupport.waitUntil { host.supportFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name) != null }
        val dialog = host.supportFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name) as TwoBtnDialog
        assertEquals("确定", dialog.tvBtnRight.text)
        dialog.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        return host
    }

    @Test
    fun confirmingLogsOutAndClosesThePage() {
        // The token comes from the stub's answer to a code, so the stub accepts it when the page
        // ends the session.
        UserSession.login(app, runBlocking { AhzyApi.create().wechatLogin("code-3") })
        val host = logOut()
        AccountTestSupport.waitUntil { host.isFinishing }
        assertNull(UserSession.getUser(app))
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedLogoutKeepsTheUser() {
        // The stub never issued "not-a-session", so it refuses the logout.
        UserSession.login(app, User("wx-unknown", token = "not-a-session"))
        val host = logOut()
        // A refusal does not finish the page, so the toast is the only thing to wait for.
        AccountTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("退出失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertNotNull(UserSession.getUser(app))
        assertFalse(host.isFinishing)
    }
}
