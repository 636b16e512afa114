/*
 * Empty view model for the account page; all its behaviour comes from MYBaseViewModel.
 */
package com.valsaria.vocoder.module.mine

import android.app.Application

import com.valsaria.vocoder.module.base.MYBaseViewModel

class AccoutManageViewModel(app: Application) : MYBaseViewModel(app) {
}
