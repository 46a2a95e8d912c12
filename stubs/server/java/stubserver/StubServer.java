// Replacement for the app's server, for the start driver and tests: not the real server. It answers
// the POST endpoints of io/http/ServiceApi.java with the envelope {code, message, data} (HTTP 200
// always), computing each reply from the request fields and the JSON files beside it
// (stubs/server/data, read from the classpath), and serves the static files under data/static.
// The licence endpoints always refuse; nothing here activates a device.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final String[] BEAN_FIELDS = {"type", "id", "title", "imgUrl", "logoUrl", "addTime"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService pool;
    // null: the versionCode from versions.json
    private volatile Integer versionCode;

    private StubServer(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
    }

    /**
     * Binds 127.0.0.1 on a free port and starts serving.
     */
    public static StubServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer stub = new StubServer(http, pool);
            http.createContext("/", stub::handle);
            http.setExecutor(pool);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * "127.0.0.1:port", the value for the system property electric.host.
     */
    public String getHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /**
     * Changes the versionCode that selectVersionPhone.do reports (the data has 112; above 112 the
     * app offers an update).
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                Map<String, String> p = new HashMap<>();
                parse(ex.getRequestURI().getRawQuery(), p);
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
                send(ex, 200, "application/json;charset=utf-8",
                        gson.toJson(answer(path.substring(1), p)).getBytes(StandardCharsets.UTF_8));
            } else {
                serveStatic(ex, path);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> p) {
        try {
            switch (path) {
                case "pictureBook/selectIndexListPhone.do":
                    return ok(grid());
                case "pictureBook/selectIndexListPhone2.do":
                    return ok(recommend(num(p, "currentPage", 1)));
                case "pictureBook/selectPictureBookListPhone.do":
                    return ok(children(p));
                case "afterAdvert/selectIndexPicPhone.do":
                    return ok(load("banners.json"));
                case "about/aboutListPhone.do":
                    return ok(load("about.json").getAsJsonObject().get("notices"));
                case "about/aboutUsPhone.do":
                    return about(p.get("id"));
                case "versionUpdate/selectVersionPhone.do":
                    return ok(versions(p.get("type")));
                case "question/selectQuestionListPhone.do":
                    return questions(p);
                case "question/selectExamListPhone.do":
                    return ok(exam(num(p, "subType", 1)));
                case "tagsBean/selectCounterFlag1Phone.do":
                    return cable(num(p, "arge1", 0), num(p, "arge2", 0), num(p, "flag", 0));
                case "tagsBean/selectCounterFlag2Phone.do":
                    return ok(load("components.json"));
                case "telCode/selectTelCodePhone.do":
                    // 许可服务器的替身：一律拒绝
                    if (empty(p.get("tel"))) {
                        return reply(-2, "设备未激活，请先激活", null);
                    }
                    return reply(-1, "未查询到手机号" + p.get("tel") + "的激活码", null);
                case "telCode/checkTelCodePhone.do":
                    if (empty(p.get("telCode")) || empty(p.get("tel")) || empty(p.get("codeId"))) {
                        return reply(-1, "参数错误", null);
                    }
                    return reply(-1, "激活码" + p.get("codeId") + "无效", null);
                default:
                    return reply(404, "接口不存在", null);
            }
        } catch (RuntimeException e) {
            return reply(-1, "参数错误", null);
        }
    }

    // 首页分类：顶层条目(pid 0)按 type 分到 imageList / pdfList / videoList
    private JsonObject grid() {
        JsonObject data = new JsonObject();
        JsonArray images = new JsonArray();
        JsonArray pdfs = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonObject item : items()) {
            if (!"0".equals(str(item, "pid"))) {
                continue;
            }
            String type = str(item, "type");
            if ("1".equals(type)) {
                images.add(bean(item));
            } else if ("3".equals(type)) {
                videos.add(bean(item));
            } else {
                pdfs.add(bean(item));
            }
        }
        data.add("telCodeList", new JsonArray());
        data.add("imageList", images);
        data.add("pdfList", pdfs);
        data.add("videoList", videos);
        return data;
    }

    // 推荐列表：recommend 条目按 addTime 倒序分页
    private JsonArray recommend(int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items()) {
            if (item.has("recommend") && item.get("recommend").getAsBoolean()) {
                list.add(item);
            }
        }
        list.sort((a, b) -> str(b, "addTime").compareTo(str(a, "addTime")));
        return page(list, page);
    }

    // pid+type 的子条目分页；只有 title 时按标题搜索（不分页）
    private JsonArray children(Map<String, String> p) {
        String pid = p.get("pid");
        String type = p.get("type");
        String title = p.get("title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items()) {
            if (pid == null && title != null) {
                if (!empty(str(item, "id")) && str(item, "title").contains(title)) {
                    list.add(item);
                }
            } else if (str(item, "pid").equals(pid) && (type == null || str(item, "type").equals(type))) {
                list.add(item);
            }
        }
        if (pid == null && title != null) {
            return page(list, 1, list.size());
        }
        return page(list, num(p, "currentPage", 1));
    }

    private JsonObject about(String id) {
        JsonObject about = load("about.json").getAsJsonObject();
        if (id == null) {
            return ok(about.get("aboutUs"));
        }
        for (JsonElement tip : about.getAsJsonArray("tips")) {
            if (id.equals(str(tip.getAsJsonObject(), "id"))) {
                return ok(tip);
            }
        }
        return reply(-1, "未找到该说明", null);
    }

    private JsonArray versions(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : load("versions.json").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            if (type == null || type.equals(str(v, "type"))) {
                if (versionCode != null) {
                    v.addProperty("versionCode", versionCode);
                }
                out.add(v);
            }
        }
        return out;
    }

    // flag 1：从第 indexs 题起的一批；flag 2：第 indexs 题之前的一批（题号从 1 起）
    private JsonObject questions(Map<String, String> p) {
        JsonObject bank = load("questions.json").getAsJsonObject();
        int batch = bank.get("batchSize").getAsInt();
        List<JsonObject> set = questionSet(bank, p.get("type"), p.get("subType"));
        int index = num(p, "indexs", 1);
        int flag = num(p, "flag", 1);
        int from;
        int to;
        if (flag == 1) {
            from = Math.max(index, 1);
            to = from + batch - 1;
        } else if (flag == 2) {
            to = index - 1;
            from = Math.max(index - batch, 1);
        } else {
            return reply(-1, "参数错误", null);
        }
        JsonArray out = new JsonArray();
        for (int n = from; n <= to && n <= set.size(); n++) {
            out.add(exercise(set.get(n - 1)));
        }
        return ok(out);
    }

    // 模拟考试：该 subType 的选择题在前、判断题在后，最多 examSize 题
    private JsonArray exam(int subType) {
        JsonObject bank = load("questions.json").getAsJsonObject();
        List<JsonObject> all = questionSet(bank, "1", String.valueOf(subType));
        all.addAll(questionSet(bank, "2", String.valueOf(subType)));
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < bank.get("examSize").getAsInt(); i++) {
            out.add(exercise(all.get(i)));
        }
        return out;
    }

    private List<JsonObject> questionSet(JsonObject bank, String type, String subType) {
        List<JsonObject> set = new ArrayList<>();
        for (JsonElement e : bank.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "type").equals(type) && str(q, "subType").equals(subType)) {
                set.add(q);
            }
        }
        return set;
    }

    private JsonObject exercise(JsonObject q) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"type", "title", "optionsA", "optionsB", "optionsC", "optionsD", "answer", "parsing"}) {
            out.addProperty(f, str(q, f));
        }
        return out;
    }

    // 电流：单相 I=P/U，三相 I=P/(√3·U)；取载流量不小于 I 的最小铜、铝截面
    private JsonObject cable(int power, int voltage, int flag) {
        if (power <= 0 || voltage <= 0 || (flag != 1 && flag != 2)) {
            return reply(-1, "功率和电压须大于0", null);
        }
        double current = flag == 1 ? (double) power / voltage : power / (Math.sqrt(3) * voltage);
        String copper = null;
        String aluminum = null;
        for (JsonElement e : load("cable.json").getAsJsonObject().getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            if (copper == null && carries(s, "copper", current)) {
                copper = str(s, "size") + "mm?";
            }
            if (aluminum == null && carries(s, "aluminum", current)) {
                aluminum = str(s, "size") + "mm?";
            }
        }
        if (copper == null || aluminum == null) {
            return reply(-1, String.format("电流%.1fA超出选型范围", current), null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("copperLine", copper);
        data.addProperty("aluminumLine", aluminum);
        return ok(data);
    }

    private static boolean carries(JsonObject section, String metal, double current) {
        JsonElement capacity = section.get(metal);
        return capacity != null && !capacity.isJsonNull() && capacity.getAsDouble() >= current;
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        InputStream in = path.contains("..") || path.endsWith("/") ? null : StubServer.class.getResourceAsStream("/static" + path);
        if (in == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] body;
        try (InputStream s = in) {
            body = s.readAllBytes();
        }
        String name = path.toLowerCase();
        String type = name.endsWith(".html") ? "text/html;charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".doc") ? "application/msword"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, "HEAD".equals(ex.getRequestMethod()) ? null : body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private List<JsonObject> items() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : load("pictureBook.json").getAsJsonObject().getAsJsonArray("items")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonArray page(List<JsonObject> list, int page) {
        return page(list, page, load("pictureBook.json").getAsJsonObject().get("pageSize").getAsInt());
    }

    private static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < list.size() && i < page * size; i++) {
            out.add(bean(list.get(i)));
        }
        return out;
    }

    // 只保留 ListBean 的字段
    private static JsonObject bean(JsonObject item) {
        JsonObject out = new JsonObject();
        for (String f : BEAN_FIELDS) {
            out.addProperty(f, str(item, f));
        }
        return out;
    }

    private JsonElement load(String file) {
        InputStream in = StubServer.class.getResourceAsStream("/" + file);
        if (in == null) {
            throw new IllegalStateException("missing data file " + file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonElement.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "成功", data);
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    private static void parse(String query, Map<String, String> into) {
        if (empty(query)) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        return empty(v) ? def : Integer.parseInt(v.trim());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
