/*
 * Loads one live broadcast's details from the server, using the "id" extra that openDetail puts in
 * the launching intent, and fills the page with them. getData shows the loading panel, runs the
 * request on an IO thread and switches to the error panel on failure; tapping the error panel
 * calls getData again. rendData binds the cover, status, time, title, anchor and share action. As
 * the user scrolls, setAlpha fades a solid header in over the first 100dp and fades the round back
 * and share buttons out.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.model.LiveData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.utils.share.ShareManager;
import com.dortatia.migrate.view.CustomScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveDetailActivity extends BaseActivity{
    //直播
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_video)
    TextView txt_video;
    @BindView(R.id.txt_introduce)
    TextView txt_introduce;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.txt_yuyue)
    TextView txt_yuyue;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    private String is_booking;
    @BindView(R.id.net_error_panel)
    View errorView;

    @BindView(R.id.loading_layout)
    View loadingView;

    /**
     * The header container and divider fade in with scrolling, while the oval back button, its
     * background and the two white share buttons fade out; setAlpha keeps both groups in step.
     */
    @BindView(R.id.ll_good_detail_header_main_container)
    View mMainContainer;
    @BindView(R.id.iv_good_detail_oval_back_btn)
    View mOvalBackBtn;
    @BindView(R.id.iv_share_btn_white)
    View iv_share_btn_white;
    @BindView(R.id.iv_share_btn_white1)
    View iv_share_btn_white1;
    @BindView(R.id.v_good_detail_header_divider)
    View mDivider;
    @BindView(R.id.iv_good_detail_oval_back_bg)
    ImageView iv_good_detail_oval_back_bg;
    @BindView(R.id.iv_share_btn)
    ImageView iv_share_btn;

    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTitle runs before getData so the retry listener and the transparent header are in
        // place before the first request can fail or finish.
        initTitle();
        getData();
    }

    private void initTitle() {
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mOvalBackBtn.setOnClickListener(view -> {
            finish();
        });
        // Starting at 0 hides the solid header and shows the round buttons fully, which matches
        // scroll position 0.
        setAlpha(0f);
        scrollView.setScrollListener(new CustomScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Past 100dp the header stays fully opaque; below that, opacity grows linearly
                // with the scroll offset.
                if (t > DisplayUtil.dip2px(100)) {
                    setAlpha(1);
                } else {
                    // For example, if 100dp is 300px, a scroll offset of 150px gives 150 / 300 =
                    // 0.5, so the header is half visible and the round buttons are half faded.
                    setAlpha((float) t / DisplayUtil.dip2px(100));
                }
            }
        });
    }
    private void getData() {
        // Each call, including a retry from the error panel, first shows the loading panel and
        // hides the error panel.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        mCSubscription.add(RetroAdapter.getService().getLiveDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(base -> {
                    // A response counts as success only if its code is 100 and it has a data
                    // payload; any other code, or an empty payload, shows the error panel.
                    if (base.getCode() == 100 && base.getData() != null) {
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        rendData(base.getData());
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace));
    }

    private void rendData(LiveData data) {
        GlideUtils.loadImg(this,img,data.getCover_app());
        // The play icon is hidden when there is no stream URL.
        if(data.getUrl()==null|| TextUtils.isEmpty(data.getUrl())){
            iv_play.setVisibility(View.GONE);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the cover do nothing when the URL is empty; otherwise the stream URL
                // opens in the in-app web page.
                if(TextUtils.isEmpty(data.getUrl())){
                    return;
                }
                CommonWebviewActivity.startActivity(LiveDetailActivity.this,data.getUrl());
            }
        });
        // The status text gets a green dot drawn to its left, 5px away from the text.
        Drawable drawable = getResources().getDrawable(R.drawable.circle_green);
        txt_status.setCompoundDrawablesWithIntrinsicBounds(drawable,
                null, null, null);
        txt_status.setCompoundDrawablePadding(5);
        txt_status.setText(data.getLive_state());
        txt_time.setText(data.getLive_start_time()  );
        txt_title.setText(data.getTitle());
        Glide.with(LiveDetailActivity.this).load(data.getAnchor_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(user_img);
        txt_name.setText(data.getAnchor());
        txt_introduce.setText(data.getAnchor_introduce());
        txt_content.setText(data.getIntroduce());
        iv_share_btn.setOnClickListener(view -> {
            // The share button does nothing until the loaded data includes share content.
            if(data.getShare()!=null){
                new ShareManager.Builder(this,data.getShare()).build().show();
            }
        });
    }


    /**
     * Entry point for this screen: the id stored under "id" is the extra that getData reads when
     * it builds the request.
     */
    public static void openDetail(Context context, String id){
        Intent intent=new Intent(context,LiveDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * The header views take alpha and the round buttons take 1 - alpha, so at 0.3 the header is
     * 30% opaque and the buttons are 70%.
     */
    public void setAlpha(float alpha) {
        mMainContainer.setAlpha(alpha);
        mDivider.setAlpha(alpha);
        mOvalBackBtn.setAlpha(1 - alpha);
        iv_share_btn_white.setAlpha(1 - alpha);
        iv_share_btn_white1.setAlpha(1 - alpha);
        iv_good_detail_oval_back_bg.setAlpha(1 - alpha);
    }
}
