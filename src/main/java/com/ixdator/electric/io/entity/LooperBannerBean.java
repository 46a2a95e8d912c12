/*
 * Concrete banner entry that maps its private fields onto the accessors declared in
 * LooperBaseBean; resId stays 0 when not set.
 */
package com.ixdator.electric.io.entity;

public class LooperBannerBean  extends LooperBaseBean{

    private String outLink;
    private String title;
    private String picUrl;
    private int resId; // drawable资源id


    @Override
    public String getTile() {
        return title;
    }

    @Override
    public String getImgUrl() {
        return picUrl;
    }

    @Override
    public int getImgRes() {
        return resId;
    }

    @Override
    public String getLinkUrl() {
        return outLink;
    }
}
