/*
 * Serializable holder for a server-sent configuration: an md5 value and an ad_config string, plus
 * a nested ABTest object of numeric and string settings. Both classes fix serialVersionUID, so
 * Java-serialized instances stay readable while these values are unchanged.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import java.io.Serializable;

/**
 * 描述：服务器返回的广告配置
 */
public class ABTestConfigResultBean implements Serializable {

    public static final long serialVersionUID = -3248464018450241069L;

    public int md5;
    public String ad_config;
    public ABTest ab_test;

    @Override
    public String toString() {
        return "ABTestConfigResultBean{" +
                "md5=" + md5 +
                ", ad_config='" + ad_config + '\'' +
                ", ab_test=" + ab_test +
                '}';
    }

    public static class ABTest implements Serializable {

        public static final long serialVersionUID = 5210631933571078152L;

        public int inter_dur;
        public String wpaper;
        public String last_version;
        public String last_url;
        public int splash;
        /**
         * Starts at 1 on a newly constructed object; toString prints it under the label
         * expressAdCount.
         */
        public int adCount = 1;

        @Override
        public String toString() {
            return "ABTest{" +
                    "inter_dur=" + inter_dur +
                    ", wpaper='" + wpaper + '\'' +
                    ", last_version='" + last_version + '\'' +
                    ", last_url='" + last_url + '\'' +
                    ", splash='" + splash + '\'' +
                    ", expressAdCount='" + adCount + '\'' +
                    '}';
        }
    }
}
