/*
 * Grid adapter for the voice choices: binds each SpecialBean to item_sound_special through
 * BR.viewModel, sends clicks to a SoundClickListener and diffs with the given callback.
 */
package com.valsaria.vocoder.module.changevoice

import androidx.recyclerview.widget.DiffUtil

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.valsaria.vocoder.BR
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.SpecialBean

class SoundtrackAdapter(
    diffCallback: DiffUtil.ItemCallback<in SpecialBean?>, listener: SoundClickListener
) : CommonAdapter<SpecialBean>(
    BR.viewModel, diffCallback = diffCallback, listener = listener
) {

    override fun getLayoutId(): Int = R.layout.item_sound_special
}
