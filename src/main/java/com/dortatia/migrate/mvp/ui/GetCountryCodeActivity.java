/*
 * Fetches countries grouped by land and builds the picker by hand. It inflates one section per
 * group inside country_layout, and each section holds one inflated row per country. A tapped row
 * finishes the screen with result code 2020 and the country's calling code, name and short name as
 * extras. Requests start from initData and again on a tap on the error panel. Each request shows
 * the loading view until the response either builds the sections or shows the error panel, with a
 * toast of the server message when the code is not 100.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.model.CountryList;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GetCountryCodeActivity extends BaseActivity {
    @BindView(R.id.country_layout)
    ViewGroup country_layout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.loading_layout)
    View loading_view;

    @BindView(R.id.net_error_panel)
    View net_error_panel;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_getcountrycode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry handler: tapping the error panel runs the same request again.
        net_error_panel
                .setOnClickListener(view ->
                getCountryData());
        initToolBar();
        getCountryData();

    }

    private void initToolBar() {
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        toolbar_title.setText("选择国家/地区");
    }

    private void getCountryData() {

        // Show loading and hide the error panel for the length of each request, including retries.
        loading_view.setVisibility(View.VISIBLE);
        net_error_panel.setVisibility(View.GONE);
        mCSubscription.add(RetroAdapter.getService()
                .getCountryList()
                .subscribeOn(Schedulers.io())
                .filter(modelBase -> modelBase != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelBase -> {
                    // Only code 100 goes on to setView, which also decides whether the list is
                    // empty. A thrown error takes the last callback and shows the error panel with
                    // no toast.
                    if (modelBase.getCode()==100){
                        setView(modelBase.getData());
                    }else {
                        ToastHelper.toast(modelBase.getMsg());
                        loading_view.setVisibility(View.GONE);
                        net_error_panel.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    loading_view.setVisibility(View.GONE);
                    net_error_panel.setVisibility(View.VISIBLE);
                }));
    }

    private void setView(List<CountryList> countryLists) {
        // A null or empty list is treated as a failure and shows the error panel.
        if (countryLists != null && countryLists.size() > 0) {
            // Clearing first keeps a retry from stacking a second copy of the sections under the
            // first.
            country_layout.removeAllViews();
            for (int i = 0; i < countryLists.size(); i++) {
                View view = View.inflate(this, R.layout.layout_country_list, null);
                TextView land = view.findViewById(R.id.land);
                land.setText(countryLists.get(i).getLand());
                LinearLayout country_list = view.findViewById(R.id.country_list);

                for (int j = 0; j < countryLists.get(i).getData().size(); j++) {
                    View itemView = View.inflate(this, R.layout.layout_country_list_item, null);
                    TextView code = itemView.findViewById(R.id.code);
                    // The number is shown with a leading plus sign; for example, num "1" displays
                    // as "+1".
                    code.setText("+" + countryLists.get(i).getData().get(j).getNum());
                    TextView country = itemView.findViewById(R.id.country);
                    country.setText(countryLists.get(i).getData().get(j).getCountry());
                    // Hides the divider on the last row of each group only. With three entries, j
                    // runs 0 to 2 and the line is hidden when j is 2.
                    if (j==countryLists.get(i).getData().size()-1){
                        TextView line = itemView.findViewById(R.id.line);
                        line.setVisibility(View.GONE);
                    }
                    // Copied into final locals so the anonymous listener captures this row's
                    // values rather than the loop indexes.
                    final String code_num = countryLists.get(i).getData().get(j).getNum();
                    final String country_name = countryLists.get(i).getData().get(j).getCountry();
                    final String country_shortname = countryLists.get(i).getData().get(j).getShort_name();
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The intent is only passed to setResult, so what the calling screen
                            // receives is these extras and code 2020.
                            Intent intent = new Intent(GetCountryCodeActivity.this, MigrateDetailActivity.class);
                            intent.putExtra("code_num", code_num);
                            intent.putExtra("country_name", country_name);
                            intent.putExtra("country_shortname", country_shortname);
                            setResult(2020, intent);
                            finish();
                        }
                    });
                    country_list.addView(itemView);

                }
                country_layout.addView(view);
                // Runs once per group inside the loop; after the first group the loading view is
                // already hidden.
                loading_view.setVisibility(View.GONE);
                net_error_panel.setVisibility(View.GONE);
            }
        } else {
            loading_view.setVisibility(View.GONE);
            net_error_panel.setVisibility(View.VISIBLE);
        }
    }
}
