package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A VIP good on sale. */
data class GoodInfo(
    var id: Int,
    var name: String? = null,
    var originalPrice: Double? = null,
    var realPrice: Double = 0.0,
    var angleCopy: String? = null,
    var bottomCopy: String? = null,
    var reducedSwitch: Boolean? = null
)

/** A good in the VIP page's list, with its selection. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
