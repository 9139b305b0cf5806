/*
 * Carries one comment as the server returns it, mapped by Gson from keys whose Customer prefix the
 * field names drop; with no setters, values come only from JSON, and missing keys leave null.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class AddChallengePostCommentDO {

    @SerializedName("CommentType")
    private String commentType;

    @SerializedName("CommentId")
    private String commentId;

    @SerializedName("Comment")
    private String comment;

    /**
     * Only the annotation ties this to JSON, so renaming the field is harmless but editing the key
     * string breaks parsing.
     */
    @SerializedName("CustomerUserId")
    private String userId;

    @SerializedName("CustomerUserName")
    private String userName;

    @SerializedName("CustomerUserProfilePic")
    private String userProfilePic;

    @SerializedName("CustomerUserType")
    private String userType;

    /**
     * Kept as raw server text; no date parsing happens in this class.
     */
    @SerializedName("CreatedAt")
    private String createdAt;

    public String getCommentType() {
        return commentType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
