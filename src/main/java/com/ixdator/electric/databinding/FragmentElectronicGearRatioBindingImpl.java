/*
 * Binds a gear-ratio form to an ElectronicGearRatioViewModel. Seven observable strings on the
 * model fill seven views, and five of those views also get a TextWatcherObservable through
 * ToolBinding.setTextWatcher. Two click callbacks call the model's clean and confirm. All state
 * flows through one dirty mask, laid out in the flag mapping at the end: bits 0–6 mark a changed
 * observable, bit 7 a new view model and bit 8 the setup pass. setViewModel and the onChange
 * handlers only set bits and request a rebind; executeBindings later takes and clears the mask
 * under the lock, re-reads the flagged values, re-registers their listeners and writes just the
 * views those bits cover.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

/**
 * Implements the click Listener so each OnClickListener built in the constructor reports back to
 * _internalCallbackOnClick with the source id it was given.
 */
public class FragmentElectronicGearRatioBindingImpl extends FragmentElectronicGearRatioBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are listed by id with their slot in the array
        // mapBindings fills: slots 10 to 17, after the root at 0 and the bound views at 1 to 9.
        // sIncludes stays null because no included binding layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.tip2, 11);
        sViewsWithIds.put(R.id.tip3, 12);
        sViewsWithIds.put(R.id.tip4, 13);
        sViewsWithIds.put(R.id.tip5, 14);
        sViewsWithIds.put(R.id.tip6, 15);
        sViewsWithIds.put(R.id.tvSign, 16);
        sViewsWithIds.put(R.id.tvMark, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentElectronicGearRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 18 slots: 0 for the root, 1–9 for the
        // bound views and 10–17 for the ids listed above. The private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentElectronicGearRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding may listen to, matching ids 0 to 6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so the
        // tag is free for other use.
        this.mboundView0.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.tvACcontactor.setTag(null);
        this.tvBreaker.setTag(null);
        this.tvCable.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChoicePower.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrent.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it
        // from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ixdator.electric.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback22, set on tvCancel) leads to clean, and id 2 (mCallback23, set on
        // tvConfirm) leads to confirm. Both must exist before invalidateAll, because the first
        // executeBindings pass attaches them.
        mCallback22 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the setup bit 0x100 is enough to redo everything, because each mask
                // tested in executeBindings includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued; the check takes the same lock that the
            // writers of the mask use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel ViewModel) {
        // The field is written before the flag so the next pass sees the new model. Bit 0x80 is in
        // all seven observable masks, so each value is re-read from the new model, or becomes null
        // when the model is null, and its listener is moved.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title7, 1
        // title3, 2 title4, 3 title5, 4 title6, 5 title1, 6 title2. Returning true asks the base
        // class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle3((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelTitle4((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 3 :
                return onChangeViewModelTitle5((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 4 :
                return onChangeViewModelTitle6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle1((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 6 :
                return onChangeViewModelTitle2((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle7(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle7, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; other property ids are
        // ignored. For example, title7 changing sets bit 0x1, and the next pass runs only the
        // blocks masked with 0x181, rewriting text7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle4(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle5(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle6(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel on another thread mid-pass cannot
        // mix values from two models.
        com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle7Get = null;
        java.lang.String viewModelTitle6Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle7 = null;
        java.lang.String viewModelTitle1Get = null;
        java.lang.String viewModelTitle3Get = null;
        java.lang.String viewModelTitle4Get = null;
        java.lang.String viewModelTitle2Get = null;
        java.lang.String viewModelTitle5Get = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle4 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle6 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle1 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle5 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle3 = null;

        // 0x1ff covers bits 0 to 8, so any dirty bit at all leads to the reads below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines title7's bit 0x1, the model bit 0x80 and the setup bit 0x100. A pass
            // with only title3 dirty (0x2) gives 0x2 & 0x181 = 0 and skips this read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.title7 : null
                    viewModelTitle7 = ((viewModel != null) ? viewModel.title7 : null);
                    // updateRegistration moves slot 0's listener onto the current title7, dropping
                    // the one on any previous object; with a null value the slot stays empty and
                    // the view's text becomes null.
                    updateRegistration(0, viewModelTitle7);


                    if (viewModelTitle7 != null) {
                        // read viewModel.title7.get()
                        viewModelTitle7Get = viewModelTitle7.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.title3 : null
                    viewModelTitle3 = ((viewModel != null) ? viewModel.title3 : null);
                    updateRegistration(1, viewModelTitle3);


                    if (viewModelTitle3 != null) {
                        // read viewModel.title3.get()
                        viewModelTitle3Get = viewModelTitle3.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.title4 : null
                    viewModelTitle4 = ((viewModel != null) ? viewModel.title4 : null);
                    updateRegistration(2, viewModelTitle4);


                    if (viewModelTitle4 != null) {
                        // read viewModel.title4.get()
                        viewModelTitle4Get = viewModelTitle4.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.title5 : null
                    viewModelTitle5 = ((viewModel != null) ? viewModel.title5 : null);
                    updateRegistration(3, viewModelTitle5);


                    if (viewModelTitle5 != null) {
                        // read viewModel.title5.get()
                        viewModelTitle5Get = viewModelTitle5.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.title6 : null
                    viewModelTitle6 = ((viewModel != null) ? viewModel.title6 : null);
                    updateRegistration(4, viewModelTitle6);


                    if (viewModelTitle6 != null) {
                        // read viewModel.title6.get()
                        viewModelTitle6Get = viewModelTitle6.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.title1 : null
                    viewModelTitle1 = ((viewModel != null) ? viewModel.title1 : null);
                    updateRegistration(5, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title1.get()
                        viewModelTitle1Get = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.title2 : null
                    viewModelTitle2 = ((viewModel != null) ? viewModel.title2 : null);
                    updateRegistration(6, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.title2.get()
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
        }
        // Each view is written under the same mask as the read that feeds it. A view is touched
        // only when its local holds a value read in this pass, so it is never blanked by an unread
        // null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, viewModelTitle6Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, viewModelTitle7Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the cursor in place when the new value came from typing in this same
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvACcontactor, viewModelTitle5Get);
            // The watcher passed here is the same observable whose value was just written, both
            // read in this pass.
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvACcontactor, viewModelTitle5);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreaker, viewModelTitle4Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvBreaker, viewModelTitle4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCable, viewModelTitle3Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvCable, viewModelTitle3);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on the setup pass (0x100). They look up mViewModel at
            // click time, so a new model needs no re-attach.
            this.tvCancel.setOnClickListener(mCallback22);
            this.tvConfirm.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoicePower, viewModelTitle1Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvChoicePower, viewModelTitle1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, viewModelTitle2Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvCurrent, viewModelTitle2);
        }
    }
    // callback impls
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback23;
    private final com.ixdator.electric.generated.callback.OnClickListener mCallback22;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel viewModel = mViewModel;



                // The model is read once into a local; a click with no model set does nothing.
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
                com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, the tvConfirm click.
                    viewModel.confirm();
                }
                break;
            }
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.title7
    flag 1 (0x2L): viewModel.title3
    flag 2 (0x4L): viewModel.title4
    flag 3 (0x8L): viewModel.title5
    flag 4 (0x10L): viewModel.title6
    flag 5 (0x20L): viewModel.title1
    flag 6 (0x40L): viewModel.title2
    flag 7 (0x80L): viewModel
    flag 8 (0x100L): null
flag mapping end*/
