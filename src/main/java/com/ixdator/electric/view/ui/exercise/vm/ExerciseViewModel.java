/*
 * Keeps the list of questions shown during practice and extends it as the user scrolls. setData
 * seeds the list. Each queryExerciseList call fetches a batch and either appends it (flag 1) or
 * prepends it (any other flag). It numbers the new items so they continue after or come before the
 * existing numbers, then posts the whole list to listData.
 */
package com.ixdator.electric.view.ui.exercise.vm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class ExerciseViewModel extends IAViewModel {
    public final MutableLiveData<List<ExerciseBean>> listData=new MutableLiveData<>();
    public final MutableLiveData<String> error=new MutableLiveData<>();
    /**
     * This list is held by reference: setData stores the caller's list, so a later append changes
     * that same list.
     */
    private List<ExerciseBean> data=new ArrayList<>();

    public ExerciseViewModel(@NonNull Application application, @NonNull IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void setData(List<ExerciseBean> data) {
        this.data=data;
    }

    /**
     * 获取题目列表
     * @param type 面板类型
     * @param quesiontNum 题目坐标
     * @param flag //1表示往下滑动 2反之
     */
    public void queryExerciseList(int type, int quesiontNum, int flag, int subType) {
        Activity activity=AppManager.getCurrentActivity();
        HttpClient.getInstance()
                .queryExerciseList(type,quesiontNum,flag, UniversalID.getUniversalID(activity),subType)
                .subscribe(new DialogObserver<HttpResult<List<ExerciseBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ExerciseBean>> listHttpResult, boolean success) {
                        if (success){
                            List<ExerciseBean> newQuestions=listHttpResult.getData();
                            // An empty or missing batch only shows a toast; neither listData nor
                            // error is set.
                            if (newQuestions==null||newQuestions.size()==0){
                                ToastUtil.show("没有更多习题了");
                                return;
                            }

                            if (flag==1){
                                for (int i = 0; i < newQuestions.size(); i++) {
                                    // Appended items count up from quesiontNum: with quesiontNum
                                    // 11 and three items, they get 11, 12 and 13.
                                    newQuestions.get(i).setPosition(quesiontNum+i);
                                }
                                data.addAll(newQuestions);
                            }else {
                                for (int i = newQuestions.size()-1; i >=0; i--) {
                                    // Prepended items end just below quesiontNum: with quesiontNum
                                    // 11 and three items, i = 0, 1 and 2 give 8, 9 and 10.
                                    newQuestions.get(i).setPosition(quesiontNum-(newQuestions.size()-i));
                                }
                                // The existing items are added after the new ones and the new list
                                // becomes data, so the old list object is left unchanged rather
                                // than modified.
                                newQuestions.addAll(data);
                                data=newQuestions;
                            }
                            listData.setValue(data);
                        }else {
                            // Code -2 opens ActivateActivity, and on every failure error is set
                            // and the message is shown.
                            if (listHttpResult.getCode()==-2){
                                startActivity(ActivateActivity.class);
                            }
                            error.setValue("error");
                            ToastUtil.show(listHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        error.setValue("error");
                    }
                });
    }
}
