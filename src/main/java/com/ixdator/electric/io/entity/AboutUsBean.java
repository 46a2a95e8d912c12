/*
 * Title and notice text with no accessors, so only reflection can set or read them.
 */
package com.ixdator.electric.io.entity;

/**
 * 关于我们
 */
public class AboutUsBean {

    private String title;
    private String notice;
}
