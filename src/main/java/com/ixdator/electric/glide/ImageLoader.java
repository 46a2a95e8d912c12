/*
 * Collects Glide load settings through chained calls and issues a single Glide request when show()
 * runs. The setters only store values in fields and return this. Where two setters write the same
 * field, the last call wins: for example, circle() after customShape(Transformation) replaces the
 * custom shape. show() builds RequestOptions from the shape code and placeholder type, then gets a
 * RequestManager tied to the owner's lifecycle. It picks the resource type, forcing GIF for ".gif"
 * strings shown in an ImageView, adds an optional retry request, and loads into an ImageView or
 * Target. The static helpers do a blocking download into Glide's cache and a rounded-corner load.
 */
package com.ixdator.electric.glide;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.ixdator.electric.App;
import com.ixdator.electric.R;
import com.ixdator.electric.utils.ActivityUtil;
import com.ixdator.electric.utils.UrlUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.essentials.collections.Multimap;

/**
 * 通过链式调用的方式加载图片,
 * 支持配置各种参数
 */
public class ImageLoader {

    /**
     * show() uses customHolders only when mHolderType equals this string; calling customHolders()
     * alone does not change the holder type.
     */
    private static final String CUSTOM_TYPE = "CUSTOM_TYPE";
    public static final String HOLDER_HEAD = "HOLDER_HEAD";
    public static final String HOLDER_RECTANGE = "HOLDER_RECTANGE";
    public static final String HOLDER_RECTANGE_SMALL = "HOLDER_RECTANGE_SMALL"; //小尺寸的矩形
    public static final String HOLDER_SQUARE = "HOLDER_SQUARE";
    public static final String HOLDER_3_4 = "3:4";
    /**
     * With this type show() sets no loading or error placeholder at all.
     */
    public static final String NO_HOLDER = "NO_HOLDER";

    /**
     * Maps each holder type to a list where index 0 is the loading placeholder and index 1 is the
     * error placeholder, which is why every key is added twice below. A type that was never
     * registered here fails when show() reads the list, so the catch there drops all placeholder
     * setup.
     */
    private static final Multimap<String, Integer> DefPlaceHolder = Multimap.create();

    static {

        // 头像 矩形 非常用比例 (第一个为加载中占位图, 第二个为加载失败占位图)
        DefPlaceHolder.putElement(HOLDER_HEAD, R.mipmap.mine_default_user_head);
        // Second entry, read as the error placeholder; here it is the same image as the loading
        // one.
        DefPlaceHolder.putElement(HOLDER_HEAD, R.mipmap.mine_default_user_head);
        DefPlaceHolder.putElement(HOLDER_RECTANGE, R.mipmap.icon_placeholder_rectangle);
        DefPlaceHolder.putElement(HOLDER_RECTANGE, R.mipmap.icon_placeholder_rectangle);
        DefPlaceHolder.putElement(HOLDER_RECTANGE_SMALL, R.mipmap.icon_placeholder_rectangle_small);
        DefPlaceHolder.putElement(HOLDER_RECTANGE_SMALL, R.mipmap.icon_placeholder_rectangle_small);
        DefPlaceHolder.putElement(HOLDER_SQUARE, R.mipmap.icon_placeholder_square);
        DefPlaceHolder.putElement(HOLDER_SQUARE, R.mipmap.icon_placeholder_square);
        DefPlaceHolder.putElement(HOLDER_3_4, R.mipmap.icon_placeholder_threefour);
        DefPlaceHolder.putElement(HOLDER_3_4, R.mipmap.icon_placeholder_threefour);
    }

    /**
     * Called with the size Glide measures for the target through getSize, not the size of the
     * decoded image.
     */
    public static interface ImageSizeCallBack {
        void getImageSize(int width, int height);
    }

    /**
     * Stays null unless retryOnce() is called, and a null value means no retry request is added.
     */
    private Object errorModel; // 优先使用retryOnce直接指定的 否则使用mModel 重试一次

    // 封装路径等前置条件
    private Object mModel; // Integer drawRes / String url / Uri /

    /**
     * Decides which RequestManager getRequestManager() returns; any other object falls back to the
     * application-wide manager.
     */
    private Object mActivityOrFragment; // Application Activity Fragment
    /**
     * If this is neither an ImageView nor a Target, show() builds the request but never starts it.
     */
    private Object mImageViewOrTarget; // ImageView  Target

    private ImageSizeCallBack imageSizeCallBack;


    // 确定发起请求的Generic loadAsDrawable loadAsGif loadAsBitmap
    private int mRequestManagerGenericType = 4; // 1 / 2 / 3 / 4

    private String mHolderType = HOLDER_RECTANGE;

    /**
     * -1 means no transform; 1 fitCenter, 2 circleCrop, 3 centerCrop, 4 the custom transformation
     * field.
     */
    private int mGlideTransform = -1; // >0 has 4 value

    private Transformation<Bitmap> transformation; //图片形状

    /**
     * When used, it needs at least two entries, each an Integer resource id or a Drawable;
     * otherwise the exception is swallowed in show().
     */
    private Object[] customHolders; // first is holder , second is error holder

    private boolean isOverrideSize = false;

    private boolean isWithCrossFade = false;

    private int mOverrideWidth;
    private int mOverrideHeight;

    /**
     * RGB_565 uses two bytes per pixel instead of four for ARGB_8888, but it drops the alpha
     * channel.
     */
    private DecodeFormat mDecodeFormat = DecodeFormat.PREFER_RGB_565;


    /**
     * The owner is passed separately, so it can be an Activity, a Fragment, or any other object
     * that falls back to the application.
     */
    public ImageLoader(Object activityOrFragment, Object imageViewOrTarget, Object model) {
        mActivityOrFragment = activityOrFragment;
        mImageViewOrTarget = imageViewOrTarget;
        mModel = model;
    }

    /**
     * The owner is the view's context, so a context that is not an Activity gets the
     * application-scoped manager.
     */
    public ImageLoader(ImageView imageView, Object model) {
        mActivityOrFragment = imageView.getContext();
        mImageViewOrTarget = imageView;
        mModel = model;
    }

    /**
     * 错误的情况下 是否支持重试一次
     */
    public ImageLoader retryOnce(Object... errorModel) {
        // Only the first argument is used; calling it with no arguments retries with the same
        // model as the main request.
        if (errorModel != null && errorModel.length > 0) {
            this.errorModel = errorModel[0];
        } else {
            this.errorModel = this.mModel;
        }
        return this;
    }

    public ImageLoader imageSizeCallBack(ImageSizeCallBack imageSizeCallBack) {
        this.imageSizeCallBack = imageSizeCallBack;
        return this;
    }

    /**
     * @param requestManagerGenericType 1 = asGif / 2 = asBitmap / 3 = asFile / 4 = default Drawable
     */
    public ImageLoader requestType(int requestManagerGenericType) {
        mRequestManagerGenericType = requestManagerGenericType;
        return this;
    }

    /**
     * Code 4 makes show() replace the whole options object with bitmapTransform, which is why
     * show() applies the shape before any other option.
     */
    public ImageLoader customShape(Transformation transformation) {
        mGlideTransform = 4;
        this.transformation = transformation;
        return this;
    }

    public ImageLoader format(DecodeFormat decodeFormat){
        mDecodeFormat = decodeFormat;
        return  this;
    }

    public ImageLoader withCrossFade(){
        isWithCrossFade = true;
        return  this;
    }


    // 1 = fitCenter / 2 = circle / 3 = centerCrop
    public ImageLoader customShape(int type) {

        // Any value other than 1, 2 or 3 leaves the previous shape unchanged.
        switch (type) {
            case 1:
                fitCenter();
                break;

            case 2:
                circle();
                break;

            case 3:
                centerCrop();
                break;

        }
        return this;
    }


    /**
     * Stored now and applied as Glide's override size, in pixels, only when show() runs.
     */
    public ImageLoader customSize(int w, int h) {
        mOverrideHeight = h;
        mOverrideWidth = w;
        isOverrideSize = true;
        return this;
    }

    public ImageLoader circle() {
        mGlideTransform = 2;
        return this;
    }

    public ImageLoader fitCenter() {
        mGlideTransform = 1;
        return this;
    }

    public ImageLoader centerCrop() {
        mGlideTransform = 3;
        return this;
    }

    public ImageLoader holderType(String holderType) {
        mHolderType = holderType;
        return this;
    }

    public ImageLoader customHolders(Object[] intOrDrawables) {
        customHolders = intOrDrawables;
        return this;
    }

    /**
     * show() ignores the return value and relies on requestOptions being updated in place.
     */
    private RequestOptions setPlaceHolder(RequestOptions requestOptions,
                                          Object loadingPlaceHolder, Object errorPlaceHolder) {

        if (loadingPlaceHolder instanceof Integer) {

            requestOptions.placeholder((Integer) loadingPlaceHolder);

        } else if (loadingPlaceHolder instanceof Drawable) {

            requestOptions.placeholder((Drawable) loadingPlaceHolder);

        } else {
            // Thrown for null or for any type other than Integer or Drawable; show() catches it,
            // so the load continues without placeholders.
            throw new IllegalArgumentException("loadingPlaceHolder can only be intResource or Drawable");
        }

        if (errorPlaceHolder instanceof Integer) {

            requestOptions.error((Integer) errorPlaceHolder);

        } else if (errorPlaceHolder instanceof Drawable) {

            requestOptions.error((Drawable) errorPlaceHolder);

        } else {
            throw new IllegalArgumentException("errorPlaceHolder can only be intResource or Drawable");
        }

        return requestOptions;

    }


    /**
     * Returns null for a finishing Activity or a detached or removing Fragment, which makes show()
     * abort. FragmentActivity is checked before Activity because it is a subclass, so the
     * FragmentActivity overload of Glide.with is used. An androidx Fragment is not an
     * android.app.Fragment, so it falls through to the application manager.
     */
    private RequestManager getRequestManager(Object o) {

        RequestManager requestManager = null;

        if (o instanceof FragmentActivity) {
            FragmentActivity tempActivity = (FragmentActivity) o;
            if (!ActivityUtil.isFinishing(tempActivity)) {
                requestManager = Glide.with(tempActivity);
            }
        } else if (o instanceof Activity) {
            Activity tempActivity = (Activity) o;
            if (!ActivityUtil.isFinishing(tempActivity)) {
                requestManager = Glide.with(tempActivity);
            }
        } else if (o instanceof Fragment) {
            Fragment fragment = (Fragment) o;

            if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                requestManager = Glide.with(fragment);
            }
        } else {

            // 传了其他东西之类的 直接用Application
            requestManager = Glide.with(App.instance);
        }

        return requestManager;
    }

    public void show() {
        RequestOptions options = new RequestOptions();
        try {
            // The shape must come first because code 4 replaces options, which would discard
            // placeholders set before it.
            if (mGlideTransform > 0) {

                switch (mGlideTransform) {
                    case 1:
                        options = options.fitCenter();
                        break;
                    case 2:
                        options = options.circleCrop();
                        break;
                    case 3:
                        options = options.centerCrop();
                        break;

                    case 4:
                        options =  RequestOptions.bitmapTransform(transformation);
                        break;
                }
            }

            // Placeholders are optional: a failure anywhere in this block is swallowed and the
            // load still proceeds.
            if (TextUtils.equals(mHolderType, CUSTOM_TYPE)) {

                setPlaceHolder(options, customHolders[0], customHolders[1]);

            } else if (!TextUtils.equals(mHolderType, NO_HOLDER)) {

                List<Integer> holders = DefPlaceHolder.get(mHolderType);

                setPlaceHolder(options, holders.get(0), holders.get(1));

                // 内置头像占位需要圆形图
                if (TextUtils.equals(mHolderType, HOLDER_HEAD))
                    options.circleCrop();

            }
        } catch (Exception e) {

        }

        // Resolved after the options are built, so an owner that is finishing still returns before
        // any request is made.
        RequestManager requestManager = getRequestManager(mActivityOrFragment);

        // 如果得到的requestManager 为空 直接返回
        if (requestManager == null) return;

        // 字符串路径以.gif结尾且目标是ImageView时按gif加载
        if (mModel instanceof String && mImageViewOrTarget instanceof ImageView) {
            String gifUrl = (String) mModel;
            if (UrlUtil.isPathIgnoreCaseEndsWith(gifUrl, ".gif")) {
                // This overwrites the field itself, so even an explicit requestType(2) becomes a
                // GIF load, and a later show() on the same loader keeps the GIF type.
                mRequestManagerGenericType = 1;
            }
        }

        RequestBuilder requestBuilder;
        switch (mRequestManagerGenericType) {

            case 1:
                requestBuilder = requestManager.asGif().load(mModel);
                break;
            case 2:
                requestBuilder = requestManager.asBitmap().load(mModel);
                break;
            case 3:
                requestBuilder = requestManager.asFile().load(mModel);
                break;
            default:
                requestBuilder = requestManager.asDrawable().load(mModel);
        }

        // 需要重试一次
        if (errorModel != null) {
            // The builder is cloned so that load(errorModel) does not change the main request's
            // model; the copy keeps the chosen resource type.
            requestBuilder.error(requestBuilder.clone().load(errorModel));
        }

        if(isOverrideSize){
           options.override(mOverrideWidth, mOverrideHeight);
        }

        if(isWithCrossFade){
           // A bitmap load needs the bitmap cross-fade; the drawable one would be handed a Bitmap.
           requestBuilder.transition(mRequestManagerGenericType == 2
                   ? BitmapTransitionOptions.withCrossFade() : DrawableTransitionOptions.withCrossFade());
        }
        // The format is set last on the same options object, then everything is applied to the
        // builder in one step.
        options.format(mDecodeFormat);
        requestBuilder.apply(options);

        Target target = null;
        try {
            if (mImageViewOrTarget instanceof ImageView) {
                // into() returns the target that Glide uses, here a view target, so the size
                // callback below can query it.
                target = requestBuilder.into((ImageView) mImageViewOrTarget);
            } else if (mImageViewOrTarget instanceof Target) {
                target = requestBuilder.into((Target) mImageViewOrTarget);
            }
            if (target != null && imageSizeCallBack != null) {
                // The callback fires once the target knows its size; for a view, that happens
                // after layout.
                target.getSize(new SizeReadyCallback() {
                    @Override
                    public void onSizeReady(int width, int height) {
                        imageSizeCallBack.getImageSize(width, height);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Blocks the calling thread until the file is downloaded or fails. An empty URL or any
     * Throwable, including interruption, returns null.
     */
    public static File downloadAndCacheFile(String url) {
        if (UrlUtil.isEmptyOrNullStr(url)) return null;
        File file = null;
        try {
            file = Glide.with(App.instance)
                    .download(url)
                    .submit()
                    .get();
        } catch (Throwable e) {
            return null;
        }
        return file;
    }


    public static void showRoundHomeImage(ImageView img, Object model, String placeHolderType, int raidus) {
        roundImage(img, model, placeHolderType, raidus);
    }

    /**
     * The ImageView's context becomes the owner, so it goes through the same owner checks in
     * getRequestManager() as other loads.
     */
    private static void roundImage(ImageView img, Object model, String placeHolderType, int raidusPx) {
        GlideRoundTransform roundTransform = new GlideRoundTransform(img.getContext(), raidusPx);

        ImageLoader imageLoader = new ImageLoader(img.getContext(), img, model);
        imageLoader.customShape(roundTransform).holderType(placeHolderType).show();
    }
}
