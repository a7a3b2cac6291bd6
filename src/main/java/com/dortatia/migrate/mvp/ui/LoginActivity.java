/*
 * Login screen with two swipeable pages, password login and verification-code login, each a
 * fragment inside a ViewPager with a MagicIndicator tab strip above it. initFragment must run
 * before initMagic, because the pager adapter is built from mFragments. The select field holds the
 * current page index. Tab titles read it to decide bold text, and the login button reads it to
 * pick which fragment's login method to call. When the page changes, the navigator gets a fresh
 * adapter so the titles are rebuilt with the new bold state.
 */
package com.dortatia.migrate.mvp.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.ui.fragment.LoginByPasswordFragment;
import com.dortatia.migrate.mvp.ui.fragment.LoginByVerificationCodeFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register_now)
    TextView tvRegisterNow;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * The order matters: index 0 is the password fragment and index 1 is the code fragment, and
     * both the titles list and the login cast depend on this order.
     */
    private ArrayList<Fragment> mFragments;
    private Fragment mCurrentFragment;
    /**
     * Index of the selected page, 0 at start; onPageSelected updates it.
     */
    private int select;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initFragment has to come before initMagic; otherwise the pager adapter would be created
        // with a null fragment list.
        initToolbar();
        initFragment();
        initMagic();
    }

    private void initMagic() {
        // Titles are matched to mFragments by position, so both lists must keep the same order and
        // length.
        ArrayList<String> titleDatas = new ArrayList<>();
        titleDatas.add("密码登录");
        titleDatas.add("验证码登录");
        MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(getSupportFragmentManager(),
                titleDatas, mFragments);
        viewPager.setAdapter(myViewPageAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the two titles split the strip width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleDatas.get(index));
                simplePagerTitleView.setTextSize(15);
                // The normal and selected colours are both white, so the selected tab is shown
                // only by bold text and the line indicator.
                simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                // Bold text is set once, when the title view is created, which is why
                // onPageSelected has to rebuild the views to move the bold to the new tab.
                if (select == index) {
                    simplePagerTitleView.getPaint().setFakeBoldText(true);
                } else {
                    simplePagerTitleView.getPaint().setFakeBoldText(false);
                }
                return simplePagerTitleView;
            }
            @Override
            public int getCount() {
                return titleDatas.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lp = new LinePagerIndicator(context);
                lp.setMode(LinePagerIndicator.MODE_EXACTLY);
                lp.setLineHeight(UIUtil.dip2px(context, 4.0));
                lp.setLineWidth(UIUtil.dip2px(context, 24.0));
                lp.setRoundRadius(UIUtil.dip2px(context, 3.0));
                lp.setColors(Color.parseColor("#ffffff"));
                return lp;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        magic_indicator.setNavigator(commonNavigator);
        // Binding connects the indicator to the pager, so swipes move the line and title taps
        // reach the pager through setCurrentItem.
        ViewPagerHelper.bind(magic_indicator, viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // select must be updated before the new adapter is installed, because its
                // getTitleView reads select to choose which title is bold.
                select = position;
                viewPager.setCurrentItem(position);
                mCurrentFragment = mFragments.get(position);
                // This adapter repeats the first one; the only point of replacing it is to have
                // the title views rebuilt with the current select.
                CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return titleDatas.size();
                    }
                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setText(titleDatas.get(index));
                        simplePagerTitleView.setTextSize(15);
                        simplePagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                        simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(index);
                            }
                        });
                        if (select == index) {
                            simplePagerTitleView.getPaint().setFakeBoldText(true);
                        } else {
                            simplePagerTitleView.getPaint().setFakeBoldText(false);
                        }
                        return simplePagerTitleView;
                    }
                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator lp = new LinePagerIndicator(context);
                        lp.setMode(LinePagerIndicator.MODE_EXACTLY);
                        lp.setLineHeight(UIUtil.dip2px(context, 4.0));
                        lp.setLineWidth(UIUtil.dip2px(context, 24.0));
                        lp.setRoundRadius(UIUtil.dip2px(context, 3.0));
                        lp.setColors(Color.parseColor("#ffffff"));
                        return lp;
                    }
                };
                // A new adapter makes the navigator build its title views again, so the bold moves
                // to the newly selected tab.
                commonNavigator.setAdapter(commonNavigatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initToolbar() {
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Both fragments are created once and kept for the lifetime of the activity; the password page
     * is the one shown first.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(LoginByPasswordFragment.newInstance());
        mFragments.add(LoginByVerificationCodeFragment.newInstance());
        mCurrentFragment = mFragments.get(0);
    }

    @OnClick({
            R.id.tv_register,
            R.id.tv_login,
            R.id.tv_register_now,
            R.id.tv_forgot_pwd,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                break;
            case R.id.tv_login:
                // The cast relies on mCurrentFragment matching select: page 0 is always
                // LoginByPasswordFragment and page 1 is always LoginByVerificationCodeFragment, so
                // reordering mFragments would break it with a ClassCastException.
                if (select == 0) {
                    ((LoginByPasswordFragment) mCurrentFragment).login();
                } else {
                    ((LoginByVerificationCodeFragment) mCurrentFragment).login();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * ViewPager适配器
     */
    public class MyViewPageAdapter extends FragmentPagerAdapter {

        /**
         * The adapter keeps references to the activity's own lists rather than copies, so the
         * pages and titles come from the same lists that initMagic and initFragment filled.
         */
        private ArrayList<String> titleList;
        private ArrayList<Fragment> fragmentList;

        public MyViewPageAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instance is returned for a position each time, so the activity's
            // mCurrentFragment points at the fragment the pager shows.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, and getPageTitle indexes the title list
            // with the same position, so the title list must be at least as long.
            return fragmentList.size();
        }



        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
