// Stand-in for the app's backend (the server behind Config.BASE_URL): it serves every ApiSource,
// ApiMaterial and ApiLadder call on loopback only, with its state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The backend stand-in. Every JSON call is {@code POST /api/<methodName>} with form fields (or a
 * multipart body for the video-to-text upload) and answers {code, msg, data} with HTTP 200; 401 in
 * code means an unknown token. Plain GET paths: /files/ (its own files), /ladder and /outside/
 * (the reachability probe and other outside addresses the app names), /search (the page for text
 * that holds no link).
 */
public class StubServer {

    static final int OK = 200;
    static final int UNKNOWN_TOKEN = 401;
    /** Any refused request: wrong input, wrong password, a page that cannot be fetched. */
    static final int FAILED = 10001;
    /** The order is not paid. */
    static final int NOT_PAID = 10002;
    /** The daily material quota is used up. */
    static final int QUOTA_USED_UP = 10003;
    /** The video-to-text minutes are not enough. */
    static final int NO_MINUTES = 10004;
    /** A sign-in service that this stand-in does not have (WeChat). */
    static final int NOT_AVAILABLE = 10005;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final List<StubServer> RUNNING = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final JsonObject config;
    final Accounts accounts;
    final Orders orders;
    final VideoToText videoToText;
    final Material material;

    private StubServer(HttpServer server, File dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.config = readJson("config.json").getAsJsonObject();
        this.accounts = new Accounts();
        this.orders = new Orders(readJson("products.json").getAsJsonArray());
        this.videoToText = new VideoToText(this, readJson("video_text_products.json").getAsJsonArray());
        this.material = new Material(this, config.get("freeTimes").getAsInt(), config.get("vipTimes").getAsInt());
        this.executor = Executors.newFixedThreadPool(8, StubServer::daemon);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, findDataDir());
        http.start();
        RUNNING.add(stub);
        return stub;
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        RUNNING.remove(this);
        server.stop(0);
        executor.shutdownNow();
        videoToText.stop();
    }

    /** The last SMS code the stand-in gateway sent to the phone, or null (for tests). */
    public static String lastSmsCode(String phone) {
        return SmsGateway.lastCode(phone);
    }

    /**
     * Marks the order paid, as the payment service's notice would (for tests only: the payment
     * stand-in leaves every order unpaid). A membership order makes its user VIP for the product's
     * months; a minutes order adds its minutes. Returns false for an unknown order.
     */
    public static boolean markPaid(String orderNumber) {
        for (StubServer stub : RUNNING) {
            if (stub.orders.markPaid(orderNumber) || stub.videoToText.markPaid(orderNumber)) {
                return true;
            }
        }
        return false;
    }

    /** The notice getNotice answers from now on, in place of data/notice.json (an operator's call; for tests). */
    public static void publishNotice(JsonObject notice) {
        published = notice;
    }

    private static volatile JsonObject published;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        StubServer stub = start(port);
        System.out.println(stub.baseUrl());
    }

    private static File findDataDir() {
        String property = System.getProperty("stubserver.data");
        if (property != null) {
            return new File(property);
        }
        File dir = new File(System.getProperty("user.dir"));
        while (dir != null) {
            File data = new File(dir, "stubs/server/data");
            if (new File(data, "config.json").isFile()) {
                return data;
            }
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data");
    }

    /** Threads that do not keep a test's JVM alive. */
    static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "stubserver");
        thread.setDaemon(true);
        return thread;
    }

    private JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                JsonObject reply = api(path.substring(5), exchange);
                byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "application/json; charset=utf-8", body);
            } else if (path.equals("/ladder") || path.startsWith("/outside/")) {
                outside(exchange, path);
            } else if (path.startsWith("/files/")) {
                file(exchange, URLDecoder.decode(path.substring(7), "UTF-8"));
            } else if (path.equals("/search")) {
                String text = query(exchange).get("wd");
                send(exchange, 200, "text/html; charset=utf-8", searchPage(text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject api(String method, HttpExchange exchange) throws IOException {
        if (method.equals("getVideoToTextUpLoadFile")) {
            Map<String, Part> parts = Multipart.parse(exchange);
            return videoToText.upload(parts);
        }
        Map<String, String> f = form(exchange);
        switch (method) {
            case "sendSms": return accounts.sendSms(f.get("mobile"));
            case "checkSms": return accounts.checkSms(f.get("mobile"), f.get("code"));
            case "mobileLogin": return accounts.mobileLogin(f.get("mobile"), f.get("password"));
            case "wxChatLogin": return accounts.wxChatLogin();
            case "getConfig": return settings();
            case "getVersion": return version();
            case "getNotice": return reply(OK, "ok", published != null ? published : readJson("notice.json"));
            case "getProductList": return orders.productList();
            default:
                break;
        }
        // Every other call is the signed-in user's.
        String token = f.get("token");
        Accounts.Account account = accounts.byToken(token);
        if (account == null) {
            return unknownToken();
        }
        switch (method) {
            case "setMobile": return accounts.setMobile(account, token, f.get("mobile"), f.get("code"), f.get("old_mobile"));
            case "bindWx": return accounts.bindWx();
            case "setPwd": return accounts.setPwd(account, token, f.get("password"), f.get("password_confirm"), f.get("old_password"));
            case "getVipInfo": return orders.vipInfo(account, material);
            case "createOrder": return orders.createOrder(account, f.get("product_id"));
            case "CheckOrder": return orders.checkOrder(account, f.get("order_number"));
            case "getGifts": return orders.gifts();
            case "getVideoToTextTimeInfo": return videoToText.timeInfo(account);
            case "getVideoToTextTaskRecords": return videoToText.taskRecords(account, f.get("page"));
            case "getVideoToTextQueryTask": return videoToText.queryTask(account, f.get("task_id"));
            case "getVideoToTextOrderList": return videoToText.orderList(account, f.get("page"));
            case "getVideoToTextTimeProduct": return videoToText.products(account);
            case "getVideoToTextCreateOrder": return videoToText.createOrder(account, f.get("product_id"));
            case "getUrl":
            case "getUrlInfo":
                return material.getUrl(f.get("url"));
            case "getContent":
            case "getContentInfo":
                return material.getContent(account, f.get("url"), f.get("user_agent"));
            default:
                return reply(FAILED, "unknown call " + method, null);
        }
    }

    /** SetEntity, with a relative shareinfo.url made absolute on this server. */
    private JsonObject settings() {
        JsonObject set = config.getAsJsonObject("set").deepCopy();
        JsonObject share = set.getAsJsonObject("shareinfo");
        if (share != null && share.has("url") && !share.get("url").getAsString().startsWith("http")) {
            share.addProperty("url", absolute(share.get("url").getAsString()));
        }
        return reply(OK, "ok", set);
    }

    private JsonObject version() throws IOException {
        JsonObject version = readJson("version.json").getAsJsonObject();
        String url = version.get("url").getAsString();
        if (!url.startsWith("http")) {
            version.addProperty("url", absolute(url));
        }
        return reply(OK, "ok", version);
    }

    // ---------------------------------------------------------------- plain GET paths

    /**
     * The reachability probe (/ladder) and the outside addresses the app names, which the app's
     * setting sends to /outside/<host>/<path>: the file data/outside/<host>/<path> if there is one,
     * 404 for any other file, else 200 with an empty page, as a site that can be reached.
     */
    private void outside(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/outside/")) {
            String rest = URLDecoder.decode(path.substring(9), "UTF-8");
            File file = new File(new File(dataDir, "outside"), rest);
            if (!rest.contains("..") && file.isFile()) {
                send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                return;
            }
            String inside = rest.indexOf('/') < 0 ? "" : rest.substring(rest.indexOf('/') + 1);
            if (inside.substring(inside.lastIndexOf('/') + 1).contains(".")) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 200, "text/html; charset=utf-8", "<html><body></body></html>".getBytes(StandardCharsets.UTF_8));
    }

    /** Serves data/files/<name>, the update package app.apk, and the thumbs of video-to-text tasks. */
    private void file(HttpExchange exchange, String name) throws IOException {
        if (name.startsWith("thumb/")) {
            byte[] thumb = videoToText.thumb(name.substring(6));
            if (thumb != null) {
                send(exchange, 200, "image/jpeg", thumb);
                return;
            }
        }
        File file = new File(new File(dataDir, "files"), name);
        if (!name.contains("..") && file.isFile()) {
            send(exchange, 200, contentType(name), Files.readAllBytes(file.toPath()));
        } else if (name.equals("app.apk")) {
            send(exchange, 200, "application/vnd.android.package-archive", updatePackage());
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The update package: a small zip holding the version record, as the stand-in has no build to hand out. */
    private byte[] updatePackage() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(Files.readAllBytes(new File(dataDir, "version.json").toPath()));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** The page for text that holds no link: the pages under data/files that contain every word of it. */
    private String searchPage(String text) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(Material.escape(text)).append("</title></head><body><form action=\"/search\"><input name=\"wd\" value=\"")
                .append(Material.escape(text)).append("\"></form>");
        File[] pages = new File(dataDir, "files").listFiles((dir, name) -> name.endsWith(".html"));
        int found = 0;
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (pages != null && !text.trim().isEmpty()) {
            for (File page : pages) {
                String content = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
                String plain = Material.plainText(content).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    all &= plain.contains(word);
                }
                if (all) {
                    found++;
                    String title = Material.title(content);
                    html.append("<p><a href=\"/files/").append(URLEncoder.encode(page.getName(), "UTF-8")).append("\">")
                            .append(Material.escape(title.isEmpty() ? page.getName() : title)).append("</a></p>");
                }
            }
        }
        if (found == 0) {
            html.append("<p>没有找到与“").append(Material.escape(text)).append("”相关的结果</p>");
        }
        return html.append("</body></html>").toString();
    }

    private String absolute(String path) {
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (lower.endsWith(".ts")) return "video/mp2t";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".m4a")) return "audio/mp4";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    static JsonObject unknownToken() {
        return reply(UNKNOWN_TOKEN, "登录信息过期，请重新登录", null);
    }

    /** The item of the list whose field key is value, or null. */
    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        return decodeForm(exchange.getRequestURI().getRawQuery());
    }

    /** The form fields of the body (application/x-www-form-urlencoded) and of the query string. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = query(exchange);
        fields.putAll(decodeForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        return fields;
    }

    private static Map<String, String> decodeForm(String raw) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.put(name, value);
        }
        return fields;
    }

    /** One part of a multipart body. */
    static class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A multipart/form-data reader, enough for the upload the app sends. */
    static class Multipart {

        static Map<String, Part> parse(HttpExchange exchange) throws IOException {
            Map<String, Part> parts = new HashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = type.substring(at + 9).split(";")[0].trim();
            if (boundary.startsWith("\"")) {
                boundary = boundary.substring(1, boundary.length() - 1);
            }
            byte[] body = readAll(exchange.getRequestBody());
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Integer> marks = new ArrayList<>();
            for (int i = indexOf(body, delimiter, 0); i >= 0; i = indexOf(body, delimiter, i + delimiter.length)) {
                marks.add(i);
            }
            for (int m = 0; m + 1 < marks.size(); m++) {
                int start = marks.get(m) + delimiter.length + 2;
                int end = marks.get(m + 1) - 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) {
                    continue;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = attribute(headers, "name");
                if (name == null) {
                    continue;
                }
                Part part = new Part();
                part.fileName = attribute(headers, "filename");
                part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                parts.put(name, part);
            }
            return parts;
        }

        private static String attribute(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
