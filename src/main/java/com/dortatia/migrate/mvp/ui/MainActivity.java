/*
 * Hosts two tabs, home and project, as fragments in fl_content, and shows the login entry only
 * while no session exists. initData reuses any fragments the manager restored under tags "0" and
 * "1", wires the tab and login clicks, shows home, then registers on the EventBus. EventMessage
 * code 18 switches to the project tab, 17 refreshes the login entry, and onDestroy unregisters.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.constant.EventMessage;
import com.dortatia.migrate.mvp.ui.fragment.HomeFragment;
import com.dortatia.migrate.mvp.ui.fragment.ProjectFragment;
import com.dortatia.migrate.utils.UserSessionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页和移民项目两个tab
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;

    @BindView(R.id.tv_tab_project)
    TextView tvTabProject;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * The index is also the fragment tag and the tab number: 0 is home, 1 is project.
     */
    private Fragment[] fragments;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After the activity is recreated the manager may still hold the old fragments, and
        // finding them by tag keeps a second copy of each from being added.
        Fragment home = getSupportFragmentManager().findFragmentByTag("0");
        Fragment project = getSupportFragmentManager().findFragmentByTag("1");
        fragments = new Fragment[]{home != null ? home : HomeFragment.newInstance(),
                project != null ? project : ProjectFragment.newInstance()};
        tvTabHome.setOnClickListener(v -> showTab(0));
        tvTabProject.setOnClickListener(v -> showTab(1));
        tvLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        showTab(0);
        refreshLogin();
        // Registering after fragments is built means any event that arrives finds the array ready
        // for showTab.
        EventBus.getDefault().register(this);
    }

    /**
     * Adds the chosen fragment only the first time, shows it and hides every other added one. For
     * example, showTab(1) right after start adds project with tag "1", shows it and hides home.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.fl_content, fragments[i], String.valueOf(i));
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the transaction at once, so isAdded is already true by the next
        // showTab call and the fragment is never added twice.
        transaction.commitNow();
        tvTabHome.setSelected(index == 0);
        tvTabProject.setSelected(index == 1);
    }

    private void refreshLogin() {
        // Reads the session on every call, so the entry disappears once code 17 reports a login.
        tvLogin.setVisibility(UserSessionUtil.isLogin() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Any code other than 17 and 18 is ignored.
        if (message.getCode() == 18) {
            showTab(1);
        } else if (message.getCode() == 17) {
            refreshLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events reaching this activity and
        // lets the EventBus release its reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
