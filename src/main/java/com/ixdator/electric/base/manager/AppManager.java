/*
 * Tracks activities in one static stack, newest on top, and synchronizes every access on the stack
 * itself. addActivity pushes an activity, finishActivity removes one and finishes it, and
 * finishAllActivity empties the stack before finishing what it held.
 */
package com.ixdator.electric.base.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 页面栈管理，栈顶为当前页面
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            // Removing first keeps each activity in the stack once, so adding it again moves it to
            // the top.
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    /**
     * 当前页面（栈顶），栈为空时返回 null
     */
    public Activity currentActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    public static Activity getCurrentActivity() {
        return instance.currentActivity();
    }

    /**
     * 移出栈并关闭页面
     */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        Activity[] activities;
        synchronized (activityStack) {
            // Snapshotting and clearing under the lock lets finish() run outside the lock, while
            // the loop walks a copy that cannot change.
            activities = activityStack.toArray(new Activity[0]);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
