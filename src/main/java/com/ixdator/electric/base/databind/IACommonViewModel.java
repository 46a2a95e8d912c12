/*
 * Holds five LiveData channels that view models post to; the binding activity or fragment
 * observing them turns each post into a toast, route, finish, dialog or title image.
 */
package com.ixdator.electric.base.databind;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdator.electric.base.model.ActivityFinishMessage;
import com.ixdator.electric.base.model.DialogMessage;
import com.ixdator.electric.base.model.PageRouteMessage;

public class IACommonViewModel extends ViewModel {

    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    public final MutableLiveData<DialogMessage> dialogMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<PageRouteMessage> pageRouteLiveData = new MutableLiveData<>();
    public final MutableLiveData<ActivityFinishMessage> pageFinishLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> titleBitmapLiveData = new MutableLiveData<>();
}
