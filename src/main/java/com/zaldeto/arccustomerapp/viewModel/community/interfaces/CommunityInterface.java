/*
 * Declares the Retrofit endpoints for the community features: profiles, posts, comments, likes,
 * friend requests, follower lists, notifications, reports and referrals. Each method only builds a
 * Call<BaseResponseDO>, and nothing is sent until the caller runs execute() or enqueue() on it.
 * The relative paths resolve against the base URL of whichever Retrofit instance created the
 * implementation. All methods except the two upload-video-post ones send URL-encoded form fields
 * with an explicit Authorization and Content-Type header; those two send multipart bodies instead.
 */
package com.zaldeto.arccustomerapp.viewModel.community.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The annotation strings are the keys the server reads, while the Java parameter names play no
 * part in the request. Renaming a parameter is harmless, but editing an annotation string changes
 * the payload.
 */
public interface CommunityInterface {
    @FormUrlEncoded
    @POST("community-profile/")
    Call<BaseResponseDO> userProfile(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("ProfileUserId") String profile_userid, @Field("CustomerUserId") String customer_userid, @Field("CustomerUserType") String customer_type, @Field("CampaignId") String campaign_id, @Field("VegDays") String veg_days);

    /**
     * PageNo is an int, so 2 is written into the form as "2". A String field passed as null is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("is-published-post/")
    Call<BaseResponseDO> showPostList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("ProfileUserId") String profile_userid, @Field("PageNo") int pageno, @Field("Filter") String filter, @Field("CustomerUserId") String customer_userid, @Field("CustomerUserType") String customer_type);

    @FormUrlEncoded
    @POST("post-details/")
    Call<BaseResponseDO> postDetails(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid, @Field("PostId") String post_id);

    /**
     * Arguments are positional, and field order differs between methods; here PostId comes first
     * and ProfileUserId last, so callers must follow this exact signature rather than a similar
     * one.
     */
    @FormUrlEncoded
    @POST("post-like/")
    Call<BaseResponseDO> likePost(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("PostId") String post_id, @Field("CustomerUserId") String customer_userid, @Field("CustomerUserType") String customer_type, @Field("ProfileUserId") String profile_userid);
    @FormUrlEncoded
    @POST("comment-list/")
    Call<BaseResponseDO> postCommentList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("PostId") String PostId, @Field("PageNo") int pageno, @Field("CustomerUserId") String customer_userid);
    /**
     * ParentCommentId ties a reply to an existing comment; it travels in the same form as the
     * Comment text and a client-supplied TimeStamp string.
     */
    @FormUrlEncoded
    @POST("post-comment/")
    Call<BaseResponseDO> addComment(@Header("Authorization") String token, @Header("Content-Type") String contentType,@Field("CustomerUserId") String customer_userid, @Field("PostId") String post_id, @Field("ParentCommentId") String parent_id,@Field ("Comment") String comment,@Field ("TimeStamp") String time_stamp);
    /**
     * One endpoint serves both create and edit, with PostId in the payload. Post and Extension
     * carry the media and its extension as plain form strings, not as file parts.
     */
    @FormUrlEncoded
    @POST("upload-post/")
    Call<BaseResponseDO> addEditPost(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid, @Field("Post") String post, @Field("Extension") String extension, @Field("PostText") String post_text, @Field("PostId") String post_id, @Field("CampaignId") String campaign_id, @Field("CategoryId") String category_id, @Field("TimeStamp") String time_stamp);
    @FormUrlEncoded
    @POST("delete-post/")
    Call<BaseResponseDO> deletePost(@Header("Authorization") String token,@Header("Content-Type") String contentType,@Field("PostId") String post_id);
    @FormUrlEncoded
    @POST("comment-delete/")
    Call<BaseResponseDO> deletePostComment(@Header("Authorization") String token,@Header("Content-Type") String contentType,@Field("CommentId") String comment_id);
    @FormUrlEncoded
    @POST("community-category-list/")
    Call<BaseResponseDO> communityCategoryList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid);
    @FormUrlEncoded
    @POST("friend-list/")
    Call<BaseResponseDO> friendList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid, @Field("PageNo") int pageno, @Field("SearchCustomer") String searchCustomer, @Field("ShowGoldMember") String gold_mem);
    /**
     * Multipart requests take no Content-Type parameter because the multipart body supplies its
     * own type and boundary. The String parts here pass through the Retrofit instance's converter,
     * while the video goes as the raw RequestBody under the PostVideo name.
     */
    @Multipart
    @POST("upload-video-post/")
    Call<BaseResponseDO> addPostVideo(@Header("Authorization") String token, @Part("CustomerUserId") String customer_userid, @Part("VideoThumbnail") String thumb_nail, @Part("ThumbnailExtension") String thumbnail_extension, @Part("PostText") String post_text, @Part("PostId") String post_id, @Part("PostVideo") RequestBody file);
    @Multipart
    @POST("upload-video-post/")
    Call<BaseResponseDO> addPostVideoWithPartData(@Header("Authorization") String token, @PartMap Map<String, RequestBody> list, @Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST("send-request/")
    Call<BaseResponseDO> sendRequest(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("RequestFrom")String requestFrom, @Field("RequestTo")String requestTo);
    /**
     * The order here is RequestTo then RequestFrom, the reverse of sendRequest and
     * unfriendRequest, so passing arguments in their order silently swaps the two users.
     */
    @FormUrlEncoded
    @POST("confirm-request/")
    Call<BaseResponseDO> receivedRequest(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("RequestTo")String requestTo, @Field("RequestFrom")String requestFrom, @Field("RequestResponse")int requestResponse);
    @FormUrlEncoded
    @POST("unfollow-request/")
    Call<BaseResponseDO> unfriendRequest(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("RequestFrom")String requestFrom, @Field("RequestTo")String requestTo);
    @FormUrlEncoded
    @POST("block-user/")
    Call<BaseResponseDO> block(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("ProfileUserId")String profile_userid, @Field("CustomerUserId")String customer_userid);
    @FormUrlEncoded
    @POST("customer-community-notifications/")
    Call<BaseResponseDO> communityNotification(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String userid,@Field("PageNo") int pageNo);
    @FormUrlEncoded
    @POST("community-notification-count/")
    Call<BaseResponseDO> communityNotificationCount(@Header("Authorization") String token,@Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid);
    @FormUrlEncoded
    @POST("report-comment/")
    Call<BaseResponseDO> reportPostComment(@Header("Authorization") String token,@Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid,@Field("CommentId") String commentId);
    /**
     * Unlike reportPostComment just above, the target id comes before CustomerUserId here, so the
     * two report calls do not share an argument order.
     */
    @FormUrlEncoded
    @POST("report-post/")
    Call<BaseResponseDO> reportPost(@Header("Authorization") String token,@Header("Content-Type") String contentType, @Field("PostId") String postId,@Field("CustomerUserId") String customer_userid);
    /**
     * CategoryId narrows the home feed. PageNo comes before CustomerUserId here, unlike
     * showPostList.
     */
    @FormUrlEncoded
    @POST("community-hompage/")
    Call<BaseResponseDO> homePostList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("PageNo") int pageno, @Field("CustomerUserId") String customer_userid, @Field("CategoryId") String category_id);
    /**
     * followersClient and followingClient share one signature and differ only in the path, so the
     * same arguments sent to the other method return the opposite list.
     */
    @FormUrlEncoded
    @POST("followers-list/")
    Call<BaseResponseDO> followersClient(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid, @Field("ProfileUserId") String profile_userid,@Field("PageNo") int pageNo,@Field("SearchCustomer") String search);
    @FormUrlEncoded
    @POST("following-list/")
    Call<BaseResponseDO> followingClient(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid, @Field("ProfileUserId") String profile_userid,@Field("PageNo") int pageNo,@Field("SearchCustomer") String search);
    @FormUrlEncoded
    @POST("pending-req-list/")
    Call<BaseResponseDO> requestsClient(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid,@Field("PageNo") int pageNo,@Field("SearchCustomer") String search);
    @FormUrlEncoded
    @POST("like-list/")
    Call<BaseResponseDO> postLikeClient(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid,@Field("PostId") String postId,@Field("PageNo") int pageNo,@Field("SearchCustomer") String search);
    /**
     * The search key here is CustomerSearch, not the SearchCustomer key used by the list endpoints
     * above, and there is no page number.
     */
    @FormUrlEncoded
    @POST("my-referrals/")
    Call<BaseResponseDO> myReferralList(@Header("Authorization") String token, @Header("Content-Type") String contentType, @Field("CustomerUserId") String customer_userid,@Field("CustomerSearch") String search);
}
