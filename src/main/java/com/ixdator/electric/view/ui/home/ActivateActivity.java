/*
 * An activity whose layout is bound to ActivateViewModel.
 */
package com.ixdator.electric.view.ui.home;

import android.os.Bundle;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.databinding.ActivityActivateBinding;
import com.ixdator.electric.view.ui.home.vm.ActivateViewModel;

/**
 * Binds ActivateViewModel to the layout and loads the activation tip when it opens.
 */
public class ActivateActivity extends IABindingActivity<ActivateViewModel, ActivityActivateBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is attached to the binding before the tip is requested, so the layout is
        // already observing the view model when the request starts.
        dataBinding.setViewModel(viewModel);
        viewModel.getActivateTip();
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
