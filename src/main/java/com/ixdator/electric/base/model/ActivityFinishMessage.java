/*
 * Carries one result code, set at construction, for an activity-finish event.
 */
package com.ixdator.electric.base.model;

/**
 * activity 结束消息
 */
public class ActivityFinishMessage {
    public int resultCode;

    public ActivityFinishMessage(int resultCode) {
        this.resultCode = resultCode;
    }
}
