/*
 * Handles taps in the share dialog for a favourite voice: the alarm option asks the fragment for a
 * delay dialog with type 1 and the notification option with type 2. Each handled option then
 * dismisses the share dialog.
 */
package com.valsaria.vocoder.module.works

import android.view.View
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.VoiceBean
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog

/**
 * 音频分享选项点击监听
 */
class WorksShareClickListener(
    private val fragment: MyLoveAudioListFragment,
    private val voiceBean: VoiceBean,
    private val dialog: ShareVoiceDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view or any other id is ignored, and the dialog stays open.
        when (v?.id) {
            R.id.ll_share_alarm_clock -> {
                fragment.showSetDelayedDialog(voiceBean, 1)
                dialog.dismiss()
            }

            R.id.ll_share_notice -> {
                fragment.showSetDelayedDialog(voiceBean, 2)
                dialog.dismiss()
            }
        }
    }
}
