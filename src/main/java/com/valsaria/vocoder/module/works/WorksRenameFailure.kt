/*
 * Shows a toast saying the rename failed on the works list fragment.
 */
package com.valsaria.vocoder.module.works

import toast.ToastUtils

suspend fun MyWorksListFragment.WorksRenameFailure() {
    ToastUtils.show(this, "修改名称失败")
}
