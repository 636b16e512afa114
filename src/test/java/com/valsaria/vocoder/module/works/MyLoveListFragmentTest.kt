/*
 * Tests the favourite packages page against the backend from WorksScreens. Packages are favourited
 * through MainApi before or while the fragment is shown. The list reloads when an
 * UpdateCollectEvent is posted on the default EventBus. A tap starts FragmentHostActivity with the
 * tapped package as a parcelable extra.
 */
package com.valsaria.vocoder.module.works

import android.view.ViewGroup
import android.widget.TextView
import com.valsaria.vocoder.data.bean.VPackageBean
import event.UpdateCollectEvent
import kotlinx.coroutines.runBlocking
import navigation.FragmentHostActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyLoveListFragmentTest {
    private val screens = WorksScreens()

    @After
    fun close() = screens.close()

    @Test
    fun listsTheFavouritePackagesAndReloadsOnACollectChange() {
        runBlocking { screens.api.collectPackage(102) }
        val fragment = screens.show(MyLoveListFragment())
        screens.waitFor("the favourite package") { screens.rows(fragment).adapter?.itemCount == 1 }
        val pack = fragment.viewModel.voicesData.value!!.content!!.single()
        // The cover must be an absolute URL under the server's img folder.
        assertTrue(pack.titleCover!!.startsWith(screens.server.baseUrl + "img/"))
        // The name is the first child inside the row's second child.
        val name = (screens.row(screens.rows(fragment), 0) as ViewGroup).getChildAt(1).let { (it as ViewGroup).getChildAt(0) as TextView }
        assertEquals(pack.name, name.text.toString())

        runBlocking { screens.api.collectPackage(101) }
        // After the second collect the list still holds one row until this post triggers the
        // reload that brings it to two.
        EventBus.getDefault().post(UpdateCollectEvent())
        screens.waitFor("two favourite packages") { screens.rows(fragment).adapter?.itemCount == 2 }
    }

    @Test
    fun aTapOpensThePackagesVoiceList() {
        runBlocking { screens.api.collectPackage(102) }
        val fragment = screens.show(MyLoveListFragment())
        screens.waitFor("the favourite package") { screens.rows(fragment).adapter?.itemCount == 1 }
        screens.row(screens.rows(fragment), 0).performClick()

        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, started.component!!.className)
        // The extra carries the whole package, and its id must match the one collected above.
        assertEquals(102, started.getParcelableExtra<VPackageBean>("intent_item_voice_package")!!.id)
    }
}
