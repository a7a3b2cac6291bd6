/*
 * Builds the hot-migration picture block from a list of icon beans passed in through the fragment
 * arguments. newInstance stores the list under the "data" key, and initData reads it back and
 * fills lin_pic with at most two rows. The first row is either one large image or two side-by-side
 * images. The second row is a two-image row that continues from the first item the first row left
 * out. Each image opens MigrateDetailActivity for its item's house id.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.ModuleBean;
import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 热门移民Fragment
 */

public class HotMigrateFragment extends BaseNewFragment {

    @BindView(R.id.lin_pic)
    LinearLayout lin_pic;
    /**
     * Items to show, read from the arguments in initData; the first row uses index 0 (and also
     * index 1 when item 0 is not big), and the second row uses next and next + 1.
     */
    private List<ModuleBean.IconBean> lectureRoomBean;

    public static HotMigrateFragment newInstance(List<ModuleBean.IconBean> lectureRoomBean) {
        HotMigrateFragment instance = new HotMigrateFragment();
        Bundle args = new Bundle();
        // The cast needs the passed list to be Serializable at runtime, otherwise it throws
        // ClassCastException; initData casts it back under the same "data" key.
        args.putSerializable("data", (Serializable) lectureRoomBean);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_migrate;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        if (getArguments().getSerializable("data") != null) {
            lectureRoomBean = (List<ModuleBean.IconBean>) getArguments().getSerializable("data");
        }

        // Clearing first means a repeated initData does not stack a second copy of the rows.
        lin_pic.removeAllViews();
        if (lectureRoomBean.size() > 0) {
            //第二行从第一行未展示的条目开始
            int next = lectureRoomBean.get(0).getIs_big() == 1 ? 1 : 2;
            // Only i == 0 and i == 1 build anything, so at most two rows are added however long
            // the list is.
            for (int i = 0; i < lectureRoomBean.size(); i++) {
                if (i == 0) {
                    if (lectureRoomBean.get(0).getIs_big() == 1) {
                        View view = View.inflate(getContext(), R.layout.item_lecture, null);
                        ImageView iv_head = view.findViewById(R.id.iv_head);
                        GlideUtils.loadRoundCornerImg(getContext(), iv_head, lectureRoomBean.get(0).getCover(), DisplayUtil.dip2px(2f));
                        lin_pic.addView(view);
                        view.setOnClickListener(v -> {
                            MigrateDetailActivity.openDetail(getContext(), lectureRoomBean.get(0).getHouse_id());
                        });
                    } else {
                        View view = View.inflate(getContext(), R.layout.item_lecture_more, null);
                        ImageView iv_left = view.findViewById(R.id.iv_left);
                        ImageView iv_right = view.findViewById(R.id.iv_right);
                        GlideUtils.loadRoundCornerImg(getContext(), iv_left, lectureRoomBean.get(0).getCover(), DisplayUtil.dip2px(2f));
                        lin_pic.addView(view);
                        iv_left.setOnClickListener(v -> {
                            MigrateDetailActivity.openDetail(getContext(), lectureRoomBean.get(0).getHouse_id());
                        });
                        // With a single item, the right slot gets no image and no click listener.
                        if (lectureRoomBean.size() > 1) {
                            GlideUtils.loadRoundCornerImg(getContext(), iv_right, lectureRoomBean.get(1).getCover(), DisplayUtil.dip2px(2f));
                            iv_right.setOnClickListener(v -> {
                                MigrateDetailActivity.openDetail(getContext(), lectureRoomBean.get(1).getHouse_id());
                            });
                        }
                    }
                } else if (i == 1 && next < lectureRoomBean.size()) {
                    View view = View.inflate(getContext(), R.layout.item_lecture_more, null);
                    ImageView iv_left = view.findViewById(R.id.iv_left);
                    ImageView iv_right = view.findViewById(R.id.iv_right);
                    GlideUtils.loadRoundCornerImg(getContext(), iv_left, lectureRoomBean.get(next).getCover(), DisplayUtil.dip2px(2f));
                    lin_pic.addView(view);
                    iv_left.setOnClickListener(v -> {
                        MigrateDetailActivity.openDetail(getContext(), lectureRoomBean.get(next).getHouse_id());
                    });
                    if (lectureRoomBean.size() > next + 1) {
                        GlideUtils.loadRoundCornerImg(getContext(), iv_right, lectureRoomBean.get(next + 1).getCover(), DisplayUtil.dip2px(2f));
                        iv_right.setOnClickListener(v -> {
                            MigrateDetailActivity.openDetail(getContext(), lectureRoomBean.get(next + 1).getHouse_id());
                        });
                    }
                }

            }
        }
    }

    @Override
    protected void initTitle() {

    }
}
