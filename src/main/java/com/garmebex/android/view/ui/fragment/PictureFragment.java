/*
 * Shows the image materials passed in the fragment arguments and saves them to the device through
 * an injected presenter. onCreateView reads the list and inflates one of three layouts by its
 * size: none, exactly one, or two and more. initView then binds the widgets of that layout, so
 * both methods must branch on the same size tests. With several images, a two-column grid adapter
 * holds each item's selection, and a select-all checkbox and the adapter's SelectAllListener keep
 * each other in step through isAllCheckBox. A save click checks storage permission on Android 6.0
 * and later, then network and storage state, before calling downLoadOne or downLoadMore. The
 * presenter drives the progress dialog through the last three methods.
 */
package com.garmebex.android.view.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.picture.DaggerDownPictureComponent;
import com.garmebex.android.di.picture.DownPictureModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.persenter.PictureContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.adapter.PictureRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.DialogDownLoad;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @功能描述：图片
 */
public class PictureFragment extends BaseFragment implements PictureContract.PictureView, View.OnClickListener {


    private View view;
    private TextView tv_title;
    private TextView tv_describe;
    private ImageView iv_one_picture;
    private RecyclerView recyclerView;
    private CheckBox cb_deselect_all;
    private Button btn_save_phone;
    private PictureRecycleViewAdapter pictureRecycleViewAdapter;

    private List<Integer> list = new ArrayList<>();

    /**
     * Images from the "image" argument. Null or empty selects the no-material layout, size 1 the
     * single-image layout, and any larger size the grid.
     */
    private List<MaterialEntity> pictureList = new ArrayList<>();
    private String referer = "";

    /**
     * Decides whether unchecking the select-all box clears every item in the adapter. The adapter
     * listener sets it to false for a partial selection, so that its own uncheck of the box leaves
     * the remaining selections alone. It is true when all items or no items are selected.
     */
    private boolean isAllCheckBox = true;
    TripsDialog.Builder tripDialog = null;
    /**
     * Assigned by the injector that setupFragmentComponent builds; onClick calls downLoadOne or
     * downLoadMore on it.
     */
    @Inject
    PictureContract.PicturePresenter picturePresenter;
    /**
     * Progress dialog shared by the presenter callbacks. It is created on the first show and then
     * reused, so later text changes go through setDialogContent.
     */
    private DialogDownLoad.Builder dialogGetPictureMaterial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // getArguments is used without a null check, so the fragment has to be created with a
        // Bundle holding "image" (a serializable List of MaterialEntity) and "referer".
        Bundle bundle = getArguments();
        pictureList = (List<MaterialEntity>) bundle.getSerializable("image");
        referer = (String) bundle.getSerializable("referer");


        // Layout choice, for example: 0 images gives the no-material layout, 1 the single-image
        // layout, and 3 the grid layout. initView repeats these tests to find the widgets in
        // whichever layout was inflated.
        if (pictureList == null || pictureList.size() == 0) {

            view = inflater.inflate(R.layout.fragment_no_material, container, false);

        } else if (pictureList.size() > 1) {
            //2张以及2张以上
            view = inflater.inflate(R.layout.fragment_picture, container, false);
        } else {
            //1张
            view = inflater.inflate(R.layout.fragment_picture_one, container, false);

        }

        // Must come after view is assigned, since initView looks up every widget in it.
        initView();

        return view;
    }

    private void initView() {
        // Runs for all three layouts, so each of them has to contain R.id.tv_title.
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("图片");
        if (pictureList == null || pictureList.size() == 0) {

            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            tv_describe.setText("这个链接里没有图片");


        } else if (pictureList.size() > 1) {

            //2张以及2张以上
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_picture);
            cb_deselect_all = (CheckBox) view.findViewById(R.id.cb_select_all);
            // Two columns, so 5 images fill three rows and the last row has one cell.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The adapter receives the same list. onClick relies on position i in the adapter's
            // boolean list matching index i of pictureList.
            pictureRecycleViewAdapter = new PictureRecycleViewAdapter(pictureList, getActivity());
            recyclerView.setAdapter(pictureRecycleViewAdapter);
            btn_save_phone = (Button) view.findViewById(R.id.btn_save_phone);

            // Runs after the adapter exists, because it registers a listener on the adapter.
            morePictureInitListener();
        } else {

            //1张图片
            iv_one_picture = (ImageView) view.findViewById(R.id.iv_one_picture);
            btn_save_phone = (Button) view.findViewById(R.id.btn_save_phone);

            // Rounded corners of radius 20 pixels plus fit-center scaling for the single preview.
            RequestOptions optionss = RequestOptions.bitmapTransform(new RoundedCorners(20)).fitCenter();
            // Only the first item's source address is loaded, since this branch handles exactly
            // one image.
            Glide.with(getActivity()).load(pictureList.get(0).getSrc()).apply(optionss).into(iv_one_picture);


            oneInitListener();

        }

    }

    private void oneInitListener() {
        btn_save_phone.setOnClickListener(this);
    }

    private void morePictureInitListener() {
        btn_save_phone.setOnClickListener(this);
        // Checking selects every item. Unchecking clears them all only while isAllCheckBox is
        // true, which lets the adapter listener uncheck the box after one item is deselected
        // without wiping the others.
        cb_deselect_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    pictureRecycleViewAdapter.selectAll();

                } else {

                    //开始全部取消，如果需要下次全部选中，那么默认为true，反之isAllCheckBox为false
                    if (isAllCheckBox == true) {

                        pictureRecycleViewAdapter.unSelectAll();
                    }

                }
            }

        });
        // The adapter reports whether all items and whether no items are selected. The flag is
        // updated before setChecked, because setChecked fires the checkbox listener above, which
        // reads that flag.
        pictureRecycleViewAdapter.setSelectAllListener(new PictureRecycleViewAdapter.SelectAllListener() {
            @Override
            public void isSelectAll(boolean isAllSelect, boolean isAllSelectNo) {

                if (isAllSelect) {

                    //全部选中
                    isAllCheckBox = true;
                    cb_deselect_all.setChecked(true);
                } else {

                    //没有全部选中
                    if (isAllSelectNo) {

                        //下次手动全部勾选
                        isAllCheckBox = true;
                    } else {

                        //手动选中也取消
                        isAllCheckBox = false;
                    }

                    // For a partial selection, such as 3 of 4 checked, the flag is false here. The
                    // resulting onCheckedChanged(false) therefore leaves those 3 selections
                    // intact.
                    cb_deselect_all.setChecked(false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both image layouts use this button id, so single and grid modes share this handler.
        if (v.getId() == R.id.btn_save_phone) {

            // Runtime permission checks apply from Android 6.0 (API 23). Older versions go
            // straight to the network and storage checks in the last branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // If both storage permissions are already held, the else branch runs the same
                // download steps without prompting.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    showPop();
                    // The callback runs after the user answers. On denial it opens a dialog that
                    // offers the app's settings page.
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {

                                    dismissPop();

                                    // Checks run in this order: network, then (grid only) a
                                    // non-empty selection, then storage. Each failure shows an
                                    // error toast and starts no download.
                                    if (NetworkUtils.isConnected()) {

                                        if (pictureList.size() > 1) {

                                            // Collects the checked items. For example, flags
                                            // [true, false, true] pick pictureList items 0 and 2.
                                            List<Boolean> selectBooleanList = pictureRecycleViewAdapter.getBooleanList();

                                            List<MaterialEntity> selectPictureList = new ArrayList<>();

                                            for (int i = 0; i < selectBooleanList.size(); i++) {

                                                if (selectBooleanList.get(i)) {
                                                    selectPictureList.add(pictureList.get(i));
                                                }
                                            }

                                            if (selectPictureList.size() == 0) {

                                                MToast.showImageErrorToast(getActivity(), "没有选择图片");
                                            } else {

                                                if (FileSDCardUtil.isSDCardEnable()) {

                                                    //下载图片
                                                    picturePresenter.downLoadMore(selectPictureList);


                                                }
                                                else {

                                                    MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                                                }
                                            }
                                        }
                                        else {

                                            if (FileSDCardUtil.isSDCardEnable()) {

                                                //下载图片
                                                picturePresenter.downLoadOne(pictureList.get(0).getSrc());

                                            }
                                            else {

                                                MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                                            }

                                        }
                                    }
                                    else {

                                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                                    }
                                }

                                @Override
                                public void onDenied() {

                                    showTripDialog();
                                }
                            }).request();
                }
                else {


                    if (NetworkUtils.isConnected()) {

                        if (pictureList.size() > 1) {

                            List<Boolean> selectBooleanList = pictureRecycleViewAdapter.getBooleanList();

                            List<MaterialEntity> selectPictureList = new ArrayList<>();

                            for (int i = 0; i < selectBooleanList.size(); i++) {

                                if (selectBooleanList.get(i)) {
                                    selectPictureList.add(pictureList.get(i));
                                }
                            }

                            if (selectPictureList.size() == 0) {

                                MToast.showImageErrorToast(getActivity(), "没有选择图片");
                            }
                            else {

                                if (FileSDCardUtil.isSDCardEnable()) {

                                    //下载图片
                                    picturePresenter.downLoadMore(selectPictureList);


                                }
                                else {

                                    MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                                }
                            }
                        }
                        else {

                            if (FileSDCardUtil.isSDCardEnable()) {

                                //下载图片
                                picturePresenter.downLoadOne(pictureList.get(0).getSrc());

                            }
                            else {

                                MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                            }

                        }
                    }
                    else {

                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                    }
                }
            }

            else {


                if (NetworkUtils.isConnected()) {

                    if (pictureList.size() > 1) {

                        List<Boolean> selectBooleanList = pictureRecycleViewAdapter.getBooleanList();

                        List<MaterialEntity> selectPictureList = new ArrayList<>();

                        for (int i = 0; i < selectBooleanList.size(); i++) {

                            if (selectBooleanList.get(i)) {
                                selectPictureList.add(pictureList.get(i));
                            }
                        }

                        if (selectPictureList.size() == 0) {

                            MToast.showImageErrorToast(getActivity(), "没有选择图片");
                        }
                        else {

                            if (FileSDCardUtil.isSDCardEnable()) {

                                //下载图片
                                picturePresenter.downLoadMore(selectPictureList);


                            }
                            else {

                                MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                            }
                        }
                    }
                    else {

                        if (FileSDCardUtil.isSDCardEnable()) {

                            //下载图片
                            picturePresenter.downLoadOne(pictureList.get(0).getSrc());

                        }
                        else {

                            MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                        }

                    }
                }
                else {

                    MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                }
            }


            // The analytics event is recorded on every save click, whatever the checks decide and
            // before any asynchronous permission answer arrives.
            MobclickAgent.onEvent(getActivity(), "save_into_the_album");
        }

    }


    /**
     * 显示dialog
     */
    private void showTripDialog() {

        // Builds a new dialog on each denial and replaces any earlier builder held in tripDialog.
        tripDialog = new TripsDialog.Builder(getActivity());
        tripDialog.setContent("该功能需要开启存储权限才能使用")
                .setBtnCancelText("取消")
                .setBtnSureText("去设置")
                .cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPop();
                    }
                })
                .sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPop();
                        // Opens the system details page for this app, where the user can grant
                        // storage permission by hand.
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });

        tripDialog.show();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component from the app component and a module given this fragment,
        // then fills picturePresenter.
        DaggerDownPictureComponent
                .builder()
                .appComponent(appComponent)
                .downPictureModule(new DownPictureModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showDialogGetPictureMaterial(String msg) {
        // The msg passed on later calls is not applied here, because the dialog is only built
        // once. After that, only setDialogContent changes its text.
        if (dialogGetPictureMaterial == null) {
            dialogGetPictureMaterial = new DialogDownLoad.Builder(getActivity())
                    .setContent(msg);
        }
        dialogGetPictureMaterial.show();
    }


    @Override
    public void setDialogContent(String msg) {
        // Does nothing until the dialog has been shown once.
        if (dialogGetPictureMaterial != null) {
            dialogGetPictureMaterial.setContent(msg);
        }
    }

    @Override
    public void dismissDialogGetPictureMaterial() {
        // Does nothing until the dialog has been shown once.
        if (dialogGetPictureMaterial != null) {
            dialogGetPictureMaterial.dismiss();
        }
    }
}
