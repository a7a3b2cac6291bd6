/*
 * Plain data holder of five properties, each a list or a nested bean, plus seven nested static
 * bean classes for the entries. Every class is a mutable bean with an implicit no-argument
 * constructor and one getter and setter per field, so it can be filled by reflection or by hand.
 * No method validates or copies anything: unset fields stay null and getters hand back the stored
 * references.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class MainBean {

    /**
     * Null until setMustCard is called, so callers that iterate it must check for null first; an
     * empty list just yields no entries.
     */
    private List<MustCardBean> mustCard;
    private LvkazhishiBean lvkazhishi;
    private List<VideoBean> video;
    private List<NewsBean> news;
    /**
     * A single CooperationBean, not a list like mustCard, video and news.
     */
    private CooperationBean cooperation;

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean.
     */
    public List<MustCardBean> getMustCard() {
        return mustCard;
    }

    public void setMustCard(List<MustCardBean> mustCard) {
        this.mustCard = mustCard;
    }

    public LvkazhishiBean getLvkazhishi() {
        return lvkazhishi;
    }

    public void setLvkazhishi(LvkazhishiBean lvkazhishi) {
        this.lvkazhishi = lvkazhishi;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public CooperationBean getCooperation() {
        return cooperation;
    }

    public void setCooperation(CooperationBean cooperation) {
        this.cooperation = cooperation;
    }

    /**
     * Entry type of mustCard: eight independent String fields, all null by default, with nothing
     * checking url or the image fields for format.
     */
    public static class MustCardBean {

        private String img_flag;
        private String img_person;
        private String url;
        private String title;
        private String visa;
        /**
         * fee_des and fee are both Strings, so any number in fee stays text and must be parsed by
         * whatever code needs to do arithmetic with it.
         */
        private String fee_des;
        private String fee;
        private String des;

        public String getImg_flag() {
            return img_flag;
        }

        public void setImg_flag(String img_flag) {
            this.img_flag = img_flag;
        }

        public String getImg_person() {
            return img_person;
        }

        public void setImg_person(String img_person) {
            this.img_person = img_person;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVisa() {
            return visa;
        }

        public void setVisa(String visa) {
            this.visa = visa;
        }

        public String getFee_des() {
            return fee_des;
        }

        public void setFee_des(String fee_des) {
            this.fee_des = fee_des;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    /**
     * Holds one url and title pair, the single value stored in lvkazhishi.
     */
    public static class LvkazhishiBean {

        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Entry type of the video list; id and type are Strings, so comparing them needs equals rather
     * than ==.
     */
    public static class VideoBean {

        private String id;
        private String banner;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Entry type of news: title, content, cover and url, all Strings left null until set.
     */
    public static class NewsBean {

        private String title;
        private String content;
        private String cover;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Nested bean with one title field; MainBean declares no property of this type, so only code
     * that builds it directly fills it.
     */
    public static class ServiceGuaranteeBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Type of the cooperation property: a title plus a list of image url strings.
     */
    public static class CooperationBean {

        private String title;
        private List<String> img_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Like the outer getters, this returns the stored list, and it is null if setImg_url was
         * never called.
         */
        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * Nested bean of a desc and a tel String; like ServiceGuaranteeBean, no MainBean field refers
     * to it.
     */
    public static class BottomPhoneBean {

        private String desc;
        private String tel;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
