/*
 * Declares the single-picture screen's app bar and PhotoView as typed views, plus a
 * SinglePicViewModel slot, and offers static factories that inflate R.layout.activity_single_pic
 * or bind an existing view of it. ActivitySinglePicBindingImpl extends this class, passes 1 as the
 * observed-field count and implements setViewModel.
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

import com.bm.library.PhotoView;
import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.pics.vm.SinglePicViewModel;

/**
 * Binding for R.layout.activity_single_pic: the app bar and one PhotoView that shows the URL in
 * SinglePicViewModel.imgUrlObservable.
 */
public abstract class ActivitySinglePicBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a caller that needs app-bar methods must cast it.
   */
  @NonNull
  public final View appBarLayout;

  /**
   * Each binding pass hands this view to ImageViewBinding.bitmapBinding, so an image set on it by
   * other code may be replaced by the next pass.
   */
  @NonNull
  public final PhotoView imgItem;

  /**
   * getViewModel returns what setViewModel last stored, or null before any call.
   */
  @Bindable
  protected SinglePicViewModel mViewModel;

  protected ActivitySinglePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, PhotoView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgItem = imgItem;
  }

  /**
   * The implementation re-reads imgUrlObservable and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SinglePicViewModel viewModel);

  @Nullable
  public SinglePicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the view also joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the mapper builds for R.layout.activity_single_pic, cast to this type.
    return ViewDataBinding.<ActivitySinglePicBinding>inflateInternal(inflater, R.layout.activity_single_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySinglePicBinding>inflateInternal(inflater, R.layout.activity_single_pic, null, false, component);
  }

  @NonNull
  public static ActivitySinglePicBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySinglePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_single_pic.
    return (ActivitySinglePicBinding)bind(component, view, R.layout.activity_single_pic);
  }
}
