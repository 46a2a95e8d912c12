/*
 * Stores the running Application in a static field and closes every tracked activity when asked to
 * exit.
 */
package com.ixdator.electric;

import android.app.Application;

import com.ixdator.electric.base.manager.AppManager;

/**
 * 应用入口，持有全局 Application 实例
 */
public class App extends Application {

    /**
     * Null until onCreate runs; both getters return it.
     */
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void exit() {
        AppManager.getAppManager().finishAllActivity();
    }
}
