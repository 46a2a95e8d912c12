/*
 * Declares the home screen's typed view references and its MainViewModel slot, and offers static
 * factories that inflate R.layout.activity_main or bind an existing view of it. Every factory goes
 * through ViewDataBinding, which asks the registered mapper for the concrete subclass of this
 * layout. That subclass locates the views, passes them to the constructor and implements
 * setViewModel. The overloads without a component pass DataBindingUtil's default one.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.home.vm.MainViewModel;
import com.ixdator.electric.widget.MarqueeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_main: the home screen with its refresh layout, the included
 * looper binding (homeLooper), the grid and recommend lists, with a MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View RecommendDivid;

  @NonNull
  public final ConstraintLayout clNewRecommend;

  @NonNull
  public final LinearLayout fragmentGameDetailHeaderNewNameLayout;

  /**
   * An included layout comes as its own binding, so its views are reached through homeLooper
   * rather than as fields here.
   */
  @NonNull
  public final LayoutHomeLooperBinding homeLooper;

  @NonNull
  public final MarqueeTextView marqueeView;

  @NonNull
  public final RecyclerView recommendRc;

  @NonNull
  public final SmartRefreshLayout swipLayout;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvMoreRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final ImageView userHeader;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the views
   * arrive already located in the inflated tree and are stored unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RecommendDivid, ConstraintLayout clNewRecommend,
      LinearLayout fragmentGameDetailHeaderNewNameLayout, LayoutHomeLooperBinding homeLooper,
      MarqueeTextView marqueeView, RecyclerView recommendRc, SmartRefreshLayout swipLayout,
      RecyclerView tabList, TextView title, TextView tvExercise, TextView tvMoreRecommend,
      TextView tvRecommendTitle, ImageView userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecommendDivid = RecommendDivid;
    this.clNewRecommend = clNewRecommend;
    this.fragmentGameDetailHeaderNewNameLayout = fragmentGameDetailHeaderNewNameLayout;
    this.homeLooper = homeLooper;
    this.marqueeView = marqueeView;
    this.recommendRc = recommendRc;
    this.swipLayout = swipLayout;
    this.tabList = tabList;
    this.title = title;
    this.tvExercise = tvExercise;
    this.tvMoreRecommend = tvMoreRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
    this.userHeader = userHeader;
  }

  /**
   * The implementation marks the list and visibility bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding the mapper builds
    // for it, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
