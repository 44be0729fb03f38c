package app.net.api;

import com.bramerel.editor.picsart.photocut.http.result.WallpaperItemsResultBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The wallpapers of a category, count of them from the offset start. */
public interface WallpaperItemApi {
    /**
     * start counts items, not pages: the third page of 20 starts at 40.
     */
    @GET("index.php?c=WallPaper&a=getAppsByCategory&from=360chrome")
    Call<WallpaperItemsResultBean> getWallpaperItems(@Query("cid") String categoryId, @Query("start") int start, @Query("count") int count);
}
