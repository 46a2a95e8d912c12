package com.ixdator.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel;

/**
 * Binding for the fragment_cable_counter layout: power and voltage inputs, a source group (single
 * or three phase), a wire group (copper or aluminum), their labels and the result text.
 */
public abstract class FragmentCableCounterBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton cbAluminumWire;
    @NonNull
    public final RadioButton cbCopperWire;
    @NonNull
    public final RadioButton cbSingleElectric;
    @NonNull
    public final RadioButton cbThreeElectric;
    @NonNull
    public final EditText edtPower;
    @NonNull
    public final EditText edtVoltage;
    @NonNull
    public final TextView powerTip;
    @NonNull
    public final RadioGroup sourceRG;
    @NonNull
    public final TextView sourceTip;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView voltageTip;
    @NonNull
    public final RadioGroup wireRG;
    @NonNull
    public final TextView wireTip;

    @Bindable
    protected CableCounterViewModel mViewModel;

    /**
     * Views are passed in alphabetical order of their field names. The subclass maps each one from
     * its own binding index, so the two orders must be kept in step.
     */
    protected FragmentCableCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton cbAluminumWire, RadioButton cbCopperWire, RadioButton cbSingleElectric,
        RadioButton cbThreeElectric, EditText edtPower, EditText edtVoltage, TextView powerTip,
        RadioGroup sourceRG, TextView sourceTip, TextView tvResult, TextView voltageTip,
        RadioGroup wireRG, TextView wireTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAluminumWire = cbAluminumWire;
        this.cbCopperWire = cbCopperWire;
        this.cbSingleElectric = cbSingleElectric;
        this.cbThreeElectric = cbThreeElectric;
        this.edtPower = edtPower;
        this.edtVoltage = edtVoltage;
        this.powerTip = powerTip;
        this.sourceRG = sourceRG;
        this.sourceTip = sourceTip;
        this.tvResult = tvResult;
        this.voltageTip = voltageTip;
        this.wireRG = wireRG;
        this.wireTip = wireTip;
    }

    public CableCounterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation sets the view model's dirty bit and requests a rebind; without this,
     * inputs, radio groups and the result would keep the old view model's state.
     */
    public abstract void setViewModel(@Nullable CableCounterViewModel viewModel);

    /**
     * Inflates the binding layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent to attach the binding root to. The binding should be bound on
     *             the UI thread if the `root` is not null.
     * @param attachToRoot True to attach the binding root to the provided `root` or false otherwise.
     */
    @NonNull
    public static FragmentCableCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component looked up at call time.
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
    public static FragmentCableCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the
        // inflated view is left unattached.
        return ViewDataBinding.<FragmentCableCounterBinding>inflateInternal(inflater, R.layout.fragment_cable_counter, root, attachToRoot, component);
    }
    /**
     * Inflates the binding layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    @NonNull
    public static FragmentCableCounterBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentCableCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the layout parameters declared on the root element of the
        // XML are not applied.
        return ViewDataBinding.<FragmentCableCounterBinding>inflateInternal(inflater, R.layout.fragment_cable_counter, null, false, component);
    }
    /**
     * Binds an already inflated view with the default DataBindingComponent.
     *
     * @param view The view that is the root of the layout.
     */
    @NonNull
    public static FragmentCableCounterBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_cable_counter layout.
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
    public static FragmentCableCounterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type, so the view must come from
        // fragment_cable_counter.
        return (FragmentCableCounterBinding)bind(component, view, R.layout.fragment_cable_counter);
    }
}
