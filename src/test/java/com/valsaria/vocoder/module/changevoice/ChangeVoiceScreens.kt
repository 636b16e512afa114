/*
 * Shared helpers for the change-voice tests: idling the main looper, polling for background work,
 * and opening a fragment in FragmentHostActivity. open() resets the works database the first time
 * it sees a new Robolectric application. Each test therefore starts with no works, while all calls
 * within one test share one database.
 */
package com.valsaria.vocoder.module.changevoice

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.valsaria.vocoder.db.VoiceContDataBase
import navigation.FragmentHostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the change-voice screens the way IntentBuilder does, each test on an empty works database. */
object ChangeVoiceScreens {
    /**
     * The application the database was last reset for, compared by identity.
     */
    private var testApp: Application? = null

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work (file effects, database) finish and hand its result to the main thread. */
    fun idleUntil(done: () -> Boolean) {
        // Polls up to 200 rounds 50 ms apart, about 10 s in all. If the condition never holds it
        // returns silently, and the caller's assertions then fail.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The screen IntentBuilder started last, brought up. */
    fun <T : Fragment> openStarted(app: Application = RuntimeEnvironment.getApplication()): T =
        open(shadowOf(app).nextStartedActivity)

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> open(intent: Intent): T {
        val app = RuntimeEnvironment.getApplication()
        if (app !== testApp) {
            testApp = app
            // The singleton is closed and cleared so that the next access reopens it against a
            // fresh file, which is deleted by name here.
            VoiceContDataBase.instance?.close()
            VoiceContDataBase.instance = null
            app.deleteDatabase("ahzy_database_voice_cont")
        }
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        idle()
        // The cast is unchecked, so the caller must ask for the fragment type the intent names.
        return host.fragment as T
    }

    fun intentFor(fragment: Class<out Fragment>, extras: Bundle = Bundle()): Intent =
        Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.name).putExtras(extras)
}
