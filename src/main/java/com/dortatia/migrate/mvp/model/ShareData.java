/*
 * Holds the four strings a share uses: title, url, desp and img. LiveData and VideoData each nest
 * one of these, and it may be null there until set.
 */
package com.dortatia.migrate.mvp.model;

public class ShareData {

    private String title;
    private String url;
    private String desp;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
