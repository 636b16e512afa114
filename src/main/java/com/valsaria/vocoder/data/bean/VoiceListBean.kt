/*
 * Bundles a list of VoiceBean records with a PageInfoBean into one Parcelable.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceListBean(
    var content : List<VoiceBean>,
    var pageInfo : PageInfoBean
) : Parcelable
