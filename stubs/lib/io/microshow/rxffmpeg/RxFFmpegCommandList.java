/*
 * Stand-in for RxFFmpegCommandList of the RxFFmpeg library (io.microshow.rxffmpeg), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package io.microshow.rxffmpeg;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects one ffmpeg command line. It starts with the program, "ffmpeg", and "-y", so an existing
 * output file is overwritten without a prompt.
 */
public class RxFFmpegCommandList {

    private final List<String> args = new ArrayList<>();

    public RxFFmpegCommandList() {
        args.add("ffmpeg");
        args.add("-y");
    }

    public RxFFmpegCommandList append(String arg) {
        args.add(arg);
        return this;
    }

    public String[] build() {
        return args.toArray(new String[0]);
    }

    /**
     * Same as build(); with log true the command is also written to the log.
     */
    public String[] build(boolean log) {
        if (log) {
            Log.d("RxFFmpegCommandList", String.join(" ", args));
        }
        return build();
    }
}
