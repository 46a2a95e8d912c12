/*
 * Update prompt dialog that shows a version string and a change log and reports which button was
 * pressed. Views are looked up in initViewAfterOnCreate, so setVersion and setChangeLog work only
 * after that has run. A forced update hides the cancel button, restyles the OK button and makes
 * the dialog non-cancelable.
 */
package com.ixdator.electric.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdator.electric.R;

public class AppDialog extends BaseDialog {

    private TextView tvCancle;

    private TextView appVersion;

    private TextView tvChangeLog;

    private TextView tv_dialog_ok;

    OnDlgBtnListener mListener;

    public AppDialog(Context context, int res, boolean isForceUpdate) {
        super(context, res, isForceUpdate);
    }

    @Override
    public void initViewAfterOnCreate() {
        tvChangeLog = $(R.id.chengeLog);
        tv_dialog_ok = $(R.id.updataVersion);
        tvCancle = $(R.id.cancleNext);
        appVersion = $(R.id.appVersion);

        // Without a cancel button the OK button takes the bottom-rounded background, and
        // setCancelable(false) keeps back presses and outside taps from closing the dialog.
        if (forceUpdate) {
            tvCancle.setVisibility(View.GONE);
            tv_dialog_ok.setBackgroundResource(R.drawable.shape_bottom_8corner_common_bg);
            setCancelable(false);
        } else {
            setCancelable(true);
        }
        tvCancle.setOnClickListener(this);
        tv_dialog_ok.setOnClickListener(this);
    }

    public void setVersion(String version) {
        appVersion.setText(version);
    }

    public void setChangeLog(String changeLog) {
        tvChangeLog.setText(changeLog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel reports index 0 and update reports index 1; mListener must be set before either
        // is clicked.
        if (id == R.id.cancleNext) {
            mListener.onClickDlgCall(v, 0);
        } else if (id == R.id.updataVersion) {
            mListener.onClickDlgCall(v, 1);
        }
        // The base handler runs after the listener has been notified.
        super.onClick(v);
    }


    public void showDialog() {
        try {
            // Any exception thrown while showing is printed rather than passed to the caller;
            // dismiss does the same.
            show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDlgBtnListener(OnDlgBtnListener listener) {
        this.mListener = listener;
    }
    public interface OnDlgBtnListener {
        void onClickDlgCall(View v, int index);
    }
}
