/*
 * Robolectric tests of the floating window that FloatWindowManager shows over a plain
 * FragmentActivity. setUp gives every test a fresh Koin graph whose MainApi talks to that
 * instance's StubBackend, an in-memory Room database and MediaPlayer shadows with fixed media
 * info; tearDown undoes all of these. Tests click or dispatch touch events, then advance the
 * paused main looper: idle handles posted and timed work, and await handles answers from network
 * threads. Saved works are real WAV files plus rows in the database.
 */
package app.floatwindow

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import api.ApiClient
import api.MainApi
import backend.StubBackend
import com.google.gson.Gson
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.utils.AudioPlayerManager
import com.valsaria.vocoder.utils.AudioStorage
import com.valsaria.vocoder.utils.FloatWindowManager
import com.welsalia.common.data.bean.User
import device.DeviceIdUtils
import kotlinx.coroutines.runBlocking
import network.RetrofitClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import prefs.SharedPrefsHelper
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** The floating window as the switch opens it: bar, panels, countdown, conversion, close. */
@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and builds its
     * own client here.
     */
    private val server = StubBackend.start()
    /**
     * genRetrofitClient swaps this URL for vocoder.backend.url whenever that property is set and
     * not blank. The lambda supplies the device id handed to ApiClient, which StubBackendTest
     * shows keys each device's favourites.
     */
    private val api = RetrofitClients.genRetrofitClient(ApiClient({ DeviceIdUtils.getDeviceId(app) }), "https://api.backend.example:443/")
        .create(MainApi::class.java)
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // startKoin throws when Koin is already running, so any graph left by an earlier test is
        // stopped first.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module { single { api } })
        }
        // Room refuses queries on the main thread unless they are allowed, and saveWork inserts
        // from the test thread, which Robolectric runs as the main thread.
        VoiceContDataBase.instance = Room.inMemoryDatabaseBuilder(app, VoiceContDataBase::class.java).allowMainThreadQueries().build()
        // Every MediaPlayer then reports a 60,000 ms duration and no preparation delay, whatever
        // its data source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // The window is hidden first, while the database and Koin it was shown with still exist.
        FloatWindowManager.getInstance().hide()
        VoiceContDataBase.instance?.close()
        VoiceContDataBase.instance = null
        stopKoin()
        server.stop()
    }

    /**
     * Zero seconds runs only the tasks due now; a larger value moves the looper clock so delayed
     * work, such as countdown ticks, also runs.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main thread until [done] holds, for network answers that come from other threads. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // Waiting is capped at 30 s of wall time. With 20 ms sleeps that is at most about
            // 1,500 rounds, each one letting other threads deliver before the looper runs again.
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
    }

    private fun show(): FloatWindow {
        FloatWindowManager.getInstance().show(activity)
        // Idling runs whatever show posted to the main thread before floatWindow is read.
        idle()
        return FloatWindowManager.getInstance().floatWindow
    }

    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return laidOutRow(list, position)
    }

    /** The row as the list lays it out now, with nothing run on the main thread first. */
    private fun laidOutRow(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 800 by 800 binds the rows that fit in that space; a position
        // outside it has no holder, and !! fails the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A one-second 8 kHz tone as a saved work. */
    private fun saveWork(name: String): String {
        val file = File(app.filesDir, "$name.wav")
        RandomAccessFile(file, "rw").use { out ->
            val samples = 8000
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // This is a little-endian 44-byte header; with 8000 samples, the two size fields come
            // to 36 + 16000 = 16036 and 16000.
            header.putInt(0x46464952).putInt(36 + samples * 2).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).putInt(0x61746164).putInt(samples * 2)
            out.write(header.array())
            val data = java.nio.ByteBuffer.allocate(samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            // Each sample steps 0.3 radians, with an amplitude of 8000, well inside the signed
            // 16-bit range.
            for (i in 0 until samples) data.putShort((Math.sin(i * 0.3) * 8000).toInt().toShort())
            out.write(data.array())
        }
        // Records the work's name and file path in the in-memory database.
        VoiceContDataBase.instance!!.voiceContDao().insert(VoiceContEntity(name, file.path, "2026-01-01", 1))
        return file.path
    }

    /** The voice-change panel over a saved work, opened from the bar. */
    private fun openWhinePanel(): FloatWindow {
        // The work is saved before show, so it is already in the database when the window starts.
        saveWork("mine")
        val window = show()
        window.whineTitle.performClick()
        return window
    }

    @Test
    fun showAddsTheWindowAndHideRemovesIt() {
        val window = show()
        // The shadow window manager lists every view added to it, which is how the test checks
        // that the window is on screen.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
        assertTrue(windows.views.contains(window.rootView))
        assertTrue(FloatWindowManager.getInstance().floatVisible)

        FloatWindowManager.getInstance().hide()
        idle()
        assertFalse(windows.views.contains(window.rootView))
        assertFalse(FloatWindowManager.getInstance().floatVisible)
        // Its receiver is gone with it.
        activity.sendBroadcast(Intent("com.shem.vcs.app.view.action_generate_audio"))
        // Idling lets any delivery of the broadcast run, so an unchanged label shows that nothing
        // reacted to it.
        idle()
        assertEquals("播放", window.recordingStatusText.text.toString())
    }

    @Test
    fun aDragDocksTheWindowToTheNearerEdge() {
        val window = show()
        val bar = window.container
        // The press is at x 5 and the move goes to x 15, so the window follows by the 10 px
        // difference.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 15f, 5f, 0))
        assertEquals(10, window.layoutParams.x)
        // All events carry time 0, so this pause is real time between the move and the release,
        // not event time.
        Thread.sleep(150)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 15f, 5f, 0))
        // One second of looper time lets the docking finish before x is read.
        idle(1)
        assertEquals(0, window.layoutParams.x)
        assertFalse(window.isRightDocked)
        // Docked left, the rows show their status labels.
        assertEquals(View.VISIBLE, window.whineStatusText.visibility)
        assertEquals(View.GONE, window.whinePlayText.visibility)
    }

    @Test
    fun worksPanelListsWorksAndATapCountsDownThenPlays() {
        saveWork("first")
        val window = show()
        window.worksTitle.performClick()
        val panel = window.worksListView
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(1, panel.whineAdapter!!.itemCount)

        val item = row(panel.worksList, 0)
        item.performClick()
        idle()
        val time = item.findViewById<TextView>(R.id.tv_float_item_time)
        assertTrue(time.text.endsWith("s后播放"))
        // Four seconds of looper time run the countdown out, after which the label hides and
        // playback shows the stop icon.
        idle(4)
        assertEquals(View.GONE, time.visibility)
        val icon = item.findViewById<ImageView>(R.id.iv_float_item_play)
        assertEquals(R.mipmap.collect_stop_img, shadowOf(icon.drawable).createdFromResId)
        // The countdown ended, so the next tap is taken again.
        item.performClick()
        // There is no idle here, so the tap's effect on the label is synchronous.
        assertEquals(View.VISIBLE, time.visibility)

        // A tap on the bar folds the panel away.
        window.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        window.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun collectPanelListsFavouritesAndAPackagesVoices() {
        // Voices of category 102 are fetched straight from the backend; the first one is made a
        // favourite, and the package itself is collected before the window shows.
        val voice = runBlocking { api.getVoiceList(102, 20, 1).content[0] }
        runBlocking { api.addCollect(voice.id); api.collectPackage(102) }
        val window = show()
        // Signed in once the window shows, so only the left tab asks for the favourite voices: a
        // second answer from the panel's own start could land after the right tab's and take the list.
        SharedPrefsHelper.getPrefs(app).edit().putString("sp_user_info", Gson().toJson(User("u1"))).apply()

        window.collectTitle.performClick()
        val panel = window.collectListView
        // Answers arrive on network threads, so the looper is pumped until the list holds the one
        // favourite.
        await { panel.collectAdapter!!.itemCount == 1 }
        val item = row(panel.collectList, 0)
        item.performClick()
        // Five seconds of looper time run the play countdown out.
        idle(5)
        assertEquals(R.mipmap.collect_stop_img, shadowOf(item.findViewById<ImageView>(R.id.iv_float_item_play).drawable).createdFromResId)

        panel.rightTab.performClick()
        // The right tab lists collected packages, and only 102 was collected.
        await { panel.voicesAdapter!!.itemCount == 1 }
        row(panel.collectList, 0).performClick()
        await { (panel.packageAdapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, panel.rightPanel.visibility)
        // The count line echoes the package adapter's size; for example, 20 items gives （20个内容）.
        assertEquals("（${panel.packageAdapter!!.itemCount}个内容）", panel.emptyText.text.toString())
        panel.backButton.performClick()
        assertEquals(View.VISIBLE, panel.leftPanel.visibility)
    }

    @Test
    fun aConversionShowsItsStatusThenThePlayIcon() {
        val window = openWhinePanel()
        val panel = window.whineListView
        assertEquals(7, panel.gridAdapter.itemCount)

        row(panel.recyclerView, 2).performClick()
        val shown = mutableListOf<String>()
        // Running one task at a time and reading the label after each catches the passing
        // in-progress text, which a single idle would skip over.
        while (!shadowOf(Looper.getMainLooper()).isIdle) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            shown += window.recordingStatusText.text.toString()
        }
        assertTrue(shown.toString(), shown.contains("变声中"))
        assertTrue(window.audioPath!!.endsWith(".wav"))
        assertEquals("播放", window.recordingStatusText.text.toString())
        // compoundDrawables[1] is the TextView's top drawable.
        assertEquals(R.drawable.ic_float_play, shadowOf(window.recordingStatusText.compoundDrawables[1]).createdFromResId)

        // Playing the result swaps in the pause icon.
        window.recordingStatusText.performClick()
        idle()
        assertEquals(R.drawable.ic_float_pause, shadowOf(window.recordingStatusText.compoundDrawables[1]).createdFromResId)
        // The icon returns to play with no idle in between, so stopping updates it synchronously.
        AudioPlayerManager.instance.stop()
        assertEquals(R.drawable.ic_float_play, shadowOf(window.recordingStatusText.compoundDrawables[1]).createdFromResId)
    }

    @Test
    fun aTapWhileAConversionRunsLeavesTheCachedResultOfTheOtherVoice() {
        val panel = openWhinePanel().whineListView
        row(panel.recyclerView, 2).performClick()
        idle()
        // This is the path cached by the first conversion, kept to compare after the interruption.
        val female = panel.pathCache["sound_2_env_0_1.0_1.0"]!!
        row(panel.recyclerView, 3).performClick()
        // Back to the converted voice before the new conversion's passes are done.
        laidOutRow(panel.recyclerView, 2).performClick()
        idle()
        // The earlier voice's entry still points at the same file, while the interrupted voice
        // still gets its own entry by the end.
        assertEquals(female, panel.pathCache["sound_2_env_0_1.0_1.0"])
        assertTrue(panel.pathCache.containsKey("sound_3_env_0_1.0_1.0"))
    }

    @Test
    fun theFirstSceneChosenAfterAnotherKeepsOnlyTheVoiceChange() {
        val panel = openWhinePanel().whineListView
        // The taps go to the scene tab first, then a voice on the first tab, then back to the
        // scenes, where row 0 is the no-scene choice.
        panel.secondTabLayout.performClick()
        row(panel.recyclerView, 1).performClick()
        panel.firstTabLayout.performClick()
        row(panel.recyclerView, 2).performClick()
        panel.secondTabLayout.performClick()
        val noScene = row(panel.recyclerView, 0)
        val outputs = File(AudioStorage.getAudioDir(app))
        // Counting the files in the output directory before and after shows how many passes this
        // tap ran.
        val before = outputs.list()!!.size
        noScene.performClick()
        idle()
        // The voice change and the tempo/pitch pass, no scene.
        assertEquals(before + 2, outputs.list()!!.size)
        assertTrue(panel.pathCache.containsKey("sound_2_env_0_1.0_1.0"))
    }
}
