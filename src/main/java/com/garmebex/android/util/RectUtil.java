/*
 * Changes a RectF in place: scaleRect scales it about its own center, and rotateRect moves it so
 * that its center turns about a given point. The size and sides of the rectangle are never
 * rotated.
 */
package com.garmebex.android.util;

import android.graphics.RectF;

/**
 * 矩形坐标变换
 */
public class RectUtil {

    /**
     * 将矩形按照比例缩放
     * @param rect
     * @param scale
     */
    public static void scaleRect(RectF rect, float scale){
        float w =  rect.width();
        float h= rect.height();
        // Half of the growth goes on each side; for a 100 by 50 rectangle and a scale of 2, scaleW
        // is 50 and scaleH is 25.
        float scaleW = (scale*w - w)/2;
        float scaleH= (scale*h - h)/2;

        // This keeps the center fixed; the rectangle 0,0,100,50 becomes -50,-25,150,75. A scale
        // below 1 shrinks it.
        rect.left-= scaleW;
        rect.top -= scaleH;
        rect.right += scaleW;
        rect.bottom += scaleH;
    }

    /**
     * 将矩形绕指定点按角度旋转
     * @param src
     * @param centerX
     * @param centerY
     * @param angle
     */
    public static  void rotateRect(RectF src, float centerX, float centerY, float angle ){
        // The angle is in degrees and turns from the +x axis toward the +y axis.
        float mx = src.centerX();
        float my = src.centerY();
        float rSin = (float) Math.sin(Math.toRadians(angle));
        float rCos = (float) Math.cos(Math.toRadians(angle));
        float oriX = mx - centerX;   // 实际只要沿着旋转的中心点旋转中心点到每个顶点的向量即可
        float oriY = my - centerY;

        // Standard 2D rotation of the center offset. For a center at (10,0), a pivot at (0,0) and
        // 90 degrees, the new center is about (0,10).
        float newCenterX = centerX + ((oriX * rCos) -  (oriY * rSin));
        float newCenterY =centerY+ ((oriX * rSin) +  (oriY * rCos)) ;
        // offset moves all four edges by the same amount, so the width and height stay unchanged.
        src.offset(newCenterX - mx,newCenterY - my);
    }
}
