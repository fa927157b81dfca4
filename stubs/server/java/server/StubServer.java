/*
 * Stand-in for the app's back end (the web API of api.AppHelper), which cannot be had. It answers
 * the AppHelper paths on 127.0.0.1 from the data file stubs/server/data.json (or the file named by
 * the system property "stub.data"): config, stores, brands, compare products and store offers. It
 * filters, pages and searches that data, and keeps registered users and notification counters in
 * memory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final Pattern BRAND_PRODUCTS = Pattern.compile("/api/brands/(-?\\d+)/products");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> notifications = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        String file = System.getProperty("stub.data", "stubs/server/data.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Users recorded by api/users/token and api/users/update, by gcm_regid. */
    public Map<String, JsonObject> users() {
        return users;
    }

    /** Per token, the last "is_active" and "nbr_open" values posted to api/notification/*. */
    public Map<String, JsonObject> notifications() {
        return notifications;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = exchange.getRequestMethod().equals("POST");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if (post && !body.startsWith("{")) {
            params.putAll(parse(body));
        }
        Matcher brandMatcher = BRAND_PRODUCTS.matcher(path);
        JsonObject answer;
        if (!post && path.equals("/api/init")) {
            answer = init(params.get("pack"), params.get("country"));
        } else if (post && (path.equals("/api/notification/disable") || path.equals("/api/notification/opened"))) {
            String field = path.endsWith("disable") ? "is_active" : "nbr_open";
            notifications.computeIfAbsent(params.getOrDefault("gcm_regid", ""), k -> new JsonObject())
                    .addProperty(field, Integer.parseInt(params.get(field)));
            answer = result(true, null);
        } else if (post && (path.equals("/api/users/token") || path.equals("/api/users/update"))) {
            JsonObject user = gson.fromJson(body, JsonObject.class);
            if (path.endsWith("token") && user.has("old_gcm_regid") && !user.get("old_gcm_regid").isJsonNull()) {
                users.remove(user.get("old_gcm_regid").getAsString());
            }
            users.put(user.get("gcm_regid").getAsString(), user);
            answer = result(true, null);
        } else if (!post && brandMatcher.matches()) {
            int brandId = Integer.parseInt(brandMatcher.group(1));
            answer = page(select("compare_products", p -> p.get("brand_id").getAsInt() == brandId), params);
        } else if (!post && path.equals("/api/compare-products/search")) {
            String[] words = words(params.get("query"));
            answer = page(select("compare_products", p -> words.length > 0
                    && containsAll(p.get("brand").getAsString() + " " + p.get("name").getAsString(), words)), params);
        } else if (!post && path.equals("/api/offers")) {
            String[] words = words(params.get("query"));
            answer = page(select("offers", p -> words.length > 0 && containsAll(p.get("name").getAsString(), words)), params);
        } else {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, result(false, "Not found: " + path));
            return;
        }
        send(exchange, HttpURLConnection.HTTP_OK, answer);
    }

    private JsonObject init(String pack, String country) {
        JsonObject config = data.getAsJsonObject("config");
        if (!config.get("pack").getAsString().equals(pack)) {
            return result(false, "Unknown package");
        }
        JsonArray configs = new JsonArray();
        configs.add(config);
        JsonArray compares = data.getAsJsonArray("compare_products");
        JsonArray offers = data.getAsJsonArray("offers");
        int firstBrand = data.getAsJsonArray("brands").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject init = new JsonObject();
        init.add("common_code_param", configs);
        init.add("store_list", select("stores", s -> s.get("display_country").getAsString().equalsIgnoreCase("ALL")
                || s.get("display_country").getAsString().equalsIgnoreCase(country)));
        init.add("brand_list", data.get("brands"));
        init.add("list_new_product", select("offers", o -> o.has("is_new_product") && o.get("is_new_product").getAsInt() == 1));
        init.add("related_2_products", slice(offers, 2));
        init.add("related_6_products", slice(offers, 6));
        init.add("product_list_by_brand", select("compare_products", p -> p.get("brand_id").getAsInt() == firstBrand));
        init.add("product_compares", compares);
        JsonObject answer = result(true, null);
        answer.add("response", init);
        return answer;
    }

    private JsonArray select(String list, Predicate<JsonObject> filter) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (filter.test(item.getAsJsonObject())) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static JsonArray slice(JsonArray items, int n) {
        JsonArray slice = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) {
            slice.add(items.get(i));
        }
        return slice;
    }

    /** A ResponseArray: the page-th slice of size items (all of them without page/size), and the total. */
    private static JsonObject page(JsonArray items, Map<String, String> params) {
        int size = params.containsKey("size") ? Integer.parseInt(params.get("size")) : items.size();
        int from = params.containsKey("page") ? Integer.parseInt(params.get("page")) * size : 0;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
            page.add(items.get(i));
        }
        JsonObject answer = result(true, null);
        answer.add("response", page);
        answer.addProperty("totalItems", items.size());
        return answer;
    }

    private static String[] words(String query) {
        String trimmed = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    private static boolean containsAll(String text, String[] words) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message == null ? (success ? "OK" : "Error") : message);
        return answer;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
