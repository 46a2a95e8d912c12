/*
 * Implements the home looper binding for a layout that has no binding expressions. The constructor
 * maps the root, ViewPager and indicator views into a three-slot array and hands the two views to
 * the superclass. Apart from invalidateAll, which sets one dirty bit that executeBindings simply
 * clears, no method here registers observables or writes to views. Setting the view model only
 * stores the reference.
 */
package com.ixdator.electric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IAViewModel;

public class LayoutHomeLooperBindingImpl extends LayoutHomeLooperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ViewPager takes slot 1 and the indicators slot 2; slot 0 is the RelativeLayout root.
    sViewsWithIds.put(R.id.loop_viewPager, 1);
    sViewsWithIds.put(R.id.loop_indicators, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutHomeLooperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHomeLooperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing is observed, so onFieldChange never has a slot to report.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ViewPager) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the only flag. It exists so hasPendingBindings reports true until executeBindings
      // runs.
      mDirtyFlags = 2;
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
      setViewModel((IAViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IAViewModel ViewModel) {
    // No dirty bit is set and no rebind or property-change notice is sent, because executeBindings
    // writes nothing that depends on the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
