/*
 * Lists video files by path, showing a thumbnail for each, and hands the tapped path to an
 * itemClick listener set through setItemClick. Each bind builds a thumbnail Bitmap from the file
 * with ThumbnailUtils and gives it to Glide for display. Unlike the picture chooser, taps are not
 * filtered for speed.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;

import java.util.List;

/**
 * 选择视频
 */
public class ChooseVideoAdapter extends RecyclerView.Adapter<ChooseVideoAdapter.ImageHolder>{

    private Context context;
    private List<String> mlist;
    private itemClick itemClick;

    public ChooseVideoAdapter(List<String> mList, Context context) {
        this.mlist = mList;
        this.context = context;
    }

    /**
     * Has to be set before the first tap, because onClick calls it without checking for null.
     */
    public void setItemClick(ChooseVideoAdapter.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_video,parent,false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {

        holder.setData(mlist, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(mlist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mlist==null?0:mlist.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder{
        private ImageView img;

        public ImageHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.video_file);
        }
        private void setData(List<String> list, int position){
            /**
             * kind    The kind of the thumbnail image
             */
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(list.get(position), 2);
            // The bitmap is created on the calling thread during binding, so Glide only displays
            // an already decoded image; if ThumbnailUtils cannot read the file it returns null.
            Glide.with(context).load(bitmap).into(img);
        }
    }

    public interface itemClick{
        void onClick(String path);
    }
}
