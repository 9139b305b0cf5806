/*
 * Holds the is_comment_reported value as a string, unlike the post report type, which reads its
 * flag as an Integer.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

public class ReportCommentDO {

    @SerializedName("is_comment_reported")
    private String isCommentReported;

    public String getIsCommentReported() {
        return isCommentReported;
    }

    public void setIsCommentReported(String isCommentReported) {
        this.isCommentReported = isCommentReported;
    }

}
