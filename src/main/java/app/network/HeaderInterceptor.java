package app.network;

import java.util.HashMap;
import java.util.Map;

import l.a0;
import l.f0;
import l.j0;

public class HeaderInterceptor implements a0 {
    public Map<String, String> headers = new HashMap<>();

    @Override
    public j0 a(a0.a chain) {
        f0 request = chain.S();
        f0.a builder = new f0.a(request);
        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.c(entry.getKey(), entry.getValue());
            }
        }
        long startNanos = System.nanoTime();
        j0 response = chain.a(builder.b());
        long endNanos = System.nanoTime();

        c.j.a.a.d(String.format("Received response for %s in %.1fms%n%s",
                response.b.b, (endNanos - startNanos) / 1e6d, response.g));
        return response;
    }
}
