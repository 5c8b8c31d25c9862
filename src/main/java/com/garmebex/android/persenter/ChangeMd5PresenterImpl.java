/*
 * Computes MD5 hashes of files and produces a video copy whose hash differs from the original.
 * getMd5ByFile hashes a file synchronously through a memory-mapped buffer. modifyVideoMD5 runs on
 * its own thread: it copies the video into the "movie" cache directory, appends two random bytes,
 * and hashes the copy the same way. Then, on the UI thread, it deletes the previous temporary copy
 * and passes the new hash and path to the view, so the caller is expected to pass back the last
 * path it received as tempPath.
 */
package com.garmebex.android.persenter;

import com.blankj.utilcode.util.FileUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MLog;
import com.garmebex.android.util.UIThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ChangeMd5PresenterImpl implements ChangeVideoMd5Contract.ChangeMd5Presenter {
    private ChangeVideoMd5Contract.ChangeMd5View changeMd5View;

    public ChangeMd5PresenterImpl(ChangeVideoMd5Contract.ChangeMd5View changeMd5View) {
        this.changeMd5View = changeMd5View;
    }

    @Override
    public String getMd5ByFile(String path) {
        String value = null;
        File file = new File(path);
        // Three outcomes: "" for a missing file, null when reading or hashing fails, otherwise
        // lowercase hex.
        if (!file.exists()) return "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file at once. A file larger than Integer.MAX_VALUE bytes makes map
            // throw, which the catch turns into null.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            value = bi.toString(16);
            // BigInteger drops leading zero digits. A digest whose first byte is 0x0a prints 31
            // digits, and one "0" restores the 32-character form.
            if (value.length() == 31) {
                value = "0" + value;
            }
        } catch (Exception e) {
            value = null;
        } finally {
            try {
                // The empty catch also absorbs the NullPointerException raised when opening the
                // stream failed and in is still null.
                in.close();
            } catch (Exception e) {
            }
        }
        return value;
    }

    @Override
    public void modifyVideoMD5(String videoPath, String tempPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String data = System.currentTimeMillis() + "";
                    // The copy is named by the current milliseconds with no extension.
                    File file = new File(FileSDCardUtil.getDiskCacheDir(changeMd5View.getContext(), "movie"), data);
                    String newTempPath = file.getPath();
                    //视频流
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    FileInputStream fileInputStream = new FileInputStream(new File(videoPath));
                    byte[] buffer = new byte[1024];
                    int byteread = 0;
                    while (-1 != (byteread = fileInputStream.read(buffer))) {
                        fileOutputStream.write(buffer, 0, byteread);
                    }
                    // two random trailing bytes change the file's MD5
                    fileOutputStream.write(new byte[]{(byte) (Math.random() * 100), (byte) (Math.random() * 100)}, 0, 2);
                    fileInputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    //获取新视频流的MD5
                    File file2 = new File(newTempPath);
                    String value = null;
                    FileInputStream in = null;
                    in = new FileInputStream(file);
                    MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    md5.update(byteBuffer);
                    BigInteger bi = new BigInteger(1, md5.digest());
                    value = bi.toString(16);
                    if (value.length() == 31) {
                        value = "0" + value;
                    }
                    in.close();
                    String finalValue = value;
                    // The old temporary file is deleted only here, after the new copy and its hash
                    // exist. If an exception occurs, the view is not notified and tempPath is
                    // kept.
                    UIThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(new File(tempPath));
                            changeMd5View.setNewMD5(finalValue);
                            changeMd5View.setTempPath(newTempPath);
                        }
                    });


                } catch (IOException | NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    MLog.e("TAG", e.getMessage() + "");
                }


            }
        }).start();
    }
}
