/*
 * Wires the exercise home page to an ExerciseHomeViewModel. Three TextViews report clicks to
 * clickEvent with a fixed code, and both RadioGroups report check changes to
 * rgChangeCheckedLiveData. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then attaches the click callbacks and reinstalls the shared RadioGroup listener
 * for the current model. No observable field is registered, so only setting a new model, not a
 * change inside it, leads back here.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class ActivityExerciseHomePageBindingImpl extends ActivityExerciseHomePageBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-matched views take slots 6 to 14; the root is slot 0, the RadioGroups are slots 1 and
        // 3, and the clickable TextViews are slots 2, 4 and 5.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.choiceQuestionRoot, 7);
        sViewsWithIds.put(R.id.choiceQuestionTip, 8);
        sViewsWithIds.put(R.id.cbG1, 9);
        sViewsWithIds.put(R.id.cbD1, 10);
        sViewsWithIds.put(R.id.judgmentQuestionRoot, 11);
        sViewsWithIds.put(R.id.judgmentQuestionTip, 12);
        sViewsWithIds.put(R.id.cbG2, 13);
        sViewsWithIds.put(R.id.cbD2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private ActivityExerciseHomePageBindingImpl.OnCheckedChangeListenerImpl mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener;

    public ActivityExerciseHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array in one pass over the view tree, indexed as in
        // sViewsWithIds and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.choiceRG.setTag(null);
        this.judgmentRG.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixdator.electric.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.ixdator.electric.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // The first pass sees only 0x2, which still passes the 0x3 tests, so the RadioGroup
        // listeners are set up too, and are cleared while there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x2 alone is enough to run every block in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reinstalls the RadioGroup listener for the new model; the click callbacks
            // need no update because they read mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel viewModel = mViewModel;
        ActivityExerciseHomePageBindingImpl.OnCheckedChangeListenerImpl viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // A single listener instance is reused across rebinds and only repointed at the current
        // model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // reuse one listener that forwards to viewModel::rgChangeCheckedLiveData
            if (mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
            }
            // setValue returns the instance itself for a non-null model, so the local becomes
            // non-null only here; with no model it stays null.
            viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null inverse listener the adapter installs the given listener directly, and a
            // null listener removes the previous one; the same instance serves both groups, which
            // are told apart by the RadioGroup argument.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.choiceRG, viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.judgmentRG, viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Only the 0x2 bit from invalidateAll reaches this block, so the click listeners are set
        // on the first pass, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId maps to a clickEvent code: 1 (mboundView2) sends 1, 2 (mboundView4) sends
        // 2, and 3 (mboundView5) sends 0; for example, a tap on mboundView5 calls clickEvent(view,
        // 0).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel viewModel = mViewModel;



                // The model is read once into a local so that a concurrent setViewModel cannot
                // null it between the check and the call; with no model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickEvent(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickEvent(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickEvent(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel value;
        /**
         * Returning null for a null model makes executeBindings pass a null listener, so this
         * instance is installed only while it holds a model.
         */
        public OnCheckedChangeListenerImpl setValue(com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel value) {
            this.value = value;
            return (value == null) ? null: this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) { 
            // Forwards the group and the id of its newly checked button, which is -1 when the
            // group's check is cleared.
            this.value.rgChangeCheckedLiveData(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
