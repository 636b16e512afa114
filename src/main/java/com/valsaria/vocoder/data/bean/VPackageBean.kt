/*
 * Parcelable record for a voice package: required id, plus name, cover, type id, content count and
 * VIP flag.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VPackageBean(
    var contentCount: Int?=0,
    var id: Int,
    var name: String?,
    var titleCover: String?,
    var typeId: Int?,
    var isVip:Boolean = false
    ):Parcelable
