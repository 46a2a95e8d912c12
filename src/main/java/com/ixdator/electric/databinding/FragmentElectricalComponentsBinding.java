/*
 * Holds typed references to the twelve text views of the fragment_electrical_components layout and
 * a bindable ElectricalComponentsViewModel, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each inflate or bind overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component,
 * and that twin hands the layout id to ViewDataBinding. The view fields are final and set once in
 * the constructor. After construction only the view model changes, through the abstract
 * setViewModel that a concrete subclass must implement.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel;

public abstract class FragmentElectricalComponentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final TextView tvACcontactor;

  @NonNull
  public final TextView tvBreaker;

  @NonNull
  public final TextView tvCable;

  @NonNull
  public final TextView tvChoicePower;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvThermalRelay;

  /**
   * Set through setViewModel and returned as is by getViewModel, so it stays null until a model is
   * assigned.
   */
  @Bindable
  protected ElectricalComponentsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots it must track for change
   * callbacks. The view arguments follow the same order as the field declarations.
   */
  protected FragmentElectricalComponentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tip1, TextView tip2, TextView tip3, TextView tip4,
      TextView tip5, TextView tip6, TextView tvACcontactor, TextView tvBreaker,
      TextView tvCable, TextView tvChoicePower, TextView tvCurrent, TextView tvThermalRelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tvACcontactor = tvACcontactor;
    this.tvBreaker = tvBreaker;
    this.tvCable = tvCable;
    this.tvChoicePower = tvChoicePower;
    this.tvCurrent = tvCurrent;
    this.tvThermalRelay = tvThermalRelay;
  }

  public abstract void setViewModel(@Nullable ElectricalComponentsViewModel viewModel);

  @Nullable
  public ElectricalComponentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElectricalComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentElectricalComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricalComponentsBinding>inflateInternal(inflater, R.layout.fragment_electrical_components, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricalComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentElectricalComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentElectricalComponentsBinding>inflateInternal(inflater, R.layout.fragment_electrical_components, null, false, component);
  }

  public static FragmentElectricalComponentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentElectricalComponentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout id so it can build the binding that matches the given
    // view. The cast assumes the view came from fragment_electrical_components.
    return (FragmentElectricalComponentsBinding)bind(component, view, R.layout.fragment_electrical_components);
  }
}
