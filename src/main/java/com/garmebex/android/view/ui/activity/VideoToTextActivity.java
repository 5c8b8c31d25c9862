/*
 * Shows the user's remaining video-to-text time and a paged list of past conversion records, and
 * starts new conversions from a picked video. The injected presenter does the data work and
 * answers through the view methods here. On every resume it reloads the time info and the first
 * page of records, and scrolling to the end of the list asks it for the next page. Picking a video
 * goes through a storage-permission check and the picture selector, then onActivityResult hands
 * the video's content Uri to the presenter. While a task runs, MyHandler turns each
 * startPollingMsg call into one delayed pollingVideoToTextTask call, and dismissing the loading
 * dialog stops both.
 */
package com.garmebex.android.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerVideoToTextComponent;
import com.garmebex.android.di.video.VideoToTextModule;
import com.garmebex.android.model.entity.VideoToTextRecordEntity;
import com.garmebex.android.persenter.VideoToTextContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.FileUtils;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.VideoToTextRecordAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.garmebex.android.view.ui.dialog.VideoToTextDialog;
import com.garmebex.android.view.ui.recycleview.SizeSpacingItemDecoration;
import com.garmebex.android.view.widget.GlideEngine;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class VideoToTextActivity extends BaseActivity implements VideoToTextContract.VideoToTextView {


    /**
     * Filled in by the inject call in setupActivityComponent; initView and onResume both call into
     * it, so injection must happen before they run.
     */
    @Inject
    VideoToTextContract.VideoToTextPresenter videoToTextPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_video_to_text)
    TextView tvVideoToText;
    @BindView(R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.btn_use)
    Button btnUse;
    @BindView(R.id.btn_buy_time)
    Button btnBuyTime;
    @BindView(R.id.recycle_record)
    RecyclerView recycleRecord;
    @BindView(R.id.linear_record)
    LinearLayout linearRecord;
    @BindView(R.id.linear_no_record)
    LinearLayout linearNoRecord;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    @BindView(R.id.rl_two_btn)
    RelativeLayout rlTwoBtn;
    @BindView(R.id.btn_one_use)
    Button btnOneUse;
    @BindView(R.id.rl_one_btn)
    RelativeLayout rlOneBtn;

    /**
     * Created in onCreate before initView and used only for poll messages whose what is 10000.
     */
    MyHandler myHandler;
    LinearLayoutManager linearLayoutManager;
    VideoToTextRecordAdapter videoToTextRecordAdapter;
    /**
     * Replaced with a new builder each time the storage-permission denial prompt is shown.
     */
    TripsDialog.Builder tripDialog = null;
    /**
     * Progress dialog the presenter drives through show, setContent and dismiss calls; it stays
     * null until the first show, which is why the update and dismiss paths check for null.
     */
    private DialogGetMaterial.Builder videoHandleDialog;
    /**
     * Built lazily on the first showDialogVideoToTextLoading call and reused after that.
     */
    private VideoToTextDialog videoToTextDialog;
    /**
     * Adapter position of the last row on screen, updated on every scroll and read when scrolling
     * stops to decide whether to load more.
     */
    private int lastVisibleItem = 0;
    /**
     * Remaining seconds from the last updateUserTimeInfo call; while it is zero, the single-button
     * press opens the purchase screen instead of the video picker.
     */
    private long time = 0L;



    /**
     * Builds the Dagger component from the app component and a module holding this activity as the
     * view, then injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoToTextComponent
                .builder()
                .appComponent(appComponent)
                .videoToTextModule(new VideoToTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_text);
        // Views must be bound before initView touches them, and myHandler must exist before any
        // poll can be requested.
        ButterKnife.bind(this);
        myHandler = new MyHandler(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the purchase or login screen shows fresh time
        // and records.
        videoToTextPresenter.getVideoToTextTimeInfo();
        videoToTextPresenter.getVideoToTextRecord();
    }

    @Override
    public void initView() {

        // Starts in the empty, one-button state; updateRecord and showBuyBtn switch panels once
        // the presenter reports.
        linearNoRecord.setVisibility(View.VISIBLE);
        linearRecord.setVisibility(View.GONE);
        rlOneBtn.setVisibility(View.VISIBLE);
        rlTwoBtn.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(this);
        // Adds a 10dp gap, converted to pixels, as the fourth spacing value of each row.
        recycleRecord.addItemDecoration(new SizeSpacingItemDecoration(0, 0, 0, PxUtils.dip2px(this, 10.0F)));
        recycleRecord.setLayoutManager(linearLayoutManager);
        //子列表
        videoToTextRecordAdapter = new VideoToTextRecordAdapter(this, videoToTextPresenter.getmList());
        recycleRecord.setAdapter(videoToTextRecordAdapter);
        recycleRecord.setItemAnimator(new DefaultItemAnimator());

        // Needs the adapter, so it must run after the adapter is created.
        initListener();
    }

    @Override
    public void initListener() {
        //重要!添加滚动监听
        recycleRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The two checks exclude each other through isFadeTips: without it the last row
                // must be lastVisibleItem + 1, and with it lastVisibleItem + 2. For example, with
                // 11 items and no fade tips, the last visible position 10 gives 10 + 1 == 11, so
                // the next page is fetched if hasMore is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动到列表末尾（含底部提示项）且还有更多时加载下一页
                    if (!videoToTextRecordAdapter.isFadeTips() && lastVisibleItem + 1 == videoToTextRecordAdapter.getItemCount() && videoToTextRecordAdapter.isHasMore()) {
                        videoToTextPresenter.getMoreVideoToTextRecord();
                    }
                    if (videoToTextRecordAdapter.isFadeTips() && lastVisibleItem + 2 == videoToTextRecordAdapter.getItemCount() && videoToTextRecordAdapter.isHasMore()) {
                        videoToTextPresenter.getMoreVideoToTextRecord();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //最后一个可见的item
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        videoToTextRecordAdapter.setOnclickListener(new VideoToTextRecordAdapter.OnclickListener() {
            @Override
            public void onClick(VideoToTextRecordEntity.RecordBean recordBean) {
                // Tapping a record asks the presenter for that record's task by id, with the flag
                // set to true.
                videoToTextPresenter.getVideoToTextTask(recordBean.getTask_id(), true);
            }
        });

        srRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is turned off later through hideFreshAnimation, once the presenter
                // finishes the reload.
                srRefresh.setRefreshing(true);
                videoToTextPresenter.getVideoToTextRecord();

            }
        });
    }

    @Override
    public void showBuyBtn() {

        // Swaps the single-button panel for the two-button panel that also offers buying time.
        rlOneBtn.setVisibility(View.GONE);
        rlTwoBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFreshAnimation() {
        if (srRefresh.isRefreshing()) {
            srRefresh.setRefreshing(false);
        }
    }

    @Override
    public void startPollingMsg() {
        // Posts what 10000 with a 1000 ms delay; MyHandler turns one message into one
        // pollingVideoToTextTask call, so every further poll needs another startPollingMsg call.
        myHandler.sendEmptyMessageDelayed(10000, 1000L);
    }


    @OnClick({R.id.rl_back, R.id.btn_use, R.id.btn_one_use, R.id.btn_buy_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_use:
                startVideoChoose(MediaConfig.VIDEO_TO_TEXT);
                break;
            case R.id.btn_one_use:
                // Zero covers both "not loaded yet" and "no time left", and both send the user to
                // the purchase screen.
                if (time == 0L) {
                    Intent buyTimeIntent = new Intent(VideoToTextActivity.this, VideoToTextTimeProductActivity.class);
                    startActivity(buyTimeIntent);//购买时长页面
                } else {
                    startVideoChoose(MediaConfig.VIDEO_TO_TEXT);
                }
                break;
            case R.id.btn_buy_time:
                Intent buyTimeIntent = new Intent(VideoToTextActivity.this, VideoToTextTimeProductActivity.class);
                startActivity(buyTimeIntent);//购买时长页面
                break;
            default:
                break;
        }
    }

    @Override
    public void updateRecord(boolean isHaveRecord) {

        // The adapter is only refreshed when there are records; the empty case just swaps the
        // panels.
        if (isHaveRecord) {
            linearNoRecord.setVisibility(View.GONE);
            linearRecord.setVisibility(View.VISIBLE);
            if (videoToTextRecordAdapter != null) {
                videoToTextRecordAdapter.notifyDataSetChanged();
            }

        } else {
            linearNoRecord.setVisibility(View.VISIBLE);
            linearRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateHasMore(boolean hasMore) {
        if (videoToTextRecordAdapter != null) {
            // The scroll listener reads this flag through isHasMore before it asks for another
            // page.
            videoToTextRecordAdapter.hasMore(hasMore);
        }
    }

    @Override
    public void startMediaToTextActivity(String url) {
        Intent videoIntent = new Intent(VideoToTextActivity.this, MediaToTextActivity.class);
        // The result is passed under the extra key "word".
        videoIntent.putExtra("word", url);
        startActivity(videoIntent);
    }

    @Override
    public void updateUserTimeInfo(long seconds) {

        // Stored so the single-button press can tell zero balance from a positive one.
        this.time = seconds;
        DecimalFormat format = new DecimalFormat("0.00");
        // Seconds are shown as minutes with two decimals; for example, 150 seconds gives 150 / 60f
        // = 2.5, shown as 2.50.
        String finalTime = format.format(seconds / 60f);
        tvRemainTime.setText("剩余时长：" + finalTime + "分钟");
    }

    @Override
    public void startVideoToTextTimeProductActivity() {
        Intent buyTimeIntent = new Intent(VideoToTextActivity.this, VideoToTextTimeProductActivity.class);
        startActivity(buyTimeIntent);//购买时长页面
    }


    @Override
    public void startLoginActivity() {
        //跳转到登录页面
        Intent loginIntent = new Intent(VideoToTextActivity.this, LoginActivity.class);

        startActivity(loginIntent);
    }


    @Override
    public void dismissDialogGetMaterial() {
        // Both this and setDialogGetMaterialContent do nothing before showDialogGetMaterial has
        // run once.
        if (videoHandleDialog != null) {
            videoHandleDialog.dismiss();
        }
    }

    @Override
    public void setDialogGetMaterialContent(String text) {
        if (videoHandleDialog != null) {
            videoHandleDialog.setContent(text);
        }
    }

    @Override
    public void showDialogGetMaterial(String text) {

        // Each call builds a fresh dialog and stores it, so later content and dismiss calls reach
        // the newest one.
        videoHandleDialog = new DialogGetMaterial.Builder(this);
        videoHandleDialog.setContent(text).create();
        videoHandleDialog.show();
    }

    @Override
    public void dismissDialogVideoToTextLoading() {
        if (videoToTextDialog != null) {
            videoToTextDialog.dismiss();
        }
        // Besides hiding the dialog, this stops polling on both sides: the presenter's task and
        // any poll message still queued, so no late poll fires after dismissal.
        videoToTextPresenter.cancelPollingTask();
        myHandler.removeMessages(10000);
    }

    @Override
    public void showDialogVideoToTextLoading() {

        if (videoToTextDialog == null) {
            // The cancel button dismisses through the same method, which also stops polling, and
            // then reloads the record list.
            videoToTextDialog = new VideoToTextDialog.Builder(this)
                    .setCancelButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialogVideoToTextLoading();
                            videoToTextPresenter.getVideoToTextRecord();
                        }
                    })
                    .setWaitButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .create();
        }

        // The showing check keeps repeated calls from showing the dialog again.
        if (!videoToTextDialog.isShowing()) {
            videoToTextDialog.show();
        }
    }


    /**
     * Static and holding only a weak reference, so a delayed poll message doesn't keep a finished
     * activity alive. Once the activity is gone or finishing, the message does nothing.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<VideoToTextActivity> mainActivityWeakReference;

        public MyHandler(VideoToTextActivity activity) {
            this.mainActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            VideoToTextActivity mainActivity = mainActivityWeakReference.get();
            // Polls only for what 10000 and only while the activity is alive, not finishing, and
            // injected; every other message just goes to super.
            if (msg.what == 10000 && mainActivity != null && !mainActivity.isFinishing() && mainActivity.videoToTextPresenter != null) {
                mainActivity.videoToTextPresenter.pollingVideoToTextTask();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 拉起视频选择
     */
    private void startVideoChoose(int requestCode) {
        //适配机型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and above both storage permissions are checked. If they are granted
            // the picker opens at once; otherwise a request is made, and a grant dismisses the pop
            // and opens the picker, while a denial shows the settings prompt. Below 6.0
            // permissions are granted at install, so the picker opens directly.
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                selectVideo(requestCode);
            } else {
                //检查权限权限
                showPop();
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                dismissPop();
                                selectVideo(requestCode);
                            }

                            @Override
                            public void onDenied() {
                                showTripDialog();
                            }

                        })
                        .request();
            }
        } else {
            //拉起选择框
            selectVideo(requestCode);
        }
    }

    private void showTripDialog() {
        // Both buttons call dismissPop; only the confirm button goes on to the system settings.
        tripDialog = new TripsDialog.Builder(this);
        tripDialog.setContent("该功能需要开启存储权限才能使用").setBtnCancelText("取消").setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPop();
                    }
                }).sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消失掉自定义dialog
                dismissPop();
                // Opens the system's app details screen, where the user can grant storage
                // permission by hand.
                PermissionUtils.launchAppDetailsSettings();
            }
        });
        tripDialog.show();
    }

    private void selectVideo(int requestCode) {
        // Opens a video-only gallery with single selection, no camera, no crop, and compression at
        // quality 90 into the "movie" cache directory. The result comes back to onActivityResult
        // under the given requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .selectionMode(1)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(false)// 图片列表点击 缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .isGif(false)
                .compressQuality(90)
                .compressSavePath(FileSDCardUtil.getDiskCacheDir(this, "movie")) // 自定义文件存储路径
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .minimumCompressSize(6000)
                .isEnablePreviewAudio(false)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty selection returns at once, so backing out of the picker starts nothing.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        // Only the first item is used, and only for the VIDEO_TO_TEXT request code, after its real
        // path is turned into a content Uri for the presenter.
        LocalMedia file = selectList.get(0);
        if (requestCode == MediaConfig.VIDEO_TO_TEXT) {
            Uri fileUri = FileUtils.getVideoContentUri(this, file.getRealPath());
            videoToTextPresenter.videoToText(fileUri);
        }
    }
}
