/*
 * Serializable holder for a single device-code string, read-only through getTelCode.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

/**
 * 允许截屏的设备码
 */
public class TelCodeListBean implements Serializable {

    private String telCode;

    public String getTelCode() {
        return telCode;
    }
}
