/*
 * A one-shot CountDownTimer: the interval equals the whole delay and onTick does nothing, so only
 * onFinish matters. It plays tag with a no-op callback, and a null tag plays nothing.
 */
package com.valsaria.vocoder.utils

import android.media.AudioManager
import android.os.CountDownTimer

/** Replays [tag] once [delayMs] (the stored "sp_delayed_time") has passed after a transient focus loss. */
class PlaybackCountdownTimer(
    private val handler: AudioManager.OnAudioFocusChangeListener,
    delayMs: Long,
    private val tag: String?
) : CountDownTimer(delayMs, delayMs) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        tag?.let { AudioPlayerManager.instance.play(it, EmptyPlayerCallback()) }
    }
}
