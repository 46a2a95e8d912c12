/*
 * Data-binding adapters that fill an ImageView from layout attributes. URLs and resource ids go
 * through ImageLoader with the "HOLDER_RECTANGE" placeholder, while bitmapUrl goes straight
 * through Picasso. When a view sets both imageUrl and radius, data binding picks the two-attribute
 * adapter, which loads a rounded image.
 */
package com.ixdator.electric.base.databind;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ixdator.electric.glide.ImageLoader;
import com.squareup.picasso.Picasso;

/**
 * @ClassName ImageViewBinding
 * @Description 加载图片
 */
public class ImageViewBinding {

    @BindingAdapter(value = "imageUrl")
    public static void imageBinding(ImageView imageView, String imageUrl) {
        new ImageLoader(imageView.getContext(), imageView, imageUrl)
                .holderType("HOLDER_RECTANGE")
                .show();
    }

    @BindingAdapter(value = "bitmapUrl")
    public static void bitmapBinding(ImageView imageView, String imageUrl) {
        Picasso.get()
                .load(imageUrl)
                .into(imageView);
    }

    @BindingAdapter(value = {"imageUrl", "radius"})
    public static void roundImageBinding(ImageView imageView, String imageUrl, int radius) {
        ImageLoader.showRoundHomeImage(imageView, imageUrl, "HOLDER_RECTANGE", radius);
    }

    @BindingAdapter("imageResId")
    public static void imageBinding(ImageView imageView, int resId) {
        new ImageLoader(imageView.getContext(), imageView, resId)
                .holderType("HOLDER_RECTANGE")
                .show();
    }

    /**
     * The id arrives as a long and is narrowed to int. The value -1 leaves the view's current
     * image untouched.
     */
    @BindingAdapter("imageSrc")
    public static void imageSrc(ImageView imageView, long resId) {
        if (resId == -1)
            return;
        imageView.setImageResource((int) resId);
    }
}
