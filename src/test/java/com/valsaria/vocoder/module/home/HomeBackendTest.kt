/*
 * Runs HomeViewModel and VoiceListViewModel straight against the StubBackend through the MainApi
 * taken from Koin, with no fragment involved. loadHome gives the model a listener that records
 * which callback fired, starts loadData and waits until one of them has fired. The tests then
 * check the lock rule and the cover URLs, a stopped server ending in onLoadError, and the voice
 * list's paging.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import android.os.Bundle
import api.MainApi
import com.valsaria.vocoder.data.bean.VPackageBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** The home jobs' rules on the backend's answers: the lock rule, a load error, the voice list's paging. */
@RunWith(RobolectricTestRunner::class)
class HomeBackendTest {
    private val server = HomeScreens.start()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Taken while Koin is running; HomeScreens.stop ends Koin after each test.
     */
    private val api = GlobalContext.get().get<MainApi>()

    @After
    fun stop() = HomeScreens.stop(server)

    private fun loadHome(): Pair<HomeViewModel, String> {
        // Empty until loadData reports, so the waitUntil below waits for either outcome.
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
        HomeScreens.waitUntil { heard.isNotEmpty() }
        return model to heard
    }

    @Test
    fun firstPackageOfEachGroupIsFreeTheRestLocked() {
        val (model, heard) = loadHome()
        assertEquals("loaded", heard)
        val groups = model.homeItems!!
        assertEquals(3, groups.size)
        for (group in groups) {
            // A group of 4 must map to [false, true, true, true], meaning only the first package
            // is free.
            assertEquals(listOf(false) + List(group.appVoicePackages.size - 1) { true }, group.appVoicePackages.map { it.isVip })
            // Every cover is expected to be an absolute URL under the server's base URL followed
            // by img/.
            assertTrue(group.appVoicePackages.all { it.titleCover!!.startsWith(server.baseUrl + "img/") })
        }
    }

    @Test
    fun unreachableBackendIsALoadError() {
        // Stopping the server first makes the request fail, and the failure must reach
        // onLoadError.
        server.stop()
        assertEquals("error", loadHome().second)
    }

    @Test
    fun voiceListLoadsPageAfterPage() {
        val args = Bundle().apply { putParcelable("intent_item_voice_package", VPackageBean(25, 101, "日常问候", "pkg101.png", 1)) }
        val model = VoiceListViewModel(app, api, args)
        model.refresh()
        // The first page holds 20 voices, and isMore says another page follows.
        HomeScreens.waitUntil { model.items.value!!.size == 20 }
        assertTrue(model.pageInfo.value!!.isMore)
        model.loadMore()
        // loadMore adds 5 more voices; 25 distinct items show that the second page was appended
        // rather than repeated.
        HomeScreens.waitUntil { model.items.value!!.size == 25 }
        assertEquals(25, model.items.value!!.toSet().size)
    }
}
