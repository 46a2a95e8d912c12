/*
 * Binds a ListViewModel to the activity_list layout by feeding the view model's listLiveData into
 * newsRCView. Setting the view model, or a LiveData update, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the bits under the lock, re-registers the
 * LiveData observer in local slot 0 and passes the current list to ListBinding.setListData. The
 * divider on newsRCView is applied only after a full invalidation.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // appBarLayout and swipLayout are found by id into slots 2 and 3; only the root (0) and
        // newsRCView (1) come from tagged views.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.swipLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slots 0 and 1 from tags, 2 and 3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: listLiveData, registered with id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsRCView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value becomes the single
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough, since it lies inside mask 0x7 and makes executeBindings
                // reread listLiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.list.vm.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.list.vm.ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is inside mask 0x7, so the new view model's LiveData is read and observed on
            // the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> ViewModelListLiveData, int fieldId) {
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
        // Copying and zeroing under the lock means a change during the bind sets new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> viewModelListLiveData = null;
        com.ixdator.electric.view.ui.list.vm.ListViewModel viewModel = mViewModel;

        // 0x7 covers listLiveData (0x1), viewModel (0x2) and invalidate-all (0x4), so any set bit
        // rereads and re-registers the LiveData. A null view model registers null and yields a
        // null list.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.listLiveData
                    viewModelListLiveData = (viewModel != null) ? viewModel.listLiveData : null;
                    // observe viewModel.listLiveData
                    updateLiveDataRegistration(0, viewModelListLiveData);
                    if (viewModelListLiveData != null) {
                        // read viewModel.listLiveData.getValue()
                        viewModelListLiveDataGetValue = viewModelListLiveData.getValue();
                    }
        }
        // Only after a full invalidation, because the divider does not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ixdator.electric.base.databind.ListBinding.setLinearDivider(this.newsRCView, 1, (int) 0x1, "#E8E8E8");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixdator.electric.base.databind.ListBinding.setListData(this.newsRCView, (java.util.List<?>)viewModelListLiveDataGetValue, (int) 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
