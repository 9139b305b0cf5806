/*
 * Holds one report flag read from the key is_comment_reported.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class ChallengePostReportDO {

    /**
     * Null when the key is absent; unboxing null to an int throws NullPointerException.
     */
    @SerializedName("is_comment_reported")
    private Integer isCommentReported;

    public Integer getIsCommentReported() {
        return isCommentReported;
    }

    public void setIsCommentReported(Integer isCommentReported) {
        this.isCommentReported = isCommentReported;
    }

}
