/*
 * A Handler bound to the main looper unless another looper is passed. getInstance returns one
 * shared instance, created when Holder is first loaded.
 */
package com.ixdator.electric.utils;

import android.os.Handler;
import android.os.Looper;

public class SyncHandler extends Handler {


    public static SyncHandler getInstance() {
        return Holder.INSTANCE;
    }

    public SyncHandler() {
        this(Looper.getMainLooper());
    }

    public SyncHandler(Callback callback) {
        this(Looper.getMainLooper(), callback);
    }

    public SyncHandler(Looper looper) {
        this(looper, null);
    }

    public SyncHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    /**
     * holder单例模式
     */
    public static final class Holder {
        /**
         * The JVM runs this initializer once, when Holder is first used, so getInstance needs no
         * locking.
         */
        private static volatile SyncHandler INSTANCE = new SyncHandler();
    }
}
