/*
 * Shows the pictures passed in its arguments in a two-column grid with four tabs: all pictures,
 * plus three category lists built from each picture's title. While a tab is shown, its selection
 * state lives in the adapter's boolean list. On a tab change that state is copied back into the
 * tab's entities before the adapter gets the new list, so each tab keeps its own choices. The save
 * button checks storage permission, network, the selection and storage, then hands the current
 * tab's selected entities to the injected presenter. The presenter reports progress back through
 * the dialog methods of the view contract.
 */
package com.garmebex.android.view.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseFragment;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.picture.DaggerDownClassifyPictureComponent;
import com.garmebex.android.di.picture.DownClassifyPictureModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.persenter.PictureClassifyContract;
import com.garmebex.android.util.FileSDCardUtil;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.adapter.PictureClassifyRecycleViewAdapter;
import com.garmebex.android.view.ui.dialog.DialogDownLoad;
import com.garmebex.android.view.ui.dialog.TripsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PictureClassifyFragment extends BaseFragment implements PictureClassifyContract.PictureClassifyView {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.btn_save_phone)
    Button btnSavePhone;

    /**
     * Filled by the Dagger component built in setupFragmentComponent, and null until that
     * injection has run.
     */
    @Inject
    PictureClassifyContract.PictureClassifyPresenter pictureClassifyPresenter;
    @BindView(R.id.rl_picture)
    RelativeLayout rlPicture;
    @BindView(R.id.iv_no_material)
    ImageView ivNoMaterial;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_no_material)
    RelativeLayout rlNoMaterial;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    private View view;
    private Unbinder unbinder;
    /**
     * Tells the select-all listener whether an unchecked box should clear every item. It is set
     * false when the adapter reports isSingle and isDown both false, so the setChecked(false) that
     * follows leaves the items still selected alone.
     */
    private boolean isAllCheckBox = true;

    /**
     * Tab 0 shows these same objects, which handlePicture marks as selected.
     */
    private List<MaterialEntity> pictureList = new ArrayList<>();
    /**
     * Tabs 1 to 3 hold copies rather than the tab-0 objects, so selecting in one tab leaves the
     * other tabs unchanged.
     */
    private List<MaterialEntity> homeList = new ArrayList<>();
    private List<MaterialEntity> skuList = new ArrayList<>();
    private List<MaterialEntity> desList = new ArrayList<>();

    private PictureClassifyRecycleViewAdapter pictureRecycleViewAdapter;
    private DialogDownLoad.Builder dialogGetPictureMaterial;//获取分类图片对话框
    /**
     * The tab whose list the adapter currently shows. updateList and getDownPictureList use it to
     * pick the list they index into.
     */
    private int currentPosition = 0;//默认点击0
    TripsDialog.Builder tripDialog=null;
    private String referer="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_classify_picture, container, false);
        //获取传递的图片
        Bundle bundle = getArguments();
        // Requires arguments holding an "image" list. A missing Bundle fails here, and a missing
        // key leaves null, which fails at the size check in handlePicture.
        pictureList = (List<MaterialEntity>) bundle.getSerializable("image");
        referer =(String)bundle.getSerializable("referer");
        // Binding must come before initView and initListener, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();

        return view;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

        // Builds the component with a module wrapping this fragment as the view, then injects
        // pictureClassifyPresenter.
        DaggerDownClassifyPictureComponent.builder()
                .appComponent(appComponent)
                .downClassifyPictureModule(new DownClassifyPictureModule(this))
                .build()
                .inject(this);

    }

    private void initView() {
        // Runs before the adapter is made, so every entity is already marked selected and the
        // category lists are filled.
        handlePicture();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);//两列
        recyclerPicture.setLayoutManager(gridLayoutManager);
        // The adapter starts on pictureList, which matches the initial currentPosition of 0.
        pictureRecycleViewAdapter = new PictureClassifyRecycleViewAdapter(pictureList, getActivity());
        recyclerPicture.setAdapter(pictureRecycleViewAdapter);
        //多图选择初始化
        morePictureInitListener();


    }

    private void morePictureInitListener() {
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//全选
                    //更新数据源
                    pictureRecycleViewAdapter.selectAll();
                } else {//全不选
                    // Skipped when the adapter itself unchecked the box after a partial
                    // deselection, so the remaining choices survive.
                    if (isAllCheckBox) {//需要取消全选按钮
                        pictureRecycleViewAdapter.unSelectAll();
                    }
                }
            }
        });
        //全选按钮联动初始化
        pictureRecycleViewAdapter.setSelectAllListener(new PictureClassifyRecycleViewAdapter.SelectAllListener() {
            @Override
            public void isSelectAll(boolean isSingle, boolean isDown) {
                // If the box was unchecked, checking it here fires onCheckedChanged, which calls
                // selectAll on the adapter again.
                if (isSingle) {//都选中
                    isAllCheckBox = true;
                    cbSelectAll.setChecked(true);
                } else {//不都选中
                    // With isDown true, isAllCheckBox stays true, so if the box was checked, the
                    // setChecked(false) below clears every item through unSelectAll.
                    if (isDown) {
                        isAllCheckBox = true;
                    } else {
                        isAllCheckBox = false;
                    }
                    cbSelectAll.setChecked(false);

                }

            }
        });
    }

    private void initListener() {
        //tabLayout初始化
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every selection first shows the grid; the cases below switch to the empty view
                // when the new list has nothing in it.
                rlPicture.setVisibility(View.VISIBLE);
                rlNoMaterial.setVisibility(View.GONE);

                int position = tab.getPosition();
                // Nothing to swap when the tab already shown is selected, for example position 0
                // at start, since currentPosition begins at 0.
                if (position == currentPosition) {
                    return;
                }
                //先更新数据源
                updateList();
                // updateList has already saved the old tab's flags; each case now hands the
                // adapter the list for the new position.
                switch (position) {
                    case 0:
                        pictureRecycleViewAdapter.updateData(pictureList);
                        //如果列表为空，显示为空的界面
                        if (pictureList.size() == 0) {
                            rlNoMaterial.setVisibility(View.VISIBLE);
                            tvDescribe.setText("这个链接里没有图片");
                            rlPicture.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        pictureRecycleViewAdapter.updateData(homeList);
                        //如果列表为空，显示为空的界面
                        if (homeList.size() == 0) {
                            rlNoMaterial.setVisibility(View.VISIBLE);
                            tvDescribe.setText("这个链接里没有主图");
                            rlPicture.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        pictureRecycleViewAdapter.updateData(skuList);
                        //如果列表为空，显示为空的界面
                        if (skuList.size() == 0) {
                            rlNoMaterial.setVisibility(View.VISIBLE);
                            tvDescribe.setText("这个链接里没有尺寸图");
                            rlPicture.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        pictureRecycleViewAdapter.updateData(desList);
                        //如果列表为空，显示为空的界面
                        if (desList.size() == 0) {
                            rlNoMaterial.setVisibility(View.VISIBLE);
                            tvDescribe.setText("这个链接里没有详情图");
                            rlPicture.setVisibility(View.GONE);
                        }
                        break;
                }
                // Recorded last, so the next updateList and getDownPictureList read the new tab's
                // list.
                currentPosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are added only after the listener is registered, in the order that matches switch
        // positions 0 to 3.
        initTabLayout();
    }

    /**
     * Copies the adapter's flags index by index into the entities of the tab at currentPosition.
     * It relies on the flag list being as long as that tab's list; for example, a homeList of 3
     * needs 3 flags. An empty flag list leaves the entities untouched.
     */
    private void updateList() {
        //越界判断
        List<Boolean> booleanList = pictureRecycleViewAdapter.getBooleanList();
        if (booleanList.size() == 0) {
            return;
        }
        //根据当前的页面更新
        switch (currentPosition) {
            case 0:
                for (int i = 0; i < booleanList.size(); i++) {
                    pictureList.get(i).setSelect(booleanList.get(i));
                }
                break;
            case 1:
                for (int i = 0; i < booleanList.size(); i++) {
                    homeList.get(i).setSelect(booleanList.get(i));
                }
                break;
            case 2:
                for (int i = 0; i < booleanList.size(); i++) {
                    skuList.get(i).setSelect(booleanList.get(i));
                }
                break;
            case 3:
                for (int i = 0; i < booleanList.size(); i++) {
                    desList.get(i).setSelect(booleanList.get(i));
                }
                break;
        }


    }

    /**
     * Marks every picture selected and sorts a copy of each into a category by its title. For
     * example, titles "主图", "颜色分类图", "细节" and a blank one give 4 entries in tab 0 and 1 in each of
     * tabs 1 to 3; the blank one appears only in tab 0.
     */
    private void handlePicture() {

        //判断是否有图片
        if (pictureList.size() == 0) {
            rlNoMaterial.setVisibility(View.VISIBLE);
            rlPicture.setVisibility(View.GONE);
            return;
        }
        //初始化默认选中
        for (int i = 0; i < pictureList.size(); i++) {
            MaterialEntity materialEntity = pictureList.get(i);
            materialEntity.setSelect(true);
            // A fresh entity carrying only select, src, title and type, so selection in the
            // category tabs stays apart from tab 0.
            MaterialEntity materialClone= new MaterialEntity();
            materialClone.setSelect(true);
            materialClone.setSrc(materialEntity.getSrc());
            materialClone.setTitle(materialEntity.getTitle());
            materialClone.setType(materialEntity.getType());

            String title = materialEntity.getTitle();
            // Blank or null titles (StringUtils.isTrimEmpty) skip categorising but stay in tab 0.
            if (StringUtils.isTrimEmpty(title)) {
                continue;
            } else if (title.contains("主图")) {
                homeList.add(materialClone);
            } else if (title.contains("颜色分类图")) {
                skuList.add(materialClone);
            } else {
                desList.add(materialClone);
            }
        }
    }

    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("主图"));
        tabLayout.addTab(tabLayout.newTab().setText("sku"));
        tabLayout.addTab(tabLayout.newTab().setText("详情图"));

    }


    /**
     * Both branches run the same checks: network, then a non-empty selection from the current tab,
     * then storage, and only then downLoadMore. Each failure shows a toast and stops. The first
     * branch runs the checks only after the runtime storage permission request succeeds, on API 23
     * and up.
     */
    @OnClick(R.id.btn_save_phone)
    public void onViewClicked() {
        //先判断权限
        if (Build.VERSION.SDK_INT >= 23
                && !PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                // The pop shown while the system request is open is dismissed on grant, or by
                // either button of the dialog shown on denial.
                showPop();
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                dismissPop();
                                if (NetworkUtils.isConnected()){
                                    List<MaterialEntity> selectList = getDownPictureList();
                                    if (selectList.size()==0){
                                        MToast.showImageErrorToast(getActivity(), "没有选择图片");
                                        return;
                                    }
                                    if (FileSDCardUtil.isSDCardEnable()) {

                                        // Only the current tab's selected entities reach the
                                        // presenter; selections made in other tabs are not
                                        // included.
                                        pictureClassifyPresenter.downLoadMore(selectList);
                                    } else {
                                        MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                                    }
                                }else{
                                    MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                                }
                            }

                            @Override
                            public void onDenied() {
                                showTripDialog();
                            }
                        })
                        .request();
        }else {
                //有权限
                if (NetworkUtils.isConnected()){
                    List<MaterialEntity> selectList = getDownPictureList();
                    if (selectList.size()==0){
                        MToast.showImageErrorToast(getActivity(), "没有选择图片");
                        return;
                    }
                    if (FileSDCardUtil.isSDCardEnable()) {

                        pictureClassifyPresenter.downLoadMore(selectList);
                    } else {
                        MToast.showImageErrorToast(getActivity(), "手机存储不可用");
                    }
                }else{
                    MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                }
        }

    }

    /**
     * Collects, in grid order, the entities of the current tab whose adapter flag is true; the
     * flag at index i maps to index i of that tab's list. For example, flags [true, false, true]
     * on tab 2 give skuList items 0 and 2.
     */
    private List<MaterialEntity> getDownPictureList() {
        List<MaterialEntity> list = new ArrayList<>();
        List<Boolean> booleanList = pictureRecycleViewAdapter.getBooleanList();
        //根据当前tab决定从哪个List里取
        for (int i = 0; i < booleanList.size(); i++) {
            if (booleanList.get(i)){//图标选中，封装数据
                switch (currentPosition) {
                    case 0:
                        list.add(pictureList.get(i));
                        break;
                    case 1:
                        list.add(homeList.get(i));
                        break;
                    case 2:
                        list.add(skuList.get(i));
                        break;
                    case 3:
                        list.add(desList.get(i));
                        break;
                }
            }
        }
        return list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 获取分类图片列表对话框
     */
    @Override
    public void showDialogGetPictureMaterial(String msg) {
        // The builder is made once, and msg only sets its content at that point; later content
        // changes go through setDialogContent.
        if (dialogGetPictureMaterial == null) {
            dialogGetPictureMaterial = new DialogDownLoad
                    .Builder(getActivity())
                    .setContent(msg);
        }
        dialogGetPictureMaterial.show();
    }

    @Override
    public void setDialogContent(String msg) {
        // Does nothing until showDialogGetPictureMaterial has created the builder.
        if (dialogGetPictureMaterial != null) {
            dialogGetPictureMaterial.setContent(msg);
        }
    }

    @Override
    public void dismissDialogGetPictureMaterial() {
        if (dialogGetPictureMaterial != null) {
            // The builder is kept, so the next show reuses it.
            dialogGetPictureMaterial.dismiss();
        }
    }

    /**
     *  权限设置dialog
     */
    private void showTripDialog() {
        // A new builder is made each time permission is denied. Both buttons close the pop, and
        // the sure button also opens this app's system settings page, where the permission can be
        // granted.
        tripDialog=new TripsDialog.Builder(getActivity());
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
                        PermissionUtils.launchAppDetailsSettings();
                    }
                });
        tripDialog.show();
    }


}
