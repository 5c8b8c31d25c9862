/*
 * Shows a row of color swatches, each a block in its bean's color with a frame shown when the bean
 * is marked selected. A tap passes the swatch's color string to ColorClickListener. updateSelect
 * takes a color int, clears every mark, marks each swatch whose string parses to that int and then
 * refreshes the row.
 */
package com.garmebex.android.view.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.bean.VideoTextStyleColorBean;

import java.util.List;

public class TextStyleColorAdapter extends RecyclerView.Adapter<TextStyleColorAdapter.ColorViewHolder> {
    /**
     * 颜色块点击事件
     */
    public interface ColorClickListener{
        void colorClick(String color);
    }

    private Context mContext;
    private List<VideoTextStyleColorBean> mList;
    private ColorClickListener colorClickListener;

    public TextStyleColorAdapter(List<VideoTextStyleColorBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public void setColorClickListener(ColorClickListener colorClickListener) {
        this.colorClickListener = colorClickListener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_style_color,parent,false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.initData(mList,position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before the first
                // tap.
                colorClickListener.colorClick(mList.get(position).getColor());
            }
        });

    }

    /**
     * The selection mark is stored on the beans themselves, so it stays on the caller's list.
     */
    public void updateSelect(int selectedColor){
        initSelect();
        // 0 means nothing is selected, so every mark stays cleared; a swatch whose color parses to
        // 0 can never be marked.
        if(selectedColor == 0){
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            // Colors are compared as ints, so "#FF0000" and "#FFFF0000" both match 0xFFFF0000, and
            // every matching swatch is marked, duplicates included.
            if(selectedColor == Color.parseColor(mList.get(i).getColor())){
                mList.get(i).setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears marks without refreshing; updateSelect does the refresh.
     */
    public void initSelect(){
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 :mList.size();
    }


    /**
     * Static, so it gets its data passed in rather than reading adapter fields.
     */
    static class ColorViewHolder extends RecyclerView.ViewHolder {
       private View vColor;
       private View colorFrame;
        ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            vColor = itemView.findViewById(R.id.v_color);
            colorFrame = itemView.findViewById(R.id.v_frame);
        }

        private void initData(List<VideoTextStyleColorBean> list,int position){
            VideoTextStyleColorBean bean = list.get(position);
            vColor.setBackgroundColor(Color.parseColor(bean.getColor()));

            // Set on every bind because a reused holder would otherwise keep the previous swatch's
            // frame.
            colorFrame.setVisibility(bean.isSelect() ? View.VISIBLE :View.GONE);
        }
    }
}
