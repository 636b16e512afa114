package com.valsaria.vocoder.module.home

import com.valsaria.vocoder.utils.AudioPlayerManager

/**
 * Keeps isPlayFlag of the item at index in step with the player: true on start, false on complete or
 * stop.
 */
class PlaybackStateListener(
    val index: Int,
    val fragment: VoiceListFragment
) : AudioPlayerManager.PlayerCallback{
    override fun onComplete() {
        // The item is left alone when the list has shrunk so that index is out of range.
        if (index < fragment.pageAdapter.currentList.size){
            fragment.pageAdapter.currentList[index].isPlayFlag = false
            fragment.pageAdapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        if (index < fragment.pageAdapter.currentList.size){
            fragment.pageAdapter.currentList[index].isPlayFlag = true
            fragment.pageAdapter.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        if (index < fragment.pageAdapter.currentList.size){
            fragment.pageAdapter.currentList[index].isPlayFlag = false
            fragment.pageAdapter.notifyDataSetChanged()
        }
    }
}
