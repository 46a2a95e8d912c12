/*
 * Abstract accessor contract for a banner item: title, image URL, drawable resource id and link
 * URL.
 */
package com.ixdator.electric.io.entity;

import java.io.Serializable;

public abstract class LooperBaseBean implements Serializable {
    public abstract String getTile();

    public abstract String getImgUrl();

    public abstract int getImgRes(); // drawable资源id

    public abstract String getLinkUrl();
}
