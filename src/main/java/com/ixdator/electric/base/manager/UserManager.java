/*
 * Keeps per-user settings in the USER_FILE preference file through SharePreferenceUtil: protocol
 * agreement, a choice-question index, a judge-question index and a screenshot flag. One lazily
 * created shared instance serves them all. Each getter and its save method use the same literal
 * key, so a value saved by one is what the other reads. Getters pass a default (false, 1, 1,
 * false) and cast the returned Object to the matching wrapper type before unboxing.
 */
package com.ixdator.electric.base.manager;

import com.ixdator.electric.utils.SharePreferenceUtil;

/**
 * 用户与应用用户操作管理类
 */
public class UserManager {

    private static UserManager userManager;

    /**
     * Synchronized on the class, so two first callers cannot both see null and create separate
     * instances.
     */
    public static synchronized UserManager getInstance() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    /**
     * 清除用户文件
     */
    public void clear() {
        SharePreferenceUtil.clear(SharePreferenceUtil.SPFILENAME.USER_FILE);
    }

    /**
     * The key only affects the settings below when it equals one of their literal keys, such as
     * "choiceQuestionIndex".
     */
    public void remove(String key) {
        SharePreferenceUtil.remove(SharePreferenceUtil.SPFILENAME.USER_FILE, key);
    }

    public boolean isUserAgreeProtocol() {
        return (Boolean) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "isUserAgreeProtocol", false);
    }

    public void saveUserProtocolAgreeState(boolean agree) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "isUserAgreeProtocol", agree);
    }

    /**
     * Uses its own key, separate from the judge index, so the two question positions are stored
     * independently; the default passed is 1.
     */
    public int userChoiceQuestionIndex() {
        return (Integer) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "choiceQuestionIndex", 1);
    }

    public void saveUserChoiceQuestionIndex(int index) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "choiceQuestionIndex", index);
    }

    public int userJudgeQuestionIndex() {
        return (Integer) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "judgeQuestionIndex", 1);
    }

    public void saveUserJudgeQuestionIndex(int index) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "judgeQuestionIndex", index);
    }

    public boolean userCanScreenshot() {
        return (Boolean) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.USER_FILE, "screenshot", false);
    }

    public void saveUserCanScreenshot(boolean canScreenshot) {
        SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.USER_FILE, "screenshot", canScreenshot);
    }
}
