/*
 * Declares the binding for the adapter_home_page_list_item layout. It exposes the image, name and
 * time views as final fields and keeps a HomeListDataViewModel in mViewModel. Every inflate and
 * bind overload resolves that layout and returns the concrete binding picked by the data binding
 * runtime. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel;

public abstract class AdapterHomePageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  /**
   * Read by getViewModel; the subclass's setViewModel writes it and requests a rebind.
   */
  @Bindable
  protected HomeListDataViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views come
   * from the subclass's bindings array in this order.
   */
  protected AdapterHomePageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgItem, TextView itemName, TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  public abstract void setViewModel(@Nullable HomeListDataViewModel viewModel);

  @Nullable
  public HomeListDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterHomePageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomePageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<AdapterHomePageListItemBinding>inflateInternal(inflater, R.layout.adapter_home_page_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomePageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomePageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AdapterHomePageListItemBinding>inflateInternal(inflater, R.layout.adapter_home_page_list_item, null, false, component);
  }

  public static AdapterHomePageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomePageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_home_page_list_item.
    return (AdapterHomePageListItemBinding)bind(component, view, R.layout.adapter_home_page_list_item);
  }
}
