/*
 * Stand-in (see the README): the replacement backend's catalogue endpoints: brands, stores,
 * nearby and keyword search, check-in, coordinates, staff, items and news, with per-user
 * favourites and check-ins.
 */
package jp.elteFen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.elteFen.stubs.server.Data.User;
import jp.elteFen.stubs.server.StubServer.ApiError;
import jp.elteFen.stubs.server.StubServer.Req;

import static jp.elteFen.stubs.server.Data.str;

final class CatalogRoutes {
    private static final String[] WEEK = {"月", "火", "水", "木", "金", "土", "日"};
    private final Data d;

    CatalogRoutes(Data d) {
        this.d = d;
    }

    void register(StubServer s) {
        // ブランド
        s.on("GET", "v1/brands", r -> {
            JsonObject out = new JsonObject();
            out.add("brand_groups", brandGroups(r.user, r.q("gender")));
            return out;
        });
        s.on("POST", "v2/brands/{id}/favorite", r -> {
            // 本会員はv2/loginで開いたECセッションが必要
            if (r.user.member != null && r.user.member.get("customer_type").getAsInt() == 1 && !r.user.ecSession) {
                throw new ApiError(401, 5040, "ログインの有効期限が切れました。");
            }
            JsonObject brand = brand(r.p("id"));
            toggle(r.user.brands, r.p("id"));
            return brandJson(r.user, brand);
        });

        // 店舗
        s.on("POST", "v2/stores/{id}/favorite", r -> {
            JsonObject store = d.need("stores", "id", r.p("id"));
            toggle(r.user.stores, r.p("id"));
            JsonObject out = favoriteStores(r.user);
            out.add("change_store", storeJson(r.user, store, null, null, false));
            return out;
        });
        s.on("GET", "v2/stores/{id}", r -> storeJson(r.user, d.need("stores", "id", r.p("id")), null, null, true));
        s.on("POST", "v2/favorite_stores/unfavorite", r -> {
            for (JsonElement id : r.body.getAsJsonArray("store_ids")) r.user.stores.remove(id.getAsString());
            return favoriteStores(r.user);
        });
        s.on("GET", "v1/favorite_stores", r -> favoriteStores(r.user));
        s.on("GET", "v1/stores/nears", r -> {
            int radius = d.settings().get("nears_radius_m").getAsInt();
            return buildings(r.user, near(d.list("stores"), r.qd("lat"), r.qd("lng"), radius), r.qd("lat"), r.qd("lng"));
        });
        s.on("GET", "v1/stores/search", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject st : d.list("stores")) {
                String text = str(st, "name") + str(st, "building_name") + str(st, "prefecture") + str(st, "city") + str(st, "address");
                if ((r.q("q") == null || text.contains(r.q("q")))
                        && (r.q("prefecture_code") == null || r.q("prefecture_code").equals(str(st, "prefecture_code")))
                        && (r.q("brand_group_code") == null || r.q("brand_group_code").equals(str(group(str(st, "brand_id")), "brand_group_code")))) {
                    found.add(st);
                }
            }
            return buildings(r.user, found, null, null);
        });
        s.on("GET", "v1/stores/location_search", r -> {
            List<JsonObject> stores = r.qb("favorite_brand") ? ofFavoriteBrands(r.user, d.list("stores")) : d.list("stores");
            JsonObject out = new JsonObject();
            out.add("stores", storesJson(r.user, near(stores, r.qd("lat"), r.qd("lng"), Integer.MAX_VALUE), r.qd("lat"), r.qd("lng")));
            return out;
        });
        s.on("GET", "v1/stores/brand_group_attributes", r -> {
            JsonObject out = new JsonObject();
            out.add("brand_group_attributes", brandGroups(r.user, r.q("gender")));
            return out;
        });
        s.on("GET", "v1/stores/locations", r -> {
            Map<String, JsonObject> prefectures = new LinkedHashMap<>();
            List<JsonObject> stores = d.list("stores");
            stores.sort(Comparator.comparingInt(st -> st.get("prefecture_code").getAsInt()));
            for (JsonObject st : stores) {
                if (r.q("brand_group_code") != null && !r.q("brand_group_code").equals(str(group(str(st, "brand_id")), "brand_group_code"))) continue;
                JsonObject location = new JsonObject();
                location.addProperty("prefecture_code", str(st, "prefecture_code"));
                location.addProperty("name", str(st, "prefecture"));
                prefectures.putIfAbsent(str(st, "prefecture_code"), location);
            }
            JsonObject out = new JsonObject();
            out.add("locations", StubServer.array(prefectures.values()));
            return out;
        });

        // チェックイン
        s.on("POST", "v1/stores/{id}/checkin", r -> {
            JsonObject store = d.need("stores", "id", r.p("id"));
            if (checkedInToday(r.user, r.p("id"))) throw new ApiError(400, 5001, "本日はこの店舗でチェックイン済みです。");
            d.checkIns.add(new Data.CheckIn(r.user, r.p("id"), Data.today()));
            return storeJson(r.user, store, null, null, false);
        });
        s.on("GET", "v1/checkin_available_stores", r -> {
            List<JsonObject> stores = r.qb("favorite_brand") ? ofFavoriteBrands(r.user, d.list("stores")) : d.list("stores");
            int radius = d.settings().get("checkin_radius_m").getAsInt();
            JsonObject out = d.settings().getAsJsonObject("checkin").deepCopy();
            out.add("checkins", storesJson(r.user, near(stores, r.qd("lat"), r.qd("lng"), radius), r.qd("lat"), r.qd("lng")));
            return out;
        });
        s.on("GET", "v1/checkin_statuses", r -> {
            LocalDate monday = Data.today().with(DayOfWeek.MONDAY);
            JsonArray days = new JsonArray();
            int total = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                int count = 0;
                for (Data.CheckIn c : d.checkIns) if (c.user == r.user && c.day.equals(day)) count++;
                total += count;
                JsonObject o = new JsonObject();
                o.addProperty("day_description", day.getMonthValue() + "/" + day.getDayOfMonth() + "(" + WEEK[i] + ")");
                o.addProperty("count", String.valueOf(count));
                days.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("checkins", days);
            out.addProperty("week_counts", total);
            out.add("description", d.settings().get("checkin_description"));
            return out;
        });

        // コーディネート・スタッフ
        s.on("GET", "v1/coordinates", r -> {
            List<JsonObject> list = coordinates(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list) out.add(coordinateJson(r.user, c, false));
            return Data.page(out, r, "coordinates", new JsonObject());
        });
        s.on("GET", "v1/coordinates/{id}", r -> coordinateJson(r.user, d.need("coordinates", "id", r.p("id")), true));
        s.on("POST", "v2/coordinates/{id}/favorite", r -> {
            d.need("coordinates", "id", r.p("id"));
            JsonObject out = new JsonObject();
            out.addProperty("favorited", toggle(r.user.coordinates, r.p("id")));
            out.addProperty("id", Integer.valueOf(r.p("id")));
            return out;
        });
        s.on("GET", "v2/coordinate_filters", r -> d.seed.get("coordinate_filters"));
        s.on("GET", "v1/coordinate_follows", r -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject st : d.list("stores")) {
                boolean followed = r.user.stores.contains(str(st, "id"));
                for (JsonObject staff : d.list("staffs")) {
                    followed |= str(staff, "store_id").equals(str(st, "id")) && r.user.staffs.contains(str(staff, "code"));
                }
                if (followed) {
                    JsonObject o = storeJson(r.user, st, null, null, false);
                    o.add("staffs", staffsOf(r.user, str(st, "id")));
                    stores.add(o);
                }
            }
            return Data.page(stores, r, "stores", new JsonObject());
        });
        s.on("GET", "v1/coordinate_staffs/{code}", r -> staffJson(r.user, d.need("staffs", "code", r.p("code")), true));
        s.on("POST", "v2/coordinate_staffs/{code}/favorite", r -> {
            d.need("staffs", "code", r.p("code"));
            JsonObject out = new JsonObject();
            out.addProperty("code", r.p("code"));
            out.addProperty("favorited", toggle(r.user.staffs, r.p("code")));
            return out;
        });

        // 商品
        s.on("GET", "v1/items", r -> {
            List<JsonObject> items = r.qb("favorite_brand") ? ofFavoriteBrands(r.user, d.list("items")) : d.list("items");
            String gender = r.q("gender");
            items.removeIf(i -> gender != null && !"all".equals(gender) && !gender.equals(str(i, "gender")));
            if ("popularity".equals(r.q("type"))) {
                items.sort(Comparator.comparingInt((JsonObject i) -> i.get("popularity").getAsInt()).reversed());
            } else {
                items.removeIf(i -> !isNew(i));
                items.sort(newestFirst());
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : items) out.add(itemJson(i));
            return Data.page(out, r, "items", new JsonObject());
        });
        // カートはv2/loginで開いたECセッションが必要
        s.on("GET", "v2/account/cart", r -> {
            if (!r.user.ecSession || r.user.member == null) throw new ApiError(401, 5040, "ログインの有効期限が切れました。");
            JsonObject out = new JsonObject();
            out.add("order_qty", r.user.member.get("cart_qty"));
            return out;
        });
        s.on("GET", "v1/jan_code_items/{jan_code}", r -> {
            JsonObject item = d.need("items", "jan_code", r.p("jan_code"));
            JsonObject out = new JsonObject();
            out.add("base_item_number", item.get("base_item_number"));
            out.add("id", item.get("item_code"));
            out.add("jan_code", item.get("jan_code"));
            out.addProperty("url", d.base + "/web/item-" + str(item, "item_code"));
            return out;
        });

        // ニュース
        s.on("GET", "v1/news/{id}", r -> newsJson(published("news", r.p("id"))));
        s.on("GET", "v1/news", r -> {
            List<JsonObject> news = r.qb("favorite_brand") ? ofFavoriteBrands(r.user, published("news")) : published("news");
            news.removeIf(n -> (r.q("category_id") != null && !r.q("category_id").equals(str(n, "category_id")))
                    || ("favorite_store_only".equals(r.q("segment")) && !r.user.stores.contains(str(n, "store_id"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : news) out.add(newsJson(n));
            JsonObject content = new JsonObject();
            content.add("banners", d.seed.get("banners"));
            return Data.page(out, r, "news", content);
        });
    }

    // ---- queries

    /** Adds the value when absent, removes it when present; true when it is now in the set. */
    static boolean toggle(Set<String> set, String value) {
        if (set.remove(value)) return false;
        set.add(value);
        return true;
    }

    JsonObject brand(String id) {
        for (JsonObject g : d.list("brand_groups")) {
            for (JsonElement b : g.getAsJsonArray("brands")) {
                if (b.getAsJsonObject().get("brand_id").getAsString().equals(id)) return b.getAsJsonObject();
            }
        }
        throw new ApiError(404, 4040, "ブランドが見つかりません。");
    }

    JsonObject group(String brandId) {
        for (JsonObject g : d.list("brand_groups")) {
            for (JsonElement b : g.getAsJsonArray("brands")) {
                if (b.getAsJsonObject().get("brand_id").getAsString().equals(brandId)) return g;
            }
        }
        return new JsonObject();
    }

    /** Entries whose brand the user has made a favourite; 4300 when the user has none. */
    static List<JsonObject> ofFavoriteBrands(User u, List<JsonObject> all) {
        if (u.brands.isEmpty()) throw new ApiError(400, 4300, "お気に入りブランドが登録されていません。");
        all.removeIf(o -> !u.brands.contains(str(o, "brand_id")));
        return all;
    }

    /** Stores within radius of (lat, lng), nearest first; all stores in order without a position. */
    static List<JsonObject> near(List<JsonObject> stores, Double lat, Double lng, int radius) {
        if (lat == null || lng == null) return stores;
        stores.removeIf(st -> distance(st, lat, lng) > radius);
        stores.sort(Comparator.comparingInt(st -> distance(st, lat, lng)));
        return stores;
    }

    private static int distance(JsonObject store, double lat, double lng) {
        return Data.distance(lat, lng, Double.parseDouble(str(store, "lat")), Double.parseDouble(str(store, "lng")));
    }

    boolean checkedInToday(User u, String storeId) {
        for (Data.CheckIn c : d.checkIns) {
            if (c.user == u && c.storeId.equals(storeId) && c.day.equals(Data.today())) return true;
        }
        return false;
    }

    boolean isNew(JsonObject o) {
        return o.get("published_at").getAsLong() > Data.now() - d.settings().get("new_period").getAsLong() * 86400;
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject o) -> o.get("published_at").getAsLong()).reversed();
    }

    /** Entries of the list already published, newest first. */
    List<JsonObject> published(String name) {
        List<JsonObject> out = d.list(name);
        out.removeIf(o -> o.get("published_at").getAsLong() > Data.now());
        out.sort(newestFirst());
        return out;
    }

    JsonObject published(String name, String id) {
        for (JsonObject o : published(name)) if (str(o, "id").equals(id)) return o;
        throw new ApiError(404, 4040, "対象のデータが見つかりません。");
    }

    private List<JsonObject> coordinates(Req r) {
        User u = r.user;
        List<JsonObject> list = "favorite_brands".equals(r.q("type")) ? ofFavoriteBrands(u, d.list("coordinates")) : d.list("coordinates");
        String height = r.q("height");
        list.removeIf(c -> ("favorite_coordinates".equals(r.q("type")) && !u.coordinates.contains(str(c, "id")))
                || ("favorite_stores".equals(r.q("type")) && !u.stores.contains(str(c, "store_id")))
                || !anyOf(r.qs("brand_ids[]"), c.get("brand_id"))
                || !anyOf(r.qs("category_ids[]"), c.get("category_ids"))
                || !anyOf(r.qs("tag_ids[]"), c.get("tag_ids"))
                || !anyOf(r.qs("staff_codes[]"), c.get("staff_code"))
                || !anyOf(r.qs("store_ids[]"), c.get("store_id"))
                || (height != null && !inRange(height, d.need("staffs", "code", str(c, "staff_code")).get("height").getAsInt())));
        list.sort(newestFirst());
        if ("popular".equals(r.q("sort"))) list.sort(Comparator.comparingInt((JsonObject c) -> favoriteCount(str(c, "id"))).reversed());
        return list;
    }

    /** True when the filter is empty or names the value (or one of the values). */
    private static boolean anyOf(List<String> filter, JsonElement value) {
        if (filter.isEmpty()) return true;
        if (value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) if (filter.contains(v.getAsString())) return true;
            return false;
        }
        return filter.contains(value.getAsString());
    }

    private static boolean inRange(String range, int value) {
        String[] bounds = range.split("-");
        return value >= Integer.parseInt(bounds[0]) && value <= Integer.parseInt(bounds[1]);
    }

    private int favoriteCount(String coordinateId) {
        int count = 0;
        for (User u : d.users) if (u.coordinates.contains(coordinateId)) count++;
        return count;
    }

    // ---- views (keys as the app's entities read them)

    JsonArray brandGroups(User u, String gender) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : d.list("brand_groups")) {
            JsonObject group = g.deepCopy();
            JsonArray brands = new JsonArray();
            for (JsonElement b : g.getAsJsonArray("brands")) {
                if (gender == null || "all".equals(gender) || Data.flag(b.getAsJsonObject(), gender)) {
                    brands.add(brandJson(u, b.getAsJsonObject()));
                }
            }
            group.add("brands", brands);
            if (brands.size() > 0) groups.add(group);
        }
        return groups;
    }

    private static JsonObject brandJson(User u, JsonObject brand) {
        JsonObject o = brand.deepCopy();
        o.addProperty("favorited", u.brands.contains(str(brand, "brand_id")));
        return o;
    }

    JsonObject storeJson(User u, JsonObject store, Double lat, Double lng, boolean full) {
        String id = str(store, "id");
        JsonObject o = store.deepCopy();
        JsonObject group = group(str(store, "brand_id"));
        o.add("brand_name", brand(str(store, "brand_id")).get("brand_name"));
        o.add("brand_logo", group.get("logo_url"));
        o.add("brand_caption", group.get("catch"));
        o.addProperty("favorited", u.stores.contains(id));
        o.addProperty("checkedin", checkedInToday(u, id));
        int today = 0;
        for (Data.CheckIn c : d.checkIns) if (c.storeId.equals(id) && c.day.equals(Data.today())) today++;
        o.addProperty("today_counts", today);
        if (lat != null && lng != null) o.addProperty("distance", distance(store, lat, lng));
        List<JsonObject> coordinates = new ArrayList<>();
        for (JsonObject c : d.list("coordinates")) if (str(c, "store_id").equals(id)) coordinates.add(c);
        o.addProperty("coordinate_count", coordinates.size());
        o.addProperty("has_new", coordinates.stream().anyMatch(this::isNew));
        if (full) {
            JsonArray news = new JsonArray();
            for (JsonObject n : published("news")) if (id.equals(str(n, "store_id"))) news.add(newsJson(n));
            o.add("news", news);
            o.add("staffs", staffsOf(u, id));
            JsonArray coords = new JsonArray();
            coordinates.sort(newestFirst());
            for (JsonObject c : coordinates) coords.add(coordinateJson(u, c, false));
            o.add("coordinates", coords);
        }
        return o;
    }

    JsonArray storesJson(User u, List<JsonObject> stores, Double lat, Double lng) {
        JsonArray out = new JsonArray();
        for (JsonObject st : stores) out.add(storeJson(u, st, lat, lng, false));
        return out;
    }

    private JsonObject favoriteStores(User u) {
        List<JsonObject> stores = new ArrayList<>();
        for (String id : u.stores) stores.add(d.need("stores", "id", id));
        JsonObject out = new JsonObject();
        out.add("favorite_stores", storesJson(u, stores, null, null));
        return out;
    }

    /** Stores grouped by building (in the stores' order), then by brand group. */
    private JsonObject buildings(User u, List<JsonObject> stores, Double lat, Double lng) {
        Map<String, JsonObject> buildings = new LinkedHashMap<>();
        for (JsonObject st : stores) {
            JsonObject building = buildings.computeIfAbsent(str(st, "building_name"), name -> {
                JsonObject b = new JsonObject();
                b.addProperty("building_name", name);
                b.addProperty("address", str(st, "prefecture") + str(st, "city") + str(st, "address"));
                b.addProperty("store_count", 0);
                b.add("brand_group", new JsonArray());
                return b;
            });
            building.addProperty("store_count", building.get("store_count").getAsInt() + 1);
            JsonObject g = group(str(st, "brand_id"));
            JsonObject slot = null;
            for (JsonElement e : building.getAsJsonArray("brand_group")) {
                if (str(e.getAsJsonObject(), "brand_group_code").equals(str(g, "brand_group_code"))) slot = e.getAsJsonObject();
            }
            if (slot == null) {
                slot = g.deepCopy();
                slot.remove("brands");
                slot.add("stores", new JsonArray());
                building.getAsJsonArray("brand_group").add(slot);
            }
            slot.getAsJsonArray("stores").add(storeJson(u, st, lat, lng, false));
        }
        JsonObject out = new JsonObject();
        out.add("buildings", StubServer.array(buildings.values()));
        return out;
    }

    private JsonArray staffsOf(User u, String storeId) {
        JsonArray out = new JsonArray();
        for (JsonObject staff : d.list("staffs")) if (str(staff, "store_id").equals(storeId)) out.add(staffJson(u, staff, false));
        return out;
    }

    JsonObject staffJson(User u, JsonObject staff, boolean withStore) {
        JsonObject o = staff.deepCopy();
        o.addProperty("favorited", u.staffs.contains(str(staff, "code")));
        List<JsonObject> coordinates = new ArrayList<>();
        for (JsonObject c : d.list("coordinates")) if (str(c, "staff_code").equals(str(staff, "code"))) coordinates.add(c);
        o.addProperty("coordinate_count", coordinates.size());
        o.addProperty("has_new", coordinates.stream().anyMatch(this::isNew));
        if (withStore) o.add("store", storeJson(u, d.need("stores", "id", str(staff, "store_id")), null, null, false));
        return o;
    }

    private String image(JsonObject o) {
        return d.base + "/web/img/" + str(o, "image") + ".png";
    }

    JsonObject coordinateJson(User u, JsonObject c, boolean full) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "published_at", "comment"}) o.add(key, c.get(key));
        o.addProperty("image_url", image(c));
        o.addProperty("image_thumbnail_url", image(c));
        JsonObject sub = new JsonObject();
        sub.addProperty("image_url", image(c));
        sub.addProperty("image_thumbnail_url", image(c));
        JsonArray subs = new JsonArray();
        subs.add(sub);
        o.add("sub_images", subs);
        o.addProperty("new", isNew(c));
        o.addProperty("favorited", u.coordinates.contains(str(c, "id")));
        JsonObject staff = d.need("staffs", "code", str(c, "staff_code"));
        o.add("staff", staffJson(u, staff, false));
        o.add("store", storeJson(u, d.need("stores", "id", str(c, "store_id")), null, null, false));
        JsonArray tags = new JsonArray();
        for (JsonElement t : d.seed.getAsJsonObject("coordinate_filters").getAsJsonArray("tags")) {
            if (anyOf(List.of(str(t.getAsJsonObject(), "value")), c.get("tag_ids"))) tags.add(t);
        }
        o.add("tags", tags);
        if (full) {
            JsonArray items = new JsonArray();
            for (JsonObject i : d.list("items")) {
                if (!str(i, "brand_id").equals(str(c, "brand_id"))) continue;
                JsonObject item = new JsonObject();
                item.add("name", i.get("item_name"));
                item.add("brand_name", brand(str(i, "brand_id")).get("brand_name"));
                item.addProperty("image_url", image(i));
                item.addProperty("url", d.base + "/web/item-" + str(i, "item_code"));
                for (String key : new String[]{"price", "selling_price", "color_name", "size_name"}) item.add(key, i.get(key));
                if (i.get("sale_off").getAsInt() > 0) item.addProperty("label", i.get("sale_off").getAsInt() + "%OFF");
                items.add(item);
            }
            o.add("items", items);
            related(u, c, o, "staff_code", "staff_coordinates", "staff_coordinate_total");
            related(u, c, o, "brand_id", "brand_coordinates", "brand_coordinate_total");
            related(u, c, o, "store_id", "store_coordinates", "store_coordinate_total");
        }
        return o;
    }

    /** The other coordinates sharing key with c, newest first, and their total. */
    private void related(User u, JsonObject c, JsonObject o, String key, String listKey, String totalKey) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = d.list("coordinates");
        all.sort(newestFirst());
        for (JsonObject other : all) {
            if (str(other, key).equals(str(c, key)) && !str(other, "id").equals(str(c, "id"))) list.add(coordinateJson(u, other, false));
        }
        o.add(listKey, list);
        o.addProperty(totalKey, list.size());
    }

    private JsonObject itemJson(JsonObject i) {
        JsonObject o = new JsonObject();
        o.add("item_code", i.get("item_code"));
        o.addProperty("image_url", image(i));
        o.add("item_name", i.get("item_name"));
        o.add("brand_name", brand(str(i, "brand_id")).get("brand_name"));
        o.addProperty("url", d.base + "/web/item-" + str(i, "item_code"));
        o.addProperty("new", isNew(i));
        o.addProperty("sale_price", String.format("%,d", i.get("selling_price").getAsInt()));
        o.add("sale_off", i.get("sale_off"));
        return o;
    }

    JsonObject newsJson(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("new", isNew(n));
        return o;
    }
}
