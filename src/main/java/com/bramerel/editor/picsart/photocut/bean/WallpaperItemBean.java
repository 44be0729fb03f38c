/*
 * Holds one wallpaper record as public strings plus a list of RData entries.
 * PicItemBean.OfWallpaper reads only utag, url and url_thumb from it.
 */
package com.bramerel.editor.picsart.photocut.bean;

import core.kit.adapter.entity.MultiItemBean;

import java.util.List;

public class WallpaperItemBean extends MultiItemBean {

    public String id;
    public String class_id;
    public String resolution;
    public String url_mobile;
    public String url;
    public String url_thumb;
    public String url_mid;
    public String download_times;
    public String imgcut;
    public String tag;
    public String create_time;
    public String update_time;
    public String utag;

    /**
     * This list may be null; toString appends it as it stands, which prints "null" in that case.
     */
    public List<RData> rdata;

    /**
     * Wraps each string field in single quotes but appends rdata without quotes, through the
     * list's own toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WallpaperItemBean{");
        sb.append("id='").append(id).append('\'');
        sb.append(", class_id='").append(class_id).append('\'');
        sb.append(", resolution='").append(resolution).append('\'');
        sb.append(", url_mobile='").append(url_mobile).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", url_thumb='").append(url_thumb).append('\'');
        sb.append(", url_mid='").append(url_mid).append('\'');
        sb.append(", download_times='").append(download_times).append('\'');
        sb.append(", imgcut='").append(imgcut).append('\'');
        sb.append(", tag='").append(tag).append('\'');
        sb.append(", create_time='").append(create_time).append('\'');
        sb.append(", update_time='").append(update_time).append('\'');
        sb.append(", utag='").append(utag).append('\'');
        sb.append(", rdata=").append(rdata);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Groups six image-link strings and has no toString of its own, so each rdata entry prints as
     * a default object string.
     */
    public static class RData {
        public String img_1024_768;
        public String img_1600_900;
        public String img_1280_1024;
        public String img_1366_768;
        public String img_1440_900;
        public String img_1280_800;
    }
}
