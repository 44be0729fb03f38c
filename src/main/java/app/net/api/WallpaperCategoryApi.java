/*
 * Retrofit call for the wallpaper category list: a GET with a fixed query string, resolved against
 * the client's base URL.
 */
package app.net.api;

import com.bramerel.editor.picsart.photocut.http.result.WallpaperCategoryResultBean;

import retrofit2.Call;
import retrofit2.http.GET;

/** The wallpaper categories. */
public interface WallpaperCategoryApi {
    @GET("index.php?c=WallPaper&a=getAllCategoriesV2&from=360chrome")
    Call<WallpaperCategoryResultBean> getCategoryList();
}
