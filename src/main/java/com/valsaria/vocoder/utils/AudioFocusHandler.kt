/*
 * Reacts to audio focus changes for the shared player. A transient loss replays the current tag,
 * either at once or after a delay stored in preferences. Any other change stops playback. The
 * pending countdown is kept in a field so that each new focus change cancels it first.
 */
package com.valsaria.vocoder.utils

import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import com.valsaria.vocoder.MyApplication

class AudioFocusHandler : AudioManager.OnAudioFocusChangeListener {
    private val audioManager =
        MyApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var delayTimer: CountDownTimer? = null

    override fun onAudioFocusChange(focusChange: Int) {
        audioManager.isSpeakerphoneOn
        audioManager.isMicrophoneMute
        audioManager.isVolumeFixed

        val player = AudioPlayerManager.instance
        // A replay still waiting from an earlier loss is dropped: this change decides anew.
        delayTimer?.cancel()

        if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){

            // Sets the music stream to a fixed volume index with the play-sound flag before any
            // replay.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, AudioManager.FLAG_PLAY_SOUND)

            val tag = MyApplication.currentTag

            // With no current tag there is nothing to replay, so the handler returns without
            // starting a timer.
            if (EmptyUtils.isBlank(tag)) {
                return
            }

            // Replay the current tag right away, or after the delay stored in preferences
            val context: Context = MyApplication.instance
            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val delayTime = sharedPreferences.getInt("sp_delayed_time", 0).toLong()
            if(delayTime == 0L) {
                player.play(tag!!, EmptyPlayerCallback())
            } else {
                delayTimer = PlaybackCountdownTimer(this,delayTime, tag).start()
            }
        } else {
            // Focus gain, permanent loss and ducking losses all land here and stop playback.
            player.stop()
        }
    }
}
