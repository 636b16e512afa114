/*
 * Handles the two buttons of the floating-window prompt. Declining shows a follow-up TwoBtnDialog
 * whose clicks go to DialogClickListener. Accepting sets sp_window_float_flag and then asks for
 * overlay permission.
 */
package com.valsaria.vocoder.module.home_page_tab

import android.content.Context
import com.welsalia.common.OverlayPermissionUtil
import com.valsaria.vocoder.module.changevoice.DialogClickListener
import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import com.valsaria.vocoder.module.dialog.UseFloatAlertDialog

class FloatWindowDialogCallback(private val fragment: HomePageTabFragment) : UseFloatAlertDialog.FloatAlertListener {

    override fun cancel() {
        // The tip tells the user the float window can be turned on later from the home page,
        // offering "not now" and "turn on now" buttons.
        val tipDialog = TwoBtnDialog.newInstance("提示", "您后续可以在主页右上方，开启录屏悬浮窗", "暂不开启", "现在开启").apply {
            // 间距
            margin = 25
            cancelOnTouchOutside = false
        }
        tipDialog.show(fragment.childFragmentManager, TwoBtnDialog::class.java.name)
        tipDialog.clickListener = DialogClickListener(tipDialog, fragment)
    }

    override fun open() {
        //点击开启
        // 1.设置变量
        val context = fragment.requireContext()
        // Preferences file named after the package and private to this app, the same file the view
        // model reads the float status from.
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        sp.edit().putBoolean("sp_window_float_flag", true).apply()
        // 2.开启悬浮窗
        OverlayPermissionUtil.request(fragment.requireActivity())
    }
}
