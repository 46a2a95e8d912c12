/*
 * Drives an endlessly looping banner ViewPager. With n > 1 items it exposes n + 2 pages, where
 * page 0 shows the last item and page n + 1 the first. Once scrolling stops, it jumps without
 * animation from those extra pages to their real copies. A main-thread Handler advances one page
 * per interval and is restarted after each settle or data change; it pauses while the user drags
 * or the pager is detached. The adapter must also be registered as the pager's
 * OnPageChangeListener, because the indicator updates and edge jumps happen in those callbacks.
 */
package com.ixdator.electric.view.ui.home.adapter.loopPager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.glide.ImageLoader;
import com.ixdator.electric.io.entity.LooperBannerBean;
import com.ixdator.electric.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播：首尾各多一页用于无缝循环，每3秒自动翻页，拖动时暂停；指示点画在传入的LinearLayout中
 */
public class LoopViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private static final long LOOP_INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final LinearLayout indicators;
    private final List<LooperBannerBean> list = new ArrayList<>();
    /**
     * Bound to the main looper, so loopRunnable always touches the ViewPager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoopViewClickListener loopViewClickListener;

    public interface OnLoopViewClickListener {
        void onLoopViewClick(int position);
    }

    /**
     * Each run posts itself again, so a single post keeps the loop going until removeCallbacks.
     * With fewer than two items it stops because it does not post again.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                int current = viewPager.getCurrentItem();
                // 上次滑动未停稳在附加页时，先回到真实的第一页
                if (current >= list.size() + 1) {
                    viewPager.setCurrentItem(1, false);
                    current = 1;
                }
                // Example with 3 items (pages 0-4): from page 3 it animates to page 4, the copy of
                // item 0, and the idle callback then jumps to page 1.
                viewPager.setCurrentItem(current + 1, true);
                handler.postDelayed(this, LOOP_INTERVAL);
            }
        }
    };

    public LoopViewPagerAdapter(ViewPager viewPager, LinearLayout indicators) {
        this.viewPager = viewPager;
        this.indicators = indicators;
        // 页面离开窗口时停止自动翻页
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startLoop();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopLoop();
            }
        });
    }

    public void setLoopViewClickListener(OnLoopViewClickListener loopViewClickListener) {
        this.loopViewClickListener = loopViewClickListener;
    }

    /**
     * 设置轮播数据，null按空列表处理
     */
    public void setList(List<LooperBannerBean> beans) {
        // Stopped first so a pending step cannot move to a page index that is invalid for the new
        // data.
        stopLoop();
        list.clear();
        if (beans != null) {
            list.addAll(beans);
        }
        // The dots are built before the selection below, so selectIndicator colors the new
        // children.
        initIndicators();
        notifyDataSetChanged();
        if (list.size() > 1) {
            // Starts on page 1, the first real item, so the user can swipe backwards onto page 0
            // straight away.
            viewPager.setCurrentItem(1, false);
        }
        // Called directly because setCurrentItem does not fire onPageSelected when the pager is
        // already on page 1.
        selectIndicator(0);
        startLoop();
    }

    private void startLoop() {
        // Removing first keeps at most one pending runnable, since this runs on attach, on every
        // settle and on every data change.
        handler.removeCallbacks(loopRunnable);
        if (list.size() > 1) {
            handler.postDelayed(loopRunnable, LOOP_INTERVAL);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
    }

    private void initIndicators() {
        indicators.removeAllViews();
        if (list.size() <= 1) {
            return;
        }
        // Dots are 6 dp with a 3 dp margin on each side, giving 6 dp between neighbors.
        int size = DensityUtil.dp2px(6);
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(indicators.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            // Each dot gets its own drawable so selectIndicator can recolor it alone; the colors
            // are set only there.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            indicators.addView(dot, params);
        }
    }

    private void selectIndicator(int realPosition) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            // Assumes every child has a GradientDrawable background, as initIndicators creates.
            GradientDrawable drawable = (GradientDrawable) indicators.getChildAt(i).getBackground();
            // The selected dot is opaque white and the others are translucent white.
            drawable.setColor(i == realPosition ? Color.WHITE : Color.parseColor("#80FFFFFF"));
        }
    }

    /**
     * 页面位置换算为数据位置：第0页是最后一张，最后一页是第一张
     */
    private int toRealPosition(int position) {
        if (list.size() <= 1) {
            return 0;
        }
        // Adding list.size() before the modulo keeps the result non-negative. With 3 items: page 0
        // maps to 2, pages 1-3 map to 0-2, and page 4 maps to 0.
        return (position - 1 + list.size()) % list.size();
    }

    @Override
    public int getCount() {
        // Adds one page on each side for two or more items; one item or none uses the plain count
        // and does not loop.
        return list.size() > 1 ? list.size() + 2 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int realPosition = toRealPosition(position);
        // With an empty list getCount is 0, so the pager never asks for a page here.
        LooperBannerBean bean = list.get(realPosition);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A non-zero local resource id takes precedence over the image URL.
        if (bean.getImgRes() != 0) {
            imageView.setImageResource(bean.getImgRes());
        } else {
            // 与其他图片一样，相对路径拼在BASE_URL后
            String url = bean.getImgUrl();
            if (url != null && !url.startsWith("http")) {
                url = Constants.BASE_URL + url;
            }
            new ImageLoader(imageView, url).holderType(ImageLoader.HOLDER_RECTANGE).show();
        }
        // The click reports the data index, so an extra page and its real copy report the same
        // item.
        imageView.setOnClickListener(v -> {
            if (loopViewClickListener != null) {
                loopViewClickListener.onLoopViewClick(realPosition);
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 数据更换后重建所有页面
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example with 3 items: selecting page 4 lights dot 0, the same as page 1, so the dot is
        // already right before the jump.
        selectIndicator(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Dragging cancels the pending step so the automatic advance does not fight the user's
            // finger.
            stopLoop();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // 停在首尾的附加页时，无动画跳到对应的真实页
            int current = viewPager.getCurrentItem();
            if (list.size() > 1 && current == 0) {
                // Page 0 shows the last item, whose real copy is page list.size(); page
                // list.size() + 1 shows the first item, whose copy is page 1.
                viewPager.setCurrentItem(list.size(), false);
            } else if (list.size() > 1 && current == list.size() + 1) {
                viewPager.setCurrentItem(1, false);
            }
            // Restarted on every settle, so the next automatic step comes a full interval after
            // the last movement.
            startLoop();
        }
    }
}
