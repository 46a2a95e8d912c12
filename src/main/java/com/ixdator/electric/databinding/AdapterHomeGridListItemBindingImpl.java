/*
 * Binds one home grid tile to a HomeListDataViewModel. The tile text shows the title of the
 * ListBean held in the model's gridListBeanObservable, and a tap on the root layout calls the
 * model's tabClick. Changes arrive as bits in mDirtyFlags: setViewModel sets 0x2, a whole-object
 * change of the observable field sets 0x1, and invalidateAll sets 0x4. Each change requests a
 * rebind, and executeBindings then takes and clears the bits under the object's lock and updates
 * only the views those bits cover.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;
import com.ixdator.electric.generated.callback.OnClickListener;

public class AdapterHomeGridListItemBindingImpl extends AdapterHomeGridListItemBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.imgItem to slot 2 of the bindings array; slots 0 and 1 hold the root layout and
     * the title text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgItem, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public AdapterHomeGridListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, matching the three views; the 1 passed to super in the
        // private constructor is the count of watched fields, which here is only
        // gridListBeanObservable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHomeGridListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags the layout used to mark bound views before setRootTag attaches this
        // binding to the root.
        this.itemRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the same listener
        // instance is reused on every rebind.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the 0x7 and the
                // 0x4 checks in executeBindings.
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
            setViewModel((com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel) variable);
        }
        else {
            // Any variable id other than BR.viewModel is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel ViewModel) {
        // A null model is accepted; executeBindings then drops the observable registration and
        // sets the text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x2 makes the next pass reread the title but not reattach the click listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGridListBeanObservable((androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGridListBeanObservable(androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> ViewModelGridListBeanObservable, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true, which makes
        // the base class request a rebind; other field ids are ignored.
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
            // Copying and clearing inside the lock means a change arriving during the update sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGridListBeanTitle = null;
        com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelGridListBeanObservable = null;
        com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean viewModelGridListBeanObservableGet = null;

        // Example: after setViewModel alone the mask is 0x2; 0x2 & 0x7 is non-zero, so the title
        // is reread, while 0x2 & 0x4 is zero, so the listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gridListBeanObservable
                    viewModelGridListBeanObservable = viewModel.gridListBeanObservable;
                }
                // Watches the current observable as local field 0 so its set calls reach
                // onFieldChange; passing null drops the watch when no model is bound.
                updateRegistration(0, viewModelGridListBeanObservable);


                if (viewModelGridListBeanObservable != null) {
                    // read viewModel.gridListBeanObservable.get()
                    viewModelGridListBeanObservableGet = viewModelGridListBeanObservable.get();
                }


                // A null model, field or bean leaves the title null, so the text is cleared
                // instead of throwing.
                if (viewModelGridListBeanObservableGet != null) {
                    // read viewModel.gridListBeanObservable.get().title
                    viewModelGridListBeanTitle = viewModelGridListBeanObservableGet.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemRoot.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGridListBeanTitle);
        }
    }
    /**
     * Runs on a click of the tile root; sourceId and the clicked view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.tabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
