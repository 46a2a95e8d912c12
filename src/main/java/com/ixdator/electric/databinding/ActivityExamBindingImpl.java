/*
 * Keeps the exam screen's views in step with an ExamViewModel through the androidx data binding
 * dirty-flag cycle. Setting the model, a change in its commitVisiable field, or invalidateAll each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and redoes only the affected work. It registers an observer on commitVisiable so that later
 * changes return here through onFieldChange. Clicks on tvCommitData come back through
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;
import com.ixdator.electric.generated.callback.OnClickListener;

public class ActivityExamBindingImpl extends ActivityExamBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id take slots 2 and 3 of the bindings array; slot 0 is the root
        // layout and slot 1 is tvCommitData.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, used as local field id 0 for
        // commitVisiable.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are reset to null.
        this.mboundView0.setTag(null);
        this.tvCommitData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with 0x4 and schedules the first pass;
        // because executeBindings tests 0x7, the visibility binding also runs on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was ignored, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.exercise.vm.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.exercise.vm.ExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so the next pass rereads commitVisiable
            // from the new model and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommitVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommitVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommitVisiable, int fieldId) {
        // An ObservableField reports its own value change as BR._all; returning true makes the
        // base class schedule a rebind, while other field ids are ignored.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCommitVisiableGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCommitVisiable = null;
        com.ixdator.electric.view.ui.exercise.vm.ExamViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commitVisiable
                    viewModelCommitVisiable = viewModel.commitVisiable;
                }
                // With no model the field is null here, which unregisters slot 0.
                updateRegistration(0, viewModelCommitVisiable);
            // safeUnbox turns a null field or value into 0, which is View.VISIBLE; for example, a
            // field holding 8 (View.GONE) hides tvCommitData.
            viewModelCommitVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommitVisiable != null ? viewModelCommitVisiable.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 bit from invalidateAll reaches this line, so the listener is not reset
            // on model changes; it looks up the model at click time instead.
            this.tvCommitData.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCommitData.setVisibility(viewModelCommitVisiableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixdator.electric.view.ui.exercise.vm.ExamViewModel viewModel = mViewModel;



        // The model is read once into a local so that a concurrent setViewModel cannot null it
        // between the check and the call; with no model the click does nothing, and sourceId goes
        // unchecked because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.commitData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commitVisiable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
