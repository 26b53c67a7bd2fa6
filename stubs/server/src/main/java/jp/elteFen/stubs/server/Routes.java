/*
 * Stand-in (see the README): the replacement backend's user-side endpoints: users (authorize,
 * restore, devices, start-up checks, popups), login and logout, membership registration and its
 * validation, the account, points, information and coupons. Registers the catalogue too.
 */
package jp.elteFen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.elteFen.stubs.server.Data.User;
import jp.elteFen.stubs.server.StubServer.ApiError;
import jp.elteFen.stubs.server.StubServer.Req;

import static jp.elteFen.stubs.server.Data.str;

final class Routes {
    private final Data d;
    private final CatalogRoutes catalog;

    private Routes(Data d) {
        this.d = d;
        this.catalog = new CatalogRoutes(d);
    }

    static void register(StubServer s, Data d) {
        Routes routes = new Routes(d);
        routes.users(s);
        routes.membership(s);
        routes.contents(s);
        routes.catalog.register(s);
    }

    private void users(StubServer s) {
        s.open("POST", "v1/authorize", r -> userKeys(d.createUser()));
        s.open("POST", "v1/restore", r -> {
            User u = d.userByRestore(r.b("restore_code"), r.b("restore_pin"));
            if (u == null) throw new ApiError(422, 4220, "IDまたはPINが正しくありません。");
            return userKeys(u);
        });
        s.open("GET", "v1/force_update", r -> d.settings().get("force_update"));
        s.on("POST", "v1/devices", r -> {
            r.user.device = r.body;
            return null;
        });
        s.on("POST", "v1/notification_logs", r -> {
            r.user.readNotifications.add(r.b("notification_id"));
            return null;
        });
        // ポップアップはユーザーごとに一度だけ
        s.on("GET", "v1/popup", r -> {
            JsonObject popup = d.settings().getAsJsonObject("popup");
            JsonObject out = new JsonObject();
            if (r.user.popupShown || popup == null) {
                out.addProperty("action_type", "none");
                return out;
            }
            r.user.popupShown = true;
            String type = str(popup, "type");
            out.addProperty("action_type", type);
            out.add(type, "news".equals(type) ? catalog.newsJson(catalog.published("news", str(popup, "id")))
                    : catalog.published("information", str(popup, "id")));
            return out;
        });
    }

    private static JsonObject userKeys(User u) {
        JsonObject out = new JsonObject();
        out.addProperty("token", u.token);
        out.addProperty("code", u.code);
        out.addProperty("pin", u.pin);
        return out;
    }

    private void membership(StubServer s) {
        s.on("POST", "v2/login", r -> {
            r.user.member = login(r);
            r.user.ecSession = true;
            return membershipJson(r.user.member, Data.random(24));
        });
        s.on("POST", "v1/account/membership/login", r -> {
            r.user.member = login(r);
            return membershipInfo(r.user.member);
        });
        s.on("POST", "v1/logout", r -> {
            r.user.member = null;
            r.user.ecSession = false;
            JsonObject out = new JsonObject();
            out.addProperty("logged_out", true);
            return out;
        });
        s.on("GET", "v2/account/membership", r -> membershipInfo(member(r.user)));
        s.on("POST", "v1/account/pre_membership/registration", r -> {
            if (r.user.member == null) r.user.member = d.newMember(2);
            return membershipInfo(r.user.member);
        });
        s.on("POST", "v1/account/membership/first_validation", r -> errors(firstErrors(r)));
        s.on("POST", "v1/account/membership/second_validation", r -> errors(secondErrors(r)));
        s.on("POST", "v1/account/membership/registration", r -> {
            List<String[]> errors = firstErrors(r);
            errors.addAll(secondErrors(r));
            if (!errors.isEmpty()) throw new ApiError(400, 5001, errors.get(0)[1]);
            JsonObject m = r.user.member != null && r.user.member.get("customer_type").getAsInt() == 2 ? r.user.member : d.newMember(1);
            m.addProperty("customer_type", 1);
            m.addProperty("email", r.b("email"));
            m.addProperty("password", r.b("password"));
            m.addProperty("name", r.b("family_name") + " " + r.b("first_name"));
            if (r.b("gender") != null && r.b("gender").matches("[123]")) m.addProperty("gender", Integer.parseInt(r.b("gender")));
            m.add("mailmagazine_receivables", r.body.get("mailmagazine_receivables"));
            r.user.member = m;
            return membershipInfo(m);
        });
        // 仮会員カードのポイントを本会員へ統合する
        s.on("POST", "v1/account/membership/merge_customer", r -> {
            JsonObject main = member(r.user);
            JsonObject temporary = d.memberBy("number", r.b("customer_number"));
            if (temporary == null || temporary.get("customer_type").getAsInt() != 2) {
                throw new ApiError(422, 4220, "統合するカードが見つかりません。");
            }
            if (main.get("customer_type").getAsInt() != 1) throw new ApiError(400, 5001, "本会員としてログインしてください。");
            int points = temporary.get("points").getAsInt();
            main.addProperty("points", main.get("points").getAsInt() + points);
            addHistory(main, 3, "カード統合", points, "仮会員カードのポイント");
            d.members().remove(temporary);
            return null;
        });
        s.on("GET", "v1/search_post", r -> {
            String postcode = r.q("postcode") == null ? "" : r.q("postcode").replace("-", "");
            JsonObject found = d.find("postcodes", "postcode", postcode);
            if (found == null) throw new ApiError(400, 5001, "郵便番号に該当する住所が見つかりません。");
            return found;
        });
        s.on("GET", "v1/domains", r -> {
            String keyword = r.q("domain") == null ? "" : r.q("domain").substring(r.q("domain").indexOf('@') + 1);
            JsonArray domains = new JsonArray();
            for (JsonElement e : d.seed.getAsJsonArray("domains")) {
                if (!e.getAsString().startsWith(keyword)) continue;
                JsonObject o = new JsonObject();
                o.add("domain", e);
                domains.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("domains", domains);
            return out;
        });
        s.on("GET", "v1/furigana", r -> {
            JsonObject dictionary = d.seed.getAsJsonObject("furigana");
            JsonObject out = new JsonObject();
            out.add("family_name_kana", r.q("family_name") == null ? null : dictionary.get(r.q("family_name")));
            out.add("first_name_kana", r.q("first_name") == null ? null : dictionary.get(r.q("first_name")));
            return out;
        });
        s.on("GET", "v1/account/membership/registration_helper", r -> {
            JsonObject out = d.seed.getAsJsonObject("registration_helper").deepCopy();
            JsonArray years = new JsonArray();
            int thisYear = Data.today().getYear();
            // 古い年から並べる (アプリは逆順にして新しい年から出し、21 行目 = 20 年前を開く)
            for (int y = thisYear - 100; y <= thisYear; y++) {
                JsonObject year = new JsonObject();
                year.addProperty("year", y);
                year.addProperty("description", y + "年");
                years.add(year);
            }
            out.add("birth_year", years);
            return out;
        });

        // アカウント情報・ポイント履歴
        s.on("GET", "v1/account", r -> r.user.account);
        s.on("POST", "v1/account/update", r -> {
            for (String key : new String[]{"gender", "birth_year", "birth_month", "birth_day", "nickname", "prefecture_code"}) {
                r.user.account.add(key, r.body.get(key));
            }
            return r.user.account;
        });
        s.on("GET", "v1/account/point_histories", r -> {
            JsonObject m = member(r.user);
            List<JsonObject> histories = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("point_histories")) histories.add(e.getAsJsonObject());
            histories.sort((a, b) -> Long.compare(b.get("changed_at").getAsLong(), a.get("changed_at").getAsLong()));
            JsonObject content = new JsonObject();
            JsonObject point = new JsonObject();
            point.add("points", m.get("points"));
            content.add("point", point);
            return Data.page(histories, r, "point_histories", content);
        });
    }

    private JsonObject login(Req r) {
        JsonObject m = d.memberBy("email", r.b("login_id"));
        if (m == null || r.b("password") == null || !r.b("password").equals(str(m, "password"))) {
            throw new ApiError(422, 4220, "メールアドレスまたはパスワードが正しくありません。");
        }
        return m;
    }

    private static JsonObject member(User u) {
        if (u.member == null) throw new ApiError(422, 4220, "会員情報が見つかりません。");
        return u.member;
    }

    private static void addHistory(JsonObject m, int action, String actionText, int point, String description) {
        JsonArray histories = m.getAsJsonArray("point_histories");
        JsonObject h = new JsonObject();
        h.addProperty("id", histories.size() + 1);
        h.addProperty("changed_at", Data.now());
        h.addProperty("action_code", action);
        h.addProperty("action_code_text", actionText);
        h.addProperty("point", point);
        h.addProperty("description", description);
        histories.add(h);
    }

    /** The highest rank whose threshold the points reach, and the next one (or null). */
    private JsonObject[] ranks(JsonObject m) {
        List<JsonObject> ranks = d.list("ranks");
        int points = m.get("points").getAsInt();
        JsonObject current = ranks.get(0), next = null;
        for (JsonObject rank : ranks) {
            if (rank.get("points").getAsInt() <= points) current = rank;
            else if (next == null) next = rank;
        }
        return new JsonObject[]{current, next};
    }

    private JsonObject code(JsonObject m) {
        JsonObject code = new JsonObject();
        code.add("number", m.get("number"));
        code.addProperty("barcode_image", d.base + "/web/barcode/" + str(m, "number") + ".png");
        return code;
    }

    private JsonArray latestInformation() {
        List<JsonObject> list = catalog.published("information");
        return StubServer.array(list.subList(0, Math.min(3, list.size())));
    }

    /** MembershipInfoEntity. */
    private JsonObject membershipInfo(JsonObject m) {
        JsonObject member = new JsonObject();
        member.add("name", m.get("name"));
        member.add("customer_type", m.get("customer_type"));
        member.add("customer_code", m.get("customer_code"));
        member.add("code", code(m));
        JsonObject point = new JsonObject();
        point.add("points", m.get("points"));
        point.add("limited_points", m.get("limited_points"));
        JsonObject current = ranks(m)[0].deepCopy();
        current.remove("points");
        JsonObject rank = new JsonObject();
        rank.add("current", current);
        JsonObject out = new JsonObject();
        out.add("member", member);
        out.add("point", point);
        out.add("rank", rank);
        out.add("banner", d.seed.getAsJsonArray("banners").get(0));
        out.add("information", latestInformation());
        out.add("family_sale", m.get("family_sale"));
        out.add("gender", m.get("gender"));
        return out;
    }

    /** MembershipEntity, the answer of v2/login. */
    private JsonObject membershipJson(JsonObject m, String ssoToken) {
        JsonObject member = new JsonObject();
        member.add("name", m.get("name"));
        member.add("customer_code", m.get("customer_code"));
        member.add("code", code(m));
        JsonObject point = new JsonObject();
        point.add("points", m.get("points"));
        JsonObject[] ranks = ranks(m);
        JsonObject rank = new JsonObject();
        rank.add("points", m.get("points"));
        JsonObject current = ranks[0].deepCopy();
        current.remove("points");
        rank.add("current", current);
        if (ranks[1] != null) {
            JsonObject next = new JsonObject();
            next.add("points", ranks[1].get("points"));
            rank.add("next", next);
            rank.addProperty("message", "あと" + (ranks[1].get("points").getAsInt() - m.get("points").getAsInt())
                    + "ポイントで" + str(ranks[1], "name") + "になります");
        } else {
            rank.addProperty("message", "最上位ランクです");
        }
        JsonObject out = new JsonObject();
        out.add("member", member);
        out.add("point", point);
        out.add("rank", rank);
        out.add("banner", d.seed.getAsJsonArray("banners").get(0));
        out.add("information", latestInformation());
        out.addProperty("sso_token", ssoToken);
        out.addProperty("is_family_sale", m.get("family_sale").getAsInt() == 1);
        out.add("order_qty", m.get("cart_qty"));
        return out;
    }

    // ---- 会員登録のバリデーション (type: the field, message: what is wrong)

    private static JsonObject errors(List<String[]> errors) {
        JsonArray list = new JsonArray();
        for (String[] e : errors) {
            JsonObject o = new JsonObject();
            o.addProperty("type", e[0]);
            o.addProperty("message", e[1]);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("errors", list);
        return out;
    }

    private List<String[]> firstErrors(Req r) {
        List<String[]> errors = new ArrayList<>();
        required(r, errors, "family_name", "姓");
        required(r, errors, "first_name", "名");
        for (String key : new String[]{"family_name_kana", "first_name_kana"}) {
            if (r.b(key) == null || !r.b(key).matches("[\\u30A1-\\u30FC]+")) errors.add(new String[]{key, "全角カタカナで入力してください。"});
        }
        String email = r.b("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add(new String[]{"email", "メールアドレスの形式が正しくありません。"});
        } else if (d.memberBy("email", email) != null) {
            errors.add(new String[]{"email", "このメールアドレスは既に登録されています。"});
        }
        String password = r.b("password");
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) {
            errors.add(new String[]{"password", "パスワードは英字と数字を含む8〜20文字で入力してください。"});
        }
        String y = r.b("birth_year"), m = r.b("birth_month"), day = r.b("birth_day");
        if (y != null || m != null || day != null) {
            try {
                if (LocalDate.of(Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(day)).isAfter(Data.today())) {
                    throw new DateTimeException("future");
                }
            } catch (RuntimeException e) {
                errors.add(new String[]{"birth_date", "生年月日が正しくありません。"});
            }
        }
        return errors;
    }

    private List<String[]> secondErrors(Req r) {
        List<String[]> errors = new ArrayList<>();
        String postcode = r.b("postcode") == null ? "" : r.b("postcode").replace("-", "");
        if (!postcode.matches("\\d{7}")) {
            errors.add(new String[]{"postcode", "郵便番号は7桁の数字で入力してください。"});
        } else {
            JsonObject found = d.find("postcodes", "postcode", postcode);
            if (found != null && !str(found, "prefecture_code").equals(r.b("prefecture_code"))) {
                errors.add(new String[]{"prefecture_code", "郵便番号と都道府県が一致しません。"});
            }
        }
        String prefecture = r.b("prefecture_code");
        if (prefecture == null || !prefecture.matches("\\d+") || Integer.parseInt(prefecture) < 1 || Integer.parseInt(prefecture) > 47) {
            errors.add(new String[]{"prefecture_code", "都道府県を選択してください。"});
        }
        required(r, errors, "city", "市区町村");
        required(r, errors, "block", "番地");
        if (r.b("building") != null && r.b("building").length() > 50) errors.add(new String[]{"building", "建物名は50文字以内で入力してください。"});
        String tel = r.b("tel") == null ? "" : r.b("tel").replace("-", "");
        if (!tel.matches("0\\d{9,10}")) errors.add(new String[]{"tel", "電話番号を正しく入力してください。"});
        return errors;
    }

    private static void required(Req r, List<String[]> errors, String key, String label) {
        if (r.b(key) == null || r.b(key).isBlank()) errors.add(new String[]{key, label + "を入力してください。"});
    }

    // ---- お知らせ・クーポン

    private void contents(StubServer s) {
        s.on("GET", "v1/information", r -> {
            List<JsonObject> list = catalog.published("information");
            if (r.q("id") != null) list.removeIf(i -> !str(i, "id").equals(r.q("id")));
            JsonObject content = new JsonObject();
            content.addProperty("last_updated_at", list.isEmpty() ? 0 : list.get(0).get("published_at").getAsLong());
            return Data.page(list, r, "information", content);
        });
        s.on("GET", "v1/information/unread_count", r -> {
            long since = r.q("last_updated_at") == null ? 0 : Long.parseLong(r.q("last_updated_at"));
            int count = 0;
            for (JsonObject i : catalog.published("information")) if (i.get("published_at").getAsLong() > since) count++;
            JsonObject out = new JsonObject();
            out.addProperty("count", count);
            return out;
        });
        s.on("GET", "v1/information/{id}", r -> catalog.published("information", r.p("id")));

        s.on("GET", "v1/coupons", r -> {
            boolean inactive = "inactive".equals(r.q("filter"));
            List<JsonObject> coupons = new ArrayList<>();
            boolean anyInactive = false;
            for (JsonObject c : d.list("coupons")) {
                anyInactive |= isInactive(r.user, c);
                if (isInactive(r.user, c) == inactive) coupons.add(couponJson(r.user, c));
            }
            JsonObject content = new JsonObject();
            content.addProperty("inactive_coupon_existence", anyInactive);
            return Data.page(coupons, r, "coupons", content);
        });
        s.on("GET", "v1/coupons/{id}", r -> couponJson(r.user, d.need("coupons", "id", r.p("id"))));
        s.on("POST", "v1/coupons/{id}/use", r -> {
            JsonObject c = d.need("coupons", "id", r.p("id"));
            if (!usable(r.user, c)) throw new ApiError(400, 5001, "このクーポンはご利用いただけません。");
            r.user.usedCoupons.put(r.p("id"), Data.now());
            return couponJson(r.user, c);
        });
    }

    /** Used, or past its end. */
    private static boolean isInactive(User u, JsonObject c) {
        return u.usedCoupons.containsKey(str(c, "id")) || c.get("usable_end_at").getAsLong() < Data.now();
    }

    private static boolean usable(User u, JsonObject c) {
        return !isInactive(u, c) && c.get("usable_start_at").getAsLong() <= Data.now();
    }

    private static JsonObject couponJson(User u, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("usable_start_at", str(c, "usable_start_at"));
        o.addProperty("usable_end_at", str(c, "usable_end_at"));
        o.addProperty("usable_flag", usable(u, c));
        Long used = u.usedCoupons.get(str(c, "id"));
        if (used != null) o.addProperty("last_used_at", String.valueOf(used));
        return o;
    }
}
