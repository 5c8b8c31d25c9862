package com.garmebex.android.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Folders of this app on the phone's storage: the cache folders for work files and the private
 * folder for a downloaded update.
 */
public class FileSDCardUtil {

    /**
     * True while the shared external storage is mounted for reading and writing.
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The sub folder (for example "movie" or "picture") of the app's external cache folder, or of
     * the internal cache folder when external storage is not mounted. The folder is created if
     * missing. The path has no trailing "/", so callers append "/" + name.
     */
    public static String getDiskCacheDir(Context context, String sub) {
        File cacheDir = null;
        if (isSDCardEnable()) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, sub);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * The "movie" cache folder.
     */
    public static String getDiskMovieCacheDir(Context context) {
        return getDiskCacheDir(context, "movie");
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns false for an empty path, a path
     * that does not exist, or when anything could not be deleted.
     */
    public static boolean removeFileFromSDCard(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && deleteRecursively(file);
    }

    /**
     * The folder for a downloaded APK: "apk" in the app's private external files folder, or in
     * the internal files folder when external storage is not mounted. Created if missing. The
     * installer reads it through the app's FileProvider.
     */
    public static String saveDownAppToSDcarPrivateFiles(Context context) {
        File dir = null;
        if (isSDCardEnable()) {
            dir = context.getExternalFilesDir("apk");
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    private static boolean deleteRecursively(File file) {
        boolean deleted = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleted &= deleteRecursively(child);
                }
            }
        }
        return file.delete() && deleted;
    }
}
