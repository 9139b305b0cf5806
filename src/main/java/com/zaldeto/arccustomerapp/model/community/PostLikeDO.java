/*
 * Reads the result of a like action: a like flag as a boxed Integer and a like count as a string.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

public class PostLikeDO {

    @SerializedName("is_liked")

    private Integer isLiked;
    @SerializedName("LikesCount")
    private String likesCount;

    /**
     * Returns null, not 0, when the response omits is_liked, so unboxing it into an int would
     * throw.
     */
    public Integer getIsLiked() {
        return isLiked;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setIsLiked(Integer isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

}
