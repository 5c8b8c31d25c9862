/*
 * Lists video-to-text records followed by one footer row that reports paging state. getItemCount
 * adds one to the record count and getItemViewType gives the last position to the footer, so
 * record rows map directly to list indexes. The caller drives paging through updateList, hasMore
 * and reData, each of which stores state and rebinds everything. While hasMore is true the footer
 * shows loading text; otherwise it shows end-of-data text, which a main-thread handler hides after
 * a second and then reports through isFadeTips. Record rows forward taps on their result view to
 * the registered OnclickListener.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garmebex.android.R;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;

import java.util.List;

public class VideoToTextRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;
    private boolean hasMore = false;
    /**
     * Becomes true only when the delayed task hides the end-of-data footer, and is reset to false
     * when the footer is bound while more pages remain.
     */
    private boolean fadeTips = false;
    /**
     * Bound to the main looper so the delayed footer hide changes views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * The caller's list is kept by reference, so reData and updateList change the list the caller
     * passed in.
     */
    private List<VideoToTextRecordEntity.RecordBean> mList;

    OnclickListener onclickListener;

    public VideoToTextRecordAdapter(Context context, List<VideoToTextRecordEntity.RecordBean> list) {
        this.context = context;
        this.mList = list;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_video_to_text_record, parent, false);
        View viewFoot = LayoutInflater.from(context).inflate(R.layout.item_video_to_text_foot, parent, false);
        // TYPE_FOOT comes only from getItemViewType for the last position; every other position
        // gets a record holder.
        if (viewType == TYPE_ITEM) {
            return new RecordViewHolder(viewItem);
        } else {
            return new FootHolder(viewFoot);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RecordViewHolder) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            recordViewHolder.setData(mList, position);
        } else {
            // The footer is visible only after at least ten records are loaded. With four records
            // it stays hidden whatever text it holds.
            if (mList.size() >= 10) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            if (hasMore == true) {
                fadeTips = false;
                // On an empty list the footer text is left unchanged.
                if (mList.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.tv_foot.setText("正在加载更多");
                }
            } else {
                if (mList.size() > 0) {
                    FootHolder footHolder = (FootHolder) holder;
                    footHolder.tv_foot.setText("没有更多数据了");
                    // After 1000 ms the footer is hidden and fadeTips set. If hasMore became true
                    // in the meantime, the task returns early and the footer stays.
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
        // With three records the count is 4, so position 3 is the footer.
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
     * Equals the footer's position, since records occupy 0 to size-1.
     */
    public int getRealLastPosition() {
        return mList.size();
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setOnclickListener(OnclickListener listen){
        this.onclickListener = listen;
    }
    class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView title, tv_video_time, tv_date,tv_result;
        private ImageView iv_video_cover;
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_video_title);
            iv_video_cover = itemView.findViewById(R.id.iv_video_cover);
            tv_video_time = itemView.findViewById(R.id.tv_video_time);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_result = itemView.findViewById(R.id.tv_result);
        }

        public void setData(List<VideoToTextRecordEntity.RecordBean> mList, int position) {
            title.setText(mList.get(position).getTitle());

            RequestOptions mRequestOptions = new RequestOptions().error(R.mipmap.scb_default_image);

            Glide.with(context).load(mList.get(position).getThumb()).apply(mRequestOptions).into(iv_video_cover);

            // Length is parsed as whole seconds: 125 gives 2 minutes 5 seconds. A non-numeric
            // length throws NumberFormatException during binding.
            int sec = Integer.valueOf(mList.get(position).getLength());
            int min = sec/60;
            int realSec = sec%60;
            tv_video_time.setText("时长："+min +"分"+realSec+"秒");
            tv_date.setText(mList.get(position).getTime());
            // The listener is read at click time, so one set after binding still receives taps.
            tv_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickListener != null){
                        onclickListener.onClick(mList.get(position));
                    }
                }
            });
        }

    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tv_foot;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tv_foot = itemView.findViewById(R.id.tv_foot);
        }
    }

    public interface OnclickListener {
        void onClick(VideoToTextRecordEntity.RecordBean bean);
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void reData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. A null page adds nothing but still updates hasMore and
     * refreshes the footer.
     */
    public void updateList(List<VideoToTextRecordEntity.RecordBean> newDatas, boolean hasMore) {
        if (newDatas != null) {
            mList.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
}
