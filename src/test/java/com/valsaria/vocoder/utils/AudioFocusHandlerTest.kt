/*
 * Feeds AudioFocusHandler focus-change codes and records every MediaPlayer it creates. Each test
 * advances the paused main looper past or short of the stored 3000 ms delay and checks which
 * player, if any, was made.
 */
package com.valsaria.vocoder.utils

import android.media.AudioManager
import android.os.Looper
import com.valsaria.vocoder.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.SharedPrefsHelper
import java.time.Duration

/** A call (a short loss of audio focus) replays the current voice after the stored delay. */
@RunWith(RobolectricTestRunner::class)
class AudioFocusHandlerTest {
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun playAVoiceWithADelayStored() {
        // Every data source reports 60 s of media and no preparation delay, so the shadow accepts
        // whatever path the handler sets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        MyApplication.currentTag = "/sdcard/voice.wav"
        SharedPrefsHelper.getPrefs(MyApplication.instance).edit().putInt("sp_delayed_time", 3000).apply()
    }

    @Test
    fun aShortFocusLossReplaysTheVoiceAfterTheStoredDelay() {
        AudioFocusHandler().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        // 2 s is short of the 3000 ms delay, so no player exists yet. Another 2 s passes it, and
        // exactly one player must exist, set to the current voice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(players.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(DataSource.toDataSource("/sdcard/voice.wav"), players.single().dataSource)
    }

    @Test
    fun aFocusChangeDuringTheDelayDropsTheWaitingReplay() {
        val handler = AudioFocusHandler()
        handler.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        handler.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This full loss comes at 1 s, before the delay ends. Idling 4 s more, 5 s in all, must
        // still make no player, so the loss drops what the two short losses left waiting.
        handler.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(players.isEmpty())
    }
}
