/*
 * Declares the picture screen's pager and page counter as typed views, plus a PicsViewModel slot,
 * and offers static factories that inflate R.layout.activity_pics or bind an existing view of it.
 * ActivityPicsBindingImpl extends this class. The previous and next controls are held only inside
 * that subclass, so they cannot be reached from here.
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
import com.ixdator.electric.view.ui.pics.vm.PicsViewModel;

/**
 * Binding for R.layout.activity_pics: the picture pager, the page counter and the previous and
 * next controls, whose clicks go to PicsViewModel.pageChange.
 */
public abstract class ActivityPicsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentPageAndTotalPage;

  /**
   * Only the pager view is held here; nothing in this binding sets its adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * getViewModel returns what setViewModel last stored, or null before the first call.
   */
  @Bindable
  protected PicsViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass as 0, since no observable field is tracked.
   */
  protected ActivityPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentPageAndTotalPage, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentPageAndTotalPage = tvCurrentPageAndTotalPage;
    this.vp = vp;
  }

  /**
   * Click handlers read the model at click time.
   */
  public abstract void setViewModel(@Nullable PicsViewModel viewModel);

  @Nullable
  public PicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the mapper builds for R.layout.activity_pics, cast to this type.
    return ViewDataBinding.<ActivityPicsBinding>inflateInternal(inflater, R.layout.activity_pics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicsBinding>inflateInternal(inflater, R.layout.activity_pics, null, false, component);
  }

  @NonNull
  public static ActivityPicsBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_pics.
    return (ActivityPicsBinding)bind(component, view, R.layout.activity_pics);
  }
}
