/*
 * Holds typed, final references to the views of the fragment_servo_pulse_equivalent layout and a
 * bindable ServoPulseEquivalentViewModel. Copying values into those views is left to a concrete
 * subclass through the abstract setViewModel. The static factories either inflate that layout or
 * bind to a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default one. Views handed to the constructor are stored once and never reassigned.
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
import com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel;

public abstract class FragmentServoPulseEquivalentBinding extends ViewDataBinding {
  @NonNull
  public final EditText text5;

  @NonNull
  public final EditText text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tip6;

  @NonNull
  public final TextView tip7;

  @NonNull
  public final TextView tip8;

  @NonNull
  public final EditText tvACcontactor;

  @NonNull
  public final EditText tvBreaker;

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

  /**
   * Written only by the subclass's setViewModel. It stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ServoPulseEquivalentViewModel mViewModel;

  /**
   * Parameters are assigned by position to the fields of the same name, so a subclass must pass
   * the views in this order. _localFieldCount is the number of observables the subclass watches.
   */
  protected FragmentServoPulseEquivalentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText text5, EditText text6, TextView text7, TextView tip1,
      TextView tip2, TextView tip4, TextView tip5, TextView tip6, TextView tip7, TextView tip8,
      EditText tvACcontactor, EditText tvBreaker, TextView tvCancel, EditText tvChoicePower,
      TextView tvConfirm, EditText tvCurrent, TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
    this.tip7 = tip7;
    this.tip8 = tip8;
    this.tvACcontactor = tvACcontactor;
    this.tvBreaker = tvBreaker;
    this.tvCancel = tvCancel;
    this.tvChoicePower = tvChoicePower;
    this.tvConfirm = tvConfirm;
    this.tvCurrent = tvCurrent;
    this.tvMark = tvMark;
  }

  public abstract void setViewModel(@Nullable ServoPulseEquivalentViewModel viewModel);

  @Nullable
  public ServoPulseEquivalentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServoPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServoPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The returned binding
    // wraps the layout's root view.
    return ViewDataBinding.<FragmentServoPulseEquivalentBinding>inflateInternal(inflater, R.layout.fragment_servo_pulse_equivalent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServoPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServoPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentServoPulseEquivalentBinding>inflateInternal(inflater, R.layout.fragment_servo_pulse_equivalent, null, false, component);
  }

  @NonNull
  public static FragmentServoPulseEquivalentBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServoPulseEquivalentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_servo_pulse_equivalent.
    return (FragmentServoPulseEquivalentBinding)bind(component, view, R.layout.fragment_servo_pulse_equivalent);
  }
}
