/*
 * Plays one non-live video full screen. onCreate reads a HomeRecommendEntity.ListBean from the
 * intent extra "seconde_title" and turns it into a VideoPlayEntity holding its title and a URL. It
 * then hands that entity to a PlayerPresenter bound to the video_player_container view. Pause,
 * resume, back, configuration change and destroy are forwarded to the presenter, each behind a
 * null check. Status bar styling is chosen when the window attaches and again on each
 * configuration change: a notched screen in portrait gets a black, fitted status bar, and every
 * other case hides the status bar.
 */
package com.ixdator.electric.videoctrl;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityVideoBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.utils.DeviceUtil;
import com.ixdator.electric.utils.LogUtil;
import com.ixdator.video.ijkplayer.VideoPlayEntity;

public class VideoActivity extends IABindingActivity<IAViewModel, ActivityVideoBinding> {
    private VideoPlayEntity entity;
    private PlayerPresenter playerPresenter;
    private HomeRecommendEntity.ListBean listBean;

    @Override
    public IAViewModel createViewModel() {
        return createViewModel(IAViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When UserManager reports that screenshots are not allowed, FLAG_SECURE keeps this window
        // out of screenshots and screen recordings; the flag is added before super.onCreate runs.
        if (!UserManager.getInstance().userCanScreenshot()) {
           getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Order matters: getTranse must fill entity before initPlayer passes it to requestPlay.
        getTranse();
        initPlayer();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    private void getTranse() {
        // Precondition: the launching intent carries a ListBean under "seconde_title"; listBean is
        // read below with no null check.
        listBean = (HomeRecommendEntity.ListBean) getIntent().getSerializableExtra("seconde_title");

        entity = new VideoPlayEntity();
        entity.desc = "";
        entity.isLive = false;
        entity.title = listBean.title;
        // The URL comes from imgUrl. A value starting with "http" (which includes "https") is used
        // as is, and a relative path such as "/v/a.mp4" gets Constants.BASE_URL in front. A null
        // or empty imgUrl leaves entity.url unset.
        if (!TextUtils.isEmpty(listBean.imgUrl)) {
            if (listBean.imgUrl.startsWith("http")) {
                entity.url = listBean.imgUrl;
            } else {
                entity.url = Constants.BASE_URL + listBean.imgUrl;
            }

        }
    }

    private void initPlayer() {
        playerPresenter = new PlayerPresenter(this, findViewById(R.id.video_player_container));
        playerPresenter.requestPlay(entity);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (playerPresenter != null) {
            playerPresenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerPresenter != null) {
            playerPresenter.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance at back. If it returns true the press is consumed
        // and the activity stays open; otherwise the default handling runs.
        if (playerPresenter != null && playerPresenter.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks the initial status bar style once the window exists, using the same notch rule as
        // a configuration change in portrait.
        if (DeviceUtil.hasNotchInScreen(this)) {
            setNotchStatuBar();
        } else {
            setStatuBar();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (playerPresenter != null) {
            playerPresenter.onConfigurationChanged();
        }
        if (playerPresenter != null) {
            playerPresenter.onConfigurationChanged();
        }
        LogUtil.i("横竖屏==》" + (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "竖屏" : "横屏"));
        // In portrait the notch check decides the style; in landscape the status bar is always
        // hidden, even on a notched screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (DeviceUtil.hasNotchInScreen(this)) {
                setNotchStatuBar();
            } else {
                setStatuBar();
            }
        } else {
            setStatuBar();
        }
    }


    private void setStatuBar() {
        // Resets earlier settings and hides the status bar; with fitsSystemWindows false the
        // content is laid out over the status bar area.
        ImmersionBar.with(this)
                .reset() //重置所有沉浸式操作，并保存之前配置的参数。
                .fitsSystemWindows(false) //使用该属性必须指定状态栏颜色，不然状态栏透明，很难看。
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .init();
    }


    private void setNotchStatuBar() {
        // On a notched screen the status bar stays visible and black, with dark icons and text;
        // fitsSystemWindows true keeps the content below it.
        ImmersionBar.with(this)
                .reset() //重置所有沉浸式操作，并保存之前配置的参数。
                .statusBarColor(R.color.black)  //状态栏颜色，不写默认透明色
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true) //使用该属性必须指定状态栏颜色，不然状态栏透明，很难看。
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy; the null check covers a destroy that
        // happens before initPlayer ran.
        if (playerPresenter != null) {
            playerPresenter.onDestory();
        }
    }


}
