package app.network;

import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;

import app.text.StringHelper;

import o.c0;

public class AbTestConfigCallback implements o.f_2<ABTestConfigResultBean> {
    public final ResultCallback listener;

    public AbTestConfigCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(o.d<ABTestConfigResultBean> call, c0<ABTestConfigResultBean> response) {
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
    public void b(o.d<ABTestConfigResultBean> call, Throwable t) {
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
