/*
 * Runs a mock exam as a horizontal ViewPager2 of question pages, loaded by the view model for the
 * sub type passed in the intent. onCreate sets up the pager and observers before it requests the
 * list, because each result replaces both listData and the adapter's data. Swiping is locked while
 * the current question has no user check. A NextQuestionEvent then unlocks it through the handler,
 * and a non-null bean also adds 2 to the score and moves on after one second. The commit control
 * is shown only on the last page.
 */
package com.ixdator.electric.view.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityExamBinding;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.event.NextQuestionEvent;
import com.ixdator.electric.utils.LogUtil;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.exercise.adapter.ExerciseVp2Adapter;
import com.ixdator.electric.view.ui.exercise.vm.ExamViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamActivity extends IABindingActivity<ExamViewModel, ActivityExamBinding> {

    /**
     * Starts empty and is replaced by each loaded list; the page callbacks read it to find the
     * last page and the current question's check.
     */
    private List<ExerciseBean> listData = new ArrayList<>();
    private ExerciseVp2Adapter vpAdapter;
    /**
     * Falls back to 1 when the intent has no extra; the same value is used for the first load and
     * for every retry.
     */
    private int subType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays when the user
        // may not capture the screen.
        if (!UserManager.getInstance().userCanScreenshot()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);

        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "模拟考试");

        // Must run before queryExamList so the request uses the sub type from the intent.
        getTranse();

        setErrorLayout();

        // The adapter has to exist before setObservable, since the list observer writes into it.
        initVpData();

        setObservable();

        viewModel.queryExamList(subType);

    }

    private void getTranse() {

        Intent intent = getIntent();

        if (intent != null) {
            subType = intent.getIntExtra("question_sub_type", 1);
        }

    }

    @Override
    public ExamViewModel createViewModel() {
        return createViewModel(ExamViewModel.class);
    }

    private void setObservable() {

        viewModel.listData.observe(this, questions -> {
            errorLayout.setErrorLayoutGone();
            this.listData = questions;
            vpAdapter.setData(questions);
        });

        //请求失败
        viewModel.error.observe(this, s -> {
            // Only the exact string "error" switches the error layout; other values are ignored.
            if (TextUtils.equals(s, "error")) {
                errorLayout.setErrorContent(2);
            }
        });

        // Any emitted value locks swiping; the value itself is not read.
        viewModel.conntScroll.observe(this, s -> dataBinding.vp.setUserInputEnabled(false));

    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        viewModel.queryExamList(subType);
    }

    private void initVpData() {

        // Passes true here, where ExerciseActivity passes false for the same adapter.
        vpAdapter = new ExerciseVp2Adapter(true, IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.vp.setAdapter(vpAdapter);
        vpAdapter.setData(listData);
        dataBinding.vp.setUserInputEnabled(true);
        dataBinding.vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        dataBinding.vp.setCurrentItem(0, false);
        dataBinding.vp.setPageTransformer(mAnimator);

        dataBinding.vp.registerOnPageChangeCallback(callback);

    }

    /**
     * Shrinks pages as they move off-centre: offset 0 gives scale 1, offset -0.5 gives 0.5, and
     * anything beyond one page away gives 0.
     */
    ViewPager2.PageTransformer mAnimator = (page, position) -> {
        float distance = Math.abs(position);
        float scaleFactor = distance > 1 ? 0f : 1 - distance;
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    };

    ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            LogUtil.i("onPageScrolled   position == "+position + "    positionOffset == "+positionOffset +"   positionOffsetPixels == "+positionOffsetPixels);

        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // With 20 questions only page 19 shows the commit control; an empty list gives -1, so
            // no page does.
            if (position == listData.size() -1) {
                viewModel.commitVisiable.set(View.VISIBLE);
            }else {
                viewModel.commitVisiable.set(View.GONE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // Reads the pager's current item rather than a position argument, so the lock follows
            // whichever page is settled on at each state change.
            if (TextUtils.isEmpty(listData.get(dataBinding.vp.getCurrentItem()).getUserCheck())) {
                dataBinding.vp.setUserInputEnabled(false);
            } else {
                dataBinding.vp.setUserInputEnabled(true);
            }

            super.onPageScrollStateChanged(state);
            LogUtil.i("onPageScrollStateChanged   state == "+state);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every message unlocks swiping, including what 1, which does nothing else.
            dataBinding.vp.setUserInputEnabled(true);

            if (msg.what == 2){
                // Each delayed what 2 adds 2 to the view model's score before animating to the
                // next page.
                viewModel.score+=2;
                dataBinding.vp.setCurrentItem(dataBinding.vp.getCurrentItem() +1,true);
            }

        }
    };

    @Override
    public BaseEventHandler[] genEventHandlers() {
        return new BaseEventHandler[]{
                new BaseEventHandler<NextQuestionEvent>() {
                    @Override
                    @Subscribe(threadMode = ThreadMode.MAIN)
                    public void onEvent(NextQuestionEvent event) {
                        // A null bean only unlocks swiping at once; otherwise what 2 is posted
                        // 1000 ms later, so the page advances after a pause.
                        if (event.getExerciseBean() == null){
                            handler.sendEmptyMessage(1);
                        }else {
                            handler.sendEmptyMessageDelayed(2,1000);
                        }
                    }
                },
        };
    }
}
