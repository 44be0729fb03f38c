/*
 * Unwrapped search response holding the matching items and a total count kept as a String, with
 * plain getters, setters and a toString.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import com.bramerel.editor.picsart.photocut.bean.PicItemBean;

import java.util.List;

/**
 * 描述：搜索返回结果，非wrapper
 */
public class SearchResultPicItemBean {

    public List<PicItemBean> items;
    public String totalItems;

    public List<PicItemBean> getItems() {
        return items;
    }

    public String getTotalItems() {
        return totalItems;
    }

    public void setItems(List<PicItemBean> items) {
        this.items = items;
    }

    public void setTotalItems(String totalItems) {
        this.totalItems = totalItems;
    }

    @Override
    public String toString() {
        return "SearchResultPicItemBean{" +
                "items=" + items +
                ", totalItems=" + totalItems +
                '}';
    }
}
