/*
 * Carries one ExerciseBean as an event payload; both constructors and the setter store the
 * reference directly, so the bean is shared rather than copied.
 */
package com.ixdator.electric.io.event;

import com.ixdator.electric.io.entity.ExerciseBean;

import java.io.Serializable;

public class NextQuestionEvent implements Serializable {
    private ExerciseBean exerciseBean;

    public NextQuestionEvent() {
    }

    public NextQuestionEvent(ExerciseBean exerciseBean) {
        this.exerciseBean = exerciseBean;
    }

    public ExerciseBean getExerciseBean() {
        return exerciseBean;
    }

    public void setExerciseBean(ExerciseBean exerciseBean) {
        this.exerciseBean = exerciseBean;
    }
}
