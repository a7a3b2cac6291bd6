/*
 * Loads a list of video entries from the network service and shows them in a vertical
 * RecyclerView, with a header describing the list placed above the rows. initData sets up the
 * title, then the list, then the request, so the adapter and its mList exist before any response
 * is rendered. The request runs on an IO thread and its result is handled on the main thread.
 * There it toggles the error and loading panels, adds the header and appends rows. Tapping a row
 * opens PlayerActivity with that entry's id.
 */
package com.dortatia.migrate.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.adapter.CourseAdapter;
import com.dortatia.migrate.mvp.model.VideoBean;
import com.dortatia.migrate.mvp.model.VideoData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.CustomLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseAcivity extends BaseActivity {
    /**
     * Backing list handed to the adapter at construction and read by the click listener by
     * position; rows are only ever appended to it.
     */
    private List<VideoData> mList = new ArrayList<>();
    private CourseAdapter mAdapter;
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
        // Same layout as LiveActivity, so both screens bind the same toolbar, panel and list ids.
        return R.layout.activity_project;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        // Must come before getData, because the response handler calls mAdapter, which stays null
        // until the adapter is created here.
        initRecyclerView();
        getData();
    }


    private void initRecyclerView() {
        CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        mAdapter = new CourseAdapter(mList);
        recycler_view.setAdapter(mAdapter);
        // The listener looks up mList at the clicked position and passes that entry's id to
        // PlayerActivity.openDetail.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> PlayerActivity.openDetail(CourseAcivity.this,mList.get(position).getId())));
    }

    private void getData() {
        // Resets the panels before the request so only the loading view shows while it is in
        // flight.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The subscription is added to mCSubscription, inherited from BaseActivity, rather than
        // kept in a local.
        mCSubscription.add(RetroAdapter.getService()
                .getVideo()
                .subscribeOn(Schedulers.io())
                .filter(modelBase -> modelBase != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // doOnError swaps the loading view for the error panel on a failed request;
                    // the subscribe error callback below then only prints the stack trace.
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(modelBase -> {
                    // Rendering needs both a code of 100 and non-null data. Any other code, or
                    // code 100 with null data, takes the else branch and shows the error panel.
                    if (modelBase.getCode()==100&&modelBase.getData()!=null){
                        addHeadView(modelBase.getData().getVideo_desc());
                        rendProject(modelBase.getData().getVideo());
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

    /**
     * Inflates a header row, hides its re_destination block and shows vw_holder. It fills the
     * three text views from the description bean and attaches the row to the adapter, once per
     * successful response.
     */
    private void addHeadView(VideoBean.VideoDescBean data) {
        View headView = View.inflate(this,R.layout.item_lvka,null);
        RelativeLayout re_destination = headView.findViewById(R.id.re_destination);
        TextView tv_names = headView.findViewById(R.id.tv_names);
        TextView tv_attentions = headView.findViewById(R.id.tv_attentions);
        TextView tv_des = headView.findViewById(R.id.tv_des);
        View vw_holder = headView.findViewById(R.id.vw_holder);
        re_destination.setVisibility(View.GONE);
        vw_holder.setVisibility(View.VISIBLE);
        tv_names.setText(data.getAbout());
        tv_attentions.setText(data.getLabel());
        tv_des.setText(data.getDesc());
        mAdapter.addHeaderView(headView);
    }

    private void rendProject(List<VideoData> data) {
        // Appends to the existing rows rather than replacing them; notifyDataSetChanged then
        // redraws the whole list.
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    private void initTitle() {
        toolbar_title.setText("coco说绿卡");
        // The toolbar's navigation button closes the screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

}
