/*
 * Supplies rows for an Android list view from a list of strings and highlights one row as the
 * selected one. Callers pass the strings through the constructor or setList and choose the
 * highlighted row with setSelectedPosition. The hosting list calls getCount, getItem and getView
 * to draw each row. The selected index starts at 0 and can be read back with getSelectedPosition.
 */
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

import java.util.List;

public class SingleAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int selectedPosition = 0;
    private String city_name;

    public SingleAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only swaps the reference, so the list on screen keeps its old rows until
     * notifyDataSetChanged is called on this adapter.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so an id refers to a different string once the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_single_item, null);
        TextView tips = inflate.findViewById(R.id.single_tips);
        ImageView selectImg = inflate.findViewById(R.id.img_select);
        tips.setText(list.get(i));
        // The selected row's text takes the colour resource and every other row gets a fixed dark
        // grey. After setSelectedPosition, the list must be redrawn for the highlight to move.
        if (i == selectedPosition) {
            selectImg.setVisibility(View.GONE);
            tips.setTextColor(viewGroup.getResources().getColor(R.color.news_title_selected));
        } else {
            selectImg.setVisibility(View.GONE);
            tips.setTextColor(Color.parseColor("#3D3D3D"));
        }
        return inflate;
    }

    /**
     * Any int is accepted; an index outside 0..getCount()-1 leaves no row highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void setSelectedPosition(int selectedPosition, String city_name) {
        this.selectedPosition = selectedPosition;
        this.city_name = city_name;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
