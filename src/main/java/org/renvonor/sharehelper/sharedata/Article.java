/*
 * Holds what ShareDialog needs to share an article. The values are set once in the constructor and
 * only read afterward, since there are no setters. ShareDialog reads title, wxUrl and desctiption
 * for WeChat and hands the whole object to ShareUtil for the intent.
 */
package org.renvonor.sharehelper.sharedata;

/**
 * Share content of an article: title, WeChat url, web url, thumbnail uri and description.
 */
public class Article {
    private String title;
    private String wxUrl;
    private String url;
    private String thumbnail;
    private String desctiption;

    public Article(String title, String wxUrl, String url, String thumbnail, String desctiption) {
        this.title = title;
        this.wxUrl = wxUrl;
        this.url = url;
        this.thumbnail = thumbnail;
        this.desctiption = desctiption;
    }

    public String getTitle() {
        return title;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDesctiption() {
        return desctiption;
    }
}
