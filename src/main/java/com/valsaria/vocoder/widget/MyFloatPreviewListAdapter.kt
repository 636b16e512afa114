/*
 * Shared state for the floating lists whose taps start a countdown: one flag and one timer per
 * adapter, exposed as plain fields so code outside the adapter can read and set them.
 */
package com.valsaria.vocoder.widget

import android.os.CountDownTimer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of the floating window whose rows are heard after a countdown, one at a time. */
abstract class MyFloatPreviewListAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    /** Set by a tap, cleared when its countdown ends; taps meanwhile are ignored. */
    @JvmField
    var isCountingDown = false
    /**
     * Holds the countdown that startCountdown started last.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
}
