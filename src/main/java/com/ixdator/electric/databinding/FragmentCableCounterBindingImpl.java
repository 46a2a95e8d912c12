/*
 * Binds the cable counter form to a CableCounterViewModel. The power and voltage EditTexts get
 * their text from, and are wired to, the model's two TextWatcherObservable fields, and tvResult
 * shows resultObservable through ToolBinding.setWireUpperText. Both radio groups report checks to
 * rgChangeCheckedLiveData, and a click on the TextView in slot 6 calls digital. Five bits in
 * mDirtyFlags record whether one of the three observables, the model or the whole binding changed.
 * setViewModel, the three change callbacks and invalidateAll set those bits, and executeBindings
 * takes and clears them under the lock, then updates only the views whose mask matches.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class FragmentCableCounterBindingImpl extends FragmentCableCounterBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions get fixed slots 7 to 14, after the seven bound
        // views in slots 0 to 6, so mapBindings can place them in the 15-slot array.
        sViewsWithIds.put(R.id.powerTip, 7);
        sViewsWithIds.put(R.id.voltageTip, 8);
        sViewsWithIds.put(R.id.sourceTip, 9);
        sViewsWithIds.put(R.id.cbSingleElectric, 10);
        sViewsWithIds.put(R.id.cbThreeElectric, 11);
        sViewsWithIds.put(R.id.wireTip, 12);
        sViewsWithIds.put(R.id.cbCopperWire, 13);
        sViewsWithIds.put(R.id.cbAluminumWire, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentCableCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 7 bound views plus the 8 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCableCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the voltage observable at id 0, power at 1 and result at 2. The
        // casts follow the parent constructor's parameter order, not slot order, so each slot must
        // line up with the field it is assigned to.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Only views carrying binding tags (slots 0 to 6) have their tags cleared; the id-only
        // views are left alone.
        this.edtPower.setTag(null);
        this.edtVoltage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sourceRG.setTag(null);
        this.tvResult.setTag(null);
        this.wireRG.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // Queues a full rebind; the click listener on slot 6 is attached only by the 0x10 bit, so
        // this first pass is the one that installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // every bound view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks a new model; every mask except the bare 0x10 test includes 0x8, so all
            // model-derived views and the radio listener are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is voltage, 1 is power and
        // 2 is result, and each handler sets its own bit (0x1, 0x2, 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtvoltageObservable((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 1 :
                return onChangeViewModelEdtPowerObservable((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelResultObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtvoltageObservable(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtvoltageObservable, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other property id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtPowerObservable(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtPowerObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelResultObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelResultObservable = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtvoltageObservable = null;
        com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel viewModel = mViewModel;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtPowerObservable = null;
        java.lang.String viewModelEdtvoltageObservableGet = null;
        java.lang.String viewModelEdtPowerObservableGet = null;
        java.lang.String viewModelResultObservableGet = null;
        OnCheckedChangeListenerImpl viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x1f covers all five bits; the nested tests then pick which parts to reread.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the voltage bit, the model bit or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.edtvoltageObservable
                    viewModelEdtvoltageObservable = viewModel.edtvoltageObservable;
                }
                // Moves local id 0 onto the current voltage observable; null (no model) just drops
                // the old registration.
                updateRegistration(0, viewModelEdtvoltageObservable);


                if (viewModelEdtvoltageObservable != null) {
                    // read viewModel.edtvoltageObservable.get()
                    viewModelEdtvoltageObservableGet = viewModelEdtvoltageObservable.get();
                }
            }
            // 0x1a is the power bit, the model bit or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.edtPowerObservable
                    viewModelEdtPowerObservable = viewModel.edtPowerObservable;
                }
                updateRegistration(1, viewModelEdtPowerObservable);


                if (viewModelEdtPowerObservable != null) {
                    // read viewModel.edtPowerObservable.get()
                    viewModelEdtPowerObservableGet = viewModelEdtPowerObservable.get();
                }
            }
            // 0x18 means the model changed or a full rebind is due; with a null model the local
            // listener stays null, so both groups lose their listener further down.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // reuse the cached listener bound to viewModel::rgChangeCheckedLiveData
                    if (mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        // Created once and kept, so later passes only repoint the same instance at
                        // the current model.
                        mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue returns the listener itself because the model is non-null here.
                    viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
            }
            // 0x1c is the result bit, the model bit or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultObservable
                        viewModelResultObservable = viewModel.resultObservable;
                    }
                    updateRegistration(2, viewModelResultObservable);


                    if (viewModelResultObservable != null) {
                        // read viewModel.resultObservable.get()
                        viewModelResultObservableGet = viewModelResultObservable.get();
                    }
            }
        }
        // Example: a power change sets only 0x2; 0x1a matches it but 0x19, 0x18 and 0x1c do not,
        // so only edtPower is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPower, viewModelEdtPowerObservableGet);
            // Passes the observable itself, or null without a model, alongside the text just set.
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.edtPower, viewModelEdtPowerObservable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtVoltage, viewModelEdtvoltageObservableGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.edtVoltage, viewModelEdtvoltageObservable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full rebind; since the click goes through mCallback4, which reads
            // mViewModel at click time, a model swap needs no new listener.
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener serves both groups and receives the group that fired as its first
            // argument; with no inverse listener, checked state is not written back through the
            // binding.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.sourceRG, viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.wireRG, viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sends the result string, or null when there is no model, to setWireUpperText.
            com.ixdator.electric.base.databind.ToolBinding.setWireUpperText(this.tvResult, viewModelResultObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The model that checks are forwarded to; set only through setValue.
         */
        private com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers pass null to setListeners and so remove
            // the group listener, instead of installing one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) {
            // Forwards the group and the checked button's id unchanged.
            this.value.rgChangeCheckedLiveData(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing; sourceId is not checked because this layout
        // has only one click callback, id 1.
        if (viewModelJavaLangObjectNull) {




            viewModel.digital();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtvoltageObservable
        flag 1 (0x2L): viewModel.edtPowerObservable
        flag 2 (0x4L): viewModel.resultObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
