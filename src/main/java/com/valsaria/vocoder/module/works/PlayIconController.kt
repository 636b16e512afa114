/*
 * Swaps the ImageView between a play drawable and a stop drawable as the player reports start,
 * completion or stop, so the icon follows playback.
 */
package com.valsaria.vocoder.module.works

import android.widget.ImageView
import com.valsaria.vocoder.R
import com.valsaria.vocoder.utils.AudioPlayerManager

class PlayIconController(private val icon: ImageView) : AudioPlayerManager.PlayerCallback {
    override fun onComplete() {
        icon.setImageResource(R.drawable.play_green)
    }

    override fun onStart() {
        icon.setImageResource(R.drawable.ic_local_stop_24)
    }

    override fun onStop() {
        icon.setImageResource(R.drawable.play_green)
    }
}
