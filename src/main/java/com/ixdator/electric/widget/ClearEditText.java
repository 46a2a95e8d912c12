/*
 * An EditText that shows a clear icon in its right compound slot while it holds text, and empties
 * the field when a tap ends on that icon. The icon is the right drawable from XML if one is set,
 * otherwise a platform close icon, sized from the text size. A text watcher shows or hides it
 * after every change.
 */
package com.ixdator.electric.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look and behavior for this subclass.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable. It is captured here so that hiding it later does not lose
        // it.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, context.getTheme());
        }
        int size = (int) (getTextSize() * 1.2f);
        // setCompoundDrawables draws with the bounds a drawable already has, so the bounds must be
        // set here. Example: a 16 px text size gives a 19 px icon.
        clearDrawable.setBounds(0, 0, size, size);
        showClear(length() > 0);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
    }

    private void showClear(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and changes only the right slot.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起位置落在清除图标上时清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // setText fires the watcher, which then hides the icon. Returning true keeps this
            // ACTION_UP from reaching the normal touch handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
