/*
 * Handles a successful logout or account cancellation by showing a toast chosen by isCancel, then
 * closing the confirmation dialog and finishing the host activity.
 */
package com.valsaria.vocoder.module.mine

import com.valsaria.vocoder.module.dialog.TwoBtnDialog
import toast.ToastUtils

// 登出成功时的处理
class LogoutSuccessAction(
    private val isCancel: Boolean?,
    private val fragment: MyAccoutManageFragment,
    private val twoBtnDialog: TwoBtnDialog
) {
    operator fun invoke() {
        // 显示相应的Toast提示
        if (isCancel == true) {
            ToastUtils.show(fragment, "已注销")
        } else {
            // A null or false isCancel lands here, so only an explicit true shows the cancellation
            // text.
            ToastUtils.show(fragment, "已退出登录")
        }
        
        // 关闭弹窗并结束当前Activity
        twoBtnDialog.dismiss()
        // activity is null once the fragment is detached, and the finish is then skipped.
        fragment.activity?.finish()
    }
}
