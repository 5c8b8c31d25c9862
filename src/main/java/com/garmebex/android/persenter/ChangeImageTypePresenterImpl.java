/*
 * Converts a chosen image file to JPEG, PNG, WEBP or BMP on a background thread, saving the result
 * under the app's "picture" cache directory with a millisecond timestamp as the file name. Each
 * convert method decodes the source with BitmapFactory, writes the new file, recycles the bitmap,
 * and then hands the new path to the view's startPreviewActivity on the UI thread. On an I/O error
 * it shows an image error toast instead. JPEG, PNG and WEBP use Bitmap.compress. BMP has no
 * compress format, so convertToBmp builds a 54-byte header and 32-bit pixel rows itself, using the
 * little-endian writers at the end of the class.
 */
package com.garmebex.android.persenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.blankj.utilcode.util.TimeUtils;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.util.UIThreadUtil;
import com.garmebex.android.view.ui.activity.ChangeImageTypeActivity;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChangeImageTypePresenterImpl implements ChangeImageTypeContract.ChangeImageTypePresenter {

    /**
     * View that receives results. Every method casts it to ChangeImageTypeActivity for the cache
     * directory, runOnUiThread or the toast, so it must be that activity, or a ClassCastException
     * is thrown on the worker thread.
     */
    ChangeImageTypeContract.ChangeImageTypeView changeImageTypeView;

    public ChangeImageTypePresenterImpl(ChangeImageTypeContract.ChangeImageTypeView changeImageTypeView) {
        this.changeImageTypeView = changeImageTypeView;
    }

    @Override
    public void convertToJpg(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is the current time in milliseconds, so two conversions to the same
                // format started in the same millisecond get the same path and the later one
                // overwrites the earlier.
                String jpgsavePath = FileSDCardUtil.getDiskCacheDir((ChangeImageTypeActivity) changeImageTypeView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // An unreadable or missing source ends the thread silently: no preview and no
                // toast.
                if (bitmap == null) return;
                try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(jpgsavePath))) {
                    // When compress returns false, neither the preview nor the toast runs.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                        out.flush();
                        ((ChangeImageTypeActivity) changeImageTypeView).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                changeImageTypeView.startPreviewActivity(jpgsavePath);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ((ChangeImageTypeActivity) changeImageTypeView).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.showImageErrorToast((ChangeImageTypeActivity) changeImageTypeView, "");
                        }
                    });
                } finally {
                    // Recycling here is safe for the callback because the posted Runnable only
                    // uses the path string, never the bitmap.
                    bitmap.recycle();
                }
            }
        }).start();
    }

    @Override
    public void convertToPng(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jpgsavePath = FileSDCardUtil.getDiskCacheDir((ChangeImageTypeActivity) changeImageTypeView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".png";
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) return;
                try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(jpgsavePath))) {
                    // PNG is lossless, so Android ignores the quality value 80 for this format.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)) {
                        out.flush();
                        UIThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                changeImageTypeView.startPreviewActivity(jpgsavePath);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ((ChangeImageTypeActivity) changeImageTypeView).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.showImageErrorToast((ChangeImageTypeActivity) changeImageTypeView, "");
                        }
                    });
                } finally {
                    bitmap.recycle();
                }
            }
        }).start();
    }

    @Override
    public void convertToWebp(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String webpSavePath = FileSDCardUtil.getDiskCacheDir((ChangeImageTypeActivity) changeImageTypeView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".webp";
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) return;
                try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(webpSavePath))) {
                    // WEBP here is lossy, and 80 is its quality on a 0–100 scale.
                    if (bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out)) {
                        out.flush();
                        UIThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                changeImageTypeView.startPreviewActivity(webpSavePath);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    UIThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.showImageErrorToast((ChangeImageTypeActivity) changeImageTypeView, "");
                        }
                    });
                } finally {
                    bitmap.recycle();
                }
            }
        }).start();
    }

    @Override
    public void convertToBmp(String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap image = BitmapFactory.decodeFile(path);
                if (image == null) return;
                String bmpPath = FileSDCardUtil.getDiskCacheDir((ChangeImageTypeActivity) changeImageTypeView, "picture") + "/" + TimeUtils.date2Millis(TimeUtils.getNowDate()) + ".bmp";
                int width = image.getWidth();
                int height = image.getHeight();
                // 32-bit rows are whole DWORDs already, so they need no padding.
                int linewidth = width * 4;
                try {
                    // Pixel bytes only. For example, a 2×3 image gives linewidth 8 and size 24, so
                    // the file size written next is 54 + 24 = 78.
                    int size = linewidth * height;
                    FileOutputStream bfos = new FileOutputStream(bmpPath);
                    // Writes the 14-byte file header followed by the 40-byte info header, 54 bytes
                    // in all, which is why the pixel data offset is 54. The first word is the "BM"
                    // signature.
                    writeWord(bfos, 0x4D42);//bmp类型
                    writeDword(bfos, 54 + size);//size
                    writeWord(bfos, 0);
                    writeWord(bfos, 0);
                    writeDword(bfos, 54);
                    writeDword(bfos, 40);
                    writeLong(bfos, width);
                    // A positive height tells readers the rows are stored bottom-up, which the
                    // fill loop below relies on.
                    writeLong(bfos, height);
                    writeWord(bfos, 1);
                    // 32 bits per pixel with compression 0 means uncompressed BGRA. An image-size
                    // field of 0 is allowed for uncompressed bitmaps, and the resolution and
                    // palette fields stay 0.
                    writeWord(bfos, 32);
                    writeDword(bfos, 0);//type
                    writeDword(bfos, 0);  //size
                    writeLong(bfos, 0);
                    writeLong(bfos, 0);
                    writeDword(bfos, 0);
                    writeDword(bfos, 0);

                    byte[] imgData = new byte[size];
                    int realLineWidth = width * 4;
                    int i = 0, j;
                    // Source row i lands in file row height-1-i. For a 2×3 image, the top row i=0
                    // goes to row 2 at byte offset 2*8 = 16, filling bytes 16–23 as blue, green,
                    // red and a fourth byte for each pixel.
                    int row = height - 1, line = 0;
                    // rows are stored bottom-up, pixels as BGRA
                    while (i < height) {
                        j = 0;
                        line = 0;
                        while (j < width) {
                            int color_pixel = image.getPixel(j, i);

                            imgData[line + row * realLineWidth] = (byte) Color.blue(color_pixel);
                            imgData[line + 1 + row * realLineWidth] = (byte) Color.green(color_pixel);
                            imgData[line + 2 + row * realLineWidth] = (byte) Color.red(color_pixel);
                            imgData[line + 3 + row * realLineWidth] = (byte) Color.alpha(255);
                            j++;
                            line += 4;
                        }
                        row--;
                        i++;
                    }
                    // The buffer is fully built before this single write, so its length matches
                    // the size declared in the header.
                    bfos.write(imgData);
                    bfos.flush();
                    bfos.close();

                    UIThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            changeImageTypeView.startPreviewActivity(bmpPath);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    UIThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MToast.showImageErrorToast((ChangeImageTypeActivity) changeImageTypeView, "");
                        }
                    });
                } finally {
                    image.recycle();
                }


            }
        }).start();
    }

    // BMP header fields are little-endian: a WORD is 2 bytes, a DWORD and a LONG 4 bytes.
    protected void writeWord(FileOutputStream stream, int value) throws IOException {
        stream.write(new byte[]{(byte) value, (byte) (value >> 8)});
    }

    protected void writeDword(FileOutputStream stream, long value) throws IOException {
        // Takes the low 32 bits, low byte first. For example, 78 becomes bytes 78, 0, 0, 0.
        stream.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    /**
     * Produces the same bytes as writeDword. A negative value is written as its two's-complement
     * low 32 bits.
     */
    protected void writeLong(FileOutputStream stream, long value) throws IOException {
        stream.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

}
