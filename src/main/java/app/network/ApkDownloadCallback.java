package app.network;

import app.text.StringHelper;

import l.k0;

import o.c0;

public class ApkDownloadCallback implements o.f_2<k0> {
    public final ApiClient apiClient;
    public final ResultCallback listener;

    public ApkDownloadCallback(ApiClient apiClient, ResultCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void a(o.d<k0> call, c0<k0> response) {
        if (response.a()) {
            if (listener != null) {
                p.a.a.d.a(p.a.a.d.b(-4), new p.a.a.d.b<String>() {
                    @Override
                    public String a() {
                        return apiClient.fetchApk(response.b);
                    }

                    @Override
                    public void d(Throwable e2) {

                    }

                    @Override
                    public void e(String r) {
                        listener.onSuccess(r);
                    }

                });
                return;
            }
        } else {
            if (listener != null) {
                listener.onError("");
                return;
            }
        }
        response.a.close();
    }

    @Override
    public void b(o.d<k0> call, Throwable t) {
        if (call.T()) {
            return;
        } else {
            c.j.a.a.d(StringHelper.newBuilder("android.os").append(t.getMessage()).toString());
            if (listener == null) {
                return;
            }
            listener.onError("");
        }
    }
}
