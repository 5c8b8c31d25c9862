package com.garmebex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * The input bitmap is not modified; a new ARGB_8888 bitmap of the same size is returned. Each call
 * creates its own RenderScript context and destroys it before returning.
 */
public class ImageGaussianUtil {

    /**
     * 高斯模糊
     *
     * @param context
     * @param bitmap
     * @param radius
     * @return
     */
    public static Bitmap rsBlur(Context context, Bitmap bitmap, int radius) {

        // 用需要创建高斯模糊bitmap创建一个空的bitmap
        Bitmap outBitmap = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 初始化Renderscript，该类提供了RenderScript context，在里面设置了各种渲染属性
        RenderScript rs = RenderScript.create(context);
        // 创建Allocations，此类是将数据传递给RenderScript内核的主要方法，并制定一个后备类型存储给定类型
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        // The output allocation reuses the input's type, so the blurred pixels match the bitmap's
        // size and element layout.
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());
        // 创建高斯模糊对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs,
                Element.U8_4(rs));

        // Perform the Renderscript
        blurScript.setInput(allIn);
        // 设定模糊度(注：Radius最大只能设置25.f)
        blurScript.setRadius(radius);
        // The result stays in the allocation until copyTo moves it into outBitmap.
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        // After finishing everything, we destroy the Renderscript.
        rs.destroy();

        return outBitmap;


    }


}
