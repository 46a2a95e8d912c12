/*
 * Read-only update record. versionCode is a boxed Integer, so it is null when absent and must be
 * null-checked before it is unboxed.
 */
package com.ixdator.electric.io.entity;

/**
 * 版本信息，downloadUrl 为相对路径
 */
public class AppVersionInfoEntity {

    private String versionName;
    private Integer versionCode;
    private String message;
    private String downloadUrl;

    public String getVersionName() {
        return versionName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
