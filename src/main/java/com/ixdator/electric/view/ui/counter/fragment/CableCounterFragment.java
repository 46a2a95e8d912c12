/*
 * Page at index 0 of CounterActivity, a cable calculator whose layout is bound to
 * CableCounterViewModel; it supplies the layout id and view model type through overrides of the
 * binding base class.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentCableCounterBinding;
import com.ixdator.electric.view.ui.counter.vm.CableCounterViewModel;

public class CableCounterFragment extends IABindingFragment<CableCounterViewModel, FragmentCableCounterBinding> {
    /**
     * The arguments bundle is empty, because the page needs no input.
     */
    public static CableCounterFragment newInstance() {
        CableCounterFragment fragment=new CableCounterFragment();
        Bundle args=new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cable_counter;
    }

    @Override
    public CableCounterViewModel createViewModel() {
        return createViewModel(CableCounterViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout its view model after the base setup in onActivityCreated, so bound
        // expressions can read it.
        dataBinding.setViewModel(viewModel);
    }
}
