/*
 * Shows module icon rows in one of two layouts, chosen by each MultiModule item's type. MODULE_ONE
 * fills one rounded image and MODULE_MORE fills two, both with the cover of the item's IconBean
 * and a 2dp corner radius.
 */
package com.dortatia.migrate.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.ModuleBean;
import com.dortatia.migrate.mvp.model.MultiModule;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;

import java.util.List;

public class ModelueAdapter extends BaseMultiItemQuickAdapter<MultiModule, BaseViewHolder> {

    public ModelueAdapter(List<MultiModule> data) {
        super(data);
        addItemType(MultiModule.MODULE_ONE, R.layout.item_lecture);
        addItemType(MultiModule.MODULE_MORE, R.layout.item_lecture_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiModule item) {
        // The cast happens before the switch. Items of either registered type must therefore carry
        // a ModuleBean.IconBean, or binding throws ClassCastException.
        ModuleBean.IconBean  iconBeans = (ModuleBean.IconBean) item.getObj();
        switch (helper.getItemViewType()) {
            case MultiModule.MODULE_ONE:
                ImageView iv_head=helper.getView(R.id.iv_head);
                GlideUtils.loadRoundCornerImg(mContext,iv_head,iconBeans.getCover(),DisplayUtil.dip2px(2));
                break;
            case MultiModule.MODULE_MORE:
                // Both image views are filled from this item's single getCover() value, using the
                // same 2dp radius converted to pixels.
                ImageView iv_left=helper.getView(R.id.iv_left);
                ImageView iv_right=helper.getView(R.id.iv_right);
                GlideUtils.loadRoundCornerImg(mContext,iv_left,iconBeans.getCover(),DisplayUtil.dip2px(2));
                GlideUtils.loadRoundCornerImg(mContext,iv_right,iconBeans.getCover(),DisplayUtil.dip2px(2));
                break;
        }


    }

}
