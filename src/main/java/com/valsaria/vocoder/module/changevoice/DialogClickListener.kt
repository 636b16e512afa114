/*
 * Handles button clicks in a two-button dialog for one of two uses, fixed by which constructor
 * built it. Kind 0 serves TextChangeVoiceFragment: confirm clears the input and resets the
 * counter, and every click dismisses. Kind 1 serves any base fragment: cancel dismisses. Confirm
 * dismisses, stores a flag in the package-named preferences, then asks for the overlay permission.
 */
package com.valsaria.vocoder.module.changevoice

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.welsalia.common.OverlayPermissionUtil
import com.valsaria.vocoder.R
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.dialog.TwoBtnDialog

/**
 * 弹窗点击的监听
 */
internal class DialogClickListener : View.OnClickListener {
    /**
     * 0 when the fragment is passed first, 1 when the dialog is passed first; onClick casts
     * fragment back to TextChangeVoiceFragment only for kind 0.
     */
    private val kind: Int
    private val fragment: MYBaseFragment<*, *>
    private val dialog: TwoBtnDialog

    constructor(fragment: TextChangeVoiceFragment, dialog: TwoBtnDialog) {
        kind = 0
        this.fragment = fragment
        this.dialog = dialog
    }

    constructor(dialog: TwoBtnDialog, fragment: MYBaseFragment<*, *>) {
        kind = 1
        this.fragment = fragment
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = fragment as TextChangeVoiceFragment
                when (view.id) {
                    R.id.tv_confirm -> {
                        // The counter is reset in the same "length/500" form that WordLimitWatcher
                        // writes after each edit.
                        fragment.requireDataBinding().editCont.setText("")
                        fragment.requireDataBinding().tvWordsSize.text = "0/500"
                    }
                }
                // Sits outside the id check, so cancel and any other clicked view also close the
                // dialog in kind 0.
                dialog.dismiss()
            }
            1 -> when (view.id) {
                R.id.tv_cancel -> dialog.dismiss()
                R.id.tv_confirm -> {
                    dialog.dismiss()
                    // 保存悬浮窗标记
                    val context = fragment.requireContext()
                    var sp: SharedPreferences =
                        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                    // The flag is written before the permission screen opens, so it stays set
                    // whatever the user chooses there.
                    sp.edit().putBoolean("sp_window_float_flag", true).apply()
                    OverlayPermissionUtil.request(fragment.requireActivity())
                }
            }
        }
    }
}
