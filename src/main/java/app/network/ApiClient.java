package app.network;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.net.api.DailyImageApi;
import app.net.api.PieceApi;
import app.net.api.UnsplashApi;
import app.net.api.WallpaperCategoryApi;
import app.net.api.WallpaperItemApi;
import app.usage.DayUsage;

import l.d0;
import l.k0;

public class ApiClient {

    public ApiClient(SearchResultCallback callback) {
        d0.a clientBuilder = new d0.a();
        clientBuilder.a(5, TimeUnit.SECONDS);
        clientBuilder.d(10, TimeUnit.SECONDS);
        clientBuilder.b(10, TimeUnit.SECONDS);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        headerInterceptor.headers.put("app", "com.bramerel.editor.picsart.photocut");
        headerInterceptor.headers.put("version", "2.0.1");
        headerInterceptor.headers.put("apiVersion", "1");
        headerInterceptor.headers.put("paltform", "android");
        String language = Locale.getDefault().getLanguage();
        headerInterceptor.headers.put("LANGUAGE", language);
        String dayUsage = String.valueOf(DayUsage.getUseActiveDay());
        headerInterceptor.headers.put("USE-ACTIVE-DAY", dayUsage);
        long durationActiveDay = DayUsage.getDurationActiveDay();
        dayUsage = String.valueOf(durationActiveDay);
        headerInterceptor.headers.put("DURATION-ACTIVE-DAY", dayUsage);
        headerInterceptor.headers.put("User-Agent", "Paint/{Application.version} ({android}; {android} {Application.version}; Scale/2.00)");
        clientBuilder.c.add(headerInterceptor);

        o.d0.b builder = new o.d0.b();
        builder.c(new d0(clientBuilder));
        builder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        builder.a("https://pic.sogou.com/");
        o.d0 retrofit = builder.b();

        o.d0.b bingBuilder = new o.d0.b();
        bingBuilder.c(new d0(clientBuilder));
        bingBuilder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        bingBuilder.a("http://cn.bing.com/HPImageArchive.aspx/");
        o.d0 bingRetrofit = bingBuilder.b();

        o.d0.b wallpaperCategoryBuilder = new o.d0.b();
        wallpaperCategoryBuilder.c(new d0(clientBuilder));
        wallpaperCategoryBuilder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        wallpaperCategoryBuilder.a("http://cdn.apc.360.cn/");
        o.d0 wallpaperCategoryRetrofit = wallpaperCategoryBuilder.b();

        o.d0.b wallpaperItemBuilder = new o.d0.b();
        wallpaperItemBuilder.c(new d0(clientBuilder));
        wallpaperItemBuilder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        wallpaperItemBuilder.a("http://wallpaper.apc.360.cn/");
        o.d0 wallpaperItemRetrofit = wallpaperItemBuilder.b();

        o.d0.b crosswordBuilder = new o.d0.b();
        crosswordBuilder.c(new d0(clientBuilder));
        crosswordBuilder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        crosswordBuilder.a("https://storage.example/");
        o.d0 crosswordRetrofit = crosswordBuilder.b();

        clientBuilder.a(10, TimeUnit.SECONDS);
        o.d0.b unsplashBuilder = new o.d0.b();
        unsplashBuilder.c(new d0(clientBuilder));
        unsplashBuilder.d_3.add(Objects.requireNonNull(o.i0.a.a.c(), "factory == null"));
        unsplashBuilder.a("https://api.unsplash.com/");
        o.d0 unsplashRetrofit = unsplashBuilder.b();

        retrofit.b(SogouService.class);

        bingApi = bingRetrofit.b(DailyImageApi.class);
        cdnApi = wallpaperCategoryRetrofit.b(WallpaperCategoryApi.class);
        wallpaperApi = wallpaperItemRetrofit.b(WallpaperItemApi.class);
        unsplashApi = unsplashRetrofit.b(UnsplashApi.class);
        crosswordApi = crosswordRetrofit.b(PieceApi.class);
    }

    public DailyImageApi bingApi;

    public WallpaperCategoryApi cdnApi;

    public WallpaperItemApi wallpaperApi;

    public UnsplashApi unsplashApi;

    public PieceApi crosswordApi;

    public static class Holder {
        public static final ApiClient INSTANCE = new ApiClient(null);
    }

    public String fetchApk(k0 body) {
        if (null != body) {
            File f = new File(c.d.b.b.a.T(p.a.a.a.getContext()), "temp.apk");
            InputStream is = null;
            OutputStream os = null;
            try {
                byte data[] = new byte[4096];
                long fileSize = body.j();
                long total = 0;
                int count;
                is = body.b();
                os = new FileOutputStream(f);
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                    total += count;
                }
                c.j.a.a.e(Log.VERBOSE, "android.os", "file download: " + total + " of " + fileSize);
                os.flush();
                return f.getAbsolutePath();
            } catch (IOException ioe) {
                c.j.a.a.e(Log.DEBUG, "android.os", ioe.getMessage());
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException ignored) {
                    c.j.a.a.e(Log.DEBUG, "android.os", ignored.getMessage());
                    // a failed close discards the downloaded path
                    return "";
                }
            }
        }
        return "";
    }
}
