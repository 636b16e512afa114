/*
 * Robolectric tests that drive the login activity through its WeChat button and check what ends up
 * in UserSession. Every test talks to a stub backend that is started per test instance and stopped
 * afterwards, and UserSession is initialised before each test so it reads this application's
 * storage. A sign-in follows a fixed order: tick the agreement checkbox, tap WeChat, hand in an
 * auth code through AccountTestSupport, wait for the page to finish, then read the stored user.
 */
package com.valsaria.vocoder.module.account

import android.content.Intent
import android.view.View
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.welsalia.common.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login: the login page asks WeChat, WeChat's answer is exchanged at the maker's API for the user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own stub backend, which
     * stop() shuts down.
     */
    private val server = backend.StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserSession.init(app)
    }

    @After
    fun stop() = server.stop()

    private fun openLogin(): UserLoginActivity {
        // start() launches from the application, so the intent is taken back from the shadow's
        // started activities and the activity is built from it, keeping whatever extras start()
        // set.
        UserLoginActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(UserLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun weChatAnswerSignsTheUserIn() {
        val page = openLogin()
        // The checkbox must be ticked first; the second test shows that without it the WeChat
        // answer is refused.
        page.binding.ivCheckbox.performClick()
        page.binding.wechatLogin.performClick()
        AccountTestSupport.deliverWeChatAuth("code-1")
        // The code exchange is asynchronous, and the page finishing is the sign that the user was
        // stored.
        AccountTestSupport.waitUntil { page.isFinishing }
        val user = UserSession.getUser(app)!!
        assertTrue(user.nickName!!.startsWith("微信用户"))
        assertTrue(UserSession.isLoggedIn(app))
    }

    @Test
    fun loginNeedsTheAgreementAndShowsOnlyTheChannelsAsked() {
        UserLoginActivity.startLogin(app, listOf(com.welsalia.common.data.bean.LoginChannel.WECHAT))
        val page = Robolectric.buildActivity(UserLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.GONE, page.binding.qqLogin.visibility)
        page.binding.wechatLogin.performClick()
        AccountTestSupport.deliverWeChatAuth("code-2")
        // The main looper is flushed so the toast from the refused attempt is posted before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertNull(UserSession.getUser(app))
    }

    @Test(expected = Exception::class)
    fun anEmptyChannelListIsRefused() {
        // Any Exception satisfies the test, so this only checks that an empty list is rejected at
        // launch.
        UserLoginActivity.startLogin(app, emptyList())
    }
}
