/*
 * Shows a toast saying deletion failed on the works list fragment.
 */
package com.valsaria.vocoder.module.works

import toast.ToastUtils

suspend fun MyWorksListFragment.WorksDeleteFailure() {
    ToastUtils.show(this, "删除失败")
}
