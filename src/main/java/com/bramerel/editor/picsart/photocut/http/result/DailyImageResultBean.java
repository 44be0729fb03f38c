/*
 * Holds the list of daily image items from a response.
 */
package com.bramerel.editor.picsart.photocut.http.result;

import com.bramerel.editor.picsart.photocut.bean.DailyItemBean;

import java.util.List;

public class DailyImageResultBean {

    public List<DailyItemBean> images;
}
