/*
 * Bundles a target class, an Intent and a request code for a page-navigation request; all three
 * fields stay public and mutable.
 */
package com.ixdator.electric.base.model;

import android.content.Intent;

public class PageRouteMessage {

    public Class targetClazz;
    public Intent intent;
    public int requestCode;
    public PageRouteMessage(Class targetClazz, Intent intent, int requestCode) {
        this.targetClazz = targetClazz;
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
