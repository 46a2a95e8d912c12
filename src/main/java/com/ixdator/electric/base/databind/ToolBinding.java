/*
 * Data-binding adapters for small view behaviours: clickable backgrounds, selected-tab colors,
 * superscript and highlighted text, compound icons, a click guard, input listeners, password
 * visibility and visibility by text. Each method acts only on the view it is given and keeps no
 * state of its own. The one exception is setTextWatcher, which records the last attached watcher
 * in the view's tag.
 */
package com.ixdator.electric.base.databind;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ixdator.electric.R;
import com.ixdator.electric.base.OnSingleClickListener;
import com.ixdator.electric.widget.SimpleTextWatcher;

public class ToolBinding {

    /**
     * The flag drives both clickability and the background. For example, false makes the view
     * unclickable and shows the cantClickBg drawable.
     */
    @BindingAdapter(value = {"SetSrc", "canClickBg", "cantClickBg"})
    public static void setSrc(View clickView, boolean isClick, int canClickId, int noCanClick) {
        if (isClick) {
            clickView.setClickable(true);
            clickView.setBackgroundResource(canClickId);
        } else {
            clickView.setClickable(false);
            clickView.setBackgroundResource(noCanClick);

        }
    }


    /**
     * The first attribute, navigationColor, supplies currentPos, and navigationCurrentPos supplies
     * pos. The text turns teal only when the two are equal, otherwise grey.
     */
    @BindingAdapter(value = {"navigationColor", "navigationCurrentPos"})
    public static void setSelectColor(TextView textView, int currentPos, int pos) {
        if (currentPos == pos) {
            textView.setTextColor(Color.parseColor("#7ED6D8"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }


    @BindingAdapter(value = "wireUpText")
    public static void setWireUpperText(TextView textView, String wireText) {
        if (!TextUtils.isEmpty(wireText)) {
            // Every "?" becomes "2", and then only the last "2" is raised and set to 8dp. For
            // example, "mm?" becomes "mm2", and index 2 gets the superscript. Null or empty input
            // leaves the view's text unchanged.
            String text = wireText.replace("?", "2");
            SpannableString superscriptString = new SpannableString(text);
            int index = text.lastIndexOf("2");
            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            //设置样式和范围；没有"2"时不设上标
            if (index >= 0) {
                superscriptString.setSpan(superscriptSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                superscriptString.setSpan(new AbsoluteSizeSpan(8, true), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(superscriptString);
        }
    }

    /**
     * 某一个字符高亮红色显示
     */
    @BindingAdapter(value = "textSpanIndex")
    public static void setTextSpan(TextView textView, int lastIndex) {
        // Styles whatever text the view holds when this runs, trimmed. For example, "abcde" with
        // index 2 gives grey 0–2, red 2–3 and grey 3–5, while index 4 falls into the else branch
        // and colors 4–5 red.
        String str = textView.getText().toString().trim();
        SpannableString spanText = new SpannableString(str);
        if (lastIndex > 0) {
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置前段文字
            if (str.length() > lastIndex + 1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), lastIndex, lastIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置红色文字
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), lastIndex + 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置后段文字
            } else {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), lastIndex, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置红色文字
            }
        } else {
            // An index of 0 has no leading segment. For example, "abc" gives red 0–1 and grey 1–3.
            if (str.length() > lastIndex + 1) {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), lastIndex, lastIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置红色文字
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), lastIndex + 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置后段文字
            } else {
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), lastIndex, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置红色文字
            }
        }
        textView.setText(spanText);
    }

    /**
     * 设置左图标和字体颜色
     */
    @BindingAdapter(value = {"drawLeftId", "selectTextColor"})
    public static void setSelectColor(TextView textView, int sourceId, String color) {
        // The steps run in order, and a failure at any of them silently skips the rest. For
        // example, an unparsable color string leaves the new icon set but keeps the old text
        // color.
        try {
            Drawable drawable = textView.getContext().getResources().getDrawable(sourceId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            textView.setCompoundDrawables(drawable, null, null, null);//设置左图标
            textView.setTextColor(Color.parseColor(color));//设置字体颜色
        } catch (Exception e) {
        }
    }

    /**
     * 防重复点击
     */
    @BindingAdapter(value = {"onSingleClick"})
    public static void onSingleClick(View clickView, View.OnClickListener clickListener) {
        // Clicks go through OnSingleClickListener with a 1000 ms window.
        clickView.setOnClickListener(new OnSingleClickListener(clickListener, 1000L));
    }

    /**
     * 输入框监听
     */
    @BindingAdapter(value = {"onInputChangeAfter"})
    public static void onInputChangeAfter(EditText editText, OnInputChangeAfterListener changeAfterListener) {
        // Each call adds a new watcher without removing earlier ones, unlike setTextWatcher below.
        // The listener receives the full text after every change.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeAfterListener.onInputChangeAfter(s.toString());
            }
        });
    }

    /**
     * 绑定输入框的TextWatcher：先移除上次绑定的那个（记在view的tag里），每个输入框只挂一个
     */
    public static void setTextWatcher(TextView textView, TextWatcher watcher) {
        // The tag holds the watcher attached by the previous call. Removing it first keeps at most
        // one watcher from this method on the view. Passing null removes the old one and clears
        // the tag.
        textView.removeTextChangedListener((TextWatcher) textView.getTag(R.id.textWatcher));
        if (watcher != null) {
            textView.addTextChangedListener(watcher);
        }
        textView.setTag(R.id.textWatcher, watcher);
    }

    /**
     * 密码输入框显示状态监听
     */
    @BindingAdapter(value = {"inputTypeRevert"})
    public static void inputTypeChange(EditText edtText, int isVisible) {
        // 0 masks the text with password dots, and any other value shows it.
        if (isVisible == 0) {
            edtText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            edtText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Moves the cursor to the trimmed length, so trailing spaces fall after it. For example,
        // "ab  " puts the cursor at 2, not 4.
        edtText.setSelection(edtText.getText().toString().trim().length());
    }

    /**
     * 字体颜色
     */
    @BindingAdapter(value = {"textColor"})
    public static void textColor(TextView textView, int colorResId) {
        // The argument is a color resource id, resolved through Resources, not a raw ARGB value.
        textView.setTextColor(textView.getContext().getResources().getColor(colorResId));
    }

    @BindingAdapter(value = {"answerVisible"})
    public static void answerGone(View view, String value) {
        // Null or empty text hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for onInputChangeAfter, called with the whole current text after each edit.
     */
    public interface OnInputChangeAfterListener {
        void onInputChangeAfter(String inputText);
    }
}
