/*
 * Tests the my-works list, whose rows come from the Room VoiceContEntity table rather than the
 * backend. save inserts a work with a made-up path; tests that play a work write a small real file
 * and register it with ShadowMediaPlayer. open taps a row control, and shown fetches the dialog
 * that control opens from the fragment's child manager by class name; rename, delete and share are
 * reached this way. The tests cover newest-first order after a ChangeVoiceFinishedEvent, an
 * unreadable file listed with its players released, play and stop icons, rename with an empty-name
 * refusal, delete, and sharing through a chooser.
 */
package com.valsaria.vocoder.module.works

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.module.dialog.EditNameDialog
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import com.valsaria.vocoder.module.dialog.WorksMoreDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import event.ChangeVoiceFinishedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWorksListFragmentTest {
    private val screens = WorksScreens()

    @After
    fun close() = screens.close()

    /**
     * The path need not exist, since the tests using save never play the work.
     */
    private fun save(name: String, time: String) =
        screens.db.voiceContDao().insert(VoiceContEntity(name, "/works/$name.wav", time, 1))

    @Test
    fun aNewlySavedWorkAppearsFirst() {
        save("first", "2026-12-01 10:00")
        val list = screens.rows(screens.show(MyWorksListFragment()))
        screens.waitFor("the first work") { list.adapter?.itemCount == 1 }
        // The change-voice editor saves a work and tells the list.
        save("second", "2026-12-02 11:00")
        // The list reloads on the event, and the later time is expected at row 0, so works are
        // listed newest first.
        EventBus.getDefault().post(ChangeVoiceFinishedEvent())
        screens.waitFor("two works") { list.adapter?.itemCount == 2 }
        val time = screens.row(list, 0).findViewById<TextView>(R.id.tv_works_time)
        assertEquals("2026-12-02 11:00", time.text.toString())
    }

    @Test
    fun aWorkWhoseFileCannotBeReadIsListedAndItsPlayerReleased() {
        val file = File(screens.app.filesDir, "broken.wav").apply { writeBytes(ByteArray(16)) }
        // The shadow player throws this IOException when the file is set as data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file.path), IOException("unreadable"))
        val players = mutableListOf<ShadowMediaPlayer>()
        // As on a device, a call in a state the player does not allow fails.
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
            players += shadow
        }
        screens.db.voiceContDao().insert(VoiceContEntity("broken", file.path, "2026-12-01 10:00", 1))
        val list = screens.rows(screens.show(MyWorksListFragment()))
        screens.waitFor("the work") { list.adapter?.itemCount == 1 }
        // An unreadable file still gives a row, with a zero duration.
        assertEquals("00:00", screens.row(list, 0).findViewById<TextView>(R.id.tv_works_duration).text.toString())
        // isNotEmpty keeps all() from passing on an empty list: at least one player must exist,
        // and each must have reached END, which release brings about.
        assertTrue(players.isNotEmpty() && players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun aTapOnThePlayingWorkStopsIt() {
        val file = File(screens.app.filesDir, "tune.wav").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        screens.db.voiceContDao().insert(VoiceContEntity("tune", file.path, "2026-12-01 10:00", 1))
        val list = screens.rows(screens.show(MyWorksListFragment()))
        screens.waitFor("the work") { list.adapter?.itemCount == 1 }
        val play = screens.row(list, 0).findViewById<ImageView>(R.id.iv_play_stop)
        play.performClick()
        screens.idle()
        // The first tap plays and shows the stop icon; the second tap stops and brings back
        // play_green.
        assertEquals(R.drawable.ic_local_stop_24, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        screens.idle()
        assertEquals(R.drawable.play_green, shadowOf(play.drawable).createdFromResId)
    }

    /** Opens the only work's row control [id] and returns the dialog of [type] it shows. */
    private fun <D : DialogFragment> open(fragment: MyWorksListFragment, id: Int, type: Class<D>): D {
        val list = screens.rows(fragment)
        // The list loads asynchronously, and row needs a bound holder, so this waits for the
        // single row first.
        screens.waitFor("the work") { list.adapter?.itemCount == 1 }
        screens.row(list, 0).findViewById<View>(id).performClick()
        return shown(fragment, type)
    }

    private fun <D : DialogFragment> shown(fragment: MyWorksListFragment, type: Class<D>): D {
        screens.idle()
        // Dialogs are shown on the child manager, tagged with their class name. If none is there,
        // cast returns null and !! throws.
        return type.cast(fragment.childFragmentManager.findFragmentByTag(type.name))!!
    }

    @Test
    fun renameRefusesAnEmptyNameThenSaves() {
        save("old", "2026-12-01 10:00")
        val fragment = screens.show(MyWorksListFragment())
        open(fragment, R.id.iv_more, WorksMoreDialog::class.java).requireView().findViewById<View>(R.id.layout_rename).performClick()
        val edit = shown(fragment, EditNameDialog::class.java)
        val name = edit.requireView().findViewById<EditText>(R.id.et_name)
        assertEquals("old", name.text.toString())

        // An empty name only shows a toast and leaves the dialog added, so the same dialog takes
        // the valid name next.
        name.setText("")
        edit.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isAdded)

        name.setText("new name")
        edit.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        screens.waitFor("the rename") { ShadowToast.getTextOfLatestToast() == "已修改成功" }
        // The rename must land in the database, where the single work now carries the new name.
        assertEquals("new name", screens.db.voiceContDao().getAll().single().name)
    }

    @Test
    fun deleteRemovesTheWork() {
        save("gone", "2026-12-01 10:00")
        val fragment = screens.show(MyWorksListFragment())
        open(fragment, R.id.iv_more, WorksMoreDialog::class.java).requireView().findViewById<View>(R.id.layout_delete).performClick()
        // Delete acts straight from the more dialog, with no confirm step, and empties the list.
        screens.waitFor("the delete") { screens.rows(fragment).adapter?.itemCount == 0 }
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        assertTrue(screens.db.voiceContDao().getAll().isEmpty())
    }

    @Test
    fun shareHandsTheFileToAShareIntent() {
        val file = File(screens.app.filesDir, "shared.wav").apply { writeBytes(ByteArray(16)) }
        // A 2000 ms duration is registered so the share path can prepare the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        screens.db.voiceContDao().insert(VoiceContEntity("shared", file.path, "2026-12-01 10:00", 1))
        shadowOf(screens.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val fragment = screens.show(MyWorksListFragment())
        open(fragment, R.id.iv_share, ShareVoiceDialog::class.java).requireView().findViewById<View>(R.id.tv_wechat_save).performClick()
        val delay = shown(fragment, SetDelayedDialog::class.java)
        // Picking row index 3 of the delay list is expected to store 3000 in sp_delayed_time, read
        // back below from the package-named preferences.
        screens.row(delay.requireView().findViewById<RecyclerView>(R.id.rv_time), 3).performClick()
        screens.idle()

        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(stream)
        // The stream is a content URI under the app's FileProvider authority.
        assertEquals("com.valsaria.vocoder.fileprovider", stream!!.authority)
        assertEquals(3000, screens.app.getSharedPreferences(screens.app.packageName, 0).getInt("sp_delayed_time", 0))
    }
}
