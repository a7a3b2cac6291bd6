/*
 * Binds the sections of a home screen list to seven layouts, one per MultiMigrate view type
 * registered in the constructor. Each item carries an untyped payload whose expected list type
 * depends on that view type. convert casts the payload and then either fills views directly or
 * builds nested components: a banner, a tabbed fragment pager, and vertical RecyclerViews. Their
 * clicks open detail activities or a web page, or post an EventBus message. The select field is
 * shared by the featured-tab callbacks: page changes write it, and tab title views read it to bold
 * the current tab.
 */
package com.dortatia.migrate.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.constant.EventMessage;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.mvp.model.ModuleBean;
import com.dortatia.migrate.mvp.model.MultiMigrate;
import com.dortatia.migrate.mvp.ui.CommonWebviewActivity;
import com.dortatia.migrate.mvp.ui.CourseAcivity;
import com.dortatia.migrate.mvp.ui.LiveActivity;
import com.dortatia.migrate.mvp.ui.LiveDetailActivity;
import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.mvp.ui.PlayerActivity;
import com.dortatia.migrate.mvp.ui.ProjectActivity;
import com.dortatia.migrate.mvp.ui.ProjectDetailActivity;
import com.dortatia.migrate.mvp.ui.fragment.HotMigrateFragment;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.view.CustomLinearLayoutManager;
import com.dortatia.migrate.view.banner.BannerLayout;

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

import org.greenrobot.eventbus.EventBus;

public class MigrateHomeAdapter extends BaseMultiItemQuickAdapter<MultiMigrate, BaseViewHolder> {

    /**
     * Index of the featured pager's selected page. It starts at 0, so the first tab is bold on the
     * first bind. It is a single field for the whole adapter, written in onPageSelected and read
     * whenever tab title views are built.
     */
    private int select;

    /**
     * Maps each MultiMigrate view type constant to the layout inflated for rows of that type.
     * convert looks up view ids that must exist in the layout registered here for the same type.
     */
    public MigrateHomeAdapter(List<MultiMigrate> data) {
        super(data);
        addItemType(MultiMigrate.MIGRATE_GALARY, R.layout.item_migrate_banner);
        addItemType(MultiMigrate.MIGRATE_TOOL, R.layout.item_migrate_tools);
        addItemType(MultiMigrate.MIGRATE_FEATURED, R.layout.item_migrate_project);
        addItemType(MultiMigrate.MIGRATE_LVKA, R.layout.item_lvka);
        addItemType(MultiMigrate.MIGRATE_LVKA_LIST, R.layout.item_lvka_list);
        addItemType(MultiMigrate.MIGRATE_LIVE, R.layout.item_live);
        addItemType(MultiMigrate.MIGRATE_ARTICALE, R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiMigrate item) {
        // getObj() is untyped, so each case casts it to the list type that items of that view type
        // must carry. A cast to a generic List checks only that the object is a List. A wrong
        // element type would only fail later, when an element is read.
        Object obj = item.getObj();
        switch (helper.getItemViewType()) {
            case MultiMigrate.MIGRATE_GALARY:
                List<MigrateIndexBean.BannersBean> bannersBeans = (List<MigrateIndexBean.BannersBean>) obj;
                LinearLayout lin_add = helper.getView(R.id.lin_add);
                // A single banner is shown as one static rounded image instead of a carousel. Any
                // other size, including zero, takes the carousel branch.
                if (bannersBeans.size() == 1) {
                    // Rows are recycled, so the container is emptied first. Without this, the view
                    // added by an earlier bind would stay and a second child would be stacked
                    // under it.
                    lin_add.removeAllViews();
                    // Inflated with no parent and attachToRoot false, then added to lin_add by
                    // hand on the next line.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_img_show, null, false);
                    lin_add.addView(inflate);
                    ImageView iv_img = inflate.findViewById(R.id.iv_img);
                    // The corner radius of 3dp is converted to pixels before it is passed to the
                    // image loader.
                    GlideUtils.loadRoundCornerImg(mContext, iv_img, bannersBeans.get(0).getImg(), DisplayUtil.dip2px(3f));
                    iv_img.setOnClickListener(v -> {
                        // A house id takes precedence over a URL. A non-empty house id opens the
                        // detail screen, otherwise a non-empty URL opens the web view. If both are
                        // null or empty, the click does nothing.
                        if (bannersBeans.get(0).getHouse_id() != null && !TextUtils.isEmpty(bannersBeans.get(0).getHouse_id())) {
                            MigrateDetailActivity.openDetail(mContext, bannersBeans.get(0).getHouse_id());
                        } else if (bannersBeans.get(0).getUrl() != null && !TextUtils.isEmpty(bannersBeans.get(0).getUrl())) {
                            CommonWebviewActivity.startActivity(mContext, bannersBeans.get(0).getUrl());
                        }
                    });
                } else {
                    lin_add.removeAllViews();
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner, null, false);
                    lin_add.addView(inflate);
                    // The banner adapter gets the same list that the click listener indexes. This
                    // keeps the position reported to onItemClick in step with bannersBeans.
                    WebBannerAdapter webBannerAdapter = new WebBannerAdapter(mContext, bannersBeans);
                    BannerLayout home_banner = inflate.findViewById(R.id.recycler);
                    home_banner.setAdapter(webBannerAdapter);
                    webBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Same precedence as the single-image branch: a house id opens the
                            // detail screen, else a URL opens the web view, else nothing happens.
                            if (bannersBeans.get(position).getHouse_id() != null && !TextUtils.isEmpty(bannersBeans.get(position).getHouse_id())) {
                                MigrateDetailActivity.openDetail(mContext, bannersBeans.get(position).getHouse_id());
                            } else if (bannersBeans.get(position).getUrl() != null && !TextUtils.isEmpty(bannersBeans.get(position).getUrl())) {
                                CommonWebviewActivity.startActivity(mContext, bannersBeans.get(position).getUrl());
                            }
                        }
                    });
                }
                break;
            // The shortcut row wires four fixed entries. Three of them start an activity directly.
            // The project entry posts an EventMessage instead, so what happens depends on
            // whichever EventBus subscriber handles code 18.
            case MultiMigrate.MIGRATE_TOOL:
                LinearLayout lin_project = helper.getView(R.id.lin_project);
                LinearLayout lin_news = helper.getView(R.id.lin_news);
                LinearLayout lin_source = helper.getView(R.id.lin_source);
                LinearLayout lin_baike = helper.getView(R.id.lin_baike);
                lin_project.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage(18, "")));
                lin_news.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CourseAcivity.class)));
                lin_source.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LiveActivity.class)));
                lin_baike.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ProjectActivity.class)));
                break;
            // The featured section builds one tab and one page per ModuleBean, plus a "more" link
            // that posts the same event code as the project shortcut.
            case MultiMigrate.MIGRATE_FEATURED:
                TextView tv_comment_more = helper.getView(R.id.tv_comment_more);
                tv_comment_more.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage(18, "")));
                List<ModuleBean> lectureRoomBeanList = (List<ModuleBean>) obj;
                MagicIndicator magicIndicator = helper.getView(R.id.magic_indicator);
                ViewPager vp_comment = helper.getView(R.id.view_page);
                ArrayList<String> titleDatas = new ArrayList<>();
                ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
                // Titles and fragments are appended in the same loop, so index i in titleDatas
                // always names the page at index i in fragmentList. Each fragment receives its
                // module's icon list.
                for (int i = 0; i < lectureRoomBeanList.size(); i++) {
                    titleDatas.add(lectureRoomBeanList.get(i).getName());
                    fragmentList.add(HotMigrateFragment.newInstance(lectureRoomBeanList.get(i).getIcon()));
                }
                // Uses the activity's support fragment manager. This requires mContext to be a
                // FragmentActivity, otherwise the cast throws ClassCastException when this row is
                // bound.
                vp_comment.setAdapter(new MyViewPageAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), titleDatas, fragmentList));

                magicIndicator.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                CommonNavigator commonNavigator = new CommonNavigator(mContext);
                // Adjust mode spreads the tab titles evenly across the indicator's width instead
                // of letting them scroll.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return titleDatas.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                        simplePagerTitleView.setText(titleDatas.get(index));
                        simplePagerTitleView.setTextSize(15);
                        simplePagerTitleView.setNormalColor(Color.parseColor("#9b9b9b"));
                        simplePagerTitleView.setSelectedColor(Color.parseColor("#4a4a4a"));
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vp_comment.setCurrentItem(index);
                            }
                        });
                        // The tab is bold only if its index equals select at the moment the title
                        // is built. Titles are not rebuilt on their own, which is why
                        // onPageSelected installs a fresh adapter.
                        if (select == index) {
                            simplePagerTitleView.getPaint().setFakeBoldText(true);
                        } else {
                            simplePagerTitleView.getPaint().setFakeBoldText(false);
                        }

                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        // MODE_EXACTLY draws the line at the fixed width set below (24dp), not at
                        // the width of the title text. The line is 4dp tall with a 3dp corner
                        // radius.
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 4));
                        indicator.setLineWidth(UIUtil.dip2px(context, 24));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                        indicator.setColors(Color.parseColor("#15ba68"));
                        return indicator;
                    }
                });
                magicIndicator.setNavigator(commonNavigator);
                magicIndicator.setNavigator(commonNavigator);
                // Forwards the pager's scroll and selection events to the indicator, so the line
                // and title colors follow swipes as well as taps.
                ViewPagerHelper.bind(magicIndicator, vp_comment);
                vp_comment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // select is updated before the new navigator adapter is built below. The
                        // rebuilt title views therefore read the new index and bold the newly
                        // selected tab.
                        select = position;
                        ViewGroup.LayoutParams expParams = vp_comment.getLayoutParams();
                        expParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The pager height follows the selected module's icon count. For example,
                        // a module with 1 icon gives 160dp and one with 3 icons gives 320dp. The
                        // width is always match_parent. The layout params object is changed in
                        // place.
                        if (lectureRoomBeanList.get(position).getIcon().size() < 2) {
                            expParams.height = DisplayUtil.dip2px(160);
                        } else {
                            expParams.height = DisplayUtil.dip2px(320);
                        }
                        vp_comment.setCurrentItem(position);
                        // This adapter has the same content as the one set at bind time. Setting
                        // it makes the navigator recreate its title views, and that is the only
                        // place where the bold state is recomputed from select.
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
                                simplePagerTitleView.setNormalColor(Color.parseColor("#9b9b9b"));
                                simplePagerTitleView.setSelectedColor(Color.parseColor("#4a4a4a"));
                                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        vp_comment.setCurrentItem(index);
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
                                LinePagerIndicator indicator = new LinePagerIndicator(context);
                                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                                indicator.setColors(Color.parseColor("#15ba68"));
                                return indicator;
                            }
                        };
                        commonNavigator.setAdapter(commonNavigatorAdapter);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                break;

            // Only the first VideoDesBean is shown, so the list must hold at least one element.
            // The watch count has a fixed Chinese suffix appended. The "more" link opens
            // CourseAcivity.
            case MultiMigrate.MIGRATE_LVKA:
                List<MigrateIndexBean.VideoDesBean> videoDesBeans = (List<MigrateIndexBean.VideoDesBean>) obj;
                TextView tv_comment_moress = helper.getView(R.id.tv_comment_more);
                tv_comment_moress.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CourseAcivity.class)));
                helper.setText(R.id.tv_name, videoDesBeans.get(0).getName())
                        .setText(R.id.tv_des, videoDesBeans.get(0).getDes())
                        .setText(R.id.tv_attention, videoDesBeans.get(0).getLive_num() + "人已观看");

                break;
            case MultiMigrate.MIGRATE_LVKA_LIST:
                List<MigrateIndexBean.VideoBean> videoBeanList = (List<MigrateIndexBean.VideoBean>) obj;
                RecyclerView recycler_view_lvka = helper.getView(R.id.recycler_view_lvka);
                // A new vertical layout manager and adapter are created on every bind, so a
                // recycled row always shows this item's videos.
                CustomLinearLayoutManager customLinearLayoutManagers = new CustomLinearLayoutManager(mContext);
                customLinearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
                recycler_view_lvka.setLayoutManager(customLinearLayoutManagers);

                LvkaListAdapter lvkaListAdapter = new LvkaListAdapter(videoBeanList);
                recycler_view_lvka.setAdapter(lvkaListAdapter);
                // The clicked position indexes videoBeanList directly. This is valid because
                // LvkaListAdapter was built from that same list. The click opens the player with
                // the video's id.
                lvkaListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PlayerActivity.openDetail(mContext, videoBeanList.get(position).getId());
                });
                break;
            // The live section's "more" link opens LiveActivity. Each row in the nested list opens
            // LiveDetailActivity with the id of the live entry at the clicked position.
            case MultiMigrate.MIGRATE_LIVE:
                //直播
                List<MigrateIndexBean.LiveBean> liveBeanList = (List<MigrateIndexBean.LiveBean>) obj;
                RecyclerView recycler_view_live = helper.getView(R.id.recycler_view_live);
                TextView tv_live_more = helper.getView(R.id.tv_comment_more);
                tv_live_more.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LiveActivity.class)));
                CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
                customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler_view_live.setLayoutManager(customLinearLayoutManager);

                LiveAdapter liveItemAdapter = new LiveAdapter(liveBeanList);
                recycler_view_live.setAdapter(liveItemAdapter);
                liveItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    LiveDetailActivity.openDetail(mContext, liveBeanList.get(position).getId());
                });
                break;
            // The article section's "more" link opens ProjectActivity. Each nested row opens
            // ProjectDetailActivity with the id of the article at the clicked position in
            // articleBeanList.
            case MultiMigrate.MIGRATE_ARTICALE:
                List<MigrateIndexBean.ArticleBean> articleBeanList = (List<MigrateIndexBean.ArticleBean>) obj;
                RecyclerView recycler_view_article = helper.getView(R.id.recycler_view_article);

                TextView tv_comment_mores = helper.getView(R.id.tv_comment_more);
                tv_comment_mores.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ProjectActivity.class)));
                CustomLinearLayoutManager customLinearLayoutManagerss = new CustomLinearLayoutManager(mContext);
                customLinearLayoutManagerss.setOrientation(LinearLayoutManager.VERTICAL);
                recycler_view_article.setLayoutManager(customLinearLayoutManagerss);

                ArticaleAdapter articaleAdapter = new ArticaleAdapter(articleBeanList);
                recycler_view_article.setAdapter(articaleAdapter);
                articaleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ProjectDetailActivity.openDetail(mContext, articleBeanList.get(position).getId());
                });
                break;

        }

    }

    /**
     * Pager adapter backed by a prebuilt fragment list and a parallel title list. getItem hands
     * back the same prebuilt instance for a position. The title list must be at least as long as
     * the fragment list for getPageTitle to succeed.
     */
    public class MyViewPageAdapter extends FragmentStatePagerAdapter {
        private ArrayList<String> titleList;
        private ArrayList<Fragment> fragmentList;

        public MyViewPageAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone. An empty module list gives an
            // empty pager.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is looked up by the same index as getItem, relying on both lists being
            // filled in one loop.
            return titleList.get(position);
        }
    }
}
