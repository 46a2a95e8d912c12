/*
 * Abstract data-binding class for the activity_counter layout that exposes the app bar view, a
 * MagicIndicator and a ViewPager, and holds a CounterViewModel. Its static factories all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_counter. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and the variants that take one
 * as Object are deprecated. A concrete subclass supplies setViewModel and resolves the views it
 * passes to the constructor.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.counter.vm.CounterViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCounterBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected CounterViewModel mViewModel;

  /**
   * Stores the three views already resolved by the subclass; _localFieldCount goes to the base
   * class as the observable-slot count.
   */
  protected ActivityCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CounterViewModel viewModel);

  @Nullable
  public CounterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent; whether the view is added to it depends only on attachToRoot.
   */
  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCounterBinding>inflateInternal(inflater, R.layout.activity_counter, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCounterBinding>inflateInternal(inflater, R.layout.activity_counter, null, false, component);
  }

  /**
   * For a view already inflated from activity_counter; the deprecated overload casts the base bind
   * result to this type.
   */
  @NonNull
  public static ActivityCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCounterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCounterBinding)bind(component, view, R.layout.activity_counter);
  }
}
