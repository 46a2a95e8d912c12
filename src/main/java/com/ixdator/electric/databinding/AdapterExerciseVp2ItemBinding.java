/*
 * Declares the abstract binding for the adapter_exercise_vp2_item layout: the answer radio group,
 * its four choice buttons, a tag image and two text views as public final fields, plus a bindable
 * view model slot. Static inflate and bind factories create instances through ViewDataBinding,
 * either inflating the layout or wrapping an existing view. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and decides how
 * the model reaches the views.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel;

public abstract class AdapterExerciseVp2ItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup answerRoot;

  @NonNull
  public final RadioButton cbA;

  @NonNull
  public final RadioButton cbB;

  @NonNull
  public final RadioButton cbC;

  @NonNull
  public final RadioButton cbD;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvQuestionContent;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, so getViewModel
   * may return null.
   */
  @Bindable
  protected AdapterExerciseItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch;
   * AdapterExerciseVp2ItemBindingImpl passes 6.
   */
  protected AdapterExerciseVp2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup answerRoot, RadioButton cbA, RadioButton cbB, RadioButton cbC, RadioButton cbD,
      ImageView imgTag, TextView tvFailTip, TextView tvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRoot = answerRoot;
    this.cbA = cbA;
    this.cbB = cbB;
    this.cbC = cbC;
    this.cbD = cbD;
    this.imgTag = imgTag;
    this.tvFailTip = tvFailTip;
    this.tvQuestionContent = tvQuestionContent;
  }

  public abstract void setViewModel(@Nullable AdapterExerciseItemViewModel viewModel);

  @Nullable
  public AdapterExerciseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterExerciseVp2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExerciseVp2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterExerciseVp2ItemBinding>inflateInternal(inflater, R.layout.adapter_exercise_vp2_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExerciseVp2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExerciseVp2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and no parent's layout parameters
    // are applied.
    return ViewDataBinding.<AdapterExerciseVp2ItemBinding>inflateInternal(inflater, R.layout.adapter_exercise_vp2_item, null, false, component);
  }

  public static AdapterExerciseVp2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExerciseVp2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the layout id matches.
    return (AdapterExerciseVp2ItemBinding)bind(component, view, R.layout.adapter_exercise_vp2_item);
  }
}
