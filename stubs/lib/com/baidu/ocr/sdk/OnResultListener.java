/*
 * Stand-in for OnResultListener of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Receives the outcome of one OCR call, on the main thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
