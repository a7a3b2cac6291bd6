// 接口替身：应用的服务器拿不到，这里用 JDK 的 HttpServer 按 api-data.json 提供应用调用的每个接口。
package com.dortatia.migrate.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class ApiStandIn {

    private static final int PAGE_SIZE = 10;
    private static final String[] PROJECT = {"id", "img_str", "name", "invest_price", "invest_price_unit_name",
            "identity_type_name", "cycle", "service_price", "advantage"};
    private static final String[] ARTICLE = {"id", "title", "cover", "author", "pv"};
    private static final String[] LIVE = {"id", "title", "cover_app", "live_num", "live_state", "live_state_str"};

    private static final JsonObject DATA = new Gson().fromJson(new InputStreamReader(
            ApiStandIn.class.getResourceAsStream("/api-data.json"), StandardCharsets.UTF_8), JsonObject.class);
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> BOOKINGS = new CopyOnWriteArrayList<>();
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String url;
    private static HttpServer server;
    private static int server_port;
    private static volatile String slow;

    public static synchronized String start() {
        if (server == null) {
            server = serve(server_port);
            server_port = server.getAddress().getPort();
            url = "http://127.0.0.1:" + server_port + "/";
        }
        System.setProperty("dortatia.base_url", url);
        slow = null;
        return url;
    }

    /** Stops answering (the app sees a network failure) until start() is called again, on the same port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) {
        HttpServer server = serve(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static String lastCode(String mobile) {
        return CODES.get(mobile);
    }

    public static List<Map<String, String>> bookings() {
        return BOOKINGS;
    }

    /** Answers each request whose URI holds this text a second late, on its own thread, as a slow network would; until start(). */
    public static void slow(String uriPart) {
        slow = uriPart;
    }

    /** Method and URI of each request, in order. */
    public static List<String> requests() {
        return REQUESTS;
    }

    private static HttpServer serve(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ApiStandIn::handle);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String part = slow;
        if (part == null || !exchange.getRequestURI().toString().contains(part)) {
            respond(exchange);
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                respond(exchange);
            } catch (InterruptedException | IOException e) {
                exchange.close();
            }
        }).start();
    }

    private static void respond(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String form = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
        for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), form}) {
            if (raw == null) {
                continue;
            }
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8").trim() : "");
            }
        }
        JsonObject body = answer(exchange.getRequestURI().getPath().substring(1), q);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(String path, Map<String, String> q) {
        String id = q.getOrDefault("id", "");
        String mobile = q.getOrDefault("mobile", "");
        switch (path) {
            case "home": {
                JsonObject home = DATA.getAsJsonObject("home").deepCopy();
                home.add("video", pick(objs(DATA, "videos"), "id", "title"));
                home.add("live", pick(objs(DATA, "lives"), LIVE));
                home.add("article", pick(objs(DATA, "reviews").subList(0, 3), ARTICLE));
                return ok(home);
            }
            case "migrate/condition":
                return ok(DATA.get("condition"));
            case "migrate/search_page": {
                JsonObject hot = DATA.getAsJsonObject("hot");
                List<JsonObject> countries = new ArrayList<>();
                for (JsonObject region : objs(DATA.getAsJsonObject("condition"), "region")) {
                    countries.addAll(objs(region, "countrys"));
                }
                JsonObject page = new JsonObject();
                page.add("country", pick(hot.getAsJsonArray("country"), countries));
                page.add("house", pick(hot.getAsJsonArray("house"), objs(DATA, "projects")));
                return ok(page);
            }
            case "migrate/list": {
                Set<String> countries = Collections.singleton(id);
                for (JsonObject region : objs(DATA.getAsJsonObject("condition"), "region")) {
                    if (str(region, "id").equals(id)) {
                        countries = objs(region, "countrys").stream().map(c -> str(c, "id")).collect(Collectors.toSet());
                    }
                }
                Set<String> inArea = countries;
                List<JsonObject> found = objs(DATA, "projects").stream()
                        .filter(p -> id.isEmpty() || inArea.contains(str(p, "country_id")))
                        .filter(p -> is(p, "type", q) && is(p, "budget", q))
                        .filter(p -> str(p, "name").contains(q.getOrDefault("key", "")))
                        .collect(Collectors.toList());
                JsonObject list = new JsonObject();
                list.add("project", pick(page(found, q), PROJECT));
                list.add("recommand", pick(found.isEmpty() ? objs(DATA, "projects").subList(0, 3) : Collections.<JsonObject>emptyList(), PROJECT));
                return ok(list);
            }
            case "migrate/detail": {
                JsonObject p = find("projects", id);
                if (p == null) {
                    return fail("项目不存在");
                }
                JsonObject detail = DATA.getAsJsonObject("detail").deepCopy();
                p.getAsJsonObject("detail").entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
                detail.add("name", p.get("name"));
                detail.add("project_number", p.get("id"));
                detail.addProperty("yimin_type", nameOf(DATA.getAsJsonObject("condition"), "type", str(p, "type")));
                detail.addProperty("invest_price", str(p, "invest_price") + str(p, "invest_price_unit_name"));
                detail.add("service_price", p.get("service_price"));
                detail.add("identity_type_name", p.get("identity_type_name"));
                detail.add("audit_cycle", p.get("cycle"));
                detail.add("cover_img", p.get("img_str"));
                detail.add("yimin_advantage", p.get("advantage"));
                if (!detail.has("contact")) {
                    detail.add("contact", DATA.getAsJsonObject("home").get("phone"));
                }
                detail.add("budget", DATA.getAsJsonObject("condition").get("budget"));
                detail.add("article", pick(objs(DATA, "reviews").stream()
                        .filter(r -> str(r, "country_id").equals(str(p, "country_id"))).limit(3).collect(Collectors.toList()), ARTICLE));
                JsonObject video = find("videos", p.has("video_id") ? str(p, "video_id") : "");
                if (video != null) {
                    detail.add("related_video", video);
                }
                detail.add("house_like", pick(objs(DATA, "projects").stream()
                        .filter(o -> o != p && str(o, "type").equals(str(p, "type"))).limit(3).collect(Collectors.toList()), PROJECT));
                detail.add("share", share(str(p, "name"), str(detail, "selling_point"), "project/" + id, str(p, "img_str")));
                return ok(detail);
            }
            case "migrate/booking_migrate": {
                JsonObject p = find("projects", id);
                if (q.getOrDefault("name", "").isEmpty()) {
                    return fail("请输入姓名");
                }
                if (q.getOrDefault("tel", "").isEmpty()) {
                    return fail("请输入手机号码");
                }
                if (p == null) {
                    return fail("项目不存在");
                }
                if (q.getOrDefault("budget", "").isEmpty()) {
                    return fail("请选择移民预算");
                }
                BOOKINGS.add(q);
                return ok(pick(p, PROJECT));
            }
            case "video/video": {
                JsonObject course = new JsonObject();
                course.add("video_desc", DATA.get("video_desc"));
                course.add("video", videos(objs(DATA, "videos")));
                return ok(course);
            }
            case "video/video_detail": {
                JsonObject v = find("videos", id);
                if (v == null) {
                    return fail("视频不存在");
                }
                JsonObject detail = new JsonObject();
                detail.add("video", videos(Collections.singletonList(v)).get(0));
                detail.add("video_recommand", videos(objs(DATA, "videos").stream().filter(o -> o != v).collect(Collectors.toList())));
                return ok(detail);
            }
            case "video/live": {
                JsonObject live = new JsonObject();
                live.add("live_arr", pick(objs(DATA, "lives"), LIVE));
                return ok(live);
            }
            case "video/live_detail": {
                JsonObject l = find("lives", id);
                if (l == null) {
                    return fail("直播不存在");
                }
                JsonObject detail = pick(l, "title", "cover_app", "url", "live_start_time", "anchor", "anchor_icon",
                        "anchor_introduce", "introduce");
                detail.add("live_state", l.get("live_state_str"));
                detail.add("share", share(str(l, "title"), str(l, "introduce"), "live/" + id, str(l, "cover_app")));
                return ok(detail);
            }
            case "article/review_condition":
                return ok(DATA.get("review_condition"));
            case "article/review": {
                String country = q.getOrDefault("country_id", "");
                return ok(pick(page(objs(DATA, "reviews").stream()
                        .filter(r -> country.isEmpty() || str(r, "country_id").equals(country)).collect(Collectors.toList()), q), ARTICLE));
            }
            case "article/review_detail": {
                JsonObject r = find("reviews", id);
                if (r == null) {
                    return fail("文章不存在");
                }
                return ok(pick(r, "id", "title", "author", "time", "content"));
            }
            case "countryAreaCodel":
                return ok(DATA.get("area_codes"));
            case "v6_2/house/regioncode": {
                JsonArray codes = new JsonArray();
                objs(DATA, "area_codes").forEach(land -> codes.addAll(land.getAsJsonArray("data")));
                JsonObject region = new JsonObject();
                region.add("region_code", codes);
                return ok(region);
            }
            case "api/user/send_code": {
                if (mobile.isEmpty()) {
                    return fail("请输入手机号码");
                }
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                CODES.put(mobile, code);
                System.out.println("短信验证码 " + mobile + ": " + code);
                return ok(new JsonObject());
            }
            case "api/user/login_pwd": {
                JsonObject user = user(mobile, q.getOrDefault("country", ""));
                if (user == null || !user.has("password") || !str(user, "password").equals(q.getOrDefault("password", ""))) {
                    return fail("手机号或密码错误");
                }
                return ok(session(user));
            }
            case "api/user/login_code": {
                if (mobile.isEmpty() || !q.getOrDefault("code", "").equals(CODES.get(mobile))) {
                    return fail("验证码错误");
                }
                JsonObject user = user(mobile, q.getOrDefault("country", ""));
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("id", String.valueOf(DATA.getAsJsonArray("users").size() + 1));
                    user.addProperty("mobile", mobile);
                    user.addProperty("country", q.getOrDefault("country", ""));
                    user.addProperty("icon", "");
                    DATA.getAsJsonArray("users").add(user);
                }
                return ok(session(user));
            }
            default:
                return null;
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 100);
        body.addProperty("msg", "请求成功");
        body.add("data", data);
        return body;
    }

    private static JsonObject fail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 101);
        body.addProperty("msg", msg);
        return body;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static List<JsonObject> objs(JsonObject parent, String key) {
        List<JsonObject> list = new ArrayList<>();
        parent.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static JsonObject find(String key, String id) {
        return objs(DATA, key).stream().filter(o -> str(o, "id").equals(id)).findFirst().orElse(null);
    }

    private static boolean is(JsonObject p, String key, Map<String, String> q) {
        String value = q.getOrDefault(key, "");
        return value.isEmpty() || str(p, key).equals(value);
    }

    private static String nameOf(JsonObject parent, String key, String id) {
        return objs(parent, key).stream().filter(o -> str(o, "id").equals(id)).findFirst().map(o -> str(o, "name")).orElse("");
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> q) {
        int from = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
        return all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()));
    }

    private static JsonObject pick(JsonObject item, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, item.get(key));
        }
        return o;
    }

    private static JsonArray pick(List<JsonObject> items, String... keys) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(pick(item, keys)));
        return array;
    }

    // 按 ids 的次序取出条目的 {id, name}
    private static JsonArray pick(JsonArray ids, List<JsonObject> items) {
        List<JsonObject> picked = new ArrayList<>();
        ids.forEach(id -> items.stream().filter(o -> str(o, "id").equals(id.getAsString())).forEach(picked::add));
        return pick(picked, "id", "name");
    }

    private static JsonArray videos(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject v : list) {
            JsonObject video = v.deepCopy();
            video.add("share", share(str(v, "title"), str(v, "author"), "video/" + str(v, "id"), str(v, "cover_app")));
            array.add(video);
        }
        return array;
    }

    private static JsonObject share(String title, String desp, String path, String img) {
        JsonObject share = new JsonObject();
        share.addProperty("title", title);
        share.addProperty("desp", desp);
        share.addProperty("url", str(DATA, "share_url") + path);
        share.addProperty("img", img);
        return share;
    }

    private static JsonObject user(String mobile, String country) {
        return objs(DATA, "users").stream()
                .filter(u -> str(u, "mobile").equals(mobile) && str(u, "country").equals(country)).findFirst().orElse(null);
    }

    private static JsonObject session(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("id", user.get("id"));
        info.add("icon", user.get("icon"));
        info.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject mobile = new JsonObject();
        mobile.add("mobile", user.get("mobile"));
        info.add("mobile", mobile);
        return info;
    }
}
