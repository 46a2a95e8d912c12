/*
 * Declares the binding for the adapter_search_list_item layout. It exposes one ConstraintLayout,
 * itemRoot, and keeps a SearchAdapterViewModel in mViewModel. Every inflate and bind overload
 * resolves that layout and returns the concrete binding the data binding runtime supplies. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel;

public abstract class AdapterSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * Returned by getViewModel; set through the subclass's setViewModel.
   */
  @Bindable
  protected SearchAdapterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; itemRoot comes from its
   * bindings array.
   */
  protected AdapterSearchListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }

  public abstract void setViewModel(@Nullable SearchAdapterViewModel viewModel);

  @Nullable
  public SearchAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AdapterSearchListItemBinding>inflateInternal(inflater, R.layout.adapter_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<AdapterSearchListItemBinding>inflateInternal(inflater, R.layout.adapter_search_list_item, null, false, component);
  }

  public static AdapterSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_search_list_item.
    return (AdapterSearchListItemBinding)bind(component, view, R.layout.adapter_search_list_item);
  }
}
