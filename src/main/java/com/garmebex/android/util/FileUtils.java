package com.garmebex.android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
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
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            writeStream(body.byteStream(), new FileOutputStream(file), body.contentLength(), listener);
            listener.onFinish(file.getPath());
        } catch (IOException e) {
            MLog.e(TAG, "writeResponseToDisk: " + e);
            file.delete();
            listener.onFail(String.valueOf(e.getMessage()));
        } finally {
            body.close();
        }
    }

    /**
     * Copies what the uri points at (a content:// or file:// uri) to destPath.
     */
    public static void copyFileFromUri(Uri uri, Context context, String destPath, DownLoadListener listener) {
        listener.onStart();
        if (uri == null) {
            listener.onFail("uri is null");
            return;
        }
        File file = new File(destPath);
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                listener.onFail("cannot open " + uri);
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            writeStream(input, new FileOutputStream(file), sizeOf(context, uri), listener);
            listener.onFinish(file.getPath());
        } catch (IOException | SecurityException e) {
            MLog.e(TAG, "copyFileFromUri: " + e);
            closeQuietly(input);
            file.delete();
            listener.onFail(String.valueOf(e.getMessage()));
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
        String mimeType = mimeType(path, "");
        String envDir;
        if (mimeType.startsWith("video/")) {
            envDir = Environment.DIRECTORY_MOVIES;
        } else if (mimeType.startsWith("image/")) {
            envDir = Environment.DIRECTORY_PICTURES;
        } else if (mimeType.startsWith("audio/")) {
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
     * Asks the media scanner to index a saved file so galleries and players list it. A
     * content:// location is already in the media store and is left alone.
     */
    public static void scanFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path) || path.startsWith(ContentResolver.SCHEME_CONTENT)) {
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
     * Writes into the public folder with the file API and has the file scanned. Where the file API
     * may not write there (Android 10 under scoped storage) the file goes in through the media
     * store instead, and the reported path is the one the media store gives it.
     */
    private static void saveToPublicDir(Context context, String envDir, String fileName,
                                        InputStream input, long length, DownLoadListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(envDir);
        File file = new File(dir, fileName);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, fileName(fileName, i));
        }
        OutputStream output = null;
        try {
            if (dir.isDirectory() || dir.mkdirs()) {
                output = new FileOutputStream(file);
            }
        } catch (FileNotFoundException | SecurityException e) {
            MLog.w(TAG, "no file access to " + dir + ": " + e);
        }
        if (output != null) {
            try {
                writeStream(input, output, length, listener);
                scanFile(context, file.getPath());
                listener.onFinish(file.getPath());
            } catch (IOException e) {
                MLog.e(TAG, "saveToPublicDir: " + e);
                file.delete();
                listener.onFail(String.valueOf(e.getMessage()));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveThroughMediaStore(context, envDir, fileName, input, length, listener);
        } else {
            closeQuietly(input);
            listener.onFail("cannot write to " + dir);
        }
    }

    private static void saveThroughMediaStore(Context context, String envDir, String fileName,
                                              InputStream input, long length, DownLoadListener listener) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(fileName, envDir));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, envDir);
        // Hidden from other apps until the bytes are complete.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = null;
        try {
            uri = resolver.insert(mediaCollection(envDir), values);
            OutputStream output = uri == null ? null : resolver.openOutputStream(uri);
            if (output == null) {
                throw new IOException("media store refused " + fileName);
            }
            writeStream(input, output, length, listener);
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            String path = dataPath(resolver, uri);
            listener.onFinish(path != null ? path : uri.toString());
        } catch (IOException | RuntimeException e) {
            MLog.e(TAG, "saveThroughMediaStore: " + e);
            closeQuietly(input);
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            listener.onFail(String.valueOf(e.getMessage()));
        }
    }

    private static Uri mediaCollection(String envDir) {
        if (Environment.DIRECTORY_MOVIES.equals(envDir)) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (Environment.DIRECTORY_PICTURES.equals(envDir) || Environment.DIRECTORY_DCIM.equals(envDir)) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (Environment.DIRECTORY_MUSIC.equals(envDir)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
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
     * Byte size behind a uri, or -1 when it is not known.
     */
    private static long sizeOf(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            MLog.w(TAG, "size lookup failed: " + e);
        }
        return -1;
    }

    private static String dataPath(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            MLog.w(TAG, "path lookup failed: " + e);
        }
        return null;
    }

    /**
     * MIME type by extension; when the extension is unknown, the usual type of the public folder
     * (or "" when there is none).
     */
    private static String mimeType(String name, String envDir) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type != null) {
            return type;
        }
        switch (extension) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "webm":
                return "video/webm";
            case "mov":
                return "video/quicktime";
            case "ts":
                return "video/mp2t";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
            case "aac":
                return "audio/aac";
            case "wav":
                return "audio/x-wav";
            case "ogg":
                return "audio/ogg";
            case "flac":
                return "audio/flac";
            case "amr":
                return "audio/amr";
            default:
                break;
        }
        if (Environment.DIRECTORY_MOVIES.equals(envDir)) {
            return "video/mp4";
        } else if (Environment.DIRECTORY_PICTURES.equals(envDir) || Environment.DIRECTORY_DCIM.equals(envDir)) {
            return "image/jpeg";
        } else if (Environment.DIRECTORY_MUSIC.equals(envDir)) {
            return "audio/mpeg";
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
