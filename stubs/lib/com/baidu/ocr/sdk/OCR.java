/*
 * Stand-in for OCR of the Baidu OCR Android SDK (com.baidu.ocr.sdk), which no registry serves.
 * Written from the app's callers; only the members they call. Recognition is done by the
 * machine's tesseract (Debian packages tesseract-ocr, tesseract-ocr-chi-sim); no network is used.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Text recognition on a background thread; listeners are called on the main thread.
 */
public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Answers with a token made here; recognition is local and needs none.
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /**
     * Reads the text of the image file, one WordSimple per non-empty line.
     */
    public void recognizeGeneralBasic(final GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final GeneralResult result = new GeneralResult(recognize(params));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                } catch (final OCRError error) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    private List<WordSimple> recognize(GeneralBasicParams params) throws OCRError {
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            throw new OCRError("no image file: " + image);
        }
        List<String> languages = Arrays.asList(tesseract("--list-langs").split("\\s+"));
        List<String> args = new ArrayList<>(Arrays.asList(image.getPath(), "stdout",
                "-l", languages.contains("chi_sim") ? "chi_sim+eng" : "eng"));
        if (params.isDetectDirection() && languages.contains("osd")) {
            // Page segmentation with orientation and script detection.
            args.add("--psm");
            args.add("1");
        }
        List<WordSimple> words = new ArrayList<>();
        for (String line : tesseract(args.toArray(new String[0])).split("\n")) {
            if (!line.trim().isEmpty()) {
                words.add(new WordSimple(line.trim()));
            }
        }
        return words;
    }

    /**
     * Runs tesseract with args and returns its standard output.
     */
    private static String tesseract(String... args) throws OCRError {
        List<String> command = new ArrayList<>();
        command.add("tesseract");
        command.addAll(Arrays.asList(args));
        try {
            ProcessBuilder builder = new ProcessBuilder(command).redirectInput(new File("/dev/null"));
            // One thread: tesseract's OpenMP threads spin and take many times longer on a busy machine.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            String out = readAll(process.getInputStream());
            String err = readAll(process.getErrorStream());
            if (process.waitFor() != 0) {
                throw new OCRError("tesseract failed: " + err.trim());
            }
            return out;
        } catch (IOException e) {
            throw new OCRError("tesseract could not run", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OCRError("interrupted", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }
}
