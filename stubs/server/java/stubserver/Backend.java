/*
 * Stands in for the backend behind the app's ApiService (com.lj250.kanju.api.ApiService) and its update
 * check: the records come from the seed file, users, sessions, codes, favourites, comments, feedback, uploads,
 * hot-key hits and read counts are kept in memory while the server runs. Not part of the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Backend {
    static final String OK = "200", LOGOUT = "401", ERROR = "500", COOKIE = "KJSESSION";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final List<String> NAMES = Arrays.asList("LEVEL_ONE", "LEVEL_TWO", "SHOW_REACOMMENT",
            "ACTION_NATIVE", "ACTION_WEBURL", "FA_COURSE", "FA_CATE", "FA_SHORT_VIDEO", "KJTV_APP", "USER_NORMAL",
            "AGENT_NORMAL", "IMAGE_UPLOAD");
    private static final List<String> TEXTS = Arrays.asList("一级分类", "二级分类", "推荐", "打开视频", "打开网页",
            "视频", "分类", "短视频", "看剧", "普通用户", "普通会员", "上传图片");
    private static final long CODE_MILLIS = 10 * 60 * 1000L;
    private final long sessionSeconds = Long.getLong("kanju.server.sessionSeconds", 7 * 24 * 3600L);

    /** Failure answered in the envelope: code "401" (log in again) or "500" with a message for the user. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A value that runs out: a session's user id, or a verification code. */
    private static final class Entry {
        final String value;
        long expires;

        Entry(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    /** What one call works on: its body merged with the query, its session, and the cookie to send. */
    private static final class Ctx {
        JsonObject q;
        byte[] raw;
        String type, sid, host, setCookie;
    }

    // From the seed
    final List<JsonObject> categories = new ArrayList<>(), courses = new ArrayList<>(), focus = new ArrayList<>(),
            channels = new ArrayList<>(), adverts = new ArrayList<>(), hotKeys = new ArrayList<>(),
            versions = new ArrayList<>();
    final Map<String, List<JsonObject>> episodes = new HashMap<>();
    /** Every image path the seed's records name, in order: each gets its own colour. */
    final List<String> imagePaths = new ArrayList<>();
    // Kept while running
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Entry> sessions = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, Long> resetGrants = new HashMap<>();
    private final List<JsonObject> favorites = new ArrayList<>(), comments = new ArrayList<>(),
            feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Backend(Path seed) throws IOException {
        JsonObject s = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonObject c : list(s, "categories")) {
            c.add("level", named(str(c, "level")));
            c.addProperty("selected", false);
            categories.add(c);
        }
        for (JsonObject c : list(s, "courses")) {
            String id = str(c, "courseId");
            List<JsonObject> eps = list(c, "episodes");
            c.remove("episodes");
            for (JsonObject e : eps) {
                e.addProperty("courseId", id);
                e.addProperty("parentId", id + "s");
                e.addProperty("timeLength", Media.timeLength());
                e.addProperty("fileSize", Media.fileSize());
            }
            episodes.put(id, eps);
            String image = "poster/" + id + ".png";
            imagePaths.add(image);
            c.addProperty("imageUrl", image);
            c.addProperty("imageWidth", Media.size(image)[0]);
            c.addProperty("imageHeight", Media.size(image)[1]);
            c.addProperty("total", eps.size());
            c.addProperty("shareCount", "0");
            if (!c.has("updCount")) {
                c.addProperty("updCount", "全" + eps.size() + "集");
            }
            if (!c.has("createTime")) {
                c.addProperty("createTime", str(c, "insertTime"));
            }
            if (c.has("showType")) {
                c.add("showType", named(str(c, "showType")));
            }
            courses.add(c);
        }
        images(list(s, "focus"), focus, "focus/");
        images(list(s, "channels"), channels, "channel/");
        images(list(s, "adverts"), adverts, "advs/");
        for (JsonObject f : focus) {
            f.add("actionType", named(str(f, "actionType")));
        }
        hotKeys.addAll(list(s, "hotKeys"));
        versions.addAll(list(s, "appVersions"));
    }

    private void images(List<JsonObject> from, List<JsonObject> to, String dir) {
        for (JsonObject o : from) {
            imagePaths.add(dir + str(o, "imageUrl"));
            to.add(o);
        }
    }

    /**
     * Answers one API call in the app's envelope, or null when no endpoint has this method and path.
     */
    StubServer.Reply call(String method, String endpoint, Map<String, String> query, byte[] body, String type,
                          String sid, String host) {
        Ctx c = new Ctx();
        c.raw = body;
        c.type = type;
        c.sid = sid;
        c.host = host;
        String code = OK, message = "操作成功";
        JsonElement data;
        synchronized (this) {
            try {
                c.q = new JsonObject();
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    params(text).forEach(c.q::addProperty);
                } else if (!text.isEmpty() && (type == null || !type.startsWith("multipart/"))) {
                    c.q = JsonParser.parseString(text).getAsJsonObject();
                }
                query.forEach((k, v) -> {
                    if (!c.q.has(k)) {
                        c.q.addProperty(k, v);
                    }
                });
                data = dispatch(method + " " + endpoint, c);
                if (data == null) {
                    return null;
                }
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
                data = JsonNull.INSTANCE;
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                code = ERROR;
                message = "请求参数错误";
                data = JsonNull.INSTANCE;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("codeKey", code.equals(OK) ? "SUCCESS" : code.equals(LOGOUT) ? "LOGOUT" : "ERROR");
        r.addProperty("message", message);
        r.add("data", data);
        StubServer.Reply reply = StubServer.Reply.of("application/json;charset=UTF-8",
                r.toString().getBytes(StandardCharsets.UTF_8));
        reply.cookie = c.setCookie;
        return reply;
    }

    private JsonElement dispatch(String call, Ctx c) {
        JsonObject q = c.q;
        switch (call) {
            case "POST mobile/home/searchKanJu":
                return home(q, c.host);
            case "POST mobile/course/search":
                return page(searchCourses(q), q);
            case "POST mobile/catalog/search":
                return page(episodesOf(course(str(q, "courseId")), c.host), q);
            case "POST course/searchCol": {
                JsonObject u = user(c);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject f : reversed(favorites)) {
                    JsonObject course = findCourse(str(f, "extId"));
                    if (same(f, "userId", u) && "FA_COURSE".equals(str(f, "functionType")) && course != null) {
                        found.add(out(course));
                    }
                }
                return page(found, q);
            }
            case "POST mobile/course/getCourse":
                return detail(q, c.host);
            case "POST mobile/catagory/searchOneAndSec": {
                JsonArray nodes = new JsonArray();
                for (JsonElement one : page(cats(x -> "LEVEL_ONE".equals(str(x, "level")), q), q)
                        .getAsJsonArray("items")) {
                    JsonObject node = new JsonObject();
                    String id = str(one.getAsJsonObject(), "catagoryId");
                    node.add("catagory", one);
                    node.add("catagoryList", array(cats(x -> id.equals(str(x, "parentId")), q)));
                    nodes.add(node);
                }
                return nodes;
            }
            case "POST mobile/catagory/search": {
                String level = opt(q, "level"), parent = opt(q, "parentId");
                return page(cats(x -> (level == null || level.equals(str(x, "level")))
                        && (parent == null || parent.equals(str(x, "parentId"))), q), q);
            }
            case "POST mobile/comment/search": {
                String ext = opt(q, "extId"), type = opt(q, "functionType");
                return page(reversed(comments).stream().filter(x -> (ext == null || ext.equals(str(x, "extId")))
                        && (type == null || type.equals(str(x, "functionType")))).collect(Collectors.toList()), q);
            }
            case "POST comment":
                return comment(q, user(c));
            case "POST mobile/hotKey":
                return hotKeyHit(q);
            case "POST mobile/hotSearch/search":
                return page(hotCourses(), q);
            case "POST mobile/advert/search":
                return page(adverts.stream().map(a -> absolute(a, c.host)).collect(Collectors.toList()), q);
            case "POST mobile/hotKey/search": {
                List<JsonObject> keys = new ArrayList<>(hotKeys);
                keys.sort(Comparator.comparingInt((JsonObject k) -> k.get("count").getAsInt()).reversed());
                return page(keys.stream().map(k -> {
                    JsonObject o = k.deepCopy();
                    o.remove("count");
                    return o;
                }).collect(Collectors.toList()), q);
            }
            case "POST mobile/verificationCode/email":
                return sendCode(q);
            case "POST userRegister/mobileEmail":
                return register(q, c);
            case "POST userLogin/mobileEmail": {
                JsonObject u = userByEmail(email(q));
                if (u == null || !passwords.get(str(u, "userId")).equals(str(q, "password"))) {
                    throw fail("邮箱或密码错误");
                }
                return login(u, q, c);
            }
            case "POST userLogin/mobileEmailMessage": {
                JsonObject u = registered(email(q));
                checkCode(str(u, "email"), "LOGIN_MSG", str(q, "verCode"));
                return login(u, q, c);
            }
            case "POST mobile/user/findPwdEmail": {
                String email = str(registered(email(q)), "email");
                checkCode(email, "FIND_PWD_MSG", str(q, "verCode"));
                resetGrants.put(email, System.currentTimeMillis() + CODE_MILLIS);
                return echoEmail(email);
            }
            case "POST mobile/user/resetPwdEmail": {
                JsonObject u = registered(email(q));
                Long grant = resetGrants.remove(str(u, "email"));
                if (grant == null || grant < System.currentTimeMillis()) {
                    throw fail("请先验证邮箱");
                }
                passwords.put(str(u, "userId"), password(q, "password"));
                return echoEmail(str(u, "email"));
            }
            case "POST user/deleteUser": {
                String id = str(user(c), "userId");
                users.remove(id);
                passwords.remove(id);
                favorites.removeIf(f -> id.equals(str(f, "userId")));
                sessions.values().removeIf(e -> e.value.equals(id));
                c.setCookie = COOKIE + "=; Path=/; Max-Age=0; HttpOnly";
                return new JsonPrimitive("账号已注销");
            }
            case "POST user/updatePwd": {
                JsonObject u = user(c);
                if (!passwords.get(str(u, "userId")).equals(str(q, "oldPwd"))) {
                    throw fail("原密码错误");
                }
                passwords.put(str(u, "userId"), password(q, "password"));
                return u.deepCopy();
            }
            case "POST user/updateUserInfo": {
                JsonObject u = user(c);
                for (String k : new String[]{"name", "nickname", "headerUrl", "region"}) {
                    if (opt(q, k) != null) {
                        u.addProperty(k, opt(q, k));
                    }
                }
                return u.deepCopy();
            }
            case "POST fileUpload/otherUpload":
                return upload(user(c), c);
            case "POST user/autoRefreshToken": {
                JsonObject u = user(c);
                sessions.get(c.sid).expires = System.currentTimeMillis() + sessionSeconds * 1000;
                c.setCookie = cookie(c.sid);
                return userResponse(u);
            }
            case "POST feedBack": {
                text(q, "longDes", "请输入反馈内容");
                JsonObject f = q.deepCopy();
                JsonObject u = optionalUser(c);
                if (u != null) {
                    f.addProperty("userId", str(u, "userId"));
                }
                f.addProperty("createTime", now());
                feedback.add(f);
                return f;
            }
            case "POST favorite":
                return favorite(q, user(c));
            case "POST favorite/createList": {
                JsonObject u = user(c);
                String listType = opt(q, "functionType") == null ? "FA_CATE" : opt(q, "functionType");
                List<JsonObject> entries = list(q, "favorites");
                favorites.removeIf(f -> same(f, "userId", u) && listType.equals(str(f, "functionType")));
                for (JsonObject e : entries) {
                    if (opt(e, "functionType") == null) {
                        e.addProperty("functionType", listType);
                    }
                    favorite(e, u);
                }
                return new JsonPrimitive("已同步" + entries.size() + "项");
            }
            case "GET mobile/appVersion/search":
            case "POST mobile/appVersion/search":
                return newestVersion(q, c.host);
            default:
                if (call.startsWith("DELETE favorite/")) {
                    JsonObject u = user(c);
                    String id = call.substring("DELETE favorite/".length());
                    if (!favorites.removeIf(f -> id.equals(str(f, "favoriteId")) && same(f, "userId", u))) {
                        throw fail("收藏不存在");
                    }
                    return new JsonPrimitive("已取消收藏");
                }
                return null;
        }
    }

    // ---- shows, categories, comments, hot keys

    private JsonObject home(JsonObject q, String host) {
        JsonObject h = new JsonObject();
        h.add("focusList", array(focus.stream().map(f -> absolute(f, host)).collect(Collectors.toList())));
        h.add("channelList", array(channels));
        JsonArray blocks = new JsonArray();
        blocks.add(block("HOT_ID", "热播榜", hotCourses()));
        List<JsonObject> best = searchCourses(new JsonObject());
        best.removeIf(x -> Double.parseDouble(str(x, "vodScore")) < 8.0);
        best.sort(Comparator.comparingDouble((JsonObject x) -> Double.parseDouble(str(x, "vodScore"))).reversed());
        blocks.add(block("HIGHT_ID", "高分榜", best));
        for (JsonObject one : cats(x -> "LEVEL_ONE".equals(str(x, "level")), new JsonObject())) {
            JsonObject filter = new JsonObject();
            filter.addProperty("levelOneId", str(one, "catagoryId"));
            JsonObject b = block(null, null, searchCourses(filter));
            b.add("catagory", one);
            blocks.add(b);
        }
        h.add("homeCourseVoList", blocks);
        h.add("courseList", page(searchCourses(new JsonObject()), q).get("items"));
        return h;
    }

    private JsonObject block(String id, String name, List<JsonObject> found) {
        JsonObject b = new JsonObject(), cat = new JsonObject();
        cat.addProperty("catagoryId", id);
        cat.addProperty("name", name);
        b.add("catagory", cat);
        b.add("courses", array(found.subList(0, Math.min(4, found.size()))));
        return b;
    }

    /** Shows matching every filter the query carries, most recently updated first. */
    private List<JsonObject> searchCourses(JsonObject q) {
        String name = opt(q, "name"), actor = opt(q, "zhuyan"), show = opt(q, "showType"), score = opt(q, "vodScore");
        String l2 = "ANY".equals(opt(q, "levelTwoId")) ? null : opt(q, "levelTwoId");
        Set<String> cates = opt(q, "faCateString") == null ? null
                : new HashSet<>(Arrays.asList(opt(q, "faCateString").split("\\s*,\\s*")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : courses) {
            if ((name == null || contains(str(c, "name"), name)) && (actor == null || contains(str(c, "zhuyan"), actor))
                    && (opt(q, "levelOneId") == null || opt(q, "levelOneId").equals(str(c, "levelOneId")))
                    && (l2 == null || l2.equals(str(c, "levelTwoId")))
                    && (cates == null || cates.contains(str(c, "levelTwoId")))
                    && (show == null || show.equals(str(c, "showType")))
                    && (score == null || Double.parseDouble(str(c, "vodScore")) >= Double.parseDouble(score))) {
                found.add(out(c));
            }
        }
        found.sort(Comparator.comparing((JsonObject x) -> str(x, "insertTime")).reversed());
        return found;
    }

    /** Shows ranked by hot-key hits, then by read count. */
    private List<JsonObject> hotCourses() {
        Map<String, Integer> hits = new HashMap<>();
        hotKeys.forEach(k -> hits.merge(str(k, "courseId"), k.get("count").getAsInt(), Integer::sum));
        List<JsonObject> found = courses.stream().map(this::out).collect(Collectors.toList());
        found.sort(Comparator.comparingInt((JsonObject x) -> hits.getOrDefault(str(x, "courseId"), 0))
                .thenComparingInt(x -> Integer.parseInt(str(x, "readCount"))).reversed());
        return found;
    }

    private JsonObject detail(JsonObject q, String host) {
        JsonObject c = course(str(q, "courseId"));
        c.addProperty("readCount", String.valueOf(Integer.parseInt(str(c, "readCount")) + 1));
        JsonObject d = out(c), section = new JsonObject(), header = new JsonObject();
        header.addProperty("catalogId", str(c, "courseId") + "s");
        header.addProperty("courseId", str(c, "courseId"));
        header.addProperty("name", "选集");
        section.add("catalog", header);
        section.add("catalogList", array(episodesOf(c, host)));
        d.add("catalogVoList", array(Collections.singletonList(section)));
        d.add("comments", array(reversed(comments).stream().filter(x -> same(x, "extId", c)
                && "FA_COURSE".equals(str(x, "functionType"))).limit(3).collect(Collectors.toList())));
        return d;
    }

    private List<JsonObject> episodesOf(JsonObject course, String host) {
        List<JsonObject> eps = new ArrayList<>();
        for (JsonObject e : episodes.get(str(course, "courseId"))) {
            JsonObject o = e.deepCopy();
            o.addProperty("m3u8Url", "http://" + host + Media.playlistPath(str(e, "courseId"), str(e, "catalogId")));
            eps.add(o);
        }
        return eps;
    }

    JsonObject episode(String courseId, String catalogId) {
        for (JsonObject e : episodes.getOrDefault(courseId, Collections.emptyList())) {
            if (catalogId.equals(str(e, "catalogId"))) {
                return e;
            }
        }
        return null;
    }

    private JsonObject out(JsonObject course) {
        JsonObject o = course.deepCopy();
        o.addProperty("comCount", String.valueOf(comments.stream().filter(x -> same(x, "extId", course)).count()));
        return o;
    }

    private JsonObject findCourse(String id) {
        return courses.stream().filter(c -> str(c, "courseId").equals(id)).findFirst().orElse(null);
    }

    private JsonObject course(String id) {
        JsonObject c = findCourse(id);
        if (c == null) {
            throw fail("视频不存在或已下架");
        }
        return c;
    }

    /** Categories that pass the test, in the order of the query's orderByTimer ("createTime ASC" by default). */
    private List<JsonObject> cats(Predicate<JsonObject> test, JsonObject q) {
        String[] order = (opt(q, "orderByTimer") == null ? "createTime ASC" : opt(q, "orderByTimer")).split("\\s+");
        Comparator<JsonObject> by = Comparator.comparing(x -> String.valueOf(str(x, order[0])));
        List<JsonObject> found = categories.stream().filter(test).collect(Collectors.toList());
        found.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        return found;
    }

    private JsonObject comment(JsonObject q, JsonObject u) {
        String text = text(q, "longDes", "评论内容不能为空"), type = opt(q, "functionType");
        type = type == null ? "FA_COURSE" : type;
        String ext = type.equals("FA_COURSE") ? str(course(str(q, "extId")), "courseId") : text(q, "extId", "参数错误");
        JsonObject m = new JsonObject();
        m.addProperty("commentId", id("cm"));
        m.addProperty("extId", ext);
        m.addProperty("userId", str(u, "userId"));
        m.addProperty("userName", str(u, "name"));
        m.addProperty("headerUrl", str(u, "headerUrl"));
        m.addProperty("longDes", text);
        m.add("functionType", named(type));
        m.addProperty("createTime", now());
        comments.add(m);
        return m;
    }

    private JsonObject hotKeyHit(JsonObject q) {
        JsonObject c = course(str(q, "courseId"));
        String name = opt(q, "name") == null ? str(c, "name") : opt(q, "name");
        JsonObject k = hotKeys.stream().filter(x -> same(x, "courseId", c) && name.equals(str(x, "name")))
                .findFirst().orElse(null);
        if (k == null) {
            k = new JsonObject();
            k.addProperty("hotKeyId", id("hk"));
            k.addProperty("courseId", str(c, "courseId"));
            k.addProperty("name", name);
            k.addProperty("count", 0);
            hotKeys.add(k);
        }
        k.addProperty("count", k.get("count").getAsInt() + 1);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"hotKeyId", "courseId", "name", "count"}) {
            o.addProperty(key, str(k, key));
        }
        return o;
    }

    private JsonElement newestVersion(JsonObject q, String host) {
        int have;
        try {
            have = Integer.parseInt(String.valueOf(opt(q, "versionCode")));
        } catch (NumberFormatException e) {
            have = 0;
        }
        String type = opt(q, "updateAppType");
        JsonObject best = null;
        for (JsonObject v : versions) {
            int code = v.get("versionCode").getAsInt();
            if ((type == null || type.equals(str(v, "updateAppType"))) && code > have
                    && (best == null || code > best.get("versionCode").getAsInt())) {
                best = v;
            }
        }
        if (best == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = best.deepCopy();
        o.addProperty("downloadUrl", "http://" + host + "/platform/apk/" + Media.apkName(best));
        o.addProperty("apkSize", Media.apk(best).length / 1024 + 1);
        return o;
    }

    // ---- users, sessions, codes, favourites, uploads

    private JsonObject sendCode(JsonObject q) {
        String email = email(q), type = str(q, "codeType");
        if (!Arrays.asList("REGISTER_MSG", "LOGIN_MSG", "FIND_PWD_MSG").contains(type)) {
            throw fail("验证码类型错误");
        }
        if (type.equals("REGISTER_MSG") ? userByEmail(email) != null : userByEmail(email) == null) {
            throw fail(type.equals("REGISTER_MSG") ? "该邮箱已注册" : "该邮箱尚未注册");
        }
        // kanju.server.verifyCode fixes the code, so a scripted run can type what a user reads off the answer.
        String code = System.getProperty("kanju.server.verifyCode", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        codes.put(email + "|" + type, new Entry(code, System.currentTimeMillis() + CODE_MILLIS));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("verificationCodeId", id("vc"));
        return o;
    }

    private void checkCode(String email, String type, String code) {
        Entry e = codes.get(email + "|" + type);
        if (e == null || e.expires < System.currentTimeMillis()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (code == null || !e.value.equals(code.trim())) {
            throw fail("验证码错误");
        }
        codes.remove(email + "|" + type);
    }

    private JsonObject register(JsonObject q, Ctx c) {
        String email = email(q), pwd = password(q, "password");
        if (userByEmail(email) != null) {
            throw fail("该邮箱已注册");
        }
        checkCode(email, "REGISTER_MSG", str(q, "verCode"));
        String id = id("u"), name = email.substring(0, email.indexOf('@'));
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("loginId", email);
        u.addProperty("email", email);
        u.addProperty("name", name);
        u.addProperty("nickname", name);
        u.addProperty("headerUrl", "avatar/" + id + ".png");
        u.addProperty("money", "0");
        u.addProperty("score", "0");
        u.add("registerType", named(opt(q, "registerType") == null ? "KJTV_APP" : opt(q, "registerType")));
        u.add("userType", named("USER_NORMAL"));
        u.add("agentLevel", named("AGENT_NORMAL"));
        u.addProperty("createTime", now());
        users.put(id, u);
        passwords.put(id, pwd);
        return login(u, q, c);
    }

    /** Starts a session for the user (sets the cookie) and answers with the user and all their favourites. */
    private JsonObject login(JsonObject u, JsonObject q, Ctx c) {
        if (opt(q, "deviceInfo") != null) {
            u.addProperty("deviceInfo", opt(q, "deviceInfo"));
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        c.sid = new java.math.BigInteger(1, b).toString(16);
        sessions.put(c.sid, new Entry(str(u, "userId"), System.currentTimeMillis() + sessionSeconds * 1000));
        c.setCookie = cookie(c.sid);
        return userResponse(u);
    }

    private String cookie(String sid) {
        return COOKIE + "=" + sid + "; Path=/; Max-Age=" + sessionSeconds + "; HttpOnly";
    }

    private JsonObject userResponse(JsonObject u) {
        JsonObject data = new JsonObject(), r = new JsonObject();
        data.add("user", u.deepCopy());
        data.add("favorites", array(favorites.stream().filter(f -> same(f, "userId", u)).collect(Collectors.toList())));
        r.add("userData", data);
        return r;
    }

    /** The session's user, or a "401" failure when the cookie is missing, unknown or expired. */
    private JsonObject user(Ctx c) {
        Entry e = c.sid == null ? null : sessions.get(c.sid);
        if (e != null && e.expires < System.currentTimeMillis()) {
            sessions.remove(c.sid);
            e = null;
        }
        if (e == null || !users.containsKey(e.value)) {
            throw new Fail(LOGOUT, "登录过期，请重新登录");
        }
        return users.get(e.value);
    }

    private JsonObject optionalUser(Ctx c) {
        try {
            return user(c);
        } catch (Fail f) {
            return null;
        }
    }

    private JsonObject userByEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    private JsonObject registered(String email) {
        JsonObject u = userByEmail(email);
        if (u == null) {
            throw fail("该邮箱尚未注册");
        }
        return u;
    }

    private static String email(JsonObject q) {
        String email = opt(q, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw fail("请输入正确的邮箱");
        }
        return email.toLowerCase(Locale.ROOT);
    }

    private static String password(JsonObject q, String key) {
        return text(q, key, "请输入密码");
    }

    private static JsonObject echoEmail(String email) {
        JsonObject o = new JsonObject();
        o.addProperty("email", email);
        return o;
    }

    /** Stores a favourite, or returns the user's existing one with the same type and target. */
    private JsonObject favorite(JsonObject q, JsonObject u) {
        String type = opt(q, "functionType") == null ? "FA_COURSE" : opt(q, "functionType");
        String ext = text(q, "extId", "参数错误"), des = opt(q, "shortDes");
        if (type.equals("FA_COURSE")) {
            des = des == null ? str(course(ext), "name") : des;
        } else if (type.equals("FA_CATE") && des == null) {
            des = categories.stream().filter(x -> ext.equals(str(x, "catagoryId"))).map(x -> str(x, "name"))
                    .findFirst().orElseThrow(() -> fail("分类不存在"));
        }
        for (JsonObject f : favorites) {
            if (same(f, "userId", u) && type.equals(str(f, "functionType")) && ext.equals(str(f, "extId"))) {
                return f;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("favoriteId", id("fav"));
        f.addProperty("userId", str(u, "userId"));
        f.addProperty("extId", ext);
        f.addProperty("shortDes", des);
        f.add("functionType", named(type));
        f.addProperty("createTime", now());
        favorites.add(f);
        return f;
    }

    private JsonArray upload(JsonObject u, Ctx c) {
        JsonArray infos = new JsonArray();
        for (Map.Entry<String, byte[]> part : multipart(c.raw, c.type)) {
            String name = part.getKey() == null ? "image.png" : part.getKey();
            String id = id("img"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
            String path = "upload/" + id + ext.toLowerCase(Locale.ROOT);
            uploads.put(path, part.getValue());
            JsonObject info = new JsonObject();
            info.addProperty("imageId", id);
            info.add("imageType", named("IMAGE_UPLOAD"));
            info.addProperty("imageUrl", path);
            info.addProperty("name", name);
            try {
                java.awt.image.BufferedImage img = ImageIO.read(new ByteArrayInputStream(part.getValue()));
                if (img != null) {
                    info.addProperty("width", img.getWidth());
                    info.addProperty("height", img.getHeight());
                }
            } catch (IOException ignored) {
                // not an image the JDK reads: stored without a size
            }
            info.addProperty("extId", str(u, "userId"));
            info.addProperty("createTime", now());
            infos.add(info);
        }
        if (infos.size() == 0) {
            throw fail("请选择要上传的图片");
        }
        return infos;
    }

    /** The parts of a multipart/form-data body: file name (or null) and content. */
    private static List<Map.Entry<String, byte[]>> multipart(byte[] body, String type) {
        List<Map.Entry<String, byte[]>> parts = new ArrayList<>();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delim = ("--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length, next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"")
                    .matcher(new String(body, start, head - start, StandardCharsets.UTF_8));
            parts.add(new AbstractMap.SimpleEntry<>(fn.find() ? fn.group(1) : null,
                    Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2))));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- helpers

    /** An enum-like value as the app's NamedText reads it: {code, name, text}. */
    static JsonObject named(String name) {
        int i = NAMES.indexOf(name);
        JsonObject o = new JsonObject();
        o.addProperty("code", i + 1);
        o.addProperty("name", name);
        o.addProperty("text", i < 0 ? name : TEXTS.get(i));
        return o;
    }

    /** A string value; for a NamedText object its name. Null when absent. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonObject() ? str(e.getAsJsonObject(), "name") : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Like str, but blank counts as absent. */
    static String opt(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String text(JsonObject q, String key, String missing) {
        String s = opt(q, key);
        if (s == null) {
            throw fail(missing);
        }
        return s;
    }

    /** Whether a's value at key is b's (a comment's or favourite's extId is compared with a show's courseId). */
    private static boolean same(JsonObject a, String key, JsonObject b) {
        String v = str(a, key);
        return v != null && v.equals(str(b, key.equals("extId") ? "courseId" : key));
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** A copy whose host-absolute webUrl ("/platform/page/..") points at this server. */
    private static JsonObject absolute(JsonObject o, String host) {
        JsonObject c = o.deepCopy();
        String url = str(o, "webUrl");
        if (url != null && url.startsWith("/")) {
            c.addProperty("webUrl", "http://" + host + url);
        }
        return c;
    }

    /** {items, total, offset, limit}: items skips offset rows and takes limit rows (all when no limit). */
    private static JsonObject page(List<JsonObject> all, JsonObject q) {
        int total = all.size();
        int offset = opt(q, "offset") == null ? 0 : Math.max(0, Integer.parseInt(opt(q, "offset")));
        int limit = opt(q, "limit") == null ? total : Math.max(0, Integer.parseInt(opt(q, "limit")));
        int from = Math.min(offset, total);
        JsonObject p = new JsonObject();
        p.add("items", array(all.subList(from, (int) Math.min(total, (long) from + limit))));
        p.addProperty("total", total);
        p.addProperty("offset", offset);
        p.addProperty("limit", limit);
        return p;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    private static List<JsonObject> reversed(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** Query string or form body: name -> first value. */
    static Map<String, String> params(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    m.putIfAbsent(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }

    private String id(String prefix) {
        return prefix + ++nextId;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Fail fail(String message) {
        return new Fail(ERROR, message);
    }
}
