/*
 * Fills item_live_detail rows from MigrateIndexBean.LiveBean entries with a rounded cover image,
 * the title, the live_num count plus a fixed suffix, and a status label. The status is
 * live_state_str when Utils.isNumeric accepts live_state; otherwise it is live_state itself, so a
 * numeric code is swapped for its text.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.utils.Utils;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<MigrateIndexBean.LiveBean, BaseViewHolder> {



    public LiveAdapter(@Nullable List<MigrateIndexBean.LiveBean> data) {
        super(R.layout.item_live_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MigrateIndexBean.LiveBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The corner radius is 2 dp, converted to pixels for the current screen density.
        GlideUtils.loadRoundCornerImg(mContext, imageView, item.getCover_app(), DisplayUtil.dip2px(2));
        helper.setVisible(R.id.re_bottom,true);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_attention, item.getLive_num()+ "人关" +
                        "注中");

        if (Utils.isNumeric(item.getLive_state())){
            helper.setText(R.id.tv_status,item.getLive_state_str());

        }else{
            helper.setText(R.id.tv_status,item.getLive_state());
        }

    }
}
