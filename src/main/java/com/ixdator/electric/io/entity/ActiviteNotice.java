/*
 * Read-only title and notice text. With no setters or constructor arguments, only reflection can
 * fill the fields.
 */
package com.ixdator.electric.io.entity;

/**
 * 激活说明
 */
public class ActiviteNotice {

    private String title;
    private String notice;

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }
}
