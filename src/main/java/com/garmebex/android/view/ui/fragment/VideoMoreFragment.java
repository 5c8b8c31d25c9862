/*
 * Shows the videos passed in through the fragment arguments as a two-column grid. The user ticks
 * items one by one or toggles them all with the bottom checkbox. The save button gathers the
 * ticked entries and hands them, with the referer, to the injected presenter for download. The
 * checkbox and the adapter report to each other, and isAllCheckBox decides whether unticking the
 * box clears every item. Saving checks storage permission on API 23 and above, then the network,
 * then that something is ticked; the presenter answers through the material-dialog methods and
 * getThisActivity.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseFragment;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.video.DaggerDownVideoMoreComponent;
import com.garmebex.android.di.video.DownVideoMoreModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.persenter.VideoMoreContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.adapter.VideoMoreRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoMoreFragment extends BaseFragment implements View.OnClickListener, VideoMoreContract.VideoMoreView {

    /**
     * Assigned by setupFragmentComponent through the Dagger component and null until then, so the
     * save handler depends on injection having run before the button is tapped.
     */
    @Inject
    VideoMoreContract.VideoMorePresenter videoMorePresenter;

    /**
     * Host activity cached in onAttach and returned by getThisActivity; it is null before the
     * fragment is attached.
     */
    private Activity activity;
    //标题
    private TextView tv_title;
    //底部全选
    private CheckBox cb_deselect_all;
    //保存手机
    private Button btn_save_phone;
    //RecyclerView
    private RecyclerView recyclerView;

    private VideoMoreRecycleViewAdapter videoRecycleViewAdapter;

    private View view;

    /**
     * Replaced in onCreateView by the "video" argument; the same list object goes to the adapter
     * and is indexed in onClick, so its order must line up with the adapter's selection flags.
     */
    private List<MaterialEntity> videoList = new ArrayList<>();

    /**
     * Sent with every download request; overwritten from the "referer" argument in onCreateView.
     */
    private String referer = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set with a serializable "video" list and a "referer" string; a null
        // bundle fails on the next line.
        Bundle bundle = getArguments();

        videoList = (List<MaterialEntity>) bundle.getSerializable("video");
        referer = bundle.getString("referer");
        view = inflater.inflate(R.layout.fragment_video_more, container, false);
        // initView must run before initListener, because the listener setup registers on the
        // adapter that initView creates.
        initView();
        initListener();
        return view;
    }

    private void initView() {
        tv_title = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recycler_picture);
        btn_save_phone = view.findViewById(R.id.btn_save_phone);
        cb_deselect_all = view.findViewById(R.id.cb_select_all);


        tv_title.setText("视频");
        //设置网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the per-item selection flags that onClick reads back through
        // getBooleanList.
        videoRecycleViewAdapter = new VideoMoreRecycleViewAdapter(videoList, getActivity());
        recyclerView.setAdapter(videoRecycleViewAdapter);
    }

    /**
     * 是否为全选
     */
    private boolean isAllCheckBox = true;

    private void initListener() {
        btn_save_phone.setOnClickListener(this);
        // Ticking the box selects every item. Unticking clears them only while isAllCheckBox is
        // true, which is its starting value, so a manual untick clears everything unless the
        // adapter callback below last set it to false.
        cb_deselect_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    videoRecycleViewAdapter.selectAll();
                } else {
                    if (isAllCheckBox) {
                        videoRecycleViewAdapter.unSelectAll();
                    }

                }
            }
        });
        //添加监听器 进行去全选的判断
        videoRecycleViewAdapter.setSelectAllListener(new VideoMoreRecycleViewAdapter.SelectAllListener() {
            @Override
            public void isSelectAll(boolean select, boolean b) {
                if (select) {
                    isAllCheckBox = true;
                    cb_deselect_all.setChecked(true);
                } else {
                    if (b) {
                        isAllCheckBox = true;
                    } else {
                        isAllCheckBox = false;
                    }
                    cb_deselect_all.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_phone: {
                //保存手机点击事件

                List<Boolean> mBooleanList = videoRecycleViewAdapter.getBooleanList();

                //这里 封装一个新的list
                final List<MaterialEntity> mMaterialEntity = new ArrayList<MaterialEntity>();

                // Copies each entry whose flag is true, by index into videoList, which assumes the
                // flag list is no longer than videoList. Example: flags [true, false, true]
                // collect entries 0 and 2.
                for (int i = 0; i < mBooleanList.size(); i++) {
                    if (mBooleanList.get(i)) {
                        MaterialEntity materialEntity = videoList.get(i);
                        mMaterialEntity.add(materialEntity);
                    }
                }

                //相册权限 6.0
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Opened before the request and closed in onGranted; on denial it stays until
                    // a button in the trip dialog calls dismissPop.
                    showPop();
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    dismissPop();

                                    if (NetworkUtils.isConnected()) {
                                        if (mMaterialEntity.size() == 0) {
                                            MToast.showImageErrorToast(getActivity(), "没有选择视频");
                                        } else {
                                            videoMorePresenter.downLoadVideoAudioMore(mMaterialEntity, referer);
                                        }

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
                        if (mMaterialEntity.size() == 0) {
                            MToast.showImageErrorToast(getActivity(), "没有选择视频");
                        } else {
                            videoMorePresenter.downLoadVideoAudioMore(mMaterialEntity, referer);
                        }
                    } else {
                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                    }
                }
                // Logged on every tap, before any permission result arrives and whether or not a
                // download starts.
                MobclickAgent.onEvent(getActivity(), "save_into_the_album");
            }
            break;
            default:
                break;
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

    /**
     * Set only by showDialogGetMaterial, so the update and dismiss callbacks below do nothing
     * until a dialog has been shown.
     */
    private DialogGetMaterial.Builder dialogGetMaterial;

    /**
     * Builds the Dagger component with a module that holds this fragment as the view, then injects
     * the fragment, which assigns videoMorePresenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDownVideoMoreComponent
                .builder()
                .appComponent(appComponent)
                .downVideoMoreModule(new DownVideoMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDialogGetMaterial(String content) {
        // Config.SHOW_CLIP_DIALOG is a static flag shared across screens; it stays false from here
        // until dismissDialogGetMaterial sets it back. A second call replaces the builder
        // reference, leaving only the newest dialog reachable.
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
        // Caches the host right after attachment so getThisActivity has a value from then on.
        activity = getActivity();
    }
}
