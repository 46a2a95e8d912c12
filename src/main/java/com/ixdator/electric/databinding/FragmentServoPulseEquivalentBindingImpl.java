/*
 * Connects a constraint-layout form to a ServoPulseEquivalentViewModel. Six TextWatcherObservable
 * fields and one ObservableField<String> fill edit and text views, and two clicks are forwarded to
 * the view model's confirm and clean methods. Pending work is kept as bits in mDirtyFlags. The
 * setViewModel, invalidateAll and observable-change paths set bits and request a rebind.
 * executeBindings then reads and clears the bits under the lock, re-reads only the observables
 * whose bits are set, and writes them to their views. Bit 0x100 means a full refresh, 0x80 a new
 * view model, and bits 0x1 to 0x40 the seven observables in local-field order 0 to 6.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdator.electric.BR;
import com.ixdator.electric.R;

/**
 * Implementing the click Listener lets the two OnClickListener objects created in the constructor
 * call back into this instance with their source ids.
 */
public class FragmentServoPulseEquivalentBindingImpl extends FragmentServoPulseEquivalentBinding implements com.ixdator.electric.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 10 to 17. Slots 0 to 9
        // hold the root and the views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.tip2, 11);
        sViewsWithIds.put(R.id.tip4, 12);
        sViewsWithIds.put(R.id.tip5, 13);
        sViewsWithIds.put(R.id.tip8, 14);
        sViewsWithIds.put(R.id.tip6, 15);
        sViewsWithIds.put(R.id.tip7, 16);
        sViewsWithIds.put(R.id.tvMark, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentServoPulseEquivalentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 to 17, so the highest index registered in
        // sViewsWithIds still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentServoPulseEquivalentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding can listen to, matching local field ids
        // 0 to 6 in onFieldChange. The slots are passed in the superclass's parameter order, not
        // in index order; for example, 15 and 16 come before 14.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the layout tags that were used to locate the bound views, so only the
        // binding references them from here on.
        this.mboundView0.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.tvACcontactor.setTag(null);
        this.tvBreaker.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChoicePower.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrent.setTag(null);
        // Storing this binding on the root view lets it be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixdator.electric.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ixdator.electric.generated.callback.OnClickListener(this, 1);
        // The constructor ends with a full refresh, so the first executeBindings writes every view
        // and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. It works because every read and write
                // mask below includes 0x100; for example, 0x181 & 0x100 is non-zero, so this one
                // bit re-runs every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so any remaining dirty bit is the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask contains 0x80, so a new view model causes all seven observables to
            // be re-read and re-registered. The click listeners are attached only under 0x100, so
            // they are not re-attached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title7, 1
        // title4, 2 title5, 3 title6, 4 equivalentValue, 5 title1, 6 title2. Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle7((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 1 :
                return onChangeViewModelTitle4((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 2 :
                return onChangeViewModelTitle5((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 3 :
                return onChangeViewModelTitle6((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 4 :
                return onChangeViewModelEquivalentValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle1((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
            case 6 :
                return onChangeViewModelTitle2((com.ixdator.electric.widget.TextWatcherObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to a whole-object change (BR._all) and ORs in its own bit,
     * here 0x1 for title7. Any other property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelTitle7(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle4(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle5(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle6(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * equivalentValue is a plain ObservableField, and its bit 0x10 drives only text7's displayed
     * text.
     */
    private boolean onChangeViewModelEquivalentValue(androidx.databinding.ObservableField<java.lang.String> ViewModelEquivalentValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(com.ixdator.electric.widget.TextWatcherObservable ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives during this pass sets a fresh bit and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle7 = null;
        java.lang.String viewModelTitle5Get = null;
        java.lang.String viewModelTitle1Get = null;
        java.lang.String viewModelTitle2Get = null;
        com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel viewModel = mViewModel;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle4 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle1 = null;
        java.lang.String viewModelTitle4Get = null;
        java.lang.String viewModelEquivalentValueGet = null;
        java.lang.String viewModelTitle7Get = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle5 = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle6 = null;
        java.lang.String viewModelTitle6Get = null;
        com.ixdator.electric.widget.TextWatcherObservable viewModelTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEquivalentValue = null;

        // 0x1ff is all nine bits. With nothing dirty, every read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is title7's bit plus the view-model and full-refresh bits. For example, when
            // only title7 changes, the flags are 0x1: 0x1 & 0x181 is non-zero, so this block runs,
            // but 0x1 & 0x182 is zero, so title4 is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.title7
                    viewModelTitle7 = null;
                // With a null view model the observable stays null, so its view later receives
                // null text.
                if (viewModel != null) {
                    viewModelTitle7 = viewModel.title7;
                }
                // Registering under slot 0 routes this observable's changes to onFieldChange case
                // 0. Passing a different object, or null, replaces the listener held for that
                // slot.
                updateRegistration(0, viewModelTitle7);


                if (viewModelTitle7 != null) {
                    // read viewModel.title7.get()
                    viewModelTitle7Get = viewModelTitle7.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.title4
                    viewModelTitle4 = null;
                if (viewModel != null) {
                    viewModelTitle4 = viewModel.title4;
                }
                updateRegistration(1, viewModelTitle4);


                if (viewModelTitle4 != null) {
                    // read viewModel.title4.get()
                    viewModelTitle4Get = viewModelTitle4.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.title5
                    viewModelTitle5 = null;
                if (viewModel != null) {
                    viewModelTitle5 = viewModel.title5;
                }
                updateRegistration(2, viewModelTitle5);


                if (viewModelTitle5 != null) {
                    // read viewModel.title5.get()
                    viewModelTitle5Get = viewModelTitle5.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.title6
                    viewModelTitle6 = null;
                if (viewModel != null) {
                    viewModelTitle6 = viewModel.title6;
                }
                updateRegistration(3, viewModelTitle6);


                if (viewModelTitle6 != null) {
                    // read viewModel.title6.get()
                    viewModelTitle6Get = viewModelTitle6.get();
                }
            }
            // 0x190 is equivalentValue's bit 0x10 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.equivalentValue
                    viewModelEquivalentValue = null;
                if (viewModel != null) {
                    viewModelEquivalentValue = viewModel.equivalentValue;
                }
                updateRegistration(4, viewModelEquivalentValue);


                if (viewModelEquivalentValue != null) {
                    // read viewModel.equivalentValue.get()
                    viewModelEquivalentValueGet = viewModelEquivalentValue.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.title1
                    viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.title1;
                }
                updateRegistration(5, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title1.get()
                    viewModelTitle1Get = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.title2
                    viewModelTitle2 = null;
                if (viewModel != null) {
                    viewModelTitle2 = viewModel.title2;
                }
                updateRegistration(6, viewModelTitle2);


                if (viewModelTitle2 != null) {
                    // read viewModel.title2.get()
                    viewModelTitle2Get = viewModelTitle2.get();
                }
            }
        }
        // Each write mask matches the read mask of its observable, so a view is updated only when
        // its value was just re-read. text5 receives title6's text and the title6 observable
        // itself.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, viewModelTitle6Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.text5, viewModelTitle6);
        }
        // text6 is paired with title7.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text6, viewModelTitle7Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.text6, viewModelTitle7);
        }
        // text7 only displays equivalentValue; no watcher is attached.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, viewModelEquivalentValueGet);
        }
        // tvACcontactor is paired with title5 and tvBreaker with title4.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvACcontactor, viewModelTitle5Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvACcontactor, viewModelTitle5);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreaker, viewModelTitle4Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvBreaker, viewModelTitle4);
        }
        // Listeners are attached only on a full refresh. The callback objects are final and read
        // mViewModel at click time, so a view model change does not require re-attaching them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvCancel.setOnClickListener(mCallback10);
            this.tvConfirm.setOnClickListener(mCallback11);
        }
        // tvChoicePower is paired with title1 and tvCurrent with title2.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoicePower, viewModelTitle1Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvChoicePower, viewModelTitle1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrent, viewModelTitle2Get);
            com.ixdator.electric.base.databind.ToolBinding.setTextWatcher(this.tvCurrent, viewModelTitle2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel viewModel = mViewModel;



        // mViewModel is read once into a local before the switch. Id 2 (confirm view) calls
        // confirm and id 1 (cancel view) calls clean. With no view model set, a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clean();
                }
                break;
            }
        }
    }
}
