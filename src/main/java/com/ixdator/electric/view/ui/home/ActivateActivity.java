package com.ixdator.electric.view.ui.home;

import android.os.Bundle;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.databinding.ActivityActivateBinding;
import com.ixdator.electric.view.ui.home.vm.ActivateViewModel;

/**
 * Has no logic of its own. It only binds ActivateViewModel to the layout.
 */
public class ActivateActivity extends IABindingActivity<ActivateViewModel, ActivityActivateBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public ActivateViewModel createViewModel() {
        return createViewModel(ActivateViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate;
    }
}
