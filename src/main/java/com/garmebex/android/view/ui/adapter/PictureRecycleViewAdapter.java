/*
 * Shows pictures with a checkbox each over the caller's own list, with a parallel list of check
 * flags that starts with every picture checked. Toggles report whether all boxes or none are
 * checked to the SelectAllListener, and unchecking also records an "uncheck" analytics event
 * through MobclickAgent. Pictures can be appended with addData, and deletingData removes every
 * checked one. Tapping a picture opens PicturesPreviewActivity with all sources and the tapped
 * index.
 */
package com.garmebex.android.view.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.garmebex.android.model.entity.binder.StringBinder;
import com.garmebex.android.view.ui.activity.PicturesPreviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PictureRecycleViewAdapter extends RecyclerView.Adapter<PictureRecycleViewAdapter.PictureViewHolder> {
    public interface SelectAllListener {
        void isSelectAll(boolean isAllSelect, boolean isAllFalse);
    }

    /**
     * Held by reference, so addData, deletingData and deleteAllData also change the caller's list.
     */
    private List<MaterialEntity> mList;
    private List<Boolean> booleanList = new ArrayList<>();
    private Context mContext;
    private SelectAllListener selectAllListener;

    /**
     * Every picture starts checked, whatever its entity's isSelect says.
     */
    public PictureRecycleViewAdapter(List<MaterialEntity> list, Context context) {
        mList = list;
        mContext = context;
        for (int i = 0; i < list.size(); i++) {
            booleanList.add(true);
        }
    }

    public void setSelectAllListener(SelectAllListener listener) {
        selectAllListener = listener;
    }

    public List<Boolean> getBooleanList() {
        return booleanList;
    }

    /**
     * Appended pictures start checked, and the whole list is refreshed once.
     */
    public void addData(List<MaterialEntity> models) {
        mList.addAll(models);

        for (int i = 0; i < models.size(); i++) {
            booleanList.add(true);
        }
        notifyDataSetChanged();
    }

    public void initCheck(boolean isSelect) {
        for (int i = 0; i < mList.size(); i++) {
            booleanList.set(i, isSelect);
        }
    }


    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_recycle_item, parent, false);
        return new PictureViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof PictureViewHolder && getItemCount() == mList.size()) {
            holder.setData(mList, position);
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is the index captured at bind time; the listener is replaced before
                    // setChecked below, so the previous picture's flag is not overwritten.
                    booleanList.set(position, isChecked);
                    selectAllListener.isSelectAll(isAllSelect(), isAllFalse());
                    // The event is recorded only when a box becomes unchecked, not when it is
                    // checked.
                    if (!isChecked) {
                        MobclickAgent.onEvent(mContext, "uncheck");
                    }

                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转图片预览
                    List<String> strList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        strList.add(mList.get(i).getSrc());
                    }
                    Intent intent = new Intent(mContext, PicturesPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The source list goes in a StringBinder under "binder" inside the Bundle
                    // stored as extra "data", and the tapped index goes in "position".
                    bundle.putBinder("binder", new StringBinder(strList));
                    intent.putExtra("data", bundle);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
            // If the recycled box's state differs, this fires the new listener, which writes the
            // same value back.
            holder.checkBox.setChecked(booleanList.get(position));

        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CheckBox checkBox;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture);
            checkBox = itemView.findViewById(R.id.picture_checkbox);
        }

        public void setData(List<MaterialEntity> list, int position) {
            Glide.with(mContext).load(list.get(position).getSrc()).into(imageView);
        }

    }
//--------删除------

    public void deleteAllData() {
        mList.clear();
        booleanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every checked picture together with its flag, e.g. items [A,B,C] with flags
     * [true,false,true]: A is removed at i=0, B is kept, C is removed, leaving [B].
     */
    public void deletingData() {
        for (int i = 0; i < mList.size(); i++) {
            // A null flag counts as unchecked, so its picture is kept.
            if (booleanList.get(i) == null) {
                continue;
            }
            if (booleanList.get(i)) {
                mList.remove(i);
                booleanList.remove(i);
                // Removal moves the next item into index i, so i steps back to check it; without
                // this, the item after each removed one would be skipped.
                i--;
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        initCheck(true);
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        initCheck(false);
        notifyDataSetChanged();
    }

    /**
     * Loops over the flags list; with no flags both this and isAllFalse return true.
     */
    private boolean isAllSelect() {
        for (int i = 0; i < booleanList.size(); i++) {
            if (!booleanList.get(i)) {
                return false;
            }
        }
        return true;
    }

    private boolean isAllFalse() {
        for (int i = 0; i < booleanList.size(); i++) {
            if (booleanList.get(i)) {
                return false;
            }
        }
        return true;

    }
}
