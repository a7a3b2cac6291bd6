/*
 * Holds one article's id, title, cover, author and pv as plain properties.
 * MigrateIndexBean.ArticleBean extends it, so home-page articles share these fields.
 */
package com.dortatia.migrate.mvp.model;

public class ArticleBean {

    private String id;
    private String title;
    private String cover;
    private String author;
    /**
     * A primitive, so it reads 0 until set, never null.
     */
    private int pv;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }
}
