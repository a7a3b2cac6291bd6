/*
 * Carries one news item's detail: id, title, author, time and content, all as strings. Beside
 * ArticleBean's list-row fields, it adds time and content for the full article view.
 */
package com.dortatia.migrate.mvp.model;

public class NewsDetailData {

    private String id;
    private String title;
    private String author;
    /**
     * Kept as text; no date parsing or formatting happens here.
     */
    private String time;
    private String content;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
