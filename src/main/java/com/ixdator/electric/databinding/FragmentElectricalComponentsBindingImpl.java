/*
 * Connects the electrical components layout to an ElectricalComponentsViewModel. Six text views
 * show title1 to title6 of the entity held in the model's entityObservable, and tvChoicePower
 * forwards clicks to the model's choicePower. Each change sets a bit in mDirtyFlags under the
 * object's lock, and requestRebind then schedules executeBindings. That method takes and clears
 * the flags and refreshes only the parts they select. The model's observable field is watched in
 * local slot 0, so swapping its entity reaches onFieldChange and refreshes the texts without
 * rebuilding the click listener.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class FragmentElectricalComponentsBindingImpl extends FragmentElectricalComponentsBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists the views found by id rather than by
     * binding tag, and places the six tip views in slots 7 to 12 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 7);
        sViewsWithIds.put(R.id.tip2, 8);
        sViewsWithIds.put(R.id.tip3, 9);
        sViewsWithIds.put(R.id.tip4, 10);
        sViewsWithIds.put(R.id.tip5, 11);
        sViewsWithIds.put(R.id.tip6, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelChoicePowerAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree into a 13-slot array. Slot 0 is the root ConstraintLayout,
     * slots 1 to 6 are the bound text views, and slots 7 to 12 come from sViewsWithIds.
     */
    public FragmentElectricalComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentElectricalComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate the bound views are cleared once the views are captured.
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.tvACcontactor.setTag(null);
        this.tvBreaker.setTag(null);
        this.tvCable.setTag(null);
        this.tvChoicePower.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvThermalRelay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every block even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone selects every block in executeBindings. Both 0x4 & 0x7 and 0x4 &
                // 0x6 are nonzero, so the texts and the click listener are all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any flag is set, which is between a change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted, and any other id returns false with no state change.
        // A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model itself was replaced. It later refreshes both the texts and
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot and holds the model's entityObservable. A change
        // reported from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityObservable((androidx.databinding.ObservableField<com.ixdator.electric.io.entity.ElectronicCounterEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservable(androidx.databinding.ObservableField<com.ixdator.electric.io.entity.ElectronicCounterEntity> ViewModelEntityObservable, int fieldId) {
        // Only fieldId BR._all sets flag 0x1 and returns true. Any other id returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // refresh sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTitle6 = null;
        java.lang.String viewModelEntityTitle5 = null;
        com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityTitle4 = null;
        java.lang.String viewModelEntityTitle1 = null;
        ObservableField<com.ixdator.electric.io.entity.ElectronicCounterEntity> viewModelEntityObservable = null;
        java.lang.String viewModelEntityTitle3 = null;
        java.lang.String viewModelEntityTitle2 = null;
        com.ixdator.electric.io.entity.ElectronicCounterEntity viewModelEntity = null;
        OnClickListenerImpl viewModelChoicePowerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Mask 0x6 covers a new model (0x2) or a full invalidate (0x4). An entity change
                // alone (0x1 & 0x6 = 0) skips this block and keeps the current listener.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // reuse the cached listener, bound to the current viewModel
                            viewModelChoicePowerAndroidViewViewOnClickListener = (((mViewModelChoicePowerAndroidViewViewOnClickListener == null) ? (mViewModelChoicePowerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChoicePowerAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }

                if (viewModel != null) {
                    // read viewModel.entityObservable
                    viewModelEntityObservable = viewModel.entityObservable;
                }
                // Observes the current entityObservable in slot 0 in place of whatever field was
                // watched before. With no model this passes null, so a previous model's field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelEntityObservable);


                if (viewModelEntityObservable != null) {
                    // read viewModel.entityObservable.get()
                    viewModelEntity = viewModelEntityObservable.get();
                }


                // With no model, no field, or an empty field, all six titles stay null and the
                // views below get null text.
                if (viewModelEntity != null) {
                    // read viewModel.entityObservable.get().title6
                    viewModelEntityTitle6 = viewModelEntity.getTitle6();
                    // read viewModel.entityObservable.get().title5
                    viewModelEntityTitle5 = viewModelEntity.getTitle5();
                    // read viewModel.entityObservable.get().title4
                    viewModelEntityTitle4 = viewModelEntity.getTitle4();
                    // read viewModel.entityObservable.get().title3
                    viewModelEntityTitle3 = viewModelEntity.getTitle3();
                    // read viewModel.entityObservable.get().title2
                    viewModelEntityTitle2 = viewModelEntity.getTitle2();
                    // read viewModel.entityObservable.get().title1
                    viewModelEntityTitle1 = viewModelEntity.getTitle1();
                }
        }
        // Worked example: an entity change sets 0x1, which passes here because 0x1 & 0x7 = 1 but
        // fails the 0x6 test below, so only the texts update.
        if ((dirtyFlags & 0x7L) != 0) {

            // Title numbers do not follow the view order: title1 goes to tvChoicePower, title2 to
            // tvCurrent, title3 to tvCable, title4 to tvBreaker, title5 to tvACcontactor and
            // title6 to tvThermalRelay.
            TextViewBindingAdapter.setText(this.tvACcontactor, viewModelEntityTitle5);
            TextViewBindingAdapter.setText(this.tvBreaker, viewModelEntityTitle4);
            TextViewBindingAdapter.setText(this.tvCable, viewModelEntityTitle3);
            TextViewBindingAdapter.setText(this.tvChoicePower, viewModelEntityTitle1);
            TextViewBindingAdapter.setText(this.tvCurrent, viewModelEntityTitle2);
            TextViewBindingAdapter.setText(this.tvThermalRelay, viewModelEntityTitle6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model the listener is null, which clears any earlier click handler on
            // tvChoicePower.
            this.tvChoicePower.setOnClickListener(viewModelChoicePowerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose choicePower runs on each click. One instance is kept and repointed by
         * setValue on every rebind.
         */
        private com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener when there is no
         * model to call.
         */
        public OnClickListenerImpl setValue(com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to the model's choicePower.
            this.value.choicePower(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entityObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
