/*
 * Holds the detail record for one project as plain properties. These are text fields for the
 * description, prices and contact data, a nested related-video record, share data, and lists of
 * advantage strings, budget values, articles and similar projects. Every getter returns the stored
 * reference and every setter replaces it, with no checks, defaults or copies, so any field never
 * set reads as null.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class MigrateDetailBean {

    /**
     * The price, cycle and other text fields are all kept as strings, so a caller that needs a
     * number must parse it. Nothing in this class validates or formats these values.
     */
    private String name;
    private String yimin_type;
    private String selling_point;
    private String invest_price;
    private String rmb_price;
    private String service_price;
    private String identity_type_name;
    private String audit_cycle;
    private String language_ask;
    private String residence;
    private String company_logo;
    private String company_name;
    private String introduce;
    private String advantage;
    private String apply_condition;
    private String material;
    private String cost;
    private String flow;
    private String other;
    private String contact;
    private String project_number;
    private String introduce1;
    private String cover_img;
    /**
     * Null unless setRelated_video was called, so callers must check it before reading its
     * members.
     */
    private RelatedVideoBean related_video;
    private ShareData share;
    /**
     * The lists are stored by reference, so a caller that adds to a list returned by a getter also
     * changes this bean's contents.
     */
    private List<String> yimin_advantage;
    private List<ValueData> budget;
    private List<ArticleBean> article;
    private List<MigrateBean> house_like;

    /**
     * The share data is a separate ShareData object held by reference, and it stays null until
     * setShare is called.
     */
    public ShareData getShare() {
        return share;
    }

    public void setShare(ShareData share) {
        this.share = share;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * house_like uses MigrateBean, the same item type that MigrateListBean's two lists hold.
     */
    public List<MigrateBean> getHouse_like() {
        return house_like;
    }

    public void setHouse_like(List<MigrateBean> house_like) {
        this.house_like = house_like;
    }

    /**
     * passport_id is declared below these accessors. Java allows a field to be declared after the
     * methods that use it, so this order has no effect.
     */
    public String getPassport_id() {
        return passport_id;
    }

    public void setPassport_id(String passport_id) {
        this.passport_id = passport_id;
    }

    /**
     * Like the other string fields, it stays null until setPassport_id is called.
     */
    private String passport_id;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getProject_number() {
        return project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getIntroduce1() {
        return introduce1;
    }

    public void setIntroduce1(String introduce1) {
        this.introduce1 = introduce1;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYimin_type() {
        return yimin_type;
    }

    public void setYimin_type(String yimin_type) {
        this.yimin_type = yimin_type;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public String getInvest_price() {
        return invest_price;
    }

    public void setInvest_price(String invest_price) {
        this.invest_price = invest_price;
    }

    public String getRmb_price() {
        return rmb_price;
    }

    public void setRmb_price(String rmb_price) {
        this.rmb_price = rmb_price;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getIdentity_type_name() {
        return identity_type_name;
    }

    public void setIdentity_type_name(String identity_type_name) {
        this.identity_type_name = identity_type_name;
    }

    public String getAudit_cycle() {
        return audit_cycle;
    }

    public void setAudit_cycle(String audit_cycle) {
        this.audit_cycle = audit_cycle;
    }

    public String getLanguage_ask() {
        return language_ask;
    }

    public void setLanguage_ask(String language_ask) {
        this.language_ask = language_ask;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getApply_condition() {
        return apply_condition;
    }

    public void setApply_condition(String apply_condition) {
        this.apply_condition = apply_condition;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns the same list object that was set, or null if none was.
     */
    public List<String> getYimin_advantage() {
        return yimin_advantage;
    }

    public void setYimin_advantage(List<String> yimin_advantage) {
        this.yimin_advantage = yimin_advantage;
    }

    /**
     * Each budget entry is a ValueData. An empty list and a null field are different states, and
     * this class never turns one into the other.
     */
    public List<ValueData> getBudget() {
        return budget;
    }

    public void setBudget(List<ValueData> budget) {
        this.budget = budget;
    }

    public RelatedVideoBean getRelated_video() {
        return related_video;
    }

    public void setRelated_video(RelatedVideoBean related_video) {
        this.related_video = related_video;
    }

    /**
     * A static nested record for the linked video, so instances can be created without an outer
     * MigrateDetailBean. Its string fields start as null.
     */
    public static class RelatedVideoBean {

        private String id;
        private String title;
        private String cover_app;
        private String author;
        /**
         * A primitive int, so it reads 0 when never set, which looks the same as a real zero.
         */
        private int live_num;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_app() {
            return cover_app;
        }

        public void setCover_app(String cover_app) {
            this.cover_app = cover_app;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getLive_num() {
            return live_num;
        }

        public void setLive_num(int live_num) {
            this.live_num = live_num;
        }

        /**
         * Returned exactly as stored, with no check on its form.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }
}
