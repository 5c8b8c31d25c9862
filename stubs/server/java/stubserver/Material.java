// Stand-in for the app's backend: the material calls. getUrl finds the link in the shared text;
// getContent fetches the page (on this machine only) and lists the media and text it holds, within
// a daily quota per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Material {

    private static final Pattern LINK = Pattern.compile("https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");
    private static final Pattern LOOPBACK = Pattern.compile("localhost|127(\\.\\d{1,3}){3}|\\[?::1]?", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9]*)((?:[^>\"']|\"[^\"]*\"|'[^']*')*)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*(?:=\\s*(\"[^\"]*\"|'[^']*'|[^\\s\"'>]+))?");
    private static final Pattern HIDDEN = Pattern.compile("<!--.*?-->|<(script|style|noscript|template)\\b.*?</\\1\\s*>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern CHARSET = Pattern.compile("charset=[\"']?([-A-Za-z0-9_]+)", Pattern.CASE_INSENSITIVE);
    private static final int MAX_PAGE = 10 * 1024 * 1024;
    private static final int MAX_REDIRECTS = 5;

    private final StubServer server;
    /** data/config.json: the fetches a day for a user without and with membership. */
    private final int freeTimes;
    private final int vipTimes;
    private final Map<Accounts.Account, Integer> usedToday = new HashMap<>();
    private LocalDate today = LocalDate.now();
    private int nextRequest = 1;

    Material(StubServer server, int freeTimes, int vipTimes) {
        this.server = server;
        this.freeTimes = freeTimes;
        this.vipTimes = vipTimes;
    }

    int dailyTimes(Accounts.Account account) {
        return account.vipNow() > 0 ? vipTimes : freeTimes;
    }

    synchronized int leftToday(Accounts.Account account) {
        rollDay();
        return Math.max(0, dailyTimes(account) - usedToday.getOrDefault(account, 0));
    }

    private void rollDay() {
        if (!LocalDate.now().equals(today)) {
            today = LocalDate.now();
            usedToday.clear();
        }
    }

    /**
     * UrlEntity for the shared text: its first http(s) link is fetched in the app (browse 0, so the
     * app calls getContent); text with no link opens this server's search page in the in-app
     * browser (browse 1, ladder 0).
     */
    JsonObject getUrl(String text) throws IOException {
        if (text == null || text.trim().isEmpty()) {
            return StubServer.reply(StubServer.FAILED, "请输入链接或文字", null);
        }
        JsonObject url = new JsonObject();
        Matcher link = LINK.matcher(text);
        if (link.find()) {
            url.addProperty("url", link.group().replaceAll("[.,;!?)\\]']+$", ""));
            url.addProperty("browse", 0);
        } else {
            url.addProperty("url", server.baseUrl() + "search?wd=" + URLEncoder.encode(text.trim(), "UTF-8"));
            url.addProperty("browse", 1);
        }
        url.addProperty("uag", "");
        url.addProperty("ladder", 0);
        return StubServer.reply(StubServer.OK, "ok", url);
    }

    /** ContentInfoEntity {request_id, source, content: [MaterialEntity]} of the page at url. */
    JsonObject getContent(Accounts.Account account, String url, String userAgent) {
        synchronized (this) {
            if (leftToday(account) <= 0) {
                return StubServer.reply(StubServer.QUOTA_USED_UP, account.vipNow() > 0
                        ? "会员今日取素材次数已达上限" : "今日免费取素材次数已用完，开通会员可获得更多次数", null);
            }
        }
        URI page;
        try {
            page = checked(url);
        } catch (IllegalArgumentException e) {
            return StubServer.reply(StubServer.FAILED, e.getMessage(), null);
        }
        JsonArray content = new JsonArray();
        String source;
        try {
            HttpURLConnection connection = null;
            for (int hop = 0; ; hop++) {
                connection = (HttpURLConnection) page.toURL().openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                if (userAgent != null && !userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                int status = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (status / 100 == 3 && location != null && hop < MAX_REDIRECTS) {
                    connection.disconnect();
                    page = checked(page.resolve(location).toString());
                    continue;
                }
                if (status != 200) {
                    connection.disconnect();
                    return StubServer.reply(StubServer.FAILED, "页面打开失败（HTTP " + status + "）", null);
                }
                break;
            }
            source = page.toString();
            String type = connection.getContentType() == null ? "" : connection.getContentType().toLowerCase(Locale.ROOT);
            String name = page.getPath().substring(page.getPath().lastIndexOf('/') + 1);
            if (type.startsWith("video/") || type.startsWith("image/") || type.startsWith("audio/")) {
                connection.disconnect();
                content.add(item(type.substring(0, type.indexOf('/')), source, name));
            } else {
                byte[] body;
                try (InputStream in = connection.getInputStream()) {
                    body = readLimited(in);
                }
                Matcher charset = CHARSET.matcher(type);
                Charset encoding = StandardCharsets.UTF_8;
                if (charset.find() && Charset.isSupported(charset.group(1))) {
                    encoding = Charset.forName(charset.group(1));
                }
                list(new String(body, encoding), page, content);
            }
        } catch (IllegalArgumentException e) {
            return StubServer.reply(StubServer.FAILED, e.getMessage(), null);
        } catch (IOException e) {
            return StubServer.reply(StubServer.FAILED, "页面打开失败：" + e.getMessage(), null);
        }
        int requestId;
        synchronized (this) {
            requestId = nextRequest++;
            if (content.size() > 0) {
                rollDay();
                usedToday.merge(account, 1, Integer::sum);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("request_id", requestId);
        info.addProperty("source", source);
        info.add("content", content);
        return StubServer.reply(StubServer.OK, content.size() > 0 ? "获取成功" : "该页面没有可获取的素材", info);
    }

    /** The URL if it is http(s) on this machine; the stand-in reaches no other host. */
    private static URI checked(String url) {
        URI uri;
        try {
            uri = new URI(url == null ? "" : url.trim());
        } catch (Exception e) {
            throw new IllegalArgumentException("链接格式不正确");
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https") || uri.getHost() == null) {
            throw new IllegalArgumentException("链接格式不正确");
        }
        if (!LOOPBACK.matcher(uri.getHost()).matches()) {
            throw new IllegalArgumentException("暂不支持该网站：此环境只能获取本机的页面");
        }
        return uri;
    }

    private static byte[] readLimited(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            if (out.size() + n > MAX_PAGE) {
                throw new IOException("页面过大");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the page's media and text

    /**
     * Lists, in page order: &lt;video src|poster&gt; with its &lt;source&gt; children (more than
     * one become its qualities), &lt;audio&gt; likewise, &lt;img src&gt;, and the visible text of
     * the &lt;p&gt;s as one entry. Links are made absolute against the page (or its &lt;base href&gt;).
     */
    static void list(String html, URI page, JsonArray content) {
        String title = title(html);
        html = HIDDEN.matcher(html).replaceAll(" ");
        URI base = page;
        Set<String> seen = new HashSet<>();
        JsonObject media = null;
        String mediaTag = null;
        JsonArray qualities = null;
        StringBuilder paragraph = null;
        int last = 0;
        Matcher tag = TAG.matcher(html);
        while (tag.find()) {
            if (paragraph != null) {
                paragraph.append(html, last, tag.start());
            }
            last = tag.end();
            boolean closing = !tag.group(1).isEmpty();
            String name = tag.group(2).toLowerCase(Locale.ROOT);
            Map<String, String> attributes = closing ? new HashMap<>() : attributes(tag.group(3));
            if (!closing && name.equals("base") && attributes.containsKey("href")) {
                URI resolved = resolve(page, attributes.get("href"));
                if (resolved != null) {
                    base = resolved;
                }
            } else if (!closing && (name.equals("video") || name.equals("audio"))) {
                String type = name;
                media = item(type, "", attributes.getOrDefault("title", title));
                mediaTag = name;
                qualities = new JsonArray();
                String src = absolute(base, attributes.get("src"));
                if (src != null) {
                    media.addProperty("src", src);
                }
                String poster = absolute(base, attributes.get("poster"));
                if (poster != null && type.equals("video")) {
                    media.addProperty("cover", poster);
                }
                if (tag.group(3).trim().endsWith("/")) {
                    add(content, seen, media, qualities);
                    media = null;
                }
            } else if (!closing && name.equals("source") && media != null) {
                String src = absolute(base, attributes.get("src"));
                if (src != null) {
                    if (media.get("src").getAsString().isEmpty()) {
                        media.addProperty("src", src);
                    }
                    JsonObject quality = new JsonObject();
                    quality.addProperty("src", src);
                    quality.addProperty("format", format(attributes, src));
                    qualities.add(quality);
                }
            } else if (closing && name.equals(mediaTag) && media != null) {
                add(content, seen, media, qualities);
                media = null;
                mediaTag = null;
            } else if (!closing && name.equals("img")) {
                String src = absolute(base, attributes.get("src"));
                if (src != null && seen.add(src)) {
                    String alt = attributes.get("alt");
                    content.add(item("image", src, alt == null || alt.trim().isEmpty() ? title : alt.trim()));
                }
            } else if (name.equals("p")) {
                if (paragraph != null) {
                    addText(content, paragraph, title);
                }
                paragraph = closing ? null : new StringBuilder();
            } else if (paragraph != null && (name.equals("br") || name.equals("div") || name.equals("li"))) {
                paragraph.append(' ');
            }
        }
        if (media != null) {
            add(content, seen, media, qualities);
        }
        if (paragraph != null) {
            paragraph.append(html, last, html.length());
            addText(content, paragraph, title);
        }
    }

    private static void add(JsonArray content, Set<String> seen, JsonObject media, JsonArray qualities) {
        String src = media.get("src").getAsString();
        if (src.isEmpty() || !seen.add(src)) {
            return;
        }
        if (qualities.size() > 1) {
            media.add("quality", qualities);
        }
        content.add(media);
    }

    /** The page's paragraphs make one text entry, joined by line breaks. */
    private static void addText(JsonArray content, StringBuilder paragraph, String title) {
        String text = unescape(paragraph.toString().replaceAll("<[^>]*>", " ")).replaceAll("[\\s\\u00a0]+", " ").trim();
        for (int i = 0; i < content.size() && !text.isEmpty(); i++) {
            JsonObject item = content.get(i).getAsJsonObject();
            if (item.get("type").getAsString().equals("text")) {
                item.addProperty("content", item.get("content").getAsString() + "\n" + text);
                return;
            }
        }
        if (!text.isEmpty()) {
            JsonObject item = item("text", "", title);
            item.addProperty("content", text);
            content.add(item);
        }
    }

    /** MaterialEntity {type, src, title, cover, audio, content, convert, select}. */
    private static JsonObject item(String type, String src, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("src", src);
        item.addProperty("title", title);
        item.addProperty("cover", "");
        item.addProperty("audio", "");
        item.addProperty("content", "");
        item.addProperty("convert", false);
        item.addProperty("select", false);
        return item;
    }

    private static String format(Map<String, String> attributes, String src) {
        for (String key : new String[]{"label", "title", "res", "size"}) {
            String value = attributes.get(key);
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        String path = URI.create(src).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    private static Map<String, String> attributes(String raw) {
        Map<String, String> attributes = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(raw);
        while (m.find()) {
            String value = m.group(2);
            if (value == null) {
                value = "";
            } else if (value.startsWith("\"") || value.startsWith("'")) {
                value = value.substring(1, value.length() - 1);
            }
            attributes.putIfAbsent(m.group(1).toLowerCase(Locale.ROOT), unescape(value));
        }
        return attributes;
    }

    private static String absolute(URI base, String link) {
        URI uri = resolve(base, link);
        if (uri == null || uri.getScheme() == null) {
            return null;
        }
        String scheme = uri.getScheme().toLowerCase(Locale.ROOT);
        return scheme.equals("http") || scheme.equals("https") ? uri.toString() : null;
    }

    private static URI resolve(URI base, String link) {
        if (link == null || link.trim().isEmpty()) {
            return null;
        }
        try {
            return base.resolve(link.trim().replace(" ", "%20"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String title(String html) {
        Matcher m = TITLE.matcher(html);
        return m.find() ? unescape(m.group(1)).replaceAll("\\s+", " ").trim() : "";
    }

    /** The visible text of the page. */
    static String plainText(String html) {
        return unescape(HIDDEN.matcher(html).replaceAll(" ").replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
    }

    static String unescape(String s) {
        if (s.indexOf('&') < 0) {
            return s;
        }
        Matcher m = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);").matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String entity = m.group(1);
            String replacement;
            if (entity.startsWith("#")) {
                try {
                    int code = entity.startsWith("#x") || entity.startsWith("#X")
                            ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1));
                    replacement = new String(Character.toChars(code));
                } catch (IllegalArgumentException e) {
                    replacement = m.group();
                }
            } else {
                switch (entity) {
                    case "amp": replacement = "&"; break;
                    case "lt": replacement = "<"; break;
                    case "gt": replacement = ">"; break;
                    case "quot": replacement = "\""; break;
                    case "apos": replacement = "'"; break;
                    case "nbsp": replacement = "\u00a0"; break;
                    default: replacement = m.group();
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
