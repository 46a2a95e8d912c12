/*
 * Abstract data-binding class for the activity_activate layout that exposes its seven view fields
 * and the bound ActivateViewModel, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_activate. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Pushing view-model
 * values into the views is left to a concrete subclass through setViewModel and ViewDataBinding's
 * rebind cycle.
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
import com.ixdator.electric.view.ui.home.vm.ActivateViewModel;

public abstract class ActivityActivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateTip;

  @NonNull
  public final TextView activiteTip;

  @NonNull
  public final EditText edtActivateCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView queryBtn;

  @NonNull
  public final TextView tipTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  protected ActivateViewModel mViewModel;

  /**
   * Only stores view references the caller has already resolved; _localFieldCount tells the base
   * class how many observable slots the subclass registers.
   */
  protected ActivityActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activateTip, TextView activiteTip, EditText edtActivateCode, EditText edtPhoneNum,
      TextView phoneTip, TextView queryBtn, TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateTip = activateTip;
    this.activiteTip = activiteTip;
    this.edtActivateCode = edtActivateCode;
    this.edtPhoneNum = edtPhoneNum;
    this.phoneTip = phoneTip;
    this.queryBtn = queryBtn;
    this.tipTitle = tipTitle;
  }

  public abstract void setViewModel(@Nullable ActivateViewModel viewModel);

  @Nullable
  public ActivateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned view is
   * not added to it.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateBinding>inflateInternal(inflater, R.layout.activity_activate, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view comes back detached and
   * without parent layout parameters.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateBinding>inflateInternal(inflater, R.layout.activity_activate, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below expects a view inflated
   * from activity_activate.
   */
  @NonNull
  public static ActivityActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateBinding)bind(component, view, R.layout.activity_activate);
  }
}
