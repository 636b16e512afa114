package com.valsaria.vocoder.module.mine

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.welsalia.common.UserSession
import com.huawei.hms.audioeditor.ui.editor.clip.w_2
import com.valsaria.vocoder.R
import com.valsaria.vocoder.databinding.FragmentAccoutManageBinding
import com.valsaria.vocoder.module.base.MYBaseFragment
import com.valsaria.vocoder.module.dialog.TwoBtnDialog

import statusbar.ImmersiveUtil
import statusbar.ScreenInsetsHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 账号管理
 */
class MyAccoutManageFragment : MYBaseFragment<FragmentAccoutManageBinding, AccoutManageViewModel>() {
    /**
     * The base header is turned off, and the layout's headerLayout is used instead.
     */
    override fun isHeaderEnabled() = false

    val viewModelLazy = viewModel<AccoutManageViewModel>()
    override fun provideViewModel(): AccoutManageViewModel = viewModelLazy.value
    /**
     * Asks for confirmation before logging out. When logoutFlag is true, the host activity is also
     * finished once logout succeeds.
     */
    fun showConfirmDialog(message: String?, logoutFlag: Boolean?) {
        val towBtnDialog = TwoBtnDialog.newInstance("温馨提示", message, "取消", "确定")
        towBtnDialog.margin = 22
        // Touching outside does not close the dialog, so it can only be left through its two
        // buttons.
        towBtnDialog.cancelOnTouchOutside = false
        towBtnDialog.show(requireActivity().supportFragmentManager, TwoBtnDialog::class.java.name)
        towBtnDialog.onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_positive_button -> {
                    // The dialog stays open until logout succeeds. On failure it remains open and
                    // the error message is shown as a toast.
                    val coroutine = viewModelLazy.value.launch { UserSession.logout() }
                    coroutine.onSuccess {
                        towBtnDialog.dismiss()
                        if (logoutFlag == true) {
                            requireActivity().finish()
                        }
                    }
                    coroutine.onError { error ->
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.tv_negative_button -> {
                    towBtnDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(this.activity)
        getViewBinding().lifecycleOwner = this
        getViewBinding().page = this
        getViewBinding().viewModel = viewModelLazy.value
        // The top padding equals the status bar height, so the header sits below the transparent
        // status bar.
        getViewBinding().headerLayout.setPadding(0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0)
        getViewBinding().headerLayout.setOnLeftImageViewClickListener(w_2(this))
    }
}
