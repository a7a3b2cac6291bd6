/*
 * Binds each MainBean.MustCardBean to an item_migtate_tips row, putting only its title into
 * tv_content. BaseQuickAdapter inflates the layout and calls convert for each row it binds.
 */
package com.dortatia.migrate.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MainBean;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<MainBean.MustCardBean, BaseViewHolder> {

    public CardAdapter(List<MainBean.MustCardBean> data) {
        super(R.layout.item_migtate_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.MustCardBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
