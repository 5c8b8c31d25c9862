/*
 * Shows purchasable transcription-time products. Each row shows duration, language, validity and
 * price, plus a button whose label, background and extra tip depend on the price. setData fills a
 * row and wires its button to report that row's entity to the listener set through
 * setOnClickListener. A null list yields zero rows instead of failing.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;

import java.util.List;

public class VideoToTextTimeProductAdapter extends RecyclerView.Adapter<VideoToTextTimeProductAdapter.TimeProductViewHolder> {

    private List<VideoToTextTimeProductEntity> mList;
    private Context context;

    /**
     * Read when the button is tapped, so it may be set after rows are bound.
     */
    onClickListener onClickListener;

    public VideoToTextTimeProductAdapter(List<VideoToTextTimeProductEntity> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    public void setOnClickListener(VideoToTextTimeProductAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public TimeProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_to_text_time_product, parent, false);
        return new TimeProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeProductViewHolder holder, int position) {
        holder.setData(mList, position);
    }

    @Override
    public int getItemCount() {
        // Guards a null list so the RecyclerView simply shows nothing.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }


    class TimeProductViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_time, tv_language, tv_price, tv_expire_time, tv_buy, tv_trip;

        public TimeProductViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_language = itemView.findViewById(R.id.tv_language);
            tv_expire_time = itemView.findViewById(R.id.tv_expire_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_trip = itemView.findViewById(R.id.tv_trip);
            tv_buy = itemView.findViewById(R.id.tv_buy);
        }

        public void setData(List<VideoToTextTimeProductEntity> list, int position) {
            tv_title.setText(list.get(position).getTitle());
            tv_time.setText("时长:" + list.get(position).getTime());
            tv_language.setText("语种:" + list.get(position).getLanguage());
            tv_expire_time.setText("有效期:" + list.get(position).getDay());
            // The price string is shown as is with a currency suffix; the check below compares
            // that same string.
            tv_price.setText(list.get(position).getPrice() + "元");
            // Only the exact text "0.00" counts as a free product; a value such as "0" or "0.0"
            // takes the paid branch.
            if ("0.00".equals(list.get(position).getPrice())) {
                tv_buy.setText("立即领取");
                tv_trip.setVisibility(View.VISIBLE);
                // Among zero-price items, isFree chooses the black button background, otherwise
                // red. Paid items always use red and hide tv_trip, so recycled rows reset both.
                if (list.get(position).isFree()) {
                    tv_buy.setBackground(context.getDrawable(R.drawable.shape_video_to_text_time_product_buy_black_bg));
                } else {
                    tv_buy.setBackground(context.getDrawable(R.drawable.shape_video_to_text_time_product_buy_red_bg));
                }
            } else {
                tv_trip.setVisibility(View.GONE);
                tv_buy.setBackground(context.getDrawable(R.drawable.shape_video_to_text_time_product_buy_red_bg));
                tv_buy.setText("立即购买");
            }

            // The click looks up the entity in the adapter's own mList by the bound position;
            // onBindViewHolder passes that same list, so it matches the displayed row.
            tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(mList.get(position));
                    }
                }
            });

        }
    }

    public interface onClickListener {
        void onClick(VideoToTextTimeProductEntity entity);
    }
}
