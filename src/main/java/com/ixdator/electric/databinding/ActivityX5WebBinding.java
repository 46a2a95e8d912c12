/*
 * Typed binding for activity_x5_web that exposes four views as public final fields, so callers
 * reach them without findViewById. The constructor only receives views that the concrete subclass
 * has already located and stores them. The inflate and bind factories all resolve to the layout
 * resource, with either the given binding component or DataBindingUtil's default one. setViewModel
 * sets the model field and getViewModel returns it unchanged.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.pdf.vm.X5WebViewModel;
import com.ixdator.electric.widget.CustomCircleProgressBar;

/**
 * Binding for R.layout.activity_x5_web: the app bar, the FrameLayout that holds the document
 * reader, and the download progress views. The model is held, but no view expression reads it.
 */
public abstract class ActivityX5WebBinding extends ViewDataBinding {
  /**
   * Annotated non-null, so the layout must supply a view for this field and for each of the other
   * three.
   */
  @NonNull
  public final CustomCircleProgressBar amPb;

  /**
   * Held as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View appBarLayout;

  /**
   * Declared as a FrameLayout container rather than a specific content view, so callers add child
   * views into it.
   */
  @NonNull
  public final FrameLayout myWebView;

  @NonNull
  public final View progressBg;

  @Bindable
  protected X5WebViewModel mViewModel;

  /**
   * All four views come from the same inflated tree as _root. The superclass is set up before the
   * fields are assigned.
   */
  protected ActivityX5WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleProgressBar amPb, View appBarLayout, FrameLayout myWebView, View progressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPb = amPb;
    this.appBarLayout = appBarLayout;
    this.myWebView = myWebView;
    this.progressBg = progressBg;
  }

  /**
   * Only stores the model and does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable X5WebViewModel viewModel);

  @Nullable
  public X5WebViewModel getViewModel() {
    // Returns the last model set, or null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, always with
    // R.layout.activity_x5_web.
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only when a caller attaches it.
    return ViewDataBinding.<ActivityX5WebBinding>inflateInternal(inflater, R.layout.activity_x5_web, null, false, component);
  }

  @NonNull
  public static ActivityX5WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityX5WebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_x5_web.
    return (ActivityX5WebBinding)bind(component, view, R.layout.activity_x5_web);
  }
}
