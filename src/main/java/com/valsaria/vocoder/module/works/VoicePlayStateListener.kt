/*
 * Mirrors player state onto the list item at a position fixed when the listener is made. Start
 * sets isPlayFlag true, stop and complete set it false, and each then refreshes the whole adapter.
 * If the list has shrunk so the position is out of range, the callback does nothing. The item is
 * cast to VoiceBean, so any other item type would throw.
 */
package com.valsaria.vocoder.module.works

import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.utils.AudioPlayerManager

internal class VoicePlayStateListener(
    private val position: Int,
    private val fragment: MyLoveAudioListFragment
) : AudioPlayerManager.PlayerCallback {
    override fun onStart() {
        if (position >= fragment.adapter.currentList.size) {
            return
        }

        (fragment.adapter.currentList[position] as VoiceBean).isPlayFlag =
            true
        // The flag is changed in place rather than through a new list, so a full data-set refresh
        // is what redraws the row.
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        if (position >= fragment.adapter.currentList.size) {
            return
        }

        (fragment.adapter.currentList[position] as VoiceBean).isPlayFlag =
            false
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onComplete() {
        if (position >= fragment.adapter.currentList.size) {
            return
        }

        (fragment.adapter.currentList[position] as VoiceBean).isPlayFlag =
            false
        fragment.adapter.notifyDataSetChanged()
    }
}
