/*
 * Category screen titled "分类" with two lists, a tab grid and search results, both fed from
 * KindsViewModel LiveData. onCreate builds the adapters and registers the observers before calling
 * getHomeTabList, so the first response always has a listener. Any error shows error content 2.
 * Tapping the error layout hides it and repeats the same request.
 */
package com.ixdator.electric.view.ui;

import android.os.Bundle;
import android.view.WindowManager;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityKindsBinding;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.home.adapter.HomeGridListDataAdapter;
import com.ixdator.electric.view.ui.kinds.adapter.SearchAdapter;
import com.ixdator.electric.view.ui.kinds.vm.KindsViewModel;

public class KindsActivity extends IABindingActivity<KindsViewModel, ActivityKindsBinding> {
    private HomeGridListDataAdapter gridListDataAdapter;
    private SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        setErrorLayout();
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "分类");
        initRecycle();
        // Observers must exist before the request below, or a result posted during it would have
        // no listener yet.
        setObserv();
        viewModel.getHomeTabList();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        errorLayout.setErrorLayoutGone();
        viewModel.getHomeTabList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kinds;
    }


    @Override
    public KindsViewModel createViewModel() {
        return createViewModel(KindsViewModel.class);
    }


    /**
     * 初始化recyclerview
     */

    private void initRecycle() {
        // Both adapters get their view model through IAViewModelProviders.of, using this activity
        // and getCommonViewModel.
        gridListDataAdapter = new HomeGridListDataAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        searchAdapter = new SearchAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.tabList.setAdapter(gridListDataAdapter);
        dataBinding.searchList.setAdapter(searchAdapter);

    }

    private void setObserv() {

        // searList feeds only searchAdapter and gridListData feeds only gridListDataAdapter; each
        // emission is passed straight to setData.
        viewModel.searList.observe(this, it -> {
            searchAdapter.setData(it);
        });


        viewModel.gridListData.observe(this, gridList -> {
            gridListDataAdapter.setData(gridList);
        });

        // The error value itself is ignored; every error shows content type 2.
        viewModel.error.observe(this, error -> {
            errorLayout.setErrorContent(2);
        });


    }


}
