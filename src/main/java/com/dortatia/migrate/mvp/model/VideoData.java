/*
 * Describes one playable video: id, title, author, live_num count, cover_app image, url and a
 * nested ShareData. VideoBean collects these in its video list.
 */
package com.dortatia.migrate.mvp.model;

public class VideoData {

    private String id;
    private String title;
    private String author;
    /**
     * A primitive int, so an unset count reads 0 rather than null.
     */
    private int live_num;
    private String cover_app;
    private String url;
    /**
     * Null until setShare is called, so check it before reading its title, url or img.
     */
    private ShareData share;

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

    public String getCover_app() {
        return cover_app;
    }

    public void setCover_app(String cover_app) {
        this.cover_app = cover_app;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareData getShare() {
        return share;
    }

    public void setShare(ShareData share) {
        this.share = share;
    }
}
