/*
 * Stand-in for ThumbViewInfo of the ZoomPreviewPicture library (com.previewlibrary), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.previewlibrary.enitity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the preview, passed in the intent's "imagePaths" list.
 */
public class ThumbViewInfo implements Parcelable {

    private final String url;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    protected ThumbViewInfo(Parcel in) {
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ThumbViewInfo> CREATOR = new Creator<ThumbViewInfo>() {
        @Override
        public ThumbViewInfo createFromParcel(Parcel in) {
            return new ThumbViewInfo(in);
        }

        @Override
        public ThumbViewInfo[] newArray(int size) {
            return new ThumbViewInfo[size];
        }
    };
}
