/*
 * Holds one named value with a string id plus a country_id string. Both ids are kept as text, not
 * numbers.
 */
package com.dortatia.migrate.mvp.model;

public class ValueData {

    private String id;
    private String name;
    private String country_id;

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

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }
}
