package app.network;

import com.bramerel.editor.picsart.photocut.http.result.DailyImageResultBean;

import app.text.StringHelper;

import o.c0;

public class DailyImageCallback implements o.f_2<DailyImageResultBean> {

    public final ResultCallback listener;

    public DailyImageCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(o.d<DailyImageResultBean> call, c0<DailyImageResultBean> response) {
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
    public void b(o.d<DailyImageResultBean> call, Throwable t) {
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
