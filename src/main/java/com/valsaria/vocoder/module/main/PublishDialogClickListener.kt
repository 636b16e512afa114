/*
 * Handles the two options of the publish dialog. Recording shows the recorder at once when every
 * permission in HomeTabActivity.PERMISSIONS is held, and otherwise requests them through
 * StoragePermissionCallback. Text launches TextChangeVoiceFragment.
 */
package com.valsaria.vocoder.module.main

import android.view.View
import com.github.dfqin.grantor.PermissionsUtil
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.changevoice.TextChangeVoiceFragment
import com.valsaria.vocoder.module.dialog.PublishDialog

class PublishDialogClickListener(
    private val activity: HomeTabActivity,
    private val dialog: PublishDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            v.id == R.id.layout_bfb -> {
                if (PermissionsUtil.hasPermission(
                        activity,
                        *HomeTabActivity.PERMISSIONS
                    )
                ) {
                    activity.showRecordAudioDialog()
                } else {
                    PermissionsUtil.requestPermission(
                        activity,
                        StoragePermissionCallback(activity, dialog),
                        *HomeTabActivity.PERMISSIONS,
                    )
                }

            }

            v.id == R.id.layout_gxfw -> {
                TextChangeVoiceFragment.Launcher.launch(activity)
            }
        }
        // Runs for every click, including ids that match neither option, so the dialog closes even
        // while a permission request is still pending.
        dialog.dismiss()
    }
}
