/*
 * Binds an adapter_list_item row to an AdapterListViewModel and sets no click handling. The title
 * of the ListBean in listBeanObservable fills both itemName and itemName2, and its addTime fills
 * itemTime. setViewModel, observable changes and invalidateAll set bits 0x2, 0x1 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock and,
 * when any of those bits is set, rewrites all three texts.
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
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.list.vm.AdapterListViewModel;

public class AdapterListItemBindingImpl extends AdapterListItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id go into slots 4 to 7; slots 0 to 3 hold itemRoot, itemName, itemTime and
    // itemName2.
    sViewsWithIds.put(R.id.item1, 4);
    sViewsWithIds.put(R.id.imgItem, 5);
    sViewsWithIds.put(R.id.item2, 6);
    sViewsWithIds.put(R.id.imgRightArrow, 7);
  }

  public AdapterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover every view; the 1 passed to super below is the one watched field,
    // listBeanObservable.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the marker tags on the four views bound from the layout before setRootTag links the
    // binding to the root.
    this.itemName.setTag(null);
    this.itemName2.setTag(null);
    this.itemRoot.setTag(null);
    this.itemTime.setTag(null);
    setRootTag(root);
    // Bit 0x4 here only feeds the 0x7 check, because no click listener is set in this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already forces every text to refresh.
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
      setViewModel((AdapterListViewModel) variable);
    }
    else {
      // Any variable id other than BR.viewModel is ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AdapterListViewModel ViewModel) {
    // A null model is allowed; the next pass then clears all three texts.
    this.mViewModel = ViewModel;
    synchronized(this) {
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
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
    // other ids are ignored.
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
        // Copying and clearing in one locked step leaves changes made during the update to set
        // bits for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String viewModelListBeanAddTime = null;
        java.lang.String viewModelListBeanTitle = null;
        com.ixdator.electric.view.ui.list.vm.AdapterListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean> viewModelListBeanObservable = null;
        com.ixdator.electric.io.entity.HomeRecommendEntity.ListBean viewModelListBeanObservableGet = null;

        // Example: with mask 0x2 after setViewModel, 0x2 & 0x7 is non-zero, so the field is reread
        // and re-registered and all three texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.listBeanObservable
                        viewModelListBeanObservable = viewModel.listBeanObservable;
                    }
                    // Registering null when no model is bound drops the watch on any earlier
                    // observable.
                    updateRegistration(0, viewModelListBeanObservable);


                    if (viewModelListBeanObservable != null) {
                        // read viewModel.listBeanObservable.get()
                        viewModelListBeanObservableGet = viewModelListBeanObservable.get();
                    }


                    // A null model, field or bean leaves both strings null, so the texts are
                    // cleared rather than throwing.
                    if (viewModelListBeanObservableGet != null) {
                        // read viewModel.listBeanObservable.get().addTime
                        viewModelListBeanAddTime = viewModelListBeanObservableGet.addTime;
                        // read viewModel.listBeanObservable.get().title
                        viewModelListBeanTitle = viewModelListBeanObservableGet.title;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, viewModelListBeanTitle);
            // itemName2 repeats the title shown in itemName.
            TextViewBindingAdapter.setText(this.itemName2, viewModelListBeanTitle);
            TextViewBindingAdapter.setText(this.itemTime, viewModelListBeanAddTime);
        }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
