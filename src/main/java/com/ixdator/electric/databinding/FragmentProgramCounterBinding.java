/*
 * Declares the views and view model held by the program-counter layout's binding, and the static
 * ways to create one. inflate builds the views from R.layout.fragment_program_counter, and bind
 * wraps an already inflated root; each uses the default component unless one is passed. Filling
 * the fields and reacting to model changes is left to the subclass, through the constructor and
 * the abstract setViewModel.
 */
package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel;

public abstract class FragmentProgramCounterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tip10;
    @NonNull
    public final TextView tip16;
    @NonNull
    public final TextView tip2;
    @NonNull
    public final TextView tvBinaryChange;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHexadecimalChange;
    @NonNull
    public final EditText tvIdErValue;
    @NonNull
    public final EditText tvIdOXValue;
    @NonNull
    public final EditText tvIdTenValue;
    @NonNull
    public final TextView tvTenChange;
    @Bindable
    protected ProgramCounterViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register; each view argument is
     * stored as given.
     */
    protected FragmentProgramCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tip10, TextView tip16, TextView tip2, TextView tvBinaryChange, TextView tvCancel,
        TextView tvHexadecimalChange, EditText tvIdErValue, EditText tvIdOXValue,
        EditText tvIdTenValue, TextView tvTenChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tip10 = tip10;
        this.tip16 = tip16;
        this.tip2 = tip2;
        this.tvBinaryChange = tvBinaryChange;
        this.tvCancel = tvCancel;
        this.tvHexadecimalChange = tvHexadecimalChange;
        this.tvIdErValue = tvIdErValue;
        this.tvIdOXValue = tvIdOXValue;
        this.tvIdTenValue = tvIdTenValue;
        this.tvTenChange = tvTenChange;
    }

    public abstract void setViewModel(@Nullable ProgramCounterViewModel viewModel);

    @Nullable
    public ProgramCounterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProgramCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProgramCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding object. With attachToParent
        // true the root is added to parent, which must then be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program_counter, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentProgramCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProgramCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root is not attached, and its layout_ attributes from the XML are not
        // applied until it is added to a parent.
        return ViewDataBinding.<FragmentProgramCounterBinding>inflateInternal(inflater, R.layout.fragment_program_counter, null, false, component);
    }

    @NonNull
    public static FragmentProgramCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProgramCounterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a root already inflated from this layout, without inflating anything new.
        return (FragmentProgramCounterBinding)bind(component, view, R.layout.fragment_program_counter);
    }
}
