/*
 * Lists region dialing codes in layout_country_list_item rows, putting the code into the code view
 * and the country name into the country view.
 */
package com.dortatia.migrate.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortatia.migrate.R;
import com.dortatia.migrate.mvp.model.CountryCodeBean;

import java.util.List;

public class CodeAdapter extends BaseQuickAdapter<CountryCodeBean.RegionCodeBean, BaseViewHolder> {

    public CodeAdapter(List<CountryCodeBean.RegionCodeBean> data) {
        super(R.layout.layout_country_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryCodeBean.RegionCodeBean item) {
        // The number is prefixed with a plus sign, so num "86" shows as "+86".
        helper.setText(R.id.code, "+" + item.getNum())
                .setText(R.id.country, item.getCountry());
    }
}
