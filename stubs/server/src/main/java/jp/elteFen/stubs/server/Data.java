/*
 * Stand-in (see the README): the in-memory data of the replacement backend. The catalogue
 * (brands, stores, staff, coordinates, items, news, information, coupons, settings) and the
 * members come from seed.json; users, favourites, check-ins and coupon use live only as long as
 * the server runs.
 */
package jp.elteFen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A user of the app, made by v1/authorize, with what the user set up. */
    static final class User {
        String token;
        String code;
        String pin;
        final Set<String> brands = new LinkedHashSet<>();
        final Set<String> stores = new LinkedHashSet<>();
        final Set<String> coordinates = new LinkedHashSet<>();
        final Set<String> staffs = new LinkedHashSet<>();
        final Map<String, Long> usedCoupons = new HashMap<>();
        final Set<String> readNotifications = new LinkedHashSet<>();
        final JsonObject account = new JsonObject();
        JsonObject device;
        JsonObject member;
        boolean ecSession;
        boolean popupShown;
    }

    /** One check-in: who, where, when. */
    static final class CheckIn {
        final User user;
        final String storeId;
        final LocalDate day;

        CheckIn(User user, String storeId, LocalDate day) {
            this.user = user;
            this.storeId = storeId;
            this.day = day;
        }
    }

    final String base;
    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    final List<CheckIn> checkIns = new ArrayList<>();

    Data(String base) throws IOException {
        this.base = base;
        String text;
        try (InputStream in = Data.class.getResourceAsStream("/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        resolveDays(seed, now());
    }

    /** Turns every "x_days": n into "x": now + n days, in Unix seconds. */
    private static void resolveDays(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) resolveDays(c, now);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.endsWith("_days")) {
                    o.addProperty(key.substring(0, key.length() - 5), now + o.remove(key).getAsLong() * 86400);
                } else {
                    resolveDays(o.get(key), now);
                }
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The entry of seed list name whose key equals value, or null. */
    JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Like find, but a missing entry answers 4040. */
    JsonObject need(String name, String key, String value) {
        JsonObject o = value == null ? null : find(name, key, value);
        if (o == null) throw new StubServer.ApiError(404, 4040, "対象のデータが見つかりません。");
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String random(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    User createUser() {
        User u = new User();
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        u.token = token.toString();
        u.code = random(10);
        u.pin = random(4);
        users.add(u);
        return u;
    }

    /** The user of "Authorization: Bearer <token>", or null. */
    User userByAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7).trim();
        for (User u : users) if (u.token.equals(token)) return u;
        return null;
    }

    User userByRestore(String code, String pin) {
        for (User u : users) if (u.code.equals(code) && u.pin.equals(pin)) return u;
        return null;
    }

    JsonArray members() {
        return seed.getAsJsonArray("members");
    }

    JsonObject memberBy(String key, String value) {
        for (JsonElement e : members()) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A new member card: customer type 1 (full) or 2 (temporary). */
    JsonObject newMember(int customerType) {
        JsonObject m = new JsonObject();
        m.addProperty("customer_type", customerType);
        m.addProperty("customer_code", "C" + random(7));
        m.addProperty("number", "29" + random(11));
        m.addProperty("points", 0);
        m.addProperty("limited_points", 0);
        m.addProperty("family_sale", 0);
        m.addProperty("cart_qty", 0);
        m.add("point_histories", new JsonArray());
        members().add(m);
        return m;
    }

    /** Great-circle distance in metres. */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** One page of items under key, by the request's offset and limit (20 when absent). */
    static StubServer.Paged page(List<? extends JsonElement> all, StubServer.Req r, String key, JsonObject content) {
        int offset = Math.max(0, r.qi("offset", 0));
        int limit = Math.max(1, r.qi("limit", 20));
        List<? extends JsonElement> slice = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        content.add(key, StubServer.array(slice));
        JsonObject paging = new JsonObject();
        paging.addProperty("total", all.size());
        paging.addProperty("offset", offset);
        paging.addProperty("limit", limit);
        paging.addProperty("count", slice.size());
        return new StubServer.Paged(content, paging);
    }
}
