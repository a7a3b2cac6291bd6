/*
 * Holds search filter choices. The region list holds CountryBean entries, each with nested
 * CityBean children, and the type and budget lists hold OrderBean entries, each just an id and a
 * name. CountryAdapter and CityAdapter show these entries by name through SingleAdapter.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class SearchBean {

    /**
     * Null until setRegion is called; the getter hands back the stored list itself.
     */
    private List<CountryBean> region;
    /**
     * Uses the same OrderBean shape as budget, so the two kinds of option differ only in which
     * list holds them.
     */
    private List<OrderBean> type;
    private List<OrderBean> budget;

    public List<CountryBean> getRegion() {
        return region;
    }

    public void setRegion(List<CountryBean> region) {
        this.region = region;
    }

    public List<OrderBean> getType() {
        return type;
    }

    public void setType(List<OrderBean> type) {
        this.type = type;
    }

    public List<OrderBean> getBudget() {
        return budget;
    }

    public void setBudget(List<OrderBean> budget) {
        this.budget = budget;
    }

    public static class CountryBean {

        private int id;
        private String name;
        private String en_name;
        /**
         * Named countrys but holds CityBean children; getCountrys and getCity both return this
         * same list object.
         */
        private List<CityBean> countrys;

        /**
         * Leaves id at 0 and every other field null until the setters fill them.
         */
        public CountryBean() {
        }

        /**
         * Builds an entry without children; countrys stays null, so getCity also returns null for
         * it.
         */
        public CountryBean(int id, String name, String en_name) {
            this.id = id;
            this.name = name;
            this.en_name = en_name;
        }

        /**
         * Builds an entry with children but without en_name, which stays null.
         */
        public CountryBean(int id, String name, List<CityBean> countrys) {
            this.id = id;
            this.name = name;
            this.countrys = countrys;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public List<CityBean> getCountrys() {
            return countrys;
        }

        public void setCountrys(List<CityBean> countrys) {
            this.countrys = countrys;
        }

        /**
         * Returns the same field as getCountrys, so a change made through either list is seen
         * through the other.
         */
        public List<CityBean> getCity() {
            return countrys;
        }

        /**
         * Ids here are ints, while SearchHotData.CityBean keeps its id as a string.
         */
        public static class CityBean {

            private int id;
            private String name;

            public CityBean() {
            }

            public CityBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

    /**
     * Shared by the type and budget lists, each entry just an int id and a name.
     */
    public static class OrderBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
