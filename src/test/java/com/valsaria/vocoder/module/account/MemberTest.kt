/*
 * Tests MemberViewModel without a screen: loading the goods, single selection, paying and the
 * countdown, plus how a paid result reaches HomeViewModel. The test instance registers with
 * EventBus in setUp and collects UpdateVipDataEvent posts so that tests can count them. After each
 * test it unregisters and resets PayService's paid switch so that a paid state cannot leak into
 * the next test. loadedModel and pay turn the view model's asynchronous calls into blocking ones
 * by polling.
 */
package com.valsaria.vocoder.module.account

import android.os.Bundle
import android.os.Looper
import api.ApiClient
import api.MainApi
import com.valsaria.vocoder.module.home.HomeViewModel
import com.valsaria.vocoder.module.member.MemberViewModel
import network.RetrofitClients
import com.welsalia.common.UserSession
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.PayService
import event.UpdateVipDataEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** VIP: the goods from the maker's API, paying (unpaid unless the test says paid), the quit offer's countdown. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private val server = backend.StubBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every event posted while the instance is registered; an empty list means no VIP change
     * was announced.
     */
    private val events = ArrayList<UpdateVipDataEvent>()

    @Subscribe
    fun onVipChanged(event: UpdateVipDataEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        UserSession.init(app)
        UserSession.login(app, runBlocking { AhzyApi.create().wechatLogin("code-4") })
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        PayService.setPaidForTest(false)
        server.stop()
    }

    private fun loadedModel() = MemberViewModel(app, Bundle()).apply {
        loadGoods()
        // goodList stays null until the stub's goods have loaded.
        AccountTestSupport.waitUntil { goodList != null }
    }

    private fun pay(model: MemberViewModel): Boolean {
        // Null means "not answered yet", so the wait ends on either a true or a false answer.
        var answer: Boolean? = null
        model.pay(null) { answer = it }
        AccountTestSupport.waitUntil { answer != null }
        return answer!!
    }

    @Test
    fun goodsAreListedAndPayingStaysUnpaid() {
        val model = loadedModel()
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), model.goodList!!.map { it.goodInfo.name })
        // The first good starts out selected, and selecting another one clears it, so only one
        // good is selected at a time.
        assertTrue(model.goodList!![0].select.get())
        model.select(model.goodList!![1])
        assertFalse(model.goodList!![0].select.get())
        // The paid switch is off, so pay answers false and announces nothing.
        assertFalse(pay(model))
        assertFalse(UserSession.isVip(app))
        assertTrue(events.isEmpty())
    }

    @Test
    fun aPaidAnswerUnlocksTheHomePackages() {
        val mainApi = RetrofitClients.genRetrofitClient(ApiClient(), "https://api.backend.example:443/").create(MainApi::class.java)
        val home = HomeViewModel(app, mainApi)
        var loads = 0
        home.listener = object : HomeViewModel.HomeListener {
            override fun onPackagesLoaded() { loads++ }
            override fun onLoadError() {}
            override fun onVipUpdated() = home.loadData() // as HomeFragment does
            override fun onFloatWindowChanged() {}
            override fun onMemberCountDown() {}
        }
        home.loadData()
        AccountTestSupport.waitUntil { loads == 1 }
        // Before paying, at least one home voice package is flagged isVip.
        assertTrue(home.homeItems!!.flatMap { it.appVoicePackages }.any { it.isVip })

        PayService.setPaidForTest(true)
        assertTrue(pay(loadedModel()))
        // The paid answer posts the event, and onVipUpdated reloads the home data. The second load
        // therefore shows that the event reached home.
        AccountTestSupport.waitUntil { loads == 2 }
        assertTrue(UserSession.isVip(app))
        assertEquals(1, events.size)
        assertFalse(home.homeItems!!.flatMap { it.appVoicePackages }.any { it.isVip })
        // home is unregistered so it does not go on receiving events after this test.
        EventBus.getDefault().unregister(home)
    }

    @Test
    fun theCountdownRunsDownAtRealSpeedHoweverOftenTheOfferOpens() {
        val model = MemberViewModel(app, Bundle())
        val start = model.countDown.value!!
        // The countdown starts somewhere between 1 ms and one hour.
        assertTrue(start in 1..3_600_000L)
        model.startCountDown()
        // Starting twice must not add a second ticker. With two tickers, 2 s would take about 4000
        // ms off the countdown, outside the 1900..2000 window.
        model.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val elapsed = start - model.countDown.value!!
        // For example, a start of 3_600_000 and a value of 3_598_000 after 2 s gives an elapsed
        // time of 2000, which passes.
        assertTrue("ran down $elapsed ms in 2 s", elapsed in 1_900L..2_000L)
    }
}
