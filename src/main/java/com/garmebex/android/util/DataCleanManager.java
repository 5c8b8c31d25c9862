/*
 * Measures and clears the app's cache folders and clears WebView cookies. Both the size and the
 * clear operations cover the internal cache directory always, and the external cache directory
 * only while external storage is mounted. Sizes come from recursive walks in getFolderSize and are
 * turned into text by getFormatSize. Clearing uses the recursive deleteDir and then clearCookie.
 */
package com.garmebex.android.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 获取本地缓存文件大小
     * @param context
     * @return
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The external cache is added only when the storage state is MEDIA_MOUNTED, so an
        // unmounted card simply contributes nothing.
        long cacheSize=getFolderSize(context.getCacheDir());
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize+=getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存文件和Cookie
     * @param context
     * @param packageName
     * @return 外部缓存目录是否删除成功
     */
    public static boolean clearAllCache(Context context,String packageName) {

        // Stays false when external storage is not mounted, so the result reports only the
        // external deletion; the outcome of deleting the internal directory is discarded.
        boolean  b1=false;
        deleteDir(context.getCacheDir());
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
           b1= deleteDir(context.getExternalCacheDir());
        }
        // Cookies are cleared whatever the outcome of the directory deletions.
        clearCookie();
        return b1;
    }

    public static void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // API levels above LOLLIPOP use removeAllCookies with no completion callback; LOLLIPOP
        // itself and older use removeAllCookie.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }

    }

    /**
     * Deletes children depth first and then the directory itself, so the top folder is removed as
     * well. It stops at the first child that fails and returns false without deleting the rest.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file this deletes it directly; for null it returns false.
        return dir != null && dir.delete();
    }

    /**
     * 获取文件夹的大小
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFolderSize(File file) throws Exception {

        // The total starts at zero and grows as files are found; directories are walked
        // recursively.
        long size= 0;
        // For a plain file, listFiles gives null, so reading its length throws; that exception is
        // caught here and the running total, 0 in this case, is returned. A failure partway
        // through likewise returns the partial sum.
        try {
            File[] fileList=file.listFiles();
            for(int i=0;i<fileList.length;i++) {
                if(fileList[i].isDirectory()){
                    size=size+getFolderSize(fileList[i]);
                }else {
                    size=size+fileList[i].length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 转换文件大小
     * @param size
     * @return
     */
    public static String getFormatSize(double size) {

        // Each step divides by 1024. Below 1024 bytes the result is "0.00KB". For 1536 bytes,
        // kiloByte is 1.5, which gives "1.50KB"; for 5242880 bytes, megaByte is 5, which gives
        // "5.00M".
        double kiloByte=size/1024;
        if(kiloByte<1) {
            return "0.00KB";
        }

        double megaByte=kiloByte/1024;
        if(megaByte<1) {
            // Going through Double.toString before setScale(2, HALF_UP) rounds the printed
            // decimal, so 1.005 becomes 1.01.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte=megaByte/1024;
        if(gigaByte<1) {
            BigDecimal result2  = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes=gigaByte/1024;
        if(teraBytes<1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes)   ;
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
