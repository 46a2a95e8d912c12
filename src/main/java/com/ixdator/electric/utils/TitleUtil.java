/*
 * Sets up a toolbar title bar inside an activity's content view and chooses which of its parts
 * show for a given layout mode. The constructor must run first: it finds R.id.toolbar, clears its
 * title and installs it as the support action bar. It also keeps the content view for every later
 * lookup. initTitle then sets the middle title, hides unused views and wires click handlers. The
 * back view finishes the activity unless a LeftListener is set, and the right text only forwards
 * to a RightTextListener. The handlers read the listener fields when clicked, so setters work
 * before or after initTitle.
 */
package com.ixdator.electric.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixdator.electric.R;

public class TitleUtil {
    private AppCompatActivity appCompatActivity;
    private RightFirstImagListener rightFirstImagListener;
    private RightSecondImagListener rightSecondImagListener;
    private RightThirdImagListener rightThirdImagListener;
    private LeftListener leftListener;
    private RightTextListener rightTextListener;
    private View mContentView;
    public String rightText = "";
    /**
     * Layout modes for initTitle. Modes 2, 3 and 4 run the same steps, and so do 6, 7 and 8.
     */
    public static final int ONLY_MIDTITLE = 0;
    public static final int LEFTIMG_LEFTTEXT_MIDTITLE = 1;
    public static final int LEFTIMG_LEFTTEXT_MIDTITLE_RIGHTTHREEIMG = 2;
    public static final int LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTTWOIMG = 3;
    public static final int LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTONEIMG = 4;
    public static final int LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTTEXT = 5;
    public static final int MIDTITLE_RIGHTTHREEIMG = 6;
    public static final int MIDTITLE_RIGHTONEIMG = 7;
    public static final int MIDTEXT_RIGHTTEXT = 8;
    public static final int LEFTIMG_LEFTTEXT = 9;
    public static final int LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTIMAGE = 10;

    /**
     * contentView must contain R.id.toolbar; otherwise findViewById returns null and setTitle
     * throws NullPointerException.
     */
    public TitleUtil(AppCompatActivity appCompatActivity, View contentView) {
        this.appCompatActivity = appCompatActivity;
        Toolbar toolbar = contentView.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        appCompatActivity.setSupportActionBar(toolbar);
        mContentView = contentView;
    }

    public void initTitle(int model, String midText) {
        // A model outside these cases changes nothing. An empty midText is skipped by setText, so
        // the middle title keeps the visibility and text the layout gave it.
        switch (model) {
            case ONLY_MIDTITLE:
                setText(R.id.tvMidTitle, midText);
                viewGone(R.id.lvLeftBack);
                viewGone(R.id.rightText);
                break;

            case LEFTIMG_LEFTTEXT_MIDTITLE:
                leftClick();
                setText(R.id.tvMidTitle, midText);
                viewGone(R.id.rightText);
                break;

            case LEFTIMG_LEFTTEXT_MIDTITLE_RIGHTTHREEIMG:
                leftClick();
                setText(R.id.tvMidTitle, midText);
                viewGone(R.id.rightText);
                break;

            case LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTTWOIMG:
                leftClick();
                setText(R.id.tvMidTitle, midText);
                viewGone(R.id.rightText);
                break;

            case LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTONEIMG:
                leftClick();
                setText(R.id.tvMidTitle, midText);
                viewGone(R.id.rightText);
                break;

            // Leaves the right text as the layout has it, but no click handler is wired to it
            // here. Only mode 10 calls rightTextClick.
            case LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTTEXT:
                leftClick();
                setText(R.id.tvMidTitle, midText);
                break;

            case MIDTEXT_RIGHTTEXT:
                viewGone(R.id.lvLeftBack);
                setText(R.id.tvMidTitle, midText);

                break;
            //右上角照片
            case LEFTIMG_LEFTTEXT_MIDTEXT_RIGHTIMAGE:
                leftClick();
                rightTextClick();
                setText(R.id.tvMidTitle, midText);

                break;
            case MIDTITLE_RIGHTTHREEIMG:
                viewGone(R.id.lvLeftBack);
                setText(R.id.tvMidTitle, midText);
                break;

            case MIDTITLE_RIGHTONEIMG:
                viewGone(R.id.lvLeftBack);
                setText(R.id.tvMidTitle, midText);
                break;

            case LEFTIMG_LEFTTEXT:
                leftClick();
                // In this mode the title text goes into the back view itself, and the middle title
                // is hidden.
                setText(R.id.lvLeftBack, midText);
                viewGone(R.id.tvMidTitle);
                viewGone(R.id.rightText);
                break;
        }
    }

    public void setRightTextDrawableLeft(int resId) {
        TextView textView = mContentView.findViewById(R.id.rightText);
        Drawable drawableLeft = textView.getContext().getResources().getDrawable(resId);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(7.0));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }

    public void viewGone(int viewId) {
        View view = mContentView.findViewById(viewId);
        // The id must exist in the content view. Unlike setText and setImage, which skip a missing
        // view, this throws NullPointerException.
        view.setVisibility(View.GONE);
    }

    public void setText(int viewId, final String text) {
        // Null or empty text is ignored completely, leaving visibility unchanged. Any other text
        // also makes the view visible.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = mContentView.findViewById(viewId);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void setLeftText(String text) {
        // Unlike setText, empty text is still applied, which clears the label while making it
        // visible.
        TextView leftTitle = mContentView.findViewById(R.id.lvLeftBack);

        if (leftTitle != null) {
            leftTitle.setVisibility(View.VISIBLE);
            leftTitle.setText(text);
        }
    }

    public TextView getRightTextView(){
        // Returns null if the content view has no R.id.rightText.
        TextView rightTitle = mContentView.findViewById(R.id.rightText);
        return rightTitle;
    }

    public void setImage(int viewId, int imgId) {
        ImageView imageView = mContentView.findViewById(viewId);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imgId);
        }
    }

    private void leftClick() {
        View view = mContentView.findViewById(R.id.lvLeftBack);
        // The listener field is read at click time, so a setLeftListener call after initTitle
        // still takes effect. With no listener, the activity finishes.
        view.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onLeftClick(v);
            } else {
                appCompatActivity.finish();
            }
        });
    }

    private void rightTextClick() {
        View view = mContentView.findViewById(R.id.rightText);
        // Clicks do nothing while no RightTextListener is set.
        view.setOnClickListener(v -> {
            if (rightTextListener != null) {
                rightTextListener.onRightTextClick(v);
            }
        });
    }


    public void setLeftListener(LeftListener listener) {
        this.leftListener = listener;
    }

    public void setFirstRightImgListener(RightFirstImagListener listener) {
        this.rightFirstImagListener = listener;
    }

    public void setSecondRightImgListener(RightSecondImagListener listener) {
        this.rightSecondImagListener = listener;
    }

    public void setThirdRightImgListener(RightThirdImagListener listener) {
        this.rightThirdImagListener = listener;
    }

    public void setRightTextListener(RightTextListener listener) {
        this.rightTextListener = listener;
    }

    public interface LeftListener {
        void onLeftClick(View view);
    }

    public interface RightFirstImagListener {
        void onRightFirstClick(View view);
    }

    public interface RightSecondImagListener {
        void onRightSecondClick(View view);
    }

    public interface RightThirdImagListener {
        void onRightThirdClick(View view);
    }

    public interface RightTextListener {
        void onRightTextClick(View view);
    }
}
