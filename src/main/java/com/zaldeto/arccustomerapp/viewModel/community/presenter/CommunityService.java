/*
 * Wraps the community endpoints of CommunityInterface and turns each screen action into one
 * Retrofit call. Most methods read the signed-in id from AppPreferences under USER_ID, falling
 * back to "0", and send it with AppConstants.selectedValue and a form-urlencoded content type.
 * Most calls go to ViewInflater.enqueue with this service and an integer tag; each method uses a
 * different tag. addPost and addPostWithVideo instead enqueue their own callbacks. The constructor
 * stores its Context statically, and PostResponseCallback later reads it.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import android.content.Context;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.community.interfaces.CommunityInterface;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public final class CommunityService {
    /**
     * Shared by every instance and overwritten by each construction; PostResponseCallback reads
     * its class name when posting results, so a CommunityService must exist before an addPost
     * reply arrives.
     */
    public static Context appContext;
    /**
     * Built once when the class loads from RetrofitProvider's Retrofit instance and shared by all
     * instances.
     */
    public static final CommunityInterface api = RetrofitProvider.getRetrofit().create(CommunityInterface.class);
    /**
     * Latest calls for several list, like and upload requests; each is replaced by the next
     * request of its kind, so only the most recent one stays reachable from outside.
     */
    public static Call followingCall;
    public static Call requestsCall;
    public static Call followersCall;
    public static Call friendListCall;
    public static Call pendingCall;
    public static Call postLikeCall;
    public static Call uploadCall;
    /**
     * Must be set before addPostWithVideo's reply arrives, since PostAddCallback calls it on every
     * outcome.
     */
    public PostAddListener postListener;
    public CommunityView communityListener;

    public CommunityService(Context context) {
        appContext = context;
    }

    /**
     * Uses tag 13 and sends a fixed "0" as the last argument of friendList.
     */
    public final void loadFriends(int pageNumber, String clientId) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        friendListCall = api.friendList(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, pageNumber, clientId, "0");
        ViewInflater.enqueue(this, 13, friendListCall);
    }

    /**
     * Sends clientId before myId, with an empty string as the sixth argument; for example, with
     * USER_ID "42" and clientId "42" in the main package, both ids become the OG_USER_ID value
     * before the call.
     */
    public final void loadClientProfile(String clientId, String status, String keywordName) {
        AppPreferences.getInstance();
        String myId = AppPreferences.getString("USER_ID", "0");
        // In the main app, one's own profile is loaded with the original user id
        if (clientId.equals(myId) && AppApplication.packageName.equals("com.zaldeto.arccustomerapp")) {
            AppPreferences.getInstance();
            myId = AppPreferences.getString("OG_USER_ID", "0");
            AppPreferences.getInstance();
            clientId = AppPreferences.getString("OG_USER_ID", "0");
        }
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 0, api.userProfile(selectedValue, "application/x-www-form-urlencoded", clientId, myId, status, "", keywordName));
    }

    public final void loadHomePosts(int pageIndex, String clientId) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        // The home post call is stored in pendingCall, so it replaces whatever an earlier
        // loadHomePosts left there.
        ViewInflater.enqueue(this, 12, pendingCall = api.homePostList(selectedValue, "application/x-www-form-urlencoded", pageIndex, userId, clientId));
    }

    public final void loadPosts(int pageNumber, String keywordName, String clientId, String type) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 18, api.showPostList(selectedValue, "application/x-www-form-urlencoded", clientId, pageNumber, keywordName, userId, type));
    }

    public final void loadRequests(int pageNumber, String keywordName) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        requestsCall = api.requestsClient(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, pageNumber, keywordName);
        ViewInflater.enqueue(this, 3, requestsCall);
    }

    public final void loadCategories() {
        String selectedValue = AppConstants.selectedValue;
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        ViewInflater.enqueue(this, 17, api.communityCategoryList(selectedValue, "application/x-www-form-urlencoded", userId));
    }

    /**
     * perPage is passed before pageNumber, the reverse of this method's parameter order.
     */
    public final void loadReceivedRequests(int pageNumber, String perPage) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 10, api.receivedRequest(selectedValue, "application/x-www-form-urlencoded", userId, perPage, pageNumber));
    }

    public final void loadPostLikes(int pageNumber, String clientId, String keywordName) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        postLikeCall = api.postLikeClient(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, clientId, pageNumber, keywordName);
        ViewInflater.enqueue(this, 4, postLikeCall);
    }

    /**
     * Static, so it needs no instance or listener; its result goes to PostResponseCallback, which
     * reports through AppUiUtils. An empty string is sent between postText and modeTimestamp.
     */
    public static void addPost(String url, String postId, String description, String postText, String modeTimestamp, String timestamp) {
        AppLogger.debug("post url// " + url);
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        api.addEditPost(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, url, postId, description, postText, "", modeTimestamp, timestamp).enqueue(new PostResponseCallback());
    }

    public final void addComment(String postId, String comment, String path, String nickname) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        ViewInflater.enqueue(this, 6, api.addComment(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, postId, comment, path, nickname));
    }

    public final void removeFriend(String friendId) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 11, api.unfriendRequest(selectedValue, "application/x-www-form-urlencoded", userId, friendId));
    }

    /**
     * userId here is the other user; the sender is the USER_ID value held in myId.
     */
    public final void sendRequest(String userId) {
        AppPreferences.getInstance();
        String myId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 9, api.sendRequest(selectedValue, "application/x-www-form-urlencoded", myId, userId));
    }

    public final void loadNotificationCount() {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 15, api.communityNotificationCount(selectedValue, "application/x-www-form-urlencoded", userId));
    }

    public final void reportPost(String postId) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 21, api.reportPost(selectedValue, "application/x-www-form-urlencoded", postId, userId));
    }

    public final void likePost(String postId, String isLike, String type) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 23, api.likePost(selectedValue, "application/x-www-form-urlencoded", postId, userId, isLike, type));
    }

    public final void loadComments(int pageNumber, String postId) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        ViewInflater.enqueue(this, 5, api.postCommentList(AppConstants.selectedValue, "application/x-www-form-urlencoded", postId, pageNumber, userId));
    }

    /**
     * The signed-in id goes first and the given userId second, both ahead of paging and keyword.
     */
    public final void loadFollowers(int pageNumber, String userId, String keywordName) {
        AppPreferences.getInstance();
        String myId = AppPreferences.getString("USER_ID", "0");
        followersCall = api.followersClient(AppConstants.selectedValue, "application/x-www-form-urlencoded", myId, userId, pageNumber, keywordName);
        ViewInflater.enqueue(this, 2, followersCall);
    }

    public final void loadFollowing(int pageNumber, String userId, String keywordName) {
        AppPreferences.getInstance();
        String myId = AppPreferences.getString("USER_ID", "0");
        followingCall = api.followingClient(AppConstants.selectedValue, "application/x-www-form-urlencoded", myId, userId, pageNumber, keywordName);
        ViewInflater.enqueue(this, 1, followingCall);
    }

    /**
     * Sends a video post as multipart parts keyed by the map's names, not as a form-urlencoded
     * body; the result goes to PostAddCallback, which reports through postListener.
     */
    public final void addPostWithVideo(String videoThumbnail, String videoThumbnailExtension, String postdescription, MultipartBody.Part videoPart, String modeTimestamp, String timestamp) {
        AppPreferences.getInstance();
        String userId = AppPreferences.getString("USER_ID", "0");
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody thumbBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoThumbnail);
        RequestBody extensionBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoThumbnailExtension);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("multipart/form-data"), postdescription);
        MediaType formDataType = MediaType.parse("multipart/form-data");
        String campaignId = AppConstants.campaignId;
        // CampaignId is always sent as an empty part.
        RequestBody emptyId = RequestBody.create(formDataType, "");
        RequestBody modeBody = RequestBody.create(MediaType.parse("multipart/form-data"), modeTimestamp);
        RequestBody timestampBody = RequestBody.create(MediaType.parse("multipart/form-data"), timestamp);
        
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("CustomerUserId", userIdBody);
        map.put("VideoThumbnail", thumbBody);
        map.put("ThumbnailExtension", extensionBody);
        map.put("PostText", descriptionBody);
        map.put("CampaignId", emptyId);
        // modeTimestamp is sent under the CategoryId key.
        map.put("CategoryId", modeBody);
        map.put("TimeStamp", timestampBody);
        
        // Set before enqueueing; both PostAddCallback methods set it back to false.
        AppApplication.isVideoUploading = true;
        // Kept in uploadCall so the upload stays reachable; if this call is cancelled,
        // PostAddCallback.onFailure reports onUploadCancelled.
        uploadCall = api.addPostVideoWithPartData(AppConstants.selectedValue, map, videoPart);
        uploadCall.enqueue(new PostAddCallback(this));
    }

    /**
     * Unlike the other requests, it sends no user id, only the post id.
     */
    public final void deletePost(String postID) {
        String selectedValue = AppConstants.selectedValue;
        ViewInflater.enqueue(this, 20, api.deletePost(selectedValue, "application/x-www-form-urlencoded", postID));
    }
}
