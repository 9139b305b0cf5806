/*
 * Holds a link target and blog content (id, URL, body, title, subtitle) plus two string flags,
 * filled through setters and read through getters, with no JSON annotations.
 */
package com.zaldeto.arccustomerapp.model.home;

public class WebLinkDO {

    /**
     * The blog fields default to empty strings, so getters return "" rather than null until a
     * setter stores something else.
     */
    private String
            blogId="",
            webURL="",
            blogBody="",
            blogTitle="",
            blogSubTitle="";

    /**
     * The two flags default to the string "0", not "" or a boolean, so a fresh object reads as "0"
     * for both until set.
     */
    private String appendData="0", isExternalLink= "0";

    public String getAppendData() {
        return appendData;
    }

    public String getBlogBody() {
        return blogBody;
    }

    public String getBlogId() {
        return blogId;
    }

    public String getBlogSubTitle() {
        return blogSubTitle;
    }

    public String getBlogTitle() {
        return blogTitle;
    }

    public String getIsExternalLink() {
        return isExternalLink;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBlogBody(String blogBody) {
        this.blogBody = blogBody;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setBlogSubTitle(String blogSubTitle) {
        this.blogSubTitle = blogSubTitle;
    }

    public void setBlogTitle(String blogTitle) {
        this.blogTitle = blogTitle;
    }

    public void setIsExternalLink(String isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}
