/*
 * Describes a dialog event as a type code, a dismissing flag and optional Intent data; the
 * one-argument constructor sets the flag to false and the data to null.
 */
package com.ixdator.electric.base.model;

import android.content.Intent;

/**
 * dialog 消息
 */
public class DialogMessage {

    public @interface DialogType{
        int DIALOG_TYPE_FLAGSHIP_SHARE = 1;
    }

    public int type;
    public boolean isDismissingDialog;
    public Intent data;

    public DialogMessage(int type) {
        this(type, false, null);
    }

    public DialogMessage(int type, boolean isDismissingDialog, Intent data) {
        this.type = type;
        this.isDismissingDialog = isDismissingDialog;
        this.data = data;
    }
}
