/*
 * A data-binding mapper with nothing to map: both binder lookups return null, any tag maps to
 * layout id 0 and any id maps to no name.
 */
package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding mapper of the maker's library: the library ships no bound layout of its own that this
 * app inflates, so it maps none. The maker's other libraries' mappers are the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is not a valid resource id, so no tag is recognised.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
