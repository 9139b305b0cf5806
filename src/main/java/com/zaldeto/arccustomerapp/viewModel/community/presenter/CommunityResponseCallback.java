/*
 * Routes the result of a community API call to the UI, based on an integer request type fixed when
 * the callback is built. Types 0, 16, 17 and 18 convert the response data into a typed model with
 * a Gson round trip and call methods on presenter.communityListener; on a bad status or an error
 * they call onEmpty. The remaining types pass the raw data to AppUiUtils.postEventObject, keyed by
 * a model class, and send a non-success body through AppUiUtils.postBaseResponse. Logging and
 * error tags go through the static CommunityService.appContext, so that context must be set before
 * any response or failure arrives.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.AddPostCommentDO;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationCountDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.model.community.ReportCommentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response.body() is an Object and every branch casts it to
 * BaseResponseDO. A body of any other type throws ClassCastException, and the catch of that branch
 * handles it.
 */
public final class CommunityResponseCallback implements Callback {

    // Selects which community request this callback handles
    public final int requestType;
    /**
     * The only part of the presenter this class reads is communityListener, and only for types 0,
     * 16, 17 and 18. That listener must be non-null by the time such a response arrives, because
     * the catch blocks call it again.
     */
    public final CommunityService presenter;

    /**
     * Both callback methods compare requestType against literal ints. A value that matches no case
     * takes the default path in onResponse and in onFailure.
     */
    public CommunityResponseCallback(CommunityService presenter, int requestType) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    /**
     * A success status delivers data. Any other status is forwarded with postBaseResponse, tagged
     * with the class name of CommunityService.appContext. A null body makes the cast call throw,
     * and the catch in each branch handles it: listener types call onEmpty, event types
     * only log the message.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // The cases are not listed in numeric order. Every case ends in break except 20, which
        // falls through to share the handler of 22.
        switch (requestType) {
            case 0:
                try {
                    // The log call dereferences the body before the status check, so a null body
                    // throws here and goes straight to the catch.
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    // The status must equal "success" exactly, with matching case. A null status
                    // throws NullPointerException, which the catch below also turns into onEmpty.
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // Serializes the data back to JSON and parses that JSON as
                        // ClientProfileDO, turning the untyped data into the model. If the JSON
                        // does not fit the model, Gson throws and the catch calls onEmpty.
                        ClientProfileDO profileDO = gson.fromJson(gson.toJson( ((BaseResponseDO)response.body()).getData()), ClientProfileDO.class);
                        presenter.communityListener.showProfile(profileDO);
                    }else {
                        presenter.communityListener.onEmpty();
                    }
                }catch (Exception e){
                    // The try block also covers showProfile, so if the listener itself throws,
                    // onEmpty is called right after the failed showProfile.
                    presenter.communityListener.onEmpty();
                }
                break;
            case 1:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Cases 1 through 4 all post under the CommunityClientListDO key and
                        // differ only in their log text. A receiver that matches on the class
                        // alone gets the same type from all four requests.
                        AppUiUtils.postEventObject(CommunityClientListDO.class, ((BaseResponseDO)response.body()).getData());
                    }
                    else{
                        // The tag is the runtime class name of the object held in
                        // CommunityService.appContext, not the name of this callback.
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    // The localized message of an exception such as NullPointerException can be
                    // null, and it is passed to logMessage unchanged.
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 2:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityClientListDO.class, ((BaseResponseDO)response.body()).getData());
                    }
                    else{
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 3:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityClientListDO.class, ((BaseResponseDO)response.body()).getData());
                    }
                    else{
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 4:
                try {
                    // String concatenation prints a null data value as "null" instead of throwing.
                    // The status check on the next line can still throw on a null body.
                    AppLogger.debug( "Data ClientList " + ((BaseResponseDO)response.body()).getData());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityClientListDO.class, ((BaseResponseDO)response.body()).getData());
                    }
                    else{
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            // Category list goes to the listener rather than the event bus. Both a non-success
            // status and any exception become onEmpty.
            case 17:
                try {
                    AppLogger.debug( "Community Category List " + ((BaseResponseDO)response.body()).getData());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // Uses the same JSON round trip as type 0, here into
                        // CommunityCategoryListDO.
                        CommunityCategoryListDO categoryListDO = gson.fromJson(gson.toJson( ((BaseResponseDO)response.body()).getData()), CommunityCategoryListDO.class);
                        presenter.communityListener.showCategories(categoryListDO);
                    }else {
                        presenter.communityListener.onEmpty();
                    }
                }catch (Exception e){
                    presenter.communityListener.onEmpty();
                }
                break;
            case 18:
                try {
                    AppLogger.debug( "post list "  + ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // The post list goes to the listener through showPosts. Type 12 and type
                        // 19 instead post the same CommunityPostListDO class to the event path.
                        CommunityPostListDO postListDO = gson.fromJson(gson.toJson( ((BaseResponseDO)response.body()).getData()), CommunityPostListDO.class);
                        presenter.communityListener.showPosts(postListDO);
                    }else {
                        presenter.communityListener.onEmpty();
                    }
                }catch (Exception e){
                    presenter.communityListener.onEmpty();
                }
                break;
            case 19:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Posts under the same CommunityPostListDO key as case 12.
                        AppUiUtils.postEventObject(CommunityPostListDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }

                break;
            case 7:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Posts the whole response body under BaseResponseDO, not just getData, so
                        // the receiver also gets the status. This repeats the behaviour of
                        // handleBaseResponse, which serves types 20 and 22.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    }
                    else{
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }

                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }

                break;
            case 8:
                try {
                    AppLogger.debug(((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Report-comment data is posted as ReportCommentDO. Reporting a post, type
                        // 21, uses PostReportDO instead.
                        AppUiUtils.postEventObject(ReportCommentDO.class, ((BaseResponseDO)response.body()).getData());
                    }
                    else{
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }

                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }

            break;
            case 9:
                try {
                    AppLogger.debug("Data SendRequest " + ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Cases 9, 10 and 11 all post under the FriendRequestDO key.
                        AppUiUtils.postEventObject(FriendRequestDO.class, ((BaseResponseDO)response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 10:
                try {
                    AppLogger.debug("Data ReceivedRequest " + ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(FriendRequestDO.class, ((BaseResponseDO)response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 11:
                try {
                    AppLogger.debug( ((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(FriendRequestDO.class, ((BaseResponseDO)response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 12:
                try {
                    AppLogger.debug( "Data Home "+((BaseResponseDO)response.body()).toString());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityPostListDO.class, ((BaseResponseDO)response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 5:
                try {
                    AppLogger.debug((((BaseResponseDO)response.body()).toString()));
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        // Comment lists go out as PostCommentsListDO. Adding a comment, case 6,
                        // posts AddPostCommentDO.
                        AppUiUtils.postEventObject(PostCommentsListDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 6:
                try {
                    AppLogger.debug((((BaseResponseDO)response.body()).toString()));
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(AddPostCommentDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 13:
                try {
                    // Logs at info level rather than debug, so this data shows up under a
                    // different log level from the other cases.
                    AppLogger.info("Friend List "+((BaseResponseDO)response.body()).getData());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(GymClientListDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 20:
            // Types 20 and 22 share one handler, which posts the full body.
            case 22:
                handleBaseResponse(response);
                break;
            case 21:
                // Moved into a helper, but it follows the same success/else/catch pattern as the
                // inline cases.
                handleReportPostResponse(response);
                break;
            case 14:
                try {
                    AppLogger.debug((((BaseResponseDO)response.body()).toString()));
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityNotificationDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            case 15:
                try {
                    // Case 15 logs nothing before its status check, so a null body fails first at
                    // getStatus, inside the try.
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CommunityNotificationCountDO.class,((BaseResponseDO)response.body()).getData());
                    }
                    else {
                        AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
                    }
                }catch (Exception e){
                    ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
                }
                break;
            // Referral list is parsed as CommunityClientListDO and sent to the listener via
            // showClients.
            case 16:
                try {
                    AppLogger.debug( "My Referral List "+((BaseResponseDO)response.body()).getData());
                    if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // Uses the same round trip as type 0, into CommunityClientListDO.
                        CommunityClientListDO referralListDO = gson.fromJson(gson.toJson( ((BaseResponseDO)response.body()).getData()), CommunityClientListDO.class);
                        presenter.communityListener.showClients(referralListDO);

                    }else {
                        presenter.communityListener.onEmpty();
                    }
                }catch (Exception e){
                    presenter.communityListener.onEmpty();
                }
                break;
            default:
                // Any type not listed above, for example 23 or -1, is treated as a post-like
                // result and posted as PostLikeDO.
                handlePostLikeResponse(response);
                break;
        }
    }

    /**
     * Static because it uses only the response and the static CommunityService.appContext. It
     * holds no instance state.
     */
    private static void handleReportPostResponse(Response response) {
        try {
            AppLogger.debug(((BaseResponseDO)response.body()).toString());
            if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(PostReportDO.class, ((BaseResponseDO)response.body()).getData());
            }
            else{
                AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
            }
        }catch (Exception e){
            ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
        }
    }

    /**
     * Posts the entire BaseResponseDO rather than its data, so subscribers receive the status
     * along with the payload.
     */
    private static void handleBaseResponse(Response response) {
        try {
            AppLogger.debug(((BaseResponseDO)response.body()).toString());
            if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
            }
            else{
                AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
            }
        }catch (Exception e){
            ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
        }
    }

    /**
     * Reached only through the default branch, so every unlisted request type is handled here.
     */
    private static void handlePostLikeResponse(Response response) {
        try {
            AppLogger.debug(((BaseResponseDO)response.body()).toString());
            if(((BaseResponseDO)response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(PostLikeDO.class, ((BaseResponseDO)response.body()).getData());
            }
            else{
                AppUiUtils.postBaseResponse((BaseResponseDO)response.body(), CommunityService.appContext.getClass().getName());
            }
        }catch (Exception e){
            ViewInflater.logMessage(CommunityService.appContext, e.getLocalizedMessage());
        }
    }

    /**
     * Transport failures, meaning no HTTP response at all. Listener types 0, 17 and 18 always call
     * onEmpty, even for cancelled calls.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        // Only types 1, 2, 3, 4, 13 and 16 check Call.isCanceled. All other types handle a
        // cancelled call exactly like a network error.
        switch (requestType){
            case 0:
                // onEmpty runs before logging, so the listener hears about the failure even if the
                // message is null.
                presenter.communityListener.onEmpty();
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 17:
                presenter.communityListener.onEmpty();
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 18:
                presenter.communityListener.onEmpty();
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 1:
                // A cancelled call is logged at info level only and is not passed to logException.
                if(call.isCanceled()){
                    AppLogger.info("Following client list api cancel");
                }else {
                    ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                }
                break;
            case 2:
                if(call.isCanceled()){
                    AppLogger.info("Follower List Api call cancel");
                } else {
                    ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                }
                break;
            case 13:
                if(call.isCanceled()){
                    AppLogger.info("Friend List request was cancelled");
                } else {
                    ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                }
                break;
            case 4:
                if(call.isCanceled()){
                    AppLogger.info("Like List Post Cancel");
                } else {
                    ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                }
                break;
            case 3:
                if(call.isCanceled()){
                    AppLogger.info("Friend reqs load cancel");
                } else {
                    ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                }
                break;
            case 5:
                // Cases 5 through 12, 14 and 19 report every failure through logException with the
                // throwable, whatever caused it.
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 6:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 7:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 8:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 9:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 10:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 11:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 12:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 14:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            case 15:
                // Type 15 uses logMessage, which gets no throwable, so no stack trace is passed
                // on, unlike the other event types.
                ViewInflater.logMessage(CommunityService.appContext, t.getLocalizedMessage());
                break;
            case 19:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);
                break;
            // The referral list skips onEmpty when the call was cancelled, so the listener
            // hears nothing in that case.
            case 16:
                if(call.isCanceled()){
                    AppLogger.info("My Referral List request was cancelled");
                } else {
                    presenter.communityListener.onEmpty();
                    AppLogger.debug(t.getLocalizedMessage());
                }
                break;
            // Covers types 20, 21, 22 and any unknown type. It is the last label, so it needs no
            // break.
            default:
                ViewInflater.logException(CommunityService.appContext, t.getLocalizedMessage(), t);

        }
    }
}
