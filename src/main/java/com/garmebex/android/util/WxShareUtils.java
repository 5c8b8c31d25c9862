package com.garmebex.android.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to a WeChat chat through the WeChat open SDK.
 */
public class WxShareUtils {

    /**
     * Side of the square share thumbnail in pixels.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Sends the page as a link card to a chat the user picks in WeChat. Without WeChat installed
     * only a toast is shown. Title and description are cut to the SDK's limits; the thumbnail is
     * scaled to 150x150 and compressed until it fits the SDK's size limit.
     */
    public static void shareWeb(Activity activity, String appId, String webUrl, String title, String description, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            MToast.showImageErrorToast(activity, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = cut(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        msg.description = cut(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        if (bitmap != null) {
            // Drawn on white, because JPEG has no alpha and transparent parts would turn black.
            Bitmap thumb = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(thumb);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, THUMB_SIZE, THUMB_SIZE), new Paint(Paint.FILTER_BITMAP_FLAG));
            msg.thumbData = bitmapToBytes(thumb, WXMediaMessage.THUMB_LENGTH_LIMIT);
            thumb.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Draws any drawable (a layer list too) into a bitmap of its intrinsic size; a drawable with
     * no intrinsic size gets 1x1.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static String cut(String text, int limit) {
        if (text == null) {
            return "";
        }
        return text.length() > limit ? text.substring(0, limit) : text;
    }

    /**
     * JPEG from quality 100 down in steps of 10 until the bytes fit the limit.
     */
    private static byte[] bitmapToBytes(Bitmap bitmap, int limit) {
        int quality = 100;
        byte[] bytes;
        do {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            bytes = output.toByteArray();
            quality -= 10;
        } while (bytes.length > limit && quality > 0);
        return bytes;
    }
}
