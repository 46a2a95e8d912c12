/*
 * Binds the PhotoView of a pager image item to a PicsViewModel by passing the string in the
 * model's imgUrlObservable to ImageViewBinding.bitmapBinding. setViewModel, the imgUrlObservable
 * change callback and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, rereads the URL and rebinds the
 * image whenever any bit is set.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;

public class AdapterVp2ImgItemBindingImpl extends AdapterVp2ImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AdapterVp2ImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, the root view, which is the PhotoView exposed as
        // imgItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterVp2ImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one imgUrlObservable registration at local
        // id 0.
        super(bindingComponent, root, 1
            , (com.bm.library.PhotoView) bindings[0]
            );
        this.imgItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because the constructor calls this, the first pass
                // runs bitmapBinding even before any model is set.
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
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A value of another type passed under the viewModel id fails this cast.
            setViewModel((com.ixdator.electric.view.ui.pics.vm.PicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.pics.vm.PicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread imgUrlObservable from the new model and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrlObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrlObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrlObservable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the URL
        // bit; returning true lets the library schedule a rebind.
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
            // Clearing the flags under the same lock as the setters means a change made during
            // this pass sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.electric.view.ui.pics.vm.PicsViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrlObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imgUrlObservable
                    viewModelImgUrlObservable = viewModel.imgUrlObservable;
                }
                // Re-registers local id 0 on the current observable; with no model the value is
                // null, which removes the old registration so that the old model's URL changes no
                // longer mark this binding.
                updateRegistration(0, viewModelImgUrlObservable);


                if (viewModelImgUrlObservable != null) {
                    // read viewModel.imgUrlObservable.get()
                    viewModelImgUrlObservableGet = viewModelImgUrlObservable.get();
                }
        }
        // For example, setting a new URL marks 0x1, this test passes, and bitmapBinding receives
        // the new string; with no model it receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixdator.electric.base.databind.ImageViewBinding.bitmapBinding(this.imgItem, viewModelImgUrlObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrlObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
