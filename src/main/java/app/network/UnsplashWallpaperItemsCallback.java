package app.network;

import com.bramerel.editor.picsart.photocut.http.result.UnSplashWallpaperItemsResultBean;

import app.text.StringHelper;

import o.c0;

public class UnsplashWallpaperItemsCallback implements o.f_2<UnSplashWallpaperItemsResultBean> {

    public final ResultCallback listener;

    public UnsplashWallpaperItemsCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(o.d<UnSplashWallpaperItemsResultBean> call, c0<UnSplashWallpaperItemsResultBean> response) {
        if (response.a()) {
            if (listener == null) {
                response.a.close();
                return;
            }
            listener.onSuccess(response.b);
        } else {
            if (listener == null) {
                response.a.close();
                return;
            }
            listener.onError("xxx");
        }
    }

    @Override
    public void b(o.d<UnSplashWallpaperItemsResultBean> call, Throwable t) {
        if (call.T()) {
            return;
        } else {
            c.j.a.a.d(StringHelper.newBuilder("android.os").append(t.getMessage()).toString());
            if (listener == null) {
                return;
            }
            listener.onError(t.getMessage());
        }
    }
}
