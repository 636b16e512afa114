/*
 * Drives the audio voice-change editor: recording a clip through RecordAudioDialog, picking voice
 * and scene effects, and saving a work to the works database. Setup grants the record permission
 * and feeds a tone through RecordAudioDialogTest.feedTone. It then opens the voice-change start
 * page through ChangeVoiceScreens, which also empties the database for each new application.
 * recordAndOpenTheEditor reaches the editor from either the publish tab or the start page, checks
 * the recorded WAV and opens the intent the dialog started. pick taps a row and waits for
 * processing to return to DEFAULT_STAGE. Results are keyed by voice row, scene row and two
 * trailing 1.0 values.
 */
package com.valsaria.vocoder.module.changevoice

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment
import com.valsaria.vocoder.module.dialog.LoadingDialog
import com.valsaria.vocoder.module.dialog.PublishDialog
import com.valsaria.vocoder.module.dialog.RecordAudioDialog
import com.valsaria.vocoder.module.dialog.RecordAudioDialogTest
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.valsaria.vocoder.module.main.HomeTabActivity
import com.valsaria.vocoder.utils.AudioStorage
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import navigation.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class AudioChangeVoiceFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var start: VioceChangeAllFragment

    @Before
    fun openTheVoiceChangePage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RecordAudioDialogTest.feedTone()
        // Played or measured clips (the preview, the works list's durations) are a second long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        start = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
    }

    /**
     * The main looper is idled after the click so that posted work runs before the caller asserts.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        ChangeVoiceScreens.idle()
    }

    /**
     * The publish tab's voice row (or the voice-change page's record row) → the recorder → a clip
     * of two seconds → the editor, as the user goes.
     */
    private fun recordAndOpenTheEditor(fromPublishTab: Boolean): AudioChangeVoiceFragment {
        val host: FragmentActivity
        if (fromPublishTab) {
            // HomeTabActivity's permissions are granted up front so that setting it up asks for
            // nothing.
            shadowOf(app).grantPermissions(*HomeTabActivity.PERMISSIONS)
            host = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
            ChangeVoiceScreens.idle()
            host.findViewById<View>(R.id.tab_publish).performClick()
            ChangeVoiceScreens.idle()
            (host.supportFragmentManager.findFragmentByTag(PublishDialog::class.java.name) as PublishDialog)
                .requireView().click(R.id.layout_bfb)
        } else {
            host = start.requireActivity()
            start.requireView().click(R.id.layout1)
        }
        val dialog = host.supportFragmentManager
            .findFragmentByTag(RecordAudioDialog::class.java.name) as RecordAudioDialog
        // Recording runs on wall-clock time, so a real sleep of 2.4 s is what makes the timer read
        // "00:02", safely short of "00:03".
        dialog.requireView().click(R.id.iv_record)
        Thread.sleep(2400)
        ChangeVoiceScreens.idle()
        assertEquals("00:02", dialog.requireView().findViewById<TextView>(R.id.tv_timer).text.toString())
        dialog.requireView().click(R.id.layout_save)
        // Saving dismisses the recorder and starts the editor for a result.
        assertFalse(dialog.isAdded)
        val result = shadowOf(host).nextStartedActivityForResult
        // The request code is checked only on the publish-tab path.
        if (fromPublishTab) assertEquals(2000, result.requestCode)
        val started = result.intent
        assertEquals(AudioChangeVoiceFragment::class.java.name, started.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(2000L, started.getLongExtra("intent_record_audio_time", 0))
        val wav = File(started.getStringExtra("intent_record_audio_path")!!).readBytes()
        // The header is read little-endian. The check at offset 0 compares the first four bytes
        // against a fixed tag.
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(0x46464952, header.getInt(0))
        // In the 44-byte WAV header, offset 24 holds the sample rate and offset 40 the data
        // length, so the length must equal the file size minus 44.
        assertEquals(16000, header.getInt(24))
        assertEquals(wav.size - 44, header.getInt(40))
        // More than one second of 16000 two-byte samples means more than 44 + 32000 bytes.
        assertTrue(wav.size > 44 + 16000 * 2)
        // The tenth sample, at byte 62, must exceed 1000 in magnitude, which shows the fed tone
        // was written rather than silence.
        assertTrue(Math.abs(header.getShort(44 + 2 * 9).toInt()) > 1000)
        return ChangeVoiceScreens.open(started)
    }

    private fun AudioChangeVoiceFragment.pick(list: RecyclerView, position: Int) {
        val editor = this
        // Measuring and laying out the list gives it a size so it binds view holders. Without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The effect runs in the background, so the test polls until the editor's stage is back at
        // DEFAULT_STAGE.
        ChangeVoiceScreens.idleUntil { editor.processStage == AudioChangeVoiceFragment.DEFAULT_STAGE }
    }

    @Test
    fun aRecordedVoiceChangedAndSavedBecomesOneMoreWork() {
        val editor = recordAndOpenTheEditor(fromPublishTab = true)
        assertEquals("00:02", editor.requireDataBinding().tvRecordTime.text.toString())
        // The raw recording's path is kept so it can be compared with the saved work.
        val input = File(editor.viewModel.recordPath)

        editor.pick(editor.requireDataBinding().strakRecycleView, 2)
        editor.requireView().click(R.id.layout_tab_scene)
        // The scene tab swaps which list is visible.
        assertEquals(View.VISIBLE, editor.requireDataBinding().bgsRecycleView.visibility)
        assertEquals(View.GONE, editor.requireDataBinding().strakRecycleView.visibility)
        editor.pick(editor.requireDataBinding().bgsRecycleView, 1)
        assertTrue(editor.viewModel.backgroundList[1].selected!!)
        // The key combines voice row 2 and scene row 1.
        assertTrue(editor.resultPaths.containsKey("sound_2_env_1_1.0_1.0"))

        // Saving needs both a login and VIP, as the last test shows.
        UserSession.login(app, User("u1"))
        UserSession.setVip(app, true)
        editor.requireView().click(R.id.layout_save)
        // The save both finishes the activity and inserts a row, so the test waits for both.
        ChangeVoiceScreens.idleUntil {
            editor.requireActivity().isFinishing &&
                VoiceContDataBase.instance?.voiceContDao()?.getAll().orEmpty().isNotEmpty()
        }

        val works = VoiceContDataBase.instance!!.voiceContDao().getAll()
        assertEquals(1, works.size)
        val saved = File(works[0].path!!)
        assertTrue(saved.exists())
        // The saved bytes differ from the recording, which shows the effects were applied.
        assertFalse(input.readBytes().contentEquals(saved.readBytes()))
        assertTrue(editor.requireActivity().isFinishing)

        // The start page recounts the works on resume, so one save gives "我的作品：1个".
        start.onResume()
        ChangeVoiceScreens.idle()
        assertEquals("我的作品：1个", start.requireView().findViewById<TextView>(R.id.text1).text.toString())
    }

    /** How many passes (each writes one file) picking [position] of [list] runs. */
    private fun AudioChangeVoiceFragment.passesOf(list: RecyclerView, position: Int): Int {
        val outputs = File(AudioStorage.getAudioDir(app))
        // Each pass writes one file into the audio directory, so the change in the file count is
        // the number of passes.
        val before = outputs.list()!!.size
        pick(list, position)
        return outputs.list()!!.size - before
    }

    @Test
    fun theFirstRowOfEitherListLeavesItsEffectOut() {
        val editor = recordAndOpenTheEditor(fromPublishTab = false)
        val voices = editor.requireDataBinding().strakRecycleView
        val scenes = editor.requireDataBinding().bgsRecycleView
        editor.pick(voices, 2)
        editor.requireView().click(R.id.layout_tab_scene)
        editor.pick(scenes, 1)
        editor.requireView().click(R.id.layout_tab_voice)
        // The original voice in that scene: the scene pass and the tempo/pitch pass.
        assertEquals(2, editor.passesOf(voices, 0))
        editor.pick(voices, 3)
        editor.requireView().click(R.id.layout_tab_scene)
        // That voice in no scene: the voice change and the tempo/pitch pass.
        assertEquals(2, editor.passesOf(scenes, 0))
        // Both combinations are kept in resultPaths: voice 0 in scene 1, and voice 3 in no scene.
        assertTrue(editor.resultPaths.keys.containsAll(listOf("sound_0_env_1_1.0_1.0", "sound_3_env_0_1.0_1.0")))
    }

    @Test
    fun aFailedPassClosesItsDialogAndTheNextTapRunsAgain() {
        val editor = recordAndOpenTheEditor(fromPublishTab = false)
        // Sixteen bytes is shorter than a 44-byte header, so the next pass fails.
        File(editor.viewModel.recordPath).writeBytes(ByteArray(16))
        editor.pick(editor.requireDataBinding().strakRecycleView, 2)
        assertEquals(AudioChangeVoiceFragment.DEFAULT_STAGE, editor.processStage)
        // "?.isAdded != true" accepts a dialog that was never created as well as one that was
        // removed.
        assertTrue(editor.childFragmentManager.findFragmentByTag(LoadingDialog::class.java.name)?.isAdded != true)
        // A second pick also returns to DEFAULT_STAGE, so a failure does not leave the stage
        // stuck.
        editor.pick(editor.requireDataBinding().strakRecycleView, 3)
        assertEquals(AudioChangeVoiceFragment.DEFAULT_STAGE, editor.processStage)
    }

    @Test
    fun savingAsksForLoginFirstAndThenForMembership() {
        val editor = recordAndOpenTheEditor(fromPublishTab = false)
        editor.requireView().click(R.id.layout_save)
        // Without a login, saving shows the toast and starts the login activity from the
        // application.
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals(UserLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        UserSession.login(app, User("u1"))
        editor.requireView().click(R.id.layout_save)
        assertEquals("请开通会员~", ShadowToast.getTextOfLatestToast())
        // orEmpty covers a database that was never opened, which means nothing was saved.
        assertTrue(VoiceContDataBase.instance?.voiceContDao()?.getAll().orEmpty().isEmpty())
    }
}
