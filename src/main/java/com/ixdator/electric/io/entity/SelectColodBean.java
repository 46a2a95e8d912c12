/*
 * Serializable pair of a code id and a telephone string, exposed through plain getters and
 * setters.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

public class SelectColodBean implements Serializable {

    private String codeId;
    private String tel;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
