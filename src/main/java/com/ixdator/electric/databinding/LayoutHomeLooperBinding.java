/*
 * Declares the binding type for layout_home_looper. It exposes the indicator LinearLayout and the
 * ViewPager as final fields and holds an IAViewModel that subclasses set. The static inflate and
 * bind methods create or attach a binding for that layout id. The overloads without a component
 * argument forward the default component from DataBindingUtil to the overloads that take one.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IAViewModel;

public abstract class LayoutHomeLooperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loopIndicators;

  @NonNull
  public final ViewPager loopViewPager;

  @Bindable
  protected IAViewModel mViewModel;

  /**
   * Subclasses pass their local observable count and the two views taken from their bindings
   * array.
   */
  protected LayoutHomeLooperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loopIndicators, ViewPager loopViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopIndicators = loopIndicators;
    this.loopViewPager = loopViewPager;
  }

  /**
   * Implementations decide whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IAViewModel viewModel);

  @Nullable
  public IAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLooperBinding>inflateInternal(inflater, R.layout.layout_home_looper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLooperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLooperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated layout is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<LayoutHomeLooperBinding>inflateInternal(inflater, R.layout.layout_home_looper, null, false, component);
  }

  public static LayoutHomeLooperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLooperBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id, so the view passed in must be the root of
    // layout_home_looper.
    return (LayoutHomeLooperBinding)bind(component, view, R.layout.layout_home_looper);
  }
}
