/*
 * Stand-in for OnEditorListener of the EpMedia library (package VideoHandle), which no registry
 * serves. Written from the app's callers; only the members they call.
 */
package VideoHandle;

/**
 * Receives the outcome of one EpEditor job, on the main thread.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /** progress is 0..1 of the input's duration. */
    void onProgress(float progress);
}
