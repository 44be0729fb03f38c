package com.bramerel.editor.picsart.photocut.bean;

import core.kit.adapter.entity.MultiItemBean;

/**
 * One Unsplash photo as the photo search answers it, with the addresses of its sizes.
 */
public class UnSplashWallpaperBean extends MultiItemBean {
    public String id;
    public String description;
    /**
     * Left null when the answer carries no urls, so check it before reading a size.
     */
    public Urls urls;

    public String getDescription() {
        return description;
    }

    public Urls getUrls() {
        return urls;
    }

    /**
     * Each field is one size's address, or null when the answer leaves that size out.
     */
    public static class Urls {
        public String raw;
        public String full;
        public String regular;
        public String small;
        public String thumb;
    }
}
