/*
 * Forwards a wallpaper items request's outcome to a ResultCallback. A successful status sends the
 * parsed body, an error status sends a fixed message, and a transport failure sends the
 * throwable's message after it is logged. A cancelled call is dropped.
 */
package app.network;

import com.bramerel.editor.picsart.photocut.http.result.WallpaperItemsResultBean;

import app.text.StringHelper;

import app.logging.LogUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperItemsCallback implements Callback<WallpaperItemsResultBean> {

    public final ResultCallback listener;

    public WallpaperItemsCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<WallpaperItemsResultBean> call, Response<WallpaperItemsResultBean> response) {
        if (response.isSuccessful()) {
            if (listener == null) {
                // The body is never read without a listener, so the raw response is closed to free
                // its connection.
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
    public void onFailure(Call<WallpaperItemsResultBean> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        } else {
            LogUtil.debug(StringHelper.newBuilder("android.os").append(t.getMessage()).toString());
            if (listener == null) {
                return;
            }
            // The message may be null when the throwable carries none.
            listener.onError(t.getMessage());
        }
    }
}
