/*
 * Declares the Retrofit endpoints for challenges, each a form-encoded POST under app_challenge/
 * that returns a Call of the generic BaseResponseDO wrapper, so the caller has to read the payload
 * out of it. Every method takes the Authorization and Content-Type headers first, then the
 * CustomerUserId field, then fields for its own endpoint. Retrofit builds the implementation at
 * runtime from these annotations. The annotation strings are what goes on the wire, so renaming a
 * Java parameter changes nothing, but editing a @Field or path string changes the request.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.interfaces;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChallengeInterface {

    @FormUrlEncoded
    @POST(value = "app_challenge/add-challenge-post/")
    Call<BaseResponseDO> addChallengePost(@Header("Authorization") String authrization,
                                          @Header("Content-Type") String contentType,
                                          @Field("CustomerUserId") String customerUserId,
                                          @Field("ChallengeId") String challengeId,
                                          @Field("PostId") String postId,
                                          @Field("ImageLink") String imageLink,
                                          @Field("VideoLink") String videoLink,
                                          @Field("Description") String description,
                                          @Field("Duration") String duration,
                                          @Field("TimeStamp") String timeStamp,
                                          @Field("RecordDate") String recordDate,
                                          @Field("TaskId") String taskId);


    /**
     * Sends only the user id and PostId, posted to the delete-challenge/ path.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/delete-challenge/")
    Call<BaseResponseDO> deleteChallengePost(@Header("Authorization") String authrization,
                                             @Header("Content-Type") String contentType,
                                             @Field("CustomerUserId") String customerUserId,
                                             @Field("PostId") String postId);


    /**
     * Takes the same two fields as deleteChallengePost, posted to add-clap/ instead.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/add-clap/")
    Call<BaseResponseDO> addClap(@Header("Authorization") String authrization,
                                          @Header("Content-Type") String contentType,
                                          @Field("CustomerUserId") String customerUserId,
                                          @Field("PostId") String postId);


    /**
     * Requests one page of comments for a post within a challenge. PageNo is an int that Retrofit
     * writes as decimal text, so 2 is sent as PageNo=2. ChallengeBO.loadComments calls this.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/comment-list/")
    Call<BaseResponseDO> challengeCommentList(@Header("Authorization") String authrization,
                                              @Header("Content-Type") String contentType,
                                              @Field("CustomerUserId") String customerUserId,
                                              @Field("ChallengeId") String challengeId,
                                              @Field("PostId") String postId,
                                              @Field("PageNo") int pageNo);

    /**
     * ChallengeBO.addComment passes its six String arguments straight through in this order.
     * Swapping two of them would still compile, so the two parameter lists must stay aligned.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/add-post-comment/")
    Call<BaseResponseDO> addChallengeComment(@Header("Authorization") String authrization,
                                             @Header("Content-Type") String contentType,
                                             @Field("CustomerUserId") String customerUserId,
                                             @Field("ChallengeId") String challengeId,
                                             @Field("PostId") String postId,
                                             @Field("ParentCommentId") String parentCommentId,
                                             @Field("PostComment") String postComment,
                                             @Field("TimeStamp") String timeStamp,
                                             @Field("PostCommentId") String postCommentId);


    /**
     * Identifies the comment by CommentId alone, plus the user id, the same fields as
     * reportChallengeComment.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/delete-comment/")
    Call<BaseResponseDO> deleteChallengeComment(@Header("Authorization") String authrization,
                                                @Header("Content-Type") String contentType,
                                                @Field("CustomerUserId") String customerUserId,
                                                @Field("CommentId") String commentId);


    /**
     * Same fields as deleteChallengeComment, posted to report-comment/.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/report-comment/")
    Call<BaseResponseDO> reportChallengeComment(@Header("Authorization") String authrization,
                                                @Header("Content-Type") String contentType,
                                                @Field("CustomerUserId") String customerUserId,
                                                @Field("CommentId") String commentId);


    /**
     * Sends one tracking entry keyed by ChallengeId, RecordDate and TaskId, together with a
     * TimeStamp.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-tasks-track/")
    Call<BaseResponseDO> trackChallengeTasks(@Header("Authorization") String authrization,
                                             @Header("Content-Type") String contentType,
                                             @Field("CustomerUserId") String customerUserId,
                                             @Field("ChallengeId") String challengeId,
                                             @Field("RecordDate") String recordDate,
                                             @Field("TaskId") String taskId,
                                             @Field("TimeStamp") String timeStamp);


    /**
     * PeerPoints is a String field, so the caller formats the number before sending; it travels
     * with ParticipantId, RecordDate, TimeStamp and TaskId.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/add-challenge-peer-points/")
    Call<BaseResponseDO> addPeerPoints(@Header("Authorization") String authrization,
                                               @Header("Content-Type") String contentType,
                                               @Field("CustomerUserId") String customerUserId,
                                               @Field("ChallengeId") String challengeId,
                                               @Field("PeerPoints") String peerPoints,
                                               @Field("ParticipantId") String participantId,
                                               @Field("RecordDate") String recordDate,
                                               @Field("TimeStamp") String timeStamp,
                                               @Field("TaskId") String taskId);


    /**
     * Paged like the comment list. The isSelf field name starts lowercase, unlike every other
     * field here, and is sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-board/")
    Call<BaseResponseDO> challengeBoard(@Header("Authorization") String authrization,
                                          @Header("Content-Type") String contentType,
                                          @Field("CustomerUserId") String customerUserId,
                                          @Field("ChallengeId") String challengeId,
                                          @Field("PageNo") int pageNo,
                                          @Field("isSelf") String isSelf);


    /**
     * Paged by PageNo and scoped to one challenge and a RecordDate.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-leaderboard/")
    Call<BaseResponseDO> challengesLeaderBoard(@Header("Authorization") String authrization,
                                               @Header("Content-Type") String contentType,
                                               @Field("CustomerUserId") String customerUserId,
                                               @Field("ChallengeId") String challengeId,
                                               @Field("PageNo") int pageNo,
                                               @Field("RecordDate") String recordDate);


    /**
     * Needs only the ChallengeId beyond the user id.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-details/")
    Call<BaseResponseDO> challengesDetails(@Header("Authorization") String authrization,
                                           @Header("Content-Type") String contentType,
                                           @Field("CustomerUserId") String customerUserId,
                                           @Field("ChallengeId") String challengeId);

    /**
     * Filters by RecordDate and TaskId and also sends a TimeStamp.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-participants-list/")
    Call<BaseResponseDO> challengeParticipantsList(@Header("Authorization") String authrization,
                                                   @Header("Content-Type") String contentType,
                                                   @Field("CustomerUserId") String customerUserId,
                                                   @Field("ChallengeId") String challengeId,
                                                   @Field("RecordDate") String recordDate,
                                                   @Field("TimeStamp") String timeStamp,
                                                   @Field("TaskId") String taskId);


    /**
     * Sends the same fields as challengeParticipantsList except TaskId.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-tasks-list/")
    Call<BaseResponseDO> challengeTasksList(@Header("Authorization") String authrization,
                                            @Header("Content-Type") String contentType,
                                            @Field("CustomerUserId") String customerUserId,
                                            @Field("ChallengeId") String challengeId,
                                            @Field("RecordDate") String recordDate,
                                            @Field("TimeStamp") String timeStamp);


    /**
     * ChallengeBO.loadChallenges calls this by its exact spelling, so renaming the method means
     * updating that caller.
     */
    @FormUrlEncoded
    @POST(value = "app_challenge/challenge-list/")
    Call<BaseResponseDO> challenegeList(@Header("Authorization") String authrization,
                                            @Header("Content-Type") String contentType,
                                            @Field("CustomerUserId") String customerUserId,
                                            @Field("RecordDate") String recordDate,
                                            @Field("TimeStamp") String timeStamp);

}
