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
import navigation.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        start = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
    }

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
        assertEquals("00:02", dialog.requireView().findViewById<TextView>(R.id.tv_timer).text.toString())
        dialog.requireView().click(R.id.layout_save)
        assertFalse(dialog.isAdded)
        val started = shadowOf(start.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(AudioChangeVoiceFragment::class.java.name, started.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(2000L, started.getLongExtra("intent_record_audio_time", 0))
        val wav = File(started.getStringExtra("intent_record_audio_path")!!).readBytes()
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(0x46464952, header.getInt(0))
        assertEquals(16000, header.getInt(24))
        assertEquals(wav.size - 44, header.getInt(40))
        assertTrue(wav.size > 44 + 16000 * 2)
        assertTrue(Math.abs(header.getShort(44 + 2 * 9).toInt()) > 1000)
        return ChangeVoiceScreens.open(started)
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
        ChangeVoiceScreens.idleUntil { VoiceContDataBase.instance?.voiceContDao()?.getAll().orEmpty().isNotEmpty() }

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
