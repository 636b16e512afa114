/*
 * Holds the screen's LiveData: the user, read once when the view model is built, and a count that
 * starts at 0 until the fragment sets it.
 */
package com.valsaria.vocoder.module.changevoice.voice_change_all

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.UserSession
import com.valsaria.vocoder.module.base.MYBaseViewModel

class VioceChangeAllViewModel(app: Application) : MYBaseViewModel(app) {

    init {
        MutableLiveData(UserSession.isVip(mContext))
    }

    val user = MutableLiveData(UserSession.getUser(app))


    val count = MutableLiveData(0)
}
