/*
 * Passes the result of the daily-image request to a ResultCallback. A successful status sends the
 * parsed body, an error status sends a fixed message, and a transport failure sends the
 * throwable's message after logging it. Cancelled calls are dropped without any callback.
 */
package app.network;

import com.bramerel.editor.picsart.photocut.http.result.DailyImageResultBean;

import app.text.StringHelper;

import app.logging.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyImageCallback implements Callback<DailyImageResultBean> {

    public final ResultCallback listener;

    public DailyImageCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<DailyImageResultBean> call, Response<DailyImageResultBean> response) {
        if (response.isSuccessful()) {
            // Logs only a fixed tag, not the body.
            LogUtil.debug("android.os");
            if (listener == null) {
                // Without a listener nothing reads the body, so closing the raw response releases
                // the connection.
                response.raw().close();
                return;
            }
            listener.onSuccess(response.body());
        } else {
            if (listener == null) {
                response.raw().close();
                return;
            }
            listener.onError("xxx");
        }
    }

    @Override
    public void onFailure(Call<DailyImageResultBean> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        } else {
            LogUtil.debug(StringHelper.newBuilder("android.os").append(t.getMessage()).toString());
            if (listener == null) {
                return;
            }
            listener.onError(t.getMessage());
        }
    }
}
