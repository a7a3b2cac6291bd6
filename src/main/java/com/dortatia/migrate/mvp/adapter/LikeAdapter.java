/*
 * Adapts a list of strings to a BaseQuickAdapter list whose rows each inflate the item_like
 * layout; binding reads nothing from the string.
 */
package com.dortatia.migrate.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public LikeAdapter(List<String> data) {
        super(R.layout.item_like, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String itemBean) {
    }
}
