/*
 * Tests VoiceListFragment for one package on the StubBackend: playing and stopping a voice,
 * favouriting a voice and the package with login required, and sharing, which downloads the voice
 * after a chosen delay and then starts a share. openPackage opens the list for package 102 and
 * waits for its four voices, and row returns the bound item view at a given position. Results are
 * checked on screen and, for favourites, also by reading the backend back through the fragment's
 * own MainApi.
 */
package com.valsaria.vocoder.module.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog
import java.io.File
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VPackageBean
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.login.UserLoginActivity
import com.welsalia.common.UserSession
import device.DeviceIdUtils
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The voice list of a package (job 5): its voices from the backend, play, favourite. */
@RunWith(RobolectricTestRunner::class)
class VoiceListFragmentTest {
    private val server: StubBackend = HomeScreens.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = HomeScreens.stop(server)

    private fun openPackage(): VoiceListFragment {
        val pack = VPackageBean(4, 102, "萌妹撒娇", "pkg102.png", 1)
        val page = HomeScreens.open(VoiceListFragment::class.java, Bundle().apply { putParcelable("intent_item_voice_package", pack) })
        // The voices come from the server on another thread, so the page is usable only once all
        // four are in the adapter.
        HomeScreens.waitUntil { page.pageAdapter.itemCount == 4 }
        return page
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so the !! fails
     * any test that asks for a row off screen.
     */
    private fun row(page: VoiceListFragment, position: Int) =
        page.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun playsAVoiceAndItsRowFollowsThePlayerUntilATapStopsIt() {
        val page = openPackage()
        val voice = page.pageAdapter.currentList[0] as VoiceBean
        assertEquals("人家不要嘛", (voice.content))
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; this
        // gives the voice's URL a duration of 60,000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.url), ShadowMediaPlayer.MediaInfo(60_000, 0))

        row(page, 0).findViewById<TextView>(R.id.item_voice_download_tv).performClick()
        // isPlayFlag on the bean itself tracks the player, and the row's label follows it.
        HomeScreens.waitUntil { voice.isPlayFlag == true }
        assertEquals(app.getString(R.string.voice_stop), row(page, 0).findViewById<TextView>(R.id.item_voice_download_tv).text)
        // A tap on "stop" stops it.
        row(page, 0).findViewById<TextView>(R.id.item_voice_download_tv).performClick()
        // The idle lets the stop reach the bean before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, voice.isPlayFlag)
    }

    @Test
    fun favouriteAsksForLoginThenFollowsTheBackend() {
        val page = openPackage()
        val collect = { row(page, 1).findViewById<TextView>(R.id.item_voice_collect_tv) }
        collect().performClick()
        // When logged out, the tap starts the login activity instead of adding a favourite.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        UserSession.login(app, User("u1", "小明"))
        collect().performClick()
        // The label is polled because the backend answers on another thread.
        HomeScreens.waitUntil { collect().text == app.getString(R.string.voice_collected) }
        assertEquals("已收藏该语音~", ShadowToast.getTextOfLatestToast())
        val favourites = page.viewModel.mainApi
        // Reads the favourite voices back from the backend with runBlocking and looks for the id
        // of the row-1 voice.
        assertTrue(kotlinx.coroutines.runBlocking { favourites.getMyCollectAudioList(1, 30) }.content!!.any { it.id == (page.pageAdapter.currentList[1] as VoiceBean).id })

        // The package's own favourite, in the header.
        val packageCollect = page.binding.topLayout.getChildAt(3) as TextView
        assertEquals(app.getString(R.string.voice_package_collect), packageCollect.text)
        packageCollect.performClick()
        HomeScreens.waitUntil { packageCollect.text == app.getString(R.string.voice_package_collected) }
        // The package favourite is stored against this device's id, and 102 must be its only
        // entry.
        assertEquals(listOf(102), kotlinx.coroutines.runBlocking { favourites.getMyCollectVoices(DeviceIdUtils.getDeviceId(app), "LOGIN") }.content!!.map { it.id })
    }

    @Test
    fun shareDownloadsTheVoiceAfterTheDelayAndSharesTheFile() {
        // Both storage permissions are granted up front so that no permission request interrupts
        // the share flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openPackage()
        val voice = page.pageAdapter.currentList[2] as VoiceBean
        row(page, 2).findViewById<TextView>(R.id.item_voice_share_tv).performClick()
        // Each dialog is shown through a transaction, so the test waits for it before touching its
        // view.
        HomeScreens.waitUntil { page.childFragmentManager.fragments.any { it is ShareVoiceDialog } }
        val share = page.childFragmentManager.fragments.filterIsInstance<ShareVoiceDialog>().single()
        share.requireView().findViewById<View>(R.id.follow_download).performClick()
        HomeScreens.waitUntil { page.childFragmentManager.fragments.any { it is SetDelayedDialog } }
        val delays = page.childFragmentManager.fragments.filterIsInstance<SetDelayedDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_time)
        // The delay list must be measured and laid out before its rows exist. Row 1 is then
        // tapped, and the stored value checked below confirms that this chooses a nonzero delay.
        delays.measure(0, 0)
        delays.layout(0, 0, 1080, 600)
        delays.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The file is named by the voice id and sits in the external cache, or in the internal
        // cache when there is no external one.
        val file = File(app.externalCacheDir ?: app.cacheDir, "${voice.id}.wav")
        // The share starts after the delay and the download, so its appearance marks the end of
        // both.
        HomeScreens.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // 44 + 8000 × 2 × 2 / 5 = 44 + 6400 = 6444 bytes.
        assertEquals(44 + 8000 * 2 * 2 / 5, file.length().toInt())
        // The started activity wraps the send intent under EXTRA_INTENT, as a chooser does.
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The chosen delay is kept in the preferences file named after the package.
        assertTrue(app.getSharedPreferences(app.packageName, 0).getInt("sp_delayed_time", 0) > 0)
    }
}
