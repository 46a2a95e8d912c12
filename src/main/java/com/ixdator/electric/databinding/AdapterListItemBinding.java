/*
 * Declares the binding for the adapter_list_item layout. It exposes eight views as final fields:
 * two images, three ConstraintLayouts (item1, item2, itemRoot) and three text views. It also keeps
 * an AdapterListViewModel in mViewModel. The inflate and bind overloads all resolve
 * adapter_list_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.list.vm.AdapterListViewModel;

public abstract class AdapterListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemName2;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTime;

  /**
   * Returned by getViewModel; the subclass's setViewModel writes it before requesting a rebind.
   */
  @Bindable
  protected AdapterListViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, cast from fixed slots of its bindings
   * array; swapping two arguments of one type would put the wrong view in a field, and swapping
   * across types would fail the cast.
   */
  protected AdapterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, ImageView imgRightArrow, ConstraintLayout item1, ConstraintLayout item2,
      TextView itemName, TextView itemName2, ConstraintLayout itemRoot, TextView itemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgRightArrow = imgRightArrow;
    this.item1 = item1;
    this.item2 = item2;
    this.itemName = itemName;
    this.itemName2 = itemName2;
    this.itemRoot = itemRoot;
    this.itemTime = itemTime;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AdapterListViewModel viewModel);

  @Nullable
  public AdapterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the view is not added to it.
    return ViewDataBinding.<AdapterListItemBinding>inflateInternal(inflater, R.layout.adapter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<AdapterListItemBinding>inflateInternal(inflater, R.layout.adapter_list_item, null, false, component);
  }

  public static AdapterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_list_item.
    return (AdapterListItemBinding)bind(component, view, R.layout.adapter_list_item);
  }
}
