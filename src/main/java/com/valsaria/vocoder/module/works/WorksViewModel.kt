/*
 * Holds the selected page index of WorksFragment's pager as LiveData, starting at 0.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaria.vocoder.module.base.MYBaseViewModel

class WorksViewModel(
    app: Application
) : MYBaseViewModel(
    app
) {
    val page = MutableLiveData(0)
}
