package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The HTTP stand-in for every server the app names (the daily image archive, the 360 wallpaper
 * category and item APIs, the Unsplash search API, the config host and the image host), on
 * 127.0.0.1, answering from the files in stubs/data with real paging.
 *
 * <p>How a test uses it: {@code StubServer server = StubServer.start();} starts it once (later
 * calls give the same server) and sets the system property {@code photocut.server}
 * (app.network.Hosts) to its address, so that the app's requests and its image addresses reach it;
 * {@code server.port} is its port. {@code server.setConfig("md5", 7)} edits the served A/B config
 * (md5 at the top, wpaper, last_version, last_url, splash and the other fields in ab_test);
 * {@code server.resetConfig()} serves stubs/data/config.json again; {@code server.config = null}
 * answers the config with 404. {@code server.requests} lists the paths asked, in order. The app
 * fetches the config in MyApplication.onCreate, which Robolectric runs before each test: to fetch
 * an edited config, set {@code ConfigManager.instance = null} and call the application's onCreate
 * again. The data directory is the system property stubs.dir (set by the pom), else "stubs/data".
 */
public class StubServer {
    private static StubServer running;

    public final int port;
    public final String address;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile JsonObject config;
    private final File data;
    private final Map<String, JsonArray> lists = new HashMap<>();

    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        System.setProperty("photocut.server", running.address);
        return running;
    }

    private StubServer() throws IOException {
        data = new File(System.getProperty("stubs.dir", "stubs"), "data");
        for (String name : new String[]{"categories", "wallpapers", "unsplash", "daily"}) {
            lists.put(name, read(name + ".json").getAsJsonArray());
        }
        resetConfig();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        address = "http://127.0.0.1:" + port;
    }

    public synchronized void resetConfig() throws IOException {
        config = read("config.json").getAsJsonObject();
    }

    /** Sets md5 or ad_config at the top of the served config, any other field in its ab_test. */
    public synchronized void setConfig(String field, Object value) {
        JsonObject target = field.equals("md5") || field.equals("ad_config") ? config : config.getAsJsonObject("ab_test");
        target.add(field, new Gson().toJsonTree(value));
    }

    private JsonElement read(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        requests.add(path);
        try {
            int images = path.indexOf("/images/");
            String[] parts = path.split("/", 3);
            String host = parts.length > 1 ? parts[1] : "";
            String rest = parts.length > 2 ? parts[2] : "";
            if (images >= 0) {
                file(exchange, new File(data, path.substring(images + 1)), "image/png");
            } else if (host.equals("cn.bing.com")) {
                JsonObject answer = new JsonObject();
                // Any n is served here, unlike the Bing archive, which returns at most eight
                // images per request.
                answer.add("images", page(lists.get("daily"), number(query, "idx", 0), number(query, "n", 1)));
                json(exchange, answer);
            } else if (host.equals("cdn.apc.360.cn")) {
                json(exchange, wallpaperAnswer(lists.get("categories"), lists.get("categories").size()));
            } else if (host.equals("wallpaper.apc.360.cn")) {
                JsonArray items = withImages(matching(lists.get("wallpapers"), "class_id", query.get("cid")), "url", "url_thumb", "url_mid", "url_mobile");
                json(exchange, wallpaperAnswer(page(items, number(query, "start", 0), number(query, "count", 40)), items.size()));
            } else if (host.equals("api.unsplash.com") && rest.equals("search/photos")) {
                unsplash(exchange, query);
            } else if (host.equals("storage.example") && rest.equals("config.json")) {
                JsonObject served = config;
                if (served == null) {
                    empty(exchange, 404);
                } else {
                    json(exchange, served);
                }
            } else if (host.equals("storage.example") && !rest.contains("/") && !rest.isEmpty()) {
                file(exchange, new File(data, "files/" + rest), "application/octet-stream");
            } else {
                empty(exchange, 404);
            }
        } finally {
            exchange.close();
        }
    }

    private void unsplash(HttpExchange exchange, Map<String, String> query) throws IOException {
        // per_page has no upper bound here, unlike the Unsplash API, which caps it at 30.
        int perPage = Math.max(1, number(query, "per_page", 10));
        // Only photos whose topic equals the query exactly are kept, and no Authorization header
        // is checked, unlike the Unsplash API, which searches by keywords and refuses requests
        // without an access key.
        JsonArray found = matching(lists.get("unsplash"), "topic", query.get("query"));
        JsonArray results = new JsonArray();
        for (JsonElement element : page(found, (Math.max(1, number(query, "page", 1)) - 1) * perPage, perPage)) {
            JsonObject photo = element.getAsJsonObject().deepCopy();
            JsonObject urls = new JsonObject();
            for (String size : new String[]{"raw", "full", "regular", "small", "thumb"}) {
                urls.addProperty(size, address + "/images/" + photo.get("img").getAsString());
            }
            photo.add("urls", urls);
            photo.remove("img");
            results.add(photo);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", found.size());
        answer.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
        answer.add("results", results);
        json(exchange, answer);
    }

    private JsonObject wallpaperAnswer(JsonArray data, int total) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", "0");
        answer.addProperty("total", String.valueOf(total));
        answer.add("data", data);
        return answer;
    }

    private JsonArray matching(JsonArray all, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    private JsonArray withImages(JsonArray items, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            for (String field : fields) {
                item.addProperty(field, address + "/images/" + item.get("img").getAsString());
            }
            item.remove("img");
            out.add(item);
        }
        return out;
    }

    private static JsonArray page(JsonArray all, int start, int count) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(start, 0); i < all.size() && i < start + count; i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    private static int number(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, JsonElement answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange, File file, String type) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } else {
            empty(exchange, 404);
        }
    }

    private static void empty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
