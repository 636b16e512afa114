/*
 * Checks that WorksFragment's pager holds three pages, with MyWorksListFragment among its child
 * fragments. It also checks that moving to the favourite voices tab stops a work playing on the
 * my-works page. Playback starts through the row's play control, and the stop icon confirms it
 * before the tab switch.
 */
package com.valsaria.vocoder.module.works

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorksFragmentTest {
    private val screens = WorksScreens()

    @After
    fun close() = screens.close()

    @Test
    fun leavingMyWorksStopsThePlayingWork() {
        val file = File(screens.app.filesDir, "work.wav").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        screens.db.voiceContDao().insert(VoiceContEntity("work", file.path, "2026-12-01 10:00", 1))
        val works = screens.show(WorksFragment())
        val pager = works.requireView().findViewById<ViewPager>(R.id.view_pager)
        // Three pages; the love voice tab selects index 2, the last.
        assertEquals(3, pager.adapter!!.count)
        val mine = works.childFragmentManager.fragments.filterIsInstance<MyWorksListFragment>().single()
        screens.waitFor("the work") { screens.rows(mine).adapter?.itemCount == 1 }
        val play = screens.row(screens.rows(mine), 0).findViewById<ImageView>(R.id.iv_play_stop)
        play.performClick()
        screens.waitFor("playback") { shadowOf(play.drawable).createdFromResId == R.drawable.ic_local_stop_24 }

        works.requireView().findViewById<android.view.View>(R.id.works_tab_love_voice).performClick()
        screens.idle()
        assertEquals(2, pager.currentItem)
        // The icon goes back to play_green once the pager leaves my works, which shows that
        // leaving the page stopped the player.
        assertTrue(shadowOf(play.drawable).createdFromResId == R.drawable.play_green)
    }
}
