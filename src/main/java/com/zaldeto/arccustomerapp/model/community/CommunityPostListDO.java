/*
 * Maps one page of a community feed. The outer object holds a list of AllPost entries, a category
 * type, a total count, and the unread-notification and member-request counts, all as strings. Each
 * AllPost carries a post's author, text, media link, counts and flags, plus a list of
 * RecentComment entries, and each comment holds its own list of SubComment replies, forming a tree
 * of post, comment and reply. Several getters turn null into a default, so screens can read
 * counts, flags and comment lists without null checks.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityPostListDO implements Serializable {


    /**
     * Inner rather than static, so each AllPost holds a reference to its enclosing
     * CommunityPostListDO; Java serialization of a post therefore also writes that outer object,
     * which is why the outer class must be Serializable as well.
     */
    public class AllPost implements Serializable {


        @SerializedName("PostId")
        private String postId;

        @SerializedName("ButtonText")
        private String buttonText;
        /**
         * This Boolean defaults to false, so a post without the key reads as unpublished. An
         * explicit JSON null also reads as false through the getters.
         */
        @SerializedName("IsPostPublished")
        private Boolean isPostPublished = false;
        /**
         * The two counts and the reported flag start as "0", and their getters substitute "0" for
         * null, so Integer.parseInt on them does not hit null; a stored non-numeric value such as
         * "" would still throw NumberFormatException.
         */
        @SerializedName("CommentsCount")
        private String commentsCount = "0";
        @SerializedName("LikesCount")
        private String likesCount = "0";
        /**
         * IsPostReported is a string flag, not a Boolean; "0" is what getIsPostReported returns
         * when nothing else was stored.
         */
        @SerializedName("IsPostReported")
        private String isPostReported = "0";
        /**
         * likedPost has no default, and its getter passes null through, unlike the counts above.
         */
        @SerializedName("LikedPost")
        private String likedPost;
        /**
         * Link, LinkId and LinkSubId start null and their getters return them unchanged.
         */
        @SerializedName("Link")
        private String link;
        @SerializedName("LinkId")
        private String linkId;
        @SerializedName("LinkSubId")
        private String linkSubId;
        @SerializedName("Post")
        private String post;
        @SerializedName("PostCreatedAt")
        private String postCreatedAt;
        @SerializedName("PostText")
        private String postText;
        @SerializedName("CustomerUserId")
        private String userId;
        @SerializedName("CustomerUserName")
        private String userName;
        @SerializedName("CustomerUserProfilePic")
        private String userProfilePic;
        @SerializedName("CustomerUserType")
        private String userType;
        @SerializedName("VideoURL")
        private String videoUrl;
        /**
         * Category id and type start as "", so calling equals on them does not throw for a default
         * post unless null was stored through a setter.
         */
        @SerializedName("CategoryId")
        private String categoryId = "";
        @SerializedName("CategoryType")
        private String categoryType = "";
        /**
         * This starts as an empty list, so posts without comments can be iterated directly. An
         * explicit JSON null also reads back as an empty list.
         */
        @SerializedName("RecentComment")
        private List<RecentComment> recentComment = new ArrayList();
        @SerializedName("TimeStamp")
        private String timeStamp = "";

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        /**
         * Returns the stored count, or "0" when the field is null, for example after
         * setCommentsCount(null).
         */
        public String getCommentsCount() {
            return commentsCount != null ? commentsCount : "0";
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        /**
         * getIsPostPublished and getPostPublished return the same value from the same field; both
         * map null to Boolean.FALSE, so unboxing the result to boolean cannot throw.
         */
        public Boolean getIsPostPublished() {
            return isPostPublished != null ? isPostPublished : Boolean.FALSE;
        }

        /**
         * setIsPostPublished and setPostPublished write the same field; either may store null,
         * which both getters then read as false.
         */
        public void setIsPostPublished(Boolean isPostPublished) {
            this.isPostPublished = isPostPublished;
        }

        public String getIsPostReported() {
            return isPostReported != null ? isPostReported : "0";
        }

        public void setIsPostReported(String isPostReported) {
            this.isPostReported = isPostReported;
        }

        public String getLikedPost() {
            return likedPost;
        }

        public void setLikedPost(String likedPost) {
            this.likedPost = likedPost;
        }

        public String getLikesCount() {
            return likesCount != null ? likesCount : "0";
        }

        public void setLikesCount(String likesCount) {
            this.likesCount = likesCount;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getLinkSubId() {
            return linkSubId;
        }

        public void setLinkSubId(String linkSubId) {
            this.linkSubId = linkSubId;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPostCreatedAt() {
            return postCreatedAt;
        }

        public void setPostCreatedAt(String postCreatedAt) {
            this.postCreatedAt = postCreatedAt;
        }

        /**
         * getPostCredatedAt and setPostCredatedAt share postCreatedAt with getPostCreatedAt and
         * setPostCreatedAt, so the two pairs are interchangeable.
         */
        public String getPostCredatedAt() {
            return postCreatedAt;
        }

        public void setPostCredatedAt(String postCreatedAt) {
            this.postCreatedAt = postCreatedAt;
        }

        /**
         * getPostID and setPostID share postId with getPostId and setPostId, so a value set
         * through one name is read through the other.
         */
        public String getPostID() {
            return postId;
        }

        public void setPostID(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public Boolean getPostPublished() {
            return isPostPublished != null ? isPostPublished : Boolean.FALSE;
        }

        public void setPostPublished(Boolean postPublished) {
            isPostPublished = postPublished;
        }

        public String getPostText() {
            return postText;
        }

        public void setPostText(String postText) {
            this.postText = postText;
        }

        /**
         * A null list is replaced with a new empty ArrayList that is stored back, so the returned
         * list belongs to the post: adding to it changes the post, and later calls return the same
         * instance.
         */
        public List<RecentComment> getRecentComment() {
            if (recentComment == null) recentComment = new ArrayList<>();
            return recentComment;
        }

        /**
         * Stores the given list by reference, including null; a null stored here is replaced on
         * the next getRecentComment call.
         */
        public void setRecentComment(List<RecentComment> recentComment) {
            this.recentComment = recentComment;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Inner class of AllPost, so a comment can only be created through a post, as post.new
         * RecentComment(), and serializing it also writes that post.
         */
        public class RecentComment implements Serializable {


            @SerializedName("Comment")
            private String comment;
            @SerializedName("CommentId")
            private String commentId;
            /**
             * Gson fills this field only from the exact key CredatedAt; the field and its
             * accessors use the same spelling.
             */
            @SerializedName("CredatedAt")
            private String credatedAt;
            @SerializedName("CustomerUserId")
            private String userId;
            @SerializedName("CustomerUserName")
            private String userName;
            @SerializedName("CustomerUserProfilePic")
            private String userProfilePic;
            @SerializedName("CustomerUserType")
            private String userType;
            /**
             * This starts empty, so a comment with no replies can be iterated without a null check,
             * even when the JSON sends null.
             */
            @SerializedName("SubComments")
            private List<SubComment> subComments = new ArrayList();

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCredatedAt() {
                return credatedAt;
            }

            public void setCredatedAt(String credatedAt) {
                this.credatedAt = credatedAt;
            }

            /**
             * Uses the same lazy pattern as getRecentComment: a null list is replaced with an
             * empty ArrayList that is kept, so later calls and additions work on that instance.
             */
            public List<SubComment> getSubComments() {
                if (subComments == null) subComments = new ArrayList<>();
                return subComments;
            }

            public void setSubComments(List<SubComment> subComments) {
                this.subComments = subComments;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserProfilePic() {
                return userProfilePic;
            }

            public void setUserProfilePic(String userProfilePic) {
                this.userProfilePic = userProfilePic;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }


            /**
             * A reply nested under a RecentComment; as a further inner class it holds a reference
             * to its comment, which in turn holds its post.
             */
            public class SubComment implements Serializable {


                @SerializedName("Comment")
                private String comment;
                @SerializedName("CredatedAt")
                private String credatedAt;
                /**
                 * A reply's id comes from the same CommentId key as a top-level comment, but here
                 * it is stored as subCommentId and read through getSubCommentId.
                 */
                @SerializedName("CommentId")
                private String subCommentId;
                /**
                 * No reply field has an initializer, so every getter in this class can return
                 * null.
                 */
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

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getCredatedAt() {
                    return credatedAt;
                }

                public void setCredatedAt(String credatedAt) {
                    this.credatedAt = credatedAt;
                }

                public String getSubCommentId() {
                    return subCommentId;
                }

                public void setSubCommentId(String subCommentId) {
                    this.subCommentId = subCommentId;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserProfilePic() {
                    return userProfilePic;
                }

                public void setUserProfilePic(String userProfilePic) {
                    this.userProfilePic = userProfilePic;
                }

                public String getUserType() {
                    return userType;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

            }
        }
    }


    /**
     * The post list stays null when AllPost is missing, and getAllPost returns it without
     * substitution, unlike the per-post comment lists.
     */
    @SerializedName("AllPost")
    private List<AllPost> allPost = null;

    @SerializedName("CategoryType")
    private String categoryType = "";

    /**
     * totalCount starts null, while the other outer string fields start as "".
     */
    @SerializedName("TotalCount")
    private String totalCount;

    /**
     * These two counts come in the same response as the posts; they start as "" and their getters
     * return them unchanged.
     */
    @SerializedName("UnreadNotificationCount")
    private String unreadNotificationCount = "";

    @SerializedName("MemberRequestCount")
    private String memberRequestCount = "";

    public List<AllPost> getAllPost() {
        return allPost;
    }

    public void setAllPost(List<AllPost> allPost) {
        this.allPost = allPost;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getMemberRequestCount() {
        return memberRequestCount;
    }

    public void setMemberRequestCount(String memberRequestCount) {
        this.memberRequestCount = memberRequestCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(String unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
