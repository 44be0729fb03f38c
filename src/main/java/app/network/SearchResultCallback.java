/*
 * Forwards a search request's outcome to a ResultCallback. A successful status sends the parsed
 * body, an error status sends a fixed message, and a transport failure sends the throwable's
 * message after logging it. Cancelled calls produce no callback.
 */
package app.network;

import com.bramerel.editor.picsart.photocut.http.result.SearchResultPicItemBean;

import app.logging.LogUtil;
import app.text.StringHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultCallback implements Callback<SearchResultPicItemBean> {

    public final ResultCallback listener;

    /**
     * Only the listener is kept; the ApiClient argument is ignored.
     */
    public SearchResultCallback(ApiClient apiClient, ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SearchResultPicItemBean> call, Response<SearchResultPicItemBean> response) {
        if (response.isSuccessful()) {
            if (listener == null) {
                // No listener will consume the body, so the raw response is closed to free its
                // connection.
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
    public void onFailure(Call<SearchResultPicItemBean> call, Throwable t) {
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
