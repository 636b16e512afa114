package com.valsaria.vocoder.module.changevoice

import android.Manifest
import android.view.View
import android.widget.TextView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.changevoice.voice_change_all.VioceChangeAllFragment
import com.valsaria.vocoder.module.dialog.RecordAudioDialog
import com.valsaria.vocoder.module.dialog.RecordAudioDialogTest
import com.welsalia.common.UserSession
import com.welsalia.common.data.bean.User
import navigation.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class VioceChangeAllFragmentTest {

    @After
    fun close() = ChangeVoiceScreens.close()

    @Test
    fun worksCountAndVipBadgeFollowOnResume() {
        val app = RuntimeEnvironment.getApplication()
        val page: VioceChangeAllFragment = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
        val count = page.requireView().findViewById<TextView>(R.id.text1)
        assertEquals("我的作品：0个", count.text.toString())
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.ic_vip).visibility)

        VoiceContDataBase.instance!!.voiceContDao().insert(VoiceContEntity("w", "/x.wav", "2026-01-01 00:00:00", 1))
        UserSession.login(app, User("u1", vip = true))
        page.onResume()
        ChangeVoiceScreens.idle()
        assertEquals("我的作品：1个", count.text.toString())
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.ic_vip).visibility)

    }

    @Test
    fun theRecordRowRecordsAClipAndStartsTheEditorWithIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RecordAudioDialogTest.feedTone()
        val page: VioceChangeAllFragment = ChangeVoiceScreens.open(ChangeVoiceScreens.intentFor(VioceChangeAllFragment::class.java))
        page.requireView().findViewById<View>(R.id.layout1).performClick()
        ChangeVoiceScreens.idle()
        val dialog = page.requireActivity().supportFragmentManager
            .findFragmentByTag(RecordAudioDialog::class.java.name) as RecordAudioDialog
        dialog.requireView().findViewById<View>(R.id.iv_record).performClick()
        Thread.sleep(2400)
        ChangeVoiceScreens.idle()
        assertEquals("00:02", dialog.requireView().findViewById<TextView>(R.id.tv_timer).text.toString())
        dialog.requireView().findViewById<View>(R.id.layout_save).performClick()
        ChangeVoiceScreens.idle()

        val editor = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(AudioChangeVoiceFragment::class.java.name, editor.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(2000L, editor.getLongExtra("intent_record_audio_time", 0))
        val wav = File(editor.getStringExtra("intent_record_audio_path")!!).readBytes()
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(0x46464952, header.getInt(0))
        assertEquals(16000, header.getInt(24))
        assertEquals(wav.size - 44, header.getInt(40))
        assertTrue(wav.size > 44 + 16000 * 2)
        assertTrue(Math.abs(header.getShort(44 + 2 * 9).toInt()) > 1000)
        assertFalse(dialog.isAdded)
    }
}
