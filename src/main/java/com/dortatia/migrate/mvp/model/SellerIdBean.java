/*
 * Holds four values about a seller account as plain properties, each returned exactly as it was
 * set. Nothing links these values or checks them against each other.
 */
package com.dortatia.migrate.mvp.model;

public class SellerIdBean {

    private String crm_accid;
    private String crm_token;
    /**
     * A primitive int, so it reads 0 until it is set, while the string fields read null.
     */
    private int is_seller;
    private String staff_accid;

    public String getCrm_accid() {
        return crm_accid;
    }

    public void setCrm_accid(String crm_accid) {
        this.crm_accid = crm_accid;
    }

    public String getCrm_token() {
        return crm_token;
    }

    public void setCrm_token(String crm_token) {
        this.crm_token = crm_token;
    }

    public int getIs_seller() {
        return is_seller;
    }

    public void setIs_seller(int is_seller) {
        this.is_seller = is_seller;
    }

    public String getStaff_accid() {
        return staff_accid;
    }

    public void setStaff_accid(String staff_accid) {
        this.staff_accid = staff_accid;
    }
}
