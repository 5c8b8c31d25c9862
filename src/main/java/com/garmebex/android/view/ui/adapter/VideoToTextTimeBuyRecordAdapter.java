/*
 * Lists purchased transcription-time records followed by a single footer row showing paging state.
 * Records fill positions 0 to size-1 and the footer takes the last position, because getItemCount
 * adds one and getItemViewType checks for the final index. The caller appends pages with
 * updateList or toggles paging with hasMore, and both rebind every row. The footer then shows
 * loading text while more pages remain, or end-of-data text that a main-thread handler hides one
 * second later while setting fadeTips. Record rows only display text and take no taps.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garmebex.android.R;
import com.garmebex.android.model.entity.VideoToTextTimeBuyRecordEntity;

import java.util.List;

public class VideoToTextTimeBuyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;
    private boolean hasMore = false;
    /**
     * Set to true only by the delayed hide task and reset to false whenever the footer binds with
     * hasMore true; callers read it through isFadeTips.
     */
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Held by reference, so updateList appends into the caller's own list.
     */
    private List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> mList;

    public VideoToTextTimeBuyRecordAdapter(Context context, List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> list) {
        this.context = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_video_to_text_buy_record, parent, false);
        View viewFoot = LayoutInflater.from(context).inflate(R.layout.item_video_to_text_foot, parent, false);
        if (viewType == TYPE_ITEM) {
            return new TimeBuyRecordViewHolder(viewItem);
        } else {
            return new FootHolder(viewFoot);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TimeBuyRecordViewHolder) {
            TimeBuyRecordViewHolder objectViewHolder = (TimeBuyRecordViewHolder) holder;
            objectViewHolder.setData(mList, position);
        } else {
            // Ten is the threshold for showing the footer: with nine or fewer records it is hidden
            // even while loading text is set.
            if (mList.size() >= 10) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            if (hasMore == true) {
                fadeTips = false;
                // An empty list leaves the footer text untouched in either branch.
                if (mList.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.tv_foot.setText("正在加载更多");
                }
            } else {
                if (mList.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.tv_foot.setText("没有更多数据");
                    // The task rechecks hasMore after 1000 ms, so a new page request made within
                    // that second keeps the footer visible.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (hasMore) {
                                return;
                            }
                            holder.itemView.setVisibility(View.GONE);
                            fadeTips = true;
                            hasMore = false;
                        }
                    }, 1000);
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With five records the count is 6, and position 5 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return TYPE_ITEM;

    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    /**
     * Returns the footer's position, which is the count of real records.
     */
    public int getRealLastPosition() {
        return mList.size();
    }


    public boolean isFadeTips() {
        return fadeTips;
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * A null page only updates hasMore; either way all rows, including the footer, are rebound.
     */
    public void updateList(List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> newDatas, boolean hasMore) {
        if (newDatas != null) {
            mList.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    class TimeBuyRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView title, expireDate, remainTime, buyDate;


        public TimeBuyRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_product_title);
            buyDate = itemView.findViewById(R.id.tv_buy_date);
            expireDate = itemView.findViewById(R.id.tv_expire_date);
            remainTime = itemView.findViewById(R.id.tv_remain_time);
        }

        /**
         * Fields are shown as returned, with fixed labels prefixed; no date or duration formatting
         * happens here.
         */
        public void setData(List<VideoToTextTimeBuyRecordEntity.TimeBuyRecordBean> mList, int position) {
            title.setText(mList.get(position).getTitle());
            buyDate.setText("购买时间: "+mList.get(position).getBuyDate());
            expireDate.setText("到期时间: "+mList.get(position).getExpireDate());
            remainTime.setText("剩余时长: "+mList.get(position).getRemainTime());
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tv_foot;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tv_foot = itemView.findViewById(R.id.tv_foot);
        }
    }
}
