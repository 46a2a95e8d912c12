/*
 * Binds the program-counter layout to a ProgramCounterViewModel. Three edit fields show and watch
 * the model's edtTwoObservable, edtTenObservable and edtSixteenObservable, and four click
 * listeners call clean or confirm with a code of 1, 2 or 3. One dirty mask, laid out in the flag
 * mapping at the end, records what must be refreshed: bits 0–2 for the three observables, bit 3
 * for a new model and bit 4 for the setup pass. Change callbacks and setViewModel set bits and
 * request a rebind; executeBindings clears the mask under the lock, re-reads the flagged
 * observables and rewrites only the fields they feed.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

/**
 * Implements the click Listener so the four OnClickListener objects report their source id back to
 * _internalCallbackOnClick.
 */
public class FragmentProgramCounterBindingImpl extends FragmentProgramCounterBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tip10, tip2 and tip16 have no binding expression, so they are found by id and take slots
        // 8 to 10; the root is slot 0 and the seven bound views take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip10, 8);
        sViewsWithIds.put(R.id.tip2, 9);
        sViewsWithIds.put(R.id.tip16, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProgramCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold the root, the seven bound views and the three id-only labels, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProgramCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, ids 0 to 2, match updateRegistration and onFieldChange. The bound
        // views sit at slot 1 tvIdTenValue, 2 tvIdErValue, 3 tvIdOXValue, 4 tvCancel, 5
        // tvTenChange, 6 tvBinaryChange and 7 tvHexadecimalChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on bound views are cleared after mapBindings has used them to find the views, so
        // the tag is free for other use.
        this.mboundView0.setTag(null);
        this.tvBinaryChange.setTag(null);
        this.tvCancel.setTag(null);
        this.tvHexadecimalChange.setTag(null);
        this.tvIdErValue.setTag(null);
        this.tvIdOXValue.setTag(null);
        this.tvIdTenValue.setTag(null);
        this.tvTenChange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // The source ids map as follows: 1 tvCancel to clean, 2 tvTenChange to confirm(view, 1), 3
        // tvBinaryChange to confirm(view, 2) and 4 tvHexadecimalChange to confirm(view, 3). All
        // four must exist before invalidateAll, whose first pass attaches them.
        mCallback17 = new com.ixdator.electric.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.ixdator.electric.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ixdator.electric.generated.callback.OnClickListener(this, 4);
        // Queues the first full pass, which fills the three fields and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x10 alone forces a full pass, because each mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel ViewModel) {
        // The field is written before the flag. Bit 0x8 is in all three observable masks, so each
        // field's value and listener are taken from the new model, or cleared when the model is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 edtSixteenObservable, 1 edtTenObservable,
        // 2 edtTwoObservable. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtSixteenObservable((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 1 :
                return onChangeViewModelEdtTenObservable((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelEdtTwoObservable((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtSixteenObservable(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtSixteenObservable, int fieldId) {
        // Only whole-value changes mark the slot. For example, edtSixteenObservable changing sets
        // 0x1; because 0x1 & 0x1a and 0x1 & 0x1c are both 0, the next pass rewrites tvIdOXValue
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtTenObservable(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtTenObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtTwoObservable(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtTwoObservable, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so changes that land while views are
        // being written set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot mix two models in one pass.
        com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel viewModel = mViewModel;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtSixteenObservable = null;
        java.lang.String viewModelEdtTenObservableGet = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtTenObservable = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtTwoObservable = null;
        java.lang.String viewModelEdtTwoObservableGet = null;
        java.lang.String viewModelEdtSixteenObservableGet = null;

        // 0x1f covers all five bits, so any dirty bit leads to the reads below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines edtSixteenObservable's bit 0x1, the model bit 0x8 and the setup bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.edtSixteenObservable : null
                    viewModelEdtSixteenObservable = ((viewModel) != (null)) ? viewModel.edtSixteenObservable : null;

                    // Moves slot 0's listener onto the current observable, dropping the old one;
                    // with null the slot stays empty and the field's text becomes null.
                    updateRegistration(0, viewModelEdtSixteenObservable);


                    if (viewModelEdtSixteenObservable != null) {
                        // read viewModel.edtSixteenObservable.get()
                        viewModelEdtSixteenObservableGet = viewModelEdtSixteenObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.edtTenObservable : null
                    viewModelEdtTenObservable = ((viewModel) != (null)) ? viewModel.edtTenObservable : null;

                    updateRegistration(1, viewModelEdtTenObservable);


                    if (viewModelEdtTenObservable != null) {
                        // read viewModel.edtTenObservable.get()
                        viewModelEdtTenObservableGet = viewModelEdtTenObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.edtTwoObservable : null
                    viewModelEdtTwoObservable = ((viewModel) != (null)) ? viewModel.edtTwoObservable : null;

                    updateRegistration(2, viewModelEdtTwoObservable);


                    if (viewModelEdtTwoObservable != null) {
                        // read viewModel.edtTwoObservable.get()
                        viewModelEdtTwoObservableGet = viewModelEdtTwoObservable.get();
                    }
            }
        }
        // Click listeners are attached on the setup pass only. They read mViewModel when clicked,
        // so replacing the model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvBinaryChange.setOnClickListener(mCallback18);
            this.tvCancel.setOnClickListener(mCallback16);
            this.tvHexadecimalChange.setOnClickListener(mCallback19);
            this.tvTenChange.setOnClickListener(mCallback17);
        }
        // 0x1c combines edtTwoObservable's 0x4 with 0x8 and 0x10. Each field is written under the
        // same mask as its read, so fields not read in this pass keep their text.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so echoing back a value just
            // typed into this field does not reset its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdErValue, viewModelEdtTwoObservableGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvIdErValue, viewModelEdtTwoObservable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdOXValue, viewModelEdtSixteenObservableGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvIdOXValue, viewModelEdtSixteenObservable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdTenValue, viewModelEdtTenObservableGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvIdTenValue, viewModelEdtTenObservable);
        }
    }
    // callback impls
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback18;
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback16;
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback19;
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback17;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once; with no model set the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, the tvCancel click.
                    viewModel.clean();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, the tvTenChange click; the clicked view and code 1 go to confirm.
                    viewModel.confirm(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3, the tvBinaryChange click, with code 2.
                    viewModel.confirm(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4, the tvHexadecimalChange click, with code 3.
                    viewModel.confirm(callbackArg_0, 3);
                }
                break;
            }
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.edtSixteenObservable
    flag 1 (0x2L): viewModel.edtTenObservable
    flag 2 (0x4L): viewModel.edtTwoObservable
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): null
flag mapping end*/
