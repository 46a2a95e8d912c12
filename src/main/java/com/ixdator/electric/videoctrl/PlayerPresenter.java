/*
 * Plays a VideoPlayEntity's URL in a VideoView that it adds to a caller-supplied container, and
 * mirrors the host Activity's lifecycle. The host must forward onPause, onResume, onBackPressed,
 * onConfigurationChanged and onDestory. Pause records the position and whether to resume; resume
 * seeks back and restarts. The view is created on the first valid requestPlay and is torn down in
 * onDestory.
 */
package com.ixdator.electric.videoctrl;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.video.ijkplayer.VideoPlayEntity;

/**
 * 在给定容器中用VideoView播放，并处理页面暂停、恢复、返回（横屏全屏时先回竖屏）和销毁
 */
public class PlayerPresenter {
    private final Activity activity;
    private final ViewGroup container;
    private VideoView videoView;
    private MediaController mediaController;
    private VideoPlayEntity entity;
    /**
     * Playback position in milliseconds, captured at pause and used on resume to seek back in
     * non-live streams.
     */
    private int position;
    /**
     * Set only in onPause; while it is false, onResume leaves the video paused.
     */
    private boolean playOnResume;

    public PlayerPresenter(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void requestPlay(VideoPlayEntity entity) {
        this.entity = entity;
        if (entity == null || TextUtils.isEmpty(entity.url)) {
            ToastUtil.show("视频地址为空");
            return;
        }
        // Created once and then reused, so repeated requestPlay calls only switch the source URI
        // on the same view.
        if (videoView == null) {
            videoView = new VideoView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.addView(videoView, params);
            mediaController = new MediaController(activity);
            videoView.setMediaController(mediaController);
            videoView.setKeepScreenOn(true);
        }
        videoView.setVideoURI(Uri.parse(entity.url));
        videoView.start();
    }

    public void onPause() {
        if (videoView == null) {
            return;
        }
        // 正在播放或仍在加载（时长未知）时，回到页面后继续播放；用户手动暂停的保持暂停
        playOnResume = videoView.isPlaying() || videoView.getDuration() <= 0;
        // Captured before pausing so onResume can seek back to this exact point.
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        if (videoView == null || !playOnResume) {
            return;
        }
        // 直播没有进度，直接继续
        if (!entity.isLive && position > 0) {
            // The position > 0 check skips a needless seek when playback was paused at the very
            // start.
            videoView.seekTo(position);
        }
        videoView.start();
    }

    /**
     * @return true表示已处理（横屏时回到竖屏），页面不再关闭
     */
    public boolean onBackPressed() {
        if (isLandscape()) {
            // Requesting portrait locks the orientation from then on; the back press is consumed,
            // so the page stays open.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged() {
        // 控制条依附于旧尺寸，旋转后隐藏，下次点击按新位置显示
        if (mediaController != null) {
            mediaController.hide();
        }
        if (videoView != null) {
            // Lets the view measure again for the container's new size after a rotation.
            videoView.requestLayout();
        }
    }

    public void onDestory() {
        if (videoView != null) {
            // stopPlayback releases the player. Removing and nulling the view lets a later
            // requestPlay build a new one in the same container.
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
        if (mediaController != null) {
            mediaController.hide();
            mediaController = null;
        }
    }

    private boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
