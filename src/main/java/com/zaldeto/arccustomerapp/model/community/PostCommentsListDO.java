/*
 * Maps a comments response into a two-level tree: top-level comments, each carrying its own list
 * of replies, plus two count strings for the whole post. Both nested types are static, so Gson
 * builds them without an enclosing instance. A reply has the same JSON keys as a top-level comment
 * except SubComments and SubCommentsCount, so nesting stops at one level. Any deeper replies in
 * the JSON are skipped, because Gson ignores keys it has no field for.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostCommentsListDO {

    /**
     * Both counts arrive as strings and are returned unparsed. The code keeps no relation between
     * them, or between either count and the size of allComments.
     */
    @SerializedName("MainCommentCount")
    private String mainCommentCount;
    @SerializedName("TotalCommentCount")
    private String totalCommentCount;

    /**
     * Starts as an empty list, so a response without AllComments gives an empty list rather than
     * null. An explicit JSON null would still replace it with null.
     */
    @SerializedName("AllComments")
    private List<AllComment> allComments = new ArrayList<>();

    public List<AllComment> getAllComments() {
        return allComments;
    }

    public String getMainCommentCount() {
        return mainCommentCount;
    }

    public String getTotalCommentCount() {
        return totalCommentCount;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getAllComments.
     */
    public void setAllComments(List<AllComment> allComments) {
        this.allComments = allComments;
    }

    public void setMainCommentCount(String mainCommentCount) {
        this.mainCommentCount = mainCommentCount;
    }

    public void setTotalCommentCount(String totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    /**
     * One top-level comment: its text, id, timestamp and author fields use the same keys as a
     * reply.
     */
    public static class AllComment {

        @SerializedName("Comment")
        private String comment;
        @SerializedName("CommentId")
        private String commentId;
        @SerializedName("CreatedAt")
        private String createdAt;
        /**
         * The Customer* keys land in fields named without that prefix; the annotation, not the
         * field name, decides which key is read.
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
         * Defaults to an empty list for the same reason as allComments, so a comment without
         * replies can be iterated directly.
         */
        @SerializedName("SubComments")
        private List<SubComment> subComments = new ArrayList<>();
        /**
         * Defaults to "0" rather than null, so a comment whose JSON lacks the key reports zero
         * replies. It is set only from the response or setSubCommentsCount and is not derived from
         * subComments. For example, a response with SubCommentsCount "3" and no SubComments array
         * yields "3" alongside an empty list.
         */
        @SerializedName("SubCommentsCount")
        private String subCommentsCount="0";

        public String getComment() {
            return comment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public List<SubComment> getSubComments() {
            return subComments;
        }

        public String getSubCommentsCount() {
            return subCommentsCount;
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

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setSubComments(List<SubComment> subComments) {
            this.subComments = subComments;
        }

        public void setSubCommentsCount(String subCommentsCount) {
            this.subCommentsCount = subCommentsCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * A reply to a top-level comment; it has no list of its own, so it cannot hold further
         * replies.
         */
        public static class SubComment {

            @SerializedName("Comment")
            private String comment;
            @SerializedName("CommentId")
            private String commentId;
            @SerializedName("CreatedAt")
            private String createdAt;
            @SerializedName("CustomerUserId")
            private String userId;
            @SerializedName("CustomerUserName")
            private String userName;
            @SerializedName("CustomerUserProfilePic")
            private String userProfilePic;
            @SerializedName("CustomerUserType")
            private String userType;

            public String getComment() {
                return comment;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getCreatedAt() {
                return createdAt;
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

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserProfilePic(String userProfilePic) {
                this.userProfilePic = userProfilePic;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

        }
    }
}
