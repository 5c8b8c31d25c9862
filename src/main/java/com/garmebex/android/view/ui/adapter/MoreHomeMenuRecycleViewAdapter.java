/*
 * Shows menu tiles in a RecyclerView with two modes: in normal mode a tap reports the tapped
 * MenuBean, and in edit mode every tile shows a delete badge and a tap reports the tile's position
 * for removal. A long press in normal mode calls the long-click listener and turns on the shared
 * isLongClick flag, while setLongClick sets that flag from outside and rebinds every tile so the
 * badges follow it. Drag reordering comes in through the ItemTouchHelperAdapter callbacks, which
 * reorder the caller's list and shrink a tile while it is held.
 */
package com.garmebex.android.view.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garmebex.android.R;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.model.entity.bean.MenuBean;
import com.garmebex.android.util.FastClickUtils;
import com.garmebex.android.view.ui.recycleview.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public class MoreHomeMenuRecycleViewAdapter extends RecyclerView.Adapter<MoreHomeMenuRecycleViewAdapter.MenuHolder> implements ItemTouchHelperAdapter {
    /**
     * 点击事件
     */
    public interface ItemOnclickListener {
        void onClick(MenuBean bean);
    }

    /**
     * 长点击事件
     */
    public interface ItemLongClickListener {
        void onLongClick();
    }

    public interface ItemDeleteListener {
        void onDeleteClick(int index);
    }
    /**
     * Read at bind time to decide badge visibility and at click time to choose between delete and
     * open; setting it in the long-click handler does not rebind, so badges appear only after a
     * refresh such as setLongClick.
     */
    private boolean isLongClick = false;//true代表为长点击模式

    private Context mContext;
    /**
     * Held by reference, so moves made in onItemMove are visible to whoever passed the list in.
     */
    private List<MenuBean> menuList;
    private ItemLongClickListener itemLongClickListener;
    private ItemDeleteListener itemDeleteListener;
    private ItemOnclickListener itemOnclickListener;

    public MoreHomeMenuRecycleViewAdapter(Context context, List<MenuBean> menuBeans) {
        mContext = context;
        menuList = menuBeans;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    /**
     * notifyDataSetChanged makes every visible tile run setData again, which is where the badge
     * visibility is applied.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_home_menu, parent, false);
        return new MenuHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, final int position) {
        holder.setData(menuList, position);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the first long press in normal mode notifies; later long presses in edit
                // mode are consumed with no effect.
                if (!isLongClick) {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onLongClick();
                        // The mode switches only when a listener is set, so with no listener the
                        // adapter stays in normal mode.
                        isLongClick = true;
                    }
                }
                // Returning true consumes the press, so the plain click listener does not also
                // fire.
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLongClick) {
                    if (itemDeleteListener != null) {
                        // A drag moves tiles without binding them again: the tile's place is where
                        // it was last laid out.
                        itemDeleteListener.onDeleteClick(holder.getLayoutPosition());
                    }
                } else {
                    // Taps that FastClickUtils reports as fast are dropped; taps in edit mode skip
                    // this check.
                    if (!FastClickUtils.isFastClick()) {
                        if (itemOnclickListener != null) {
                            // The bean is looked up at the tile's current layout position, so a
                            // tile moved by a drag opens the bean now stored at its place.
                            itemOnclickListener.onClick(menuList.get(holder.getLayoutPosition()));
                        }
                    }
                }
            }
        });
        // Attached on every bind even though the badge is visible only in edit mode; it reports
        // the position the same way an edit-mode tap does.
        holder.menuDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemDeleteListener != null) {
                    itemDeleteListener.onDeleteClick(holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of a crash.
        return menuList != null ? menuList.size() : 0;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int moveFrom, int moveTo) {
        // Both indexes must fall inside the list; any other move is ignored and nothing is
        // notified.
        if (moveFrom < menuList.size() && moveTo < menuList.size()) {
            // Remove-then-insert shifts the items in between, e.g. [A,B,C,D] moving 0 to 2:
            // removing A gives [B,C,D], inserting at 2 gives [B,C,A,D], which matches
            // notifyItemMoved(0, 2).
            menuList.add(moveTo, menuList.remove(moveFrom));
            notifyItemMoved(moveFrom, moveTo);
        }
    }

    /**
     * Swipe dismissal does nothing; removal goes only through ItemDeleteListener.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {

    }

    /**
     * item选中效果动画
     */
    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The held tile shrinks to 80% of its size, and onItemClear restores it to full size when
        // released.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    /**
     * An inner class, so it reads the adapter's mContext and isLongClick directly.
     */
    class MenuHolder extends RecyclerView.ViewHolder {
        private ImageView menuImage;
        private TextView menuText;
        private ImageView menuDelete;

        MenuHolder(@NonNull View itemView) {
            super(itemView);
            menuImage = itemView.findViewById(R.id.iv_menu);
            menuText = itemView.findViewById(R.id.tv_menu);
            menuDelete = itemView.findViewById(R.id.iv_delete);
        }

        private void setData(List<MenuBean> beanList, int position) {
            // The CLEAR_WATERMARK entry gets a fixed image, while every other entry looks up a
            // mipmap by the bean's picture name.
            if (beanList.get(position).getName() == MediaConfig.CLEAR_WATERMARK) {
                Glide.with(mContext).load(R.mipmap.scb_main_clear_watermark).into(menuImage);
                menuText.setText(beanList.get(position).getText());
            } else {
                // getIdentifier returns 0 when the package has no mipmap of that name, and that 0
                // is handed to Glide as is.
                int resId = mContext.getResources().getIdentifier(beanList.get(position).getPictureName(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(resId).into(menuImage);
                menuText.setText(beanList.get(position).getText());
            }

            // Set on every bind because holders are reused between tiles and would otherwise keep
            // the previous tile's badge state.
            if (isLongClick) {
                menuDelete.setVisibility(View.VISIBLE);
            } else {
                menuDelete.setVisibility(View.GONE);
            }
        }
    }
}
