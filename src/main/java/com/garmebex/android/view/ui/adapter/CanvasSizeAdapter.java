/*
 * Lists canvas aspect ratios as icons and reports taps to a CropSizeListener. Each row's icon
 * comes from its CropRatioBean: the selected image when isSelect() is true, the normal image
 * otherwise. A tap sends the previous and new positions to the listener and stores the new one.
 * The adapter itself never changes isSelect, so the shown selection only moves when the bean flags
 * change and the row is rebound.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.bean.CropRatioBean;

import java.util.List;

public class CanvasSizeAdapter extends RecyclerView.Adapter<CanvasSizeAdapter.CanvasSizeHolder> {

    private Context context;
    private List<CropRatioBean> mList;
    private CropSizeListener sizeListener;
    /**
     * Position of the last tapped row, 0 before any tap; tapping row 4 then row 1 reports (0, 4)
     * then (4, 1).
     */
    private int lastPosition = 0;

    public CanvasSizeAdapter(Context context, List<CropRatioBean> mList, CropSizeListener sizeListener) {
        this.context = context;
        this.mList = mList;
        this.sizeListener = sizeListener;
    }

    @Override
    public CanvasSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crop_ratio,parent,false);
        return new CanvasSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(CanvasSizeHolder holder, final int position) {
        holder.setData(mList,position);

        // setData has just set the normal icon; this check overwrites it with the selected icon
        // when the bean is flagged, so the flag decides what is finally shown.
        if (mList.get(position).isSelect()) {
            holder.initSelectView(position);
        } else {
            holder.initView(position);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeListener.onClick(lastPosition,position);
                lastPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    class CanvasSizeHolder extends RecyclerView.ViewHolder{
        private ImageView iv_size;

        public CanvasSizeHolder(View itemView) {
            super(itemView);
            iv_size = itemView.findViewById(R.id.iv_size);
        }

        public void setData(List<CropRatioBean> list,final int position){
            iv_size.setImageResource(list.get(position).getRatioNor());
        }

        public void initSelectView(int position) {
            iv_size.setImageResource(mList.get(position).getRatioSelect());
        }
        public void initView(int position) {
            iv_size.setImageResource(mList.get(position).getRatioNor());
        }
    }

    public interface CropSizeListener{
        void onClick(int lastPosition,int position);
    }
}
