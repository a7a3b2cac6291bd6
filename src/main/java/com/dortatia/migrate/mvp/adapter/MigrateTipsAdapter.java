/*
 * Shows a list of strings as rows built from the tips item layout, with each string written into
 * that row's content text view.
 */
package com.dortatia.migrate.mvp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;

import java.util.List;

public class MigrateTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MigrateTipsAdapter(List<String> data) {
        super(R.layout.item_migtate_tips , data);
    }

    /**
     * Runs once per bound row; the cast assumes the tv_content view is a TextView.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item);
    }
}
