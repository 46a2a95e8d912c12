/*
 * Page at index 1 of CounterActivity, bound to ElectricalComponentsViewModel. Unlike the other
 * calculator pages of CounterActivity, it also calls getCounter on its view model once the binding
 * holds that view model.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentElectricalComponentsBinding;
import com.ixdator.electric.view.ui.counter.vm.ElectricalComponentsViewModel;

public class ElectricalComponentsFragment extends IABindingFragment<ElectricalComponentsViewModel,FragmentElectricalComponentsBinding>{
    /**
     * The arguments bundle carries nothing.
     */
    public static ElectricalComponentsFragment newInstance() {
        ElectricalComponentsFragment fragment=new ElectricalComponentsFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electrical_components;
    }

    @Override
    public ElectricalComponentsViewModel createViewModel() {
        return createViewModel(ElectricalComponentsViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Called after setViewModel, so whatever getCounter changes can show in a layout already
        // bound to the view model; it runs each time onActivityCreated does.
        viewModel.getCounter();
    }
}
