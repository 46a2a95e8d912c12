/*
 * Shows a loading dialog when a request subscribes, passes each HttpResult to the two-argument
 * onNext with a success flag, and hides the dialog on completion or error before calling onFinish.
 * The dialog is either supplied to the constructor or built lazily for the current activity by
 * getLoadingDialog, and show, dismiss and onFinish all work on that one shared field.
 */
package com.ixdator.electric.io.http;

import android.app.Activity;
import android.app.Dialog;

import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.utils.ProgressBarUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.Tools;

/**
 * 带有对话框的请求回调
 * 注意：必须在主线程中使用
 *
 * @param <T>
 */
public abstract class DialogObserver<T extends HttpResult> extends SimpleObserver<T> {
    protected Dialog mLoadingDialog;
    protected Activity mActivity;
    /**
     * Written by onNext and read back through getResult; volatile, so a read on another thread
     * sees the latest write.
     */
    private volatile T result;

    public int resultCode = 0;

    public DialogObserver( Dialog progressDialog) {
        mLoadingDialog = progressDialog;
    }

    public DialogObserver() {
        this(null);
    }

    @Override
    public void onStart() {
        show();
    }

    public abstract void onNext(T result, boolean success);

    @Override
    public final void onNext(T result) {

        setResult(result);
        resultCode = result.getCode();
        // Success means exactly code 200; any other code still reaches the subclass, with false.
        onNext(result, result.getCode() == 200);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The dismissal, the toast and onFinish(true) run together inside Tools.post, so onFinish
        // follows the dismiss attempt.
        Tools.post(() -> {
            dismiss();
            ToastUtil.show("网络错误");
            onFinish(true);
        });
    }

    @Override
    public void onComplete() {
        dismiss();
        onFinish(false);
    }

    public void onFinish(boolean error) {
    }

    public final void show() {
        if (mLoadingDialog != null) {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } else {
            getLoadingDialog().show();
        }
    }

    public final void dismiss() {

        // mActivity is unset when the dialog was passed in through the constructor
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && (mActivity == null || !mActivity.isDestroyed())) {
            mLoadingDialog.dismiss();
        }

    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }


    /**
     * Resolves the activity once and reuses the dialog on later calls, so repeated show calls on
     * one observer do not build a second dialog.
     */
    public Dialog getLoadingDialog() {

        if (mActivity == null) {
            mActivity = AppManager.getAppManager().currentActivity();
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressBarUtil.getWaitingProgressDialogMatch(mActivity);
        }
        return mLoadingDialog;
    }
}
