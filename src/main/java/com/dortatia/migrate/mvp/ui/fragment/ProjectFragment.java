/*
 * Shows a paged, filterable list of migration projects, with a drop-down menu for region, project
 * type and budget, and removable filter tags. Loading runs in a chain: getData fetches the filter
 * conditions, initCondition(SearchBean) fills the menu panels from them, and only then does
 * getMigrateList request page 1. Each final choice in a panel updates the shared filter fields
 * (country_id, city_id, mtype, mprice), rebuilds the tags through initCondition() and reloads the
 * list. Tapping a tag clears the filter whose name matches it and reloads in the same way. Paging
 * state lives in mpage and mLists, which the list adapter shares.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.adapter.CityAdapter;
import com.dortatia.migrate.mvp.adapter.CountryAdapter;
import com.dortatia.migrate.mvp.adapter.MigrateListAdapter;
import com.dortatia.migrate.mvp.adapter.SingleAdapter;
import com.dortatia.migrate.mvp.model.MigrateBean;
import com.dortatia.migrate.mvp.model.SearchBean;
import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.mvp.ui.MigrateHotActivity;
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
import java.util.Set;

/**
 * 移民项目
 */
public class ProjectFragment extends BaseNewFragment implements OnItemClick{
    /**
     * Header entries: re_search opens MigrateHotActivity, while re_district, re_type and re_price
     * each open the drop menu with a single panel showing (see setEvents).
     */
    @BindView(R.id.re_search)
    RelativeLayout re_search;
    @BindView(R.id.re_district)
    RelativeLayout re_district;
    @BindView(R.id.re_type)
    RelativeLayout re_type;
    @BindView(R.id.re_price)
    RelativeLayout re_price;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Shown by getData, and hidden once a condition or list response arrives or fails.
     */
    @BindView(R.id.loading_layout)
    View loadingView;
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.lv_price)
    ListView lv_price;
    @BindView(R.id.lv_type)
    ListView lv_type;
    /**
     * Holds the filter tags; it is visible only while searchLists has entries after
     * initCondition().
     */
    @BindView(R.id.re_tips)
    RelativeLayout re_tips;
    @BindView(R.id.search_tips)
    SearchTipsGroupView3 search_tips;
    /**
     * Overlay holding the three filter panels; it closes on a tap on re_holder or on any final
     * selection.
     */
    @BindView(R.id.ll_drop_menu)
    LinearLayout ll_drop_menu;
    @BindView(R.id.re_holder)
    RelativeLayout re_holder;
    /**
     * Two-column region panel made of leftLV (countries) and rightLV (cities).
     */
    @BindView(R.id.country_city)
    LinearLayout lin_country_city;

    /**
     * Page number, starting at 1. It is reset to 1 by pull-to-refresh and by initCondition(),
     * raised by load-more, and lowered again when a later page fails.
     */
    private int mpage = 1;
    /**
     * Backing list handed to mAdapter at construction; getMigrateList clears and appends to it,
     * and the item click reads from it by position.
     */
    private List<MigrateBean> mLists = new ArrayList<>();
    private MigrateListAdapter mAdapter = new MigrateListAdapter(mLists);
    /**
     * An empty string means no region filter, otherwise it holds a decimal id. city_id takes
     * precedence over country_id both in the request and in the tags.
     */
    private String country_id = "";
    private String city_id = "";
    private List<SearchBean.CountryBean> countryLists = new ArrayList<>();
    private List<SearchBean.CountryBean.CityBean> cityLists = new ArrayList<>();
    private String guojiaStr = "";
    /**
     * Selected type and budget ids as text; an empty string stands for the 不限 row at position 0.
     */
    private String mtype = "";
    private String mprice = "";
    /**
     * mkey is sent as "key", and dortatiaStr is appended as an extra tag when non-empty; a tap on
     * that tag clears both.
     */
    private String mkey = "";
    private String dortatiaStr = "";
    /**
     * The current list request; it is removed from mCSubscription before a new one is added, so
     * only one list request is held there at a time.
     */
    private Disposable listSubscription;

    /**
     * Created in initType and initPrice; onClick resets them to row 0, so they must exist before
     * any tag can be tapped.
     */
    private SingleAdapter adapterType;
    private SingleAdapter adapterMoney;

    @BindView(R.id.pop_listview_left)
    ListView leftLV;
    @BindView(R.id.pop_listview_right)
    ListView rightLV;
    /**
     * Both adapters are rebuilt by initRegionData, which also discards any highlighted rows.
     */
    private CountryAdapter firstAdapter;
    private CityAdapter secondAdapter;
    /**
     * firstList has the same order as countryLists, so a row index in leftLV is also an index into
     * countryLists. secondList always begins with a -1 placeholder row.
     */
    private List<SearchBean.CountryBean> firstList;
    private List<SearchBean.CountryBean.CityBean> secondList;

    /**
     * Tag texts shown by search_tips with duplicates removed; onClick looks up the tapped tag by
     * its position in this list.
     */
    private List<String> searchLists = new ArrayList<>();
    private List<MigrateBean> emptyLists = new ArrayList<>();
    /**
     * The last successful condition response; it stays null until then, and initCondition() does
     * nothing while it is null.
     */
    private SearchBean searchBean;

    public static ProjectFragment newInstance() {
        return new ProjectFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    /**
     * Sets up the list, the pull-to-refresh and the click listeners. It makes no network call; the
     * first load starts from initData.
     */
    @Override
    protected void initView(View view) {
        initToolbar();
        initRecyclerView();
        setEvents();
    }

    @Override
    protected void initTitle() {

    }


    @Override
    protected void initData() {
        getData();
    }

    /**
     * Shared by the first load and by the retry tap on errorView. The list is only requested after
     * the conditions have loaded successfully.
     */
    private void getData(){
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        getMigrateCondition();
    }




    private void initToolbar() {

    }

    /**
     * Pull-to-refresh reloads page 1 with the current filters. Load-more on the refresh layout is
     * turned off because further pages come through the adapter's own load-more, which
     * getMigrateList sets up.
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mpage = 1;
                getMigrateList();
            }
        });
        smart_refresh_layout.setEnableLoadMore(false);
        // Uses the same position to read mLists, so mLists has to match what the adapter is
        // showing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> MigrateDetailActivity.openDetail(getContext(),mLists.get(position).getId()));
    }

    private void setEvents(){
        // Retrying reruns the whole chain, so the conditions are fetched again before the list.
        errorView.setOnClickListener(v->{
            getData();
        });
        re_search.setOnClickListener(v->{
            startActivity(new Intent(getContext(), MigrateHotActivity.class));
        });
        re_district.setOnClickListener(v->{
            renderCountry();
        });
        re_type.setOnClickListener(v->{
            renderType();
        });
        re_price.setOnClickListener(v->{
            renderPrice();
        });
        // Tapping outside the panels closes the menu and leaves every filter as it was.
        re_holder.setOnClickListener(v-> ll_drop_menu.setVisibility(View.GONE));
    }

    /**
     * Each render method shows the drop menu and makes exactly one of the three panels visible.
     */
    private void renderCountry() {

        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.VISIBLE);
        lv_type.setVisibility(View.GONE);
        lv_price.setVisibility(View.GONE);
    }


    private void renderType() {
        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.GONE);
        lv_type.setVisibility(View.VISIBLE);
        lv_price.setVisibility(View.GONE);
    }

    private void renderPrice() {
        ll_drop_menu.setVisibility(View.VISIBLE);
        lin_country_city.setVisibility(View.GONE);
        lv_type.setVisibility(View.GONE);
        lv_price.setVisibility(View.VISIBLE);
    }

    /**
     * A response with code 100 and non-null data fills the menus and then loads the list. Any
     * other code, or a stream error, shows errorView; the error is then printed by the subscriber.
     * A null response is filtered out, and then neither branch runs.
     */
    private void getMigrateCondition(){
        mCSubscription.add(RetroAdapter.getService().getMigrateCondition()
                .subscribeOn(Schedulers.io())
                .filter(res->res!=null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t->{
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(res->{
                    if (res.getCode()==100&&res.getData()!=null){
                        initCondition(res.getData());
                        getMigrateList();
                    }else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Adds a 不限 entry with id -1 in front of the regions, so row n of the country column is region
     * n-1 of the response. Tags are not rebuilt here, so none show until a filter is chosen.
     */
    private void initCondition(SearchBean data) {
        searchBean = data;
        countryLists.clear();
        countryLists.add(new SearchBean.CountryBean(-1, "不限", "不限"));
        countryLists.addAll(data.getRegion());
        initCountry(data.getRegion());
        //项目类型
        initType(data.getType());

        //预算
        initPrice(data.getBudget());
    }

    /**
     * firstList has to be built before initDistrict, because initRegionData creates firstAdapter
     * over it.
     */
    private void initCountry(List<SearchBean.CountryBean> sercountryLists) {
        initCountryData();
        initDistrict();
    }

    /**
     * Resets both region columns, installs their click listeners, and then restores any region
     * already held in country_id or city_id.
     */
    private void initDistrict() {
        initRegionData();

        leftLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a country only refills the city column; the filter is applied only when
                // a city row is tapped.
                List<SearchBean.CountryBean.CityBean> newDatas = new ArrayList<>();
                if(position == 0){
                    newDatas.add(new SearchBean.CountryBean.CityBean(-1, "不限"));

                }else{
                    newDatas.add(new SearchBean.CountryBean.CityBean(-1, "不限"));
                }

                if (countryLists.get(position).getCountrys() != null){
                    newDatas.addAll(countryLists.get(position).getCountrys());
                }

                if(newDatas == null || newDatas.size() == 0){
                    int country_id = firstList.get(position).getId();
                    String province = firstList.get(position).getName();
                    handleResult(country_id, -1, province);
                }else {
                    // Tapping the row that is already selected changes nothing. Otherwise the row
                    // is highlighted and the right column is refilled with 不限 followed by that
                    // entry's getCountrys() list.
                    CountryAdapter parentAdapte = (CountryAdapter) parent.getAdapter();

                    if (parentAdapte.getSelectedPosition() == position) {
                        return;
                    }

                    parentAdapte.setSelectedPosition(position);
                    parentAdapte.notifyDataSetChanged();
                    //第二个级别
                    updateSecondListView(newDatas, secondAdapter);
                }
            }
        });


        rightLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The country comes from the left column's highlighted row, so the city's meaning
                // depends on which country was tapped last.
                int firstPosition = firstAdapter.getSelectedPosition();
                int province_id;
                int city_id;
                String title = "";
                if (countryLists.get(firstPosition)!=null){
                    province_id = countryLists.get(firstPosition).getId();
                }else {
                    province_id = -1;
                }
                // On row 0 the city id is -1. The lookup at index position-1 is then -1 and
                // throws, so the catch branch sets the title to the country's name.
                if(position == 0){

                    city_id = -1;
                    try {
                        title = countryLists.get(firstPosition).getCity().get(position-1).getName();
                    }catch (Exception e){
                        e.printStackTrace();
                        if(firstPosition == 0)
                            title = countryLists.get(firstPosition).getName() ;
                        else
                            title = countryLists.get(firstPosition).getName() ;
                    }

                }else{
                    // Row n above 0 maps to getCity() index n-1 because of the leading placeholder
                    // row; for example, row 3 reads city index 2. If that lookup throws, the id is
                    // taken from secondList at the same row.
                    try {
                        if (countryLists.get(firstPosition).getCity().get(position)!=null){
                            city_id = countryLists.get(firstPosition).getCity().get(position-1).getId();
                        }else {
                            city_id = -1;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        city_id = secondList.get(position).getId();
                    }

                    try {
                        title = countryLists.get(firstPosition).getCity().get(position-1).getName() ;
                    }catch (Exception e){
                        e.printStackTrace();
                        title = countryLists.get(firstPosition).getName() ;
                    }
                }
                // The row is highlighted first, then handleResult closes the menu, stores the ids
                // and reloads.
                secondAdapter.setSelectedPosition(position,title);
                secondAdapter.notifyDataSetChanged();
                handleResult(province_id, city_id, title);
            }
        });

        //默认选中地区
        if(!TextUtils.isEmpty(city_id)){
            for (int i = 0; i < countryLists.size(); i++) {

                if (countryLists.get(i).getId() == Integer.parseInt(country_id)){
                    guojiaStr = countryLists.get(i).getName();
                    FirstDis:
                    {
                        firstAdapter.setSelectedPosition(i);

                        //初始化二级
                        List<SearchBean.CountryBean.CityBean> newDatas = new ArrayList<>();

                        if(i == 0){
                            newDatas.add(new SearchBean.CountryBean.CityBean(-1, "全球"));
                        }else{
                            newDatas.add(new SearchBean.CountryBean.CityBean(-1, "全国"));
                        }

                        if (countryLists.get(i).getCity() != null) {
                            newDatas.addAll(countryLists.get(i).getCity());
                        }

                        for (int j = 0; j < newDatas.size(); j++) {
                            if (newDatas.get(j).getId() == Integer.parseInt(city_id)){
                                guojiaStr = newDatas.get(j).getName() ;
                                secondAdapter.setSelectedPosition(j);
                            }
                        }
                        //初始化二级
                        updateSecondListView(newDatas, secondAdapter);
                    }
                }
            }
        }else if(!TextUtils.isEmpty(country_id)){

            for (int i = 0; i < countryLists.size(); i++) {

                if (countryLists.get(i).getId() == Integer.parseInt(country_id)) {
                    guojiaStr = countryLists.get(i).getName();
                    FirstDis:
                    {
                        firstAdapter.setSelectedPosition(i);

                        //初始化二级
                        List<SearchBean.CountryBean.CityBean> newDatas = new ArrayList<>();
                        if(i == 0){
                            newDatas.add(new SearchBean.CountryBean.CityBean(-1, "全球"));
                        }else{
                            newDatas.add(new SearchBean.CountryBean.CityBean(-1, "全国"));
                        }
                        if (countryLists.get(i).getCity() != null) {
                            newDatas.addAll(countryLists.get(i).getCity());
                        }
                        //初始化二级
                        updateSecondListView(newDatas, secondAdapter);
                    }
                }
            }
        }
    }

    /**
     * Replaces the contents of secondList rather than the list object itself, then notifies the
     * given adapter.
     */
    private void updateSecondListView(List<SearchBean.CountryBean.CityBean> cities, CityAdapter cityListAdapter) {
        secondList.clear();
        secondList.addAll(cities);
        cityListAdapter.notifyDataSetChanged();
    }

    /**
     * Turns menu results into filter fields. An id of -1 becomes "", and an empty or 不限 name
     * clears guojiaStr. For example, country 12 with city -1 gives country_id "12" and city_id "".
     * initCondition() resets mpage to 1 before the reload, so a new filter always starts on page
     * 1.
     */
    private void handleResult(int country_id, int city_id, String name) {
        ll_drop_menu.setVisibility(View.GONE);
        if (TextUtils.isEmpty(name)||("不限").equals(name)){
            guojiaStr = "";
        }else {
            guojiaStr = name;
        }
        if (country_id==-1){
            this.country_id = "";
        }else {
            this.country_id = country_id+"";
        }
        if (city_id==-1){
            this.city_id = "";
        }else {
            this.city_id = city_id+"";
        }
        initCondition();
        getMigrateList();
    }

    /**
     * Makes a new list on each call, with one new CountryBean (id, name, city list) per
     * countryLists entry, in the same order.
     */
    private void initCountryData() {
        firstList = new ArrayList<>();
        for (int i = 0; i < countryLists.size(); i++) {
            firstList.add(new SearchBean.CountryBean(countryLists.get(i).getId(), countryLists.get(i).getName(),countryLists.get(i).getCity()));
        }
    }
    /**
     * Puts 不限 at row 0, so row n maps to data.get(n-1); for example, row 2 selects
     * data.get(1).getId().
     */
    private void initType(List<SearchBean.OrderBean> data) {
        List<String> data_list = new ArrayList<>();
        data_list.add("不限");
        for (int i = 0; i < data.size(); i++) {
            data_list.add(data.get(i).getName());
        }
        adapterType = new SingleAdapter(getContext(), data_list);
        lv_type.setAdapter(adapterType);
        // After highlighting the row, this rebuilds the tags (which also resets the page), reloads
        // the list and closes the menu.
        lv_type.setOnItemClickListener((parent, view, position, id) -> {
            adapterType.setSelectedPosition(position);
            adapterType.notifyDataSetChanged();
            if(position == 0){
                mtype = "";
            }else{
                mtype = data.get(position - 1).getId() + "";
            }
            initCondition();
            getMigrateList();
            ll_drop_menu.setVisibility(View.GONE);
        });
    }

    /**
     * Rebuilds the tag texts from the current filters and resets paging. The region tag is the
     * city's name when city_id is set, found by id among all regions' getCountrys() lists;
     * otherwise it is the country's name. An empty mtype or mprice never equals an id's decimal
     * text, so 不限 adds no tag.
     */
    private void initCondition() {
        if (searchBean==null){
            return;
        }
        mpage = 1;
        searchLists.clear();
        if(city_id != null && !TextUtils.isEmpty(city_id)){
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                for (int j = 0; j < searchBean.getRegion().get(i).getCountrys().size(); j++) {
                    if (city_id.equals(searchBean.getRegion().get(i).getCountrys().get(j).getId()+"")){
                        searchLists.add(searchBean.getRegion().get(i).getCountrys().get(j).getName());
                    }
                }
            }
        }else if(country_id != null && !TextUtils.isEmpty(country_id)){
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                if (country_id.equals(searchBean.getRegion().get(i).getId()+"")){
                    searchLists.add(searchBean.getRegion().get(i).getName());
                }
            }
        }
        for (int i = 0; i < searchBean.getType().size(); i++) {
            if (mtype.equals(searchBean.getType().get(i).getId()+"")){
                searchLists.add(searchBean.getType().get(i).getName());
            }
        }
        for (int i = 0; i < searchBean.getBudget().size(); i++) {
            if (mprice.equals(searchBean.getBudget().get(i).getId()+"")){
                searchLists.add(searchBean.getBudget().get(i).getName());
            }
        }
        if (dortatiaStr != null && !TextUtils.isEmpty(dortatiaStr)) {
            searchLists.add(dortatiaStr);
        }
        // Duplicates are removed because onClick matches tags by their text.
        DuplicateRemoval(searchLists);
        if (!searchLists.isEmpty()){
            re_tips.setVisibility(View.VISIBLE);
            search_tips.removeAllViews();
            // Passes this fragment as the tag click callback, so taps arrive in onClick.
            search_tips.initViews(searchLists, this);
        }else {
            re_tips.setVisibility(View.GONE);
        }


    }

    /**
     * LinkedHashSet keeps the first occurrence of each text and its order; for example, [A, B, A]
     * becomes [A, B] in place.
     */
    private static void DuplicateRemoval(List<String> list) {
        Set set = new LinkedHashSet<String>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * Works the same way as initType: 不限 sits at row 0 and row n selects data.get(n-1), with the
     * id stored in mprice.
     */
    private void initPrice(List<SearchBean.OrderBean> data) {
        List<String> data_list = new ArrayList<>();
        data_list.add("不限");
        for (int i = 0; i < data.size(); i++) {
            data_list.add(data.get(i).getName());
        }
        adapterMoney = new SingleAdapter(getContext(), data_list);
        lv_price.setAdapter(adapterMoney);

        lv_price.setOnItemClickListener((parent, view, position, id) -> {
            if(position == 0){
                mprice = "";
            }else{
                mprice = data.get(position - 1).getId() + "";
            }
            adapterMoney.setSelectedPosition(position);
            adapterMoney.notifyDataSetChanged();

            initCondition();
            getMigrateList();
            ll_drop_menu.setVisibility(View.GONE);
        });
    }

    /**
     * Builds the query from the page number and the current filters. The id is city_id if set,
     * otherwise country_id, otherwise "". A null type, budget or key is left out of the map.
     */
    private void getMigrateList(){
        Map<String, String> sMap = new HashMap<>();
        sMap.put("page",mpage+"");
        if(city_id != null && !TextUtils.isEmpty(city_id)) {
            sMap.put("id", city_id);
        }else if(country_id != null && !TextUtils.isEmpty(country_id)) {
            sMap.put("id", country_id);
        }else{
            sMap.put("id","");
        }
        if (mtype!=null){
            sMap.put("type",mtype);
        }
        if (mprice!=null){
            sMap.put("budget",mprice);
        }
        if (mkey!=null){
            sMap.put("key",mkey);
        }
        if (listSubscription != null) {
            mCSubscription.remove(listSubscription);
        }
        // On error, a failed later page lowers mpage so the next load-more asks for the same page
        // again, while a failed first page shows errorView. The refresh spinner stops in both
        // cases.
        listSubscription = RetroAdapter.getService().getMigrateList(sMap)
                .subscribeOn(Schedulers.io())
                .filter(res->res!=null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t->{
                    if (mpage > 1) {
                        mpage--;
                        mAdapter.loadMoreFail();
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                    smart_refresh_layout.finishRefresh();
                })
                .subscribe(res->{
                    smart_refresh_layout.finishRefresh();
                    if (res.getCode()==100&&res.getData()!=null){
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.GONE);
                        // Page 1 replaces the list contents. With no projects, an empty view is
                        // inflated that lists the response's recommendations in its own
                        // RecyclerView.
                        if (mpage == 1) {
                            mLists.clear();
                            if(res.getData().getProject().isEmpty()){
                                View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_migrate_list, (ViewGroup) (recycler_view.getParent()), false);
                                RecyclerView mRecycler = emptyView.findViewById(R.id.recycler_view_empty);
                                setRecomendData(mRecycler,res.getData().getRecommand());
                                mAdapter.setEmptyView(emptyView);
                            }else {
                                mLists.addAll(res.getData().getProject());
                            }
                            // A page of 10 or more items turns on load-more, whose listener raises
                            // mpage and requests again. For example, 12 items turn load-more on
                            // and mark it complete, while 7 items end it.
                            if (res.getData().getProject().size() > 9) {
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
                            if (res.getData().getProject().size()<10){
                                mAdapter.loadMoreEnd(true);
                            }else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            // On a later page, an empty result ends load-more; otherwise the items
                            // are appended, and fewer than 10 ends it.
                            if (res.getData().getProject().isEmpty()) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mLists.addAll(res.getData().getProject());
                                mAdapter.setNewData(mLists);
                                if (res.getData().getProject().size()<10){
                                    mAdapter.loadMoreEnd();
                                }else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }

                        // Any response code other than 100 shows errorView but keeps the rows
                        // already loaded.
                        mAdapter.notifyDataSetChanged();


                    }else {
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }
                }, Throwable::printStackTrace);
        mCSubscription.add(listSubscription);
    }

    private void setRecomendData(RecyclerView mRecycler, List<MigrateBean> recommand) {
        setEmptyRecomendData(mRecycler,recommand);
    }
    /**
     * Builds a separate adapter over the recommendation list; its clicks open the detail page
     * using ids from that list, not from mLists.
     */
    private void setEmptyRecomendData(RecyclerView mRecycler, List<MigrateBean> recommand) {
        MigrateListAdapter recomendAdapter= new MigrateListAdapter(recommand);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(recomendAdapter);
        recomendAdapter.setOnItemClickListener((adapter, view, position) -> MigrateDetailActivity.openDetail(getContext(),recommand.get(position).getId()));
    }



    //筛选标签
    @Override
    public void onClick(int position, int rowSubPosition) {
        // position indexes searchLists. The tapped text is compared with every filter's names, and
        // each filter that matches is cleared. This needs searchBean, which is always set once
        // tags exist.
        if(dortatiaStr != null && !TextUtils.isEmpty(dortatiaStr) && searchLists.get(position).equals(dortatiaStr)) {
            dortatiaStr = "";
            mkey = "";
        }
        // Clearing a region resets both ids and rebuilds the region columns, which removes their
        // highlight.
        if(city_id != null && !TextUtils.isEmpty(city_id)){
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                for (int j = 0; j < searchBean.getRegion().get(i).getCountrys().size(); j++) {
                    if (searchLists.get(position).equals(searchBean.getRegion().get(i).getCountrys().get(j).getName())){
                        city_id = "";
                        country_id = "";
                        initRegionData();
                    }
                }
            }
        }else if(country_id != null && !TextUtils.isEmpty(country_id)){
            for (int i = 0; i < searchBean.getRegion().size(); i++) {
                if (searchLists.get(position).equals(searchBean.getRegion().get(i).getName()+"")){
                    city_id = "";
                    country_id = "";
                    initRegionData();
                }
            }
        }

        // A cleared type or budget also moves the highlight in its panel back to the 不限 row.
        for (int i = 0; i < searchBean.getType().size(); i++) {
            if (searchLists.get(position).equals(searchBean.getType().get(i).getName())){
                mtype = "";
                adapterType.setSelectedPosition(0);
                adapterType.notifyDataSetChanged();
            }
        }
        for (int i = 0; i < searchBean.getBudget().size(); i++) {
            if (searchLists.get(position).equals(searchBean.getBudget().get(i).getName())){
                mprice = "";
                adapterMoney.setSelectedPosition(0);
                adapterMoney.notifyDataSetChanged();
            }
        }
        // Rebuilds the tags from the cleared fields and reloads from page 1.
        initCondition();
        getMigrateList();
    }


    /**
     * Creates a new country adapter with no row selected, and a new city list that holds only the
     * 不限 placeholder. updateSecondListView later refills this same list.
     */
    private void initRegionData() {
        firstAdapter = new CountryAdapter(getContext(), firstList);
        leftLV.setAdapter(firstAdapter);

        secondList = new ArrayList<>();
        SearchBean.CountryBean.CityBean cityBean = new SearchBean.CountryBean.CityBean(-1, "不限");
        secondList.add(cityBean);

        secondAdapter = new CityAdapter(getContext(), secondList);
        rightLV.setAdapter(secondAdapter);
    }

}
