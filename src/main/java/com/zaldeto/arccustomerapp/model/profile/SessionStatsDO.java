/*
 * Maps one Gson session-count entry made of a category id, a title and a count, all kept as
 * strings, so callers parse the count themselves.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class SessionStatsDO {

    /**
     * Starts as an empty string when the CategoryId key is absent, while count and title start as
     * null.
     */
    @SerializedName("CategoryId")
    private String categoryId = "";
    @SerializedName("Count")
    private String count;
    @SerializedName("Title")
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
