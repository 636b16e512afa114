/*
 * Exposes the Application given to BaseViewModel as two read-only properties and lets subclasses
 * turn autoLoad on.
 */
package com.valsaria.vocoder.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The app's view model base: the application context under the names the view models use. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val mContext: Application = app
    val appContext: Application = app

    /** Whether the screen loads as soon as it is created. */
    open val autoLoad = false
}
