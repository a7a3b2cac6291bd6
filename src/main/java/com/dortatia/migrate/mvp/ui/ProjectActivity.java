/*
 * Shows review categories as swipeable tabs: initData sets the toolbar title and back action, then
 * getData requests the category list off the main thread. On success, renderData creates one title
 * and one ArticleFragment per category, in the same order. It wires the fragments into a ViewPager
 * through MyViewPageAdapter and the titles into a MagicIndicator tab strip through a
 * CommonNavigator. The field select holds the selected page index; the page listener updates it
 * and installs a fresh navigator adapter, so the tab titles are rebuilt with only the selected one
 * in bold.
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

import com.dortatia.migrate.R;
import com.dortatia.migrate.base.BaseActivity;
import com.dortatia.migrate.mvp.model.ArticleBean;
import com.dortatia.migrate.mvp.model.ValueData;
import com.dortatia.migrate.mvp.ui.fragment.ArticleFragment;
import com.dortatia.migrate.network.RetroAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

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

public class ProjectActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.net_error_panel)
    View errorView;
    @BindView(R.id.loading_layout)
    View loadingView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_page)
    ViewPager viewPager;

    /**
     * Index of the selected page. It starts at 0, which matches the ViewPager's first page, so the
     * first tab is bold on the first render.
     */
    private int select;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        getData();
    }

    /**
     * 加载数据
     */
    private void getData() {
        // Only the loading panel shows while the request is running.
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The subscription is added to mCSubscription from BaseActivity rather than held here.
        // Results arrive on the main thread so renderData can build views.
        mCSubscription.add(RetroAdapter.getService().getReviewCondition()
                .subscribeOn(Schedulers.io())
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A failed request hides the loading panel and shows the error panel before
                    // the error reaches the printStackTrace handler.
                    errorView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                })
                .subscribe(base -> {
                    // Success means code 100 and a non-null list; anything else shows the error
                    // panel.
                    if (base.getCode() == 100 && base.getData() != null) {
                        renderData(base.getData());
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                    } else {//判断状态
                        errorView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }, Throwable::printStackTrace));
    }


    private void renderData(List<ValueData> base) {

        // titleDatas and mFragments are parallel: entry i of each comes from base.get(i). For
        // example, the third category's name titles the page listing that category's country_id
        // articles. An empty list leaves both lists empty, so the pager and tab strip get no
        // pages.
        final ArrayList<String> titleDatas = new ArrayList<>();
        final ArrayList<Fragment> mFragments = new ArrayList<>();

        for (int i = 0; i < base.size(); i++) {
            titleDatas.add(base.get(i).getName());
            mFragments.add(ArticleFragment.newInstance(base.get(i).getCountry_id()));
        }

        // The adapter keeps these same lists, so its page count and page titles follow them.
        MyViewPageAdapter Pager = new MyViewPageAdapter(getSupportFragmentManager(), titleDatas, mFragments);
        viewPager.setAdapter(Pager);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mFragments while the titles come from titleDatas; both
                // have the same size because the same loop fills them.
                return mFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleDatas.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager to that page, which in turn fires
                        // onPageSelected below.
                        viewPager.setCurrentItem(index);
                    }
                });


                // Bold is decided only when the title view is created, so it changes only when the
                // views are rebuilt, which onPageSelected forces.
                if (select == index) {
                    simplePagerTitleView.getPaint().setFakeBoldText(true);//设置字体加粗
                } else {
                    simplePagerTitleView.getPaint().setFakeBoldText(false);
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Underline of fixed size, 4 dp high, 24 dp wide, with a 3 dp corner radius,
                // converted to pixels for the current screen.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#15ba68"));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        magic_indicator.setNavigator(commonNavigator);
        // Passes pager scrolling and selection to the tab strip so the underline and title colours
        // follow the pages.
        ViewPagerHelper.bind(magic_indicator, viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, going from page 0 to page 2 sets select to 2; the adapter below
                // then recreates every title, drawing index 2 in bold and indexes 0 and 1 in
                // regular weight.
                select = position;
                viewPager.setCurrentItem(position);
                // A new adapter instance with the same title and indicator setup as the first, so
                // that installing it rebuilds the tab views with the new select value.
                CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Counted from titleDatas, which has the same size as mFragments.
                        return titleDatas.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setText(titleDatas.get(index));
                        simplePagerTitleView.setTextSize(15);
                        simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPager.setCurrentItem(index);
                            }
                        });


                        if (select == index) {
                            simplePagerTitleView.getPaint().setFakeBoldText(true);//设置字体加粗
                        } else {
                            simplePagerTitleView.getPaint().setFakeBoldText(false);
                        }
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 4));
                        indicator.setLineWidth(UIUtil.dip2px(context, 24));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                        indicator.setColors(Color.parseColor("#15ba68"));
                        return indicator;
                    }
                };
                // Installing the new adapter recreates the tab views, which moves the bold style
                // to the selected tab.
                commonNavigator.setAdapter(adapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitle() {

        toolbar_title.setText("项目评测");
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Serves the fragments built in renderData by position. getCount uses fragmentList, so
     * titleList must have at least as many entries for getPageTitle.
     */
    public class MyViewPageAdapter extends FragmentPagerAdapter {
        private ArrayList<String> titleList;
        private ArrayList<Fragment> fragmentList;

        public MyViewPageAdapter(FragmentManager fm, ArrayList<String> titleList,
                                 ArrayList<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in renderData rather than building a new one.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    private void rendProject(List<ArticleBean> base) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that holds the views bound by the @BindView fields above.
        return R.layout.activity_article;
    }
}
