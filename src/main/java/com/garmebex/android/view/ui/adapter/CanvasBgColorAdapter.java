/*
 * Shows a list of background colour swatches and reports taps to a CheckedListener. Each row is
 * inflated from item_bg_color and shows the colour image resource of its bean. A tap passes both
 * the previously tapped position and the new one to the listener, then remembers the new one. The
 * adapter never changes how a row looks on tap, so any highlighting is left to the listener.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.bean.BgColorBean;

import java.util.List;

/**
 * 画布背景颜色适配器
 */

public class CanvasBgColorAdapter extends RecyclerView.Adapter<CanvasBgColorAdapter.CanvasBgHolder>{

    private Context context;
    private List<BgColorBean> mList;
    private CheckedListener checkedListener;
    /**
     * Starts at 0, so the first tap reports 0 as the previous position: tapping item 3 first gives
     * onClick(0, 3), then tapping item 5 gives onClick(3, 5).
     */
    private int lastPosition = 0;      //记住上一个点击的位置

    public CanvasBgColorAdapter(Context context, List<BgColorBean> mList, CheckedListener checkedListener) {
        this.context = context;
        this.mList = mList;
        this.checkedListener = checkedListener;
    }

    @Override
    public CanvasBgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bg_color,parent,false);
        return new CanvasBgHolder(view);
    }

    @Override
    public void onBindViewHolder(CanvasBgHolder holder, final int position) {
        holder.setData(mList,position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedListener.onClick(lastPosition,position);
                lastPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than an exception.
        return mList!=null?mList.size():0;
    }

    class CanvasBgHolder extends RecyclerView.ViewHolder{
        private ImageView iv_bg;

        public CanvasBgHolder(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }

        public void setData(List<BgColorBean> list,final int position){
            iv_bg.setImageResource(list.get(position).getColorImage());
        }
    }

    public interface CheckedListener{
        void onClick(int lastPosition,int position);
    }
}
