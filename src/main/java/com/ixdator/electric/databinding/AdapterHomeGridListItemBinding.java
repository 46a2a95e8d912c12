/*
 * Declares the abstract binding for the adapter_home_grid_list_item layout, exposing its image and
 * root ConstraintLayout as public final fields along with a bindable HomeListDataViewModel slot.
 * Static inflate and bind factories build instances through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel;

public abstract class AdapterHomeGridListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * Written by the subclass's setViewModel; it is null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected HomeListDataViewModel mViewModel;

  /**
   * _localFieldCount sizes the set of observables the subclass can watch.
   */
  protected AdapterHomeGridListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgItem, ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.itemRoot = itemRoot;
  }

  public abstract void setViewModel(@Nullable HomeListDataViewModel viewModel);

  @Nullable
  public HomeListDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomeGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AdapterHomeGridListItemBinding>inflateInternal(inflater, R.layout.adapter_home_grid_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached view.
    return ViewDataBinding.<AdapterHomeGridListItemBinding>inflateInternal(inflater, R.layout.adapter_home_grid_list_item, null, false, component);
  }

  public static AdapterHomeGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeGridListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it was inflated from
    // adapter_home_grid_list_item.
    return (AdapterHomeGridListItemBinding)bind(component, view, R.layout.adapter_home_grid_list_item);
  }
}
