/*
 * Loads live entries from the network service and shows them in a vertical RecyclerView; tapping
 * one opens LiveDetailActivity with that entry's id. initData sets the title, then creates the
 * adapter over mList, then sends the request, so the adapter exists before the response handler
 * uses it. The request runs on an IO thread. On the main thread, a response with code 100 and data
 * appends its live_arr rows, while anything else shows the error panel.
 */
package com.dortatia.migrate.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.adapter.LiveAdapter;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.CustomLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {
    /**
     * Rows are appended here and read back by position in the click listener; this is the list
     * handed to the adapter.
     */
    private List<MigrateIndexBean.LiveBean> mList = new ArrayList<>();
    private LiveAdapter mAdapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.loading_layout)
    View loadingView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Same layout as CourseAcivity.
        return R.layout.activity_project;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        initRecyclerView();
        getData();
    }


    private void initRecyclerView() {
        CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        mAdapter = new LiveAdapter(mList);
        recycler_view.setAdapter(mAdapter);
        // Looks up the tapped entry in mList by adapter position and opens its detail by id.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            LiveDetailActivity.openDetail(LiveActivity.this, mList.get(position).getId());
        }));
    }

    private void getData() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        mCSubscription.add(RetroAdapter.getService()
                .getLive()
                .subscribeOn(Schedulers.io())
                .filter(modelBase -> modelBase != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // doOnError handles the UI for a failed request; the subscribe error callback
                    // below only prints the stack trace.
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(modelBase -> {
                    // Any code other than 100, or a null data object, shows the error panel and
                    // hides loading.
                    if (modelBase.getCode()==100&&modelBase.getData()!=null){
                        rendProject(modelBase.getData().getLive_arr());
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                    }else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    private void rendProject(List<MigrateIndexBean.LiveBean> data) {
        // Appends to the existing rows without clearing them, then redraws the whole list.
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    private void initTitle() {
        // The title is fixed text, and the navigation button closes the screen.
        toolbar_title.setText("直播");
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

}
