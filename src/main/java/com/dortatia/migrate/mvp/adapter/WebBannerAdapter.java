/*
 * Feeds a BannerLayout with banner images. Each position loads its BannersBean img with rounded
 * corners into an item_home_img_show row, and a tap reports the row's position to an optional
 * OnBannerItemClickListener. The list is held by reference, so after changing it the caller still
 * has to use RecyclerView's notify methods.
 */
package com.dortatia.migrate.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.utils.DisplayUtil;
import com.dortatia.migrate.utils.GlideUtils;
import com.dortatia.migrate.view.banner.BannerLayout;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.ViewHolder> {
    private Context context;
    private List<MigrateIndexBean.BannersBean> list;
    /**
     * Null until setOnBannerItemClickListener is called; taps are ignored while it stays null.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<MigrateIndexBean.BannersBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_img_show, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The corner radius passed is DisplayUtil.dip2px(3f), and only img is read from the bean.
        GlideUtils.loadRoundCornerImg(context, holder.iv_img, list.get(position).getImg(), DisplayUtil.dip2px(3f));
        // A new listener is set on every bind and replaces the one left by the item this holder
        // showed before.
        holder.iv_img.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                // The position is read at tap time rather than captured at bind, so it stays right
                // after items move. It can be RecyclerView.NO_POSITION (-1) while the holder is
                // detached or a layout update is pending.
                onBannerItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;

        ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
