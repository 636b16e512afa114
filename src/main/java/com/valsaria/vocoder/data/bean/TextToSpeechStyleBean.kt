/*
 * Pairs an SDK dubbing speaker with a nullable selection flag for a style list.
 */
package com.valsaria.vocoder.data.bean

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker

data class TextToSpeechStyleBean(
    var speaker: HAEAiDubbingSpeaker? = null,
    var isSelect:Boolean?=false
)
