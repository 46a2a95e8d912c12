/*
 * Typed binding for fragment_web. It exposes the WebView and the divider as public fields and
 * holds the WebViewModel that the layout's expressions read. Every inflate and bind overload
 * funnels into ViewDataBinding with the fragment_web resource, using DataBindingUtil's default
 * component unless one is passed. Unlike the video and X5 bindings, the abstract setter here is
 * documented to cause a rebind, so the shown views follow the model.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.fragment.vm.WebViewModel;

/**
 * Binding for R.layout.fragment_web: the back and title views bound to WebViewModel, the
 * divider and the WebView.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Typed as WebView, so callers can load pages and change settings directly through this field.
   */
  @NonNull
  public final WebView myWebView;

  /**
   * A plain View, so only generic changes such as visibility apply without a cast.
   */
  @NonNull
  public final View topDivide;

  @Bindable
  protected WebViewModel mViewModel;

  /**
   * The subclass passes the views it located. Both must be non-null, per the annotations on the
   * fields.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView myWebView, View topDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myWebView = myWebView;
    this.topDivide = topDivide;
  }

  /**
   * The implementation re-reads the title and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    // Returns the last model given to setViewModel or setVariable, or null before either call.
    return mViewModel;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_web and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_web.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
