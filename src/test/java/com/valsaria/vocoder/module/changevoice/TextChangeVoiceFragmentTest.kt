/*
 * Tests the text-to-speech page: the 500-character limit, the clear confirmation, speaking the
 * text with a chosen speaker into a file that plays, saving it as a work, and the guard against
 * empty text. Each test launches the page from a plain FragmentActivity and brings up the started
 * intent through ChangeVoiceScreens. The shadow create listener keeps the last MediaPlayer created
 * in player. Spoken files are read from the ai_dubbing directory under the cache.
 */
package com.valsaria.vocoder.module.changevoice

import android.Manifest
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.module.dialog.LoadingDialog
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TextChangeVoiceFragmentTest {
    private lateinit var page: TextChangeVoiceFragment
    private var player: ShadowMediaPlayer? = null

    @Before
    fun openFromThePublishDialogLauncher() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // player always refers to the most recently created MediaPlayer's shadow.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TextChangeVoiceFragment.Launcher.launch(home)
        page = ChangeVoiceScreens.openStarted()
    }

    private fun type(text: String) {
        val edit = page.requireDataBinding().editCont
        // The cursor is moved to the end and the text is inserted, so the page's watcher sees an
        // ordinary edit appended after the existing text.
        edit.setSelection(edit.length())
        edit.text.insert(edit.selectionStart, text)
    }

    private fun clickSpeaker(position: Int) {
        page.requireDataBinding().recyclerView.measure(0, 0)
        page.requireDataBinding().recyclerView.layout(0, 0, 1080, 1000)
        page.requireDataBinding().recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ChangeVoiceScreens.idle()
    }

    private fun dubbed() = File(RuntimeEnvironment.getApplication().cacheDir, "ai_dubbing").listFiles().orEmpty()

    @Test
    fun typingCountsToFiveHundredAndTrimsWhatGoesBeyond() {
        type("字".repeat(499))
        assertEquals("499/500", page.requireDataBinding().tvWordsSize.text.toString())
        assertNull(ShadowToast.getTextOfLatestToast())

        // Two more characters make 501. The page trims the text back to 500 and shows the limit
        // toast.
        type("多出")
        assertEquals(500, page.requireDataBinding().editCont.length())
        assertEquals("500/500", page.requireDataBinding().tvWordsSize.text.toString())
        assertEquals("最多只能输入500个汉字~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearingAsksFirstAndEmptiesOnlyOnConfirm() {
        type("你好")
        page.requireView().findViewById<android.view.View>(R.id.tv_clear).performClick()
        ChangeVoiceScreens.idle()
        var dialog = page.childFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name) as TwoBtnDialog
        dialog.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        ChangeVoiceScreens.idle()
        // Cancel closes the dialog and leaves the text untouched.
        assertEquals("你好", page.requireDataBinding().editCont.text.toString())

        page.requireView().findViewById<android.view.View>(R.id.tv_clear).performClick()
        ChangeVoiceScreens.idle()
        dialog = page.childFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name) as TwoBtnDialog
        dialog.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        ChangeVoiceScreens.idle()
        assertEquals("", page.requireDataBinding().editCont.text.toString())
        assertEquals("0/500", page.requireDataBinding().tvWordsSize.text.toString())
        // Confirm empties the text, resets the counter and removes the dialog.
        assertNull(page.childFragmentManager.findFragmentByTag(TwoBtnDialog::class.java.name))
    }

    @Test
    fun aChosenSpeakerSpeaksTheTextIntoAFileThatPlays() {
        type("今天天气很好")
        clickSpeaker(1)

        // Picking row 1 sets speakerType to 2, and the speaker list has more than one entry.
        assertEquals(2, page.speakerType)
        assertTrue(page.speakers.size > 1)
        // Exactly one file is spoken, and a length over 44 bytes means it holds more than a
        // header.
        val file = dubbed().single()
        assertTrue(file.length() > 44)
        // The last player was given that file and started.
        assertEquals(DataSource.toDataSource(file.path), player!!.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        assertFalse(page.loadingDialog.isAdded)
    }

    @Test
    fun savingAfterTheStoragePermissionStoresTheSpokenTextAsAWork() {
        // The storage permissions are granted up front so the save goes ahead without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        type("保存这段话")
        page.requireView().findViewById<android.view.View>(R.id.layout_save).performClick()
        ChangeVoiceScreens.idleUntil { VoiceContDataBase.instance?.voiceContDao()?.getAll().orEmpty().isNotEmpty() }

        val works = VoiceContDataBase.instance!!.voiceContDao().getAll()
        assertEquals(1, works.size)
        assertEquals(2, works[0].type)
        // The work is stored with type 2, and its file has the same length as the single spoken
        // file.
        assertEquals(File(works[0].path!!).length(), dubbed().single().length())
    }

    @Test
    fun emptyTextOnlyToasts() {
        // Tapping a speaker with no text only shows a toast.
        clickSpeaker(0)

        assertEquals("请输入要转声的文本内容!~", ShadowToast.getTextOfLatestToast())
        assertTrue(dubbed().isEmpty())
        assertNull(page.childFragmentManager.findFragmentByTag(LoadingDialog::class.java.name))
        // The engine exists even though nothing was spoken.
        assertNotNull(page.engine)
    }
}
