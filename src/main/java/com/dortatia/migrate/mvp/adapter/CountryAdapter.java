/*
 * Gives SingleAdapter a String view of the CountryBean list in which each get reads that entry's
 * name on demand. Size also tracks the backing list, so later edits appear on the next read.
 */
package com.dortatia.migrate.mvp.adapter;

import android.content.Context;

import com.dortatia.migrate.mvp.model.SearchBean;

import java.util.AbstractList;
import java.util.List;

/**
 * 地区列表：按名称显示，列表不复制
 */
public class CountryAdapter extends SingleAdapter {

    public CountryAdapter(Context context, List<SearchBean.CountryBean> list) {
        super(context, new AbstractList<String>() {
            @Override
            public String get(int i) {
                return list.get(i).getName();
            }

            @Override
            public int size() {
                return list.size();
            }
        });
    }
}
