/*
 * Exercise record holding a question, four option texts, an answer, a type and an explanation,
 * most of them read-only. Only title, userCheck and position have setters, so these three are the
 * fields client code can change after the object is filled. The class is Serializable, so an
 * instance can be put whole into an Intent or Bundle.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

/**
 * 习题；userCheck（用户所选答案）和 position（题号）只在客户端设置
 */
public class ExerciseBean implements Serializable {

    private String title;
    private String parsing;
    private String optionsA;
    private String optionsB;
    private String optionsC;
    private String optionsD;
    private String answer;
    private String type;
    /**
     * Null until setUserCheck is called. Stored as a plain string, like answer.
     */
    private String userCheck;
    /**
     * Stays 0 until setPosition assigns a number.
     */
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParsing() {
        return parsing;
    }

    public String getOptionsA() {
        return optionsA;
    }

    public String getOptionsB() {
        return optionsB;
    }

    public String getOptionsC() {
        return optionsC;
    }

    public String getOptionsD() {
        return optionsD;
    }

    public String getAnswer() {
        return answer;
    }

    public String getType() {
        return type;
    }

    public String getUserCheck() {
        return userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
