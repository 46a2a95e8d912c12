/*
 * Drives the practice home screen. clickEvent routes a tap by homeType. For 0 it asks for an exam
 * difficulty and opens ExamActivity with the matching sub type. For 1 and 2 it fetches a batch of
 * questions, starting from the index UserManager keeps for that type, and opens ExerciseActivity
 * with them. rgChangeCheckedLiveData updates the two sub type fields that clickEvent sends for
 * types 1 and 2.
 */
package com.ixdator.electric.view.ui.exercise.vm;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.view.ui.exercise.ExamActivity;
import com.ixdator.electric.view.ui.exercise.ExerciseActivity;
import com.ixdator.electric.view.ui.home.ActivateActivity;

import java.io.Serializable;
import java.util.List;

public class ExerciseHomeViewModel extends IAViewModel {
    /**
     * This is the sub type sent with type 1 requests. It starts at 1, and only
     * rgChangeCheckedLiveData changes it, to 1 or 2.
     */
    public final ObservableField<Integer> choiceQuestionType=new ObservableField<>(1);
    public final ObservableField<Integer> judgmentQuestionType=new ObservableField<>(1);
    private int selectedDifficultyIndex=0;

    public ExerciseHomeViewModel(@NonNull Application application, @NonNull IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * homeType values other than 0, 1 and 2 do nothing.
     */
    public void clickEvent(View view,int homeType) {
        switch (homeType){
            case 0:
                String[] items = new String[]{"高压题","低压题"};
                // A local, so the view model keeps no dialog (and no activity) once it is gone.
                Dialog alertDialog=new AlertDialog.Builder(AppManager.getCurrentActivity())
                        .setTitle("您要进行哪种难度的模拟考试？")
                        // Opens on the choice remembered from the last opening, so the item
                        // shown as checked is the one that is sent.
                        .setSingleChoiceItems(items, selectedDifficultyIndex, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                selectedDifficultyIndex=which;
                            }})
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                // The item order and sub type are reversed: index 0, the first
                                // item, sends 2, and index 1 sends 1.
                                if (selectedDifficultyIndex==0){
                                    intent.putExtra("question_sub_type",2);
                                }else {
                                    intent.putExtra("question_sub_type",1);
                                }
                                startActivity(ExamActivity.class,intent);
                            }
                        }).create();
                alertDialog.show();
                break;
            case 1:
                // Types 1 and 2 differ only in the saved index and the sub type field they pass.
                queryExerciseList(view,homeType, UserManager.getInstance().userChoiceQuestionIndex(), choiceQuestionType.get());
                break;
            case 2:
                queryExerciseList(view,homeType,UserManager.getInstance().userJudgeQuestionIndex(),judgmentQuestionType.get());
                break;
        }
    }

    /**
     * This method always requests with flag 1. On success the questions are numbered from position
     * onward; for example, position 5 with three questions gives 5, 6 and 7. ExerciseActivity then
     * receives the list together with position, type and subType.
     */
    public void queryExerciseList(View view, int type, int position, int subType) {
        HttpClient.getInstance()
                .queryExerciseList(type,position,1, UniversalID.getUniversalID(view.getContext()).trim(),subType)
                .subscribe(new DialogObserver<HttpResult<List<ExerciseBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ExerciseBean>> listHttpResult, boolean success) {
                        if (success){
                            List<ExerciseBean> data=listHttpResult.getData();
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setPosition(position+i);
                            }
                            Intent intent = new Intent();
                            // The cast requires the list returned in the response to be
                            // Serializable at run time; otherwise it throws a ClassCastException.
                            intent.putExtra("question_list", (Serializable) data);
                            intent.putExtra("current_position", position);
                            intent.putExtra("question_type", type);
                            intent.putExtra("question_sub_type", subType);
                            startActivity(ExerciseActivity.class,intent);
                        }else {
                            // For other failure codes, this callback shows nothing and opens
                            // nothing.
                            if (listHttpResult.getCode()==-2){
                                startActivity(ActivateActivity.class);
                            }
                        }
                    }

                });
    }

    /**
     * Picks the field by group id, then the value by checked id. An id that neither inner switch
     * handles leaves the field as it was.
     */
    public void rgChangeCheckedLiveData(RadioGroup radioGroup, int checkedId) {
        switch (radioGroup.getId()){
            case R.id.choiceRG:
                switch (checkedId){
                    case R.id.cbD1:
                        choiceQuestionType.set(1);
                        break;
                    case R.id.cbG1:
                        choiceQuestionType.set(2);
                        break;
                }
                break;
            case R.id.judgmentRG:
                switch (checkedId){
                    case R.id.cbD2:
                        judgmentQuestionType.set(1);
                        break;
                    case R.id.cbG2:
                        judgmentQuestionType.set(2);
                        break;
                }
                break;
        }
    }
}
