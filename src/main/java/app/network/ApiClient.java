/*
 * Builds the Retrofit service proxies the app uses to reach its image, wallpaper and config
 * endpoints. One OkHttpClient builder carries a header-adding interceptor and a host interceptor,
 * and it is built into a separate client for each base URL. Every Retrofit instance delivers its
 * callbacks on the main thread. The resulting proxies are exposed as public fields, and a shared
 * instance lives in Holder. fetchApk handles downloads: ApkDownloadCallback hands it a response
 * body, and it saves that body to a file on an IO pool thread.
 */
package app.network;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.net.api.DailyImageApi;
import app.net.api.PieceApi;
import app.net.api.UnsplashApi;
import app.net.api.WallpaperCategoryApi;
import app.net.api.WallpaperItemApi;
import app.usage.DayUsage;

import android.os.Handler;
import android.os.Looper;

import com.device.utils.common.AppUtils;

import app.logging.LogUtil;
import common.context.AppContext;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The callback parameter is not used; Holder passes null.
     */
    public ApiClient(SearchResultCallback callback) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The five-second connect limit and the ten-second write and read limits apply to every
        // client built before the connect timeout is raised further down.
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        headerInterceptor.headers.put("app", "com.bramerel.editor.picsart.photocut");
        headerInterceptor.headers.put("version", "2.0.1");
        headerInterceptor.headers.put("apiVersion", "1");
        headerInterceptor.headers.put("paltform", "android");
        // Header values are read once here, so the language and the day-usage counts stay as they
        // were when this instance was built, not as they are at each request.
        String language = Locale.getDefault().getLanguage();
        headerInterceptor.headers.put("LANGUAGE", language);
        String dayUsage = String.valueOf(DayUsage.getUseActiveDay());
        headerInterceptor.headers.put("USE-ACTIVE-DAY", dayUsage);
        long durationActiveDay = DayUsage.getDurationActiveDay();
        dayUsage = String.valueOf(durationActiveDay);
        headerInterceptor.headers.put("DURATION-ACTIVE-DAY", dayUsage);
        headerInterceptor.headers.put("User-Agent", "Paint/{Application.version} ({android}; {android} {Application.version}; Scale/2.00)");
        // Added before Hosts, so by the time Hosts runs the request already carries these headers.
        clientBuilder.addInterceptor(headerInterceptor);
        clientBuilder.addInterceptor(new Hosts());
        // results reach the callbacks on the main thread, as Retrofit does on a device
        Executor main = command -> new Handler(Looper.getMainLooper()).post(command);

        Retrofit.Builder sogouBuilder = new Retrofit.Builder();
        // Each build() makes a new client from the builder's current settings, so later changes to
        // clientBuilder do not reach clients already built.
        sogouBuilder.client(clientBuilder.build()).callbackExecutor(main);
        sogouBuilder.addConverterFactory(GsonConverterFactory.create());
        sogouBuilder.baseUrl("https://pic.sogou.com/");
        Retrofit sogouRetrofit = sogouBuilder.build();

        Retrofit.Builder bingBuilder = new Retrofit.Builder();
        bingBuilder.client(clientBuilder.build()).callbackExecutor(main);
        bingBuilder.addConverterFactory(GsonConverterFactory.create());
        bingBuilder.baseUrl("http://cn.bing.com/HPImageArchive.aspx/");
        Retrofit bingRetrofit = bingBuilder.build();

        Retrofit.Builder wallpaperCategoryBuilder = new Retrofit.Builder();
        wallpaperCategoryBuilder.client(clientBuilder.build()).callbackExecutor(main);
        wallpaperCategoryBuilder.addConverterFactory(GsonConverterFactory.create());
        wallpaperCategoryBuilder.baseUrl("http://cdn.apc.360.cn/");
        Retrofit wallpaperCategoryRetrofit = wallpaperCategoryBuilder.build();

        Retrofit.Builder wallpaperItemBuilder = new Retrofit.Builder();
        wallpaperItemBuilder.client(clientBuilder.build()).callbackExecutor(main);
        wallpaperItemBuilder.addConverterFactory(GsonConverterFactory.create());
        wallpaperItemBuilder.baseUrl("http://wallpaper.apc.360.cn/");
        Retrofit wallpaperItemRetrofit = wallpaperItemBuilder.build();

        Retrofit.Builder configBuilder = new Retrofit.Builder();
        configBuilder.client(clientBuilder.build()).callbackExecutor(main);
        configBuilder.addConverterFactory(GsonConverterFactory.create());
        configBuilder.baseUrl("https://storage.example/");
        Retrofit configRetrofit = configBuilder.build();

        // Raised to ten seconds only for the client built next; the five clients built above keep
        // the five-second connect limit.
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        Retrofit.Builder unsplashBuilder = new Retrofit.Builder();
        unsplashBuilder.client(clientBuilder.build()).callbackExecutor(main);
        unsplashBuilder.addConverterFactory(GsonConverterFactory.create());
        unsplashBuilder.baseUrl("https://api.unsplash.com/");
        Retrofit unsplashRetrofit = unsplashBuilder.build();

        sogouRetrofit.create(SogouService.class);

        dailyImageService = bingRetrofit.create(DailyImageApi.class);
        categoryService = wallpaperCategoryRetrofit.create(WallpaperCategoryApi.class);
        wallpaperService = wallpaperItemRetrofit.create(WallpaperItemApi.class);
        unsplashService = unsplashRetrofit.create(UnsplashApi.class);
        configService = configRetrofit.create(PieceApi.class);
    }

    public DailyImageApi dailyImageService;

    public WallpaperCategoryApi categoryService;

    public WallpaperItemApi wallpaperService;

    public UnsplashApi unsplashService;

    public PieceApi configService;

    /**
     * The instance is created the first time Holder is touched, through class initialisation,
     * which the JVM runs once even when several threads reach it together.
     */
    public static class Holder {
        public static final ApiClient INSTANCE = new ApiClient(null);
    }

    /**
     * Copies the body into temp.apk under the app's files directory, replacing any earlier file,
     * and returns its absolute path. A null body, a read or write IOException, or a failed close
     * all yield an empty string. The call blocks for the whole download; ApkDownloadCallback runs
     * it on an IO pool thread.
     */
    public String fetchApk(ResponseBody body) {
        if (null != body) {
            File f = new File(AppUtils.getFilesPath(AppContext.getContext()), "temp.apk");
            InputStream is = null;
            OutputStream os = null;
            try {
                byte data[] = new byte[4096];
                // contentLength is -1 when the server sent no length; here it is only logged and
                // never used to stop the loop.
                long fileSize = body.contentLength();
                long total = 0;
                int count;
                is = body.byteStream();
                os = new FileOutputStream(f);
                // Reads until end of stream in chunks of at most 4096 bytes; for example, a
                // 10,000-byte body may arrive as 4096, 4096 and 1808 bytes, leaving total at
                // 10000.
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                    total += count;
                }
                LogUtil.log(Log.VERBOSE, "android.os", "file download: " + total + " of " + fileSize);
                os.flush();
                return f.getAbsolutePath();
            } catch (IOException ioe) {
                LogUtil.log(Log.DEBUG, "android.os", ioe.getMessage());
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException ignored) {
                    LogUtil.log(Log.DEBUG, "android.os", ignored.getMessage());
                    // a failed close discards the downloaded path
                    return "";
                }
            }
        }
        return "";
    }
}
