/*
 * Shows the account page and its logout confirmation. The fragment binds itself and its view model
 * to the layout. It pads the header by the status bar height and finishes the host activity when
 * the header's left image is tapped. Confirming the dialog runs UserSession.logout through the
 * view model's execute and passes the outcome to LogoutSuccessAction or LogoutFailureAction.
 */
package com.valsaria.vocoder.module.mine

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.welsalia.common.UserSession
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
     * The page draws its own header layout instead of the base top bar.
     */
    override fun hasTopBar() = false

    override fun getLayoutId(): Int = R.layout.fragment_accout_manage

    val viewModelLazy = viewModel<AccoutManageViewModel>()
    override val viewModel: AccoutManageViewModel get() = viewModelLazy.value
    /**
     * Asks for confirmation before logging out. Once logout succeeds the host activity is finished;
     * logoutFlag true tells an account cancellation ("已注销") from a log out.
     */
    fun showConfirmDialog(message: String?, logoutFlag: Boolean?) {
        val towBtnDialog = TwoBtnDialog.newInstance("温馨提示", message, "取消", "确定")
        towBtnDialog.margin = 22
        // Tapping outside does not dismiss the dialog.
        towBtnDialog.outsideCancelable = false
        towBtnDialog.show(requireActivity().supportFragmentManager, TwoBtnDialog::class.java.name)
        // Each tap on confirm starts a new logout call.
        towBtnDialog.clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_confirm -> {
                    // The dialog stays open until logout succeeds. On failure it remains open and
                    // a failure toast is shown.
                    val coroutine = viewModelLazy.value.execute { UserSession.logout() }
                    coroutine.onSuccess {
                        LogoutSuccessAction(logoutFlag, this@MyAccoutManageFragment, towBtnDialog)()
                    }
                    coroutine.onError {
                        LogoutFailureAction(this@MyAccoutManageFragment)()
                    }
                }
                R.id.tv_cancel -> {
                    towBtnDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersiveUtil.setTransparentStatusBar(this.activity)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModelLazy.value
        // Top padding equal to the status bar height keeps the header below the transparent status
        // bar set above.
        binding.headerLayout.setPadding(0, ScreenInsetsHelper.getStatusBarHeight(activity), 0, 0)
        // The header's left image closes the whole host activity, not just this fragment.
        binding.headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
    }
}
