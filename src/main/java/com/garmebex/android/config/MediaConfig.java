/*
 * Integer codes shared through static fields with no behaviour of their own. Codes 10 to 28 name
 * editing actions and menu entries, and codes 100 to 102 name which media kinds apply, so the two
 * groups never collide and one int can carry either.
 */
package com.garmebex.android.config;

public class MediaConfig {
    public static final int MENU_MORE = 10;//更多
    public static final int VIDEO_CROP_SIZE = 11;//视频去黑边
    public static final int VIDEO_CROP_TIME = 12;//裁剪视频
    public static final int VIDEO_CHANGE_SPEED = 13;//视频变速
    public static final int VIDEO_CHANGE_COVER = 14;//视频封面
    public static final int VIDEO_CHANGE_MD5 = 15;//改MD5
    public static final int IMAGE_CHANGE_TYPE = 16;//图片去重

    public static final int IMAGE_CHANGE_CANVAS = 17;//变画布
    public static final int IMAGE_CROP_SIZE = 18;//裁剪图片

    public static final int CLEAR_WATERMARK = 19;//无损去水印
    /**
     * Shares its trailing comment with CLEAR_WATERMARK but has a distinct value, so the two codes
     * are never equal in a comparison.
     */
    public static final int IMAGE_CLEAR_WATERMARK = 20;//无损去水印
    public static final int ADD_WATERMARK = 21;//加水印
    public static final int VIDEO_TO_TEXT = 22;
    public static final int IMAGE_TO_TEXT = 23;

    public static final int VIDEO_ADD_WATERMARK = 24;
    public static final int IMAGE_ADD_WATERMARK = 25;

    public static final int VIDEO_TO_AUDIO = 26;
    public static final int VIDEO_TO_IMAGE = 27;
    public static final int VIDEO_CLEAR_WATERMARK = 28;


    /**
     * Type codes start at 100, well above the action codes, so new actions up to 99 can be added
     * without overlapping them.
     */
    public static final int IMAGE_TYPE = 100;//图片类型
    public static final int VIDEO_TYPE = 101;//视频类型
    public static final int ALL_TYPE = 102;//视频+图片



}
