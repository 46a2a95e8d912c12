/*
 * Holds the page title as an observable field, so a layout bound to this view model updates when
 * the title is set; the constructor only passes its arguments to the base class.
 */
package com.ixdator.electric.view.ui.fragment.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;

public class WebViewModel extends IAViewModel {
    public ObservableField<String> title = new ObservableField<String>();
    public WebViewModel(@NonNull Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

}
