/*
 * Saves the delay picked in a SetDelayedDialog to the app's private shared preferences, then acts
 * on the entity's voice file if storage permissions are held. With permissions, it closes the
 * dialog and, by type, shares the file to WeChat or saves it locally. Without them, it asks for
 * write permission with request code 101 and leaves the dialog open.
 */
package com.valsaria.vocoder.module.works

import android.Manifest
import android.content.Context
import com.welsalia.common.util.VoiceShareUtils
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.module.dialog.SetDelayedDialog
import pub.devrel.easypermissions.EasyPermissions

internal class DelayedTimeSelectListener(
    private val fragment: MyWorksListFragment,
    private val dialog: SetDelayedDialog,
    private val entity: VoiceContEntity,
    private val type: Int
) : SetDelayedDialog.TimeSelectListener {

    /**
     * A pick of 3 seconds is stored as 3000 under "sp_delayed_time", before the permission check,
     * so it is kept even when permission is missing.
     */
    override fun onSelected(seconds: Int) {
        val context = fragment.requireContext()
        // The delay is stored in milliseconds
        context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        ).edit()
            .putInt(
                "sp_delayed_time",
                seconds * 1000
            ).apply()
        if (EasyPermissions.hasPermissions(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            dialog.dismiss()
            val voicePath: String? = entity.path
            // A null path still closes the dialog but shares or saves nothing.
            if (voicePath != null) {
                // Only types 1 and 2 do anything; any other value falls through silently.
                when (type) {
                    1 -> {
                        VoiceShareUtils.shareToWechat(fragment.activity, voicePath)
                    }
                    2 -> {
                        VoiceShareUtils.saveToLocal(fragment.activity, voicePath)
                    }
                }
            }
        } else {
            EasyPermissions.requestPermissions(fragment, "需要同意存储权限才能使用该功能", 101, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

}
