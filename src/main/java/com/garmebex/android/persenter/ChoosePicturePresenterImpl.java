/*
 * Lists image file paths from the device's external media store, newest first, for the picture
 * chooser. getPictures queries MediaStore and fills one reused list with each row's DATA column.
 */
package com.garmebex.android.persenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garmebex.android.model.preference.PreferenceSource;
import com.garmebex.android.view.ui.activity.ChoosePictureActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicturePresenterImpl implements ChoosePictureContract.ChoosePicturePresenter {

    private static final String TAG = "ChoosePicturePresenterImpl";

    private ChoosePictureContract.ChoosePictureView choosePictureView;
    private PreferenceSource preferenceSource;

    private List<String> mlist = new ArrayList<>();

    public ChoosePicturePresenterImpl(ChoosePictureContract.ChoosePictureView ChoosePictureView, PreferenceSource preferenceSource) {
        this.choosePictureView = ChoosePictureView;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public List<String> getPictures() {
        // The view must be a ChoosePictureActivity; any other implementation makes this cast throw
        // ClassCastException.
        ContentResolver contentResolver = ((ChoosePictureActivity) choosePictureView).getApplicationContext().getContentResolver();
        String []projections = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.TITLE,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED
        };
        // Sorting by DATE_ADDED descending puts the most recently added image at index 0.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.ImageColumns.DATE_ADDED+" desc");
        // The same list object is cleared and refilled on each call, so a list returned earlier
        // changes too; copy it to keep a snapshot.
        mlist.clear();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(projections[0]));
            String title = cursor.getString(cursor.getColumnIndex(projections[1]));
            String data = cursor.getString(cursor.getColumnIndex(projections[2]));
            String dateAdded = cursor.getString(cursor.getColumnIndex(projections[3]));
            // Only the file path is kept.
            mlist.add(data);
        }
        cursor.close();

        return mlist;
    }

}
