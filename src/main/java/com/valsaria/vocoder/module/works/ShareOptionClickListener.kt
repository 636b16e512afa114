/*
 * Turns the share dialog's buttons into a delay-picker request. The WeChat option passes type 1
 * and the local-save option passes type 2 to showSetDelayedDialog, which are the codes
 * DelayedTimeSelectListener switches on. The share dialog then closes.
 */
package com.valsaria.vocoder.module.works

import android.view.View
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.dialog.ShareVoiceDialog

internal class ShareOptionClickListener(
    private val fragment: MyWorksListFragment,
    private val entity: VoiceContEntity,
    private val dialog: ShareVoiceDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_wechat_save -> {
                // The delay dialog is opened before this dialog is dismissed; ids other than the
                // two options are ignored.
                fragment.showSetDelayedDialog(
                    entity,
                    1
                )
                dialog.dismiss()
            }
            R.id.tv_save_local -> {
                fragment.showSetDelayedDialog(
                    entity,
                    2
                )
                dialog.dismiss()
            }
        }
    }
}
