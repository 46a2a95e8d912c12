/*
 * Declares the typed binding for the activity_exercise_home_page layout, along with a bindable
 * ExerciseHomeViewModel. It exposes two sets of views, one named for choice and one for judgment;
 * each set has a ConstraintLayout, a tip TextView and a RadioGroup. Four RadioButtons and the app
 * bar view are also exposed. The inflate and bind factories pass
 * R.layout.activity_exercise_home_page to ViewDataBinding, which returns the subclass that fills
 * these fields.
 */
package com.ixdator.electric.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdator.electric.R;
import com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel;

public abstract class ActivityExerciseHomePageBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    /**
     * ActivityExerciseHomePageBindingImpl only passes the four RadioButtons in; none of its
     * bindings write to them, so they are left for direct access by callers.
     */
    @NonNull
    public final RadioButton cbD1;
    @NonNull
    public final RadioButton cbD2;
    @NonNull
    public final RadioButton cbG1;
    @NonNull
    public final RadioButton cbG2;
    @NonNull
    public final ConstraintLayout choiceQuestionRoot;
    @NonNull
    public final TextView choiceQuestionTip;
    /**
     * choiceRG and judgmentRG are the two groups whose check changes
     * ActivityExerciseHomePageBindingImpl forwards to the view model.
     */
    @NonNull
    public final RadioGroup choiceRG;
    @NonNull
    public final ConstraintLayout judgmentQuestionRoot;
    @NonNull
    public final TextView judgmentQuestionTip;
    @NonNull
    public final RadioGroup judgmentRG;
    /**
     * Assigned in the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected ExerciseHomeViewModel mViewModel;
    /**
     * Parameters follow the alphabetical order of the field names, so views must be passed in
     * exactly this order; the types alone cannot catch a swap between same-typed views such as
     * cbD1 and cbG1 or the two RadioGroups.
     */
    protected ActivityExerciseHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayout, RadioButton cbD1, RadioButton cbD2, RadioButton cbG1, RadioButton cbG2, ConstraintLayout choiceQuestionRoot, TextView choiceQuestionTip, RadioGroup choiceRG, ConstraintLayout judgmentQuestionRoot, TextView judgmentQuestionTip, RadioGroup judgmentRG
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cbD1 = cbD1;
        this.cbD2 = cbD2;
        this.cbG1 = cbG1;
        this.cbG2 = cbG2;
        this.choiceQuestionRoot = choiceQuestionRoot;
        this.choiceQuestionTip = choiceQuestionTip;
        this.choiceRG = choiceRG;
        this.judgmentQuestionRoot = judgmentQuestionRoot;
        this.judgmentQuestionTip = judgmentQuestionTip;
        this.judgmentRG = judgmentRG;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ExerciseHomeViewModel viewModel);
    @Nullable
    public ExerciseHomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityExerciseHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; with attachToRoot false,
        // root is used only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityExerciseHomePageBinding>inflateInternal(inflater, R.layout.activity_exercise_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExerciseHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExerciseHomePageBinding>inflateInternal(inflater, R.layout.activity_exercise_home_page, null, false, component);
    }
    @NonNull
    public static ActivityExerciseHomePageBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; the binding is looked up by the layout id
        // and cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExerciseHomePageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityExerciseHomePageBinding)bind(component, view, R.layout.activity_exercise_home_page);
    }
}
