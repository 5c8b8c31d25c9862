/*
 * Shows one image whose file path arrives in the launching intent, reads its original format
 * without decoding pixels, and lets the user pick a target format among JPG, PNG, BMP and WEBP.
 * Each pick is stored in changeType and shown in the new-type label and the button styles. Tapping
 * the next button passes the path to the matching convert method of the injected presenter.
 * startPreviewActivity, part of the view contract, opens the preview screen for a result path.
 * setupActivityComponent builds the Dagger component that fills the presenter, and ButterKnife
 * binds views in onCreate and releases them in onDestroy.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.MediaConfig;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.picture.ChangeImageTypeModule;
import com.garmebex.android.di.picture.DaggerChangeImageTypeComponent;
import com.garmebex.android.persenter.ChangeImageTypeContract;
import com.garmebex.android.util.MToast;

import javax.inject.Inject;

/**
 * 转换格式页面
 */
public class ChangeImageTypeActivity extends BaseActivity implements ChangeImageTypeContract.ChangeImageTypeView {

    /**
     * Filled through setupActivityComponent and used only when the next button is tapped, to run
     * the chosen conversion.
     */
    @Inject
    ChangeImageTypeContract.ChangeImageTypePresenter changeImageTypePresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_old_type)
    TextView tvOldType;
    @BindView(R.id.rl_old)
    RelativeLayout rlOld;
    @BindView(R.id.tv_new_type)
    TextView tvNewType;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_jpg)
    TextView tvJpg;
    @BindView(R.id.tv_png)
    TextView tvPng;
    @BindView(R.id.tv_bmp)
    TextView tvBmp;
    @BindView(R.id.tv_webp)
    TextView tvWebp;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which clears the bound
     * view fields and detaches the click listeners.
     */
    private Unbinder unbinder;

    // 转换类型：JPG、PNG、BMP、WEBP
    private int changeType = 0;

    /**
     * Source file path from the "path" intent extra; the same string goes to the bounds decode, to
     * Glide and to the presenter.
     */
    private String imagePath = "";

    /**
     * Distinct codes stored in changeType; changeImageType maps each one to a single presenter
     * method, and none of them equals 0, the value while nothing is chosen.
     */
    private static final int JPG = 1001;
    private static final int PNG = 1002;
    private static final int BMP = 1003;
    private static final int WEBP = 1004;

    private boolean isEditor = false;
    /**
     * Source MIME type from the bounds-only decode in initView; every format button compares
     * against it to refuse converting to the type the image already has.
     */
    String mimeType ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_image_type);
        unbinder = ButterKnife.bind(this);

        // Must be read before initView, which decodes and loads this path.
        imagePath = getIntent().getStringExtra("path");

        initView();
    }

    @Override
    public void initView() {
        // With inJustDecodeBounds set, decodeFile only fills size and type fields in opts and
        // allocates no pixels, so the format is known cheaply even for a large image.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);
        // 获取到这个图片的原始类型
        mimeType = opts.outMimeType;
        // getMimeType turns e.g. "image/png" into "PNG"; any other type, or none, leaves the
        // old-type label empty.
        tvOldType.setText(getMimeType(mimeType));

        // Glide loads asynchronously into ivImage with corners rounded to a 20-pixel radius.
        RequestOptions requestOptions =  RequestOptions.bitmapTransform(
                new RoundedCorners(20));
        Glide.with(this).load(imagePath).apply(requestOptions).into(ivImage);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view references and click listeners after the activity is destroyed.
        unbinder.unbind();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject then sets
        // changeImageTypePresenter.
        DaggerChangeImageTypeComponent.builder().appComponent(appComponent).changeImageTypeModule(new ChangeImageTypeModule(this)).build().inject(this);
    }

    /**
     * One handler for all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.rl_back,R.id.tv_jpg,R.id.tv_next,R.id.tv_png,R.id.tv_webp,R.id.tv_bmp})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_next:
                // While no format has been chosen changeType is still 0, so changeImageType
                // matches no case and nothing is converted.
                changeImageType(changeType);
                break;
            case R.id.tv_jpg:
                // An unknown source type or one already JPEG shows a toast and returns early, so
                // the earlier choice, label and styles stay as they were; e.g. a JPEG source
                // tapping JPG changes nothing.
                if (StringUtils.isEmpty(mimeType) || mimeType.equals("image/jpeg")){
                    MToast.showImageErrorToast(this,"当前图片格式相同");
                    return;
                }
                // Order per format: store the code, show the label, restyle the four buttons, then
                // switch the next button to its selected look.
                changeType = JPG;
                // 显示要转换的类型
                tvNewType.setText("JPG");
                updateSelectChangeType(R.id.tv_jpg);
                changeNextBtn();
                break;
            case R.id.tv_png:
                if (StringUtils.isEmpty(mimeType) || mimeType.equals("image/png")){
                    MToast.showImageErrorToast(this,"当前图片格式相同");
                    return;
                }
                changeType = PNG;
                // 显示要转换的类型
                tvNewType.setText("PNG");
                updateSelectChangeType(R.id.tv_png);
                changeNextBtn();
                break;
            case R.id.tv_bmp:
                if (StringUtils.isEmpty(mimeType) || mimeType.equals("image/bmp")){
                    MToast.showImageErrorToast(this,"当前图片格式相同");
                    return;
                }
                changeType = BMP;
                // 显示要转换的类型
                tvNewType.setText("BMP");
                updateSelectChangeType(R.id.tv_bmp);
                changeNextBtn();
                break;
            case R.id.tv_webp:
                if (StringUtils.isEmpty(mimeType) || mimeType.equals("image/webp")){
                    MToast.showImageErrorToast(this,"当前图片格式相同");
                    return;
                }
                changeType = WEBP;
                // 显示要转换的类型
                tvNewType.setText("WEBP");
                updateSelectChangeType(R.id.tv_webp);
                changeNextBtn();
                break;
        }
    }

    /**
     * Maps exactly four MIME strings to labels, e.g. "image/webp" gives "WEBP"; "image/gif", null
     * or empty give "".
     */
    private String getMimeType(String mimeType){
        if (!StringUtils.isEmpty(mimeType)){
            if (mimeType.equals("image/jpeg")){// jpg
                return "JPG";
            }else if (mimeType.equals("image/png")){// png
                return "PNG";
            }else if (mimeType.equals("image/webp")){// webp
                return "WEBP";
            }else if (mimeType.equals("image/bmp")){// bmp
                return "BMP";
            }
        }
        return "";
    }

    /**
     * The next button background changes only here, so once a format is picked it keeps the
     * selected look; later picks just replace the choice.
     */
    private void changeNextBtn() {
        isEditor = true;
        tvNext.setBackground(getResources().getDrawable(R.drawable.shape_video_image_tv_next_bg_select));
    }

    // 切换选中状态的样式
    private void updateSelectChangeType(int resouceId) {
        // Each of the four buttons compares its own id with resouceId, so only the matching one
        // gets the selected text color and background while the rest get the normal ones; an id
        // matching none resets all four.
        tvJpg.setTextColor(resouceId == R.id.tv_jpg ? getResources().getColor(R.color.color2F73FA) :
                getResources().getColor(R.color.color333333));
        tvPng.setTextColor(resouceId == R.id.tv_png ? getResources().getColor(R.color.color2F73FA) :
                getResources().getColor(R.color.color333333));
        tvBmp.setTextColor(resouceId == R.id.tv_bmp ? getResources().getColor(R.color.color2F73FA) :
                getResources().getColor(R.color.color333333));
        tvWebp.setTextColor(resouceId == R.id.tv_webp ? getResources().getColor(R.color.color2F73FA) :
                getResources().getColor(R.color.color333333));

        tvJpg.setBackground(getDrawable(resouceId == R.id.tv_jpg ? R.drawable.shape_change_image_type_tv_bg_select :
                R.drawable.shape_change_image_type_tv_bg_nor));
        tvPng.setBackground(getDrawable(resouceId == R.id.tv_png ? R.drawable.shape_change_image_type_tv_bg_select :
                R.drawable.shape_change_image_type_tv_bg_nor));
        tvBmp.setBackground(getDrawable(resouceId == R.id.tv_bmp ? R.drawable.shape_change_image_type_tv_bg_select :
                R.drawable.shape_change_image_type_tv_bg_nor));
        tvWebp.setBackground(getDrawable(resouceId == R.id.tv_webp ? R.drawable.shape_change_image_type_tv_bg_select :
                R.drawable.shape_change_image_type_tv_bg_nor));
    }

    /**
     * Code 0 or any value outside the four constants falls through without calling the presenter.
     */
    private void changeImageType(int changeType){
        switch (changeType){
            case JPG:
                changeImageTypePresenter.convertToJpg(imagePath);
                break;
            case PNG:
                changeImageTypePresenter.convertToPng(imagePath);
                break;
            case BMP:
                changeImageTypePresenter.convertToBmp(imagePath);
                break;
            case WEBP:
                changeImageTypePresenter.convertToWebp(imagePath);
                break;
        }
    }

    /**
     * Sends the result path under "path" and MediaConfig.IMAGE_CHANGE_TYPE under "menuPosition";
     * this activity is not finished, so back returns here.
     */
    @Override
    public void startPreviewActivity(String path) {
        Intent intent = new Intent(ChangeImageTypeActivity.this,PreviewActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("menuPosition",MediaConfig.IMAGE_CHANGE_TYPE);
        startActivity(intent);
    }
}
