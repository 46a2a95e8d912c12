/*
 * Lets page view models ask for UI actions without holding a view: toasts, dialogs, page
 * navigation and finishing the page. Each request is wrapped in a message object and set on one of
 * the LiveData fields of the shared commonViewModel, which observers of those fields act on. Every
 * navigation overload ends in startActivityForResult(Class, Intent, int), so there is a single
 * place where route messages are built.
 */
package com.ixdator.electric.base.databind;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;

import com.ixdator.electric.base.model.ActivityFinishMessage;
import com.ixdator.electric.base.model.DialogMessage;
import com.ixdator.electric.base.model.PageRouteMessage;

/**
 * @ClassName IAViewModel
 * @Description 页面模型类
 */
public class IAViewModel extends AndroidViewModel {
    public final IACommonViewModel commonViewModel;

    /**
     * Static and bound to the main looper, so all instances share it. Every setValue below runs
     * through it because LiveData.setValue must be called on the main thread. This makes these
     * methods callable from any thread, and requests arrive in the order they were posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public IAViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application);
        this.commonViewModel = commonViewModel;
    }

    public String getString(@StringRes int id) {
        return getApplication().getString(id);
    }

    public void showToast(@StringRes int sourceId) {
        showToast(getString(sourceId));
    }

    public void showToast(String msg) {
        handler.post(() -> commonViewModel.toastLiveData.setValue(msg));
    }

    public void showDialog(int sourceId) {
        handler.post(() -> commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(sourceId)));
    }

    public void showDialog(int sourceId, Intent intent) {
        handler.post(() -> commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(sourceId, false, intent)));
    }

    public void dismissDialog(int sourceId) {
        // The second argument set to true makes this a dismiss message for that id rather than a
        // show message, so no intent is attached.
        handler.post(() -> commonViewModel.dialogMessageLiveData.setValue(new DialogMessage(sourceId, true, null)));
    }

    public void startActivity(Class clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Intent intent) {
        // A request code of -1 marks a plain start with no result expected, the same value the
        // Class-only overloads pass.
        startActivityForResult(intent, -1);
    }

    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(clazz, null, requestCode);
    }

    public void startActivity(Class clazz, Intent intent) {
        startActivityForResult(clazz, intent, -1);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // A null class leaves the target to be described by the intent alone.
        startActivityForResult(null, intent, requestCode);
    }

    public void startActivityForResult(Class clazz, Intent intent, int requestCode) {
        handler.post(() -> commonViewModel.pageRouteLiveData.setValue(new PageRouteMessage(clazz, intent, requestCode)));
    }

    public void finishActivity() {
        // A result code of -1 is the default when the caller gives none.
        finishActivity(-1);
    }

    public void finishActivity(int resultsCode) {
        handler.post(() -> commonViewModel.pageFinishLiveData.setValue(new ActivityFinishMessage(resultsCode)));
    }
}
