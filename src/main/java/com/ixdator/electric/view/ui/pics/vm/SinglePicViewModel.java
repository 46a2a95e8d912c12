/*
 * Holds the full image URL that SinglePicActivity sets and its layout reads; the constructor only
 * forwards the application and common view model to the base class.
 */
package com.ixdator.electric.view.ui.pics.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;

public class SinglePicViewModel extends IAViewModel {

    public final ObservableField<String> imgUrlObservable = new ObservableField<>();

    public SinglePicViewModel(@NonNull Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }
}
