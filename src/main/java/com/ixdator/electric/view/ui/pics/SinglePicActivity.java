/*
 * Shows one zoomable image, titled "电路图", whose path arrives in the "pic_url" intent extra.
 * Screenshots are blocked unless the user manager allows them, and the full URL is handed to the
 * view model's observable for the layout to load.
 */
package com.ixdator.electric.view.ui.pics;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivitySinglePicBinding;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.pics.vm.SinglePicViewModel;

public class SinglePicActivity extends IABindingActivity<SinglePicViewModel, ActivitySinglePicBinding> {

    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!UserManager.getInstance().userCanScreenshot()) {
            // 不允许截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "电路图");
        getTrans();
        dataBinding.imgItem.enable();
        dataBinding.imgItem.setMaxScale(8f);
        // The extra is appended to Constants.BASE_URL, so "pic_url" holds only the part after the
        // base; zoom is capped at 8 here.
        viewModel.imgUrlObservable.set(Constants.BASE_URL + imgUrl);
    }

    private void getTrans() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent is null, imgUrl stays null.
            imgUrl = intent.getStringExtra("pic_url");
        }
    }

    @Override
    public SinglePicViewModel createViewModel() {
        return createViewModel(SinglePicViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_pic;
    }
}
