/*
 * Holds everything the home page reads from one response: banners, module groups, a video heading,
 * a video list, live entries, articles and a phone string. The nested types give each section its
 * own fields. WebBannerAdapter renders banners and ArticaleAdapter takes the article list. Each
 * list stays null until its setter runs, and the getters return the stored list itself rather than
 * a copy.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class MigrateIndexBean {

    /**
     * Rendered by WebBannerAdapter, which reads only img from each entry.
     */
    private List<BannersBean> banners;
    /**
     * Uses the top-level ModuleBean, whose IconBean entries carry each icon's cover, house_id and
     * is_big value.
     */
    private List<ModuleBean> module;
    /**
     * A single heading object for the video section, not a list.
     */
    private VideoDesBean video_des;
    /**
     * Typed with the nested VideoBean, which has only id and title and no url or share data,
     * unlike the top-level VideoData.
     */
    private List<VideoBean> video;
    private List<LiveBean> live;
    /**
     * Typed with the nested ArticleBean subtype, which is the element type ArticaleAdapter's
     * constructor accepts.
     */
    private List<ArticleBean> article;
    private String phone;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<ModuleBean> getModule() {
        return module;
    }

    public void setModule(List<ModuleBean> module) {
        this.module = module;
    }

    public VideoDesBean getVideo_des() {
        return video_des;
    }

    public void setVideo_des(VideoDesBean video_des) {
        this.video_des = video_des;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * One banner slide. WebBannerAdapter loads only img, and its click listener receives just a
     * position, so a handler that needs house_id or url looks the entry up in this list by that
     * index.
     */
    public static class BannersBean {

        private String img;
        private String house_id;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class VideoDesBean {

        private String name;
        private String des;
        /**
         * A primitive int, so it reads 0 when unset.
         */
        private int live_num;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public int getLive_num() {
            return live_num;
        }

        public void setLive_num(int live_num) {
            this.live_num = live_num;
        }
    }

    public static class VideoBean {

        private String id;
        private String title;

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
    }

    /**
     * One live entry. live_state and live_state_str are stored side by side as received, and
     * nothing here derives one from the other.
     */
    public static class LiveBean {

        private String id;
        private String title;
        private String cover_app;
        private int live_num;
        private String live_state;
        private String live_state_str;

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

        public int getLive_num() {
            return live_num;
        }

        public void setLive_num(int live_num) {
            this.live_num = live_num;
        }

        public String getLive_state() {
            return live_state;
        }

        public void setLive_state(String live_state) {
            this.live_state = live_state;
        }

        public String getLive_state_str() {
            return live_state_str;
        }

        public void setLive_state_str(String live_state_str) {
            this.live_state_str = live_state_str;
        }
    }

    /**
     * Adds no fields of its own and inherits id, title, cover, author and pv from the top-level
     * ArticleBean; this response's article list is typed with it.
     */
    public static class ArticleBean extends com.dortatia.migrate.mvp.model.ArticleBean {
    }
}
