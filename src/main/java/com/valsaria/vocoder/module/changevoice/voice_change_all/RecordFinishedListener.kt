/*
 * Handles a finished recording from the record dialog. It starts AudioChangeVoiceFragment with the
 * recording's path and time in a bundle under request code 2000, and only then dismisses the
 * dialog that reported it.
 */
package com.valsaria.vocoder.module.changevoice.voice_change_all

import android.os.Bundle
import com.valsaria.vocoder.module.changevoice.AudioChangeVoiceFragment
import com.valsaria.vocoder.module.dialog.RecordAudioDialog
import navigation.IntentBuilder

class RecordFinishedListener(
    private val fragment: VioceChangeAllFragment,
    private val dialog: RecordAudioDialog
) : RecordAudioDialog.RecordCallback {
    override fun onRecorded(time: Long, path: String) {
        val bundle = Bundle()
        bundle.putString("intent_record_audio_path", path)
        bundle.putLong("intent_record_audio_time", time)
        val builder = IntentBuilder(fragment)
        builder.bundle = bundle
        builder.requestCode = 2000
        builder.start(AudioChangeVoiceFragment::class.java)
        dialog.dismiss()
    }
}
