/*
 * Lists the device's external-storage videos, newest first, in a three-column grid, and opens
 * EditorVideoActivity on the tapped one with its file path as the "path" extra. getVideo only
 * appends to the path list, so onRestart and the pull-to-refresh runnable clear the list first and
 * notify the adapter afterwards. onCreate calls getVideo before initView, so the adapter is
 * created over a list that is already filled.
 */
package com.garmebex.android.view.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.view.ui.adapter.ChooseVideoAdapter;
import com.garmebex.android.view.ui.recycleview.GridSpacingItemDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class ChooseVideoActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_back;
    private XRecyclerView recyclerView; // 显示视频的RecyclerView
    /**
     * File paths of the listed videos, one per MediaStore row. The list is refilled in place
     * rather than replaced, because it is the object handed to the adapter.
     */
    private List<String> mlist = new ArrayList<>();
    private ChooseVideoAdapter chooseVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video);
        getVideo();
        initView();
        initListener();
    }

    @Override
    protected void onRestart() {
        // Queries again on every return to this screen, so files added while it was stopped
        // appear. Clearing first keeps getVideo's append from duplicating rows.
        super.onRestart();
        mlist.clear();
        getVideo();
        chooseVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initView() {
        rl_back = findViewById(R.id.rl_back);
        recyclerView = (XRecyclerView) findViewById(R.id.video_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3)); // 每行显示 3 个视频
        int spanCount = 3; // 3 columns
        // The gap between cells is 2 dp converted to pixels; at density 3.0 this is (int)(2 * 3 +
        // 0.5) = 6 px.
        int spacing = ChooseVideoActivity.dip2px(this,2);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing));
        chooseVideoAdapter = new ChooseVideoAdapter(mlist, this);
        recyclerView.setAdapter(chooseVideoAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setRefreshProgressStyle(3);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs 1.5 s after the pull, and refreshComplete is called only after
                // the list is refilled.
                recyclerView.postDelayed(new Runnable() {
                    public void run() {
                        mlist.clear();
                        getVideo();
                        chooseVideoAdapter.notifyDataSetChanged();
                        recyclerView.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore() {
                recyclerView.refreshComplete();
            }
        });
        chooseVideoAdapter.setItemClick(new ChooseVideoAdapter.itemClick() {
            @Override
            public void onClick(String path) {
                // EditorVideoActivity reads this "path" extra in onCreate and loads the file from
                // it.
                Intent  intent = new Intent(ChooseVideoActivity.this,EditorVideoActivity.class);
                intent.putExtra("path",path);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                ChooseVideoActivity.this.finish();
                break;
        }
    }

    /**
     * 获取手机本地视频
     */
    private void getVideo() {
        ContentResolver resolver = getApplicationContext().getContentResolver();
        // 只查询每个视频的id、视频名称、路径、添加日期
        String[] projection = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED};
        // Newest first, by the time each file was added to the media store.
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " desc";
        // 获取所有视频
        Cursor cursor = resolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        while (cursor.moveToNext()) { // 循环遍历
            //视频ID:MediaStore.Video.Media._ID
            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            //视频名称：MediaStore.Video.Media.TITLE
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            //视频路径：MediaStore.Video.Media.DATA
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // Each row adds only its DATA value, the file path, to mlist.
            mlist.add(path);
        }
        cursor.close();
    }

    /**
     * Adds 0.5 before truncating, which rounds positive input to the nearest whole dp: 100 px at
     * density 2.75 gives 36.36 + 0.5, truncated to 36.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses the same rounding in the other direction: 10 dp at density 1.5 gives 15 + 0.5,
     * truncated to 15.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns the file's MD5 digest written in the given radix. It returns null when the argument
     * is not a regular file or when any exception occurs while reading.
     */
    public static String getFileMD5s(File file,int radix) {
        if (!file.isFile()){
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[ 1024 ];
        int len;
        try {
            digest = MessageDigest.getInstance( "MD5" );
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks and feeds exactly len bytes each time, so a short final
            // chunk adds no stale buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) !=-1) {
                digest.update(buffer,0,len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the 16 digest bytes a non-negative number. toString drops leading zeros,
        // so in radix 16 the result has at most 32 digits, and fewer when the digest starts with
        // zero bits.
        BigInteger bigInt = new BigInteger( 1 , digest.digest());
        return bigInt.toString(radix);
    }
}
