/*
 * Shows the pictures supplied by the presenter in a three-column grid with pull-to-refresh, and
 * passes the tapped picture's path on to another screen. The launching intent's "position" extra
 * selects the target: 1 opens the canvas screen and 2 opens the crop screen; any other value,
 * including the default 0, makes a tap do nothing. The picture list is reloaded from the presenter
 * when the activity restarts and when the user pulls to refresh. The presenter is injected through
 * Dagger, and views are bound with ButterKnife in onCreate and released in onDestroy.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.choose.ChoosePictureModule;
import com.garmebex.android.di.choose.DaggerChoosePictureComponent;
import com.garmebex.android.persenter.ChoosePictureContract;
import com.garmebex.android.util.PxUtils;
import com.garmebex.android.view.ui.adapter.ChoosePictureAdapter;
import com.garmebex.android.view.ui.recycleview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoosePictureActivity extends BaseActivity implements ChoosePictureContract.ChoosePictureView{

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.picture_view)
    XRecyclerView pictureView;
    private Unbinder unbinder;
    private List<String> mlist = new ArrayList<>();
    /**
     * Stays -1 only until onCreate reads the intent extra, which defaults to 0.
     */
    private int position = -1;

    @Inject
    ChoosePictureContract.ChoosePicturePresenter choosePicturePresenter;
    ChoosePictureAdapter choosePictureAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChoosePictureComponent.builder()
                .appComponent(appComponent)
                .choosePictureModule(new ChoosePictureModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_picture);
        unbinder = ButterKnife.bind(this);
        // The extra is read before initView so the click handler sees the right target.
        position = getIntent().getIntExtra("position",0);
        mlist = choosePicturePresenter.getPictures();
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Empties the current list before taking a fresh one from the presenter and notifying the
        // adapter.
        mlist.clear();
        mlist = choosePicturePresenter.getPictures();
        choosePictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        pictureView.setLayoutManager(new GridLayoutManager(this, 3));
        // Pull-to-refresh is on and load-more is off, so onLoadMore only clears the loading state
        // if it is ever called.
        pictureView.setPullRefreshEnabled(true);
        pictureView.setLoadingMoreEnabled(false);
        choosePictureAdapter = new ChoosePictureAdapter(mlist,this);
        pictureView.setAdapter(choosePictureAdapter);
        // Spacing is 2 dp turned into pixels for this screen's density, spread over the same three
        // columns as the layout manager.
        GridSpacingItemDecoration gsd = new GridSpacingItemDecoration(3,PxUtils.dip2px(this,2));
        pictureView.addItemDecoration(gsd);
        pictureView.setRefreshProgressStyle(3);
        pictureView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed 1500 ms, and refreshComplete runs after the adapter is
                // notified so the refresh header hides after the new data is set.
                pictureView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mlist.clear();
                        mlist = choosePicturePresenter.getPictures();
                        choosePictureAdapter.notifyDataSetChanged();
                        pictureView.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore() {
                pictureView.refreshComplete();
            }
        });
        choosePictureAdapter.setItemClick(new ChoosePictureAdapter.itemClick() {
            @Override
            public void onClick(String s) {
                // The two checks are independent; only values 1 and 2 start an activity.
                if (position == 1) {
                    startCanvasActivity(s);
                }
                if (position == 2) {
                    startCropActivity(s);
                }
            }
        });
    }

    private void startCropActivity(String path) {
        Intent intent = new Intent(this,CropActivity.class);
        intent.putExtra("path",path);
        startActivity(intent);
    }

    private void startCanvasActivity(String path) {
        Intent intent = new Intent(this,CanvasActivity.class);
        intent.putExtra("path",path);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the superclass has handled destruction.
        unbinder.unbind();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
