/*
 * Shows pictures with a checkbox each and keeps a parallel list of check flags, where index i
 * holds the state of picture i. Flags start from each entity's isSelect and change when a box is
 * toggled or through selectAll and unSelectAll, and each toggle tells the SelectAllListener
 * whether all boxes or none are checked. Tapping a picture opens PicturesPreviewActivity with
 * every picture source plus the tapped index. getBooleanList returns the live flags so callers can
 * read the selection.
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

import java.util.ArrayList;
import java.util.List;

public class PictureClassifyRecycleViewAdapter extends RecyclerView.Adapter<PictureClassifyRecycleViewAdapter.PictureViewHolder> {
    /**
     * 判断当前列表是否全选
     */
    public interface SelectAllListener{
        void isSelectAll(boolean isAllSelect,boolean isAllFalse);
    }
    /**
     * A private copy of the caller's list, so only updateData, deleteAllData or the constructor
     * change what is shown.
     */
    private List<MaterialEntity> mList = new ArrayList<>();
    /**
     * Must stay the same length as mList; every method that fills or clears mList does the same
     * here.
     */
    private List<Boolean> booleanList = new ArrayList<>();
    private Context mContext;
    private SelectAllListener selectAllListener;

    public PictureClassifyRecycleViewAdapter(List<MaterialEntity> list,Context context){
        mList.addAll(list);
        mContext = context;
        for (int i = 0; i < list.size(); i++) {
            booleanList.add(list.get(i).isSelect());
        }
    }

    public void setSelectAllListener(SelectAllListener listener){
        selectAllListener = listener;
    }

    /**
     * Writes flags without notifying the view; selectAll and unSelectAll add the refresh.
     */
    public void initCheck(boolean isSelect){
        for (int i = 0; i < mList.size(); i++) {
            booleanList.set(i,isSelect);
        }
    }

    /**
     * The view is first told the list is empty and then refilled; a SelectAllListener must already
     * be set, since it is called here without a null check.
     */
    public void updateData(List<MaterialEntity> list){
        mList.clear();
        booleanList.clear();
        notifyDataSetChanged();

        mList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            booleanList.add(list.get(i).isSelect());
        }
        // Reports the new selection state at once, e.g. flags [true,false] report (false,false),
        // and [true,true] report (true,false).
        selectAllListener.isSelectAll(isAllSelect(),isAllFalse());
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_recycle_item, parent, false);
        return new PictureViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemCount() == mList.size()) {
            holder.setData(mList,position);
            // The new listener replaces the one from this holder's previous bind before setChecked
            // runs, so restoring the box's state cannot overwrite the previous picture's flag.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is the index captured at bind time.
                    booleanList.set(position,isChecked);
                    selectAllListener.isSelectAll(isAllSelect(),isAllFalse());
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
                    // stored as extra "data", and the tapped index goes in "position", so the
                    // preview screen reads both keys.
                    bundle.putBinder("binder", new StringBinder(strList));
                    intent.putExtra("data", bundle);
                    intent.putExtra("position",position);
                    mContext.startActivity(intent);
                }
            });
            // If the recycled box's state differs, this fires the listener above, which writes the
            // same value back and reports to SelectAllListener.
            holder.checkBox.setChecked(booleanList.get(position));
        }
    }

    /**
     * Returns the live list, so a caller's edits change the check state without any refresh.
     */
    public List<Boolean> getBooleanList(){
        return booleanList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CheckBox checkBox;

        PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture);
            checkBox = itemView.findViewById(R.id.picture_checkbox);
        }

        public void setData(List<MaterialEntity> list,int position){
            Glide.with(mContext).load(list.get(position).getSrc()).into(imageView);
        }

    }

    //--------删除------
    public void deleteAllData() {
        // Both lists are emptied together so they keep the same length.
        mList.clear();
        booleanList.clear();

        notifyDataSetChanged();
    }

    public void selectAll(){
        initCheck(true);
        notifyDataSetChanged();
    }

    public void unSelectAll(){
        initCheck(false);
        notifyDataSetChanged();
    }

    /**
     * With no pictures both this and isAllFalse return true.
     */
    private boolean isAllSelect() {
        for (int i = 0; i < mList.size(); i++) {
            if (!booleanList.get(i)) {
                return false;
            }
        }
        return true;
    }
    private boolean isAllFalse() {
        for (int i = 0; i < mList.size(); i++) {
            if (booleanList.get(i)) {
                return false;
            }
        }
        return true;
    }
}
