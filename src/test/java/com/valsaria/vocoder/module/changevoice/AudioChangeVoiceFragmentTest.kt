package com.valsaria.vocoder.module.changevoice

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment
import com.valsaria.vocoder.module.dialog.RecordAudioDialog
import com.valsaria.vocoder.module.dialog.RecordAudioDialogTest
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioChangeVoiceFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var start: VioceChangeAllFragment

    @Before
    fun openTheVoiceChangePage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RecordAudioDialogTest.feedTone()
        // The works list reads each saved work's length through MediaPlayer.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0) }
        start = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
    }

    @After
    fun close() = ChangeVoiceScreens.close()

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        ChangeVoiceScreens.idle()
    }

    /** The record row → the recorder → a clip of two seconds → the editor, as the user goes. */
    private fun recordAndOpenTheEditor(): AudioChangeVoiceFragment {
        start.requireView().click(R.id.layout1)
        val dialog = start.requireActivity().supportFragmentManager
            .findFragmentByTag(RecordAudioDialog::class.java.name) as RecordAudioDialog
        dialog.requireView().click(R.id.iv_record)
        Thread.sleep(2400)
        ChangeVoiceScreens.idle()
        dialog.requireView().click(R.id.layout_save)
        val started = shadowOf(start.requireActivity()).nextStartedActivityForResult
        return ChangeVoiceScreens.open(started.intent)
    }

    private fun AudioChangeVoiceFragment.pick(list: RecyclerView, position: Int) {
        val editor = this
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ChangeVoiceScreens.idleUntil { editor.processStage == AudioChangeVoiceFragment.DEFAULT_STAGE }
    }

    @Test
    fun aRecordedVoiceChangedAndSavedBecomesOneMoreWork() {
        val editor = recordAndOpenTheEditor()
        assertEquals("00:02", editor.D().tvRecordTime.text.toString())
        val input = File(editor.viewModel.recordPath)

        editor.pick(editor.D().strakRecycleView, 2)
        editor.requireView().click(R.id.layout_tab_scene)
        assertEquals(View.VISIBLE, editor.D().bgsRecycleView.visibility)
        assertEquals(View.GONE, editor.D().strakRecycleView.visibility)
        editor.pick(editor.D().bgsRecycleView, 1)
        assertTrue(editor.viewModel.backgroundList[1].selected!!)
        assertTrue(editor.resultPaths.containsKey("sound_2_env_1_1.0_1.0"))

        UserSession.login(app, User("u1"))
        UserSession.setVip(app, true)
        editor.requireView().click(R.id.layout_save)
        ChangeVoiceScreens.idleUntil { editor.requireActivity().isFinishing }

        val works = VoiceContDataBase.instance!!.voiceContDao().getAll()
        assertEquals(1, works.size)
        val saved = File(works[0].path!!)
        assertTrue(saved.exists())
        assertFalse(input.readBytes().contentEquals(saved.readBytes()))
        assertTrue(editor.requireActivity().isFinishing)

        start.onResume()
        ChangeVoiceScreens.idle()
        assertEquals("我的作品：1个", start.requireView().findViewById<TextView>(R.id.text1).text.toString())
    }

    @Test
    fun savingAsksForLoginFirstAndThenForMembership() {
        val editor = recordAndOpenTheEditor()
        editor.requireView().click(R.id.layout_save)
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast())
        assertEquals(UserLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        UserSession.login(app, User("u1"))
        editor.requireView().click(R.id.layout_save)
        assertEquals("请开通会员~", ShadowToast.getTextOfLatestToast())
        assertTrue(VoiceContDataBase.instance?.voiceContDao()?.getAll().orEmpty().isEmpty())
    }
}
