/*
 * Shows popular countries and housing as two groups of tappable tags loaded from a remote service,
 * plus a search box that opens a results screen. initData registers all listeners first and then
 * calls getData. getData fills the name lists and hands them to the two SearchTipsGroupView
 * instances with group ids 1 and 3. Taps come back through onClick(index, groupId), which indexes
 * into data and houseLists, so those fields must be set before the tag views are built. A keyboard
 * search action hands the query to MigrateListActivity and closes this screen.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.model.SearchHotData;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.view.OnItemClick;
import com.dortatia.migrate.view.SearchTipsGroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnItemClick so each SearchTipsGroupView can report which tag in which group was
 * tapped.
 */
public class MigrateHotActivity extends BaseActivity implements OnItemClick {
    @BindView(R.id.img_del)
    ImageView img_del;
    @BindView(R.id.txt_cancle)
    TextView txt_cancle;
    @BindView(R.id.search_tips1)
    SearchTipsGroupView search_tips1;
    @BindView(R.id.iv_backs)
    ImageView iv_backs;
    @BindView(R.id.search_tips3)
    SearchTipsGroupView search_tips3;
    @BindView(R.id.search_edit)
    EditText seachEditText;
    /**
     * Country names, appended in getData in the same order as data.getCountry(), so a tag index
     * also indexes the country list; these lists are not cleared between loads.
     */
    private List<String> strLists1 = new ArrayList<>();
    private List<String> strLists3 = new ArrayList<>();
    private List<String> strLists4 = new ArrayList<>();
    /**
     * Kept alongside strLists3 so a tapped housing tag's index resolves to the matching id.
     */
    List<SearchHotData.CityBean> houseLists;
    private SearchHotData data;
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.loading_layout)
    View loadingView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_migrate_hot;
    }

    /**
     * Listeners are attached before the first load so the error panel can already retry if that
     * load fails.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        addListener();
        clearSearch();
        setCancle();
        // Tapping the error panel reruns the whole load, which hides the panel and shows the
        // loading view again.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#f5f5f5"));
        watchSearch();
        getData();
    }

    /**
     * Runs the request on the io scheduler and switches to the main thread before touching views.
     */
    private void getData() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        mCSubscription.add(
                RetroAdapter
                        .getService()
                        .getMigrateHot()
                        .subscribeOn(Schedulers.io())
                        .filter(result -> result != null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(t -> {
                            // Swaps the loading view for the error panel so the user can retry;
                            // the subscriber's own error handler only prints the stack trace.
                            errorView.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                        })
                        .subscribe(base -> {
                            // Only code 100 with non-null data counts as success; any other
                            // response shows the error panel.
                            if (base.getCode() == 100 && base.getData() != null) {
                                data = base.getData();
                                // Example: countries [A, B] give strLists1 = ["A", "B"], so
                                // tapping tag 1 in group 1 reads getCountry().get(1).
                                for (int i = 0; i < base.getData().getCountry().size(); i++) {
                                    strLists1.add(base.getData().getCountry().get(i).getName());
                                }
                                houseLists = base.getData().getHouse();
                                for (int m = 0; m < base.getData().getHouse().size(); m++) {
                                    strLists3.add(base.getData().getHouse().get(m).getName());
                                }
                                // An empty group is never initialized; the ids 1 and 3 passed here
                                // are the groupId values that onClick switches on.
                                if (!strLists1.isEmpty())
                                    search_tips1.initViews(strLists1, 1, this);
                                if (!strLists3.isEmpty())
                                    search_tips3.initViews(strLists3, 3, this);

                                // After a successful load the search box gets focus and the soft
                                // keyboard is toggled so typing can start at once.
                                seachEditText.requestFocus();
                                InputMethodManager imm =
                                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm.isActive()) {
                                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                                            InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                                errorView.setVisibility(View.GONE);
                                loadingView.setVisibility(View.GONE);
                            } else {
                                errorView.setVisibility(View.VISIBLE);
                                loadingView.setVisibility(View.GONE);
                            }
                        }, Throwable::printStackTrace));
    }

    /**
     * The cancel text simply closes the screen.
     */
    private void setCancle() {
        txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Clearing the text also fires textEvent, which hides this delete icon; the keyboard is hidden
     * only when a focused view with a window token exists.
     */
    private void clearSearch() {
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seachEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * In-memory search history for this activity instance, updated by doSearch.
     */
    private List<String> datalists = new ArrayList<>();
    private TextWatcher textEvent = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is visible only while the box holds text.
            if (s.toString().length() > 0) {
                img_del.setVisibility(View.VISIBLE);
                doDongtai(s.toString());
            } else {
                img_del.setVisibility(View.GONE);
                doDongtai("");
            }
        }
    };

    /**
     * Only the keyboard's search action is handled and consumed by returning true; other actions
     * return false and keep their default behaviour.
     */
    public void watchSearch() {
        seachEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm =
                            (InputMethodManager) seachEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Drops history entries equal to the trimmed query, appends the query, then reverses the whole
     * list.
     */
    private void doSearch() {

        // An empty history is replaced by a fresh list, so there is nothing to remove.
        if (datalists == null || datalists.isEmpty()) {
            datalists = new ArrayList<>();
        } else {
            List<String> newLists = new ArrayList<>();
            for (String str : datalists) {
                if (str.equals(seachEditText.getText().toString().trim())) {
                    newLists.add(str);
                }
            }
            if (!newLists.isEmpty()) {
                datalists.removeAll(newLists);
            }
        }

        // A blank query is not recorded. Example: history ["a", "b"] and query "c" gives ["a",
        // "b", "c"], reversed to ["c", "b", "a"].
        if (!TextUtils.isEmpty(seachEditText.getText().toString().trim())) {
            datalists.add(seachEditText.getText().toString().trim());
            Collections.reverse(datalists);
        }
        Intent intent = new Intent(this, MigrateListActivity.class);
        Bundle bundle = new Bundle();
        // "key" is always sent with the untrimmed text, while "uoolustr" is added only when the
        // text is non-empty; finish() keeps this screen out of the back stack.
        bundle.putString("key", "" + seachEditText.getText().toString());
        if (!TextUtils.isEmpty(seachEditText.getText().toString())) {
            bundle.putString("uoolustr", "" + seachEditText.getText().toString());
        }
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void addListener() {
        iv_backs.setOnClickListener(view -> finish());
        seachEditText.addTextChangedListener(textEvent);
    }

    /**
     * Group 1 opens the list screen with the country's id and name, and group 3 opens the housing
     * detail by id. Any other group id does nothing.
     */
    @Override
    public void onClick(int index, int groupId) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, MigrateListActivity.class);


        switch (groupId) {
            case 1:
                bundle.putString("city_id", "" + data.getCountry().get(index).getId());
                bundle.putString("uoolustr", strLists1.get(index));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 3:
                MigrateDetailActivity.openDetail(this, houseLists.get(index).getId());
                break;
        }

    }

    /**
     * Called on every edit with the current text, or "" once the box is cleared; its body does
     * nothing.
     */
    private void doDongtai(String key) {
    }


}
