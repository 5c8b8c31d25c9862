/*
 * Shows a list of background image thumbnails from item_bg_image rows and reports taps to a
 * CheckedListener. Each row shows the small image resource of its bean. A tap sends the previously
 * tapped position with the new one, and only then stores the new one. Like the colour adapter, it
 * leaves any change in how the selection is shown to the listener.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.bean.BgImageBean;

import java.util.List;

/**
 * 画布背景图适配器
 */

public class CanvasBgImageAdapter extends RecyclerView.Adapter<CanvasBgImageAdapter.CanvasBgHolder>{

    private Context context;
    private List<BgImageBean> mList;
    /**
     * Shared by all rows and updated only by taps; its initial 0 means a first tap on item 2
     * reports onClick(0, 2).
     */
    private int lastPosition = 0;      //记住上一个点击的位置
    private CheckedListener checkedListener;

    public CanvasBgImageAdapter(Context context, List<BgImageBean> mList, CheckedListener checkedListener) {
        this.context = context;
        this.mList = mList;
        this.checkedListener = checkedListener;
    }

    @Override
    public CanvasBgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bg_image,parent,false);
        return new CanvasBgHolder(view);
    }

    @Override
    public void onBindViewHolder(CanvasBgHolder holder, final int position) {
        holder.setData(mList,position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the old value before it is overwritten, so it receives both
                // the row being left and the row being chosen.
                checkedListener.onClick(lastPosition,position);
                lastPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    class CanvasBgHolder extends RecyclerView.ViewHolder{
        private ImageView iv_bg;

        public CanvasBgHolder(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }

        public void setData(List<BgImageBean> list,int position){
            iv_bg.setImageResource(list.get(position).getImageMin());
        }
    }

    public interface CheckedListener{
        void onClick(int lastPosition,int position);
    }
}
