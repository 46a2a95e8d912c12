/*
 * Narrows DialogObserver so that subclasses receive through onNext0 only results whose
 * isSuccessful() is true; any other result is reported by toasting its message.
 */
package com.ixdator.electric.io.http;

import android.app.Dialog;

import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.utils.ToastUtil;

/**
 * 带有ToatalShow时的请求回调
 *
 * @param <T>
 */
public abstract class DialogObserver2<T extends HttpResult> extends DialogObserver<T> {

    public DialogObserver2() {
        this(null);
    }

    public DialogObserver2(Dialog progressDialog) {
        super(progressDialog);
    }

    @Override
    public void onStart() {
        show();
    }

    public abstract void onNext0(T result);

    @Override
    public final void onNext(T result, boolean success) {
        // Decided by isSuccessful, not by the code-200 flag passed in.
        if (result.isSuccessful()) {
            onNext0(result);
        } else {
            ToastUtil.show(result.getMessage());
        }
    }
}
