/*
 * A single-line TextView whose text scrolls endlessly as a marquee. The constructor sets up the
 * marquee, and the view reports itself as focused, because TextView only keeps a marquee running
 * on a focused or selected view.
 */
package com.ixdator.electric.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字，不需要获取焦点即可滚动
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end, and setSelected(true) below starts it.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // 始终视为有焦点，跑马灯才会一直滚动
        return true;
    }
}
