/*
 * Describes one migration project: id, img_str, name, investment price with its unit name,
 * identity type name, cycle, service price and a list of advantage strings. Prices and cycle are
 * kept as strings, so they are shown as received, and any arithmetic on them needs parsing first.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class MigrateBean {

    private String id;
    private String img_str;
    private String name;
    private String invest_price;
    private String invest_price_unit_name;
    private String identity_type_name;
    private String cycle;
    private String service_price;
    /**
     * Null until setAdvantage is called. The getter returns the stored list itself, so changes
     * made through it alter this object's data.
     */
    private List<String> advantage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_str() {
        return img_str;
    }

    public void setImg_str(String img_str) {
        this.img_str = img_str;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvest_price() {
        return invest_price;
    }

    public void setInvest_price(String invest_price) {
        this.invest_price = invest_price;
    }

    public String getInvest_price_unit_name() {
        return invest_price_unit_name;
    }

    public void setInvest_price_unit_name(String invest_price_unit_name) {
        this.invest_price_unit_name = invest_price_unit_name;
    }

    public String getIdentity_type_name() {
        return identity_type_name;
    }

    public void setIdentity_type_name(String identity_type_name) {
        this.identity_type_name = identity_type_name;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public List<String> getAdvantage() {
        return advantage;
    }

    public void setAdvantage(List<String> advantage) {
        this.advantage = advantage;
    }
}
