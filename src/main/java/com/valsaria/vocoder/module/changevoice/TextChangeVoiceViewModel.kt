package com.valsaria.vocoder.module.changevoice

import android.app.Application

import com.valsaria.vocoder.module.base.MYBaseViewModel

//文字变声界面ViewModel
class TextChangeVoiceViewModel(app: Application) : MYBaseViewModel(app)
