/*
 * Holds a titled feed for a named screen, with its list of BlogsDO items read by Gson from JSON.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SponsoredFeedDO {

    @SerializedName("ScreenName")
    private String screenName;
    @SerializedName("FeedTitle")
    private String feedTitle;
    /**
     * Gson fills this list from either "SponsoredFeed" or "Blogs", so both payload shapes share
     * one class. If both keys appear, the one read last wins; with neither, the list stays null.
     */
    @SerializedName(value = "SponsoredFeed",
            alternate = {"Blogs"})
    private List<BlogsDO> sponsoredFeed = null;

    public String getFeedTitle() {
        return feedTitle;
    }

    public String getScreenName() {
        return screenName;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSponsoredFeed(List<BlogsDO> sponsoredFeed) {
        this.sponsoredFeed = sponsoredFeed;
    }
}
