/*
 * Holds the list of wallpaper categories carried in a response's data field.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import com.bramerel.editor.picsart.photocut.bean.WallpaperCategoryBean;

import java.util.List;

public class WallpaperCategoryResultBean {

    public List<WallpaperCategoryBean> data;
}
