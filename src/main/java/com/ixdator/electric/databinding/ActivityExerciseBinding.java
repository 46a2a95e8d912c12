/*
 * Declares the typed binding for the activity_exercise layout, holding the app bar view, a
 * ViewPager2 and a bindable ExerciseViewModel. All of its static inflate and bind methods funnel
 * into ViewDataBinding with R.layout.activity_exercise, which hands back the concrete subclass
 * that fills these fields.
 */
package com.ixdator.electric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.exercise.vm.ExerciseViewModel;

public abstract class ActivityExerciseBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final ViewPager2 vp;
    /**
     * Assigned by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected ExerciseViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the views arrive already located by the subclass.
     */
    protected ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayout, ViewPager2 vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.vp = vp;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);
    @Nullable
    public ExerciseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the binding's root
        // view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root is created detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, null, false, component);
    }
    @NonNull
    public static ActivityExerciseBinding bind(@NonNull android.view.View view) {
        // For a view tree already inflated from activity_exercise; the lookup is keyed by the
        // layout id and the result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExerciseBinding)bind(component, view, R.layout.activity_exercise);
    }
}
