/*
 * Mutable record for one voice, which can be passed between Android components as a Parcelable.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id, sort and url have no defaults and must be supplied.
 */
@Parcelize
data class VoiceBean(
    var collectFlag: Boolean ?=false,
    var content: String ?= null,
    var id: Int,
    var sort: Int,
    var url: String,
    var voicePackageId: Int? = 0,
    var voicePackageName: String?=null,
    var isPlayFlag : Boolean? =false
) : Parcelable
