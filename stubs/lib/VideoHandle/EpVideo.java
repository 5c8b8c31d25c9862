/*
 * Stand-in for EpVideo of the EpMedia library (package VideoHandle), which no registry serves.
 * Written from the app's callers; only the members they call.
 */
package VideoHandle;

/**
 * A video to edit with EpEditor.exec: its path, an optional clip range and an optional crop.
 */
public class EpVideo {

    final String videoPath;
    float clipStart;
    // Negative when no clip is set.
    float clipDuration = -1;
    // Null when no crop is set.
    String cropFilter;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Keeps duration seconds from start seconds on.
     */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    /**
     * Keeps the w x h rectangle whose top-left corner is at x, y, in video pixels. The size is
     * rounded down to even numbers, which the H.264 encoder requires.
     */
    public EpVideo crop(float w, float h, float x, float y) {
        cropFilter = "crop=" + ((int) w / 2 * 2) + ":" + ((int) h / 2 * 2) + ":" + (int) x + ":" + (int) y;
        return this;
    }
}
