/*
 * Holds the state of one question page and grades the learner's pick. setData stores the question
 * and fills the option texts. rgChangeCheckedLiveData reacts to a radio check: it records the pick
 * on the bean, locks the group and posts a NextQuestionEvent, which carries the bean only when the
 * pick matches the answer. On a wrong pick, setError also shows the answer tip, checks the correct
 * button, marks the chosen one and sets isCheck, so later check changes are ignored.
 */
package com.ixdator.electric.view.ui.exercise.vm;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.event.NextQuestionEvent;

import org.greenrobot.eventbus.EventBus;

public class AdapterExerciseItemViewModel extends IAViewModel {
    /**
     * This is the same object that setData places in exerciseBeanObservable, and the pick is
     * written to it through setUserCheck.
     */
    private ExerciseBean bean;
    public ObservableField<ExerciseBean> exerciseBeanObservable=new ObservableField<>();
    public ObservableField<String> aObservable=new ObservableField<>();
    public ObservableField<String> bObservable=new ObservableField<>();
    public ObservableField<String> cObservable=new ObservableField<>();
    public ObservableField<String> dObservable=new ObservableField<>();
    /**
     * Only setError fills this, with the correct answer; for example, answer "B" gives
     * "答错了，正确答案：B".
     */
    public ObservableField<String> errorTipObservable=new ObservableField<>();
    /**
     * Only setError sets this to true, and this class never resets it; once it is true,
     * rgChangeCheckedLiveData returns at once. A correct pick leaves it false and relies on the
     * disabled buttons instead.
     */
    private boolean isCheck=false;

    public AdapterExerciseItemViewModel(@NonNull Application application, @NonNull IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * Each non-empty option is shown with its letter prefix, e.g. "xx" becomes "A、xx"; one that
     * already starts with its letter is shown as it is. An empty option leaves that field unchanged.
     */
    public void setData(ExerciseBean bean){
        this.bean=bean;
        exerciseBeanObservable.set(bean);
        if (!TextUtils.isEmpty(bean.getOptionsA())){
            if (!bean.getOptionsA().startsWith("A")){
                aObservable.set("A、"+bean.getOptionsA());
            } else {
                aObservable.set(bean.getOptionsA());
            }
        }
        if (!TextUtils.isEmpty(bean.getOptionsB())){
            if (!bean.getOptionsB().startsWith("B")){
                bObservable.set("B、"+bean.getOptionsB());
            } else {
                bObservable.set(bean.getOptionsB());
            }
        }
        if (!TextUtils.isEmpty(bean.getOptionsC())){
            if (!bean.getOptionsC().startsWith("C")){
                cObservable.set("C、"+bean.getOptionsC());
            } else {
                cObservable.set(bean.getOptionsC());
            }
        }
        if (!TextUtils.isEmpty(bean.getOptionsD())){
            if (!bean.getOptionsD().startsWith("D")){
                dObservable.set("D、"+bean.getOptionsD());
            } else {
                dObservable.set(bean.getOptionsD());
            }
        }
    }
    /**
     * Handles a check in the options group. For type "1", cbA to cbD map to the letters A to D;
     * for any other type, cbA maps to "对" and cbB to "错". The second argument to setError is the
     * child index of the picked button (0, 2, 4 or 6), which matches the even-index layout that
     * setError and clickAbleFalse walk.
     */
    public void rgChangeCheckedLiveData(RadioGroup radioGroup, int checkedId) {
        if (isCheck) return;
        ExerciseBean bean=exerciseBeanObservable.get();
        if (bean.getType().equals("1")){
            switch (checkedId){
                case R.id.cbA:
                    // The pick is recorded before grading, so the bean keeps it whether it is
                    // right or wrong.
                    this.bean.setUserCheck("A");
                    if (bean.getAnswer().equals("A")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));

                    }else {
                        setError(radioGroup,0);
                        EventBus.getDefault().post(new NextQuestionEvent());

                    }
                    break;
                case R.id.cbB:
                    this.bean.setUserCheck("B");
                    if (bean.getAnswer().equals("B")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));

                    }else {
                        setError(radioGroup,2);
                        EventBus.getDefault().post(new NextQuestionEvent());
                    }
                    break;
                case R.id.cbC:
                    this.bean.setUserCheck("C");
                    if (bean.getAnswer().equals("C")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));

                    }else {

                        setError(radioGroup,4);
                        EventBus.getDefault().post(new NextQuestionEvent());
                    }
                    break;
                case R.id.cbD:
                    this.bean.setUserCheck("D");
                    if (bean.getAnswer().equals("D")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));
                    }else {
                        setError(radioGroup,6);
                        EventBus.getDefault().post(new NextQuestionEvent());
                    }
                    break;
            }
        }else {
            // In the true/false branch only cbA and cbB are handled, so any other checked id
            // records nothing and posts no event.
            switch (checkedId){
                case R.id.cbA:
                    this.bean.setUserCheck("对");
                    if (bean.getAnswer().equals("对")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));
                    }else {
                        setError(radioGroup,0);
                        EventBus.getDefault().post(new NextQuestionEvent());
                    }
                    break;

                case R.id.cbB:
                    this.bean.setUserCheck("错");
                    if (bean.getAnswer().equals("错")){
                        clickAbleFalse(radioGroup);
                        EventBus.getDefault().post(new NextQuestionEvent(bean));

                    }else {
                        setError(radioGroup,2);
                        EventBus.getDefault().post(new NextQuestionEvent());

                    }
                    break;

            }
        }
    }
    /**
     * noTrue is the child index of the wrong pick, and that button gets the fail icon on its left.
     * Every even-index child is then disabled, so the RadioButtons must sit at indices 0, 2, 4 and
     * 6 for A to D (or 对 and 错). An answer outside those values checks nothing but still locks the
     * group.
     */
    private void setError(RadioGroup radioGroup,int noTrue){
        ExerciseBean bean=exerciseBeanObservable.get();
        errorTipObservable.set("答错了，正确答案："+bean.getAnswer());
        // isCheck is set before the setChecked calls below, so any check change they raise is
        // ignored by rgChangeCheckedLiveData.
        isCheck=true;
        if (bean.getType().equals("1")){//选择题
            //设置正确答案选中
            switch (bean.getAnswer()){
                case "A":
                    RadioButton cbA=(RadioButton)radioGroup.getChildAt(0);
                    cbA.setChecked(true);
                    break;
                case "B":
                    RadioButton cbB=(RadioButton)radioGroup.getChildAt(2);
                    cbB.setChecked(true);
                    break;
                case "C":
                    RadioButton cbC=(RadioButton)radioGroup.getChildAt(4);
                    cbC.setChecked(true);
                    break;
                case "D":
                    RadioButton cbD=(RadioButton)radioGroup.getChildAt(6);
                    cbD.setChecked(true);
                    break;
            }
        }else {//判断题
            switch (bean.getAnswer()){
                case "对":
                    RadioButton cbA=(RadioButton)radioGroup.getChildAt(0);
                    cbA.setChecked(true);
                    break;
                case "错":
                    RadioButton cbB=(RadioButton)radioGroup.getChildAt(2);
                    cbB.setChecked(true);
                    break;
            }
        }
        // i steps by 2, so odd-index children are neither marked nor disabled.
        for (int i = 0; i < radioGroup.getChildCount(); i+=2) {
            View childView=radioGroup.getChildAt(i);
            if (i==noTrue){
                if (childView instanceof RadioButton){
                    //标记用户选错的选项
                    Drawable drawable=childView.getContext().getDrawable(R.mipmap.icon_fail_choice);
                    ((RadioButton) childView).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }
            }
            childView.setEnabled(false);
        }
    }
    /**
     * Used on a correct pick. It disables the same even-index children as setError, but it leaves
     * isCheck false and adds no marks.
     */
    private void clickAbleFalse(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i+=2) {
            View childView=radioGroup.getChildAt(i);
            childView.setEnabled(false);
        }
    }
}
