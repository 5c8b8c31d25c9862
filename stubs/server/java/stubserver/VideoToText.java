// Stand-in for the app's backend: video-to-text minutes, minute products and orders, and the
// transcription tasks, which hand the uploaded audio on to Debian's pocketsphinx.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Minutes come in packages (a bought or free product: seconds that last a number of days); an
 * upload takes its audio_time from the packages that end first. Lists page by 10.
 */
class VideoToText {

    private static final int PAGE_SIZE = 10;
    /** The upload's audio: raw s16le, 16 kHz, mono. */
    private static final int SAMPLE_RATE = 16000;

    private static class Pack {
        final String title;
        final LocalDateTime bought;
        final LocalDateTime expires;
        long remain;

        Pack(String title, LocalDateTime bought, LocalDateTime expires, long seconds) {
            this.title = title;
            this.bought = bought;
            this.expires = expires;
            this.remain = seconds;
        }

        boolean valid(LocalDateTime now) {
            return remain > 0 && expires.isAfter(now);
        }
    }

    private static class Task {
        final String id;
        final Accounts.Account account;
        final String title;
        final byte[] thumb;
        final long length;
        final LocalDateTime time;
        volatile boolean complete;
        volatile String result = "";

        Task(String id, Accounts.Account account, String title, byte[] thumb, long length) {
            this.id = id;
            this.account = account;
            this.title = title;
            this.thumb = thumb;
            this.length = length;
            this.time = LocalDateTime.now();
        }
    }

    private static class MinutesOrder {
        final Accounts.Account account;
        final JsonObject product;
        boolean paid;

        MinutesOrder(Accounts.Account account, JsonObject product) {
            this.account = account;
            this.product = product;
        }
    }

    private final StubServer server;
    /** data/video_text_products.json: {id, title, minutes, days, language, price}. */
    private final JsonArray products;
    private final Map<Accounts.Account, List<Pack>> packs = new HashMap<>();
    private final Set<Accounts.Account> freeClaimed = new HashSet<>();
    private final Map<String, MinutesOrder> orders = new HashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private final List<Task> taskOrder = new ArrayList<>();
    private final ExecutorService transcriber = Executors.newSingleThreadExecutor(StubServer::daemon);
    private int nextTask = 1;

    VideoToText(StubServer server, JsonArray products) {
        this.server = server;
        this.products = products;
    }

    void stop() {
        transcriber.shutdownNow();
    }

    synchronized JsonObject timeInfo(Accounts.Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("residual_time", residual(account));
        return StubServer.reply(StubServer.OK, "ok", info);
    }

    /** VideoToTextTimeProductEntity list; free is true on a free product the user has claimed already. */
    synchronized JsonObject products(Accounts.Account account) {
        JsonArray list = new JsonArray();
        for (JsonElement p : products) {
            JsonObject product = p.getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.addProperty("id", product.get("id").getAsInt());
            entity.addProperty("title", product.get("title").getAsString());
            entity.addProperty("time", product.get("minutes").getAsInt() + "分钟");
            entity.addProperty("language", product.get("language").getAsString());
            entity.addProperty("day", product.get("days").getAsInt() + "天");
            entity.addProperty("price", product.get("price").getAsString());
            entity.addProperty("free", isFree(product) && freeClaimed.contains(account));
            list.add(entity);
        }
        return StubServer.reply(StubServer.OK, "ok", list);
    }

    /** A free product adds its minutes at once (data null); any other gets an unpaid order. */
    synchronized JsonObject createOrder(Accounts.Account account, String productId) {
        JsonObject product = StubServer.find(products, "id", productId);
        if (product == null) {
            return StubServer.reply(StubServer.FAILED, "商品不存在", null);
        }
        if (isFree(product)) {
            if (freeClaimed.contains(account)) {
                return StubServer.reply(StubServer.FAILED, "免费时长已领取过", null);
            }
            freeClaimed.add(account);
            addPack(account, product);
            return StubServer.reply(StubServer.OK, "领取成功", null);
        }
        String number = Orders.orderNumber("VT");
        orders.put(number, new MinutesOrder(account, product));
        return StubServer.reply(StubServer.OK, "订单已创建", Orders.payRequest(number));
    }

    synchronized boolean markPaid(String orderNumber) {
        MinutesOrder order = orders.get(orderNumber);
        if (order == null) {
            return false;
        }
        if (!order.paid) {
            order.paid = true;
            addPack(order.account, order.product);
        }
        return true;
    }

    /** VideoToTextTimeBuyRecordEntity: the user's packages, newest first. */
    synchronized JsonObject orderList(Accounts.Account account, String page) {
        List<Pack> list = new ArrayList<>(packs.getOrDefault(account, new ArrayList<>()));
        list.sort(Comparator.comparing((Pack p) -> p.bought).reversed());
        JsonArray data = new JsonArray();
        int current = pageNumber(page);
        LocalDateTime now = LocalDateTime.now();
        for (Pack pack : pageOf(list, current)) {
            JsonObject record = new JsonObject();
            record.addProperty("title", pack.title);
            record.addProperty("buyDate", pack.bought.format(Orders.DATE_TIME));
            record.addProperty("expireDate", pack.expires.format(Orders.DATE_TIME));
            long remain = pack.expires.isAfter(now) ? pack.remain : 0;
            record.addProperty("remainTime", remain / 60 + "分" + remain % 60 + "秒");
            data.add(record);
        }
        return StubServer.reply(StubServer.OK, "ok", page(current, list.size(), data));
    }

    /** VideoToTextRecordEntity: the user's tasks, newest first. */
    synchronized JsonObject taskRecords(Accounts.Account account, String page) {
        List<Task> list = new ArrayList<>();
        for (int i = taskOrder.size() - 1; i >= 0; i--) {
            if (taskOrder.get(i).account == account) {
                list.add(taskOrder.get(i));
            }
        }
        int current = pageNumber(page);
        JsonArray data = new JsonArray();
        for (Task task : pageOf(list, current)) {
            JsonObject record = new JsonObject();
            record.addProperty("task_id", task.id);
            record.addProperty("title", task.title);
            record.addProperty("thumb", task.thumb == null ? "" : server.baseUrl() + "files/thumb/" + task.id + ".jpg");
            record.addProperty("length", String.valueOf(task.length));
            record.addProperty("time", task.time.format(Orders.DATE_TIME));
            data.add(record);
        }
        return StubServer.reply(StubServer.OK, "ok", page(current, list.size(), data));
    }

    /** The upload: token, audio_time (s), title; audio_file (s16le 16 kHz mono PCM), thumb (jpeg). */
    JsonObject upload(Map<String, StubServer.Part> parts) {
        StubServer.Part tokenPart = parts.get("token");
        Accounts.Account account = server.accounts.byToken(tokenPart == null ? null : tokenPart.text().trim());
        if (account == null) {
            return StubServer.unknownToken();
        }
        StubServer.Part audio = parts.get("audio_file");
        if (audio == null || audio.data.length < 2) {
            return StubServer.reply(StubServer.FAILED, "没有收到音频", null);
        }
        long seconds;
        try {
            seconds = Long.parseLong(parts.get("audio_time").text().trim());
        } catch (RuntimeException e) {
            seconds = (audio.data.length / 2 + SAMPLE_RATE - 1) / SAMPLE_RATE;
        }
        if (seconds <= 0) {
            seconds = 1;
        }
        StubServer.Part title = parts.get("title");
        StubServer.Part thumb = parts.get("thumb");
        Task task;
        synchronized (this) {
            if (residual(account) < seconds) {
                return StubServer.reply(StubServer.NO_MINUTES, "剩余时长不足，请购买时长", null);
            }
            take(account, seconds);
            task = new Task(String.valueOf(nextTask++), account, title == null ? "" : title.text(),
                    thumb == null || thumb.data.length == 0 ? null : thumb.data, seconds);
            tasks.put(task.id, task);
            taskOrder.add(task);
        }
        final Task started = task;
        final byte[] pcm = audio.data;
        transcriber.submit(() -> transcribe(started, pcm));
        JsonObject data = new JsonObject();
        data.addProperty("task_id", task.id);
        return StubServer.reply(StubServer.OK, "上传成功", data);
    }

    /** VideoToTextResultEntity: task_complete false until the transcription ends, then the text. */
    synchronized JsonObject queryTask(Accounts.Account account, String taskId) {
        Task task = taskId == null ? null : tasks.get(taskId);
        if (task == null || task.account != account) {
            return StubServer.reply(StubServer.FAILED, "任务不存在", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("task_complete", task.complete);
        result.addProperty("result", task.complete ? task.result : "");
        return StubServer.reply(StubServer.OK, task.complete ? "转写完成" : "正在转写", result);
    }

    synchronized byte[] thumb(String name) {
        Task task = tasks.get(name.endsWith(".jpg") ? name.substring(0, name.length() - 4) : name);
        return task == null ? null : task.thumb;
    }

    // ---------------------------------------------------------------- transcription

    private void transcribe(Task task, byte[] pcm) {
        Path dir = null;
        try {
            dir = Files.createTempDirectory("stubserver-v2t");
            File wav = new File(dir.toFile(), "audio.wav");
            Files.write(wav.toPath(), wav(pcm));
            task.result = recognize(wav);
        } catch (Exception e) {
            task.result = "转写失败：" + e.getMessage();
        } finally {
            task.complete = true;
            if (dir != null) {
                File[] files = dir.toFile().listFiles();
                if (files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
                dir.toFile().delete();
            }
        }
    }

    /**
     * Runs pocketsphinx on the WAV: the pocketsphinx 5 CLI ({@code pocketsphinx single}, JSON lines
     * with "t") or, as Debian's package has it, {@code pocketsphinx_continuous -infile}.
     */
    private static String recognize(File wav) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        boolean json;
        if (onPath("pocketsphinx")) {
            json = true;
            command.add("pocketsphinx");
            command.add("single");
            command.add(wav.getPath());
        } else if (onPath("pocketsphinx_continuous")) {
            json = false;
            command.add("pocketsphinx_continuous");
            command.add("-infile");
            command.add(wav.getPath());
            command.add("-logfn");
            command.add("/dev/null");
        } else {
            return "转写失败：本机没有安装语音识别程序 pocketsphinx";
        }
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectError(ProcessBuilder.Redirect.DISCARD);
        Process process = builder.start();
        byte[] out;
        try (InputStream in = process.getInputStream()) {
            out = StubServer.readAll(in);
        }
        if (!process.waitFor(5, TimeUnit.MINUTES)) {
            process.destroyForcibly();
            return "转写失败：识别超时";
        }
        if (process.exitValue() != 0) {
            return "转写失败：pocketsphinx 退出码 " + process.exitValue();
        }
        StringBuilder text = new StringBuilder();
        for (String line : new String(out, StandardCharsets.UTF_8).split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (json) {
                try {
                    JsonElement t = com.google.gson.JsonParser.parseString(line).getAsJsonObject().get("t");
                    line = t == null ? "" : t.getAsString().trim();
                } catch (RuntimeException e) {
                    continue;
                }
            }
            if (!line.isEmpty()) {
                text.append(text.length() == 0 ? "" : " ").append(line);
            }
        }
        return text.length() == 0 ? "未识别到语音内容" : text.toString();
    }

    private static boolean onPath(String name) {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, name).canExecute()) {
                return true;
            }
        }
        return false;
    }

    /** A WAV file around the PCM: 16-bit, 16 kHz, mono. */
    private static byte[] wav(byte[] pcm) throws IOException {
        int length = pcm.length - pcm.length % 2;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + length));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(length));
        out.write(pcm, 0, length);
        out.flush();
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- minutes

    private static boolean isFree(JsonObject product) {
        return "0.00".equals(product.get("price").getAsString());
    }

    private void addPack(Accounts.Account account, JsonObject product) {
        LocalDateTime now = LocalDateTime.now();
        packs.computeIfAbsent(account, a -> new ArrayList<>()).add(new Pack(product.get("title").getAsString(), now,
                now.plusDays(product.get("days").getAsInt()), product.get("minutes").getAsLong() * 60));
    }

    private long residual(Accounts.Account account) {
        long seconds = 0;
        LocalDateTime now = LocalDateTime.now();
        for (Pack pack : packs.getOrDefault(account, new ArrayList<>())) {
            if (pack.valid(now)) {
                seconds += pack.remain;
            }
        }
        return seconds;
    }

    /** Takes the seconds from the valid packages that end first. */
    private void take(Accounts.Account account, long seconds) {
        LocalDateTime now = LocalDateTime.now();
        List<Pack> list = new ArrayList<>(packs.getOrDefault(account, new ArrayList<>()));
        list.sort(Comparator.comparing((Pack p) -> p.expires));
        for (Pack pack : list) {
            if (seconds == 0) {
                break;
            }
            if (pack.valid(now)) {
                long used = Math.min(seconds, pack.remain);
                pack.remain -= used;
                seconds -= used;
            }
        }
    }

    // ---------------------------------------------------------------- paging

    private static int pageNumber(String page) {
        try {
            return Math.max(1, Integer.parseInt(page.trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static <T> List<T> pageOf(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static JsonObject page(int current, int total, JsonArray data) {
        JsonObject page = new JsonObject();
        page.addProperty("current_page", current);
        page.addProperty("last_page", Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE));
        page.add("data", data);
        return page;
    }
}
