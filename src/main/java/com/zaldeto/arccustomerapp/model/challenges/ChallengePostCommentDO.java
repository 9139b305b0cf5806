/*
 * Models the comment thread of a challenge post as Gson reads it: two count strings, then a list
 * of top-level comments, each with its own list of replies. AllComment and SubComment use the same
 * Customer-prefixed author keys and comment fields. Only AllComment has a reply count and a reply
 * list, so the thread is exactly two levels deep. Both nested classes are static, so they can be
 * created without an instance of the outer class.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChallengePostCommentDO {

    /**
     * Neither count has an initializer, so both are null when their keys are missing; they are not
     * computed from allComments and can differ from its size.
     */
    @SerializedName("MainCommentCount")
    private String mainCommentCount;

    @SerializedName("TotalCommentCount")
    private String totalCommentCount;

    /**
     * Defaults to an empty list, so a payload without AllComments can still be iterated without a
     * null check; a JSON null replaces it with null.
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
     * One top-level comment: author fields and text, which default to null, plus a reply count and
     * the replies themselves.
     */
    public static class AllComment {

        @SerializedName("CustomerUserId")
        private String userId;

        @SerializedName("CustomerUserName")
        private String userName;

        @SerializedName("CustomerUserProfilePic")
        private String userProfilePic;

        @SerializedName("CustomerUserType")
        private String userType;

        @SerializedName("Comment")
        private String comment;

        @SerializedName("CommentId")
        private String commentId;

        @SerializedName("CreatedAt")
        private String createdAt;

        /**
         * Unlike the other AllComment fields, this one has a default and reads "0" when the key is
         * absent, so a comment with no reply data reports zero replies.
         */
        @SerializedName("SubCommentsCount")
        private String subCommentsCount = "0";

        /**
         * Starts empty, and nothing ties this list to subCommentsCount: setting one does not
         * update the other, so a count of "3" can sit beside an empty list.
         */
        @SerializedName("SubComments")
        private List<SubComment> subComments = new ArrayList<>();

        public String getComment() {
            return comment;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * Returns the stored list itself, so adding a reply through it changes this comment in
         * place.
         */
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
         * One reply, with the same JSON keys as AllComment but no count and no nested list, so a
         * reply cannot hold replies; every field defaults to null.
         */
        public static class SubComment {

            @SerializedName("CustomerUserId")
            private String userId;

            @SerializedName("CustomerUserName")
            private String userName;

            @SerializedName("CustomerUserProfilePic")
            private String userProfilePic;

            @SerializedName("CustomerUserType")
            private String userType;

            @SerializedName("Comment")
            private String comment;

            @SerializedName("CommentId")
            private String commentId;

            @SerializedName("CreatedAt")
            private String createdAt;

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
