/*
 * Declares the views and the view model held by a binding of the activity_list layout, plus static
 * factories that either inflate that layout or bind an existing view. Subclasses supply
 * setViewModel and the rebind logic. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload or internal call.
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

import com.ixdator.electric.R;

public abstract class ActivityListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsRCView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipLayout;
    @Bindable
    protected com.ixdator.electric.view.ui.list.vm.ListViewModel mViewModel;

    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View appBarLayout
        , androidx.recyclerview.widget.RecyclerView newsRCView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout swipLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.newsRCView = newsRCView;
        this.swipLayout = swipLayout;
    }
    public abstract void setViewModel(@Nullable com.ixdator.electric.view.ui.list.vm.ListViewModel ViewModel);
    @Nullable
    public com.ixdator.electric.view.ui.list.vm.ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, attachToRoot decides whether the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }
    @NonNull
    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base lookup for layout activity_list, so the view must hold that
        // layout.
        return (ActivityListBinding)bind(component, view, R.layout.activity_list);
    }
}
