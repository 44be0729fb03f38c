package app.net.api;

import com.bramerel.editor.picsart.photocut.http.result.DailyImageResultBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The daily image archive: n images, starting idx days back. */
public interface DailyImageApi {
    /**
     * idx 0 is today, and n counts the images going further back.
     */
    @GET("?format=js")
    Call<DailyImageResultBean> getDailyImage(@Query("idx") int idx, @Query("n") int n);
}
