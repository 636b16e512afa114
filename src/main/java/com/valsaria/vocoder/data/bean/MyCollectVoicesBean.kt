/*
 * Holds a VPackageBean list with a count and a URL prefix; omitted fields default to null, and the
 * count to zero.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyCollectVoicesBean(
    var count: Int? = 0,
    var urlPre: String? = null,
    var content: MutableList<VPackageBean>? = null
) : Parcelable
