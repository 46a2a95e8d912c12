/*
 * Binds a KindsViewModel to a search screen made of an edit box, a search button and two
 * RecyclerViews. Setting the view model, or a change in any of its three observed values, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock and pushes only the affected values into the views. Each local id passed to a
 * registration call in executeBindings comes back as the localFieldId in onFieldChange, so ids 0
 * to 2 must stay matched in both places. A click on the search button comes back through
 * _internalCallbackOnClick and calls the view model's search method.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class ActivityKindsBindingImpl extends ActivityKindsBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views are found by resource id rather than by tag; the numbers are their slots
        // in the bindings array, after the root and tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityKindsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: the root layout at 0, the tagged views at 1 to 4 and
        // the two id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityKindsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[5]
                , (com.ixdator.electric.widget.ClearEditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // Resets the tags that were used to locate these views into the bindings array.
        this.edtSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        this.searchList.setTag(null);
        this.tabList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single bit 0x10 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of ORing is enough, because 0x10 is part of masks 0x19, 0x1a
                // and 0x1c and so alone makes executeBindings reread every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.kinds.vm.KindsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.kinds.vm.KindsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three value masks, so a new view model rereads searList, edtWatch
            // and gridListData and moves the observers onto the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId with no case returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearList((androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelEdtWatch((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelGridListData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearList(androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> ViewModelSearList, int fieldId) {
        // Only a whole-object change (BR._all) marks searList dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtWatch(com.ixdator.electric.widget.TextWatcherObservable ViewModelEdtWatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridListData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> ViewModelGridListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // bind sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelSearListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> viewModelSearList = null;
        java.lang.String viewModelEdtWatchGet = null;
        com.ixdator.electric.view.ui.kinds.vm.KindsViewModel viewModel = mViewModel;
        java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelGridListDataGetValue = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelEdtWatch = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> viewModelGridListData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is searList (0x1), viewModel (0x8) or invalidate-all (0x10). For example, a
            // searList update alone gives 0x01 & 0x19 = 0x01, so only this read and the later
            // searchList update run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.searList
                    viewModelSearList = (viewModel != null) ? viewModel.searList : null;
                    // observe viewModel.searList
                    updateLiveDataRegistration(0, viewModelSearList);
                if((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSearList != null) {
                        // read viewModel.searList.getValue()
                        viewModelSearListGetValue = viewModelSearList.getValue();
                    }
                }
            }
            // 0x1a is edtWatch (0x2) with 0x8 and 0x10. With no view model, null is registered in
            // slot 1 and the text stays null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.edtWatch
                    viewModelEdtWatch = (viewModel != null) ? viewModel.edtWatch : null;
                    updateRegistration(1, viewModelEdtWatch);


                    if (viewModelEdtWatch != null) {
                        // read viewModel.edtWatch.get()
                        viewModelEdtWatchGet = viewModelEdtWatch.get();
                    }
            }
            // 0x1c is gridListData (0x4) with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.gridListData
                    viewModelGridListData = (viewModel != null) ? viewModel.gridListData : null;
                    // observe viewModel.gridListData
                    updateLiveDataRegistration(2, viewModelGridListData);
                if((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelGridListData != null) {
                        // read viewModel.gridListData.getValue()
                        viewModelGridListDataGetValue = viewModelGridListData.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set before the watcher is attached; both run whenever the edtWatch mask
            // is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelEdtWatchGet);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.edtSearch, viewModelEdtWatch);
        }
        // Runs only on a full invalidation; neither call depends on the view model, so
        // setViewModel (0x8) does not repeat them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchBtn.setOnClickListener(mCallback2);
            com.ixdator.electric.base.databind.ListBinding.setLinearDivider(this.searchList, 1, (int) 0x1, "#cccccc");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model, null LiveData or unset value passes a null list.
            com.ixdator.electric.base.databind.ListBinding.setListData(this.searchList, (java.util.List<?>)viewModelSearListGetValue, (int) 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixdator.electric.base.databind.ListBinding.setGrideListData(this.tabList, (java.util.List<?>)viewModelGridListDataGetValue, (int)4);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixdator.electric.view.ui.kinds.vm.KindsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searList
        flag 1 (0x2L): viewModel.edtWatch
        flag 2 (0x4L): viewModel.gridListData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
