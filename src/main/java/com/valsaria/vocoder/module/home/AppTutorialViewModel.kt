/*
 * An empty view model that only passes the Application to MYBaseViewModel.
 */
package com.valsaria.vocoder.module.home

import android.app.Application
import com.valsaria.vocoder.module.base.MYBaseViewModel

class AppTutorialViewModel(app: Application) : MYBaseViewModel(app) {
}
