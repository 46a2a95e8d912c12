/*
 * Binds one home page list row to a HomeListDataViewModel. itemName shows the title and itemTime
 * shows the addTime of the ListBean held in listBeanObservable, and a tap on the root layout calls
 * itemClickLisener. setViewModel, observable changes and invalidateAll set bits 0x2, 0x1 and 0x4
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * refreshes both texts for any bit, and sets the click listener only for 0x4.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;
import com.ixdator.electric.generated.callback.OnClickListener;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel;

public class AdapterHomePageListItemBindingImpl extends AdapterHomePageListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgItem is found by id into slot 3; slots 0 to 2 hold the root, itemName and itemTime.
    sViewsWithIds.put(R.id.imgItem, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public AdapterHomePageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, one per view; the 1 passed to super below is the single watched field,
    // listBeanObservable.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterHomePageListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the layout's marker tags on the bound views before setRootTag links this binding to
    // the root.
    this.itemName.setTag(null);
    this.itemTime.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is what _internalCallbackOnClick receives; the one instance is reused on every
    // rebind.
    mCallback3 = new OnClickListener(this, 1);
    // Starts with bit 0x4 so the first pass sets both texts and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation replaces pending bits, since 0x4 alone passes every check in
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HomeListDataViewModel) variable);
    }
    else {
      // Unknown variable ids are ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HomeListDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 refreshes the texts on the next pass without reattaching the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the observable registered by updateRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelListBeanObservable((ObservableField<HomeRecommendEntity.ListBean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelListBeanObservable(
      ObservableField<HomeRecommendEntity.ListBean> ViewModelListBeanObservable, int fieldId) {
    // Only BR._all sets bit 0x1 and returns true, which makes the base class request a rebind;
    // other field ids change nothing.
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
        // Taking and clearing the mask in one locked step keeps a change made during the update
        // for the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String viewModelListBeanAddTime = null;
        java.lang.String viewModelListBeanTitle = null;
        com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelListBeanObservable = null;
        com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean viewModelListBeanObservableGet = null;

        // Example: a set on listBeanObservable gives mask 0x1; 0x1 & 0x7 refreshes both texts, and
        // 0x1 & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.listBeanObservable
                        viewModelListBeanObservable = viewModel.listBeanObservable;
                    }
                    // Passing null when there is no model drops any earlier registration, so an
                    // old field stops triggering rebinds.
                    updateRegistration(0, viewModelListBeanObservable);


                    if (viewModelListBeanObservable != null) {
                        // read viewModel.listBeanObservable.get()
                        viewModelListBeanObservableGet = viewModelListBeanObservable.get();
                    }


                    // A missing model, field or bean leaves both strings null, which clears both
                    // texts.
                    if (viewModelListBeanObservableGet != null) {
                        // read viewModel.listBeanObservable.get().addTime
                        viewModelListBeanAddTime = viewModelListBeanObservableGet.addTime;
                        // read viewModel.listBeanObservable.get().title
                        viewModelListBeanTitle = viewModelListBeanObservableGet.title;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, viewModelListBeanTitle);
            TextViewBindingAdapter.setText(this.itemTime, viewModelListBeanAddTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no model bound, a click does nothing; sourceId and the view are not used.
    if (viewModelJavaLangObjectNull) {


      viewModel.itemClickLisener();
    }
      }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
