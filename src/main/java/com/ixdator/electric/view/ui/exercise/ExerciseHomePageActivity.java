/*
 * Opens the practice home screen: it blocks screenshots when the user may not take them, binds the
 * view model to the layout and sets the title "练习题".
 */
package com.ixdator.electric.view.ui.exercise;

import android.os.Bundle;
import android.view.WindowManager;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityExerciseHomePageBinding;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.exercise.vm.ExerciseHomeViewModel;

public class ExerciseHomePageActivity extends IABindingActivity<ExerciseHomeViewModel, ActivityExerciseHomePageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise_home_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_SECURE is added before super.onCreate, matching the other exercise screens.
        if (!UserManager.getInstance().userCanScreenshot()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "练习题");

    }

    @Override
    public ExerciseHomeViewModel createViewModel() {
        return createViewModel(ExerciseHomeViewModel.class);
    }

}
