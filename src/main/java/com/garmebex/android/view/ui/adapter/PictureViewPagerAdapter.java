/*
 * Pages through a list of picture sources, one image per page, each loaded by Glide into the image
 * view of the item_picture_preview binding. The list is used as passed and is never changed here.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.databinding.ItemPicturePreviewBinding;

import java.util.List;

public class PictureViewPagerAdapter extends RecyclerView.Adapter<PictureViewPagerAdapter.ViewPagerViewHolder> {
    private List<String> mList;
    private Context mContext;

    public PictureViewPagerAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPicturePreviewBinding binding = ItemPicturePreviewBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewPagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewPagerAdapter.ViewPagerViewHolder holder, int position) {
        // The source string is handed to Glide as is, so any source Glide can load works here.
        Glide.with(mContext).load(mList.get(position)).into(holder.binding.image);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return mList == null ? 0 : mList.size();
    }

    class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        ItemPicturePreviewBinding binding;

        public ViewPagerViewHolder(@NonNull ItemPicturePreviewBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
