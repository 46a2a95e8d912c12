/*
 * String keys for extras passed between Activities and Fragments. The sender and the receiver must
 * use the same constant for a value to be found.
 */
package com.ixdator.electric.base.global;

//Activity Fragment key
public class ExtraKeys {
    public static final String PICS_LIST = "pics_list";
    public static final String CURRENT_POSITION = "current_position";
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    public static final String SECONDE_TITLE = "seconde_title";
    public static final String QUESTION_TYPE = "question_type";
    public static final String QUESTION_SUB_TYPE = "question_sub_type";
    public static final String QUESTION_LIST = "question_list";

    public static final String TEL = "tel";
    public static final String IS_ACTIVATE = "is_activate";
    /**
     * Same name as Constants.PPT_PATH but a different value ("ppt_path" as a key, not "/ppt/" as a
     * directory), so the import decides which one is meant.
     */
    public static final String PPT_PATH = "ppt_path";
    public static final String PPT_NAME = "ppt_name";
    public static final String PIC_POSITION = "pic_position";
    public static final String PIC_URL = "pic_url";
    /**
     * Keys for flags and user data passed between pages. Each value must be read with the same
     * type it was stored with.
     */
    public static final String TOKEN_INVALID = "token_invalid";
    public static final String ACTIVATE = "activate";
    public static final String LOOPERDATA = "looperdata";
}
