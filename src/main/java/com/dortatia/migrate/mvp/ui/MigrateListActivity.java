/*
 * Shows a paged list of migration projects filtered by region (country, then city), type, budget
 * and an optional keyword chip. Start-up loads the filter options first. Only when that call
 * returns code 100 with data are the filter panels built and the first list page requested. Each
 * filter lives in a string field where an empty string means no filter. Every change passes
 * through the no-argument initCondition, which resets the page to 1 and rebuilds the chip row,
 * before getMigrateList sends the request; tapping a chip comes back through onClick, which clears
 * the filter the chip names and reloads.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.adapter.CityAdapter;
import com.dortatia.migrate.mvp.adapter.CountryAdapter;
import com.dortatia.migrate.mvp.adapter.MigrateListAdapter;
import com.dortatia.migrate.mvp.adapter.SingleAdapter;
import com.dortatia.migrate.mvp.model.MigrateBean;
import com.dortatia.migrate.mvp.model.SearchBean;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.CustomLinearLayoutManager;
import com.dortatia.migrate.view.CustomLoadMoreView;
import com.dortatia.migrate.view.OnItemClick;
import com.dortatia.migrate.view.SearchTipsGroupView3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Serves as the OnItemClick callback for the chips in search_tips; see onClick.
 */
public class MigrateListActivity extends BaseActivity implements OnItemClick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.net_error_panel)
    View errorView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.loading_layout)
    View loadingView;

    @BindView(R.id.re_district)
    RelativeLayout re_district;

    @BindView(R.id.re_type)
    RelativeLayout re_type;

    @BindView(R.id.re_price)
    RelativeLayout re_price;

    @BindView(R.id.country_city)
    LinearLayout lin_country_city;

    //第一级
    @BindView(R.id.pop_listview_left)
    ListView leftLV;
    //第二级
    @BindView(R.id.pop_listview_right)
    ListView rightLV;

    @BindView(R.id.ll_drop_menu)
    LinearLayout ll_drop_menu;

    @BindView(R.id.lv_type)
    ListView lv_type;

    @BindView(R.id.lv_price)
    ListView lv_price;
    @BindView(R.id.re_holder)
    RelativeLayout re_holder;

    /**
     * 1-based page of the next list request. Pull-to-refresh and every filter change reset it to
     * 1, and load-more increments it.
     */
    private int mpage = 1;
    /**
     * Backing list for mAdapter. A page-1 response replaces its contents and later pages append to
     * it.
     */
    private List<MigrateBean> mLists = new ArrayList<>();
    private MigrateListAdapter mAdapter = new MigrateListAdapter(mLists);
    /**
     * Selected region ids kept as strings, where empty means no region filter. handleResult maps
     * the sentinel id -1 to an empty string.
     */
    private String country_id = "";
    private String city_id = "";
    //第一级：地区
    private CountryAdapter firstAdapter;
    //第二级：
    private CityAdapter secondAdapter;
    /**
     * Copy of countryLists built in initCountryData; it backs the left ListView adapter.
     */
    private List<SearchBean.CountryBean> firstList;
    /**
     * List handed to CityAdapter in initRegionData. updateSecondListView refills this same list
     * rather than assigning a new one.
     */
    private List<SearchBean.CountryBean.CityBean> secondList;
    /**
     * Region options with a '不限' entry of id -1 at index 0, so left-list position p maps to
     * countryLists.get(p).
     */
    private List<SearchBean.CountryBean> countryLists = new ArrayList<>();
    private List<SearchBean.CountryBean.CityBean> cityLists = new ArrayList<>();

    /**
     * Filter options from the server. It stays null until getMigrateCondition succeeds, and
     * initCondition returns early while it is null.
     */
    private SearchBean searchBean;
    /**
     * Display name of the chosen location, set by handleResult and the preselection in
     * initDistrict; '不限' is stored as an empty string.
     */
    private String guojiaStr = "";
    private String mtype = "";
    /**
     * Type and budget ids as strings, empty for no filter; they are sent as the type and budget
     * request parameters.
     */
    private String mprice = "";
    /**
     * Sent as the key request parameter and cleared together with dortatiaStr when the keyword
     * chip is removed.
     */
    private String mkey = "";
    /**
     * Keyword chip text taken from the uoolustr intent extra.
     */
    private String dortatiaStr = "";
    /**
     * Latest list request, kept so the next getMigrateList can drop it from mCSubscription before
     * tracking the new one.
     */
    private Disposable listSubscription;
    /**
     * Chip labels shown in search_tips, in insertion order with duplicates removed; onClick
     * indexes into it by chip position.
     */
    private List<String> searchLists = new ArrayList<>();
    private List<MigrateBean> emptyLists = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and listeners are set up before getData so that responses find the adapter and
        // refresh listener already in place.
        initToolbar();
        initRecyclerView();
        setEvents();
        getData();
    }

    private void getData() {
        // The loading overlay stays up until a list response or an error hides it. A successful
        // condition request alone does not hide it.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        getMigrateCondition();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_migrate_cases;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, and the page-1 branch of
                // getMigrateList then clears mLists.
                mpage = 1;
                getMigrateList();
            }
        });
        // Paging is driven by the adapter's load-more footer, which getMigrateList installs, not
        // by the refresh layout.
        smart_refresh_layout.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mLists directly, since that is the list backing mAdapter.
            MigrateDetailActivity.openDetail(MigrateListActivity.this,mLists.get(position).getId());
        });
    }

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private void initToolbar() {
        // Title is left blank; the navigation icon closes this screen.
        toolbar_title.setText("");
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @BindView(R.id.search_edits)
    TextView search_edits;

    @BindView(R.id.re_tips)
    RelativeLayout re_tips;

    @BindView(R.id.search_tips)
    SearchTipsGroupView3 search_tips;

    private void setEvents() {
        // Tapping the error panel retries from the condition request, not just the list request.
        errorView.setOnClickListener(v -> {
            getData();
        });
        search_edits.setOnClickListener(v -> {
            Intent intent = new Intent(this, MigrateHotActivity.class);
            startActivity(intent);
        });
        re_district.setOnClickListener(v -> {
            renderCountry();
        });
        re_type.setOnClickListener(v -> {
            renderType();
        });
        re_price.setOnClickListener(v -> {
            renderPrice();
        });
        // Tapping the holder area closes the drop-down without changing any filter.
        re_holder.setOnClickListener(v -> {
            ll_drop_menu.setVisibility(View.GONE);
        });
    }

    /**
     * Each render method shows the drop-down with exactly one panel: the two region lists, the
     * type list or the budget list.
     */
    private void renderCountry(){
        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.VISIBLE);
        lv_type.setVisibility(View.GONE);
        lv_price.setVisibility(View.GONE);
    }

    private void renderType(){
        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.GONE);
        lv_type.setVisibility(View.VISIBLE);
        lv_price.setVisibility(View.GONE);
    }

    private void renderPrice(){
        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.GONE);
        lv_type.setVisibility(View.GONE);
        lv_price.setVisibility(View.VISIBLE);
    }

    private void getMigrateCondition() {
        // Conditions must load before the list, because initCondition needs searchBean to turn ids
        // into chip labels and the panels need the option lists.
        Disposable subscription = RetroAdapter.getService().getMigrateCondition()
                .subscribeOn(Schedulers.io())
                .filter(baseBean -> baseBean != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(baseBean -> {
                    // Only code 100 with a body counts as success. Any other answer shows the
                    // error panel just as a network failure does.
                    if (baseBean.getCode() == 100 && baseBean.getData() != null) {
                        initCondition(baseBean.getData());
                        getMigrateList();
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace);
        // Tracked in mCSubscription from BaseActivity, alongside the list requests.
        mCSubscription.add(subscription);
    }

    /* COUNTRY AND CITY CODE START */

    private void initCondition(SearchBean baseBean) {
        // Stores the options and builds all three filter panels, then applies the uoolustr, key
        // and city_id intent extras and refreshes the chips. The panels are built before the
        // extras are read, so the preselection in initDistrict sees only the country_id and
        // city_id values set before this call.
        searchBean = baseBean;
        countryLists.clear();
        // Sentinel at index 0 with id -1. The left-list click handler and handleResult rely on
        // this offset.
        countryLists.add(new SearchBean.CountryBean(-1, "不限", "不限"));
        countryLists.addAll(baseBean.getRegion());
        initCountry(baseBean.getRegion());
        initType(baseBean.getType());
        initPrice(baseBean.getBudget());

        // Extras apply only when uoolustr is non-empty. key may be empty, but city_id is used only
        // when non-empty.
        if(getIntent().getStringExtra("uoolustr")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("uoolustr"))){

            dortatiaStr = getIntent().getStringExtra("uoolustr");

            if(getIntent().getStringExtra("key")!=null){
                mkey = getIntent().getStringExtra("key");
            }

            if(getIntent().getStringExtra("city_id")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("city_id"))){
                city_id = getIntent().getStringExtra("city_id");
            }
            // Rebuilds the chips from the new values; getMigrateCondition sends the list request
            // after this method returns.
            initCondition();
        }

        if(getIntent().getStringExtra("uoolustr")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("uoolustr"))) {
            dortatiaStr = getIntent().getStringExtra("uoolustr");
            if(getIntent().getStringExtra("key")!=null){
                mkey = getIntent().getStringExtra("key");
            }
            initCondition();
        }
    }

    /**
     * firstList must be built first, because the adapters created in initDistrict are built on it.
     */
    private void initCountry(List<SearchBean.CountryBean> countryBeans) {
        initCountryData();
        initDistrict();
    }

    private void initDistrict() {
        // Fresh adapters reset both lists; the right list holds only '不限' until a country is
        // picked.
        initRegionData();
        leftLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The new right list starts with a '不限' row at index 0 for every country, followed
                // by the entries from that country's getCountrys.
                List<SearchBean.CountryBean.CityBean> tempDatum = new ArrayList<>();
                if (position == 0) {
                    tempDatum.add(new SearchBean.CountryBean.CityBean(-1, "不限"));
                }
                else {
                    tempDatum.add(new SearchBean.CountryBean.CityBean(-1, "不限"));
                }
                if (countryLists.get(position).getCountrys() != null) {
                    tempDatum.addAll(countryLists.get(position).getCountrys());
                }
                if (tempDatum == null || tempDatum.size() == 0) {
                    int countryid = firstList.get(position).getId();
                    String name = firstList.get(position).getName();
                    handleResult(countryid, -1, name);
                    return;
                }
                CountryAdapter adapter = (CountryAdapter) parent.getAdapter();
                // Re-tapping the selected country keeps the current right list and city selection.
                if (adapter.getSelectedPosition() == position) {
                    return;
                }
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                updateSecondListView(tempDatum, secondAdapter);
            }

        });

        rightLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The country comes from the left selection, so the right list must have been
                // filled by a left click or by the preselection below.
                int firstPosition = firstAdapter.getSelectedPosition();
                int cityid = -1;
                int countryid = -1;

                if (countryLists.get(firstPosition) != null) {
                    countryid = countryLists.get(firstPosition).getId();
                }
                try {
                    // Position 0 is the '不限' row and keeps cityid at -1. Position p > 0 maps to
                    // getCity().get(p - 1) because of that row.
                    if(position!=0){

                        if (countryLists.get(firstPosition).getCity().get(position) != null) {
                            cityid = countryLists.get(firstPosition).getCity().get(position - 1).getId();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    cityid = secondList.get(position).getId();
                }
                String name="";
                try {
                    // For position 0 the index is -1, so get throws and the catch falls back to
                    // the country name. For example, tapping row 0 under a country gives that
                    // country's name with cityid -1, which filters by country only.
                    name = countryLists.get(firstPosition).getCity().get(position - 1).getName();
                } catch (Exception e) {
                    e.printStackTrace();
                    name =countryLists.get(firstPosition).getName();
                }
                secondAdapter.setSelectedPosition(position, name);
                secondAdapter.notifyDataSetChanged();
                // When the left selection is the index-0 sentinel, countryid is -1 and the name is
                // '不限', so handleResult clears every region filter.
                handleResult(countryid, cityid, name);

            }

        });

        // Preselects the left and right lists from the current ids. Rows are matched against
        // Integer.parseInt(country_id), so country_id must hold a number on both branches.
        if (!TextUtils.isEmpty(city_id)) {
            for (int i = 0; i < countryLists.size(); i++) {
                if (countryLists.get(i).getId() == Integer.parseInt(country_id)) {
                    guojiaStr = countryLists.get(i).getName();
                }
                else {
                    continue;
                }
                firstAdapter.setSelectedPosition(i);
                List<SearchBean.CountryBean.CityBean> tempData = new ArrayList<>();
                // The head row of the rebuilt right list reads '全球' for index 0 and '全国'
                // otherwise, unlike the '不限' row the click handlers build.
                if (i == 0) {
                    tempData.add(new SearchBean.CountryBean.CityBean(-1, "全球"));
                }
                else {
                    tempData.add(new SearchBean.CountryBean.CityBean(-1, "全国"));
                }
                if (countryLists.get(i).getCity() != null) {
                    tempData.addAll(countryLists.get(i).getCity());
                }
                for (int j = 0; j < tempData.size(); j++) {
                    // Right-list position j counts that head row, so it lines up with the click
                    // handler's position - 1 mapping.
                    if (tempData.get(j).getId() == Integer.parseInt(city_id)) {
                        guojiaStr = tempData.get(j).getName();
                        secondAdapter.setSelectedPosition(j);
                    }
                }
                updateSecondListView(tempData, secondAdapter);
            }
        }
        else if (!TextUtils.isEmpty(country_id)) {
            for (int i = 0; i < countryLists.size(); i++) {
                if (countryLists.get(i).getId() == Integer.parseInt(country_id)) {
                    guojiaStr = countryLists.get(i).getName();
                }
                else {
                    continue;
                }
                firstAdapter.setSelectedPosition(i);
                List<SearchBean.CountryBean.CityBean> tempData = new ArrayList<>();

                if (i == 0) {
                    tempData.add(new SearchBean.CountryBean.CityBean(-1, "全球"));
                }
                else {
                    tempData.add(new SearchBean.CountryBean.CityBean(-1, "全国"));
                }

                if (countryLists.get(i).getCity() != null) {
                    tempData.addAll(countryLists.get(i).getCity());
                }
                updateSecondListView(tempData, secondAdapter);
            }

        }


    }

    private void updateSecondListView(List<SearchBean.CountryBean.CityBean> list, CityAdapter adapter) {
        // Refills the list the CityAdapter was built with instead of assigning a new list, then
        // notifies the given adapter.
        secondList.clear();
        secondList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies a region choice: closes the menu, stores the name and ids, then refreshes the chips
     * and reloads. For example, countryid -1, cityid -1 and name '不限' clear guojiaStr, country_id
     * and city_id all at once.
     */
    private void handleResult(int countryid, int cityid, String name) {
        ll_drop_menu.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(name) && !"不限".equals(name)) {
            guojiaStr = name;
        }
        else {
            guojiaStr = "";
        }
        if (countryid == -1) {
            country_id = "";
        }
        else {
            country_id = "" + countryid;
        }
        if (cityid == -1) {
            city_id = "";
        }
        else {
            city_id = "" + cityid;
        }

        // initCondition also resets mpage to 1, so the reload replaces the list starting from the
        // first page.
        initCondition();
        getMigrateList();

    }

    private void initCountryData() {
        firstList = new ArrayList<>();
        for (int i = 0; i < countryLists.size(); i++) {
            // Builds new CountryBean objects from id, name and getCity, so firstList holds
            // separate entries in the same order as countryLists.
            firstList.add(new SearchBean.CountryBean(countryLists.get(i).getId(),countryLists.get(i).getName(),countryLists.get(i).getCity()));
        }
    }

    private void initType(List<SearchBean.OrderBean> datum) {
        final List<String> lists = new ArrayList<>();
        // Index 0 is '不限', and row p > 0 maps to datum.get(p - 1). For example, tapping row 2
        // sends the id of datum.get(1).
        lists.add("不限");
        for (int i = 0; i < datum.size(); i++) {
            lists.add(datum.get(i).getName());
        }
        adapterType = new SingleAdapter(this, lists);
        lv_type.setAdapter(adapterType);
        lv_type.setOnItemClickListener((parent, view, position, id) -> {
            adapterType.setSelectedPosition(position);
            adapterType.notifyDataSetChanged();
            if (position == 0) {
                // An empty string drops the type filter.
                mtype = "";
            }
            else {
                mtype = "" + datum.get(position - 1).getId();
            }

            initCondition();
            getMigrateList();
            ll_drop_menu.setVisibility(View.GONE);
        });
    }

    /**
     * Created in initType and initPrice; onClick resets each to row 0 when its chip is removed.
     */
    private SingleAdapter adapterType, adapterMoney;

    /**
     * Rebuilds the chip labels from the current filter fields and resets mpage to 1. Every filter
     * change calls it before getMigrateList.
     */
    private void initCondition() {
        if (searchBean == null) {
            return;
        }
        mpage = 1;
        searchLists.clear();
        if (city_id == null || TextUtils.isEmpty(city_id)) {
            if (country_id == null || TextUtils.isEmpty(country_id)) {
                //都为空
            }
            else {
                // Only a country is chosen: the chip shows the region name whose id, as a string,
                // equals country_id.
                for (int i = 0; i < searchBean.getRegion().size(); i++) {
                    if (country_id.equals("" + searchBean.getRegion().get(i).getId())) {
                        searchLists.add(searchBean.getRegion().get(i).getName());
                    }
                }
            }
        }
        else {
            // A city is chosen: its name is looked up in every region's getCountrys entries, so an
            // id found in several regions adds several labels before de-duplication.
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                int size = searchBean.getRegion().get(i).getCountrys().size();
                for (int j = 0; j < size; j++) {
                    if (city_id.equals("" + searchBean.getRegion().get(i).getCountrys().get(j).getId())) {
                        searchLists.add(searchBean.getRegion().get(i).getCountrys().get(j).getName());
                    }
                }
            }
        }
        // An empty mtype or mprice never equals a numeric id string, so no type or budget chip is
        // added while that filter is off.
        for (int i = 0; i < searchBean.getType().size(); i++) {
            if (mtype.equals("" + searchBean.getType().get(i).getId())) {
                searchLists.add(searchBean.getType().get(i).getName());
            }
        }
        for (int i = 0; i < searchBean.getBudget().size(); i++) {
            if (mprice.equals("" + searchBean.getBudget().get(i).getId())) {
                searchLists.add(searchBean.getBudget().get(i).getName());
            }
        }
        if (dortatiaStr != null && !TextUtils.isEmpty(dortatiaStr)) {
            searchLists.add(dortatiaStr);
        }
        // Insertion order is kept, so chips appear as region, type, budget, then keyword.
        DuplicateRemoval(searchLists);
        if (!searchLists.isEmpty()) {
            re_tips.setVisibility(View.VISIBLE);
            // Old chips are removed before initViews adds the new ones, and chip taps come back to
            // this activity through OnItemClick.
            search_tips.removeAllViews();
            search_tips.initViews(searchLists, this);
        }
        else {
            re_tips.setVisibility(View.GONE);
        }
    }

    /**
     * LinkedHashSet keeps the first occurrence of each label in its original order, so ["A", "B",
     * "A"] becomes ["A", "B"].
     */
    private static void DuplicateRemoval(List<String> list) {
        LinkedHashSet set = new LinkedHashSet<String>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    private void initPrice(List<SearchBean.OrderBean> datum) {
        final List<String> lists = new ArrayList<>();
        lists.add("不限");
        for (int i = 0; i < datum.size(); i++) {
            lists.add(datum.get(i).getName());
        }
        adapterMoney = new SingleAdapter(this, lists);
        lv_price.setAdapter(adapterMoney);
        lv_price.setOnItemClickListener((parent, view, position, id) -> {
            // Same mapping as the type list: row 0 clears the budget filter, and row p > 0 sends
            // datum.get(p - 1).getId().
            if (position == 0) {
                mprice = "";
            }
            else {
                mprice = "" + datum.get(position - 1).getId();
            }
            adapterMoney.setSelectedPosition(position);
            adapterMoney.notifyDataSetChanged();

            initCondition();
            getMigrateList();

            ll_drop_menu.setVisibility(View.GONE);
        });
    }

    /* COUNTRY AND CITY CODE END */

    /* MOVE CASES START */

    private void getMigrateList() {
        // Request parameters are page, one region id (city takes precedence over country,
        // otherwise empty), type, budget and key; empty strings stand for no filter.
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "" + mpage);
        if (city_id != null && !TextUtils.isEmpty(city_id)) {
            map.put("id", "" + city_id);
        }
        else if (country_id != null && !TextUtils.isEmpty(country_id)) {
            map.put("id", "" + country_id);
        }
        else {
            map.put("id", "");
        }
        if (mtype != null) {
            map.put("type", mtype);
        }
        if (mprice != null) {
            map.put("budget", mprice);
        }
        if(mkey!=null){
            map.put("key",mkey);
        }
        // Only the newest list request stays tracked in mCSubscription.
        if (listSubscription != null) {
            mCSubscription.remove(listSubscription);
        }
        listSubscription = RetroAdapter.getService().getMigrateList(map)
                .subscribeOn(Schedulers.io())
                .filter(baseBean -> baseBean != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    smart_refresh_layout.finishRefresh();
                })
                .subscribe(baseBean -> {
                    // The refresh spinner stops on any successful response, including non-100
                    // codes.
                    smart_refresh_layout.finishRefresh();
                    if (baseBean.getCode() == 100 && baseBean.getData() != null) {
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        // Page 1 rebuilds the list and later pages append to it.
                        if (mpage == 1) {
                            mLists.clear();
                            // An empty first page installs an empty view that lists the server's
                            // recommendations in place of the projects.
                            if (baseBean.getData().getProject().isEmpty()) {
                                View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_migrate_list, (ViewGroup) recycler_view.getParent(), false);
                                RecyclerView emptyrecyclerView = emptyView.findViewById(R.id.recycler_view_empty);
                                setRecomendData(emptyrecyclerView,baseBean.getData().getRecommand());
                                mAdapter.setEmptyView(emptyView);
                            }else{
                                mLists.addAll(baseBean.getData().getProject());
                            }

                            // Ten or more items mean another page may exist, so the load-more
                            // footer and its listener are installed. The listener advances mpage
                            // and calls this method again.
                            if (baseBean.getData().getProject().size() > 9) {
                                mAdapter.setLoadMoreView(new CustomLoadMoreView());
                                mAdapter.setEnableLoadMore(true);
                                mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        mpage++;
                                        getMigrateList();
                                    }
                                });
                            }
                            // Fewer than 10 items ends paging for this filter; the true argument
                            // is the adapter's flag for hiding the end footer.
                            if (baseBean.getData().getProject().size() < 10) {
                                mAdapter.loadMoreEnd(true);
                            }
                            else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        else {
                            // An empty later page ends paging without adding rows.
                            if (baseBean.getData().getProject().isEmpty()) {
                                mAdapter.loadMoreEnd(true);
                            }else{
                                mLists.addAll(baseBean.getData().getProject());
                                mAdapter.setNewData(mLists);
                                // For example, page 3 returning 7 items ends paging, while
                                // returning 10 leaves paging open for page 4.
                                if (baseBean.getData().getProject().size() < 10) {
                                    mAdapter.loadMoreEnd();
                                }
                                else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                    else {
                        // A non-100 answer shows the error panel, even on load-more pages.
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }
                }, Throwable::printStackTrace);
        mCSubscription.add(listSubscription);
    }

    private void setRecomendData(RecyclerView recyclerView, List<MigrateBean> recomandList){
        // With no recommendations, the empty layout is shown with no adapter on its list.
        if(recomandList==null||recomandList.isEmpty()){
            return;
        }
        setEmptyRecomendData(recyclerView,recomandList);
    }

    private void setEmptyRecomendData(RecyclerView view,List<MigrateBean> data){
        // Uses its own adapter and click handler, so clicks index into the recommendation list
        // rather than mLists.
        MigrateListAdapter migrateListAdapter = new MigrateListAdapter(data);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.setAdapter(migrateListAdapter);
        migrateListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MigrateDetailActivity.openDetail(MigrateListActivity.this,data.get(position).getId());
        });
    }

    /* MOVE CASES END */

    @Override
    public void onClick(int position, int childPosition) {

        // position is the chip index into searchLists. Matching is by label text, so one chip
        // clears every filter whose current option name equals it.
        if(dortatiaStr!=null&&!TextUtils.isEmpty(dortatiaStr)){
            if(searchLists.get(position).equals(dortatiaStr)){
                dortatiaStr = "";
                mkey = "";
            }
        }

        // Region names are compared only while a region filter is set. A match clears both ids and
        // rebuilds the region adapters, which drops their selections.
        if (city_id == null || TextUtils.isEmpty(city_id)) {
            if (country_id == null || TextUtils.isEmpty(country_id)) {
                //都为空
            }
            else {
                for (int i = 0; i < searchBean.getRegion().size(); i++) {
                    if (searchLists.get(position).equals("" + searchBean.getRegion().get(i).getName())) {
                        country_id = "";
                        city_id = "";
                        initRegionData();
                    }
                }
            }
        }
        else {
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                int size = searchBean.getRegion().get(i).getCountrys().size();
                for (int j = 0; j < size; j++) {
                    if (searchLists.get(position).equals(searchBean.getRegion().get(i).getCountrys().get(j).getName())) {
                        city_id = "";
                        country_id = "";
                        initRegionData();
                    }
                }
            }
        }
        // A type or budget match clears that filter and selects the '不限' row at index 0.
        for (int i = 0; i < searchBean.getType().size(); i++) {
            if (searchLists.get(position).equals(searchBean.getType().get(i).getName())) {

                mtype = "";
                adapterType.setSelectedPosition(0);
                adapterType.notifyDataSetChanged();
            }
        }
        for (int i = 0; i < searchBean.getBudget().size(); i++) {
            if (searchLists.get(position).equals(searchBean.getBudget().get(i).getName())) {
                mprice = "";
                adapterMoney.setSelectedPosition(0);
                adapterMoney.notifyDataSetChanged();
            }
        }

        // Chips are rebuilt from the cleared fields, and the list reloads from page 1.
        initCondition();
        getMigrateList();
    }

    /**
     * Builds new adapters over firstList and over a fresh secondList holding only '不限', so any
     * left or right selection is lost.
     */
    private void initRegionData() {
        firstAdapter = new CountryAdapter(MigrateListActivity.this, firstList);
        leftLV.setAdapter(firstAdapter);
        secondList = new ArrayList<>();
        SearchBean.CountryBean.CityBean city = new SearchBean.CountryBean.CityBean(-1, "不限");
        secondList.add(city);
        secondAdapter = new CityAdapter(MigrateListActivity.this, secondList);
        rightLV.setAdapter(secondAdapter);
    }
}
