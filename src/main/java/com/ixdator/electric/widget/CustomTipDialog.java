/*
 * Confirm dialog built from layout_dialog with a title row, body text, an optional edit box and
 * confirm and cancel buttons, all set through setters before showing. Three constructors go
 * through init, which inflates the layout and caches its views. The constructor taking a view uses
 * that view instead and sizes the window, leaving the cached fields unset. setWH resizes the
 * window later and returns the dialog for chaining.
 */
package com.ixdator.electric.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.electric.R;

/**
 * 自定义提示框
 */
public class CustomTipDialog extends Dialog {
    private Button mNegative;
    private Button mPositive;
    private TextView mContent;
    private View mView;
    public ClearEditText mEtContent;
    private TextView mTvTitle;
    private Context context;
    public TextView mTextLine;
    private RelativeLayout mLayoutTitle;

    public CustomTipDialog(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    protected CustomTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init(context);
    }


    public CustomTipDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init(context);
    }

    /**
     * This constructor skips init, so the button, text and title fields stay null and the setter
     * methods cannot be used with it.
     */
    public CustomTipDialog(Context context, View contentView, int diaogStyle) {
        super(context, diaogStyle);
        this.context = context;
        setContentView(contentView);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        wl.x = 0;
        wl.y = 0;
        wl.gravity = Gravity.CENTER;


        // Width is 70% of the display, e.g. 756 px on a 1080 px display; height is a fixed 500 px.
        wl.width = (int) (display.getWidth() * 0.7);
        wl.height = 500;

        window.setAttributes(wl);
    }


    /**
     * Centres the window at the given width in pixels, with its height wrapping the content.
     */
    public CustomTipDialog setWH(int width, int height) {

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.gravity = Gravity.CENTER;


        wl.width = width;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wl);
        return this;
    }


    private void init(Context context) {
        // Window features have to be requested before content is set, so this comes before
        // setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        // The back key still closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        mView = View.inflate(context, R.layout.layout_dialog, null);
        mPositive = mView.findViewById(R.id.btn_confirm);
        mNegative = mView.findViewById(R.id.btn_cancel);
        mContent = mView.findViewById(R.id.text_content);
        mTvTitle = mView.findViewById(R.id.text_title);
        mEtContent = mView.findViewById(R.id.et_content);
        mTextLine = mView.findViewById(R.id.text_line);
        mLayoutTitle = mView.findViewById(R.id.layout_title);
        this.setContentView(mView);
    }


    /**
     * 客户端接口回调
     */
    public void setNegativeButton(String string, View.OnClickListener mOnClickListener) {

        // A null listener or null text leaves the current one in place, so either can be changed
        // on its own.
        if (mOnClickListener != null) {
            mNegative.setOnClickListener(mOnClickListener);

        }
        if (string != null) {

            mNegative.setText(string);
        }
    }

    public void setPositiveButton(String string, View.OnClickListener mOnClickListener) {
        if (mOnClickListener != null) {
            mPositive.setOnClickListener(mOnClickListener);

        }
        if (string != null) {

            mPositive.setText(string);
        }
    }

    public void setPositive(String poitive) {
        mPositive.setText(poitive);
    }

    /**
     * 提示框正文
     *
     * @param content 提示内容
     */
    public void setContent(String content) {
        // isShown is true only while the title row and all its parents are visible and attached to
        // a window, so before the dialog is shown the body always gets 14 sp.
        if (mLayoutTitle.isShown()) {
            mContent.setTextSize(13);
        } else {
            mContent.setTextSize(14);
        }
        mContent.setText(content);
    }

    /**
     * 是否显示title
     */
    public void isShowTitle(String title, boolean isShow) {
        if (isShow) {
            mLayoutTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        } else {
            mLayoutTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 隐藏正文
     */
    public void hideContent() {
        mContent.setVisibility(View.GONE);
    }

    /**
     * 是否显示取消按钮
     *
     * @param isShowCancle
     */
    public void showCancelBtn(boolean isShowCancle) {
        if (!isShowCancle) {
            mNegative.setVisibility(View.GONE);
        } else {
            mNegative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否显示编辑框
     *
     * @param isShowEd
     * @param content
     */
    public void isShowEd(boolean isShowEd, String content) {
        // Passing false changes nothing. When true, an empty content gets a hint; otherwise the
        // text is filled in with the cursor at its end, and the edit box takes the place of the
        // body text.
        if (isShowEd) {
            mEtContent.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(content)) {
                mEtContent.setHint("请输入修改意见");
            } else {
                mEtContent.setText(content);
                mEtContent.setSelection(content.length());
            }
            mTextLine.setVisibility(View.INVISIBLE);
            mContent.setVisibility(View.GONE);
        }
    }


}
