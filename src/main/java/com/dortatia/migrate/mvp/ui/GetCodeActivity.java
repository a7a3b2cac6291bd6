/*
 * Shows a list of country calling codes fetched from the network and returns the one the user taps
 * to the calling screen. initData wires the toolbar and a tap-to-retry handler on the error panel,
 * then starts the first request. Each request shows the loading view, and its outcome on the main
 * thread either builds the list or shows the error panel. Choosing a row sets result code 2020,
 * with the code, country name and short name as extras, and closes the screen.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Intent;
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
import com.dortatia.migrate.mvp.adapter.CodeAdapter;
import com.dortatia.migrate.mvp.model.CountryCodeBean;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GetCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.loading_layout)
    View loading_view;
    @BindView(R.id.net_error_panel)
    View net_error_panel;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private CodeAdapter mAdapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolBar();
        // Tapping the error panel repeats the request; getData hides the panel again before
        // retrying.
        net_error_panel
                .setOnClickListener(view -> {
                    getData();
                });
        getData();
    }

    private void getData() {
        loading_view.setVisibility(View.VISIBLE);
        net_error_panel.setVisibility(View.GONE);
        mCSubscription.add(RetroAdapter.getService()
                .getCodeList()
                .subscribeOn(Schedulers.io())
                .filter(modelBase -> modelBase != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelBase -> {
                    // Code 100 renders the region_code list. Any other code shows the error panel
                    // and toasts the server's message, while a thrown error shows the panel
                    // without a toast.
                    if (modelBase.getCode() == 100) {
                        loading_view.setVisibility(View.GONE);
                        net_error_panel.setVisibility(View.GONE);
                        rendData(modelBase.getData().getRegion_code());
                    } else {
                        loading_view.setVisibility(View.GONE);
                        net_error_panel.setVisibility(View.VISIBLE);
                        ToastHelper.toast(modelBase.getMsg());
                    }
                }, throwable -> {
                    loading_view.setVisibility(View.GONE);
                    net_error_panel.setVisibility(View.VISIBLE);
                }));
    }

    /**
     * Builds a fresh layout manager and adapter on every successful load, so a retry replaces the
     * previous list instead of appending to it.
     */
    private void rendData(List<CountryCodeBean.RegionCodeBean> data) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(GetCodeActivity.this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        mAdapter = new CodeAdapter(data);
        recycler_view.setAdapter(mAdapter);
        // The click reads from the data parameter, not a field, so each adapter's listener uses
        // the list it was built with.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("code_num", data.get(position).getNum());
            intent.putExtra("country_name", data.get(position).getCountry());
            intent.putExtra("country_shortname", data.get(position).getShort_name());
            // The caller gets code_num, country_name and country_shortname under result code 2020,
            // the same keys and code that GetCountryCodeActivity returns.
            setResult(2020, intent);
            finish();
        });
    }

    private void initToolBar() {
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        toolbar_title.setText("选择国家区号");
    }
}
