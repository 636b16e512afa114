/*
 * Toggles the floating window from the home tab each time it is invoked. Without overlay
 * permission, it checks sp_window_float_flag: while it is false, it shows UseFloatAlertDialog and
 * routes that dialog's buttons to FloatWindowDialogCallback; once it is true, it goes straight to
 * the permission request. With permission, it flips the stored sp_window_float_status and writes
 * the result into the view model's floatWindowEnabled. It then saves the new value with
 * SharedPrefsHelper.setFloatStatus and shows or hides the window through FloatWindowManager.
 */
package com.valsaria.vocoder.module.home_page_tab

import android.os.Bundle
import android.provider.Settings
import com.welsalia.common.OverlayPermissionUtil
import com.valsaria.vocoder.module.dialog.UseFloatAlertDialog
import com.valsaria.vocoder.utils.FloatWindowManager
import prefs.SharedPrefsHelper

class FloatSwitchAction(private val fragment: HomePageTabFragment) : () -> Unit {
    override fun invoke() {
        // 检查是否有悬浮窗权限
        if (!Settings.canDrawOverlays(fragment.requireContext())) {

            // While this flag stays false, every tap made without permission shows the prompt
            // again.
            val keyValue =
                SharedPrefsHelper.getPrefs(fragment.requireContext()).getBoolean("sp_window_float_flag", false)
            // 没有点击开启弹窗
            if (!keyValue) {
                val alertDialog = UseFloatAlertDialog().apply {
                    arguments = Bundle()
                    margin = 25
                    cancelOnTouchOutside = false

                }
                alertDialog.show(fragment.childFragmentManager, UseFloatAlertDialog::class.java.name)
                // 对话框点击显示悬浮窗
                alertDialog.listener = FloatWindowDialogCallback(fragment)
            } else {
                val sp = SharedPrefsHelper.getPrefs(fragment.requireContext())
                sp.edit().putBoolean("sp_window_float_flag", true).apply()
                OverlayPermissionUtil.request(fragment.requireActivity())
            }
        } else {
            val lastStatus =
                SharedPrefsHelper.getPrefs(fragment.requireActivity()).getBoolean("sp_window_float_status", false)
            // Worked case: a stored status of false means the window was off, so the new value is
            // true and the window is shown. The value is read from preferences on each call, not
            // from the LiveData.
            fragment.viewModel.floatWindowEnabled.value =
                !lastStatus  // 这里返回的是上一个的状态，还需进行一次反转操作
            if (fragment.viewModel.floatWindowEnabled.value == true) {
                SharedPrefsHelper.setFloatStatus(fragment.requireActivity(), true)
                // 显示悬浮窗
                FloatWindowManager.getInstance().show(fragment.activity)
            } else {
                SharedPrefsHelper.setFloatStatus(fragment.requireActivity(), false)
                FloatWindowManager.getInstance().hide()
            }
        }
    }
}
