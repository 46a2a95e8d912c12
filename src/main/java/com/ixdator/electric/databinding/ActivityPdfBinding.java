/*
 * Declares the PDF screen's typed view references and a PdfViewModel slot, and offers static
 * factories that inflate R.layout.activity_pdf or bind an existing view of it.
 * ActivityPdfBindingImpl extends this class, fills the four view fields from its bindings array
 * and implements setViewModel.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.ixdator.electric.R;
import com.ixdator.electric.pdf.vm.PdfViewModel;
import com.ixdator.electric.widget.CustomCircleProgressBar;

/**
 * Binding for R.layout.activity_pdf: the app bar, the PDFView and the download progress views.
 * The model is held, but no view expression reads it.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final CustomCircleProgressBar amPb;

  /**
   * Typed as plain View, so a caller that needs app-bar methods must cast it.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final View progressBg;

  /**
   * getViewModel returns it, so other code can reach the model through the binding.
   */
  @Bindable
  protected PdfViewModel mViewModel;

  /**
   * Receives 0 observable fields from the subclass; the four views arrive already located in the
   * inflated tree.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleProgressBar amPb, View appBarLayout, PDFView pdfView, View progressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPb = amPb;
    this.appBarLayout = appBarLayout;
    this.pdfView = pdfView;
    this.progressBg = progressBg;
  }

  /**
   * Only stores the model and does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable PdfViewModel viewModel);

  @Nullable
  public PdfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component; with attachToRoot true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever the mapper registers for R.layout.activity_pdf, cast to
    // this type.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_pdf.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
