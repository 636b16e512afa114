/*
 * One test walks the Mine page from signed out to signed in and then follows its two entries.
 * open() builds FragmentHostActivity with the class named in EXTRA_FRAGMENT, and text() reads a
 * TextView from the hosted fragment. Login goes through the real login activity with a delivered
 * WeChat code. Mine is then opened again so it reads the new session. Koin and the stub backend
 * are stopped after the test.
 */
package com.valsaria.vocoder.module.account

import android.content.Intent
import android.widget.TextView
import app.di.MainApiProvider
import app.di.MemberViewModelFactory
import app.di.MineViewModelFactory
import api.MainApi
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.module.member.MemberViewModel
import com.valsaria.vocoder.module.mine.MineFragment
import com.valsaria.vocoder.module.mine.MineViewModel
import com.valsaria.vocoder.module.mine.MyAccoutManageFragment
import com.welsalia.common.UserSession
import navigation.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.Shadows.shadowOf

/** Mine: signed in through WeChat's answer, the page shows the user; its entries open VIP and the account page. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server = backend.StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserSession.init(app)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun open(type: Class<*>, intent: Intent = Intent()) =
        Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(intent).setClass(app, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, type.name)).setup().get()

    private fun text(host: FragmentHostActivity, id: Int) = host.fragment!!.requireView().findViewById<TextView>(id)

    @Test
    fun theUserSignedInThroughWeChatShowsOnMine() {
        val signedOut = open(MineFragment::class.java)
        // This page was opened before any login, so it shows "未登录".
        assertEquals("未登录", text(signedOut, R.id.tv_nick_name).text)
        UserLoginActivity.start(app)
        val login = Robolectric.buildActivity(UserLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.binding.ivCheckbox.performClick()
        login.binding.wechatLogin.performClick()
        AccountTestSupport.deliverWeChatAuth("code-5")
        AccountTestSupport.waitUntil { login.isFinishing }
        val mine = open(MineFragment::class.java)
        // The nickname is filled in asynchronously, so the test polls until it matches the stored
        // user's.
        AccountTestSupport.waitUntil { text(mine, R.id.tv_nick_name).text == UserSession.getUser(app)!!.nickName }
        assertEquals("0", text(mine, R.id.tv_works_count).text)
        assertEquals("版本 1.0", text(mine, R.id.tv_version).text)

        text(mine, R.id.tv_open_vip).performClick()
        // The entries start activities from the hosting activity, so the started intent is read
        // from that activity's shadow.
        val vip = shadowOf(mine).nextStartedActivity
        assertEquals(MemberFragment::class.java.name, vip.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The default of true means a missing extra fails this check, so the entry must pass false
        // explicitly.
        assertFalse(vip.getBooleanExtra("intent_guide_flag", true))
        text(mine, R.id.tv_account).performClick()
        assertEquals(MyAccoutManageFragment::class.java.name,
            shadowOf(mine).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
    }
}
