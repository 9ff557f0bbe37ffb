package com.altebex.bean;

import java.io.Serializable;

/**
 * One video item. Serializable, as it travels in an Intent as "selectedSong".
 */
public class CategoryDetailBean implements Serializable {

    private String name;
    private String imgurl;
    private String tag;
    private String videourl;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getTag() {
        return tag;
    }

    public String getVideourl() {
        return videourl;
    }
}
