/*
 * Shows a vertical pager of images passed in through the launching intent, starting at a given
 * index, with a "current/total" counter. onCreate may block screenshots, reads the extras, fills
 * the adapter, then subscribes to page-change requests from the view model. Each request moves the
 * pager one page and rewrites the counter, which stays in step because user swiping is turned off.
 */
package com.ixdator.electric.view.ui.pics;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityPicsBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.view.ui.pics.adapter.Vp2FragmentStateAdapter;
import com.ixdator.electric.view.ui.pics.vm.PicsViewModel;

import java.util.List;

public class PicsActivity extends IABindingActivity<PicsViewModel, ActivityPicsBinding> {

    private static final String TAG = "PicsActivity";

    private List<HomeRecommendEntity.ListBean> listData;

    private int position;

    private Vp2FragmentStateAdapter vpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!UserManager.getInstance().userCanScreenshot()) {
            // 不允许截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        getTranse();
        initVpData();
        setObservable();
        // position is zero-based, so an intent index of 2 over five images shows "3/5".
        dataBinding.tvCurrentPageAndTotalPage.setText((position+1) + "/" + listData.size());
    }

    @Override
    public PicsViewModel createViewModel() {
        return createViewModel(PicsViewModel.class);
    }

    private void setObservable() {
        viewModel.pageChangeTypeLiveData.observe(this, pageType -> {
            int currentItem = dataBinding.vp.getCurrentItem();
            // A value of 1 steps back one page and any other value steps forward; at either end a
            // toast is shown instead of moving.
            if (pageType == 1) {
                // 左划
                if (currentItem != 0) {
                    dataBinding.vp.setCurrentItem(currentItem - 1, true);
                    // Stepping back from index 3 lands on index 2, which is "3" one-based, so
                    // currentItem itself is the new page number.
                    dataBinding.tvCurrentPageAndTotalPage.setText(currentItem + "/" + listData.size());
                } else {
                    ToastUtil.show("当前页为第一页");
                }
            } else {
                // 右划
                if (currentItem != listData.size() - 1) {
                    dataBinding.vp.setCurrentItem(currentItem + 1, true);
                    // Stepping forward from index 3 lands on index 4, which is "5" one-based,
                    // hence currentItem + 2.
                    dataBinding.tvCurrentPageAndTotalPage.setText((currentItem + 2) + "/" + listData.size());
                } else {
                    ToastUtil.show("当前页为最后一页");
                }
            }
        });
    }

    private void getTranse() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent is null, both fields keep their defaults, null and 0.
            listData = (List<HomeRecommendEntity.ListBean>) intent.getSerializableExtra("pics_list");
            position = intent.getIntExtra("pic_position", 0);
        }
    }

    private void initVpData() {
        vpAdapter = new Vp2FragmentStateAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.vp.setAdapter(vpAdapter);
        // Data is loaded before setCurrentItem so the requested index falls within the adapter's
        // items.
        vpAdapter.setData(listData);
        //不允许vp2滑动
        dataBinding.vp.setUserInputEnabled(false);
        dataBinding.vp.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        dataBinding.vp.setCurrentItem(position, false);
        //动画效果
        dataBinding.vp.setPageTransformer(mAnimator);
    }

    // 一个复写PageTransformer 的转换动画
    ViewPager2.PageTransformer mAnimator = (page, position) -> {
        // This position is the page's offset from the centre, not the activity field: offset 0
        // gives scale 1, offset 0.5 gives scale 0.5, and pages more than one page away get scale
        // 0.
        float absPosition = Math.abs(position);
        float scale = absPosition > 1 ? 0 : 1.0f - absPosition;
        page.setScaleX(scale);// 设置x缩放
        page.setScaleY(scale);// 设置y缩放
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pics;
    }
}
