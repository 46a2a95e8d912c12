/*
 * Home screen showing a banner pager, a paged recommend list, a tab grid and a scrolling notice,
 * all fed by MainViewModel LiveData observed in setObserv. Loading runs through the refresh
 * layout: onRefresh resets paging and reloads all four sources, and onLoadMore asks for the next
 * page. The noMore and refreshFinish LiveData end the refresh UI. Any data arrival hides the error
 * layout; errors show content 0 for "noData" and 2 otherwise, and tapping the error layout
 * triggers autoRefresh. onCreate ends with requestPermission, which runs again when request code
 * 19 returns RESULT_OK.
 */
package com.ixdator.electric.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdator.electric.App;
import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.databinding.ActivityMainBinding;
import com.ixdator.electric.io.entity.LooperBannerBean;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.view.ui.home.adapter.HomeGridListDataAdapter;
import com.ixdator.electric.view.ui.home.adapter.HomeListDataAdapter;
import com.ixdator.electric.view.ui.home.adapter.loopPager.LoopViewPagerAdapter;
import com.ixdator.electric.view.ui.home.vm.MainViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends IABindingActivity<MainViewModel, ActivityMainBinding> implements OnRefreshLoadMoreListener {
    private List<LooperBannerBean> looperBannerBeans = new ArrayList<>();
    private LoopViewPagerAdapter loopAdapter;
    private HomeGridListDataAdapter gridListDataAdapter;
    private HomeListDataAdapter recommendAdapter;
    private long lastBackClick;


    @Override
    public MainViewModel createViewModel() {
        return createViewModel(MainViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setErrorLayout();
        setStatusBarBgColor(R.color.colorPrimary);
        dataBinding.setViewModel(viewModel);
        initRecycle();
        initLoop();
        setObserv();
        // setObserv has already run, so anything requestPermission causes the view model to post
        // reaches the adapters.
        viewModel.requestPermission();
    }

    /**
     * 初始化Looper
     */
    private void initLoop() {
        loopAdapter = new LoopViewPagerAdapter(dataBinding.homeLooper.loopViewPager, dataBinding.homeLooper.loopIndicators);
        dataBinding.homeLooper.loopViewPager.setAdapter(loopAdapter);
        dataBinding.homeLooper.loopViewPager.addOnPageChangeListener(loopAdapter);
        // The pager starts with an empty list; loopLiveData later replaces it through setList.
        loopAdapter.setList(looperBannerBeans);
        loopAdapter.setLoopViewClickListener(positionLooper -> {
            //点击暂不处理
        });


    }

    private void initRecycle() {
        dataBinding.swipLayout.setOnRefreshLoadMoreListener(this);
        // Both lists have nested scrolling disabled, so they move with the enclosing refresh
        // layout instead of scrolling on their own.
        dataBinding.recommendRc.setHasFixedSize(true);
        dataBinding.recommendRc.setNestedScrollingEnabled(false);
        dataBinding.tabList.setHasFixedSize(true);
        dataBinding.tabList.setNestedScrollingEnabled(false);
        recommendAdapter = new HomeListDataAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        gridListDataAdapter = new HomeGridListDataAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.recommendRc.setAdapter(recommendAdapter);
        dataBinding.tabList.setAdapter(gridListDataAdapter);
    }


    private void setObserv() {
        viewModel.notice.observe(this, notice -> {
            // A null or empty notice hides the marquee entirely, and a non-empty one shows it.
            if (TextUtils.isEmpty(notice)) {
                dataBinding.marqueeView.setVisibility(View.GONE);
            } else {
                dataBinding.marqueeView.setVisibility(View.VISIBLE);
                dataBinding.marqueeView.setText(notice);
            }
        });


        viewModel.error.observe(this, error -> {
            // Only the exact string "noData" selects content 0; any other error string selects
            // content 2.
            if (error.equals("noData")) {
                errorLayout.setErrorContent(0);
            } else {
                errorLayout.setErrorContent(2);
            }
        });

        // The value is ignored; no-more stays set until onRefresh clears it.
        viewModel.noMore.observe(this, error -> {
            dataBinding.swipLayout.setNoMoreData(true);
        });

        viewModel.refreshFinish.observe(this, finish -> {
            // Both are finished on every signal, whichever action started the loading.
            dataBinding.swipLayout.finishRefresh();
            dataBinding.swipLayout.finishLoadMore();
        });

        viewModel.gridListData.observe(this, gridList -> {
            errorLayout.setErrorLayoutGone();
            gridListDataAdapter.setData(gridList);
        });


        viewModel.loopLiveData.observe(this, list -> {
            errorLayout.setErrorLayoutGone();
            loopAdapter.setList(list);
        });

        viewModel.recommendListData.observe(this, list -> {
            errorLayout.setErrorLayoutGone();
            recommendAdapter.setData(list);
        });

    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        errorLayout.setErrorLayoutGone();
        // autoRefresh plays the refresh animation and calls onRefresh through the listener set in
        // initRecycle, so everything reloads.
        dataBinding.swipLayout.autoRefresh();

    }


    private void setStatusBarBgColor(int colorId) {
        ImmersionBar.with(this)
                .reset() //重置所有沉浸式操作，并保存之前配置的参数。
                .statusBarColor(colorId)  //通过 R.color.colorPrimary 引入颜色，而不是传统的int类型的 Color.parseColor 颜色。
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forwards onStop so the view model can stop its own work while the screen is not visible.
        viewModel.onStop();
    }

    @Override
    public void onBackPressed() {
        // lastBackClick starts at 0, so the first press always shows the toast. Example: presses
        // at t and t+1500 ms: the second falls within 2000 ms, so the app exits and the activity
        // closes. A second press at t+2500 instead shows the toast again and resets the timestamp.
        if (System.currentTimeMillis() - lastBackClick < 2000L) {
            App.getApp().exit();
            super.onBackPressed();
        } else {
            lastBackClick = System.currentTimeMillis();
            ToastUtil.show("再按一次退出");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets the no-more flag and sets pageIndex back to 1 before reloading the
        // banners, recommend list, tab grid and notice.
        dataBinding.swipLayout.setNoMoreData(false);
        viewModel.pageIndex = 1;
        viewModel.getLooperInfo();
        viewModel.getHomeDataList();
        viewModel.getHomeTabList();
        viewModel.getNoticeData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging state lives in the view model; this only asks for the next page after the one
        // already loaded.
        viewModel.loadMoreData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 with RESULT_OK re-runs requestPermission; other codes and results
        // are ignored.
        if(requestCode==19){
            if (resultCode == RESULT_OK) {
                viewModel.requestPermission();
            }
        }

    }



}
