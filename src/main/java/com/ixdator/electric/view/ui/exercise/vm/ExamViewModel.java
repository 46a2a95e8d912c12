/*
 * Loads a mock exam and reports the score. On success, queryExamList numbers the returned
 * questions from 1 and posts them to listData; on failure it posts "error" to error. commitData
 * shows the score in a toast, hides the submit control and posts to conntScroll for observers to
 * react.
 */
package com.ixdator.electric.view.ui.exercise.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.view.ui.home.ActivateActivity;

import java.util.List;

public class ExamViewModel extends IAViewModel {
    public final MutableLiveData<List<ExerciseBean>> listData=new MutableLiveData<>();
    public final MutableLiveData<String> error=new MutableLiveData<>();
    public final MutableLiveData<String> conntScroll=new MutableLiveData<>();
    /**
     * The submit control starts hidden.
     */
    public final ObservableField<Integer> commitVisiable=new ObservableField<>(View.GONE);
    /**
     * commitData reads this value, but nothing in this class changes it, so it stays 0 unless it
     * is set from outside.
     */
    public int score=0;

    public ExamViewModel(@NonNull Application application, @NonNull IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void queryExamList(int subType) {
        HttpClient.getInstance()
                .queryExamList(subType, UniversalID.getUniversalID(AppManager.getCurrentActivity()).trim())
                .subscribe(new DialogObserver<HttpResult<List<ExerciseBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ExerciseBean>> listHttpResult, boolean success) {
                        if (success){
                            List<ExerciseBean> data=listHttpResult.getData();
                            // Positions are 1-based in list order: three questions get 1, 2 and 3,
                            // and an empty list is posted as it is.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setPosition(i+1);
                            }
                            listData.setValue(data);
                        }else {
                            error.setValue("error");
                            ToastUtil.show(listHttpResult.getMessage());
                            // Code -2 also opens ActivateActivity, after the error is posted and
                            // the message is shown.
                            if (listHttpResult.getCode()==-2){
                                startActivity(ActivateActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first, and then observers of error are told that the
                        // load failed.
                        super.onError(throwable);
                        error.setValue("error");
                    }
                });
    }

    public void commitData() {
        ToastUtil.show("本次模拟考试得分共计"+score);
        commitVisiable.set(View.GONE);
        // setValue notifies observers even when the same string is set again, so every submit is
        // signalled.
        conntScroll.setValue("connt");
    }
}
