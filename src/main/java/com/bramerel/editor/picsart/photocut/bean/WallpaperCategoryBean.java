/*
 * Holds a category's fields as the strings the answer gives. order_num and create_time are not
 * parsed here. checked is the one field with a setter, and a list uses it to mark the shown
 * category.
 */
package com.bramerel.editor.picsart.photocut.bean;

import core.kit.adapter.entity.MultiItemBean;

/**
 * One wallpaper category as the category list answers it; checked marks the category shown.
 */
public class WallpaperCategoryBean extends MultiItemBean {
    public String id;
    public String name;
    /**
     * The value is kept as text, so sorting by it compares strings: "10" comes before "9".
     */
    public String order_num;
    public String tag;
    public String create_time;
    public boolean checked;

    public WallpaperCategoryBean(String id, String name, String order_num, String tag, String create_time, boolean checked) {
        this.id = id;
        this.name = name;
        this.order_num = order_num;
        this.tag = tag;
        this.create_time = create_time;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
