/*
 * Stand-in (see the README): the replacement backend of the app, a small in-memory REST server on
 * the loopback address, seeded from src/main/resources/seed.json. It serves every endpoint of the
 * app's API under /api/ with the envelope {result: {status_code, code, message}, content[, paging]}
 * and answers any GET under /web/ with a plain HTML page, /web/img/<n>.png with a small PNG, or
 * /web/barcode/<number>.png with the number's Code 128 barcode drawn by ZXing.
 * Start: StubServer.start(port) / stop() from tests, or the main method (port from the first
 * argument, else the system property stub.port, else 18089).
 */
package jp.elteFen.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer {
    public static final int DEFAULT_PORT = 18089;

    /** A failed request: HTTP status, the envelope's code and message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** Paged content: the envelope gets a paging object beside it. */
    static final class Paged {
        final JsonObject content;
        final JsonObject paging;

        Paged(JsonObject content, JsonObject paging) {
            this.content = content;
            this.paging = paging;
        }
    }

    /** One request: path parameters, query (repeated keys kept), JSON body and the caller. */
    static final class Req {
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Data.User user;

        String p(String key) {
            return path.get(key);
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, new ArrayList<>());
        }

        Integer qi(String key, Integer def) {
            String v = q(key);
            return v == null ? def : Integer.valueOf(v);
        }

        Double qd(String key) {
            String v = q(key);
            return v == null ? null : Double.valueOf(v);
        }

        boolean qb(String key) {
            return "true".equals(q(key));
        }

        String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] segs, Req r) {
            if (!this.method.equals(method) || segs.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    r.path.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                } else if (!parts[i].equals(segs[i])) {
                    r.path.clear();
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> mRoutes = new ArrayList<>();
    private final Data mData;
    private final HttpServer mHttp;
    private final List<String> mRequests = java.util.Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port) throws IOException {
        mData = new Data("http://127.0.0.1:" + port);
        Routes.register(this, mData);
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/api/", this::serveApi);
        mHttp.createContext("/web/", this::serveWeb);
        mHttp.start();
    }

    /** Starts a server with fresh seed data on 127.0.0.1:port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        mHttp.stop(0);
    }

    /** The device the user with this token registered last (null before any), for tests. */
    public JsonObject device(String token) {
        return mData.userByAuthorization("Bearer " + token).device;
    }

    /** The notification ids the user with this token logged as read, for tests. */
    public java.util.Set<String> readNotifications(String token) {
        return mData.userByAuthorization("Bearer " + token).readNotifications;
    }

    /** The live settings of the seed (maintenance, force_update, popup, ...), for tests to change. */
    public JsonObject settings() {
        return mData.settings();
    }

    /** Adds count copies of the first entry of a seed list (news, coordinates, ...) with ids 1001 on, for tests. */
    public void addCopies(String list, int count) {
        synchronized (mData) {
            JsonArray entries = mData.seed.getAsJsonArray(list);
            for (int i = 1; i <= count; i++) {
                JsonObject copy = entries.get(0).getAsJsonObject().deepCopy();
                copy.addProperty("id", 1000 + i);
                entries.add(copy);
            }
        }
    }

    /** The API requests served so far (path and query under /api/), for tests. */
    public List<String> requests() {
        return new ArrayList<>(mRequests);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        start(port);
        System.out.println("Replacement server on http://127.0.0.1:" + port + "/api/ (Ctrl+C stops it)");
    }

    /** Registers a route that needs a known user token. */
    void on(String method, String pattern, Handler handler) {
        mRoutes.add(new Route(method, pattern, false, handler));
    }

    /** Registers a route that works without a token. */
    void open(String method, String pattern, Handler handler) {
        mRoutes.add(new Route(method, pattern, true, handler));
    }

    private void serveApi(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            env = answer(ex);
        } catch (ApiError e) {
            status = e.status;
            env.add("result", result(e.status, e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            env.add("result", result(500, 5000, "サーバーエラーが発生しました。"));
        }
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring("/api/".length());
        mRequests.add(ex.getRequestURI().toString().substring("/api/".length()));
        String[] segs = path.split("/");
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
        for (Route route : mRoutes) {
            Req r = new Req();
            if (!route.match(ex.getRequestMethod(), segs, r)) continue;
            readQuery(ex.getRequestURI().getRawQuery(), r);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) r.body = JsonParser.parseString(text).getAsJsonObject();
            if (mData.settings().get("maintenance").getAsBoolean()) {
                throw new ApiError(503, 5030, "ただいまメンテナンス中です。");
            }
            r.user = mData.userByAuthorization(ex.getRequestHeaders().getFirst("Authorization"));
            if (!route.open && r.user == null) {
                throw new ApiError(401, 1002, "ユーザー情報が無効です。もう一度はじめからお試しください。");
            }
            Object out;
            synchronized (mData) {
                out = route.handler.handle(r);
            }
            JsonObject env = new JsonObject();
            env.add("result", result(200, 0, ""));
            if (out instanceof Paged) {
                env.add("content", ((Paged) out).content);
                env.add("paging", ((Paged) out).paging);
            } else if (out != null) {
                env.add("content", (JsonElement) out);
            }
            return env;
        }
        throw new ApiError(404, 4040, "URLが見つかりません。");
    }

    private static void readQuery(String raw, Req r) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static JsonObject result(int status, int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status_code", status);
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    /**
     * GET /web/img/<n>.png: a solid PNG whose colour follows n; GET /web/barcode/<number>.png: the
     * number's Code 128 barcode, black bars on white; any other GET /web/<name>: an HTML page.
     */
    private void serveWeb(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/web/".length());
        BufferedImage image = null;
        if (name.matches("img/\\d+\\.png")) {
            int n = Integer.parseInt(name.replaceAll("\\D", ""));
            image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n * 0.137f) % 1f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        } else if (name.matches("barcode/\\d+\\.png")) {
            BitMatrix bars = new Code128Writer().encode(name.replaceAll("\\D", ""), BarcodeFormat.CODE_128, 360, 96);
            image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bars.getHeight(); y++) {
                for (int x = 0; x < bars.getWidth(); x++) image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        if (image != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else {
            String title = name.replace('&', ' ').replace('<', ' ').replace('>', ' ');
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
