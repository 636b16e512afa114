/*
 * Concrete binding for activity_base_list_with_header: at construction it collects the layout's
 * id'd views into an array once and passes them to the base class. The layout declares no
 * variables, so the dirty flags only record whether a binding pass is pending.
 */
package com.valsaria.vocoder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valsaria.vocoder.R;

public class ActivityBaseListWithHeaderBindingImpl extends ActivityBaseListWithHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags;
  
  @NonNull
  private final FrameLayout mboundView0;
  
  static {
    // Slots 1 to 4 of the bindings array receive the views with these ids, and slot 0 holds the
    // root FrameLayout; the constructor's casts rely on this numbering, so bindings[2] must be the
    // AppBarLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayoutView, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar_layout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  
  public ActivityBaseListWithHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // 5 is the size of the bindings array: the root plus the four id'd views.
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }
  
  private ActivityBaseListWithHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (AppBarLayout)bindings[2], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[1], (CollapsingToolbarLayout)bindings[3]);
    // Starting with every bit set marks all state dirty; invalidateAll then sets the flags to 1
    // and requests a rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
      // reports false until invalidateAll runs again.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, and the variable passed in is never stored.
    return true;
  }
}
