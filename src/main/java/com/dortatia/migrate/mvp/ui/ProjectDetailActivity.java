/*
 * Shows one review article in a WebView with its title, author and time, fetched by an id passed
 * in the intent. openDetail puts the id in the "id" extra, initView only returns the layout id,
 * and initData sets up the toolbar and the retry tap before the first fetch. Each fetch runs on an
 * IO thread and delivers its result on the main thread. Either the content is rendered or the
 * error panel is shown, and the loading view is hidden in both cases. The subscription goes into
 * the inherited mCSubscription.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.model.NewsDetailData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.CommonWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 评测文章详情
 */
public class ProjectDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.loading_layout)
    View loadingView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.web_view)
    CommonWebView web_view;

    /**
     * The id is read back from this extra on every fetch, including retries, and is passed to
     * getNewsDetail as given, even if null.
     */
    public static void openDetail(Context context, String id) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_project_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        getData();
    }

    private void initTitle() {
        toolbar_title.setText("评测详情");
        mToolbar.setNavigationOnClickListener(v -> finish());
        // Retry reuses getData, which resets the panels and subscribes again.
        errorView.setOnClickListener(v -> getData());
    }

    private void getData() {
        // Loading is shown and the error panel hidden before each request, so a retry starts from
        // the same state as the first load.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        mCSubscription.add(RetroAdapter.getService().getNewsDetail(getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    // Success needs both code 100 and non-null data; for example, code 100 with
                    // null data, or any other code, shows the error panel.
                    if (base.getCode() == 100 && base.getData() != null) {
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        rendData(base.getData());
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // Transport or parsing failures end here and show the same error panel as a
                    // rejected code.
                    throwable.printStackTrace();
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }));
    }

    private void rendData(NewsDetailData data) {
        tv_title.setText(data.getTitle());
        tv_name.setText(data.getAuthor());
        tv_time.setText(data.getTime());
        // The article body is loaded as an HTML string with no base URL; CommonWebView has
        // JavaScript enabled.
        web_view.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }
}
