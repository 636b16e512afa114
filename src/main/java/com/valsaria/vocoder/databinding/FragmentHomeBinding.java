/*
 * Declares the typed binding for the home layout. The implementation locates the RecyclerView and
 * passes it to this constructor. The page and view-model fields are written only by the subclass's
 * setters and read back through the getters.
 */
package com.valsaria.vocoder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.module.home.HomeFragment;
import com.valsaria.vocoder.module.home.HomeViewModel;

/** Binding of fragment_home: the groups' list, with the page and its view model. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which decides whether a new page schedules a rebind.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
