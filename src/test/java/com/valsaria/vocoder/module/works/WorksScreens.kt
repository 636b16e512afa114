/*
 * Joins the works screens for tests. It starts StubBackend, takes the app's MainApi from Koin,
 * builds an in-memory Room database and installs it as VoiceContDataBase.instance for the app
 * code. show hosts one fragment in its own FragmentActivity, waitFor and idle drive the main
 * looper while IO work finishes, and rows and row force a layout so view holders exist. close must
 * run after every test: it tears down the hosts and resets the global database, server and
 * FileProvider cache that the next test would otherwise inherit.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import api.MainApi
import backend.StubBackend
import com.valsaria.vocoder.db.VoiceContDataBase
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The works screens as the app joins them: the app's Koin modules with the backend client
 * pointed at the stand-in server, Room in memory, and a plain activity hosting one screen.
 */
class WorksScreens {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fields initialise in declaration order, so the server is running before the client is
     * fetched and the database is built.
     */
    val server: StubBackend = StubBackend.start()
    /** The app's own backend client (Koin's, as MyApplication set it up), here pointed at the stand-in server. */
    val api: MainApi = KoinJavaComponent.get(MainApi::class.java)
    val db: VoiceContDataBase = Room.inMemoryDatabaseBuilder(app, VoiceContDataBase::class.java)
        .allowMainThreadQueries().build()

    init {
        // Replaces the global instance that app code reads, so screens and tests share this one
        // database.
        VoiceContDataBase.instance = db
    }

    private val hosts = mutableListOf<ActivityController<FragmentActivity>>()

    fun close() {
        // Closing the screens clears their view models, which leave EventBus.
        hosts.forEach { it.pause().stop().destroy() }
        server.stop()
        db.close()
        VoiceContDataBase.instance = null
        // FileProvider keeps each authority's roots, which name this test's files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { hosts += it }
        val activity = host.get()
        // commitNow adds the fragment synchronously into the content view, so its view exists on
        // return.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Runs the main loop until [done] holds (work on the IO threads and the server comes back there). */
    fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after ten seconds of wall-clock time. Each pass runs queued main-thread work,
        // checks the condition, then sleeps 20 ms so other threads can post results.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every list screen these tests open keeps its rows in a view with the id recyclerView.
     */
    fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(com.valsaria.vocoder.R.id.recyclerView)

    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list is first measured and laid out at 1080 by 1920. The !! fails for a position
        // outside that area.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
