/*
 * Holds typed references to the seventeen views of the fragment_electronic_gear_ratio layout and a
 * bindable ElectronicGearRatioViewModel, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Twelve fields are text views. tvACcontactor,
 * tvBreaker, tvCable, tvChoicePower and tvCurrent are EditText here, unlike the same names in the
 * electrical components binding. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin passes the layout id to
 * ViewDataBinding. Only the view model changes after construction, through the abstract
 * setViewModel.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel;

public abstract class FragmentElectronicGearRatioBinding extends ViewDataBinding {
  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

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
  public final EditText tvACcontactor;

  @NonNull
  public final EditText tvBreaker;

  @NonNull
  public final EditText tvCable;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvChoicePower;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvCurrent;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSign;

  /**
   * Set through setViewModel and returned unchanged by getViewModel, so it is null until a model
   * is assigned.
   */
  @Bindable
  protected ElectronicGearRatioViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots. The seventeen view arguments
   * follow the field declaration order, so mixing up the EditText and TextView positions would not
   * compile.
   */
  protected FragmentElectronicGearRatioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text6, TextView text7, TextView tip1, TextView tip2,
      TextView tip3, TextView tip4, TextView tip5, TextView tip6, EditText tvACcontactor,
      EditText tvBreaker, EditText tvCable, TextView tvCancel, EditText tvChoicePower,
      TextView tvConfirm, EditText tvCurrent, TextView tvMark, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text6 = text6;
    this.text7 = text7;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tvACcontactor = tvACcontactor;
    this.tvBreaker = tvBreaker;
    this.tvCable = tvCable;
    this.tvCancel = tvCancel;
    this.tvChoicePower = tvChoicePower;
    this.tvConfirm = tvConfirm;
    this.tvCurrent = tvCurrent;
    this.tvMark = tvMark;
    this.tvSign = tvSign;
  }

  /**
   * Abstract, so a concrete subclass decides which views react to the new model and when they
   * rebind.
   */
  public abstract void setViewModel(@Nullable ElectronicGearRatioViewModel viewModel);

  @Nullable
  public ElectronicGearRatioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElectronicGearRatioBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentElectronicGearRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectronicGearRatioBinding>inflateInternal(inflater, R.layout.fragment_electronic_gear_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectronicGearRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentElectronicGearRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentElectronicGearRatioBinding>inflateInternal(inflater, R.layout.fragment_electronic_gear_ratio, null, false, component);
  }

  public static FragmentElectronicGearRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentElectronicGearRatioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id to build the matching binding. The cast assumes the
    // view was inflated from fragment_electronic_gear_ratio.
    return (FragmentElectronicGearRatioBinding)bind(component, view, R.layout.fragment_electronic_gear_ratio);
  }
}
