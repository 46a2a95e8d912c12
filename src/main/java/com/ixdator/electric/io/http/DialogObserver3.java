/*
 * Runs the same loading-dialog lifecycle as DialogObserver, but for raw OkHttp ResponseBody items,
 * which carry no response code to inspect. The dialog is shown in onStart, reused or built by
 * getLoadingDialog, and hidden by onComplete or by the posted error handler, each of which then
 * calls onFinish with the error flag.
 */
package com.ixdator.electric.io.http;

import android.app.Activity;
import android.app.Dialog;

import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.utils.ProgressBarUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.Tools;

import okhttp3.ResponseBody;

/**
 * 带有对话框的请求回调
 * 注意：必须在主线程中使用
 *
 * @param <T>
 */
public abstract class DialogObserver3<T extends ResponseBody> extends SimpleObserver<T> {
    protected Dialog mLoadingDialog;
    protected Activity mActivity;
    /**
     * Set only through setResult; onNext here does not store the body.
     */
    private volatile T result;

    /**
     * Nothing in this class updates it, so it reads 0 unless a subclass sets it.
     */
    public int resultCode = 0;

    public DialogObserver3(Dialog progressDialog) {
        mLoadingDialog = progressDialog;
    }

    public DialogObserver3() {
        this(null);
    }

    @Override
    public void onStart() {
        show();
    }

    public abstract void onNext(T result, boolean success);

    @Override
    public final void onNext(T result) {

        // A received body is always passed on with success set to true.
        onNext(result, true);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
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

    /**
     * Skips dismissal once the activity captured by getLoadingDialog is destroyed, because
     * dismissing a window whose activity is gone can throw.
     */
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
