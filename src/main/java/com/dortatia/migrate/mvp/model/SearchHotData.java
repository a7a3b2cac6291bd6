/*
 * Holds hot search suggestions: a country list and a house list, each entry a string id and a
 * name. Its nested CountryBean and CityBean are separate types from SearchBean's of the same
 * names, and they keep ids as strings instead of ints.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class SearchHotData {

    private List<CountryBean> country;
    /**
     * Named house but typed CityBean; each entry carries only an id and a name.
     */
    private List<CityBean> house;

    public List<CountryBean> getCountry() {
        return country;
    }

    public void setCountry(List<CountryBean> country) {
        this.country = country;
    }

    public List<CityBean> getHouse() {
        return house;
    }

    public void setHouse(List<CityBean> house) {
        this.house = house;
    }

    public static class CountryBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class CityBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
