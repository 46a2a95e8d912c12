// Stand-in for bm PhotoView (not served by any registry here): only the members this app calls.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 显示图片的 ImageView；缩放手势不在替身之内，enable() 与 setMaxScale() 只记下设置。
 */
public class PhotoView extends AppCompatImageView {
    private boolean mEnabled;
    private float mMaxScale = 2.5f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开启缩放
     */
    public void enable() {
        mEnabled = true;
    }

    public void setMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }
}
