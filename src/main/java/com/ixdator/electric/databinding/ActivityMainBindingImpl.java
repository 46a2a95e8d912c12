/*
 * Binds a MainViewModel to the home screen layout, which includes a child layout_home_looper
 * binding. The view model's gridRootVisiable field drives the visibility of tabList, gridListData
 * drives its contents, and recommendListData fills recommendRc; a tvExercise click calls exercise.
 * Changes reach mDirtyFlags through setViewModel and onFieldChange. executeBindings copies and
 * clears those bits, rereads only what they require, then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the included binding,
 * so the child follows this binding's state.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at index 1: the layout_home_looper layout is placed in
        // slot 5 of the 15-slot array as a LayoutHomeLooperBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_looper"},
            new int[] {5},
            new int[] {com.ixdator.electric.R.layout.layout_home_looper});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 14; slots 0 to 4 are the root, the tagged views and
        // the include.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.userHeader, 7);
        sViewsWithIds.put(R.id.swipLayout, 8);
        sViewsWithIds.put(R.id.fragment_game_detail_header_new_name_layout, 9);
        sViewsWithIds.put(R.id.marqueeView, 10);
        sViewsWithIds.put(R.id.clNewRecommend, 11);
        sViewsWithIds.put(R.id.tvRecommendTitle, 12);
        sViewsWithIds.put(R.id.tvMoreRecommend, 13);
        sViewsWithIds.put(R.id.RecommendDivid, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are gridRootVisiable (0), gridListData (1), homeLooper (2) and
        // recommendListData (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ixdator.electric.databinding.LayoutHomeLooperBinding) bindings[5]
                , (com.ixdator.electric.widget.MarqueeTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[7]
        );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.homeLooper);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recommendRc.setTag(null);
        this.tabList.setTag(null);
        this.tvExercise.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is inside masks 0x31, 0x32 and 0x38, so it alone rereads every value; the
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x20L;
        }
        homeLooper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts, even when this binding has no bits of its own.
        if (homeLooper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.home.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.home.vm.MainViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all three value masks, so a new view model rereads and re-registers
            // all three observed values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        this.homeLooper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGridRootVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGridListData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>>) object, fieldId);
            case 2 :
                // Bit 0x4 set for homeLooper is not part of any mask tested in executeBindings
                // (0x3b leaves it out); the child's own bindings run through executeBindingsOn at
                // the end of that method.
                return onChangeHomeLooper((com.ixdator.electric.databinding.LayoutHomeLooperBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendListData((androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGridRootVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGridRootVisiable, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridListData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> ViewModelGridListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeLooper(com.ixdator.electric.databinding.LayoutHomeLooperBinding HomeLooper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendListData(androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> ViewModelRecommendListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change made during the bind
        // sets new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelRecommendListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> viewModelRecommendListData = null;
        com.ixdator.electric.view.ui.home.vm.MainViewModel viewModel = mViewModel;
        java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelGridListDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGridRootVisiable = null;
        java.lang.Integer viewModelGridRootVisiableGet = null;
        int viewModelGridRootVisiableSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean>> viewModelGridListData = null;

        // 0x3b is the union of the three value masks: 0x31 | 0x32 | 0x38.
        if ((dirtyFlags & 0x3bL) != 0) {



            // 0x31 is gridRootVisiable (0x1), viewModel (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.gridRootVisiable
                    viewModelGridRootVisiable = (viewModel != null) ? viewModel.gridRootVisiable : null;
                    updateRegistration(0, viewModelGridRootVisiable);


                    if (viewModelGridRootVisiable != null) {
                        // read viewModel.gridRootVisiable.get()
                        viewModelGridRootVisiableGet = viewModelGridRootVisiable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gridRootVisiable.get())
                    viewModelGridRootVisiableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGridRootVisiableGet);
            }
            // 0x32 is gridListData (0x2) with 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.gridListData
                    viewModelGridListData = (viewModel != null) ? viewModel.gridListData : null;
                    // observe viewModel.gridListData
                    updateLiveDataRegistration(1, viewModelGridListData);
                if((dirtyFlags & 0x32L) != 0) {
                    if (viewModelGridListData != null) {
                        // read viewModel.gridListData.getValue()
                        viewModelGridListDataGetValue = viewModelGridListData.getValue();
                    }
                }
            }
            // 0x38 is recommendListData (0x8) with 0x10 and 0x20; a null view model or an unset
            // value passes a null list.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.recommendListData
                    viewModelRecommendListData = (viewModel != null) ? viewModel.recommendListData : null;
                    // observe viewModel.recommendListData
                    updateLiveDataRegistration(3, viewModelRecommendListData);
                if((dirtyFlags & 0x38L) != 0) {
                    if (viewModelRecommendListData != null) {
                        // read viewModel.recommendListData.getValue()
                        viewModelRecommendListDataGetValue = viewModelRecommendListData.getValue();
                    }
                }
            }
        }
        // Runs only after a full invalidation, because neither the divider nor the click listener
        // depends on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ixdator.electric.base.databind.ListBinding.setLinearDivider(this.recommendRc, 1, (int) 0x1, "#cccccc");
            this.tvExercise.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixdator.electric.base.databind.ListBinding.setListData(this.recommendRc, (java.util.List<?>)viewModelRecommendListDataGetValue, (int) 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is passed through unchanged, so the field must hold one of View's
            // visibility constants.
            this.tabList.setVisibility(viewModelGridRootVisiableSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The visibility and the data of tabList are set independently. For example, a
            // gridListData change (0x2) gives 0x2 & 0x31 = 0, so the visibility is left alone.
            com.ixdator.electric.base.databind.ListBinding.setGrideListData(this.tabList, (java.util.List<?>)viewModelGridListDataGetValue, (int)4);
        }
        // The child's pending bindings run after this binding's own views are updated.
        executeBindingsOn(homeLooper);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixdator.electric.view.ui.home.vm.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.exercise();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gridRootVisiable
        flag 1 (0x2L): viewModel.gridListData
        flag 2 (0x4L): homeLooper
        flag 3 (0x8L): viewModel.recommendListData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
