/*
 * Page at index 3 of CounterActivity, whose layout is bound to PulseEquivalentViewModel through
 * the binding base class.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentPulseEquivalentBinding;
import com.ixdator.electric.view.ui.counter.vm.PulseEquivalentViewModel;

public class PulseEquivalentFragment extends IABindingFragment<PulseEquivalentViewModel,FragmentPulseEquivalentBinding>{
    /**
     * The arguments are empty; each call makes a fresh page, and CounterActivity calls it once
     * while building its list.
     */
    public static PulseEquivalentFragment newInstance() {
        PulseEquivalentFragment fragment=new PulseEquivalentFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PulseEquivalentViewModel createViewModel() {
        return createViewModel(PulseEquivalentViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the view model into the layout after the base call, so the layout reads its values
        // from this point on.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pulse_equivalent;
    }
}
