/*
 * Models a picture entry that extends MultiItemBean and can be passed between Android components
 * as a Parcelable. Static factories turn wallpaper beans from two sources into instances flagged
 * as wallpapers, and one filter drops entries that carry an ad object. Parcel support writes
 * seventeen strings and then gifpic and wallpaper, in a fixed order that the Parcel constructor
 * reads back. checked and nativeExpressAdObj are not written, so a rebuilt copy has checked at 0
 * and no ad object. getItemType and getSafeUrl derive results from title and from the two image
 * URLs.
 */
package com.bramerel.editor.picsart.photocut.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import core.kit.adapter.entity.MultiItemBean;

import java.util.ArrayList;

public class PicItemBean extends MultiItemBean implements Parcelable {
    /**
     * Lets Android rebuild instances and arrays from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PicItemBean> CREATOR = new Creator<PicItemBean>() {
        @Override
        public PicItemBean createFromParcel(Parcel source) {
            return new PicItemBean(source);
        }

        @Override
        public PicItemBean[] newArray(int size) {
            return new PicItemBean[size];
        }
    };

    public String title;
    public String oriTitle;
    public String markedTitle;
    public String thumbUrl;
    public String smallThumbUrl;
    public String page_url;
    public String pic_url;
    public String width;
    public String height;
    public String thumb_width;
    public String thumb_height;
    public String anchor;
    public String title1;
    public String title2;
    public String surr1;
    public String surr2;
    public String ch_site_name;
    /**
     * These are stored as ints but read as flags. isGif, isWallpaper and isChecked treat any value
     * above 0 as true, so 2 counts the same as 1 and a negative value counts as false.
     */
    public int gifpic;
    public int wallpaper;
    public int checked;
    /**
     * Kept as a plain Object that OfPicItemBeanList only tests for null. It is left out of the
     * parcel, so it survives only while the same instance is passed around.
     */
    public Object nativeExpressAdObj;

    /**
     * Copies utag into title, url into pic_url and url_thumb into thumbUrl, then sets wallpaper to
     * 1. A null input gives an empty bean whose null title makes getItemType return -1.
     */
    public static PicItemBean OfWallpaper(WallpaperItemBean itemBean) {
        if (itemBean == null) {
            return new PicItemBean();
        }
        PicItemBean picItemBean = new PicItemBean();
        picItemBean.setTitle(itemBean.utag);
        picItemBean.setPic_url(itemBean.url);
        picItemBean.setThumbUrl(itemBean.url_thumb);
        picItemBean.setWallpaper(1);
        return picItemBean;
    }

    /**
     * Uses the same mapping for the second source: the description becomes the title, the regular
     * URL becomes pic_url, the thumb URL becomes thumbUrl, and wallpaper is set to 1.
     */
    public static PicItemBean OfWallpaper(UnSplashWallpaperBean itemBean) {
        if (itemBean == null) {
            return new PicItemBean();
        }
        PicItemBean picItemBean = new PicItemBean();
        picItemBean.setTitle(itemBean.getDescription());
        picItemBean.setPic_url(itemBean.getUrls().regular);
        picItemBean.setThumbUrl(itemBean.getUrls().thumb);
        picItemBean.setWallpaper(1);
        return picItemBean;
    }

    /**
     * Returns a new list in both branches, never the argument. A null or empty input yields an
     * empty list, and a null element becomes an empty bean rather than being skipped.
     */
    public static ArrayList<PicItemBean> OfWallpaperList(ArrayList<WallpaperItemBean> list) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<PicItemBean> picItemBeans = new ArrayList<>();
        for (WallpaperItemBean wallpaperItemBean : list) {
            picItemBeans.add(OfWallpaper(wallpaperItemBean));
        }
        return picItemBeans;
    }

    /**
     * Mirrors OfWallpaperList for the second source, mapping each element through the matching
     * OfWallpaper overload.
     */
    public static ArrayList<PicItemBean> OfUnSplashWallpaperList(ArrayList<UnSplashWallpaperBean> list) {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<PicItemBean> picItemBeans = new ArrayList<>();
        for (UnSplashWallpaperBean wallpaperItemBean : list) {
            picItemBeans.add(OfWallpaper(wallpaperItemBean));
        }
        return picItemBeans;
    }
    /**
     * Keeps, in their original order, the same instances (not copies) whose ad object is null. For
     * example, [picture, ad, picture] becomes [picture, picture].
     */
    public static ArrayList<PicItemBean> OfPicItemBeanList(ArrayList<PicItemBean> picItemList) {
        if (picItemList == null || picItemList.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<PicItemBean> picItemBeans = new ArrayList<>();
        for (PicItemBean picItemBean : picItemList) {
            if (picItemBean.getNativeExpressAdObj() == null) {
                picItemBeans.add(picItemBean);
            }
        }
        return picItemBeans;
    }

    public PicItemBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method but not the other shifts every later value.
     */
    public PicItemBean(Parcel in) {
        title = in.readString();
        oriTitle = in.readString();
        markedTitle = in.readString();
        thumbUrl = in.readString();
        smallThumbUrl = in.readString();
        page_url = in.readString();
        pic_url = in.readString();
        width = in.readString();
        height = in.readString();
        thumb_width = in.readString();
        thumb_height = in.readString();
        anchor = in.readString();
        title1 = in.readString();
        title2 = in.readString();
        surr1 = in.readString();
        surr2 = in.readString();
        ch_site_name = in.readString();
        gifpic = in.readInt();
        wallpaper = in.readInt();
    }

    public String getAnchor() {
        return anchor;
    }

    public String getHeight() {
        return height;
    }

    /**
     * A null or empty title gives the item type -1; any other title falls through to the type held
     * by the base class.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(title)) {
            return -1;
        }
        return super.getItemType();
    }

    public String getMarkedTitle() {
        return markedTitle;
    }

    public String getOriTitle() {
        return oriTitle;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getSmallThumbUrl() {
        return smallThumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getThumb_height() {
        return thumb_height;
    }

    public String getThumb_width() {
        return thumb_width;
    }

    public String getTitle() {
        return title;
    }

    public String getWidth() {
        return width;
    }

    public String getSurr1() {
        return surr1;
    }

    public String getSurr2() {
        return surr2;
    }

    public String getCh_site_name() {
        return ch_site_name;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * Prefers the full picture URL and falls back to the thumbnail when pic_url is null or empty.
     * With pic_url "" and thumbUrl set, the thumbnail is returned; if both are missing, the result
     * is whatever thumbUrl holds, which may be null.
     */
    public String getSafeUrl() {
        if (TextUtils.isEmpty(pic_url)) {
            return thumbUrl;
        }
        return pic_url;
    }
    public int getGifpic() {
        return gifpic;
    }

    public boolean isGif() {
        return gifpic > 0;
    }

    public boolean isWallpaper() {
        return wallpaper > 0;
    }

    /**
     * Returns false for every instance, and no field affects the result.
     */
    public boolean isVideo() {
        return false;
    }

    public boolean isChecked() {
        return checked > 0;
    }

    public int getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(int wallpaper) {
        this.wallpaper = wallpaper;
    }

    public Object getNativeExpressAdObj() {
        return nativeExpressAdObj;
    }

    public void setNativeExpressAdObj(Object nativeExpressAdObj) {
        this.nativeExpressAdObj = nativeExpressAdObj;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setCh_site_name(String ch_site_name) {
        this.ch_site_name = ch_site_name;
    }

    /**
     * Stores the boolean as 1 or 0, so isChecked can read it back with the same above-zero rule
     * used for the other flags.
     */
    public void setChecked(boolean checked) {
        this.checked = checked ? 1 : 0;
    }

    public void setGifpic(int gifpic) {
        this.gifpic = gifpic;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMarkedTitle(String markedTitle) {
        this.markedTitle = markedTitle;
    }

    public void setOriTitle(String oriTitle) {
        this.oriTitle = oriTitle;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setSmallThumbUrl(String smallThumbUrl) {
        this.smallThumbUrl = smallThumbUrl;
    }

    public void setSurr1(String surr1) {
        this.surr1 = surr1;
    }

    public void setSurr2(String surr2) {
        this.surr2 = surr2;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setThumb_height(String thumb_height) {
        this.thumb_height = thumb_height;
    }

    public void setThumb_width(String thumb_width) {
        this.thumb_width = thumb_width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Returns 0 because nothing but strings and ints is written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(oriTitle);
        dest.writeString(markedTitle);
        dest.writeString(thumbUrl);
        dest.writeString(smallThumbUrl);
        dest.writeString(page_url);
        dest.writeString(pic_url);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(thumb_width);
        dest.writeString(thumb_height);
        dest.writeString(anchor);
        dest.writeString(title1);
        dest.writeString(title2);
        dest.writeString(surr1);
        dest.writeString(surr2);
        dest.writeString(ch_site_name);
        dest.writeInt(gifpic);
        dest.writeInt(wallpaper);
    }

    /**
     * Includes the ad object but not wallpaper or checked, so two beans that differ only in those
     * flags print the same text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PicItemBean{");
        sb.append("title='").append(title).append('\'');
        sb.append(", oriTitle='").append(oriTitle).append('\'');
        sb.append(", markedTitle='").append(markedTitle).append('\'');
        sb.append(", thumbUrl='").append(thumbUrl).append('\'');
        sb.append(", smallThumbUrl='").append(smallThumbUrl).append('\'');
        sb.append(", page_url='").append(page_url).append('\'');
        sb.append(", pic_url='").append(pic_url).append('\'');
        sb.append(", width='").append(width).append('\'');
        sb.append(", height='").append(height).append('\'');
        sb.append(", thumb_width='").append(thumb_width).append('\'');
        sb.append(", thumb_height='").append(thumb_height).append('\'');
        sb.append(", anchor='").append(anchor).append('\'');
        sb.append(", title1='").append(title1).append('\'');
        sb.append(", title2='").append(title2).append('\'');
        sb.append(", surr1='").append(surr1).append('\'');
        sb.append(", surr2='").append(surr2).append('\'');
        sb.append(", ch_site_name='").append(ch_site_name).append('\'');
        sb.append(", gifpic='").append(gifpic).append('\'');
        sb.append(", nativeExpressAdObj='").append(nativeExpressAdObj).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
