/*
 * Keeps the subscription handle so the request can be cancelled later.
 */
package com.ixdator.electric.io.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * 规定了暂停请求的代码方式
 *
 * @param <T>
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    private Disposable upstream;

    @Override
    public final void onSubscribe(Disposable d) {

        // EndConsumerHelper disposes any second Disposable, so onStart runs only once per
        // observer.
        if (EndConsumerHelper.validate(upstream, d, getClass())) {
            upstream = d;
            onStart();
        }
    }

    public void onStart() {

    }

    public final void cancel() {
        Disposable d = upstream;
        // A repeated cancel then only disposes the DISPOSED marker, which does nothing.
        upstream = DisposableHelper.DISPOSED;
        d.dispose();
    }
}
