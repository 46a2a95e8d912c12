/*
 * Binds one search list row to a SearchAdapterViewModel: the row's TextView shows the title of the
 * ListBean held in the model's listObservable, and a click on the row root calls the model's
 * itemClick. setViewModel, the listObservable change callback and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views those bits cover. The click listener is attached only when the
 * full-rebind bit is set, so the constructor's invalidateAll call is what installs it.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.BR;

public class AdapterSearchListItemBindingImpl extends AdapterSearchListItemBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public AdapterSearchListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-slot array: slot 0 is the root ConstraintLayout
        // and slot 1 the title TextView; both statics are null because no included layouts or
        // id-only views need slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSearchListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for exactly one observable registration,
        // listObservable at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that marked these views for mapBindings, now that they have been matched
        // to slots.
        this.itemRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules a pass; without it the row would never get its
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x4 alone means full rebind and
                // the 0x7 mask in executeBindings already treats it as covering the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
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
            // A value of another type passed under the viewModel id makes this cast throw
            // ClassCastException.
            setViewModel((com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel) variable);
        }
        else {
            // false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread listObservable from the new model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateRegistration(0, ...) fills with
                // listObservable.
                return onChangeViewModelListObservable((androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListObservable(androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> ViewModelListObservable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0;
        // returning true makes the library request a rebind.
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
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelListTitle = null;
        androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelListObservable = null;
        com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean viewModelListObservableGet = null;

        // 0x7 covers all three bits, so any change at all rereads the title chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listObservable
                    viewModelListObservable = viewModel.listObservable;
                }
                // Re-registers local id 0 on whatever observable is current and drops the old one;
                // with no model this passes null and only unregisters.
                updateRegistration(0, viewModelListObservable);


                if (viewModelListObservable != null) {
                    // read viewModel.listObservable.get()
                    viewModelListObservableGet = viewModelListObservable.get();
                }


                // A null model, observable or ListBean leaves the title null, and that null is
                // what reaches the TextView.
                if (viewModelListObservableGet != null) {
                    // read viewModel.listObservable.get().title
                    viewModelListTitle = viewModelListObservableGet.title;
                }
        }
        // For example, a listObservable change sets only 0x1, which passes the 0x7 test above but
        // fails this one, so the click listener is not touched again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemRoot.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelListTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.itemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
