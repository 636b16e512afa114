/*
 * Maps the favourite voice row layout to its binding class for data binding.
 */
package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.R;
import com.welsalia.common.databinding.ItemAudioListBindingImpl;

/** The binding mapper of the maker's common library: its one bound layout is the favourite voice row. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root tag must match; any other layout or tag gets null.
        if (layoutId == R.layout.item_audio_list && "layout/item_audio_list_0".equals(view.getTag())) {
            return new ItemAudioListBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Turns the layout tag back into its id, or 0 for an unknown tag.
        return "layout/item_audio_list_0".equals(tag) ? R.layout.item_audio_list : 0;
    }
}
