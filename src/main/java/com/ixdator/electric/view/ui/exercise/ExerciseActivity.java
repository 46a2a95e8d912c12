/*
 * Shows practice questions of one type in a horizontal pager, starting from a list passed in the
 * intent, and loads more questions when the user reaches either end. formerQuestionNum is the
 * question number of page 0, so the shown question is formerQuestionNum plus the page index.
 * Reaching the first or last page locks swiping and asks the view model for the previous (flag 2)
 * or next (flag 1) batch. The list observer then rebases formerQuestionNum and uses
 * scrollCurrentPosition to return to the same question. The last question number is saved per type
 * when the activity is destroyed.
 */
package com.ixdator.electric.view.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModelProviders;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityExerciseBinding;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.event.NextQuestionEvent;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.view.ui.exercise.adapter.ExerciseVp2Adapter;
import com.ixdator.electric.view.ui.exercise.vm.ExerciseViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseActivity extends IABindingActivity<ExerciseViewModel, ActivityExerciseBinding> {

    private ExerciseVp2Adapter vpAdapter;
    /**
     * Null until getTranse reads the serialized list from the intent; later replaced by each
     * loaded batch.
     */
    private List<ExerciseBean> listData;
    /**
     * Question number of page 0; set from the "current_position" extra first, then from each new
     * batch's first item.
     */
    private int formerQuestionNum;
    private int subType;
    /**
     * Defaults to -1 when the extra is missing; any value other than 1 gets the judgement title
     * and the judgement save in onDestroy.
     */
    private int type; //1.选择题  2.判断题
    /**
     * Records which direction the last batch request went, 1 forward and 2 backward, so
     * scrollCurrentPosition knows what to search for.
     */
    private int flag;
    /**
     * formerQuestionNum plus the selected page; for forward loads it holds one more than the last
     * shown question while the request is pending.
     */
    private int currentQuestionNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exercise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (!UserManager.getInstance().userCanScreenshot()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Must run first: listData, type and subType are all read by the next steps.
        getTranse();
        viewModel.setData(listData);
        initVpData();
        setObservable();

    }

    @Override
    public ExerciseViewModel createViewModel() {
        return createViewModel(ExerciseViewModel.class);
    }

    public void setObservable() {
        viewModel.listData.observe(this, questions -> {

            listData = questions;

            // Rebases numbering on the new batch, so page indexes again map to question numbers by
            // adding this value.
            formerQuestionNum = listData.get(0).getPosition();

            // Computed after listData is replaced, so the search runs over the new batch.
            int index = scrollCurrentPosition();
            vpAdapter.setData(questions);
            dataBinding.vp.setUserInputEnabled(true);
            // Jumps without animation to the question the user was on, which fires onPageSelected
            // again and recomputes currentQuestionNum.
            dataBinding.vp.setCurrentItem(index, false);

        });

        // On a failed load, unlocks the swiping that onPageSelected locked, so the pager is not
        // left frozen.
        viewModel.error.observe(this, s -> dataBinding.vp.setUserInputEnabled(true));

    }

    /**
     * 在新加载的列表中查找当前题目对应的页码, 找不到时返回0
     */
    private int scrollCurrentPosition() {

        // Example: formerQuestionNum 11 with 10 pages; page 9 gives question 20, raised to 21 for
        // the forward request, so flag 1 searches for 21 - 1 = 20. Going back from page 0 leaves
        // currentQuestionNum at 11, so flag 2 searches for 11.
        for (int i = 0; i < listData.size(); i++) {

            ExerciseBean checkedData = listData.get(i);

            if (flag == 1) {
                if (checkedData.getPosition() == currentQuestionNum-1) {
                    return i;
                }
            }else {
                if (checkedData.getPosition() == currentQuestionNum) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void getTranse() {

        Intent intent = getIntent();

        if (intent != null) {
            listData = (List<ExerciseBean>) intent.getSerializableExtra("question_list");

            // Defaults to 0 when the extra is absent.
            formerQuestionNum = intent.getIntExtra("current_position", 0);

            subType = intent.getIntExtra("question_sub_type", 1);

            type = intent.getIntExtra("question_type", -1);

            if (type == 1) {
                titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "选择题");
            } else {
                titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, "判断题");
            }

        }
    }

    private void initVpData() {
        vpAdapter = new ExerciseVp2Adapter(false, IAViewModelProviders.of(this, getCommonViewModel()));
        dataBinding.vp.setAdapter(vpAdapter);
        vpAdapter.setData(listData);
        dataBinding.vp.setUserInputEnabled(true);
        dataBinding.vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        dataBinding.vp.setCurrentItem(0, false);
        dataBinding.vp.setPageTransformer(mAnimator);

        dataBinding.vp.registerOnPageChangeCallback(callback);

    }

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
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // With formerQuestionNum 11, page 3 gives question 14.
            currentQuestionNum = formerQuestionNum+position;

            // No batch is requested for question 1, even when that page is also the last one.
            if (currentQuestionNum == 1) {
                return;
            }

            // 滑到首页或末页时加载前一批或后一批题目
            if (position == 0 || position == listData.size()-1) {
                // Stays locked until the list or error observer unlocks it.
                dataBinding.vp.setUserInputEnabled(false);
                flag = 1;
                if (position == 0) {
                    flag = 2;
                }else {
                    // A forward request asks from the question after the last one shown.
                    currentQuestionNum+=1;
                }

                viewModel.queryExerciseList(type,currentQuestionNum,flag,subType);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // Same rule as the exam screen: swiping stays locked while the current question has no
            // user check.
            if (TextUtils.isEmpty(listData.get(dataBinding.vp.getCurrentItem()).getUserCheck())) {
                dataBinding.vp.setUserInputEnabled(false);
            } else {
                dataBinding.vp.setUserInputEnabled(true);
            }

            super.onPageScrollStateChanged(state);
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            dataBinding.vp.setUserInputEnabled(true);

            // Advances the page like the exam screen but keeps no score.
            if (msg.what == 2){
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
                        if (event.getExerciseBean() == null){
                            handler.sendEmptyMessage(1);
                        }else {
                            handler.sendEmptyMessageDelayed(2,1000);
                        }
                    }
                },
        };
    }

    @Override
    protected void onDestroy() {

        // Choice questions and judgement questions each keep their own saved index.
        if (type == 1) {
            UserManager.getInstance().saveUserChoiceQuestionIndex(currentQuestionNum);
        }else {
            UserManager.getInstance().saveUserJudgeQuestionIndex(currentQuestionNum);
        }

        super.onDestroy();
    }
}
