/*
 * Shows one video from the fragment arguments with its cover, plus a three-column quality picker
 * when the first video lists qualities. The save button sends the video list, audio list, quality
 * list, referer and chosen quality index to the injected presenter for download. onCreateView
 * picks one of three layouts, and initView repeats the same tests so it looks up only views that
 * layout contains. mPosition links the picker to the save action. Saving checks storage permission
 * on API 23 and above, then the network; the presenter answers through the material-dialog methods
 * and getThisActivity.
 */
package com.garmebex.android.view.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseFragment;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerDownVideoOneComponent;
import com.garmebex.android.di.video.DownVideoOneModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.persenter.VideoOneContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.adapter.VideoQualityRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.ProgressDialog;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoOneFragment extends BaseFragment implements  View.OnClickListener, VideoOneContract.VideoOneView {

    /**
     * Assigned by setupFragmentComponent through the Dagger component; read only by the save
     * button handler.
     */
    @Inject
    VideoOneContract.VideoOnePresenter videoPresenter;

    //上个界面传过来的数据
    private List<MaterialEntity> videoList;
    /**
     * Stays this empty list unless the first video has a non-empty quality list, in which case it
     * becomes that list; initView relies on this to tell the two video layouts apart.
     */
    private List<MaterialEntity.Quality> qList = new ArrayList<>();
    private List<MaterialEntity> audioList;
    /**
     * Index of the chosen quality, set by picker taps. It stays 0 when nothing is tapped or the
     * layout has no picker, and it is passed unchanged to downLoadVideo.
     */
    private int mPosition = 0;
    //连接的地址
    private String referer = "";
    private VideoQualityRecycleViewAdapter videoQualityRecycleViewAdapter;

    private View view;
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arg = getArguments();
        // Arguments must be present; "video" and "audio" are read as serializable lists and either
        // is null if its key is missing. audioList is passed on unchanged.
        videoList = (List<MaterialEntity>) arg.getSerializable("video");
        audioList = (List<MaterialEntity>) arg.getSerializable("audio");
        referer = arg.getString("referer");

        // Three cases. If the first entry has qualities, the picker layout is used; videos without
        // them get the no-quality layout; a null or empty list gets the no-material layout. Only
        // the first video decides the choice.
        if (videoList != null && videoList.size() != 0) {
            if (videoList.get(0).getQuality() != null && videoList.get(0).getQuality().size() > 0) {
                qList = videoList.get(0).getQuality();
                view = inflater.inflate(R.layout.fragment_video_one, container, false);
            } else {
                //创建无quality的界面
                view = inflater.inflate(R.layout.fragment_video_one_no_quality, container, false);
            }
            //初始化界面
            initView();
        } else {
            //没有视频的界面
            view = inflater.inflate(R.layout.fragment_no_material, container, false);
            // Both branches call initView, which must see the same videoList and qList state that
            // chose the inflated layout, because it looks up ids that exist only in that layout.
            initView();

        }
        return view;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDownVideoOneComponent
                .builder()
                .appComponent(appComponent)
                .downVideoOneModule(new DownVideoOneModule(this))
                .build()
                .inject(this);
    }

    //标题
    private TextView tv_title;
    //封面
    private ImageView iv_cover;
    //没有画质的封面
    private ImageView iv_no_quality_cover;
    //画质的rcycleview
    private RecyclerView recycle_quality;
    //保存相册的按钮
    private Button btn_save_phone;

    private TextView tv_describe;

    private void initView() {
        tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText("视频");

        // Mirrors the choice in onCreateView: qList is non-empty exactly when the picker layout
        // was inflated.
        if (videoList != null && videoList.size() != 0) {

            if (qList != null && qList.size() != 0) {
                //有画质的 封面

                iv_cover = view.findViewById(R.id.iv_cover);

                // Covers are clipped to rounded corners with a 20-pixel radius and loaded from the
                // first video's cover.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

                Glide.with(getActivity()).load(videoList.get(0).getCover())
                        .apply(options)
                        .into(iv_cover);

                initRecycleView();
            } else {
                //没有画质的视频封面
                iv_no_quality_cover = view.findViewById(R.id.iv_no_quality_cover);

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // Only the no-quality cover has an error image, shown when the cover fails to
                // load.
                options.error(R.mipmap.scb_video_default_bg);
                Glide.with(getActivity()).load(videoList.get(0).getCover())
                        .apply(options)
                        .into(iv_no_quality_cover);
            }


            //保存相册的按钮
            btn_save_phone = view.findViewById(R.id.btn_save_phone);

            // The save button exists only in the two video layouts, so the no-material screen has
            // no save action.
            btn_save_phone.setOnClickListener(this);
        } else {

            tv_describe = view.findViewById(R.id.tv_describe);

            tv_describe.setText("这个链接里没有视频");
        }

    }

    private void initRecycleView() {

        recycle_quality = view.findViewById(R.id.recycle_quality);

        //设置网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recycle_quality.setLayoutManager(layoutManager);
        videoQualityRecycleViewAdapter = new VideoQualityRecycleViewAdapter(qList, getActivity());
        recycle_quality.setAdapter(videoQualityRecycleViewAdapter);

        videoQualityRecycleViewAdapter.setOnItemClickLitener(new VideoQualityRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPosition = position;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // No selection check here: the presenter receives the full lists and mPosition. On API
            // 23 and above without both storage permissions, the download waits for onGranted;
            // otherwise it starts at once if the network is up.
            case R.id.btn_save_phone: {
                //相册权限 6.0
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Closed in onGranted; on denial it stays open until a trip dialog button
                    // calls dismissPop.
                    showPop();
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    dismissPop();
                                    if (NetworkUtils.isConnected()) {
                                        videoPresenter.downLoadVideo(videoList, audioList, qList, referer, mPosition);
                                    } else {
                                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    showTripDialog();
                                }
                            })
                            .request();
                } else {
                    if (NetworkUtils.isConnected()) {
                        videoPresenter.downLoadVideo(videoList, audioList, qList, referer, mPosition);
                    } else {
                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                    }
                }
                // Logged on every tap, before any permission result arrives.
                MobclickAgent.onEvent(getActivity(), "save_into_the_album");
                break;
            }
        }
    }

    TripsDialog.Builder tripDialog = null;

    /**
     * Shown after storage permission is refused; both buttons call dismissPop, and the confirm
     * button then opens this app's system settings page.
     */
    private void showTripDialog() {
        tripDialog = new TripsDialog.Builder(getActivity());
        tripDialog.setContent("该功能需要开启存储权限才能使用")
                .setBtnCancelText("取消")
                .setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPop();
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissPop();
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });
        tripDialog.show();
    }

    ProgressDialog.Builder progressDialog = null;

    /**
     * Set only by showDialogGetMaterial, so the update and dismiss callbacks below do nothing
     * until a dialog has been shown.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    public void showDialogGetMaterial(String content) {
        // Config.SHOW_CLIP_DIALOG is a static flag shared with other screens; it stays false until
        // dismissDialogGetMaterial restores it. A second call replaces the builder reference,
        // leaving only the newest dialog reachable.
        Config.SHOW_CLIP_DIALOG = false;
        dialogGetMaterial = new DialogGetMaterial.Builder(getActivity())
                .setContent(content);
        dialogGetMaterial.show();
    }

    @Override
    public void setDialogGetMaterialContent(String content) {
        if (dialogGetMaterial != null) {
            dialogGetMaterial.setContent(content);
        }
    }

    @Override
    public void dismissDialogGetMaterial() {
        Config.SHOW_CLIP_DIALOG = true;
        if (dialogGetMaterial != null) {
            dialogGetMaterial.dismiss();
        }
    }

    @Override
    public Activity getThisActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host right after attachment so getThisActivity has a value; before this it
        // returns null.
        activity = getActivity();
    }
}
