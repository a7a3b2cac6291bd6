/*
 * Wraps a list of RegionCodeBean entries under region_code. Each entry keeps a dialing num, a
 * country name and a short_name, all as strings. CodeAdapter shows num with a plus sign beside
 * country, and CountryList reuses the same entry type.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class CountryCodeBean {

    private List<RegionCodeBean> region_code;

    public List<RegionCodeBean> getRegion_code() {
        return region_code;
    }

    public void setRegion_code(List<RegionCodeBean> region_code) {
        this.region_code = region_code;
    }

    public static class RegionCodeBean {

        /**
         * Stored as text; CodeAdapter prints it unchanged after a plus sign.
         */
        private String num;
        private String country;
        private String short_name;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }
}
