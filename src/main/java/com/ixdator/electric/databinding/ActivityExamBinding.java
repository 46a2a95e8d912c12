/*
 * Abstract data-binding class for the activity_exam layout that exposes the app bar view, a commit
 * TextView and a ViewPager2, and holds an ExamViewModel. Its static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_exam. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Storing the model and
 * updating views are left to the subclass's setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.exercise.vm.ExamViewModel;

public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final TextView tvCommitData;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Null until setViewModel stores a model; getViewModel hands back this field unchanged.
   */
  @Bindable
  protected ExamViewModel mViewModel;

  /**
   * Keeps the three views passed in by the subclass; the base class receives the observable-slot
   * count.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, TextView tvCommitData, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tvCommitData = tvCommitData;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ExamViewModel viewModel);

  @Nullable
  public ExamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout is added to the parent only when attachToRoot is true; otherwise the parent just
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, returning a detached view.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamBinding>inflateInternal(inflater, R.layout.activity_exam, null, false, component);
  }

  /**
   * Binds an existing view; the overload below casts the base bind result, so the view must come
   * from activity_exam.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamBinding)bind(component, view, R.layout.activity_exam);
  }
}
