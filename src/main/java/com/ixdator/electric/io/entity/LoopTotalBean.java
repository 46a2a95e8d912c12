/*
 * Serializable container pairing banner entries with telephone-code entries; both lists stay null
 * until their setters are called.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;
import java.util.List;

public class LoopTotalBean implements Serializable {

    private List<LooperBannerBean> picList;
    private List<TelCodeListBean> telCodeList;

    public List<LooperBannerBean> getPicList() {
        return picList;
    }

    public void setPicList(List<LooperBannerBean> picList) {
        this.picList = picList;
    }

    public List<TelCodeListBean> getTelCodeList() {
        return telCodeList;
    }

    public void setTelCodeList(List<TelCodeListBean> telCodeList) {
        this.telCodeList = telCodeList;
    }
}
