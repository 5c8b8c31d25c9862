/*
 * Lists crop ratios as icons inflated from item_crop_ratio and reports taps to a CropSizeListener
 * with the previous and current positions. The icon of each row follows the isSelect flag of its
 * CropRatioBean, choosing the selected or the normal image resource. The adapter keeps only the
 * last tapped position. Selection flags are never changed here, so a new highlight appears only
 * after the beans change and rows are rebound.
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

public class CropSizeAdapter extends RecyclerView.Adapter<CropSizeAdapter.CropSizeHolder> {

    private Context context;
    private List<CropRatioBean> mList;
    private CropSizeListener sizeListener;
    /**
     * Shared across rows and starting at 0, so tapping row 2 first calls onClick(0, 2), and a
     * later tap on row 5 calls onClick(2, 5).
     */
    private int lastPosition=0;

    public CropSizeAdapter(Context context, List<CropRatioBean> mList, CropSizeListener sizeListener) {
        this.context = context;
        this.mList = mList;
        this.sizeListener = sizeListener;
    }

    @Override
    public CropSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crop_ratio,parent,false);
        return new CropSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(CropSizeHolder holder, final int position) {
        holder.setData(mList,position);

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

    class CropSizeHolder extends RecyclerView.ViewHolder{
        private ImageView iv_size;

        public CropSizeHolder(View itemView) {
            super(itemView);
            iv_size = itemView.findViewById(R.id.iv_size);
        }

        public void setData(List<CropRatioBean> list,final int position){
            iv_size.setImageResource(list.get(position).getRatioNor());
        }

        /**
         * Reads the adapter's mList rather than a passed list, so it shows the selected image of
         * the adapter's current data at that position.
         */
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
