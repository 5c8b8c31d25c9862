package com.garmebex.android.util;

/**
 * Callbacks for one file download; onFinish receives the saved file's local path.
 */
public   interface DownLoadListener {

         void onStart();

      void onProgress(int progress);

      void onFinish(String localPath);

      void onFail(String errorInfo);



}
