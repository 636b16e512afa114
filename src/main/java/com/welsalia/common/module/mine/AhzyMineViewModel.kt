/*
 * Holds the signed-in user for the mine page.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.User

/** The maker's "mine" page model: the signed-in user (null when signed out). */
open class AhzyMineViewModel(val app: Application) : BaseViewModel(app) {
    /**
     * Starts with no value, so observers get nothing until a user or null is posted.
     */
    val user = MutableLiveData<User?>()
}
