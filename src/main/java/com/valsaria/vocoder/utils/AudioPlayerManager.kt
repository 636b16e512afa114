/*
 * Keeps at most one MediaPlayer and the callback of the clip it plays. play always stops the
 * previous clip first, so that clip's callback hears onStop before the new one starts preparing.
 * Each listener compares the player it fires for with the current one, so events from a replaced
 * player are dropped. release is the single teardown path: it clears both fields before stopping
 * the player, which is why stop and completion take hold of the callback before calling it.
 */
package com.valsaria.vocoder.utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.valsaria.vocoder.MyApplication

/**
 * The one player of the app: plays a local path or a URL, one clip at a time, and tells the
 * clip's callback when it starts, is stopped (or fails) and completes.
 */
object AudioPlayerManager {
    /**
     * A handle to the object for Java callers, used there as AudioPlayerManager.instance.
     */
    @JvmField
    val instance: AudioPlayerManager = this

    private var player: MediaPlayer? = null
    private var callback: PlayerCallback? = null

    interface PlayerCallback {
        fun onStart()
        fun onStop()
        fun onComplete()
    }

    /** Stops what plays and plays [path]; it is the clip the audio-focus handler replays after a call. */
    fun play(path: String, callback: PlayerCallback) {
        stop()
        // currentTag is not cleared by release, so isPlaying also requires that a player exists.
        MyApplication.currentTag = path
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        this.callback = callback
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        mediaPlayer.setOnPreparedListener {
            if (player === it) {
                it.start()
                callback.onStart()
            }
        }
        mediaPlayer.setOnCompletionListener {
            if (player === it) {
                release()
                callback.onComplete()
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener; the clip's callback hears onStop instead.
        mediaPlayer.setOnErrorListener { mp, _, _ ->
            if (player === mp) stop()
            true
        }
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    /** Whether [path] is the clip that is loading or playing now. */
    fun isPlaying(path: String?) = player != null && path == MyApplication.currentTag

    /** Stops the clip that plays, if any; its callback hears onStop. */
    fun stop() {
        val stopped = callback
        release()
        stopped?.onStop()
    }

    private fun release() {
        val mediaPlayer = player ?: return
        player = null
        callback = null
        try {
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
        } catch (e: IllegalStateException) {
        }
        mediaPlayer.release()
    }
}
