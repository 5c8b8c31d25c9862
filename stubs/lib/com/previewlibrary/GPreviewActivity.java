/*
 * Stand-in for GPreviewActivity of the ZoomPreviewPicture library (com.previewlibrary), which no
 * registry serves. Written from the app's callers; only the members they call.
 */
package com.previewlibrary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;

/**
 * Shows the intent's "imagePaths" images one per page, zoomable. The subclass gives the layout,
 * which holds a PhotoViewPager with the id viewPager. Images are loaded by ZoomMediaLoader's
 * loader when the pages are created, so it may be set after onCreate.
 */
public abstract class GPreviewActivity extends FragmentActivity {

    private PhotoViewPager viewPager;

    public abstract int setContentLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        viewPager = findViewById(getResources().getIdentifier("viewPager", "id", getPackageName()));
        ArrayList<ThumbViewInfo> images = getIntent().getParcelableArrayListExtra("imagePaths");
        final ArrayList<ThumbViewInfo> pages = images != null ? images : new ArrayList<ThumbViewInfo>();
        // The stub opens on the first image every time, because it reads only the "imagePaths"
        // list. The library's GPreviewActivity also reads the starting index that its builder puts
        // in the intent under "position", and shows that page first.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(pages.get(position).getUrl());
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }

    public PhotoViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
    }

    /**
     * One page: a PhotoView filled by the loader.
     */
    public static class PhotoFragment extends Fragment {

        private static final String KEY_URL = "url";

        static PhotoFragment newInstance(String url) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return new PhotoView(inflater.getContext());
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            final PhotoView photoView = (PhotoView) view;
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader == null) {
                return;
            }
            loader.displayImage(this, requireArguments().getString(KEY_URL), new MySimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    photoView.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted() {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    photoView.setImageDrawable(errorDrawable);
                }
            });
        }

        @Override
        public void onStop() {
            super.onStop();
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
        }
    }
}
