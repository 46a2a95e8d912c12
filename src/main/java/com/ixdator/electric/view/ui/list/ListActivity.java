/*
 * Shows a refreshable, paged list for a category bean passed in the intent. onCreate connects the
 * view model to the binding, maps the view model's signals onto the refresh layout and the error
 * layout, and attaches the adapter. Only then does it read the intent and start the first load, so
 * the observers and the adapter are in place before any data can arrive. Pull-to-refresh and
 * load-more go to the view model, which reports back through listLiveData, refreshFinish, noMore
 * and error.
 */
package com.ixdator.electric.view.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityListBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.list.adapter.ListDataAdapter;
import com.ixdator.electric.view.ui.list.vm.ListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ListActivity extends IABindingActivity<ListViewModel, ActivityListBinding> implements OnRefreshLoadMoreListener {

    public ListDataAdapter adapter;

    @Override
    public ListViewModel createViewModel() {
        return createViewModel(ListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the user may not take screenshots, FLAG_SECURE blocks screenshots and screen
        // recording of this window; it is set before super.onCreate, so the window has it from the
        // start.
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        setErrorLayout();
        setObservable();
        iniRecycle();
        getTrans();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // autoRefresh plays the refresh animation and calls onRefresh, so a retry follows the same
        // path as a pull-down.
        dataBinding.swipLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    private void setObservable() {
        viewModel.listLiveData.observe(this, list -> adapter.setData(list));
        // One signal ends both indicators, because it does not say whether a refresh or a
        // load-more finished.
        viewModel.refreshFinish.observe(this, (b) -> {
            dataBinding.swipLayout.finishRefresh();
            dataBinding.swipLayout.finishLoadMore();
        });
        viewModel.noMore.observe(this, (b) -> dataBinding.swipLayout.setNoMoreData(true));
        // Only three values are handled and any other string is ignored; "noMore" here has the
        // same effect as the noMore signal.
        viewModel.error.observe(this, s -> {
            if (s.equals("error")) {
                errorLayout.setErrorContent(2);
            } else if (s.equals("noData")) {
                errorLayout.setErrorContent(0);
            } else if (s.equals("noMore")) {
                dataBinding.swipLayout.setNoMoreData(true);
            }
        });
    }

    private void iniRecycle() {
        dataBinding.swipLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ListDataAdapter(IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.newsRCView.setAdapter(adapter);

    }

    private void getTrans() {
        Intent intent = getIntent();
        // The bean may be missing; then a fixed default title is shown and getData receives null.
        HomeRecommendEntity.ListBean data = (HomeRecommendEntity.ListBean) intent.getSerializableExtra("seconde_title");
        if (data == null) {
            titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "分类");
        } else {
            titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, data.title);
        }
        viewModel.getData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the no-more flag first lets load-more fire again after an earlier load reached
        // the last page.
        dataBinding.swipLayout.setNoMoreData(false);
        errorLayout.setErrorLayoutGone();
        viewModel.onRefresh();
    }
}
