/*
 * Handles the two buttons of the overlay-permission dialog. Cancel only dismisses it. Confirm
 * dismisses it, records a flag in the app's private preferences and then requests the overlay
 * permission for the fragment's activity.
 */
package com.valsaria.vocoder.module.home

import android.content.Context
import android.view.View
import com.welsalia.common.OverlayPermissionUtil
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.dialog.TwoBtnDialog

class PermissionDialogClickListener(
    private val dialog: TwoBtnDialog,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dialog.dismiss()
            }
            R.id.tv_confirm -> {
                dialog.dismiss()
                val context = fragment.requireContext()
                val sp = context
                    .getSharedPreferences(
                        context.packageName,
                        Context.MODE_PRIVATE
                    )
                // apply() saves asynchronously, but the flag is set in memory before the
                // permission request begins.
                sp.edit().putBoolean("sp_window_float_flag", true).apply()
                OverlayPermissionUtil.request(fragment.requireActivity())
            }
        }
    }
}
