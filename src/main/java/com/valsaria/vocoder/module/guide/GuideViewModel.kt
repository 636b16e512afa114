/*
 * Adds nothing to MYBaseViewModel; the guide fragment uses it as its view model type.
 */
package com.valsaria.vocoder.module.guide

import android.app.Application
import com.valsaria.vocoder.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app)
