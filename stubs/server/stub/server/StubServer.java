/*
 * The handler is synchronized, so the user, upload, policy and sealed maps and the shared nextId
 * counter change one request at a time. Listening begins only after loading ends: data.json is
 * read, each Bible gets its text generated or its file parsed into books, every verse position is
 * listed for search and the daily verse, and the audio and PNG names that can later be fetched are
 * recorded. Paths under /pub, /user and /report go to api, whose result or Fail fills code, msg
 * and data, with known file names made absolute; other paths go to file. Tokens work only after
 * addUser.
 */
package stub.server;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend: every path of cn.ixdelor.api (answers wrapped as BaseResp), the
 * files the app builds URLs for (/images, /bible_file, audio), the web pages it opens (/html) and the
 * avatar upload form target (/oss). Content comes from data.json beside this file; user data lives
 * in memory per signed-in user, told apart by the request header {@code token}.
 */
public final class StubServer {
    static final Gson G = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PNG_SIZE = 16;
    /** Books 1-39 of the canon are the Old Testament, as in the app's RollListVM. */
    static final int OT_BOOKS = 39;

    static final class Bible {
        String id, name, simpleName, lang, desc, sourceurl, file, text; @SerializedName("short") String abbr; List<Book> books;
        transient List<int[]> verses = new ArrayList<>();
    }
    /** number: the book's place in the canon, given where a version holds only some books; else its place in the version. */
    static final class Book { String name, pinyin; int number; @SerializedName("short") String abbr; List<List<String>> chapters; }

    static final class User {
        int id; String token, nickname, avatar = "", church, pendingAvatar; boolean online = true;
        final List<JsonObject> lines = new ArrayList<>(), collects = new ArrayList<>();
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final List<Bible> bibles;
    private final Map<String, User> users = new HashMap<>(), policies = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> clergy = new HashMap<>();
    private final Map<String, List<String>> sealed = new HashMap<>();
    private static final Set<String> AUDIO = Set.of("url", "audioUrl"), COVERS = Set.of("imageid", "uImageid", "albumCover", "lyricPic", "coverImage");
    private final Set<String> images = new HashSet<>(), audio = new HashSet<>();
    private final List<String> requested = new ArrayList<>();
    private final byte[] secret = UUID.randomUUID().toString().getBytes(UTF_8);
    private int nextId = 1;

    private StubServer(int port) throws IOException {
        String dir = System.getProperty("user.dir");
        data = JsonParser.parseString(Files.readString(Path.of(dir, "stubs/server/stub/server/data.json"))).getAsJsonObject();
        bibles = Arrays.asList(G.fromJson(data.get("bibles"), Bible[].class));
        collectImages(data);
        for (Bible b : bibles) {
            if (b.file == null) b.text = txt(b);
            else parse(b, b.text = Files.readString(Path.of(dir, b.file)));
            for (int v = 1; v <= b.books.size(); v++)
                for (int c = 1; c <= b.books.get(v - 1).chapters.size(); c++) {
                    audio.add(chapterAudio(b, v, c));
                    for (int s = 1; s <= verses(b, v, c).size(); s++) b.verses.add(new int[]{v, c, s});
                }
        }
        for (JsonElement a : data.getAsJsonArray("albums"))
            for (JsonObject t : tracks(a.getAsJsonObject())) audio.add(t.get("url").getAsString());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public String url() { return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /**
     * Registers a signed-in user (real sign-in answers are encrypted with a key the tree lacks) and
     * returns the UserInfo JSON a sign-in would have given the app; churchUid may be null.
     */
    public synchronized String addUser(String token, String nickname, String churchUid) {
        User u = new User();
        u.id = nextId++; u.token = token; u.nickname = nickname; u.church = churchUid;
        users.put(token, u);
        JsonObject o = profile(u);
        o.addProperty("token", token);
        o.addProperty("type", 1);
        if (churchUid != null) o.add("belongChurch", church(churchUid));
        return G.toJson(o);
    }

    /** The encrypted bodies that arrived on a path, oldest first. */
    public synchronized List<String> received(String path) { return new ArrayList<>(sealed.getOrDefault(path, List.of())); }

    /** The paths asked for so far, oldest first. */
    public synchronized List<String> requested() { return new ArrayList<>(requested); }

    public static void main(String[] args) throws IOException {
        System.out.println("StubServer listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            requested.add(path);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/pub/") || path.startsWith("/user/") || path.startsWith("/report/")) {
                JsonObject r = new JsonObject();
                try {
                    Object d = api(ex, path, q, new String(body, UTF_8), ex.getRequestHeaders().getFirst("token"));
                    r.addProperty("code", 200);
                    r.addProperty("msg", "success");
                    r.add("data", hosted("http://" + ex.getRequestHeaders().getFirst("Host") + "/", G.toJsonTree(d)));
                } catch (Fail f) {
                    r.addProperty("code", f.code);
                    r.addProperty("msg", f.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", G.toJson(r).getBytes(UTF_8));
            } else {
                file(ex, path, q, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object api(HttpExchange ex, String path, Map<String, String> q, String body, String token) {
        User u = token == null ? null : users.get(token);
        if (u != null && !u.online) u = null;
        if (path.startsWith("/report/")) {
            if (path.split("/").length != 7) throw new Fail(400, "上报路径错误");
            return true;
        }
        if (path.startsWith("/user/") && u == null) throw new Fail(401, "登录已失效，请重新登录");
        switch (path) {
            case "/pub/init": {
                JsonObject o = data.getAsJsonObject("init").deepCopy();
                o.addProperty("isNewUser", token == null || !users.containsKey(token));
                o.addProperty("isLoginStatus", u != null);
                return o;
            }
            case "/pub/config": {
                String name = need(q, "configName");
                JsonElement e = data.getAsJsonObject("config").get(name);
                if (e == null) throw new Fail(404, "没有该配置：" + name);
                return e.isJsonPrimitive() ? e.getAsString() : G.toJson(e);
            }
            case "/pub/bible/sourceUrl": return bibles.get(0).sourceurl;
            case "/pub/bible/today": return today();
            case "/pub/gospel/home/recommend": return data.get("gospel");
            case "/pub/bible/today/images": {
                List<String> l = new ArrayList<>();
                data.getAsJsonArray("todayImages").forEach(e -> l.add(e.getAsString()));
                Collections.rotate(l, LocalDate.now().getDayOfYear());
                return String.join(",", l);
            }
            case "/pub/bible/volumes": {
                Bible b = bible(need(q, "bibleId"));
                JsonArray old = new JsonArray(), nu = new JsonArray();
                for (int v = 1; v <= b.books.size(); v++) (oldTestament(b, v) ? old : nu).add(volume(b, v));
                return obj("oldTestaments", old, "newTestaments", nu);
            }
            case "/pub/bible/audio/chapters": {
                Bible b = bible(need(q, "bibleId"));
                int v = num(q, "vNum", null);
                if (verses(b, v, 1) == null) throw new Fail(404, "没有该卷：" + v);
                Book k = b.books.get(v - 1);
                JsonObject album = find("albums", a -> b.id.equals(str(a, "bible_id")));
                List<JsonObject> l = new ArrayList<>();
                for (int c = 1; c <= k.chapters.size(); c++)
                    l.add(obj("bible_id", b.id, "id", String.valueOf(chapterAudioId(b, v, c)), "volumeName", k.name,
                            "volume_id", b.id + "-" + v, "volumeIndex", v, "title", chapterName(b, c), "audioUrl", chapterAudio(b, v, c),
                            "number", c, "albumName", album == null ? b.name : str(album, "name")));
                return l;
            }
            case "/pub/bible/zzd/content": {
                Bible b = bible(need(q, "bibleId"));
                int v = num(q, "vNum", null), c = num(q, "cNum", null);
                List<String> vs = verses(b, v, c);
                if (vs == null) throw new Fail(404, "本章暂无纸质版内容");
                StringBuilder s = new StringBuilder("<h3>").append(b.books.get(v - 1).name).append("</h3><h5>").append(chapterName(b, c)).append("</h5><p>");
                for (int i = 0; i < vs.size(); i++) s.append("<sup>").append(i + 1).append("</sup>").append(vs.get(i));
                return s.append("</p>").toString();
            }
            case "/pub/bible/lx": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("commentaries")) l.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name")));
                return l;
            }
            case "/pub/bible/lx/s/content": {
                String id = need(q, "bibleId");
                JsonObject cm = find("commentaries", o -> id.equals(str(o, "id")));
                if (cm == null) throw new Fail(404, "没有该经解版本");
                JsonElement html = cm.getAsJsonObject("notes").get(num(q, "vNum", null) + ":" + num(q, "cNum", null));
                if (html == null) throw new Fail(404, "本章暂无经解");
                return obj("html", html.getAsString());
            }
            case "/pub/bible/available/all": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (Bible b : bibles)
                    groups.computeIfAbsent(b.lang, k -> new JsonArray()).add(obj("id", b.id, "name", b.name, "desc", b.desc,
                            "file_size", String.format(Locale.ROOT, "%.1fKB", b.text.getBytes(UTF_8).length / 1024.0),
                            "file_url", b.id + ".txt", "sourceurl", b.sourceurl));
                List<JsonObject> l = new ArrayList<>();
                groups.forEach((t, bs) -> l.add(obj("title", t, "bibles", bs)));
                return l;
            }
            case "/pub/section/search": {
                JsonObject req = json(body).getAsJsonObject();
                Bible b = bible(str(req, "bibleId"));
                String kw = str(req, "keyword");
                if (kw == null || kw.isBlank()) throw new Fail(400, "请输入搜索内容");
                kw = kw.trim().toLowerCase(Locale.ROOT);
                int rows = req.has("rows") ? req.get("rows").getAsInt() : 50;
                List<JsonObject> l = new ArrayList<>();
                for (int[] p : b.verses) {
                    int v = p[0], c = p[1], s = p[2];
                    String t = verses(b, v, c).get(s - 1);
                    if (l.size() < rows && t.toLowerCase(Locale.ROOT).contains(kw))
                        l.add(obj("bibleid", b.id, "id", b.id + "-" + v + "-" + c + "-" + s, "chapterid", b.id + "-" + v + "-" + c,
                                "volumeid", b.id + "-" + v, "volumeName", b.books.get(v - 1).name, "chapterName", String.valueOf(c),
                                "number", String.valueOf(s), "content", t, "type", oldTestament(b, v) ? 1 : 2, "volumeNum", v, "chapterNum", c));
                }
                return l;
            }
            case "/pub/bible/transcoding": {
                String src = need(q, "sourceUrl"), cur = q.get("currUrl");
                String at = site(cur == null || cur.isBlank() ? src : cur);
                Bible b = bibles.stream().filter(x -> site(x.sourceurl).equals(at)).findFirst()
                        .orElseThrow(() -> new Fail(404, "暂不支持该数据源"));
                JsonArray cats = new JsonArray();
                for (int v = 1; v <= b.books.size(); v++) {
                    JsonArray chs = new JsonArray();
                    for (int c = 1; c <= b.books.get(v - 1).chapters.size(); c++) chs.add(chapter(b, v, c));
                    cats.add(obj("volumeDto", volume(b, v), "chapterDtoList", chs));
                }
                return obj("bibleId", b.id, "bibleTitle", b.name, "simpleName", b.simpleName, "categoryList", cats);
            }
            case "/pub/audio/album/category/list": return data.get("audioCategories");
            case "/pub/audio/album/list":
            case "/pub/audio/category/album/audios": {
                String cid = need(q, "cid");
                if (find("audioCategories", c -> cid.equals(str(c, "id"))) == null) throw new Fail(404, "没有该分类");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("albums")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!cid.equals(str(a, "cid"))) continue;
                    JsonObject o = a.deepCopy();
                    o.remove("tracks");
                    if (path.endsWith("audios")) o.add("audioDtoList", G.toJsonTree(tracks(a)));
                    l.add(o);
                }
                return l;
            }
            case "/pub/audio/album/audio/all": {
                String id = need(q, "albumId");
                JsonObject a = find("albums", o -> id.equals(str(o, "id")));
                if (a == null) throw new Fail(404, "没有该专辑");
                return tracks(a);
            }
            case "/pub/appUpdate/getAppUpdate": {
                String version = need(q, "version");
                JsonElement e = data.getAsJsonObject("appUpdate").get(String.valueOf(num(q, "os", 0)));
                if (e == null) throw new Fail(404, "该系统暂无版本信息");
                JsonObject a = e.getAsJsonObject();
                int type = compareVersion(version, str(a, "minVersionName")) < 0 ? 2 : compareVersion(version, str(a, "versionName")) < 0 ? 1 : 0;
                return obj("updateType", type, "version", str(a, "versionName"), "content", str(a, "updateDesc"), "url", str(a, "downloadUrl"));
            }
            case "/pub/churchSearch": {
                String kw = q.getOrDefault("keyword", "").trim();
                if (kw.isEmpty()) return List.of();
                List<JsonObject> l = churches(q.containsKey("lng") && q.containsKey("lat") ? new double[]{dbl(q, "lng"), dbl(q, "lat")} : null,
                        c -> List.of("name", "address", "province", "city", "area", "label").stream().anyMatch(k -> str(c, k) != null && str(c, k).contains(kw)));
                return l;
            }
            case "/pub/geocoder": {
                JsonObject p = json(body).getAsJsonObject();
                if (!p.has("lng") || !p.has("lat")) throw new Fail(400, "缺少经纬度");
                List<JsonObject> l = churches(new double[]{p.get("lng").getAsDouble(), p.get("lat").getAsDouble()}, c -> true);
                if (l.isEmpty() || l.get(0).get("distance").getAsDouble() > 100) throw new Fail(404, "未能解析该位置所在地区");
                return obj("province", str(l.get(0), "province"), "city", str(l.get(0), "city"), "area", str(l.get(0), "area"));
            }
            case "/pub/findNearByChurch": return page(churches(new double[]{dbl(q, "lng"), dbl(q, "lat")}, c -> true), q);
            case "/pub/findNearByPca": {
                List<JsonObject> l = churches(null, c -> List.of("province", "city", "area").stream()
                        .allMatch(k -> q.getOrDefault(k, "").isBlank() || q.get(k).equals(str(c, k))));
                l.sort(Comparator.comparing((JsonObject c) -> str(c, "rating")).reversed());
                return page(l, q);
            }
            case "/pub/share/config": {
                String point = need(q, "point");
                JsonElement e = data.getAsJsonObject("share").get(point);
                if (e == null) throw new Fail(404, "没有该分享点配置：" + point);
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("point", point);
                return o;
            }
            case "/pub/clergy/auth/add/v2":
                clergy.put(String.valueOf(token), seal(path, body));
                return null;
            case "/pub/clergy/auth/v2":
                if (clergy.containsKey(String.valueOf(token)))
                    throw new Fail(501, "认证资料已加密保存，返回它需要服务器私钥，替身服务器没有");
                return null;
            case "/pub/clergy/auth/delete": return clergy.remove(String.valueOf(token)) == null ? 0 : 1;
            case "/pub/login/wechat/v2":
            case "/pub/sms/verification":
                seal(path, body);
                throw new Fail(501, "请求已加密，读取它需要服务器私钥，替身服务器没有");
            case "/user/avatar/oss/policy": {
                String dir = "images/avatar/" + u.id;
                String policy = Base64.getEncoder().encodeToString(G.toJson(obj("expiration", Instant.now().plusSeconds(3600).toString(),
                        "conditions", List.of(List.of("starts-with", "$key", dir)))).getBytes(UTF_8));
                policies.put(policy, u);
                return obj("accessKeyId", "stub-" + u.id, "policy", policy, "signature", sign(policy), "dir", dir,
                        "host", "http://" + ex.getRequestHeaders().getFirst("Host") + "/oss");
            }
            case "/user/info/lineAndCollect": return obj("lineCount", u.lines.size(), "mediaCollectCount", u.collects.size());
            case "/user/login/status": return true;
            case "/user/logout":
                u.online = false;
                return true;
            case "/user/update/v2":
                seal(path, body);
                if (u.pendingAvatar != null) { u.avatar = u.pendingAvatar; u.pendingAvatar = null; }
                return profile(u);
            case "/user/unregister":
                seal(path, body);
                users.remove(token);
                return 1;
            case "/user/line/insert": {
                int n = 0;
                JsonArray a = array(body);
                for (JsonElement e : a) for (String k : List.of("bibleId", "volumeNum", "chapterNum", "sectionNum")) pos(e.getAsJsonObject(), k);
                for (JsonElement e : a) {
                    JsonObject r = e.getAsJsonObject();
                    int b = pos(r, "bibleId"), v = pos(r, "volumeNum"), c = pos(r, "chapterNum"), s = pos(r, "sectionNum");
                    if (u.lines.stream().anyMatch(l -> sameVerse(l, r))) continue;
                    Bible bb = bibleOrNull(String.valueOf(b));
                    List<String> vs = verses(bb, v, c);
                    u.lines.add(0, obj("id", nextId++, "uId", u.id, "bibleId", b, "volumeNum", v, "chapterNum", c, "sectionNum", s,
                            "utime", LocalDateTime.now().format(TIME), "content", vs == null || s > vs.size() ? "" : vs.get(s - 1),
                            "bookName", bb == null ? null : bb.name, "volumeName", vs == null ? null : bb.books.get(v - 1).name));
                    n++;
                }
                return n;
            }
            case "/user/line/delete": {
                JsonArray a = array(body);
                return remove(u.lines, l -> a.asList().stream().anyMatch(e -> sameVerse(l, e.getAsJsonObject())));
            }
            case "/user/line/deleteWithIds": return removeIds(u.lines, body);
            case "/user/line/select": return page(u.lines, q);
            case "/user/line/selectWithChapter": {
                int b = num(q, "bibleId", null), v = num(q, "volumeNum", null), c = num(q, "chapterNum", null);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : u.lines)
                    if (x.get("bibleId").getAsInt() == b && x.get("volumeNum").getAsInt() == v && x.get("chapterNum").getAsInt() == c)
                        l.add(obj("id", x.get("id"), "uId", u.id, "bibleId", b, "volumeNum", v, "chapterNum", c, "sectionNum", x.get("sectionNum")));
                return l;
            }
            case "/user/media/collect/insert": {
                int n = 0;
                JsonArray a = array(body);
                for (JsonElement e : a)
                    if (pos(e.getAsJsonObject(), "mediaId") > 0 && !List.of("0", "1").contains(str(e.getAsJsonObject(), "type")))
                        throw new Fail(400, "收藏类型错误");
                for (JsonElement e : a) {
                    JsonObject r = e.getAsJsonObject();
                    int mid = pos(r, "mediaId"), type = r.get("type").getAsInt();
                    boolean chapter = r.has("isChapterAudio") && r.get("isChapterAudio").getAsBoolean();
                    if (u.collects.stream().anyMatch(x -> sameMedia(x, chapter, mid, type))) continue;
                    JsonObject o = obj("id", nextId++, "mid", mid, "type", type, "isChapterAudio", chapter, "utime", LocalDateTime.now().format(TIME));
                    for (String k : List.of("albumId", "bibleId", "volumeNum", "chapterNum", "audioIndex")) if (r.has(k)) o.add(k, r.get(k));
                    describeMedia(o, mid, type);
                    u.collects.add(0, o);
                    n++;
                }
                return n;
            }
            case "/user/media/collect/delete": {
                boolean chapter = Boolean.parseBoolean(need(q, "isChapterAudio"));
                int mid = num(q, "mId", null), type = num(q, "type", null);
                return remove(u.collects, x -> sameMedia(x, chapter, mid, type));
            }
            case "/user/media/collect/deleteWithIds": return removeIds(u.collects, body);
            case "/user/media/collect/select": return page(u.collects, q);
            case "/user/media/collect/selectWithMIdType": {
                boolean chapter = Boolean.parseBoolean(need(q, "isChapterAudio"));
                int mid = num(q, "mId", null), type = num(q, "type", null);
                return u.collects.stream().anyMatch(x -> sameMedia(x, chapter, mid, type));
            }
            default: throw new Fail(404, "没有该接口：" + path);
        }
    }

    private void file(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        String html = null;
        if (path.equals("/oss") && ex.getRequestMethod().equals("POST")) {
            Map<String, String> f = multipart(ex, body);
            User u = policies.get(f.getOrDefault("policy", ""));
            String key = f.getOrDefault("key", "");
            if (u == null || !sign(f.get("policy")).equals(f.get("Signature")) || !key.startsWith("images/avatar/" + u.id + "/")
                    || !f.containsKey("file")) {
                send(ex, 403, "text/plain", "AccessDenied".getBytes(UTF_8));
                return;
            }
            uploads.put("/" + key, f.get("file").getBytes(ISO_8859_1));
            u.pendingAvatar = "/" + key;
            send(ex, Integer.parseInt(f.getOrDefault("success_action_status", "204")), "text/plain", new byte[0]);
            return;
        } else if (uploads.containsKey(path)) {
            send(ex, 200, "image/" + path.substring(path.lastIndexOf('.') + 1), uploads.get(path));
            return;
        } else if (path.startsWith("/images/") && images.contains(path.substring(8))) {
            send(ex, 200, "image/png", png(path));
            return;
        } else if (path.startsWith("/bible_file/") && path.endsWith(".txt")) {
            Bible b = bibleOrNull(path.substring(12, path.length() - 4));
            if (b != null) {
                send(ex, 200, "text/plain; charset=utf-8", b.text.getBytes(UTF_8));
                return;
            }
        } else if (audio.contains(path.substring(1))) {
            send(ex, 200, "audio/wav", wav(path));
            return;
        } else if (path.equals("/html/dsj_church_map/church_map.html")) {
            html = churchMap(q);
        } else if (path.equals("/html/dsj_church_home/index.html")) {
            html = churchHome(q.get("tk"));
        } else if (data.getAsJsonObject("pages").has(path)) {
            html = data.getAsJsonObject("pages").get(path).getAsString();
        }
        if (html == null) send(ex, 404, "text/plain", "Not Found".getBytes(UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head><body>" + html + "</body></html>").getBytes(UTF_8));
    }

    /** The church map page: the church asked for first, then the others by distance; a tap hands it to the app for navigation. */
    private String churchMap(Map<String, String> q) {
        JsonObject target = church(q.get("uid"));
        double[] at = q.containsKey("lng") && q.containsKey("lat") ? new double[]{dbl(q, "lng"), dbl(q, "lat")}
                : target == null ? null : new double[]{target.get("lng").getAsDouble(), target.get("lat").getAsDouble()};
        List<JsonObject> l = churches(at, c -> true);
        l.sort(Comparator.comparing((JsonObject c) -> !str(c, "uid").equals(q.get("uid"))));
        StringBuilder s = new StringBuilder("<h3>").append(target == null ? "附近教会" : esc(str(target, "name"))).append("</h3><ul>");
        JsonArray nav = new JsonArray();
        for (JsonObject c : l) {
            s.append("<li onclick=\"nav(").append(nav.size()).append(")\"><b>").append(esc(str(c, "name"))).append("</b> ")
                    .append(esc(str(c, "address"))).append(c.has("distance") ? String.format(Locale.ROOT, " %.1fkm", c.get("distance").getAsDouble()) : "")
                    .append("</li>");
            nav.add(obj("name", str(c, "name"), "address", (str(c, "province").equals(str(c, "city")) ? "" : str(c, "province")) + str(c, "city") + str(c, "address"),
                    "lat", c.get("lat"), "lng", c.get("lng"), "geoType", "WGS_84_GPS"));
        }
        return s.append("</ul><script>var cs=").append(G.toJson(nav))
                .append(";function nav(i){window.android.showNavigation(JSON.stringify(cs[i]));}</script>").toString();
    }

    /** The signed-in user's church home page (token in tk); a tap opens the church's mini program. */
    private String churchHome(String tk) {
        User u = tk == null ? null : users.get(tk);
        JsonObject c = u == null || !u.online ? null : church(u.church);
        if (c == null) return "<p>" + (u == null ? "请先登录" : "尚未加入教会") + "</p>";
        String s = "<h2>" + esc(str(c, "name")) + "</h2><img src=\"/images/" + str(c, "cover") + "\" width=\"100%\"><p>"
                + esc(str(c, "churchDesc")) + "</p><p>" + esc(str(c, "address")) + " " + esc(str(c, "telephone")) + "</p>";
        if (!c.has("miniProgramId")) return s;
        return s + "<button onclick=\"window.client.openMiniProgram(JSON.stringify(mp))\">进入教会小程序</button><script>var mp="
                + G.toJson(obj("miniProgramId", str(c, "miniProgramId"), "pageUrl", str(c, "miniPage"))) + ";</script>";
    }

    private JsonObject today() {
        Bible b = bibles.get(0);
        int[] p = b.verses.get(LocalDate.now().getDayOfYear() % b.verses.size());
        return obj("volumePo", volume(b, p[0]), "chapterPo", chapter(b, p[0], p[1]),
                "sectionPo", obj("number", String.valueOf(p[2]), "content", verses(b, p[0], p[1]).get(p[2] - 1)));
    }

    private JsonObject volume(Bible b, int v) {
        Book k = b.books.get(v - 1);
        return obj("id", b.id + "-" + v, "bible_id", b.id, "number", v, "title", k.name, "b_title", k.abbr, "pinyin", k.pinyin,
                "type", oldTestament(b, v) ? "旧约" : "新约");
    }

    private static boolean oldTestament(Bible b, int v) {
        int n = b.books.get(v - 1).number;
        return (n > 0 ? n : v) <= OT_BOOKS;
    }

    private JsonObject chapter(Bible b, int v, int c) {
        return obj("id", b.id + "-" + v + "-" + c, "volume_id", b.id + "-" + v, "title", b.books.get(v - 1).name, "volumeIndex", v, "number", c);
    }

    private Bible bibleOrNull(String id) {
        for (Bible b : bibles) if (id != null && b.id.equals(id.trim())) return b;
        return null;
    }

    private Bible bible(String id) {
        Bible b = bibleOrNull(id);
        if (b == null) throw new Fail(404, "没有该圣经版本：" + id);
        return b;
    }

    static List<String> verses(Bible b, int v, int c) {
        return b == null || v < 1 || v > b.books.size() || c < 1 || c > b.books.get(v - 1).chapters.size() ? null : b.books.get(v - 1).chapters.get(c - 1);
    }

    /** Reads a Bible .txt the way BookManager.analyzeBibleBook and getPartList do. */
    static void parse(Bible b, String text) {
        String s = String.join("\n", text.lines().toList()) + "\n";
        List<String> names = new ArrayList<>();
        for (Matcher m = Pattern.compile(".*?\\s1\\n").matcher(s); m.find(); ) names.add(s.substring(m.start(), m.end() - 3));
        String[] rolls = s.split(String.join("|", names.stream().map(n -> n + " 1\n").toList()));
        if (rolls.length != names.size() + 1) throw new IllegalStateException("卷内容解析失败");
        b.books = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Book k = new Book();
            k.name = names.get(i); k.abbr = b.abbr.split(" ")[i]; k.chapters = new ArrayList<>();
            for (String ch : rolls[i + 1].split(k.name + "\\s*?[0-9]+?\\n")) {
                List<String> vs = new ArrayList<>();
                for (Matcher m = Pattern.compile("[0-9]+:[0-9]+\\s*.*?\\n").matcher(ch); m.find(); ) {
                    String t = ch.substring(m.start(), m.end() - 1);
                    for (String x : t.split("\n", t.split("\n").length > 1 ? 2 : 1)) {
                        String mark = "";
                        for (Matcher n = Pattern.compile("\\d+:\\d+").matcher(x); n.find(); ) mark = n.group();
                        vs.add(x.replace(mark, "").trim());
                    }
                }
                k.chapters.add(vs);
            }
            b.books.add(k);
        }
    }

    /** A .txt as parse reads it. */
    static String txt(Bible b) {
        StringBuilder s = new StringBuilder(b.name).append('\n');
        for (Book k : b.books)
            for (int c = 1; c <= k.chapters.size(); c++) {
                s.append(k.name).append(' ').append(c).append('\n');
                List<String> vs = k.chapters.get(c - 1);
                for (int v = 1; v <= vs.size(); v++) s.append(c).append(':').append(v).append(' ').append(vs.get(v - 1)).append('\n');
            }
        return s.toString();
    }

    private static String chapterName(Bible b, int c) { return "中文".equals(b.lang) ? "第" + c + "章" : "Chapter " + c; }

    private static int chapterAudioId(Bible b, int v, int c) { return Integer.parseInt(b.id) * 100000 + v * 1000 + c; }

    private static String chapterAudio(Bible b, int v, int c) { return "audio/bible/" + b.id + "/" + v + "/" + c + ".wav"; }

    private static List<JsonObject> tracks(JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        if (a.has("tracks"))
            for (JsonElement e : a.getAsJsonArray("tracks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("url", "audio/album/" + str(t, "id") + ".wav");
                t.addProperty("albumId", str(a, "id"));
                t.addProperty("albumName", str(a, "name"));
                t.addProperty("albumCover", str(a, "imageid"));
                t.addProperty("lyricWidth", PNG_SIZE);
                t.addProperty("lyricHeight", PNG_SIZE);
                l.add(t);
            }
        return l;
    }

    /**
     * File names in an answer are made whole, on the host the request came to: the player fetches
     * audio and the image loader fetches covers, lyric pictures and author avatars themselves, past
     * the app's HTTP client and its base-URL setting.
     */
    private JsonElement hosted(String origin, JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> hosted(origin, x));
        else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                String v = x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : null;
                if (AUDIO.contains(x.getKey()) && audio.contains(v)) x.setValue(new JsonPrimitive(origin + v));
                else if (COVERS.contains(x.getKey()) && images.contains(v)) x.setValue(new JsonPrimitive(origin + "images/" + v));
                else hosted(origin, x.getValue());
            }
        }
        return e;
    }

    /** Fills a collect's title, album name and cover from the catalogue: type 1 is a chapter audio, type 0 an album track. */
    private void describeMedia(JsonObject o, int mid, int type) {
        if (type == 1) {
            Bible b = bibleOrNull(String.valueOf(mid / 100000));
            int v = mid / 1000 % 100, c = mid % 1000;
            if (verses(b, v, c) == null) return;
            JsonObject a = find("albums", x -> b.id.equals(str(x, "bible_id")));
            o.addProperty("title", b.books.get(v - 1).name + " " + chapterName(b, c));
            o.addProperty("albumName", a == null ? b.name : str(a, "name"));
            if (a != null) o.addProperty("coverImage", str(a, "imageid"));
            return;
        }
        for (JsonElement e : data.getAsJsonArray("albums"))
            for (JsonObject t : tracks(e.getAsJsonObject()))
                if (String.valueOf(mid).equals(str(t, "id"))) {
                    o.addProperty("title", str(t, "name"));
                    o.addProperty("albumName", str(t, "albumName"));
                    o.addProperty("coverImage", str(t, "albumCover"));
                    if (!o.has("albumId")) o.addProperty("albumId", Integer.parseInt(str(t, "albumId")));
                }
    }

    private JsonObject church(String uid) { return uid == null ? null : find("churches", c -> uid.equals(str(c, "uid"))); }

    /** Churches passing the filter; with a point {lng, lat}, each carries its distance in km and they come nearest first. */
    private List<JsonObject> churches(double[] at, Predicate<JsonObject> filter) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("churches")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!filter.test(c)) continue;
            if (at != null) c.addProperty("distance", Math.round(km(at[1], at[0], c.get("lat").getAsDouble(), c.get("lng").getAsDouble()) * 100) / 100.0);
            l.add(c);
        }
        if (at != null) l.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble()));
        return l;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? digits(x[i]) : 0, i < y.length ? digits(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int digits(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static boolean sameVerse(JsonObject a, JsonObject b) {
        return List.of("bibleId", "volumeNum", "chapterNum", "sectionNum").stream().allMatch(k -> b.has(k) && a.get(k).getAsInt() == b.get(k).getAsInt());
    }

    private static boolean sameMedia(JsonObject x, boolean chapter, int mid, int type) {
        return x.get("mid").getAsInt() == mid && x.get("type").getAsInt() == type && x.get("isChapterAudio").getAsBoolean() == chapter;
    }

    private static int remove(List<JsonObject> l, Predicate<JsonObject> p) {
        int n = l.size();
        l.removeIf(p);
        return n - l.size();
    }

    private static int removeIds(List<JsonObject> l, String body) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : array(body)) ids.add(e.getAsInt());
        return remove(l, x -> ids.contains(x.get("id").getAsInt()));
    }

    private String seal(String path, String body) {
        JsonElement e = json(body);
        if (!e.isJsonObject() || !e.getAsJsonObject().has("key") || !e.getAsJsonObject().has("data")) throw new Fail(400, "加密数据格式错误");
        sealed.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        return body;
    }

    private JsonObject profile(User u) { return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar); }

    private JsonObject find(String list, Predicate<JsonObject> p) {
        for (JsonElement e : data.getAsJsonArray(list)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectImages(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectImages);
        else if (e.isJsonPrimitive() && e.getAsString().endsWith(".png")) images.add(e.getAsString());
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static Map<String, String> multipart(HttpExchange ex, byte[] body) {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int i = ct.indexOf("boundary=");
        Map<String, String> f = new HashMap<>();
        if (i < 0) return f;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + ct.substring(i + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (m.find()) f.put(m.group(1), part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()));
        }
        return f;
    }

    /** A tiny PNG whose colour follows its name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(PNG_SIZE, PNG_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < PNG_SIZE; x++) for (int y = 0; y < PNG_SIZE; y++) img.setRGB(x, y, name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** One second of 8 kHz mono 8-bit PCM: a tone whose pitch follows its name. */
    static byte[] wav(String name) {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(n).putInt(n).putShort((short) 1).putShort((short) 8).put("data".getBytes(ISO_8859_1)).putInt(n);
        double f = 220 + Math.floorMod(name.hashCode(), 440);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * f * i / n)));
        return b.array();
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String site(String url) {
        int i = -1;
        for (int k = 0; k < 4 && url != null; k++) if ((i = url.indexOf('/', i + 1)) < 0) return url;
        return url == null ? "" : url.substring(0, i + 1);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static JsonElement json(String body) {
        try { return JsonParser.parseString(body); } catch (RuntimeException e) { throw new Fail(400, "请求内容不是有效的JSON"); }
    }

    static JsonArray array(String body) {
        JsonElement e = json(body);
        if (!e.isJsonArray()) throw new Fail(400, "请求内容应为列表");
        return e.getAsJsonArray();
    }

    static int pos(JsonObject o, String k) {
        if (!o.has(k) || o.get(k).isJsonNull() || o.get(k).getAsInt() < 1) throw new Fail(400, "参数错误：" + k);
        return o.get(k).getAsInt();
    }

    static String need(Map<String, String> q, String k) {
        String v = q.get(k);
        if (v == null || v.isBlank()) throw new Fail(400, "缺少参数：" + k);
        return v;
    }

    static int num(Map<String, String> q, String k, Integer def) {
        if (def != null && q.getOrDefault(k, "").isBlank()) return def;
        try { return Integer.parseInt(need(q, k).trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误：" + k); }
    }

    static double dbl(Map<String, String> q, String k) {
        try { return Double.parseDouble(need(q, k).trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误：" + k); }
    }

    static <T> List<T> page(List<T> l, Map<String, String> q) {
        int p = num(q, "page", 0), size = num(q, "pageSize", 20);
        if (p < 0 || size < 1) throw new Fail(400, "分页参数错误");
        int from = (int) Math.min(l.size(), (long) p * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
