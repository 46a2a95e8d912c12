/*
 * Supplies the page's layout id and view model type to the binding base class, then binds the
 * created view model into the layout once onActivityCreated has run its base step.
 */
package com.ixdator.electric.view.ui.counter.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentServoPulseEquivalentBinding;
import com.ixdator.electric.view.ui.counter.vm.ServoPulseEquivalentViewModel;

/**
 * Page at index 4 of CounterActivity. It is driven by ServoPulseEquivalentViewModel through data
 * binding.
 */
public class ServoPulseEquivalentFragment extends IABindingFragment<ServoPulseEquivalentViewModel,FragmentServoPulseEquivalentBinding> {
    /**
     * No arguments are passed, so the bundle is empty.
     */
    public static ServoPulseEquivalentFragment newInstance() {
        ServoPulseEquivalentFragment fragment=new ServoPulseEquivalentFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ServoPulseEquivalentViewModel createViewModel() {
        return createViewModel(ServoPulseEquivalentViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding gets its view model only here, so layout expressions see it from this point
        // on.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_servo_pulse_equivalent;
    }
}
