/*
 * Shows a rename confirmation toast, then asks the fragment's view model to refresh.
 */
package com.valsaria.vocoder.module.works

import toast.ToastUtils

suspend fun MyWorksListFragment.WorksRenameSuccess() {
    ToastUtils.show(this, "已修改成功")
    viewModel.refresh()
}
