/*
 * Shows a deletion confirmation toast, then asks the fragment's view model to refresh.
 */
package com.valsaria.vocoder.module.works

import toast.ToastUtils

suspend fun MyWorksListFragment.WorksDeleteSuccess() {
    ToastUtils.show(this, "已删除")
    viewModel.refresh()
}
