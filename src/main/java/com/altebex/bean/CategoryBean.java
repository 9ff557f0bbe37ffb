package com.altebex.bean;

import java.util.List;

/**
 * A category of the shipped data with its items.
 */
public class CategoryBean {

    private int categoryId;
    private String categoryName;
    private List<CategoryDetailBean> data;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CategoryDetailBean> getData() {
        return data;
    }
}
