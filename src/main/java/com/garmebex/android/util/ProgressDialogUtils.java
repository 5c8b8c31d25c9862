/*
 * Process-wide holder for one download progress dialog. showDownProgressDialog creates and shows
 * the dialog; setNowProgress and setNowTitle update it; hideDownProgressDialog dismisses it. While
 * the dialog is shown, Config.SHOW_CLIP_DIALOG is false, and it is set back to true when the
 * dialog is hidden.
 */
package com.garmebex.android.util;

import android.content.Context;

import com.garmebex.android.config.Config;
import com.garmebex.android.view.ui.dialog.DownLoadProgressDialog;

public class ProgressDialogUtils {

    private static ProgressDialogUtils progressDialogUtils;
    private DownLoadProgressDialog downLoadProgressDialog=null;

    private ProgressDialogUtils() {
    }

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second stops two threads from each creating one.
     */
    public static ProgressDialogUtils getInstance() {
        if (progressDialogUtils == null) {
            synchronized (ProgressDialogUtils.class) {
                if (progressDialogUtils == null) {
                    progressDialogUtils = new ProgressDialogUtils();
                }
            }

        }
        return progressDialogUtils;
    }


    public    void showDownProgressDialog(Context mContext){
        downLoadProgressDialog=new DownLoadProgressDialog(mContext);
        // Set to false before the dialog shows; only hideDownProgressDialog sets it back to true.
        Config.SHOW_CLIP_DIALOG=false;
        downLoadProgressDialog.show();
    };

    public void setNowProgress(int progress){

        // Updates are ignored when no dialog exists or it is not showing.
        if (downLoadProgressDialog==null||!downLoadProgressDialog.isShowing())return;

        this.downLoadProgressDialog.setProgress(progress);

    }

    public void setNowTitle(String title){

        if (downLoadProgressDialog==null||!downLoadProgressDialog.isShowing())return;
        this.downLoadProgressDialog.setTitle(title);

    }


    public    void hideDownProgressDialog(){


        // Does nothing unless a dialog is showing, so the flag is reset only on the dismiss path.
        if (downLoadProgressDialog==null||!downLoadProgressDialog.isShowing())return;

        this.downLoadProgressDialog.dismiss();
        this.downLoadProgressDialog=null;
        Config.SHOW_CLIP_DIALOG=true;

    };

}
