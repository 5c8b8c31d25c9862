/*
 * Stand-in for EpEditor of the EpMedia library (package VideoHandle), which no registry serves.
 * Written from the app's callers; only the members they call. Each job is an ffmpeg command run
 * through the RxFFmpeg stand-in, that is by the machine's ffmpeg (Debian package ffmpeg).
 */
package VideoHandle;

import java.util.Locale;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Video edits run in the background; the listener is called on the main thread.
 */
public class EpEditor {

    /** The streams changePTS retimes; the others are left out of the output. */
    public enum PTS {
        VIDEO, AUDIO, ALL
    }

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Clips and/or crops the video. Without a crop the streams are copied, not re-encoded.
     */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        if (epVideo.clipDuration >= 0) {
            cmd.append("-ss").append(number(epVideo.clipStart))
                    .append("-t").append(number(epVideo.clipDuration))
                    .append("-accurate_seek");
        }
        cmd.append("-i").append(epVideo.videoPath);
        if (epVideo.cropFilter != null) {
            cmd.append("-filter_complex").append(epVideo.cropFilter);
        } else {
            cmd.append("-vcodec").append("copy").append("-acodec").append("copy");
        }
        run(cmd.append(outputOption.outPath), listener);
    }

    /**
     * Plays the video and/or audio stream backwards; a stream not reversed is copied (video) or
     * dropped (audio).
     */
    public static void reverse(String videoIn, String out, boolean video, boolean audio, OnEditorListener listener) {
        RxFFmpegCommandList cmd = new RxFFmpegCommandList().append("-i").append(videoIn);
        if (video) {
            cmd.append("-vf").append("reverse");
        } else {
            cmd.append("-vcodec").append("copy");
        }
        if (audio) {
            cmd.append("-af").append("areverse");
        } else {
            cmd.append("-an");
        }
        run(cmd.append(out), listener);
    }

    /**
     * Plays the chosen streams times as fast (2 = twice as fast, 0.5 = half speed).
     */
    public static void changePTS(String videoIn, String out, float times, PTS pts, OnEditorListener listener) {
        String video = "setpts=PTS/" + number(times);
        // atempo takes 0.5 to 2 per stage, so larger changes are chained.
        StringBuilder audio = new StringBuilder();
        float rest = times;
        while (rest > 2f) {
            audio.append("atempo=2.0,");
            rest /= 2f;
        }
        while (rest < 0.5f) {
            audio.append("atempo=0.5,");
            rest *= 2f;
        }
        audio.append("atempo=").append(number(rest));

        RxFFmpegCommandList cmd = new RxFFmpegCommandList().append("-i").append(videoIn);
        switch (pts) {
            case VIDEO:
                cmd.append("-vf").append(video).append("-an");
                break;
            case AUDIO:
                cmd.append("-af").append(audio.toString()).append("-vn");
                break;
            default:
                cmd.append("-filter_complex").append("[0:v]" + video + "[v];[0:a]" + audio + "[a]")
                        .append("-map").append("[v]").append("-map").append("[a]");
                break;
        }
        run(cmd.append(out), listener);
    }

    private static String number(float value) {
        return String.format(Locale.US, "%.3f", value);
    }

    private static void run(RxFFmpegCommandList cmd, final OnEditorListener listener) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build()).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                listener.onSuccess();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                listener.onProgress(progress / 100f);
            }

            @Override
            public void onCancel() {
                listener.onFailure();
            }

            @Override
            public void onError(String message) {
                listener.onFailure();
            }
        });
    }
}
