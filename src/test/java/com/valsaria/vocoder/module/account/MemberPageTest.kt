/*
 * One end-to-end walk through the VIP page in FragmentHostActivity, with a stub-issued session
 * created in setUp. The steps share one host and one fragment and must run in order: wait for
 * three goods, count six benefits, tap pay and see the unpaid toast, press back to bring up the
 * quit offer, watch its countdown tick, and close the offer to land on the home tab. Koin and the
 * stub backend are stopped after the test.
 */
package com.valsaria.vocoder.module.account

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.MemberViewModelFactory
import com.rainy.dialog.BindDialog
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.main.HomeTabActivity
import com.valsaria.vocoder.module.member.MemberFragment
import com.valsaria.vocoder.module.member.MemberViewModel
import com.welsalia.common.UserSession
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.FeatureFlags
import kotlinx.coroutines.runBlocking
import navigation.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP page: benefits and goods, an unpaid pay attempt, the quit offer and the guide's way home. */
@RunWith(RobolectricTestRunner::class)
class MemberPageTest {
    private val server = backend.StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserSession.init(app)
        // The flags are loaded from the application before any page is opened.
        FeatureFlags.load(app)
        UserSession.login(app, runBlocking { AhzyApi.create().wechatLogin("code-6") })
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun goodsListPayStaysUnpaidAndQuittingFromTheGuideGoesHome() {
        // The page is started with true; the back press and close below test the behaviour of that
        // entry.
        MemberFragment.Starter.start(app, true)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = host.fragment as MemberFragment
        val goods = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Goods arrive asynchronously; the stub lists three.
        AccountTestSupport.waitUntil { goods.adapter?.itemCount == 3 }
        assertEquals(6, page.requireView().findViewById<RecyclerView>(R.id.recycle_equity).adapter!!.itemCount)

        // PayService has not been marked paid, so this attempt ends with the "支付未完成" toast and no
        // VIP.
        page.requireView().findViewById<TextView>(R.id.re_check).performClick()
        AccountTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(UserSession.isVip(app))

        // The back press goes through the dispatcher so the page's own callback can intercept it
        // and show the offer in its child fragment manager.
        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = page.childFragmentManager.findFragmentByTag(BindDialog::class.java.name) as BindDialog<*>
        val countDown = offer.requireView().findViewById<TextView>(R.id.tv_count_down)
        val shown = countDown.text.toString()
        // The main looper's clock is advanced by one second, and the countdown text must change.
        // takeIf returns null when the text is unchanged, which makes assertNotNull fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(shown.takeIf { it != countDown.text.toString() })
        assertEquals("¥68.0", offer.requireView().findViewById<TextView>(R.id.tv_good_price).text)

        offer.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        // Advancing by 300 ms runs the tasks due in that time, including the start of the home
        // activity after the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val home = shadowOf(host).nextStartedActivity
        assertEquals(HomeTabActivity::class.java.name, home.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks only that bit, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
