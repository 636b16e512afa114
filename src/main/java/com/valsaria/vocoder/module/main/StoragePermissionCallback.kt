/*
 * Receives the result of the publish dialog's permission request: a denial shows a toast asking
 * for storage permission, while a grant opens the recorder on the tab screen and dismisses the
 * publish dialog.
 */
package com.valsaria.vocoder.module.main

import com.github.dfqin.grantor.PermissionListener
import com.valsaria.vocoder.module.dialog.PublishDialog
import toast.ToastUtils

class StoragePermissionCallback(
    private val activity: HomeTabActivity,
    private val dialog: PublishDialog
) : PermissionListener {
    override fun permissionDenied(permission: Array<String>) {
        ToastUtils.show(activity, "需要同意存储权限才能使用该功能")
    }

    override fun permissionGranted(permission: Array<String>) {
        activity.showRecordAudioDialog()
        dialog.dismiss()
    }
}
