/*
 * Holds the list of wallpaper items carried in a response's data field.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import com.bramerel.editor.picsart.photocut.bean.WallpaperItemBean;

import java.util.List;

public class WallpaperItemsResultBean {

    public List<WallpaperItemBean> data;
}
