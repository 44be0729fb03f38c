/*
 * Handles the response of an APK download. The body of a successful response is saved to a file by
 * ApiClient.fetchApk on an IO pool thread, and the saved path goes to the listener. An error
 * status or a transport failure reports an empty message, and a cancelled call reports nothing.
 */
package app.network;

import app.text.StringHelper;

import okhttp3.ResponseBody;

import app.logging.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import lib.base.util.TaskExecutor;

public class ApkDownloadCallback implements Callback<ResponseBody> {
    public final ApiClient apiClient;
    public final ResultCallback listener;

    public ApkDownloadCallback(ApiClient apiClient, ResultCallback listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            if (listener != null) {
                // fetchApk catches its own IO errors and returns an empty string, so a failed
                // write reaches onSuccess with an empty path rather than reaching onFail.
                TaskExecutor.execute(TaskExecutor.getPool(TaskExecutor.TYPE_IO), new TaskExecutor.Task<String>() {
                    @Override
                    public String doInBackground() {
                        return apiClient.fetchApk(response.body());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        listener.onError("");
                    }

                    @Override
                    public void onSuccess(String path) {
                        listener.onSuccess(path);
                    }

                });
                // No close is needed here, because fetchApk closes the body stream after reading
                // it.
                return;
            }
        } else {
            if (listener != null) {
                listener.onError("");
                return;
            }
        }
        // Reached only when there is no listener, in either branch, so the unread response is
        // released.
        response.raw().close();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        } else {
            LogUtil.debug(StringHelper.newBuilder("android.os").append(t.getMessage()).toString());
            if (listener == null) {
                return;
            }
            listener.onError("");
        }
    }
}
