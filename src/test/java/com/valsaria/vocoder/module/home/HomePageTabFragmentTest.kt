/*
 * Opens HomePageTabFragment on the StubBackend and checks three things: it builds one tab per
 * backend tab, the first tab's grid loads its packages with only the first one free, and the
 * tutorial button opens AppTutorialFragment, whose back control finishes its host. Both waits poll
 * the main looper because the tab list and the packages arrive from the server on other threads.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import backend.StubBackend
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.home_page_tab.HomePageTabFragment
import com.valsaria.vocoder.module.home_page_tab.home_page_list.HomePageListFragment
import navigation.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home page tabs (job 6): the tab list from the backend, one package grid per tab, the tutorial. */
@RunWith(RobolectricTestRunner::class)
class HomePageTabFragmentTest {
    private val server: StubBackend = HomeScreens.start()

    @After
    fun stop() = HomeScreens.stop(server)

    @Test
    fun tabsFromTheBackendEachWithItsPackages() {
        val page = HomeScreens.open(HomePageTabFragment::class.java, Bundle())
        HomeScreens.waitUntil { page.binding.viewPager.adapter?.count == 2 }
        assertEquals("搞笑", page.binding.viewPager.adapter!!.getPageTitle(1))
        HomeScreens.waitUntil {
            // The first tab's list fragment may not exist yet, so a null result just keeps the
            // wait going.
            val list = page.childFragmentManager.fragments.filterIsInstance<HomePageListFragment>().firstOrNull()
            list?.getAdapter()?.itemCount == 4
        }
        val list = page.childFragmentManager.fragments.filterIsInstance<HomePageListFragment>().first()
        assertEquals(listOf(false, true, true, true), list.getAdapter().currentList.map { (it as VPackageBean).isVip })

        // The tutorial button is reached by position as the second child of the bar that holds
        // ic_vip, so reordering that bar changes which view is clicked.
        page.requireView().findViewById<TextView>(R.id.ic_vip).parent.let { bar ->
            (bar as android.view.ViewGroup).getChildAt(1).performClick()
        }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppTutorialFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // Opened from the intent's extras; the header's first child is the back control, and
        // clicking it must finish the host activity.
        val host = HomeScreens.open(AppTutorialFragment::class.java, next.extras!!).requireActivity()
        (host.findViewById<View>(R.id.header_layout) as android.view.ViewGroup).getChildAt(0).performClick()
        assertTrue(host.isFinishing)
    }
}
