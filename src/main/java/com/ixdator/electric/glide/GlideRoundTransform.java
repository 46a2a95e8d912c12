/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds its
 * corners. Glide keys cached results by updateDiskCacheKey and compares transformations with
 * equals and hashCode. All three depend only on the radius, so two instances with the same radius
 * are interchangeable. The Context argument is not stored.
 */
package com.ixdator.electric.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片：先居中裁剪到目标尺寸，再切圆角（半径单位px）
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.ixdator.electric.glide.GlideRoundTransform";
    /**
     * Fixed bytes, so every disk key starts with the class identity before the radius is added.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(Context context, int radiusPx) {
        this.radius = radiusPx;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide要求圆角半径大于0
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as 4 big-endian bytes. A radius of 8 and a radius of 16 therefore
        // give different cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a radius of 8 gives ID.hashCode() * 31 + 8 for every instance.
        return ID.hashCode() * 31 + radius;
    }
}
