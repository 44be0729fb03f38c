package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points every address the code names at the HTTP stand-in server: the Java
 * system property {@value #PROPERTY} (for example http://127.0.0.1:8080). When it is set,
 * "https://cn.bing.com/x?y" becomes "http://127.0.0.1:8080/cn.bing.com/x?y"; unset, addresses stay.
 * ApiClient's requests pass through it; code that builds an address itself calls {@link #address}.
 */
public class Hosts implements Interceptor {
    public static final String PROPERTY = "photocut.server";

    public static String address(String url) {
        String server = System.getProperty(PROPERTY);
        // Unset, empty, or already redirected addresses come back unchanged, so passing one
        // through twice changes nothing.
        if (server == null || server.isEmpty() || url == null || url.startsWith(server)) {
            return url;
        }
        // Only the scheme is replaced and the server's trailing slashes are dropped, so the
        // original host becomes the first path segment.
        return url.replaceFirst("^[a-zA-Z]+://", server.replaceAll("/+$", "") + "/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String to = address(url);
        // The original request is reused when the address is unchanged.
        return chain.proceed(to.equals(url) ? request : request.newBuilder().url(to).build());
    }
}
