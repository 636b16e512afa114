/*
 * Shows a "logout failed, try again later" toast on the given fragment.
 */
package com.valsaria.vocoder.module.mine

import toast.ToastUtils

// 登出失败时的处理
class LogoutFailureAction(private val fragment: MyAccoutManageFragment) {
    operator fun invoke() {
        ToastUtils.show(fragment, "退出失败，请稍后再试")
    }
}
