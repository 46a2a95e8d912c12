/*
 * Binds each exercise to a pager item: bindingViewModel attaches an AdapterExerciseItemViewModel
 * to the item's binding, and bindingData then puts the question number in front of the title and
 * hands the exercise to that view model.
 */
package com.ixdator.electric.view.ui.exercise.adapter;

import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.databinding.AdapterExerciseVp2ItemBinding;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.view.ui.exercise.vm.AdapterExerciseItemViewModel;

public class ExerciseVp2Adapter extends IABindingListAdapter<AdapterExerciseVp2ItemBinding, ExerciseBean> {
    private boolean isExam;
    public ExerciseVp2Adapter(boolean isExam, ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
        this.isExam=isExam;
    }

    @Override
    protected void bindingViewModel(AdapterExerciseVp2ItemBinding dataBinding, int viewType) {
        dataBinding.setViewModel(createViewModel(dataBinding,AdapterExerciseItemViewModel.class));
    }

    @Override
    protected void bindingData(AdapterExerciseVp2ItemBinding dataBinding, ExerciseBean data, int position) {
        AdapterExerciseItemViewModel viewModel=dataBinding.getViewModel();
        // The number is added only once. With position 3, "xx" becomes "3，xx", and a title that
        // already starts with "3，" is kept as it is, so binding the same bean again does not stack
        // numbers.
        if (data.getTitle().startsWith(""+data.getPosition()+"，")){
            data.setTitle(data.getTitle());
        }else {
            data.setTitle(data.getPosition()+"，"+data.getTitle());
        }
        viewModel.setData(data);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView never reuses an item view across
        // positions.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_exercise_vp2_item;
    }
}
