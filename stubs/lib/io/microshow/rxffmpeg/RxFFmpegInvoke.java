/*
 * Stand-in for RxFFmpegInvoke of the RxFFmpeg library (io.microshow.rxffmpeg), which no registry
 * serves. Written from the app's callers; only the members they call. The command is handed to
 * the machine's ffmpeg executable (Debian package ffmpeg).
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an ffmpeg command (its first element is the program) as a process on an io thread and
 * reports to the subscriber on the main thread.
 */
public class RxFFmpegInvoke {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    // Lines of output kept for the error message.
    private static final int TAIL_LINES = 10;

    private static RxFFmpegInvoke instance;

    /**
     * One progress report: percent of the first input's duration, and the output time in
     * microseconds.
     */
    public static class Progress {
        final int progress;
        final long progressTime;

        Progress(int progress, long progressTime) {
            this.progress = progress;
            this.progressTime = progressTime;
        }
    }

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    public Flowable<Progress> runCommandRxJava(final String[] command) {
        return Flowable.create(new FlowableOnSubscribe<Progress>() {
            @Override
            public void subscribe(FlowableEmitter<Progress> emitter) throws Exception {
                run(command, emitter);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<Progress> emitter) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectErrorStream(true);
        builder.redirectInput(new File("/dev/null"));
        final Process process = builder.start();
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                process.destroy();
            }
        });

        ArrayDeque<String> tail = new ArrayDeque<>();
        long durationUs = -1;
        // ffmpeg ends its status lines with '\r', so both '\r' and '\n' end a line here.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder line = new StringBuilder();
        int c;
        do {
            c = reader.read();
            if (c != -1 && c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) {
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            tail.addLast(text);
            if (tail.size() > TAIL_LINES) {
                tail.removeFirst();
            }
            Matcher m = DURATION.matcher(text);
            if (durationUs < 0 && m.find()) {
                durationUs = toMicros(m);
            }
            m = TIME.matcher(text);
            if (durationUs > 0 && m.find()) {
                long timeUs = toMicros(m);
                emitter.onNext(new Progress((int) Math.min(100, timeUs * 100 / durationUs), timeUs));
            }
        } while (c != -1);

        int exit = process.waitFor();
        if (emitter.isCancelled()) {
            return;
        }
        String output = String.join("\n", tail);
        if (exit == 0) {
            emitter.onComplete();
        } else if (output.contains("received signal")) {
            emitter.tryOnError(new CancellationException(output));
        } else {
            emitter.tryOnError(new IOException(output));
        }
    }

    private static long toMicros(Matcher m) {
        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
        return (long) (seconds * 1000000);
    }
}
