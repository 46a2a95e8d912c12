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
import com.ixdator.electric.view.ui.pics.vm.PicsViewModel;

/**
 * Binding for the adapter_vp2_img_item layout. It exposes the single PhotoView and holds the
 * PicsViewModel variable; the subclass decides how the view model reaches the view.
 */
public abstract class AdapterVp2ImgItemBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView imgItem;

    @Bindable
    protected PicsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register through
     * updateRegistration.
     */
    protected AdapterVp2ImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView imgItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
    }

    public PicsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Storing the view model alone does not refresh the view; the implementation marks itself
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PicsViewModel viewModel);

    /**
     * Inflates the binding layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent to attach the binding root to. The binding should be bound on
     *             the UI thread if the `root` is not null.
     * @param attachToRoot True to attach the binding root to the provided `root` or false otherwise.
     */
    @NonNull
    public static AdapterVp2ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, so a component set later is still
        // picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compile time dependencies.
     * Use androidx.databinding.DataBindingUtil class to get the default components or pass in any
     * other component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent to attach the binding root to. The binding should be bound on
     *             the UI thread if the `root` is not null.
     * @param attachToRoot True to attach the binding root to the provided `root` or false otherwise.
     * @param component The DataBindingComponent to bind listeners with methods defined in it.
     */
    @Deprecated
    @NonNull
    public static AdapterVp2ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is left unattached.
        return ViewDataBinding.<AdapterVp2ImgItemBinding>inflateInternal(inflater, R.layout.adapter_vp2_img_item, root, attachToRoot, component);
    }
    /**
     * Inflates the binding layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    @NonNull
    public static AdapterVp2ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compile time dependencies.
     * Use androidx.databinding.DataBindingUtil class to get the default components or pass in any
     * other component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent to bind listeners with methods defined in it.
     */
    @Deprecated
    @NonNull
    public static AdapterVp2ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the layout parameters declared on the root element of the
        // XML are not applied.
        return ViewDataBinding.<AdapterVp2ImgItemBinding>inflateInternal(inflater, R.layout.adapter_vp2_img_item, null, false, component);
    }
    /**
     * Binds an already inflated view with the default DataBindingComponent.
     *
     * @param view The view that is the root of the layout.
     */
    @NonNull
    public static AdapterVp2ImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid compile time dependencies.
     * Use androidx.databinding.DataBindingUtil class to get the default components or pass in any
     * other component.
     *
     * @param view The view that is the root of the layout.
     * @param component The DataBindingComponent to bind listeners with methods defined in it.
     */
    @Deprecated
    @NonNull
    public static AdapterVp2ImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_vp2_img_item layout; the result is cast to this
        // binding type.
        return (AdapterVp2ImgItemBinding)bind(component, view, R.layout.adapter_vp2_img_item);
    }
}
