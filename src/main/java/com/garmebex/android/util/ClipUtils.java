/*
 * Copies text to the Android clipboard, reads it back, clears it, and attaches or removes
 * clip-change listeners. Every method takes the ClipboardManager as an argument, so the shared
 * instance itself holds no state.
 */
package com.garmebex.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;

public class ClipUtils {

      /**
       * Created lazily; getInstance is synchronized, so concurrent first calls build only one
       * instance.
       */
      private static ClipUtils clipUtils;
    public static synchronized ClipUtils  getInstance() {
        if (clipUtils == null) {
            clipUtils = new ClipUtils();
        }
        return clipUtils;
    }

    public void copyClip(String sourceStr, ClipboardManager clipboardManagerCompat) {
        // A null or empty string leaves the clipboard untouched.
        if (sourceStr != null && !sourceStr.equals("")) {
            //复制
            clipboardManagerCompat.setText(sourceStr.trim());  //可以去掉空格
            // This clip is set last, so the clipboard ends up with the untrimmed string under a
            // null label.
            ClipData clip = ClipData.newPlainText(null, sourceStr);
            clipboardManagerCompat.setPrimaryClip(clip);
        }
    }

    /**
     * 获取系统剪切板内容
     */
    public String getClipContent(ClipboardManager clipboardManagerCompat) {
        // Returns "" when the manager is null, when there is no clip, when the clip has no items,
        // or when the first item has no text; otherwise it returns the text of item 0 only.
        String content = "";
        if (clipboardManagerCompat == null) {
            return "";

        }
        if (clipboardManagerCompat.getPrimaryClip() != null) {  //有数值
            if (clipboardManagerCompat.getPrimaryClip().getItemCount() > 0) {
           // Only the first item is read; any later items in the clip are ignored.
           ClipData.Item  item = clipboardManagerCompat.getPrimaryClip().getItemAt(0);
           if (item!=null){
               content = item.getText() == null ? "" : item.getText().toString();
           }


                if (content == null || content.equals("")) {
                    return "";
                }
            }
        }
        return content;
    }

    public void clearClip(ClipboardManager clipboardManagerCompat) {
        if (clipboardManagerCompat == null) {
            return;
        }
        // Re-applies the current primary clip and then sets the text to null; any exception is
        // printed and swallowed, so callers never see a failure.
        try {
            clipboardManagerCompat.setPrimaryClip(clipboardManagerCompat.getPrimaryClip());
            clipboardManagerCompat.setText(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加监听
     */
    public void setListener(ClipboardManager clipboardManagerCompat, ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener) {
        // The manager must not be null, because neither this method nor removeListener checks it.
        clipboardManagerCompat.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
    }

    /**
     * 移除监听
     */
    public void removeListener(ClipboardManager clipboardManagerCompat, ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener) {
        clipboardManagerCompat.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
    }



}
