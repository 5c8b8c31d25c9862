/*
 * Lists the video-to-text time products on sale along with the user's remaining time, and starts
 * an order when a product is tapped. An injected presenter owns the list that backs the adapter.
 * It reports back through updateProductUi and updateUserTimeInfo, and it can send the user to
 * login. Data is requested in onResume, so the products and balance reload each time the screen
 * returns to the foreground, including on return from the purchase record screen it opens.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerVideoToTextTimeProductComponent;
import com.garmebex.android.di.video.VideoToTextTimeProductModule;
import com.garmebex.android.model.entity.VideoToTextTimeProductEntity;
import com.garmebex.android.persenter.VideoToTextTimeProductContract;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.VideoToTextTimeProductAdapter;
import com.garmebex.android.view.ui.recycleview.VideoToTextTimeProductSizeSpacingItemDecoration;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class VideoToTextTimeProductActivity extends BaseActivity implements VideoToTextTimeProductContract.VideoToTextTimeProductView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;

    @Inject
    VideoToTextTimeProductContract.VideoToTextTimeProductPresenter videoToTextTimeProductPresenter;
    VideoToTextTimeProductAdapter videoToTextTimeProductAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_text_time);
        ButterKnife.bind(this);
        // Views are bound and the list is built here, once. The data requests wait for onResume,
        // which always follows onCreate.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        videoToTextTimeProductPresenter.getVideoToTextTimeProduct();
        //查询用户视频转文字余额
        videoToTextTimeProductPresenter.getVideoToTextTimeInfo();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoToTextTimeProductComponent.builder().appComponent(appComponent)
                .videoToTextTimeProductModule(new VideoToTextTimeProductModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {

        // Kept local, because nothing else in the class needs the layout manager after setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recycleProduct.addItemDecoration(new VideoToTextTimeProductSizeSpacingItemDecoration(
                0,
                PxUtils.dip2px(this, 10),
                PxUtils.dip2px(this, 15), 0));


        recycleProduct.setLayoutManager(linearLayoutManager);

        // The adapter draws from the presenter's getmList, so updateProductUi must be called after
        // that list changes for the rows to redraw.
        videoToTextTimeProductAdapter = new VideoToTextTimeProductAdapter(videoToTextTimeProductPresenter.getmList(), VideoToTextTimeProductActivity.this);
        recycleProduct.setAdapter(videoToTextTimeProductAdapter);

        videoToTextTimeProductAdapter.setOnClickListener(new VideoToTextTimeProductAdapter.onClickListener() {
            @Override
            public void onClick(VideoToTextTimeProductEntity videoToTextTimeProductEntity) {
                // The price is compared as text, so only the exact string 0.00 takes the
                // zero-price branch. A null price falls to the paid branch, because equals is
                // called on the literal. For a 0.00 product, an order is created only when isFree
                // is false, so tapping it does nothing when isFree is true. A 9.90 product always
                // creates an order.
                if ("0.00".equals(videoToTextTimeProductEntity.getPrice())) {
                    if (!videoToTextTimeProductEntity.isFree()) {
                        videoToTextTimeProductPresenter.getVideoToTextCreateOrder(videoToTextTimeProductEntity);
                    }
                } else {
                    videoToTextTimeProductPresenter.getVideoToTextCreateOrder(videoToTextTimeProductEntity);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.tv_record})
    public void onViewClicked(View view) {
        // Both ids share this handler: back closes the screen, and the record link opens the
        // purchase record list on top of it.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_record:
                startActivity(new Intent(VideoToTextTimeProductActivity.this, VideoToTextTimeBuyRecordActivity.class));
                break;
        }
    }

    @Override
    public void updateProductUi() {
        if (videoToTextTimeProductAdapter != null) {
            videoToTextTimeProductAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 用户时长
     *
     * @param time 秒
     */
    @Override
    public void updateUserTimeInfo(long time) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Seconds are divided as floats into minutes with two decimals, then wrapped in the label
        // text; for example, 3600 shows 60.00 and 100 shows 1.67.
        String money = decimalFormat.format((float) time / (float)60);//构造方法的字符格式这里如果小数不足2位,会以0补足.
        tvRemainTime.setText("剩余时长："+money+"分钟");
    }

    @Override
    public void startLoginActivity() {
        startActivity(new Intent(VideoToTextTimeProductActivity.this, LoginActivity.class));
    }
}
