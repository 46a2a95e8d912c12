/*
 * Keeps an exercise item's views in step with an AdapterExerciseItemViewModel: the question title
 * and parsing text from the exercise bean, the four choice labels, the error tip and the answer
 * group's checked-change listener. Each of the model's six observable fields is watched under a
 * local field id. A change sets that field's own dirty bit, and executeBindings takes and clears
 * the bits, re-reads only what they cover and writes only the matching views. Bits 0x40 (new
 * model) and 0x80 (invalidateAll) sit in every mask, so either one refreshes every view and moves
 * all registrations to the current model's observables. Choices C and D hide themselves and one
 * companion view when their text is empty.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class AdapterExerciseVp2ItemBindingImpl extends AdapterExerciseVp2ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only imgTag is mapped by id, to slot 12; mapBindings fills slots 0 to 11 without an
        // entry here.
        sViewsWithIds.put(R.id.imgTag, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views without a public field: slot 10 and the error tip both go through answerGone, 11 shows
     * the parsing text, and 5 and 7 share the visibility of choices C and D.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener;

    public AdapterExerciseVp2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 11 plus imgTag's 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterExerciseVp2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the ids 0 to 5 used by updateRegistration and onFieldChange;
        // the slot numbers cast here must agree with those in sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.answerRoot.setTag(null);
        this.cbA.setTag(null);
        this.cbB.setTag(null);
        this.cbC.setTag(null);
        this.cbD.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFailTip.setTag(null);
        this.tvQuestionContent.setTag(null);
        setRootTag(root);
        // Runs invalidateAll, so the first pass refreshes everything, although mDirtyFlags already
        // starts with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every mask in executeBindings, so this bit alone forces
                // every value to be re-read and every view to be written.
                mDirtyFlags = 0x80L;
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
        // Any id other than BR.viewModel returns false, so the caller knows this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is also in every mask, so a new model reapplies all views.
            // notifyPropertyChanged(BR.viewModel) reports the change to listeners of this binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 exercise bean, 1 error tip, 2
        // choice A, 3 C, 4 D, 5 B; each id is routed to the handler that sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExerciseBeanObservable((androidx.databinding.ObservableField<com.ixdator.electric.io.entity.ExerciseBean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTipObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExerciseBeanObservable(androidx.databinding.ObservableField<com.ixdator.electric.io.entity.ExerciseBean> ViewModelExerciseBeanObservable, int fieldId) {
        // Only BR._all, the id reported when an ObservableField's whole value is set, marks bit
        // 0x1; other ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the exercise-bean handler, each with its own bit: error tip 0x2, A
     * 0x4, C 0x8, D 0x10, B 0x20, which is 1 shifted left by the local field id.
     */
    private boolean onChangeViewModelErrorTipObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTipObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelDObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelBObservable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; a model set during the pass raises 0x40 again and is handled by
        // the next pass.
        com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel viewModel = mViewModel;
        java.lang.String viewModelExerciseBeanTitle = null;
        java.lang.String viewModelExerciseBeanParsing = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        java.lang.String viewModelErrorTipObservableGet = null;
        java.lang.String viewModelAObservableGet = null;
        java.lang.String viewModelBObservableGet = null;
        java.lang.String viewModelCObservableGet = null;
        java.lang.String viewModelDObservableGet = null;
        int viewModelCObservableViewVISIBLEViewGONE = 0;
        int viewModelDObservableViewVISIBLEViewGONE = 0;

        // 0xff covers bits 0 to 7; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the bean bit 0x1 plus 0x40 and 0x80. Example: only the bean changes, so
            // dirtyFlags is 0x1; this block runs, the error-tip, choice and listener blocks are
            // skipped, and only the question and parsing texts are rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<com.ixdator.electric.io.entity.ExerciseBean> viewModelExerciseBeanObservable = null;
                com.ixdator.electric.io.entity.ExerciseBean viewModelExerciseBeanObservableGet = null;

                if (viewModel != null) {
                    // read viewModel.exerciseBeanObservable
                    viewModelExerciseBeanObservable = viewModel.exerciseBeanObservable;
                }
                // Moves local field 0's listener to the current observable, or drops it when the
                // model or field is null, so changes to an old model's bean stop arriving.
                updateRegistration(0, viewModelExerciseBeanObservable);

                if (viewModelExerciseBeanObservable != null) {
                    // read viewModel.exerciseBeanObservable.get()
                    viewModelExerciseBeanObservableGet = viewModelExerciseBeanObservable.get();
                }

                // A null model, field or bean leaves title and parsing null, and both text views
                // are then set to null.
                if (viewModelExerciseBeanObservableGet != null) {
                    // read viewModel.exerciseBeanObservable.get().title
                    viewModelExerciseBeanTitle = viewModelExerciseBeanObservableGet.getTitle();
                    // read viewModel.exerciseBeanObservable.get().parsing
                    viewModelExerciseBeanParsing = viewModelExerciseBeanObservableGet.getParsing();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelErrorTipObservable = null;

                if (viewModel != null) {
                    // read viewModel.errorTipObservable
                    viewModelErrorTipObservable = viewModel.errorTipObservable;
                }
                updateRegistration(1, viewModelErrorTipObservable);

                if (viewModelErrorTipObservable != null) {
                    viewModelErrorTipObservableGet = viewModelErrorTipObservable.get();
                }
            }
            // The listener depends on no observable, so only a new model or invalidateAll
            // refreshes it. One OnCheckedChangeListenerImpl is created lazily and reused, pointed
            // at the current model. With a null model the value stays null, and setListeners then
            // clears the group's listener.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel::rgChangeCheckedLiveData
                viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAObservable = null;

                if (viewModel != null) {
                    // read viewModel.aObservable
                    viewModelAObservable = viewModel.aObservable;
                }
                updateRegistration(2, viewModelAObservable);

                if (viewModelAObservable != null) {
                    viewModelAObservableGet = viewModelAObservable.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCObservable = null;

                if (viewModel != null) {
                    // read viewModel.cObservable
                    viewModelCObservable = viewModel.cObservable;
                }
                updateRegistration(3, viewModelCObservable);

                if (viewModelCObservable != null) {
                    viewModelCObservableGet = viewModelCObservable.get();
                }
                // TextUtils.isEmpty is true for null and for "", so a missing or empty C label
                // gives GONE.
                boolean viewModelCObservableEmpty = android.text.TextUtils.isEmpty(viewModelCObservableGet);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCObservableEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: cObservable holding "" hides cbC and the view at slot 5; holding "x"
                // shows both.
                if (viewModelCObservableEmpty) {
                    viewModelCObservableViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    viewModelCObservableViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDObservable = null;

                if (viewModel != null) {
                    // read viewModel.dObservable
                    viewModelDObservable = viewModel.dObservable;
                }
                updateRegistration(4, viewModelDObservable);

                if (viewModelDObservable != null) {
                    viewModelDObservableGet = viewModelDObservable.get();
                }
                // D follows the same rule as C and drives cbD and the view at slot 7.
                boolean viewModelDObservableEmpty = android.text.TextUtils.isEmpty(viewModelDObservableGet);

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelDObservableEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (viewModelDObservableEmpty) {
                    viewModelDObservableViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    viewModelDObservableViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
            // 0xe0 is B's bit 0x20 plus 0x40 and 0x80; B's text is set, but its visibility is
            // never changed.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBObservable = null;

                if (viewModel != null) {
                    // read viewModel.bObservable
                    viewModelBObservable = viewModel.bObservable;
                }
                updateRegistration(5, viewModelBObservable);

                if (viewModelBObservable != null) {
                    viewModelBObservableGet = viewModelBObservable.get();
                }
            }
        }
        // The inverse listener is null, so checked changes reach the model only through the
        // listener and nothing is written back by two-way binding.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.answerRoot, viewModelRgChangeCheckedLiveDataAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener) null);
        }
        // Each write below uses the same mask as the read above it, so a view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbA, viewModelAObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbB, viewModelBObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbC, viewModelCObservableGet);
            this.cbC.setVisibility(viewModelCObservableViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelCObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbD, viewModelDObservableGet);
            this.cbD.setVisibility(viewModelDObservableViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelDObservableViewVISIBLEViewGONE);
        }
        // The error tip text drives three calls: answerGone on slot 10 and on tvFailTip, and the
        // tip's own text.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.ixdator.electric.base.databind.ToolBinding.answerGone(this.mboundView10, viewModelErrorTipObservableGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailTip, viewModelErrorTipObservableGet);
            com.ixdator.electric.base.databind.ToolBinding.answerGone(this.tvFailTip, viewModelErrorTipObservableGet);
        }
        // Parsing text goes to slot 11 and the title to tvQuestionContent.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelExerciseBeanParsing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, viewModelExerciseBeanTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * Holds the model that checked changes are forwarded to; the binding keeps this one
         * instance across passes.
         */
        private com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with a
         * null target.
         */
        public OnCheckedChangeListenerImpl setValue(com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is non-null whenever this listener is installed, because executeBindings uses
            // it only after setValue with a non-null model.
            this.value.rgChangeCheckedLiveData(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exerciseBeanObservable
        flag 1 (0x2L): viewModel.errorTipObservable
        flag 2 (0x4L): viewModel.aObservable
        flag 3 (0x8L): viewModel.cObservable
        flag 4 (0x10L): viewModel.dObservable
        flag 5 (0x20L): viewModel.bObservable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.dObservable.get()
        flag 9 (0x200L): viewModel.dObservable.get()
        flag 10 (0x400L): viewModel.cObservable.get()
        flag 11 (0x800L): viewModel.cObservable.get()
    flag mapping end*/
}
