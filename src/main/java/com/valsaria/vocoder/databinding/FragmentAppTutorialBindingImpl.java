/*
 * Has no dirty state: hasPendingBindings is always false, setVariable rejects every id and
 * executeBindings does nothing, so a rebind changes no view.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.widget.HeaderLayout;

/** fragment_app_tutorial: no variables; the views are reached by id. */
public class FragmentAppTutorialBindingImpl extends FragmentAppTutorialBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 1);
    }

    public FragmentAppTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layoutCont and 1 is the header from sViewsWithIds. The null
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAppTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeaderLayout) bindings[1], (LinearLayout) bindings[0]);
        this.layoutCont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags to set, this only schedules a pass that binds nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
