/*
 * Fills item_live_list rows from MigrateIndexBean.VideoBean entries with the title and a badge
 * that sets the first row apart.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;

import java.util.List;

public class LvkaListAdapter extends BaseQuickAdapter<MigrateIndexBean.VideoBean , BaseViewHolder> {

    public LvkaListAdapter(@Nullable List<MigrateIndexBean.VideoBean> data) {
        super(R.layout.item_live_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MigrateIndexBean.VideoBean item) {

        helper.setText(R.id.tv_title, item.getTitle());

        TextView tvChoose = helper.getView(R.id.tv_choose);
        // The adapter position picks the badge: 0 gets 最新 on the fdce10 drawable, and any other
        // value gets 精选 on the ccc one. Both branches set the text and the background because
        // holders are reused.
        if (helper.getAdapterPosition() == 0) {
            tvChoose.setBackgroundResource(R.drawable.bg_shape_fdce10_conrer5);
            tvChoose.setText("最新");
        } else {
            tvChoose.setBackgroundResource(R.drawable.bg_shape_ccc_conrer5);
            tvChoose.setText("精选");
        }


    }


}
