/*
 * Tests the favourite voices page against WorksScreens: the app's MainApi talking to StubBackend,
 * Room in memory, and a plain host activity. Each test first favourites one voice through the
 * backend, then opens MyLoveAudioListFragment and waits for it to load, so the rows come from the
 * server round trip. The tests cover the row text, play and stop through ShadowMediaPlayer, and
 * removal on both the list and the backend. They also cover the share-to-alarm path, which ends
 * with the default alarm sound set to a MediaStore audio entry.
 */
package com.valsaria.vocoder.module.works

import android.Manifest
import android.media.RingtoneManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MyLoveAudioListFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and database; close
     * undoes the global parts afterwards.
     */
    private val screens = WorksScreens()

    @After
    fun close() = screens.close()

    /** Favourites the package's second voice for this device and opens the favourite voices page. */
    private fun openWithOneFavourite(): Pair<MyLoveAudioListFragment, VoiceBean> {
        // Takes the element at index 1 of the page the backend returns; the arguments are passed
        // as they stand.
        val voice = runBlocking { screens.api.getVoiceList(102, 20, 1).content[1] }
        runBlocking { screens.api.addCollect(voice.id) }
        val fragment = screens.show(MyLoveAudioListFragment())
        // The favourite list loads off the main thread, so the test polls until exactly one row is
        // bound.
        screens.waitFor("the favourite voice") { screens.rows(fragment).adapter?.itemCount == 1 }
        return fragment to voice
    }

    @Test
    fun listsTheFavouriteVoicesFromTheBackend() {
        val (fragment, voice) = openWithOneFavourite()
        val row = screens.row(screens.rows(fragment), 0)
        // Child 1 of the row layout is the TextView showing the voice's content.
        assertEquals(voice.content, ((row as ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aPlayingVoiceShowsItsStopIconAndATapStopsIt() {
        val (fragment, voice) = openWithOneFavourite()
        // Registers the voice URL with the shadow player as a 60 000 ms clip with no preparation
        // delay, so it can be prepared and played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        screens.row(screens.rows(fragment), 0).findViewById<View>(R.id.iv_play_control).performClick()
        // The icon only changes once playback has started, which may pass through other threads,
        // so the check polls.
        screens.waitFor("the stop icon") {
            val icon = screens.row(screens.rows(fragment), 0).findViewById<ImageView>(R.id.iv_play_control)
            shadowOf(icon.drawable).createdFromResId == R.drawable.ic_local_stop_24
        }
        // A tap on the playing voice stops it.
        screens.row(screens.rows(fragment), 0).findViewById<View>(R.id.iv_play_control).performClick()
        // Stopping is expected on the main thread, so one idle is enough before checking that the
        // icon changed.
        screens.idle()
        val icon = screens.row(screens.rows(fragment), 0).findViewById<ImageView>(R.id.iv_play_control)
        assertNotEquals(R.drawable.ic_local_stop_24, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun removingAFavouriteEmptiesTheList() {
        val (fragment, _) = openWithOneFavourite()
        screens.row(screens.rows(fragment), 0).findViewById<View>(R.id.iv_delete).performClick()
        screens.waitFor("the removal") { screens.rows(fragment).adapter?.itemCount == 0 }
        // The removal must reach the backend too, not only the adapter.
        assertTrue(runBlocking { screens.api.getMyCollectAudioList(1, 30).content!!.isEmpty() })
    }

    @Test
    fun aDownloadedVoiceBecomesTheAlarmSound() {
        // The alarm path writes to shared storage and changes system settings, so all three
        // permissions are granted first.
        shadowOf(screens.app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS
        )
        val (fragment, _) = openWithOneFavourite()
        screens.row(screens.rows(fragment), 0).findViewById<View>(R.id.iv_share).performClick()
        screens.idle()
        val share = fragment.childFragmentManager.findFragmentByTag(ShareVoiceDialog::class.java.name) as ShareVoiceDialog
        share.requireView().findViewById<View>(R.id.ll_share_alarm_clock).performClick()
        screens.idle()
        val delay = fragment.childFragmentManager.findFragmentByTag(SetDelayedDialog::class.java.name) as SetDelayedDialog
        // Choosing the first delay starts the save, and success is judged by the toast text,
        // compared as it stands.
        screens.row(delay.requireView().findViewById<RecyclerView>(R.id.rv_time), 0).performClick()

        screens.waitFor("the alarm sound") { ShadowToast.getTextOfLatestToast() == "设置成功" }
        val alarm = RingtoneManager.getActualDefaultRingtoneUri(screens.app, RingtoneManager.TYPE_ALARM)
        // Only the authority is compared: the alarm URI must point into MediaStore's external
        // audio table, whatever its row id.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.authority, alarm!!.authority)
    }
}
