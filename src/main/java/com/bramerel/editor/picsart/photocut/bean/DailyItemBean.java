/*
 * Holds nine string fields for one daily item and extends MultiItemBean. Each getter and setter
 * simply reads or writes its field, and no method checks or converts any value.
 */
package com.bramerel.editor.picsart.photocut.bean;

import core.kit.adapter.entity.MultiItemBean;

public class DailyItemBean extends MultiItemBean {

    /**
     * The fields are public as well as wrapped in accessors, so other code can write them directly
     * without going through the setters.
     */
    public String copyright;
    public String copyrightlink;
    public String startdate;
    public String quiz;
    public String fullstartdate;
    public String enddate;
    public String url;
    public String urlbase;
    public String title;

    /**
     * The no-argument constructor leaves every field null, so objects can be built empty and then
     * filled through the setters or the public fields.
     */
    public DailyItemBean() {
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCopyrightlink() {
        return copyrightlink;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getFullstartdate() {
        return fullstartdate;
    }

    public String getQuiz() {
        return quiz;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlbase() {
        return urlbase;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCopyrightlink(String copyrightlink) {
        this.copyrightlink = copyrightlink;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setFullstartdate(String fullstartdate) {
        this.fullstartdate = fullstartdate;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlbase(String urlbase) {
        this.urlbase = urlbase;
    }
}
