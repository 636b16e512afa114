package com.valsaria.vocoder.module.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import api.MainApi
import app.di.MainApiProvider
import backend.StubBackend
import com.valsaria.vocoder.data.bean.VPackageBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home jobs' rules on the backend's answers: the lock rule, a load error, the voice list's paging. */
@RunWith(RobolectricTestRunner::class)
class HomeBackendTest {
    private val server = StubBackend.start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val api = startKoin { modules(module { single<MainApi>(definition = MainApiProvider) }) }.koin.get<MainApi>()

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun loadHome(): Pair<HomeViewModel, String> {
        var heard = ""
        val model = HomeViewModel(app, api)
        model.listener = object : HomeViewModel.HomeListener {
            override fun onPackagesLoaded() { heard = "loaded" }
            override fun onLoadError() { heard = "error" }
            override fun onVipUpdated() {}
            override fun onFloatWindowChanged() {}
            override fun onMemberCountDown() {}
        }
        model.loadData()
        waitFor { heard.isNotEmpty() }
        return model to heard
    }

    @Test
    fun firstPackageOfEachGroupIsFreeTheRestLocked() {
        val (model, heard) = loadHome()
        assertEquals("loaded", heard)
        val groups = model.homeItems!!
        assertEquals(3, groups.size)
        for (group in groups) {
            assertEquals(listOf(false) + List(group.appVoicePackages.size - 1) { true }, group.appVoicePackages.map { it.isVip })
            assertTrue(group.appVoicePackages.all { it.titleCover!!.startsWith(server.baseUrl + "img/") })
        }
    }

    @Test
    fun unreachableBackendIsALoadError() {
        server.stop()
        assertEquals("error", loadHome().second)
    }

    @Test
    fun voiceListLoadsPageAfterPage() {
        val args = Bundle().apply { putParcelable("intent_item_voice_package", VPackageBean(25, 101, "日常问候", "pkg101.png", 1)) }
        val model = VoiceListViewModel(app, api, args)
        model.refresh()
        waitFor { model.items.value!!.size == 20 }
        assertTrue(model.pageInfo.value!!.isMore)
        model.loadMore()
        waitFor { model.items.value!!.size == 25 }
        assertEquals(25, model.items.value!!.toSet().size)
    }
}
