/*
 * Holds a VoiceBean list and its total count; the list defaults to null and the count to zero.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyCollectAudioListBean(
    var content: MutableList<VoiceBean>? = null,
    var totalNum: Int? = 0
) : Parcelable
