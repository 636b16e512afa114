/*
 * Mutable Parcelable paging record holding the more-items flag, current page, page size, and item
 * and page totals.
 */
package com.valsaria.vocoder.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageInfoBean(
    var isMore : Boolean,
    var page : Int,
    var size : Int,
    var totalNum : Int,
    var totalPage : Int
) : Parcelable
