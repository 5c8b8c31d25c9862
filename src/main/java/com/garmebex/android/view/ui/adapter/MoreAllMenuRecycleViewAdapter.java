/*
 * Shows every menu entry with an icon, a label and an add button, and switches between a normal
 * mode and an edit mode held in isLongClick. In normal mode a tap sends the MenuBean to
 * ItemOnclickListener after a fast-click check, and a long-press calls ItemLongClickListener and
 * enters edit mode. In edit mode, taps and long-presses on a row, and taps on its add icon, all
 * report the position to ItemAddListener. setLongClick changes the mode from outside and rebinds
 * every row so the add icons show or hide to match.
 */
package com.garmebex.android.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.util.FastClickUtils;

import java.util.List;

public class MoreAllMenuRecycleViewAdapter extends RecyclerView.Adapter<MoreAllMenuRecycleViewAdapter.MenuHolder> {

    private Context mContext;
    private List<MenuBean> menuList;
    /**
     * False means normal mode; true means edit mode, where setData shows the add icon and row
     * gestures go to ItemAddListener.
     */
    private boolean isLongClick = false;
    private ItemAddListener itemAddListener;
    private ItemLongClickListener itemLongClickListener;
    private ItemOnclickListener itemOnclickListener;

    public MoreAllMenuRecycleViewAdapter(Context context, List<MenuBean> menuList) {
        this.mContext = context;
        this.menuList = menuList;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemAddListener(ItemAddListener itemAddListener) {
        this.itemAddListener = itemAddListener;
    }
    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    /**
     * notifyDataSetChanged makes every visible row rerun setData, which is the step that updates
     * each add icon's visibility for the new mode.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
        notifyDataSetChanged();
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_all_menu, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        holder.setData(menuList, position);

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isLongClick) {
                    if (itemAddListener != null) {
                        itemAddListener.onAddClick(position);
                    }
                } else {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onLongClick();
                        // The mode switches only if a long-click listener exists, and no rebind
                        // happens here, so rows already bound keep their add icons hidden until
                        // they are rebound, as setLongClick does.
                        isLongClick = true;
                    }
                }
                // Returning true consumes the long-press, so Android does not also deliver the
                // click listener for the same gesture.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLongClick) {
                    if (itemAddListener != null) {
                        itemAddListener.onAddClick(position);
                    }
                } else {
                    //防止快速重复点击
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    if (itemOnclickListener != null) {
                        itemOnclickListener.onClick(menuList.get(position));
                    }
                }
            }
        });

        // This listener runs in either mode, but setData hides the icon with GONE outside edit
        // mode, so in practice it can only be tapped in edit mode.
        holder.menuAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemAddListener != null) {
                    itemAddListener.onAddClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return menuList != null ? menuList.size() : 0;
    }

    class MenuHolder extends RecyclerView.ViewHolder {
        private ImageView menuImage;
        private TextView menuText;
        private ImageView menuAdd;

        MenuHolder(View itemView) {
            super(itemView);
            menuImage = itemView.findViewById(R.id.iv_menu);
            menuText = itemView.findViewById(R.id.tv_menu);
            menuAdd = itemView.findViewById(R.id.iv_add);
        }

        private void setData(List<MenuBean> list, int position){
            // 19: 去水印菜单，使用固定图标
            if (list.get(position).getName()==MediaConfig.CLEAR_WATERMARK) {
                Glide.with(mContext).load(R.mipmap.scb_main_clear_watermark).into(menuImage);
                menuText.setText(list.get(position).getText());
            } else {
                int identifier = mContext.getResources().getIdentifier(list.get(position).getPictureName(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(identifier).into(menuImage);
                menuText.setText(list.get(position).getText());
            }


            // Visibility is set on every bind because holders are recycled; without the else
            // branch a reused row could keep an add icon from edit mode.
            if (isLongClick) {
                menuAdd.setVisibility(View.VISIBLE);
            } else {
                menuAdd.setVisibility(View.GONE);
            }
        }
    }

    public interface ItemAddListener {
        void onAddClick(int position);
    }

    public interface ItemLongClickListener {
        void onLongClick();
    }

    public interface ItemOnclickListener {
        void onClick(MenuBean menuBean);
    }
}
