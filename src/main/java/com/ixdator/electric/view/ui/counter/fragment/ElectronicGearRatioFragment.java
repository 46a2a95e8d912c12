/*
 * Provides the electronic gear ratio page: a layout id and a view model type supplied to the
 * binding base class, plus the step that gives the layout its view model.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentElectronicGearRatioBinding;
import com.ixdator.electric.view.ui.counter.vm.ElectronicGearRatioViewModel;

/**
 * Page at index 5, the last one in CounterActivity. It is driven by ElectronicGearRatioViewModel
 * through data binding.
 */
public class ElectronicGearRatioFragment extends IABindingFragment<ElectronicGearRatioViewModel,FragmentElectronicGearRatioBinding>{
    /**
     * The arguments bundle carries nothing, because the page takes no input.
     */
    public static ElectronicGearRatioFragment newInstance() {
        ElectronicGearRatioFragment fragment=new ElectronicGearRatioFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ElectronicGearRatioViewModel createViewModel() {
        return createViewModel(ElectronicGearRatioViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaches the view model after the base call; until this runs, the layout's bound fields
        // have no source.
        dataBinding.setViewModel(viewModel);
    }

    /**
     * Layout resource behind FragmentElectronicGearRatioBinding for this page.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electronic_gear_ratio;
    }
}
