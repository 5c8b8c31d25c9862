/*
 * Shows a list of video materials as cover thumbnails, each with a checkbox whose state lives in
 * booleanList, a parallel list kept at the same length and index order as mList. The constructor
 * and addData mark every new item as selected. selectAll, unSelectAll and initCheck rewrite all
 * flags, and deletingData and deleteAllData remove items together with their flags. A checkbox
 * change updates the flag for its row and reports to SelectAllListener whether all or none are now
 * checked, so setSelectAllListener must be called before the first user tap.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.util.MToast;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoMoreRecycleViewAdapter extends RecyclerView.Adapter<VideoMoreRecycleViewAdapter.VideoViewHolder> {

    private List<MaterialEntity> mList;
    /**
     * One flag per entry of mList at the same index; true means selected.
     */
    private List<Boolean> booleanList = new ArrayList<>();

    private SelectAllListener selectAllListener;
    private Context mContext;

    public VideoMoreRecycleViewAdapter(List<MaterialEntity> videoList, Context mContext) {
        this.mList = videoList;
        this.mContext = mContext;
        // Every initial item starts selected, so booleanList has the same size as mList.
        for (int i = 0; i < mList.size(); i++) {
            booleanList.add(true);
        }
    }

    public void setSelectAllListener(SelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    /**
     * Returns the live list, not a copy, so callers see later changes, and any edit they make
     * changes what deletingData removes.
     */
    public List<Boolean> getBooleanList() {
        return booleanList;
    }

    /**
     * Appends to the same list that was passed to the constructor, then adds a true flag for each
     * new item so both lists keep the same length.
     */
    public void addData(List<MaterialEntity> videoList) {
        mList.addAll(videoList);

        for (int i = 0; i < videoList.size(); i++) {
            booleanList.add(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Only changes the stored flags; callers must refresh the view themselves, as selectAll and
     * unSelectAll do.
     */
    public void initCheck(boolean isCheck) {
        for (int i = 0; i < mList.size(); i++) {
            booleanList.set(i, isCheck);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_recycle_item, viewGroup, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder holder, final int position) {
        // getItemCount returns mList.size(), so this check passes for any non-null holder.
        if (holder instanceof VideoViewHolder && getItemCount() == mList.size()) {

            holder.setData(mList, position);

            //选中
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    booleanList.set(position, isChecked);
                    selectAllListener.isSelectAll(isAllSelect(), isAllFalse());
                    MobclickAgent.onEvent(mContext, "uncheck");
                }
            });

            //不支持预览
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MToast.showImageErrorToast(mContext, "本视频不支持预览");
                    MobclickAgent.onEvent(mContext, "uncheck");
                }
            });

            // The listener is attached before this call, so if setChecked changes a recycled
            // checkbox's state, the listener fires, writes the same flag back, reports to
            // selectAllListener and logs the event.
            holder.checkBox.setChecked(booleanList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CheckBox checkBox;
        private ImageView play;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_video);
            checkBox = itemView.findViewById(R.id.cb_video);
            play = itemView.findViewById(R.id.iv_play);
        }

        public void setData(final List<MaterialEntity> list, final int position) {
            Glide.with(mContext).load(list.get(position).getCover()).into(imageView);
        }
    }

    //清空全部
    public void deleteAllData() {
        mList.clear();
        booleanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every item whose flag is true. After a removal, i steps back so the element that
     * shifted into slot i is checked too. Example: flags [true, false, true] end as [false], with
     * one item left. Null flags are kept.
     */
    public void deletingData() {
        for (int i = 0; i < mList.size(); i++) {
            if (booleanList.get(i) != null && booleanList.get(i)) {
                mList.remove(i);
                booleanList.remove(i);
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public interface SelectAllListener {
        void isSelectAll(boolean isSelectAll, boolean isAllFalse);
    }

    public void selectAll() {
        initCheck(true);
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }

    // 判断全选。
    private boolean isAllSelect() {
        for (int i = 0; i < booleanList.size(); i++) {
            if (!booleanList.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirror of isAllSelect; with an empty list both return true.
     */
    private boolean isAllFalse() {
        for (int i = 0; i < booleanList.size(); i++) {
            if (booleanList.get(i)) {
                return false;
            }
        }
        return true;
    }
}
