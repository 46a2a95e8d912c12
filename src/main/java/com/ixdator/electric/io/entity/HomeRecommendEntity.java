/*
 * Serializable container for a home recommendation response: telephone-code entries plus separate
 * image, PDF and video lists. All four lists share ListBean, so items differ only by their field
 * values.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;
import java.util.List;

public class HomeRecommendEntity implements Serializable {

    private List<TelCodeListBean> telCodeList;
    private List<ListBean> imageList;
    private List<ListBean> pdfList;
    private List<ListBean> videoList;

    public List<TelCodeListBean> getTelCodeList() {
        return telCodeList;
    }

    public void setTelCodeList(List<TelCodeListBean> telCodeList) {
        this.telCodeList = telCodeList;
    }

    public List<ListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ListBean> imageList) {
        this.imageList = imageList;
    }

    public List<ListBean> getPdfList() {
        return pdfList;
    }

    public void setPdfList(List<ListBean> pdfList) {
        this.pdfList = pdfList;
    }

    public List<ListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<ListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * One recommended item; its public string fields are read directly rather than through
     * accessors, and each field stays null when not set.
     */
    public static class ListBean implements Serializable{
        public String  type;
        public String id;
        public String title;
        public String imgUrl;
        public String logoUrl;
        public String addTime;
    }

}
