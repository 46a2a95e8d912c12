/*
 * Shows a web page inside this fragment and switches between the page and an error layout.
 * onActivityCreated binds the view model, prepares the error layout, reads the URL and title from
 * the arguments, publishes the title, configures the WebView and then loads the URL. The
 * WebViewClient resets its isError flag when each page starts, sets it when a load error arrives,
 * and checks it in onPageFinished, so the page is shown only if no error arrived during that load.
 * Tapping the error layout loads the same URL again.
 */
package com.ixdator.electric.view.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingFragment;
import com.ixdator.electric.databinding.FragmentWebBinding;
import com.ixdator.electric.utils.LogUtil;
import com.ixdator.electric.view.ui.fragment.vm.WebViewModel;

public class WebFragment extends IABindingFragment<WebViewModel, FragmentWebBinding> {
    private String url, title;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        setErrorLayout();
        // This must run before the title is set and the page is loaded, because it is what fills
        // url and title; with no arguments both stay null.
        getTrans();
        viewModel.title.set(title);
        initWebView();
        loadData();
    }

    /**
     * The keys "web_url" and "web_title" must match the ones the caller put into the fragment's
     * arguments.
     */
    private void getTrans() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("web_url");
            title = bundle.getString("web_title");
        }

    }

    private void initWebView() {
        WebSettings webSettings = dataBinding.myWebView.getSettings();
        // No cache is used, so each load and each retry goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // Used together with overview mode, this zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        dataBinding.myWebView.setWebViewClient(client);
    }

    private void loadData() {
        LogUtil.i("加载的url == " + url);
        dataBinding.myWebView.loadUrl(url);
    }


    @Override
    public WebViewModel createViewModel() {
        return createViewModel(WebViewModel.class);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // A retry reloads the URL read at creation; it does not re-read the arguments.
        loadData();
    }

    /**
     * The two flags belong to this client and are shared by every page load in this fragment.
     */
    WebViewClient client = new WebViewClient() {
        boolean isSuccess = false;
        boolean isError = false;

        // 覆写shouldOverrideUrlLoading实现内部显示网页
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open in this same WebView, and returning true tells the WebView that this
            // navigation is already handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading();
            isError = false;
            isSuccess = false;
            LogUtil.i("页面开始==" + System.currentTimeMillis());
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // A load error reported during this load leaves the error layout showing. The flag is
            // then cleared so the next load starts clean.
            if (!isError) {
                dismissLoading();
                isSuccess = true;
                errorLayout.setErrorLayoutGone();
                dataBinding.myWebView.setVisibility(View.VISIBLE);
            }
            isError = false;
            LogUtil.i("页面结束==" + System.currentTimeMillis());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A failed image or script leaves the page itself shown.
            if (!request.isForMainFrame()) return;
            isError = true;
            isSuccess = false;
            errorLayout.setErrorContent(2);
            dataBinding.myWebView.setVisibility(View.GONE);
            dismissLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isError = true;
            isSuccess = false;
            errorLayout.setErrorContent(2);
            dataBinding.myWebView.setVisibility(View.GONE);
            dismissLoading();
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;

    }
}
