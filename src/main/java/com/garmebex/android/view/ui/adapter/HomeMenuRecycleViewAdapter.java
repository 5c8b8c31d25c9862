/*
 * Shows the home screen's menu entries, each with an icon and a text label, and reports the tapped
 * position to a HomeMenuListener. Icons are resolved at bind time from each MenuBean's picture
 * name as a mipmap resource and loaded with Glide. The entry named CLEAR_WATERMARK is the
 * exception and uses a bundled icon. Taps flagged by FastClickUtils.isFastClick are dropped, and
 * with no listener a tap does nothing.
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

/**
 * 首页菜单栏
 */
public class HomeMenuRecycleViewAdapter extends RecyclerView.Adapter<HomeMenuRecycleViewAdapter.MenuHolder> {

    private Context mContext;
    private List<MenuBean> menuList;
    private HomeMenuListener homeMenuListener;

    public HomeMenuRecycleViewAdapter(Context context, List<MenuBean> menuList, HomeMenuListener homeMenuListener) {
        this.mContext = context;
        this.menuList = menuList;

        this.homeMenuListener = homeMenuListener;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_menu,parent,false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, final int position) {
        holder.setData(menuList,position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()){
                    return;
                }
                // The listener is optional here: with none given at construction, a tap is
                // consumed and ignored.
                if(homeMenuListener!=null){
                    homeMenuListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null menu list shows no entries.
        return menuList==null?0:menuList.size();
    }

    class MenuHolder extends RecyclerView.ViewHolder{
        private ImageView menuImage;
        private TextView menuText;

        public MenuHolder(View itemView) {
            super(itemView);
            menuImage = itemView.findViewById(R.id.iv_menu);
            menuText = itemView.findViewById(R.id.tv_menu);
        }

        private void setData(List<MenuBean> list, int position){
            // 19: 去水印菜单，使用固定图标
            if (list.get(position).getName()==MediaConfig.CLEAR_WATERMARK) {
                // The label still comes from the bean; only the icon source differs from the other
                // branch.
                Glide.with(mContext).load(R.mipmap.scb_main_clear_watermark).into(menuImage);
                menuText.setText(list.get(position).getText());
            } else {
                // getIdentifier looks the name up among the app's mipmap resources at runtime; a
                // name with no matching resource gives 0.
                int identifier = mContext.getResources().getIdentifier(list.get(position).getPictureName(), "mipmap", mContext.getPackageName());
                Glide.with(mContext).load(identifier).into(menuImage);
                menuText.setText(list.get(position).getText());
            }
        }
    }

    public interface HomeMenuListener{
        void onClick(int position);
    }
}
