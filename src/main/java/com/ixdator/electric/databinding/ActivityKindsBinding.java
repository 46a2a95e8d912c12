/*
 * Declares the typed binding for the activity_kinds layout, along with a bindable KindsViewModel.
 * It exposes a ClearEditText search box, a search TextView, two RecyclerViews, a tip TextView and
 * the app bar view. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_kinds. That call creates the concrete subclass, which fills these fields and
 * implements setViewModel.
 */
package com.ixdator.electric.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.kinds.vm.KindsViewModel;
import com.ixdator.electric.widget.ClearEditText;

public abstract class ActivityKindsBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final ClearEditText edtSearch;
    @NonNull
    public final TextView searchBtn;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final RecyclerView tabList;
    @NonNull
    public final TextView tvTip;
    /**
     * Assigned through the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected KindsViewModel mViewModel;
    /**
     * Views must arrive in this order; searchList and tabList share a type, as do searchBtn and
     * tvTip, so swapping either pair would still compile.
     */
    protected ActivityKindsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayout, ClearEditText edtSearch, TextView searchBtn, RecyclerView searchList, RecyclerView tabList, TextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.edtSearch = edtSearch;
        this.searchBtn = searchBtn;
        this.searchList = searchList;
        this.tabList = tabList;
        this.tvTip = tvTip;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable KindsViewModel viewModel);
    @Nullable
    public KindsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityKindsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKindsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends only layout parameters and the binding's root view
        // stays detached from it.
        return androidx.databinding.ViewDataBinding.<ActivityKindsBinding>inflateInternal(inflater, R.layout.activity_kinds, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKindsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKindsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same inflateInternal path as above, with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityKindsBinding>inflateInternal(inflater, R.layout.activity_kinds, null, false, component);
    }
    @NonNull
    public static ActivityKindsBinding bind(@NonNull android.view.View view) {
        // Binds a view tree already inflated from activity_kinds, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKindsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding is looked up by the layout id and cast to this type.
        return (ActivityKindsBinding)bind(component, view, R.layout.activity_kinds);
    }
}
