/*
 * Implements every PlayerCallback method as a no-op, for playback whose events need no handling.
 */
package com.valsaria.vocoder.utils

/** A playback that nobody watches. */
class EmptyPlayerCallback : AudioPlayerManager.PlayerCallback {
    override fun onStart() {}
    override fun onStop() {}
    override fun onComplete() {}
}
