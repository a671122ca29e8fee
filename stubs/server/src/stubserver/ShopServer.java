/*
 * Stands in for the shop app's own server (the "/appapi/..." HTTP API), which can't be had: a small working
 * replacement on the JDK's HTTP server and Gson. Its state is loaded from seed.json at every start and lives in
 * memory; every reply is computed from that state and the request, as {"code":..,"message":..,"data":..}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    /** Answers one path: the request's form and query fields in, the reply out (turned into JSON). */
    public interface Handler {
        Object handle(Map<String, String> p);
    }

    static final String TOKEN = "7f3c9a1e5b2d4068";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The one routing table: each area class (GoodsApi, ShopApi, UserApi, OrderApi) adds its paths with route(). */
    final Map<String, Handler> routes = new HashMap<>();
    final Db db;
    private final HttpServer http;

    private ShopServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ShopServer.class.getResourceAsStream("/stubserver/seed.json"), UTF_8)) {
            db = GSON.fromJson(r, Db.class);
        }
        new GoodsApi(this);
        new ShopApi(this);
        new UserApi(this);
        new OrderApi(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        Handler h = routes.get(ex.getRequestURI().getPath());
        Object reply;
        if (h == null) {
            reply = fail("接口不存在");
        } else if (!TOKEN.equals(p.get("token"))) {
            reply = fail("token错误");
        } else {
            try {
                synchronized (db) {
                    reply = h.handle(p);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = fail("服务器错误");
            }
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** An ordered JSON object from key, value, key, value...; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> ok(String message, Object data) {
        return m("code", 1, "message", message, "data", data);
    }

    static Map<String, Object> fail(String message) {
        return m("code", 0, "message", message);
    }

    /** Page p.page (from 1) of 10 rows; a page with no rows is code 0 "暂无数据". */
    static Map<String, Object> page(List<?> rows, Map<String, String> p) {
        int from = (Math.max(1, num(p, "page")) - 1) * 10;
        if (from >= rows.size()) return fail("暂无数据");
        return ok("获取成功", rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    /** An int field of the request, 0 when absent or empty. */
    static int num(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    public static void main(String[] args) throws Exception {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            String xml = Files.readString(Path.of("src/main/res/values/settings.xml"), UTF_8);
            Matcher mt = Pattern.compile("name=\"base_url\">\\s*https?://[^:/<]+:(\\d+)").matcher(xml);
            port = mt.find() ? Integer.parseInt(mt.group(1)) : 80;
        }
        ShopServer s = start(port);
        System.out.println("http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }
}
