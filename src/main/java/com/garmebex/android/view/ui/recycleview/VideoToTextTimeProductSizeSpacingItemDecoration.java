package com.garmebex.android.view.ui.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Margins in pixels (left, top, right, bottom) for the rows of the time-package list. The top
 * margin goes above every row, the bottom margin only below the last one, so neighbouring rows
 * are separated by the top margin alone.
 */
public class VideoToTextTimeProductSizeSpacingItemDecoration extends SizeSpacingItemDecoration {

    public VideoToTextTimeProductSizeSpacingItemDecoration(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position != state.getItemCount() - 1) {
            outRect.bottom = 0;
        }
    }
}
