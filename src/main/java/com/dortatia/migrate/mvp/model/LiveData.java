/*
 * Describes one live broadcast as plain properties: title, cover_app image, stream url,
 * live_state, live_start_time, anchor name, icon and introduction, a general introduction, and a
 * nested ShareData. Every value except share is a string, so state codes and start times are kept
 * exactly as received. Reading any state or time format out of them is left to the code that uses
 * this object.
 */
package com.dortatia.migrate.mvp.model;

public class LiveData {

    private String title;
    private String cover_app;
    private String url;
    /**
     * Kept as text and not mapped to anything here; MigrateIndexBean.LiveBean stores a similar
     * value next to a separate live_state_str.
     */
    private String live_state;
    /**
     * Not parsed into a date or time here; any formatting happens where it is shown.
     */
    private String live_start_time;
    private String anchor;
    private String anchor_icon;
    private String anchor_introduce;
    private String introduce;
    /**
     * Stays null until setShare is called, so check it before reading its title, url or img.
     */
    private ShareData share;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLive_state() {
        return live_state;
    }

    public void setLive_state(String live_state) {
        this.live_state = live_state;
    }

    public String getLive_start_time() {
        return live_start_time;
    }

    public void setLive_start_time(String live_start_time) {
        this.live_start_time = live_start_time;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getAnchor_icon() {
        return anchor_icon;
    }

    public void setAnchor_icon(String anchor_icon) {
        this.anchor_icon = anchor_icon;
    }

    public String getAnchor_introduce() {
        return anchor_introduce;
    }

    public void setAnchor_introduce(String anchor_introduce) {
        this.anchor_introduce = anchor_introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ShareData getShare() {
        return share;
    }

    public void setShare(ShareData share) {
        this.share = share;
    }
}
