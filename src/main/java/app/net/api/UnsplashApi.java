package app.net.api;

import com.bramerel.editor.picsart.photocut.http.result.UnSplashWallpaperItemsResultBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Photos found for a word, page by page (pages counted from 1). */
public interface UnsplashApi {
    /**
     * Every call needs the access key. page starts at 1, and per_page sets the page size.
     */
    @GET("search/photos")
    Call<UnSplashWallpaperItemsResultBean> getPhotos(@Query("client_id") String accessKey, @Query("query") String query,
                                                     @Query("page") int page, @Query("per_page") int perPage);
}
