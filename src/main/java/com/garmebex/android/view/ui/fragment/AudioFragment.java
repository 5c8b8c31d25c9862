/*
 * Page that offers to save a link's audio file. onCreateView reads a serializable "audio" list and
 * a "referer" string from the arguments. It then inflates either a no-material layout or a music
 * layout with a save button. The save button ensures storage permissions on Android M and later,
 * then asks the injected presenter to download the first item's src with the referer, if the
 * network is connected. The presenter reports back through the AudioView callbacks, which show,
 * update and dismiss a DialogGetMaterial. Those callbacks also toggle Config.SHOW_CLIP_DIALOG.
 */
package com.garmebex.android.view.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseFragment;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.audio.DaggerDownAudioComponent;
import com.garmebex.android.di.audio.DownAudioModule;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.persenter.AudioContract;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.DialogGetMaterial;
import com.garmebex.android.view.ui.dialog.TripsDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

public class AudioFragment extends BaseFragment implements AudioContract.AudioView, View.OnClickListener {
    @Inject
    AudioContract.AudioPresenter audioPresenter;
    private List<MaterialEntity> audioList;
    private View view;
    private Button btn_save_phone;
    private TextView tv_describe, tv_title;
    private String referer = "";
    private DialogGetMaterial.Builder dialogGetMaterial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments must be present; only the first list element's src decides which layout is
        // used.
        audioList = (List) bundle.getSerializable("audio");
        referer = bundle.getString("referer");
        if (audioList == null || audioList.size() == 0 || StringUtils.isEmpty(audioList.get(0).getSrc())) {
            view = inflater.inflate(R.layout.fragment_no_material, container, false);
            initView();
        } else {
            view = inflater.inflate(R.layout.fragment_music, container, false);
            initView();
        }
        return view;
    }

    public void initView() {
        // Repeats the onCreateView test so the lookups match the layout that was inflated.
        // btn_save_phone exists only in the music layout, tv_describe only in the no-material one.
        if (audioList == null || audioList.size() == 0 || StringUtils.isEmpty(audioList.get(0).getSrc())) {
            tv_describe = view.findViewById(R.id.tv_describe);
            String s = "这个链接里没有音频";
            tv_describe.setText(s);
        } else {
            btn_save_phone = view.findViewById(R.id.btn_save_phone);
            btn_save_phone.setOnClickListener(this);
        }
        // Both layouts provide tv_title, so it is set outside the branch.
        tv_title = view.findViewById(R.id.tv_title);
        String s = "音频";
        tv_title.setText(s);


    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Dagger fills audioPresenter here, passing this fragment to DownAudioModule as the view.
        DaggerDownAudioComponent.builder().appComponent(appComponent).downAudioModule(new DownAudioModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_save_phone: {
                // Below Android M, storage permissions are granted at install, so the download
                // path runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPop();
                    // The request is asynchronous. onGranted repeats the direct path's network
                    // check and download, and onDenied offers to open app settings.
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            dismissPop();
                            if (NetworkUtils.isConnected()) {
                                String url = audioList.get(0).getSrc();
                                audioPresenter.downLoadAudio(url, referer);
                            } else {
                                MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                            }
                        }

                        @Override
                        public void onDenied() {
                            showTripDialog();
                        }
                    }).request();

                } else {
                    if (NetworkUtils.isConnected()) {
                        String url = audioList.get(0).getSrc();
                        audioPresenter.downLoadAudio(url, referer);
                    } else {
                        MToast.showImageErrorToast(getActivity(), "当前网络异常，请检查网络");
                    }
                }
                // The analytics event is sent on every save click, before any permission result
                // and whether or not a download starts.
                MobclickAgent.onEvent(getActivity(), "save_into_the_album");
                break;
            }
            default:
                break;
        }
    }

    TripsDialog.Builder tripDialog = null;

    /**
     * Builds a dialog whose confirm button opens this app's system settings page, where the user
     * can grant storage access. Both buttons call dismissPop first.
     */
    private void showTripDialog() {
        tripDialog = new TripsDialog.Builder(getActivity());
        tripDialog.setContent("该功能需要开启存储权限才能使用").setBtnCancelText("取消").setBtnSureText("去设置").cancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        }).sureButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
                PermissionUtils.launchAppDetailsSettings();
            }
        });
        tripDialog.show();
    }


    @Override
    public void showDialogGetMaterial(String material) {
        // SHOW_CLIP_DIALOG stays false while the download dialog is up and returns to true in
        // dismissDialogGetMaterial.
        Config.SHOW_CLIP_DIALOG = false;
        dialogGetMaterial = new DialogGetMaterial.Builder(getActivity()).setContent(material);
        dialogGetMaterial.show();
    }

    @Override
    public void setDialogGetMaterialContent(String content) {
        // Updates that arrive before showDialogGetMaterial are ignored.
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
}
