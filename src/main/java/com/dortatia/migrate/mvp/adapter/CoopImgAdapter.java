/*
 * Shows each string item as an image by passing it, with the adapter's mContext and the row's
 * iv_img view, to GlideUtils.loadImg in an item_home_img_show row.
 */
package com.dortatia.migrate.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.utils.GlideUtils;

import java.util.List;

public class CoopImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CoopImgAdapter(List<String> data) {
        super(R.layout.item_home_img_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImg(mContext, helper.getView(R.id.iv_img), item);
    }
}
