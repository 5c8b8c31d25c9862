/*
 * Shows up to six video quality options as tappable chips, with one highlighted at a time. The
 * constructor seeds boolean flags with index 0 marked, so the first quality starts highlighted.
 * onBindViewHolder paints each row from its flag. A tap clears every flag, marks the tapped
 * position, reports it to the listener and rebinds the whole list so the highlight moves. The
 * click listener has to be registered before rows are bound, because binding attaches the tap
 * handler only when a listener is present.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.MaterialEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoQualityRecycleViewAdapter extends RecyclerView.Adapter<VideoQualityRecycleViewAdapter.VideoQualityViewHolder> {
    private List<MaterialEntity.Quality> qList;
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Selection flags read by adapter position in onBindViewHolder; only index 0 starts true.
     */
    private List<Boolean> isClicks;

    public VideoQualityRecycleViewAdapter(List<MaterialEntity.Quality> qList, Context context) {
        this.qList = qList;
        this.context = context;
        isClicks = new ArrayList<>();
        for (int i = 0; i < qList.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);
        }
    }

    /**
     * Affects only rows bound after this call, since onBindViewHolder checks the listener when it
     * binds.
     */
    public void setOnItemClickLitener(OnItemClickListener mItemClickLitener) {
        this.mOnItemClickListener = mItemClickLitener;

    }

    @NonNull
    @Override
    public VideoQualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_one_quality_tem, parent, false);
        return new VideoQualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoQualityViewHolder holder, int position) {
        holder.setData(qList, position);
        // With no listener the rows get no tap handler, so the selection stays on the first row.
        if (mOnItemClickListener != null) {
            holder.liner_quality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one keeps at most one row
                    // highlighted. The position is the one captured when this row was bound.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    mOnItemClickListener.onItemClick(position);
                    // Rebinding all rows repaints both the old and the new highlighted chip.
                    notifyDataSetChanged();
                }
            });
        }

        if (isClicks.get(position)) {
            holder.liner_quality.setBackgroundResource(R.drawable.shape_video_one_quality_selector_bg);
            holder.tv_quality.setTextColor(Color.parseColor("#F13E52"));
        } else {
            holder.liner_quality.setBackgroundResource(R.drawable.shape_video_one_quality_nor_bg);
            holder.tv_quality.setTextColor(Color.parseColor("#BEC6E4"));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at six: with eight qualities only positions 0 to 5 are shown, and
        // the rest are never bound.
        return qList.size() <=6? qList.size():6;
    }

    class VideoQualityViewHolder extends RecyclerView.ViewHolder {
        LinearLayout liner_quality;
        TextView tv_quality,tv_clear,tv_size;

        public VideoQualityViewHolder(@NonNull View view) {
            super(view);
            liner_quality = view.findViewById(R.id.liner_quality);
            tv_quality = view.findViewById(R.id.tv_quality);
            tv_clear = view.findViewById(R.id.tv_clear);
        }

        public void setData(List<MaterialEntity.Quality> list, int position) {
            String str = list.get(position).getFormat();
            //去中文字符
            str = str.replaceAll("^((?!(\\*|//)).)+[\\u4e00-\\u9fa5]", "");
            tv_quality.setText(str);
            // Only the first row shows the extra tv_clear label; recycled holders need the GONE
            // branch to hide it again.
            if (position == 0) {
                tv_clear.setVisibility(View.VISIBLE);
            } else {
                tv_clear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * define recyclerView's item onclick listener;
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
