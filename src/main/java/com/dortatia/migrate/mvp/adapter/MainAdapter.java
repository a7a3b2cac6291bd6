/*
 * Binds a home-screen list made of six kinds of cards, each tied to its own row layout. The
 * constructor registers each card type with its layout, and convert picks the binding branch from
 * the holder's view type. The required, video, news and cooperation cards read their content from
 * the shared MainBean. The service and hotline cards cast the item's own payload instead. Nested
 * RecyclerViews show the sub-lists, and taps open a web page, the video player or the phone
 * dialer.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MainBean;
import com.dortatia.migrate.mvp.model.MulitiMainBean;
import com.dortatia.migrate.mvp.ui.CommonWebviewActivity;
import com.dortatia.migrate.mvp.ui.PlayerActivity;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.utils.IntentUtils;
import com.dortatia.migrate.view.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends BaseMultiItemQuickAdapter<MulitiMainBean, BaseViewHolder> {

    /**
     * Shared by every convert call and kept for the adapter's lifetime, so four of the card types
     * show whatever this object holds at the moment a row is bound.
     */
    private MainBean mainBean;

    public MainAdapter(MainBean mainBean, List<MulitiMainBean> data) {
        super(data);
        this.mainBean = mainBean;
        // Each item's type should be one of these six constants, since convert's switch has a
        // branch only for these.
        addItemType(MulitiMainBean.CARD_REQUIRED, R.layout.item_required);
        addItemType(MulitiMainBean.CARD_VIDEO, R.layout.item_video);
        addItemType(MulitiMainBean.CARD_NEWS, R.layout.item_news);
        addItemType(MulitiMainBean.CARD_SERVICE, R.layout.item_service);
        addItemType(MulitiMainBean.CARD_COOP, R.layout.item_coop);
        addItemType(MulitiMainBean.CARD_HOT, R.layout.item_hot);

    }


    @Override
    protected void convert(BaseViewHolder helper, MulitiMainBean item) {

        // Only the service and hotline branches use this payload; the other branches ignore it.
        Object obj = item.getObj();

        switch (helper.getItemViewType()) {
            case MulitiMainBean.CARD_REQUIRED:
                // The header's "more" link is hidden and its drawables cleared, so this card shows
                // only its title.
                TextView tvMore1 = helper.getView(R.id.tv_more);
                tvMore1.setCompoundDrawables(null, null, null, null);
                tvMore1.setVisibility(View.GONE);
                helper.setText(R.id.tv_title, mContext.getResources().getString(R.string.migrate_card));
                //    mustCard
                MainBean.MustCardBean mustCardBean = mainBean.getMustCard().get(0);
                // The first mustCard entry fills the large featured card, so mustCard needs at
                // least one entry or get(0) throws.
                ImageView ivCountry = helper.getView(R.id.iv_country);
                ImageView ivPerson = helper.getView(R.id.iv_person);
                GlideUtils.loadImg(mContext, ivCountry, mustCardBean.getImg_flag());
                GlideUtils.loadImg(mContext, ivPerson, mustCardBean.getImg_person());
                RelativeLayout reCard = helper.getView(R.id.re_web);
                // The listener re-reads index 0 at tap time rather than using mustCardBean, so it
                // opens the url held by the list when tapped.
                reCard.setOnClickListener(v -> {
                    CommonWebviewActivity.startActivity(mContext, mainBean.getMustCard().get(0).getUrl());
                });
                helper.setText(R.id.tv_card_title, mustCardBean.getTitle())
                        .setText(R.id.tv_card_type, mustCardBean.getVisa())
                        .setText(R.id.tv_card_type_des, mustCardBean.getFee_des())
                        .setText(R.id.tv_card_value, mustCardBean.getFee())
                        .setText(R.id.tv_card_content, mustCardBean.getDes());

                RecyclerView recyclerView1 = helper.getView(R.id.recycler_view);
                //去掉第一项，其余传给列表
                List<MainBean.MustCardBean> mustCardBeanList = new ArrayList<>();
                // Starting at 1 skips the featured entry; with 5 entries, entries 1 to 4 become 4
                // cells in two rows of the 2-column grid, and with one entry the grid is empty.
                for (int k = 1; k < mainBean.getMustCard().size(); k++) {
                    mustCardBeanList.add(mainBean.getMustCard().get(k));
                }

                // Scrolling is turned off so the inner grid does not scroll on its own inside the
                // outer list.
                ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(mContext, 2);
                recyclerView1.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setScrollEnabled(false);
                // A new inner adapter is built on every bind, so a recycled row always shows the
                // current list.
                CardAdapter cardAdapter = new CardAdapter(mustCardBeanList);
                recyclerView1.setAdapter(cardAdapter);
                cardAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The inner position is one less than the mustCard index, so position 0 opens
                    // mustCard entry 1; reading from the trimmed copy keeps that offset right.
                    CommonWebviewActivity.startActivity(mContext, mustCardBeanList.get(position).getUrl());

                });
                break;
            case MulitiMainBean.CARD_VIDEO:
                TextView tvTitle2 = helper.getView(R.id.tv_title);
                // Only the header title is tappable here, and it opens the lvkazhishi page, not a
                // video.
                tvTitle2.setOnClickListener(v -> {
                    CommonWebviewActivity.startActivity(mContext, mainBean.getLvkazhishi().getUrl());
                });
                helper.setText(R.id.tv_title, mainBean.getLvkazhishi().getTitle())
                ;
                RecyclerView recyclerView2 = helper.getView(R.id.recycler_view);
                ScrollGridLayoutManager gridLayoutManager1 = new ScrollGridLayoutManager(mContext, 2);
                recyclerView2.setLayoutManager(gridLayoutManager1);
                gridLayoutManager1.setScrollEnabled(false);

                // The video grid uses the same 2-column, non-scrolling setup as the required card.
                VideoAdapter videoAdapter = new VideoAdapter(mainBean.getVideo());
                recyclerView2.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The tapped position indexes straight into getVideo(), since this list is
                    // passed to the adapter uncut.
                    PlayerActivity.openDetail(mContext,mainBean.getVideo().get(position).getId());
                });
                break;
            case MulitiMainBean.CARD_NEWS:
                //news
                RecyclerView recyclerView3 = helper.getView(R.id.recycler_view);
                // News rows stack vertically, one per entry, with a tap opening that entry's url.
                recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
                NewsAdapter newsAdapter = new NewsAdapter(mainBean.getNews());
                recyclerView3.setAdapter(newsAdapter);
                newsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CommonWebviewActivity.startActivity(mContext, mainBean.getNews().get(position).getUrl());
                });
                break;
            case MulitiMainBean.CARD_SERVICE:
                //服务保障
                List<MainBean.ServiceGuaranteeBean> list = (List<MainBean.ServiceGuaranteeBean>) obj;
                TextView tvMore4 = helper.getView(R.id.tv_more);
                tvMore4.setCompoundDrawables(null, null, null, null);
                tvMore4.setVisibility(View.GONE);
                helper.setText(R.id.tv_title, list.get(0).getTitle());
                break;
            case MulitiMainBean.CARD_COOP:
                //cooperation
                TextView tvMore5 = helper.getView(R.id.tv_more);
                tvMore5.setCompoundDrawables(null, null, null, null);
                tvMore5.setVisibility(View.GONE);
                helper.setText(R.id.tv_title, mainBean.getCooperation().getTitle());
                RecyclerView recyclerView5 = helper.getView(R.id.recycler_view);
                // Cooperation images fill a 3-column, non-scrolling grid with no click handling.
                ScrollGridLayoutManager gridLayoutManager2 = new ScrollGridLayoutManager(mContext, 3);
                recyclerView5.setLayoutManager(gridLayoutManager2);
                gridLayoutManager2.setScrollEnabled(false);

                CoopImgAdapter coopImgAdapter = new CoopImgAdapter(mainBean.getCooperation().getImg_url());
                recyclerView5.setAdapter(coopImgAdapter);

                break;
            case MulitiMainBean.CARD_HOT:
                //客服电话
                List<MainBean.BottomPhoneBean> listPhone = (List<MainBean.BottomPhoneBean>) obj;
                // Only the first phone entry is shown, so the list must not be empty.
                MainBean.BottomPhoneBean bottomPhoneBean = listPhone.get(0);
                LinearLayout linearLayout = helper.getView(R.id.lin_service_call);
                helper.setText(R.id.tv_customer_call, bottomPhoneBean.getDesc())
                        .setText(R.id.tv_service_num, bottomPhoneBean.getTel());
                // Tapping the whole row dials the same number that is shown in tv_service_num.
                linearLayout.setOnClickListener(v -> IntentUtils.dailPhone(mContext, bottomPhoneBean.getTel()));
                break;
        }
    }
}
