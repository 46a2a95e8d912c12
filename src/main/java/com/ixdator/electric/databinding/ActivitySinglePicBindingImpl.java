/*
 * Turns an inflated activity_single_pic tree into an ActivitySinglePicBinding and keeps the
 * PhotoView in step with the model's URL field. Three dirty bits drive it: 0x1 when
 * imgUrlObservable changes, 0x2 when the model is replaced, and 0x4 for a full pass. Any of them
 * makes executeBindings reread the field, move the observer registration to it and hand its value
 * to ImageViewBinding.bitmapBinding.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

/**
 * Loads the URL held in viewModel.imgUrlObservable into the PhotoView and reloads it whenever that
 * field or the view model changes.
 */
public class ActivitySinglePicBindingImpl extends ActivitySinglePicBinding {

    /**
     * There are no included layouts, so no child bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the tagged PhotoView, so the app bar takes slot 2.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySinglePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySinglePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: imgUrlObservable, registered at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.bm.library.PhotoView) bindings[1]
            );
        // The PhotoView was located through its tag, which is cleared once the field holds the
        // view.
        this.imgItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.pics.vm.SinglePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.pics.vm.SinglePicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread imgUrlObservable from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot updateRegistration uses for imgUrlObservable, so changes
                // to that field arrive here.
                return onChangeViewModelImgUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrlObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrlObservable, int fieldId) {
        // set() on the field notifies with _all (0) when its value changes, so a new URL takes
        // this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.electric.view.ui.pics.vm.SinglePicViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrlObservable = null;

        // Example: setViewModel(vm) leaves 0x2, and vm.imgUrlObservable.set(url) then adds 0x1
        // through onFieldChange. Either bit passes this 0x7 test, so the pass rereads the field
        // and binds url.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imgUrlObservable
                    viewModelImgUrlObservable = viewModel.imgUrlObservable;
                }
                // Registers even when null, so the old model's field stops being observed.
                updateRegistration(0, viewModelImgUrlObservable);


                // A null model or a null field leaves the URL null, and that null is still handed
                // to bitmapBinding below.
                if (viewModelImgUrlObservable != null) {
                    // read viewModel.imgUrlObservable.get()
                    viewModelImgUrlObservableGet = viewModelImgUrlObservable.get();
                }
        }
        // Uses the same 0x7 mask, so the image is reapplied whenever the field was reread.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixdator.electric.base.databind.ImageViewBinding.bitmapBinding(this.imgItem, viewModelImgUrlObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrlObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
