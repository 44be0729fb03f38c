/*
 * Adds a fixed set of headers to each outgoing request, then logs how long the rest of the chain
 * took along with the response headers.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

import java.io.IOException;

import app.logging.LogUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any value the request already had under that name rather than
                // adding a second one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        long startNanos = System.nanoTime();
        Response response = chain.proceed(builder.build());
        long endNanos = System.nanoTime();

        // Dividing nanoseconds by 1e6 gives milliseconds; for example, 12,345,678 ns prints as
        // 12.3ms.
        LogUtil.debug(String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (endNanos - startNanos) / 1e6d, response.headers()));
        return response;
    }
}
