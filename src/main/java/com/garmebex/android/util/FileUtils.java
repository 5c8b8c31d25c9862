package com.garmebex.android.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * The app's own file helper (not blankj's FileUtils): writes downloads and copies into the app's
 * folders, and saves finished media into the phone's public Movies, Pictures and Music folders.
 * Every method works on the calling thread, so callers run them off the main thread; the
 * listener is called on that same thread, onStart first and then onProgress (0–100, only when the
 * length is known) and onFinish with the saved file's path, or onFail.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Writes a downloaded body to dir/fileName, creating dir if needed. A partly written file is
     * deleted on failure.
     */
    public static void writeResponseToDisk(String dir, String fileName, ResponseBody body, DownLoadListener listener) {
        listener.onStart();
        File file = new File(dir, fileName);
        if (writeFile(body.byteStream(), file, body.contentLength(), listener)) {
            listener.onFinish(file.getPath());
        }
    }

    /**
     * Copies what the uri points at (a content:// or file:// uri) to destPath.
     */
    public static void copyFileFromUri(Uri uri, Context context, String destPath, DownLoadListener listener) {
        listener.onStart();
        File file = new File(destPath);
        InputStream input = null;
        try {
            input = uri == null ? null : context.getContentResolver().openInputStream(uri);
        } catch (IOException | SecurityException e) {
            MLog.e(TAG, "copyFileFromUri: " + e);
        }
        if (input == null) {
            listener.onFail("cannot open " + uri);
        } else if (writeFile(input, file, -1, listener)) {
            listener.onFinish(file.getPath());
        }
    }

    /**
     * Saves a downloaded stream of the given length into the public folder envDir (for example
     * Environment.DIRECTORY_MUSIC) under fileName, numbered if the name is taken.
     */
    public static void downMusicVideoPicFromService(Context context, String envDir, String fileName,
                                                    InputStream inputStream, long length, DownLoadListener listener) {
        listener.onStart();
        saveToPublicDir(context, envDir, fileName, inputStream, length, listener);
    }

    /**
     * Copies a file into the public folder that suits its type (Movies, Pictures or Music, by
     * extension; Download for anything else), keeping its name.
     */
    public static void copyFile(String path, DownLoadListener listener) {
        String type = mimeType(path);
        String envDir;
        if (type.startsWith("video/")) {
            envDir = Environment.DIRECTORY_MOVIES;
        } else if (type.startsWith("image/")) {
            envDir = Environment.DIRECTORY_PICTURES;
        } else if (type.startsWith("audio/")) {
            envDir = Environment.DIRECTORY_MUSIC;
        } else {
            envDir = Environment.DIRECTORY_DOWNLOADS;
        }
        saveFileToPublicDir(BaseUtils.getContext(), envDir, path, listener);
    }

    public static void saveVideoToDICM(Context context, String path, DownLoadListener listener) {
        saveFileToPublicDir(context, Environment.DIRECTORY_MOVIES, path, listener);
    }

    public static void saveImageToDICM(Context context, String path, DownLoadListener listener) {
        saveFileToPublicDir(context, Environment.DIRECTORY_PICTURES, path, listener);
    }

    public static void saveAudioToDICM(Context context, String path, DownLoadListener listener) {
        saveFileToPublicDir(context, Environment.DIRECTORY_MUSIC, path, listener);
    }

    /**
     * Asks the media scanner to index a saved file so galleries and players list it.
     */
    public static void scanFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /**
     * The media store uri of an image file, or a file:// uri when the media store does not list
     * it (for example a file in the app's cache). Null for an empty path.
     */
    public static Uri getImageContentUri(Context context, String path) {
        return getContentUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * The media store uri of a video file, or a file:// uri when the media store does not list
     * it. Null for an empty path.
     */
    public static Uri getVideoContentUri(Context context, String path) {
        return getContentUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) named by the current time into the "picture"
     * cache folder. Returns null if the bitmap is null or could not be written.
     */
    public static File getImageGalleryFile(Context context, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        File file = new File(FileSDCardUtil.getDiskCacheDir(context, "picture"), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                return file;
            }
        } catch (IOException e) {
            MLog.e(TAG, "getImageGalleryFile: " + e);
        }
        file.delete();
        return null;
    }

    /**
     * Writes the paths as an FFmpeg concat list to dir/fileName, one "file '&lt;path&gt;'" line
     * each, in list order. A quote in a path is escaped as FFmpeg reads it ('\'').
     */
    public static void writeTxtToFile(List<String> paths, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(new File(folder, fileName)), "UTF-8"))) {
            for (String path : paths) {
                writer.write("file '" + path.replace("'", "'\\''") + "'");
                writer.newLine();
            }
        } catch (IOException e) {
            MLog.e(TAG, "writeTxtToFile: " + e);
        }
    }

    /**
     * The index-th alternative of a file name: "clip.mp4" and 2 give "clip(2).mp4"; a name with no
     * extension gets the number at its end.
     */
    public static String fileName(String name, int index) {
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            return name + "(" + index + ")";
        }
        return name.substring(0, dot) + "(" + index + ")" + name.substring(dot);
    }

    private static void saveFileToPublicDir(Context context, String envDir, String path, DownLoadListener listener) {
        listener.onStart();
        File source = TextUtils.isEmpty(path) ? null : new File(path);
        if (source == null || !source.isFile()) {
            listener.onFail("file not found: " + path);
            return;
        }
        try {
            saveToPublicDir(context, envDir, source.getName(), new FileInputStream(source), source.length(), listener);
        } catch (FileNotFoundException e) {
            listener.onFail(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Writes into the public folder and has the file scanned so galleries and players list it.
     */
    private static void saveToPublicDir(Context context, String envDir, String fileName,
                                        InputStream input, long length, DownLoadListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(envDir);
        File file = new File(dir, fileName);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, fileName(fileName, i));
        }
        if (writeFile(input, file, length, listener)) {
            scanFile(context, file.getPath());
            listener.onFinish(file.getPath());
        }
    }

    /**
     * Writes input to file, creating its folder; on failure a partly written file is deleted and
     * onFail called. Closes input either way.
     */
    private static boolean writeFile(InputStream input, File file, long length, DownLoadListener listener) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            writeStream(input, new FileOutputStream(file), length, listener);
            return true;
        } catch (IOException | SecurityException e) {
            MLog.e(TAG, "cannot write " + file + ": " + e);
            closeQuietly(input);
            file.delete();
            listener.onFail(String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Copies input to output, closing both. Progress is reported whenever the whole percentage
     * changes; with an unknown length (0 or less) none is reported.
     */
    private static void writeStream(InputStream input, OutputStream output, long length, DownLoadListener listener) throws IOException {
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            long written = 0;
            int lastProgress = -1;
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                written += read;
                if (length > 0) {
                    int progress = (int) Math.min(100, written * 100 / length);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            output.flush();
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    private static Uri getContentUri(Context context, Uri collection, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                return Uri.withAppendedPath(collection, String.valueOf(id));
            }
        } catch (RuntimeException e) {
            MLog.w(TAG, "media store lookup failed: " + e);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * MIME type by extension, or at least its kind ("video/", "image/", "audio/") for the media
     * the platform's table may lack (Robolectric's is empty); "" when unknown.
     */
    private static String mimeType(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type != null) {
            return type;
        } else if (extension.matches("mp4|m4v|3gp|mkv|webm|mov|ts")) {
            return "video/";
        } else if (extension.matches("jpg|jpeg|png|gif|webp|bmp")) {
            return "image/";
        } else if (extension.matches("mp3|m4a|aac|wav|ogg|flac|amr")) {
            return "audio/";
        }
        return "";
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
