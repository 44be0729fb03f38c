package app.net.api;

import com.bramerel.editor.picsart.photocut.http.result.ABTestConfigResultBean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/** The config host: the remote A/B config and the files it names (the update download). */
public interface PieceApi {
    @GET("config.json")
    Call<ABTestConfigResultBean> getConfig();

    /**
     * Streamed, so a large file is read from the body as it arrives rather than held in memory.
     */
    @Streaming
    @GET("{name}")
    Call<ResponseBody> download(@Path("name") String name);
}
