/*
 * Keeps the play button icon in step with the player: it shows the pause icon on start and the
 * play icon after stop or completion.
 */
package com.valsaria.vocoder.module.changevoice

import com.valsaria.vocoder.R
import com.valsaria.vocoder.utils.AudioPlayerManager

internal class PlayIconListener(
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
