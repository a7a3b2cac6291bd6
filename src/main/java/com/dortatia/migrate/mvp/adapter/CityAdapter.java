/*
 * Gives SingleAdapter a String view of the city list in which each get reads the city's name when
 * asked. Size follows the backing list too, so changes to that list show up on the next read.
 */
package com.dortatia.migrate.mvp.adapter;

import android.content.Context;

import com.dortatia.migrate.mvp.model.SearchBean;

import java.util.AbstractList;
import java.util.List;

/**
 * 国家列表：按名称显示，列表不复制
 */
public class CityAdapter extends SingleAdapter {

    public CityAdapter(Context context, List<SearchBean.CountryBean.CityBean> list) {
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
