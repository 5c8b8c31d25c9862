/*
 * Shows a list of image files, given as path strings, and hands the path of a tapped image to an
 * itemClick listener. Thumbnails are loaded by Glide from the content Uri that
 * FileUtils.getImageContentUri builds for each path. The listener is set after construction with
 * setItemClick, and taps that FastClickUtils flags as too quick are dropped.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.util.FastClickUtils;
import com.garmebex.android.util.FileUtils;

import java.util.List;

public class ChoosePictureAdapter extends RecyclerView.Adapter<ChoosePictureAdapter.ImageHolder>{

    private Context context;
    private List<String> mlist;
    private itemClick itemClick;

    public ChoosePictureAdapter(List<String> mList, Context context) {
        this.mlist = mList;
        this.context = context;
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * a null check.
     */
    public void setItemClick(ChoosePictureAdapter.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_picture,parent,false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        if (!(holder instanceof ChoosePictureAdapter.ImageHolder))
            return;
        holder.setData(mlist, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtils.isFastClick flags are ignored and reach no listener.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                // The path is read from the list at tap time, using the position captured when the
                // row was bound.
                itemClick.onClick(mlist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist==null?0:mlist.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder{
        private ImageView img;

        public ImageHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_file);
        }
        private void setData(List<String> list, int position){
            Glide.with(context).load(FileUtils.getImageContentUri(context,list.get(position))).into(img);
        }
    }

    public interface itemClick{
        void onClick(String path);
    }
}
