/*
 * Holds no state or behaviour of its own; it only passes the application and the common view model
 * to IAViewModel.
 */
package com.ixdator.electric.view.ui.counter.vm;

import android.app.Application;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;

public class CounterViewModel extends IAViewModel {
    public CounterViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }
}
