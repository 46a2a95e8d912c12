/*
 * Connects the fragment_pulse_equivalent views to a PulseEquivalentViewModel. Five EditTexts show
 * title1 to title5, a TextView shows equivalentValue, and the cancel and confirm views call clean
 * and confirm. Change notifications from the six observables arrive through onFieldChange and set
 * bits in mDirtyFlags. setViewModel and invalidateAll set bits of their own and request a rebind
 * directly. executeBindings then takes and clears the bits under the instance lock, and re-reads
 * only the observables whose masks match. It re-registers those observables and refreshes just
 * their views. Every read and write of mDirtyFlags is done inside synchronized(this).
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class FragmentPulseEquivalentBindingImpl extends FragmentPulseEquivalentBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds gives binding slots 9 to 15 to views that have
     * an id but no expression, so mapBindings can place them in the bindings array by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 9);
        sViewsWithIds.put(R.id.tip2, 10);
        sViewsWithIds.put(R.id.tip3, 11);
        sViewsWithIds.put(R.id.tip4, 12);
        sViewsWithIds.put(R.id.tip5, 13);
        sViewsWithIds.put(R.id.tip6, 14);
        sViewsWithIds.put(R.id.tvMark, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 carries source id 1 and goes on tvCancel; mCallback15 carries id 2 and goes on
     * tvConfirm. Both lead to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Allocates 16 slots. Slot 0 is the root ConstraintLayout, 1 to 8 are the views with
     * expressions or click handlers, and 9 to 15 come from sViewsWithIds.
     */
    public FragmentPulseEquivalentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPulseEquivalentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the tracked-observable count, matching local field ids 0 to 5 in
        // onFieldChange and updateRegistration. The slots map as 1 tvChoicePower, 2 tvCurrent, 3
        // tvCable, 4 tvBreaker, 5 tvACcontactor, 6 equivalentValue, 7 tvCancel and 8 tvConfirm.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // The views mapped by tag have that tag cleared once mapped. The id-only views in slots 9
        // to 15 are left as they are.
        this.equivalentValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvACcontactor.setTag(null);
        this.tvBreaker.setTag(null);
        this.tvCable.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChoicePower.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrent.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixdator.electric.generated.callback.OnClickListener(this, 2);
        // Both listeners are final and must exist before the first binding pass sets them on
        // tvCancel and tvConfirm.
        mCallback14 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x80. Every mask in executeBindings includes 0x80, so the first pass
        // refreshes every view and attaches the click listeners, even when no view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops nothing, since 0x80 alone already selects
                // every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, whether it came from a field
            // change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a PulseEquivalentViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel ViewModel) {
        // A null view model is allowed. The next pass then reads null for all six observables,
        // sets the six views' text from null and passes null to setTextWatcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of each observable mask (0xc1 to 0xe0), so a new view model
            // re-reads and re-registers all six observables. The click listeners are not
            // reattached, because 0x40 is not in their 0x80 mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids given to updateRegistration back to observables: 0 title3, 1
        // title4, 2 title5, 3 equivalentValue, 4 title1 and 5 title2. The result says whether a
        // dirty bit was set, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle3((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 1 :
                return onChangeViewModelTitle4((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelTitle5((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 3 :
                return onChangeViewModelEquivalentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle1((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 5 :
                return onChangeViewModelTitle2((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle3(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle3, int fieldId) {
        // Only a whole-object change, with fieldId BR._all, marks bit 0x1. A notification for a
        // single property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle4(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle4, int fieldId) {
        // Same rule for title4, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle5(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquivalentValue(androidx.databinding.ObservableField<java.lang.String> ViewModelEquivalentValue, int fieldId) {
        // Bit 0x8 is the only observable bit that refreshes the display-only equivalentValue
        // TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that lands during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle3Get = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle4 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEquivalentValue = null;
        java.lang.String viewModelEquivalentValueGet = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle1 = null;
        java.lang.String viewModelTitle1Get = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle5 = null;
        java.lang.String viewModelTitle2Get = null;
        // mViewModel is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel viewModel = mViewModel;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle2 = null;
        java.lang.String viewModelTitle4Get = null;
        java.lang.String viewModelTitle5Get = null;

        // 0xff covers all eight bits, so any pending work enters here. This block only reads and
        // registers; the views are written below it.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the observable's own bit plus 0x40 for a new view model and 0x80 for
            // invalidateAll. Example: if only title2 changed, dirtyFlags is 0x20. 0x20 & 0xc1 is
            // 0, so title3 is skipped, and only the 0xe0 branch runs, updating tvCurrent alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel != null ? viewModel.title3 : null
                        viewModelTitle3 = (viewModel != null) ? viewModel.title3 : null;
                        // Registers slot 0 on the current title3, so later changes to it reach
                        // onFieldChange as id 0.
                        updateRegistration(0, viewModelTitle3);


                        // read viewModelTitle3 != null ? viewModelTitle3.get() : null
                        viewModelTitle3Get = (viewModelTitle3 != null) ? viewModelTitle3.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel != null ? viewModel.title4 : null
                        viewModelTitle4 = (viewModel != null) ? viewModel.title4 : null;
                        updateRegistration(1, viewModelTitle4);


                        // read viewModelTitle4 != null ? viewModelTitle4.get() : null
                        viewModelTitle4Get = (viewModelTitle4 != null) ? viewModelTitle4.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel != null ? viewModel.title5 : null
                        viewModelTitle5 = (viewModel != null) ? viewModel.title5 : null;
                        updateRegistration(2, viewModelTitle5);


                        // read viewModelTitle5 != null ? viewModelTitle5.get() : null
                        viewModelTitle5Get = (viewModelTitle5 != null) ? viewModelTitle5.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel != null ? viewModel.equivalentValue : null
                        viewModelEquivalentValue = (viewModel != null) ? viewModel.equivalentValue : null;
                        updateRegistration(3, viewModelEquivalentValue);


                        // read viewModelEquivalentValue != null ? viewModelEquivalentValue.get() : null
                        viewModelEquivalentValueGet = (viewModelEquivalentValue != null) ? viewModelEquivalentValue.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel != null ? viewModel.title1 : null
                        viewModelTitle1 = (viewModel != null) ? viewModel.title1 : null;
                        updateRegistration(4, viewModelTitle1);


                        // read viewModelTitle1 != null ? viewModelTitle1.get() : null
                        viewModelTitle1Get = (viewModelTitle1 != null) ? viewModelTitle1.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel != null ? viewModel.title2 : null
                        viewModelTitle2 = (viewModel != null) ? viewModel.title2 : null;
                        updateRegistration(5, viewModelTitle2);


                        // read viewModelTitle2 != null ? viewModelTitle2.get() : null
                        viewModelTitle2Get = (viewModelTitle2 != null) ? viewModelTitle2.get() : null;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Refreshed only when bit 0x8, 0x40 or 0x80 is set. Unlike the EditTexts, it gets no
            // text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equivalentValue, viewModelEquivalentValueGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvACcontactor follows title5 (bit 0x4). Its current string is shown first, then
            // setTextWatcher is given the observable itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvACcontactor, viewModelTitle5Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvACcontactor, viewModelTitle5);
        }
        // The same pattern drives tvBreaker from title4 (0x2), tvCable from title3 (0x1),
        // tvChoicePower from title1 (0x10) and tvCurrent from title2 (0x20).
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreaker, viewModelTitle4Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvBreaker, viewModelTitle4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCable, viewModelTitle3Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvCable, viewModelTitle3);
        }
        // Only invalidateAll's bit attaches the listeners. They read mViewModel at click time, so
        // replacing the view model does not require reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvCancel.setOnClickListener(mCallback14);
            this.tvConfirm.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoicePower, viewModelTitle1Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvChoicePower, viewModelTitle1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, viewModelTitle2Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvCurrent, viewModelTitle2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, a cancel click calls nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clean();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Likewise, with no view model set, a confirm click calls nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title3
        flag 1 (0x2L): viewModel.title4
        flag 2 (0x4L): viewModel.title5
        flag 3 (0x8L): viewModel.equivalentValue
        flag 4 (0x10L): viewModel.title1
        flag 5 (0x20L): viewModel.title2
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
