package com.photocut.editor.app.core.share;

import android.text.TextUtils;

import app.logging.LogUtil;
import app.network.ResultCallback;

/** Handed the downloaded update's path (empty when the download failed) and offers it. */
public class ShareListener implements ResultCallback<String> {

    public final ShareHelper shareHelper;

    public ShareListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onSuccess(String path) {
        // A null or empty path means the download failed, so nothing is offered.
        if (!TextUtils.isEmpty(path)) {
            shareHelper.offer(path);
        }
    }

    @Override
    public void onError(String err) {
        LogUtil.error("update download failed " + err);
    }
}
