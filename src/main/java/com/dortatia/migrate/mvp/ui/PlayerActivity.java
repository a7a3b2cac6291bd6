/*
 * Shows one video's detail screen: onCreate binds the views and calls getVideoData, which fetches
 * the detail for the "id" intent extra off the main thread and passes a successful result to
 * renderVideoData. When there is no video, that method hides the player block and shows only the
 * recommendation list. Otherwise it stores the video in mvideoData, configures and starts the
 * player, fills in the author, play count, title and share button, and fills the list as well.
 * Tapping a recommendation starts another instance of this activity through openDetail, and
 * onDestroy disposes the request kept in mDisposable.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.adapter.CourseAdapter;
import com.dortatia.migrate.mvp.model.VideoData;
import com.dortatia.migrate.mvp.model.VideoDetailData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.utils.share.ShareManager;
import com.dortatia.migrate.view.CustomLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    private Toolbar toolbar;
    private TextView toolbar_title;
    StandardGSYVideoPlayer detailPlayer;
    View errorView, loadingView;
    private CourseAdapter mAdapter;
    private TextView tv_title, tv_right2, tv_auther, tv_play;
    private LinearLayout lin_video;

    private RecyclerView recycler_view;
    /**
     * Current video; it must be set before the player is configured, because
     * getGSYVideoOptionBuilder reads its cover and URL.
     */
    private VideoData mvideoData;
    private Disposable mDisposable;
    private List<VideoData> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player);
        detailPlayer = findViewById(R.id.detail_player);
        errorView = findViewById(R.id.net_error_panel);
        loadingView = findViewById(R.id.loading_layout);
        tv_title = findViewById(R.id.tv_title);
        toolbar_title = findViewById(R.id.toolbar_title);
        tv_right2 = findViewById(R.id.tv_right2);
        toolbar = findViewById(R.id.toolbar);
        tv_auther = findViewById(R.id.tv_auther);
        tv_play = findViewById(R.id.tv_play);
        lin_video = findViewById(R.id.lin_video);
        recycler_view = findViewById(R.id.recycler_view);

        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar_title.setText("视频详情");

        getVideoData();


    }

    /**
     * 加载视频数据
     */
    private void getVideoData() {
        // Only the loading panel is visible while the request runs.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // The id comes from the extra that openDetail sets. The request runs on the io scheduler
        // and results are delivered on the main thread, so the callbacks can touch views.
        mDisposable = RetroAdapter.getService().getVideoDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A failed request swaps the loading panel for the error panel before the
                    // error reaches the printStackTrace handler.
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(base -> {
                    // Only code 100 with non-null data counts as success; any other code, or a
                    // null payload, shows the error panel instead.
                    if (base.getCode() == 100 && base.getData() != null) {
                        renderVideoData(base.getData());
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                    } else {//判断状态
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * 渲染视频数据
     *
     * @param base
     */
    private void renderVideoData(VideoDetailData base) {

        // Without a video, the player block and share button are hidden and the recommendation
        // list is filled only when it is non-empty.
        if (base.getVideo() == null) {
            lin_video.setVisibility(View.GONE);
            tv_right2.setVisibility(View.GONE);

            if (!base.getVideo_recommand().isEmpty()) {
                initRecyclerView(base.getVideo_recommand());
            }

        } else {

            tv_auther.setText(base.getVideo().getAuthor());
            // The play count gets a suffix, so a count of 1200 shows as "1200播放".
            tv_play.setText(base.getVideo().getLive_num() + "播放");

            // Must be assigned before initVideoBuilderMode, which takes its options from
            // getGSYVideoOptionBuilder, and that method dereferences mvideoData.
            mvideoData = base.getVideo();
            detailPlayer.getBackButton().setVisibility(View.GONE);

            initVideoBuilderMode();
            detailPlayer.startPlayLogic();

            tv_title.setText(base.getVideo().getTitle());

            initRecyclerView(base.getVideo_recommand());

            tv_right2.setBackgroundResource(R.drawable.detail_share);
            tv_right2.setOnClickListener(v -> {
                // The share dialog opens only when the video has share data; otherwise the tap
                // does nothing.
                if (base.getVideo().getShare() != null) {
                    new ShareManager.Builder(PlayerActivity.this, base.getVideo().getShare())
                            .build().show();
                }

            });
            GSYVideoType.setShowType(-4);
            detailPlayer.setAutoFullWithSize(true);
        }
    }

    /**
     * 推荐列表
     *
     * @param list
     */
    private void initRecyclerView(List<VideoData> list) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        manager.setScrollEnabled(false);
        mAdapter = new CourseAdapter(list);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The list captured here is the one given to the adapter, so position maps to the
            // tapped item. Its id opens a new detail screen on top of this one.
            openDetail(PlayerActivity.this, list.get(position).getId());
        });
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }


    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The cover is loaded into a fresh ImageView, which the player uses as its thumbnail
        // before playback.
        ImageView imageView = new ImageView(this);
        GlideUtils.loadImg(this, imageView, mvideoData.getCover_app());/*获取视频封面*/
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)//视频封面
                .setUrl(mvideoData.getUrl())//视频加载链接
                .setCacheWithPlay(true)/*边缓冲边播放*/
                .setVideoTitle("")/*视频标题*/
                .setIsTouchWiget(true)/*滑动手势*/
                .setRotateViewAuto(false)/*旋转*/
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)/*是否需要全屏锁定屏幕功能*/
                .setSeekRatio(1);
    }


    @Override
    public void clickForFullScreen() {
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from updating the views of a destroyed screen.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Starts the detail screen for a video id, which travels as the "id" extra that getVideoData
     * reads.
     */
    public static void openDetail(Context mContext, String id) {
        Intent intent = new Intent(mContext, PlayerActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
}
