/*
 * Stand-in for RxFFmpegSubscriber of the RxFFmpeg library (io.microshow.rxffmpeg), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives the events of one command run by RxFFmpegInvoke, on the main thread.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegInvoke.Progress> {

    /** ffmpeg exited with code 0. */
    public abstract void onFinish();

    /** progress is 0..100 of the first input's duration; progressTime is in microseconds. */
    public abstract void onProgress(int progress, long progressTime);

    /** ffmpeg was stopped by a signal. */
    public abstract void onCancel();

    /** ffmpeg failed; message holds the end of its output. */
    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegInvoke.Progress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof CancellationException) {
            onCancel();
        } else {
            onError(t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }
}
