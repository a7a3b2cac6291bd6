/*
 * Binds each video entry to a row of item_video_item: the banner loads as a rounded,
 * center-cropped image, the name fills the title and the type fills the content line.
 * BaseQuickAdapter calls convert once for each row it shows, passing that row's item.
 */
package com.dortatia.migrate.mvp.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MainBean;
import com.dortatia.migrate.utils.GlideUtils;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<MainBean.VideoBean, BaseViewHolder> {

    public VideoAdapter(@Nullable List<MainBean.VideoBean> data) {
        super(R.layout.item_video_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean.VideoBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        GlideUtils.loadRoundCornerCenterCropImg(mContext, img, item.getBanner(), 10);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getType());
    }
}
