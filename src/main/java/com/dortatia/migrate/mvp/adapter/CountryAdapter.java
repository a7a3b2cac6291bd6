package com.dortatia.migrate.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.SearchBean;

import java.util.List;

public class CountryAdapter extends BaseAdapter {
    private List<SearchBean.CountryBean> list;
    private Context context;
    private int selectedPosition = 0;

    public CountryAdapter(Context context, List<SearchBean.CountryBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_single_item, viewGroup, false);
        }
        TextView tips = view.findViewById(R.id.single_tips);
        ImageView selectImg = view.findViewById(R.id.img_select);
        tips.setText(list.get(i).getName());
        selectImg.setVisibility(View.GONE);
        if (i == selectedPosition) {
            tips.setTextColor(viewGroup.getResources().getColor(R.color.news_title_selected));
        } else {
            tips.setTextColor(Color.parseColor("#3D3D3D"));
        }
        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
