/*
 * An ObservableField<String> that is also a TextWatcher. When attached to an EditText, each
 * finished edit is copied into the field, and data-binding observers are notified only when the
 * text actually differs from the stored value.
 */
package com.ixdator.electric.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

/**
 * 输入框双向绑定：输入变化写回字段，字段变化由绑定类写回输入框
 */
public class TextWatcherObservable extends ObservableField<String> implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // get() can still be null before the first edit; equals on this non-null text then returns
        // false, so the first edit is always stored.
        String text = s.toString();
        // 内容相同不再通知，避免setText与回调互相触发
        if (!text.equals(get())) {
            set(text);
        }
    }
}
