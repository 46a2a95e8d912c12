// Stand-in for material-dialogs 0.9.x (the served 0.9.6.0 needs the old support library): only the members this app calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * 基于系统 AlertDialog 的提示框：标题、内容、确定/取消按钮，按钮点击回调 SingleButtonCallback。
 */
public class MaterialDialog {

    /**
     * Wraps a platform AlertDialog rather than extending Dialog as material-dialogs does, so
     * callbacks receive this wrapper, which offers none of the Dialog methods such as dismiss().
     */
    private final AlertDialog alertDialog;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder ab = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            ab.setTitle(builder.title);
        }
        if (builder.content != null) {
            ab.setMessage(builder.content);
        }
        if (builder.positiveText != null) {
            // The button's theme and layout come from the platform AlertDialog, not from
            // material-dialogs' own layout; only the text color is restyled when the dialog is
            // shown.
            ab.setPositiveButton(builder.positiveText, (d, w) -> {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (builder.negativeText != null) {
            ab.setNegativeButton(builder.negativeText, (d, w) -> {
                if (builder.onNegative != null) {
                    builder.onNegative.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
        alertDialog = ab.create();
        // 按钮颜色在按钮创建后设置
        alertDialog.setOnShowListener(d -> {
            setButtonColor(DialogInterface.BUTTON_POSITIVE, builder.positiveColor);
            setButtonColor(DialogInterface.BUTTON_NEGATIVE, builder.negativeColor);
        });
    }

    private void setButtonColor(int which, Integer color) {
        Button button = alertDialog.getButton(which);
        if (button != null && color != null) {
            button.setTextColor(color);
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer positiveColor;
        private Integer negativeColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            this.negativeText = context.getText(textRes);
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            this.positiveColor = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            this.negativeColor = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.alertDialog.show();
            return dialog;
        }
    }
}
