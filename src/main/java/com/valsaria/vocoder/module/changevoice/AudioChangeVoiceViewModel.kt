package com.valsaria.vocoder.module.changevoice

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.valsaria.vocoder.module.base.MYBaseViewModel

//音效编辑界面ViewModel
class AudioChangeVoiceViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    //音色集合
    val soundtrackList = ChangeVoiceOptions.buildAcousticBeans(app)

    //环境音集合
    val backgroundList = ChangeVoiceOptions.buildBackdropBeans(app)

    //录制时长
    val recordTime = bundle.getLong("intent_record_audio_time", 0)

    //录制路径
    val recordPath = bundle.getString("intent_record_audio_path", "")

    //保存时状态
    val processState = MutableLiveData(0)

    //音色(0)/环境音(1)标签
    val oTabIndex = MutableLiveData(0)
}
