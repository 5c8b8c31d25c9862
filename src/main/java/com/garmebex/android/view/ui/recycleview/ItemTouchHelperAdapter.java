/*
 * Callbacks through which a RecyclerView adapter is told that a held item was moved, dismissed,
 * selected or cleared.
 */
package com.garmebex.android.view.ui.recycleview;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition);

    void onItemDismiss(RecyclerView.ViewHolder holder);

    void onItemSelect(RecyclerView.ViewHolder holder);

    void onItemClear(RecyclerView.ViewHolder holder);

}
