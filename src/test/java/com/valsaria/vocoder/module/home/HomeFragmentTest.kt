/*
 * Checks the home page's package grids and the package page against the StubBackend's groups.
 * tapPackage clicks a package cell and reports where the app went. The tests cover the login and
 * lock routing of a tap, a group's More control opening VoicePackageFragment with the same lock
 * rule, and the toast shown when the backend is down.
 */
package com.valsaria.vocoder.module.home

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.member.MemberFragment
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import navigation.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home packages (job 3) and the package page (job 4) on the backend's groups. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server: StubBackend = HomeScreens.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = HomeScreens.stop(server)

    private fun tapPackage(page: HomeFragment, group: Int, position: Int): String? {
        HomeScreens.groupGrid(page, group).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        HomeScreens.waitUntil { true }
        // Returns null when nothing was started; otherwise returns the fragment hosted by
        // FragmentHostActivity or, for any other activity, the activity's class.
        val next = shadowOf(app).nextStartedActivity ?: return null
        return next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) ?: next.component!!.className
    }

    @Test
    fun groupsShowTheirPackagesAndATapGoesWhereTheLockSays() {
        val page = HomeScreens.openHome()
        assertEquals(4, HomeScreens.groupGrid(page, 0).adapter!!.itemCount)
        // When logged out, even the free first package leads to login, so the login check comes
        // before the lock check.
        assertEquals(UserLoginActivity::class.java.name, tapPackage(page, 0, 0))

        UserSession.login(app, User("u1", "小明"))
        // When logged in without VIP, the locked second package opens the member page and the free
        // first package opens its voices.
        assertEquals(MemberFragment::class.java.name, tapPackage(page, 0, 1))
        assertEquals(VoiceListFragment::class.java.name, tapPackage(page, 0, 0))
    }

    @Test
    fun moreOnAGroupOpensItsPackagePage() {
        UserSession.login(app, User("u1", "小明"))
        val page = HomeScreens.openHome()
        // The More control of the home row at position 1 is that row's main_iv_vip TextView.
        page.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.main_iv_vip).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VoicePackageFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The package page is opened with the extras the tap put in the intent, as the app would
        // open it.
        val pages = HomeScreens.open(VoicePackageFragment::class.java, next.extras!!)
        HomeScreens.waitUntil { pages.getAdapter().itemCount == 3 }
        // The package page applies the same rule: the first package is free and the rest are
        // locked.
        assertEquals(listOf(false, true, true), pages.getAdapter().currentList.map { (it as VPackageBean).isVip })
    }

    @Test
    fun aLoadErrorToasts() {
        // With the server gone, the home load fails and the page shows a toast instead of groups.
        server.stop()
        HomeScreens.open(HomeFragment::class.java, Bundle())
        HomeScreens.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("数据加载失败，请退出重试", ShadowToast.getTextOfLatestToast())
    }
}
