/*
 * Callable action that opens the record dialog as a sheet over the fragment's activity, without
 * dimming and closable by an outside tap. It then attaches a RecordFinishedListener holding that
 * same dialog, so the listener can dismiss it.
 */
package com.valsaria.vocoder.module.changevoice.voice_change_all

import android.os.Bundle
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.dialog.RecordAudioDialog

class ShowRecordDialogCallback(
    private val fragment: VioceChangeAllFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = RecordAudioDialog()
        dialog.arguments = Bundle()
        dialog.outsideCancelable = true
        dialog.dimBehind = false
        dialog.animStyle = R.style.sheetDialogAnimation
        dialog.show(fragment.requireActivity().supportFragmentManager, RecordAudioDialog::class.java.name)
        dialog.callback = RecordFinishedListener(fragment, dialog)
    }
}
