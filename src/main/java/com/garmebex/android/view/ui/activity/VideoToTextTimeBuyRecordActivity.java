/*
 * Shows the user's video-to-text time balance and a paged list of purchase records, using an
 * injected presenter whose list backs the adapter. onCreate binds the views and builds the list.
 * It then asks the presenter, once, for the balance and the first page. The presenter answers
 * through the view callbacks: updateUserTimeInfo fills in the balance, updateRecord switches
 * between the empty view and the list and redraws it, and updateHasMore tells the adapter whether
 * more pages exist. A scroll listener asks for the next page when scrolling stops at the end of
 * the list and the adapter reports more.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerVideoToTextTimeBuyRecordComponent;
import com.garmebex.android.di.video.VideoToTextTimeBuyRecordModule;
import com.garmebex.android.persenter.VideoToTextTimeBuyRecordContract;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.VideoToTextTimeBuyRecordAdapter;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class VideoToTextTimeBuyRecordActivity extends BaseActivity implements VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.linear_time)
    LinearLayout linearTime;
    @BindView(R.id.linear_no_record)
    LinearLayout linearNoRecord;
    @BindView(R.id.recycle_record)
    RecyclerView recycleRecord;
    @BindView(R.id.linear_record)
    LinearLayout linearRecord;

    @Inject
    VideoToTextTimeBuyRecordContract.VideoToTextTimeBuyRecordPresenter videoToTextTimeBuyRecordPresenter;
    VideoToTextTimeBuyRecordAdapter videoToTextTimeBuyRecordAdapter;
    /**
     * Position of the last visible row. It starts at 0, is refreshed on every scroll event, and is
     * read when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Kept as a field so the scroll listener can ask it for the last visible position.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_text_time_buy_record);
        // Views must be bound before initView touches them. initView and loadData both use the
        // presenter field, so it must already be injected by this point.
        ButterKnife.bind(this);
        initView();
        // Data is requested only here, so the balance and records load once per creation of the
        // activity; the onResume override does not reload them.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadData() {
        videoToTextTimeBuyRecordPresenter.getVideoToTextTimeInfo();
        videoToTextTimeBuyRecordPresenter.getVideoToTextOrderList();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoToTextTimeBuyRecordComponent.builder().appComponent(appComponent)
                .videoToTextTimeBuyRecordModule(new VideoToTextTimeBuyRecordModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // The empty view stays until updateRecord(true) reports that records exist.
        linearNoRecord.setVisibility(View.VISIBLE);
        linearRecord.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(this);

        // The spacing values are given in dp and converted to pixels for the screen density.
        recycleRecord.addItemDecoration(new SizeSpacingItemDecoration(
                0,
                0,
                PxUtils.dip2px(this, 15), PxUtils.dip2px(this, 10)));

        recycleRecord.setLayoutManager(linearLayoutManager);

        // The adapter reads the list returned by the presenter's getmList. Changes to that list
        // appear only after notifyDataSetChanged runs in updateRecord.
        videoToTextTimeBuyRecordAdapter = new VideoToTextTimeBuyRecordAdapter(this, videoToTextTimeBuyRecordPresenter.getmList());
        recycleRecord.setAdapter(videoToTextTimeBuyRecordAdapter);
        recycleRecord.setItemAnimator(new DefaultItemAnimator());

        recycleRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling settles, so there is one check per stop
                // rather than one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    /* 未显示底部提示时，滚动到底部自动加载更多 */
                    if (!videoToTextTimeBuyRecordAdapter.isFadeTips() && lastVisibleItem + 1 == videoToTextTimeBuyRecordAdapter.getItemCount()) {
                        if (videoToTextTimeBuyRecordAdapter.isHasMore()) {
                            videoToTextTimeBuyRecordPresenter.getMoreVideoToTextOrderList();
                        }
                    }
                    /* 显示底部提示时，滚动到底部自动加载更多 */
                    if (videoToTextTimeBuyRecordAdapter.isFadeTips() && lastVisibleItem + 2 == videoToTextTimeBuyRecordAdapter.getItemCount()) {
                        if (videoToTextTimeBuyRecordAdapter.isHasMore()) {
                            videoToTextTimeBuyRecordPresenter.getMoreVideoToTextOrderList();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out. That makes lastVisibleItem + 1 equal 0, which matches only an empty
                // count.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 用户时长
     *
     * @param time 秒
     */
    @Override
    public void updateUserTimeInfo(long time) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Seconds become minutes with two decimals: 90 gives 1.5 and shows 1.50, and 125 gives
        // 2.0833 and shows 2.08. DecimalFormat rounds half-even by default.
        String money = decimalFormat.format((float) time / 60);//构造方法的字符格式这里如果小数不足2位,会以0补足.
        tvTime.setText(money);
    }

    @Override
    public void startLoginActivity() {
        startActivity(new Intent(VideoToTextTimeBuyRecordActivity.this, LoginActivity.class));
    }

    @Override
    public void updateRecord(boolean isHasRecord) {
        // When records exist, the empty view is hidden and the list is redrawn from the
        // presenter's data. Otherwise only the visibilities change and the adapter is left as it
        // is.
        if (isHasRecord) {
            linearNoRecord.setVisibility(View.GONE);
            linearRecord.setVisibility(View.VISIBLE);
            if (videoToTextTimeBuyRecordAdapter != null) {
                videoToTextTimeBuyRecordAdapter.notifyDataSetChanged();
            }
        } else {
            linearNoRecord.setVisibility(View.VISIBLE);
            linearRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有更多
     */
    @Override
    public void updateHasMore(boolean b) {
        // The null check covers a callback that arrives before initView has created the adapter.
        if (videoToTextTimeBuyRecordAdapter != null) {
            videoToTextTimeBuyRecordAdapter.hasMore(b);
        }
    }
}
