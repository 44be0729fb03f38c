package app.network;

import com.bramerel.editor.picsart.photocut.http.result.WallpaperCategoryResultBean;

import app.text.StringHelper;

import o.c0;

public class WallpaperCategoryCallback implements o.f_2<WallpaperCategoryResultBean> {

    public final ResultCallback listener;

    public WallpaperCategoryCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(o.d<WallpaperCategoryResultBean> call, c0<WallpaperCategoryResultBean> response) {
        if (response.a()) {
            c.j.a.a.d("android.os");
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
    public void b(o.d<WallpaperCategoryResultBean> call, Throwable t) {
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
