/*
 * A ProgressDialog subclass that adds nothing beyond the platform constructor.
 */
package com.ixdator.electric.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度对话框
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
    }
}
