/*
 * Pairs a land string with a list of RegionCodeBean entries, reusing CountryCodeBean's entry type
 * rather than declaring its own.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class CountryList {

    private String land;
    private List<CountryCodeBean.RegionCodeBean> data;

    public String getLand() {
        return land;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public List<CountryCodeBean.RegionCodeBean> getData() {
        return data;
    }

    public void setData(List<CountryCodeBean.RegionCodeBean> data) {
        this.data = data;
    }
}
