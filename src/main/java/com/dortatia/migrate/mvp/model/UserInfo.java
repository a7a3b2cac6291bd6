/*
 * Holds a signed-in user's id, icon, access_token and a nested MobileBean whose only field is the
 * mobile string. The number is reached as getMobile().getMobile(), and that call throws if the
 * outer mobile object was never set.
 */
package com.dortatia.migrate.mvp.model;

public class UserInfo {

    private String id;
    private String icon;
    private String access_token;
    private MobileBean mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public MobileBean getMobile() {
        return mobile;
    }

    public void setMobile(MobileBean mobile) {
        this.mobile = mobile;
    }

    public static class MobileBean {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
