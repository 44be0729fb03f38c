/*
 * One page of Unsplash wallpaper results, with the total result count and the total page count.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import com.bramerel.editor.picsart.photocut.bean.UnSplashWallpaperBean;

import java.util.List;

public class UnSplashWallpaperItemsResultBean {

    public int total;
    public int total_pages;
    public List<UnSplashWallpaperBean> results;
}
