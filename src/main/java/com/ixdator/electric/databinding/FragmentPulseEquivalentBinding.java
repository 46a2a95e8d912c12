/*
 * Holds typed, final references to the views of the fragment_pulse_equivalent layout and a
 * bindable PulseEquivalentViewModel. Copying view-model values into those views is left to a
 * concrete subclass through the abstract setViewModel. Every static inflate and bind factory ends
 * in ViewDataBinding. Each one either inflates that layout or attaches to a view already inflated
 * from it, and the overloads without a component pass DataBindingUtil's default one. A subclass
 * constructor hands in the views, which are stored once and never reassigned.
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
import com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel;

public abstract class FragmentPulseEquivalentBinding extends ViewDataBinding {
  @NonNull
  public final TextView equivalentValue;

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

  @Bindable
  protected PulseEquivalentViewModel mViewModel;

  /**
   * Views are assigned by position to the fields of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount is how many observables the subclass tracks;
   * FragmentPulseEquivalentBindingImpl passes 6.
   */
  protected FragmentPulseEquivalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equivalentValue, TextView tip1, TextView tip2, TextView tip3, TextView tip4,
      TextView tip5, TextView tip6, EditText tvACcontactor, EditText tvBreaker, EditText tvCable,
      TextView tvCancel, EditText tvChoicePower, TextView tvConfirm, EditText tvCurrent,
      TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equivalentValue = equivalentValue;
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
  }

  public abstract void setViewModel(@Nullable PulseEquivalentViewModel viewModel);

  @Nullable
  public PulseEquivalentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The returned binding
    // wraps the layout's root view.
    return ViewDataBinding.<FragmentPulseEquivalentBinding>inflateInternal(inflater, R.layout.fragment_pulse_equivalent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentPulseEquivalentBinding>inflateInternal(inflater, R.layout.fragment_pulse_equivalent, null, false, component);
  }

  @NonNull
  public static FragmentPulseEquivalentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulseEquivalentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pulse_equivalent.
    return (FragmentPulseEquivalentBinding)bind(component, view, R.layout.fragment_pulse_equivalent);
  }
}
