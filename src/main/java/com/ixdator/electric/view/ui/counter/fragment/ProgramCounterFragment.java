/*
 * Page at index 2 of CounterActivity, bound to ProgramCounterViewModel. The class supplies the
 * layout and the view model type to the binding base class, and attaches the view model to the
 * layout in onActivityCreated.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentProgramCounterBinding;
import com.ixdator.electric.view.ui.counter.vm.ProgramCounterViewModel;

public class ProgramCounterFragment extends IABindingFragment<ProgramCounterViewModel, FragmentProgramCounterBinding> {
    /**
     * The bundle is empty, so the arguments read in onCreate hold no entries.
     */
    public static ProgramCounterFragment newInstance() {
        ProgramCounterFragment fragment=new ProgramCounterFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_counter;
    }

    @Override
    public ProgramCounterViewModel createViewModel() {
        return createViewModel(ProgramCounterViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout its view model once the base setup in onActivityCreated has run.
        dataBinding.setViewModel(viewModel);
    }
}
