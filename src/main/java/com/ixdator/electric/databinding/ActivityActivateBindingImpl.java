/*
 * Concrete binding for activity_activate that resolves the views from the inflated tree, records
 * what changed as bits in mDirtyFlags, and copies ActivateViewModel values into the views in
 * executeBindings. setViewModel and the observable callbacks only set bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then runs only the blocks whose
 * mask overlaps the snapshot. Four observables sit in slots 0 to 3 (edtPhoneNum, activateTip,
 * activateCode, activateTipTitle), and two listener stubs forward clicks to the view model.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;

public class ActivityActivateBindingImpl extends ActivityActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 and 8 in the bindings
        // array; the tagged bound views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneTip, 7);
        sViewsWithIds.put(R.id.activateTip, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCheckeTelNumAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelCheckeActivateCodeAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 edtPhoneNum, 0x2 activateTip, 0x4 activateCode, 0x8 activateTipTitle, 0x10
     * the view model itself, 0x20 full invalidation. The constructor's invalidateAll replaces the
     * all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and matches the highest slot, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable-slot count; array slots map to constructor parameters by position,
        // for example slot 8 becomes activateTip and slot 2 becomes activiteTip.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the mapping step used to locate each bound view.
        this.activiteTip.setTag(null);
        this.edtActivateCode.setTag(null);
        this.edtPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.queryBtn.setTag(null);
        this.tipTitle.setTag(null);
        // Registers this binding on the root view, then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone forces a full pass, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setViewModel((com.ixdator.electric.view.ui.home.vm.ActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.home.vm.ActivateViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model; 0x10
        // is in every mask, so a new model refreshes every view and re-registers all four
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets its own dirty
        // bit; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtPhoneNum((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 1 :
                return onChangeViewModelActivateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActivateCode((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 3 :
                return onChangeViewModelActivateTipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtPhoneNum(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtPhoneNum, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivateTip(androidx.databinding.ObservableField<java.lang.String> ViewModelActivateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivateCode(com.ixdator.electric.widget.TextWatcherObservable ViewModelActivateCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivateTipTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelActivateTipTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdtPhoneNumGet = null;
        com.ixdator.electric.view.ui.home.vm.ActivateViewModel viewModel = mViewModel;
        java.lang.String viewModelActivateTipGet = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtPhoneNum = null;
        java.lang.String viewModelActivateCodeGet = null;
        OnClickListenerImpl viewModelCheckeTelNumAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCheckeActivateCodeAndroidViewViewOnClickListener = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelActivateCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivateTip = null;
        java.lang.String viewModelActivateTipTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivateTipTitle = null;

        // Example: a phone-number change sets 0x1. Since 0x1 & 0x31 is non-zero, this block and
        // the matching setText block run, while 0x1 & 0x38 is zero and the title block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.edtPhoneNum
                    viewModelEdtPhoneNum = viewModel.edtPhoneNum;
                }
                // Points slot 0 at the current observable, or at null when there is no model, so a
                // replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelEdtPhoneNum);


                if (viewModelEdtPhoneNum != null) {
                    // read viewModel.edtPhoneNum.get()
                    viewModelEdtPhoneNumGet = viewModelEdtPhoneNum.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activateTipTitle
                    viewModelActivateTipTitle = viewModel.activateTipTitle;
                }
                updateRegistration(3, viewModelActivateTipTitle);


                if (viewModelActivateTipTitle != null) {
                    // read viewModel.activateTipTitle.get()
                    viewModelActivateTipTitleGet = viewModelActivateTipTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activateTip
                    viewModelActivateTip = viewModel.activateTip;
                }
                // Slot 1 follows activateTip; the string read below ends up in the activiteTip
                // view.
                updateRegistration(1, viewModelActivateTip);


                if (viewModelActivateTip != null) {
                    // read viewModel.activateTip.get()
                    viewModelActivateTipGet = viewModelActivateTip.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activateCode
                    viewModelActivateCode = viewModel.activateCode;
                }
                updateRegistration(2, viewModelActivateCode);


                if (viewModelActivateCode != null) {
                    // read viewModel.activateCode.get()
                    viewModelActivateCodeGet = viewModelActivateCode.get();
                }
        }
        // Listeners are rebuilt only when the model changes or everything is invalidated; with a
        // null model both locals stay null and the views below lose their click listeners.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::checkeTelNum
                    if (mViewModelCheckeTelNumAndroidViewViewOnClickListener == null) {
                        mViewModelCheckeTelNumAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The stub objects are cached and reused, so each pass only points them at the
                    // current model.
                    viewModelCheckeTelNumAndroidViewViewOnClickListener = mViewModelCheckeTelNumAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::checkeActivateCode
                    if (mViewModelCheckeActivateCodeAndroidViewViewOnClickListener == null) {
                        mViewModelCheckeActivateCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelCheckeActivateCodeAndroidViewViewOnClickListener = mViewModelCheckeActivateCodeAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text from viewModel.activateTip goes to the activiteTip view; the activateTip field
            // in slot 8 is not written by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activiteTip, viewModelActivateTipGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtActivateCode, viewModelActivateCodeGet);
            // After setting the text, hands the same observable to ToolBinding.setTextWatcher for
            // this EditText.
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.edtActivateCode, viewModelActivateCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNum, viewModelEdtPhoneNumGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.edtPhoneNum, viewModelEdtPhoneNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView6 calls checkeActivateCode and queryBtn calls checkeTelNum.
            this.mboundView6.setOnClickListener(viewModelCheckeActivateCodeAndroidViewViewOnClickListener);
            this.queryBtn.setOnClickListener(viewModelCheckeTelNumAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTitle, viewModelActivateTipTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue returns null for a null model, so no
         * listener is installed in that case.
         */
        private com.ixdator.electric.view.ui.home.vm.ActivateViewModel value;
        public OnClickListenerImpl setValue(com.ixdator.electric.view.ui.home.vm.ActivateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly; it is only installed after setValue received a non-null
            // model.
            value.checkeTelNum(arg0); 
        }
    }
    /**
     * Same pattern as the stub above, forwarding clicks to checkeActivateCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ixdator.electric.view.ui.home.vm.ActivateViewModel value;
        public OnClickListenerImpl1 setValue(com.ixdator.electric.view.ui.home.vm.ActivateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.checkeActivateCode(arg0); 
        }
    }
}
