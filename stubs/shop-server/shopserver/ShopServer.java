/*
 * Stand-in for the shop's backend, which can't be had here. A small working server on
 * 127.0.0.1 (port 80 by default) reached as http://www.shop.example/api through the hosts file
 * beside it. It reads the form fields "token" and "data" that com.cyrino.api.ApiClient posts,
 * keeps its state in memory, starts from seed.json, and answers {"status","result","data"}.
 * Images are served from img/ (placeholders) and from uploads kept in memory.
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopServer {
    public static final String HOST = "http://www.shop.example";
    static final File DIR = new File(System.getProperty("shop.dir", "stubs/shop-server"));

    /** What an endpoint gets: the request's data and the signed-in user's id, if any. */
    public static class Call {
        public final JSONObject data;
        public final String uid;
        final ShopServer server;

        Call(ShopServer server, JSONObject data, String uid) {
            this.server = server;
            this.data = data;
            this.uid = uid;
        }

        public String str(String key) {
            return data.optString(key, "");
        }

        /** A field that must be present and non-empty. */
        public String need(String key, String message) {
            String value = str(key).trim();
            if (value.isEmpty()) throw new Fail(message);
            return value;
        }

        /** The signed-in user's record. */
        public JSONObject user() {
            JSONObject user = uid == null ? null : server.find("user", "id", uid);
            if (user == null) throw new Fail("请先登录");
            return user;
        }
    }

    /** Ends a call with status 0 and the message as "result". */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public interface Endpoint {
        Object answer(Call call) throws JSONException;
    }

    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private HttpServer http;

    public ShopServer() {
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(new File(DIR, "seed.json").toPath()), StandardCharsets.UTF_8));
            for (java.util.Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONArray rows = seed.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) insert(name, rows.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        AccountApi.register(this);
        AddressApi.register(this);
        PresApi.register(this);
        OrderApi.register(this);
        MemberApi.register(this);
        CatalogApi.register(this);
        CartApi.register(this);
        HomeApi.register(this);
    }

    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        new ShopServer().start(port);
        System.out.println("shop stand-in on 127.0.0.1:" + port + " (" + HOST + "/api)");
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    // ---- the tables ----

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next id when it has none. */
    public synchronized JSONObject insert(String name, JSONObject row) {
        int id = row.optInt("id", 0);
        if (id == 0) {
            id = lastIds.getOrDefault(name, 0) + 1;
            put(row, "id", String.valueOf(id));
        }
        lastIds.put(name, Math.max(id, lastIds.getOrDefault(name, 0)));
        table(name).add(row);
        return row;
    }

    public synchronized JSONObject find(String name, String key, String value) {
        for (JSONObject row : table(name)) {
            if (row.optString(key).equals(value)) return row;
        }
        return null;
    }

    public synchronized List<JSONObject> where(String name, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(name)) {
            if (row.optString(key).equals(value)) rows.add(row);
        }
        return rows;
    }

    /** The row of the call's id, if it is the user's own; else a failure with the message. */
    public JSONObject own(Call call, String name, String message) {
        return own(call, name, call.need("id", message), message);
    }

    /** The row with the id, if it is the user's own; else a failure with the message. */
    public JSONObject own(Call call, String name, String id, String message) {
        JSONObject row = find(name, "id", id);
        if (row == null || !row.optString("uid").equals(call.user().optString("id"))) throw new Fail(message);
        return row;
    }

    public String newSession(String uid) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, uid);
        return token;
    }

    /** Keeps a base64 image and gives back the URL that serves it. */
    public String upload(String base64) {
        String name = "/upload/" + (uploads.size() + 1) + ".jpg";
        uploads.put(name, java.util.Base64.getMimeDecoder().decode(base64));
        return HOST + name;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static void put(JSONObject row, String key, Object value) {
        try {
            row.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A copy of the row, so that what is sent can be shaped without changing the table. */
    static JSONObject copy(JSONObject row) {
        try {
            return new JSONObject(row.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** {"list":[...],"pageInfo":{"page","perPage","totalPage"}} from page and perPage of the request. */
    static JSONObject page(List<JSONObject> rows, JSONObject params) throws JSONException {
        return page(rows, params, 10);
    }

    static JSONObject page(List<JSONObject> rows, JSONObject params, int defaultPerPage) throws JSONException {
        int perPage = Math.max(1, params.optInt("perPage", defaultPerPage));
        int page = Math.max(1, params.optInt("page", 1));
        int totalPage = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) list.put(rows.get(i));
        return new JSONObject().put("list", list)
                .put("pageInfo", new JSONObject().put("page", page).put("perPage", perPage).put("totalPage", totalPage));
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                answerApi(exchange, path.substring(4));
            } else {
                byte[] body = uploads.get(path);
                File file = new File(DIR, path);
                if (body == null && path.startsWith("/img/") && file.isFile()) body = Files.readAllBytes(file.toPath());
                String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                if (path.startsWith("/article/")) {
                    body = HomeApi.articlePage(this, path.substring("/article/".length()));
                    type = "text/html; charset=utf-8";
                }
                send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body, type);
            }
        } finally {
            exchange.close();
        }
    }

    private void answerApi(HttpExchange exchange, String path) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JSONObject answer = new JSONObject();
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) throw new Fail("没有这个接口：" + path);
            JSONObject data = new JSONObject(form.getOrDefault("data", "{}"));
            Object result;
            synchronized (this) {
                result = endpoint.answer(new Call(this, data, sessions.get(form.getOrDefault("token", ""))));
            }
            answer.put("status", 1).put("result", "操作成功").put("data", result == null ? "" : result);
        } catch (Fail | JSONException e) {
            put(answer, "status", 0);
            put(answer, "result", e.getMessage());
            put(answer, "data", "");
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
