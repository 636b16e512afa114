/*
 * Starts playback of a file through the shared AudioPlayerManager. A private callback switches the
 * menu play button to the pause icon on start. It switches back to the play icon on stop or
 * completion.
 */
package com.valsaria.vocoder.module.changevoice

import com.valsaria.vocoder.R
import com.valsaria.vocoder.utils.AudioPlayerManager

internal object PlayVoiceCoroutine {
    fun play(fragment: AudioChangeVoiceFragment, voicePath: String) {
        AudioPlayerManager.instance.play(voicePath, PlayIconCallback(fragment))
    }

    /**
     * Each play call creates a new callback holding the fragment it was given.
     */
    private class PlayIconCallback(
        private val fragment: AudioChangeVoiceFragment
    ) : AudioPlayerManager.PlayerCallback {
        override fun onStart() {
            fragment.requireDataBinding().ivMenuPlay.setImageResource(R.drawable.ic_menu_pause_icon)
        }

        override fun onStop() {
            fragment.requireDataBinding().ivMenuPlay.setImageResource(R.drawable.ic_play_icon)
        }

        override fun onComplete() {
            fragment.requireDataBinding().ivMenuPlay.setImageResource(R.drawable.ic_play_icon)
        }
    }
}
