/*
 * Binds news items to rows that show a title, a content text and a cover image with 5dp rounded
 * corners, and hides the divider under the final row. The constructor keeps its own reference to
 * the list it is given, and convert checks row positions against that list's size.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MainBean;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<MainBean.NewsBean, BaseViewHolder> {
    private List<MainBean.NewsBean> newsBeans = new ArrayList<>();
    public NewsAdapter(@Nullable List<MainBean.NewsBean> data) {
        super(R.layout.item_news_item, data);
        // Kept for the last-row check in convert; a null argument would make that size call throw.
        this.newsBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.NewsBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getContent());
        ImageView iv_cover=helper.getView(R.id.iv_cover);
        GlideUtils.loadRoundCornerCenterCropImg(mContext,iv_cover,item.getCover(), DisplayUtil.dip2px(5));
        // With 3 items, position 2 hides the line. The else branch shows it again, since a reused
        // row may still have it hidden.
        if (helper.getAdapterPosition()==newsBeans.size()-1){
            helper.setVisible(R.id.vw_line,false);
        } else {
            helper.setVisible(R.id.vw_line,true);
        }
    }
}
