/*
 * Binds each MigrateBean to an item_migrate_list row. It loads the image and sets the name,
 * investment price and unit, identity type, cycle and service price. The item's advantage tips are
 * shown in a horizontal nested list.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MigrateBean;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.view.CustomLinearLayoutManager;

import java.util.List;

public class MigrateListAdapter extends BaseQuickAdapter<MigrateBean, BaseViewHolder> {

    public MigrateListAdapter(List<MigrateBean> data) {
        super(R.layout.item_migrate_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrateBean item) {
        // The item's image string is passed to the image loader without any corner styling.
        GlideUtils.loadImg(mContext, helper.getView(R.id.iv_img),item.getImg_str());
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_values, item.getInvest_price())
                .setText(R.id.tv_valuess, item.getInvest_price_unit_name())
                .setText(R.id.tv_type, item.getIdentity_type_name())
                .setText(R.id.tv_cycle, item.getCycle())
                .setText(R.id.tv_fee, item.getService_price());
        RecyclerView recycler_view = helper.getView(R.id.recycler_view);
        // A fresh horizontal layout manager and MigrateTipsAdapter are built from getAdvantage()
        // on every bind. A recycled row therefore never keeps the previous item's tips.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        MigrateTipsAdapter migrateTipsAdapter = new MigrateTipsAdapter(item.getAdvantage());
        recycler_view.setAdapter(migrateTipsAdapter);

    }
}
