/*
 * Serializable notice record holding an id and its text, both strings read and written through
 * getters and setters.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    private String id;
    private String noticeInfor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeInfor() {
        return noticeInfor;
    }

    public void setNoticeInfor(String noticeInfor) {
        this.noticeInfor = noticeInfor;
    }
}
