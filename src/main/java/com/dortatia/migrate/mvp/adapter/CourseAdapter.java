/*
 * Fills each item_related row from one VideoData: the title, the author, a play-count label and a
 * cover that GlideUtils loads center-cropped with rounded corners.
 */
package com.dortatia.migrate.mvp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.VideoData;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {

    public CourseAdapter(List<VideoData> data) {
        super(R.layout.item_related, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoData item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        tv_title.setText(item.getTitle());
        // The corner radius is 5 dp, turned into pixels by DisplayUtil for the current screen
        // density.
        GlideUtils.loadRoundCornerCenterCropImg(mContext, iv_cover, item.getCover_app(), DisplayUtil.dip2px(5));
        tv_name.setText(item.getAuthor());
        // The count is concatenated before the suffix, so a value of 1200 shows as 1200 followed
        // by it.
        tv_num.setText(item.getLive_num() + "播放");
    }
}
