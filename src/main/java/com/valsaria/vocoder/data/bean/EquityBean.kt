/*
 * Pairs a display name with a drawable resource id for its icon.
 */
package com.valsaria.vocoder.data.bean

import androidx.annotation.DrawableRes

data class EquityBean(
    var name: String,
    @DrawableRes
    var icon: Int
)
