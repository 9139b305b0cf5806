/*
 * Routes the outcome of each challenge request to the presenter's listeners, choosing its handling
 * by an integer request type fixed when the callback is built. The caller creates one instance per
 * request with the code of the endpoint it called. Retrofit then calls onFailure for transport
 * errors or onResponse for any HTTP reply. onResponse checks the BaseResponseDO envelope's status,
 * converts its data into the matching challenge model and calls the listener method for that
 * request. Other outcomes end in onRequestFailed with a tag naming the request. Toasts go through
 * the static ChallengeBO.context, and post submission (code 10) also reports to the optional
 * extraListener.
 */
package com.zaldeto.arccustomerapp.viewModel.challenges.callbacks;

import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostReportDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so Retrofit passes an untyped Response and every branch casts
 * body() to BaseResponseDO itself. Nothing checks that cast, so a body of another type throws
 * ClassCastException, which that branch's catch turns into a failure report.
 */
public final class ChallengeResponseCallback implements Callback {

    /**
     * Selects the branch in both onFailure and onResponse. Codes 0 to 13 map to specific requests,
     * and any other value, negatives included, falls to the leaderboard handling in default.
     */
    public final int requestType;
    /**
     * Provides listener, which the failure paths all call without a null check, and extraListener,
     * which only request type 10 reads and always checks for null first.
     */
    public final ChallengeBO presenter;

    /**
     * Both fields are final, so one instance serves one request type; a different request needs a
     * new callback.
     */
    public ChallengeResponseCallback(ChallengeBO presenter, int requestType) {
        this.requestType = requestType;
        this.presenter = presenter;
    }

    /**
     * Runs when no HTTP reply was produced, such as on a network error or a cancelled call. Every
     * case reports its tag to onRequestFailed, and all cases except 10 log the throwable's
     * localized message.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0:
                presenter.listener.onRequestFailed("app_challenge/comment-list/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 1:
                presenter.listener.onRequestFailed("app_challenge/add-post-comment/");
                AppLogger.debug(t.getLocalizedMessage());
                // Adding a comment also shows a fixed limit message as an error toast, the same
                // text the catch block in onResponse uses for this request.
                AppUiUtils.showErrorToast(ChallengeBO.context, "Comment limit for this particular post has reached its limit");
                break;
            case 2:
                presenter.listener.onRequestFailed("app_challenge/delete-comment/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 3:
                presenter.listener.onRequestFailed("app_challenge/report-comment/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 4:
                presenter.listener.onRequestFailed("app_challenge/challenge-participants-list/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 5:
                presenter.listener.onRequestFailed("app_challenge/add-challenge-peer-points/");
                AppLogger.debug(t.getLocalizedMessage());
                // Peer points show their own fixed limit toast here, matching the text in
                // onResponse's catch for case 5.
                AppUiUtils.showErrorToast(ChallengeBO.context, "Peer Point limit for this particular participant has reached its limit");
                break;
            case 6:
                presenter.listener.onRequestFailed("ChallengeList");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 7:
                presenter.listener.onRequestFailed("ChallengeDetails");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 8:
                presenter.listener.onRequestFailed("ChallengeBoard");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 9:
                presenter.listener.onRequestFailed("AddClap");
                AppLogger.debug(t.getLocalizedMessage());
                // Claps likewise show a fixed limit toast on transport failure, matching
                // onResponse's catch for case 9.
                AppUiUtils.showErrorToast(ChallengeBO.context, "Clap limit for this particular post has reached its limit");
                break;
            case 10:
                presenter.listener.onRequestFailed("AddChallengePost");

                // Post submission skips the log. When an extraListener is set, it builds an
                // envelope holding only a weak-connection message and passes it to showPostError.
                // With no extraListener, only the tag reaches the main listener.
                if (presenter.extraListener != null) {
                    BaseResponseDO brdo = new BaseResponseDO();
                    brdo.setMessage("Failed to submit the post. The internet connection seems to be weak, please try again with a stable internet connection");
                    presenter.extraListener.showPostError(brdo);
                }
                break;
            case 11:
                presenter.listener.onRequestFailed("DeleteChallenge");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 12:
                presenter.listener.onRequestFailed("ChallengeTasksList");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 13:
                presenter.listener.onRequestFailed("TrackChallenge");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            // Any unlisted code lands here, not only a real leaderboard request, and reports the
            // leaderboard path as its tag.
            default:
                presenter.listener.onRequestFailed("app_challenge/challenge-leaderboard/");
                AppLogger.debug(t.getLocalizedMessage());

        }
    }

    /**
     * Runs for every HTTP reply, so each branch decides success from the envelope's status, not
     * the HTTP code. Each branch logs the body, compares getStatus() with exactly "success" (case
     * sensitive) and otherwise reports failure. Everything sits in a try block. A null body, which
     * Retrofit returns for non-2xx replies, a null status, a failed cast or parse, or an exception
     * thrown by the listener itself all end in onRequestFailed with the branch's tag.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                try {

                    // This log line is the first to dereference body(), so a null body throws here
                    // and jumps straight to the catch.
                    AppLogger.debug("Challenge Comments Lists " + ((BaseResponseDO) response.body()).toString());
                    // Example: a body with status "success" reaches showComments, while "error" or
                    // "Success" takes the else branch and reports app_challenge/comment-list/.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // Round-trips the envelope's data through JSON: Gson writes whatever
                        // object getData returned back to text, then parses that text as
                        // ChallengePostCommentDO. JSON keys with no matching field are ignored,
                        // and fields absent from the JSON keep their defaults.
                        ChallengePostCommentDO cpcdo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengePostCommentDO.class);
                        presenter.listener.showComments(cpcdo);
                    } else {
                        presenter.listener.onRequestFailed("app_challenge/comment-list/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/comment-list/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 1:
                try {

                    AppLogger.debug("Add Challenge Comment " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        AddChallengePostCommentDO acpcdo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), AddChallengePostCommentDO.class);
                        presenter.listener.onCommentAdded(acpcdo);
                    } else {
                        // A non-success reply shows the server's own message as an error toast
                        // before the failure tag is reported.
                        AppUiUtils.showErrorToast(ChallengeBO.context, ((BaseResponseDO) response.body()).getMessage());
                        presenter.listener.onRequestFailed("app_challenge/add-post-comment/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/add-post-comment/");
                    AppLogger.debug(e.getLocalizedMessage());
                    // Any exception here, including one thrown from onCommentAdded, reports
                    // failure and then shows the fixed comment-limit toast.
                    AppUiUtils.showErrorToast(ChallengeBO.context, "Comment limit for this particular post has reached its limit");
                }
                break;
            case 2:
                try {
                    AppLogger.debug("Delete Challenge Comment " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {

                        Gson gson=new Gson();

                        // The whole envelope is re-parsed before onCommentDeleted runs. If that
                        // re-parse throws, the catch reports a delete failure instead of a
                        // deletion.
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        presenter.listener.onCommentDeleted();

                    } else {
                        presenter.listener.onRequestFailed("app_challenge/delete-comment/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/delete-comment/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 3:
                try {
                    AppLogger.debug("Report Challenge Comment " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // The report data is parsed as ChallengePostReportDO before
                        // onPostReported, which takes no arguments. So a data payload that doesn't
                        // fit that model still turns a server success into a reported failure.
                        ChallengePostReportDO cprdo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengePostReportDO.class);
                        presenter.listener.onPostReported();
                    } else {
                        presenter.listener.onRequestFailed("app_challenge/report-comment/");
                        AppLogger.info("Event Tracking failed");
                    }

                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/report-comment/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 4:
                try {
                    AppLogger.debug("Challenge Participants List " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // The participant list is built from the data field the same way as
                        // comments and passed whole to showParticipants.
                        ChallengeTaskParticipantsListDO ctpldo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengeTaskParticipantsListDO.class);
                        presenter.listener.showParticipants(ctpldo);
                    } else {
                        presenter.listener.onRequestFailed("app_challenge/challenge-participants-list/");
                        AppLogger.info("Event Tracking failed");
                    }

                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/challenge-participants-list/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 5:
                try {
                    AppLogger.debug("Add PeerPoints " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        // A success shows the server's message as a short info toast, then calls
                        // onPeerPointsAdded, which takes no arguments.
                        AppUiUtils.showShortInfoToast(ChallengeBO.context, ((BaseResponseDO) response.body()).getMessage());
                        presenter.listener.onPeerPointsAdded();

                    } else {
                        // A non-success reply shows the server's message as an error toast, then
                        // reports the tag.
                        AppUiUtils.showErrorToast(ChallengeBO.context, ((BaseResponseDO) response.body()).getMessage());
                        presenter.listener.onRequestFailed("app_challenge/add-challenge-peer-points/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/add-challenge-peer-points/");
                    AppLogger.debug(e.getLocalizedMessage());
                    // Exceptions report failure, then show the fixed peer-point limit toast.
                    AppUiUtils.showErrorToast(ChallengeBO.context, "Peer Point limit for this particular participant has reached its limit");
                }
                break;
            case 6:
                try {
                    AppLogger.debug("Challenge List " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // Example for request type 6: status "success" with a data object becomes
                        // a ChallengeListDO for showChallengeList. A null body fails at the log
                        // line above, so the catch reports ChallengeList.
                        ChallengeListDO cldo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengeListDO.class);
                        presenter.listener.showChallengeList(cldo);
                    } else {
                        presenter.listener.onRequestFailed("ChallengeList");
                        AppLogger.info("Event Tracking failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("ChallengeList");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 7:
                try {
                    AppLogger.debug("Challenge Details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        ChallengeInfoDO cido = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengeInfoDO.class);
                        presenter.listener.showChallengeDetails(cido);
                    } else {
                        presenter.listener.onRequestFailed("ChallengeDetails");
                        AppLogger.info("Event Tracking failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("ChallengeDetails");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 8:
                try {
                    AppLogger.debug("Challenge Board " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // Board data is parsed into ChallengeBoardListDO. A parse error ends in
                        // the catch with the ChallengeBoard tag, like a non-success status.
                        ChallengeBoardListDO cbldo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengeBoardListDO.class);
                        presenter.listener.showChallengeBoard(cbldo);
                    } else {
                        presenter.listener.onRequestFailed("ChallengeBoard");
                        AppLogger.info("Event Tracking failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("ChallengeBoard");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 9:
                try {
                    AppLogger.debug("Add Clap " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // Unlike the other data-bearing branches, claps pass the re-parsed full
                        // envelope to onClapAdded rather than its data, after showing the server
                        // message as a short toast.
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        AppUiUtils.showShortInfoToast(ChallengeBO.context, ((BaseResponseDO) response.body()).getMessage());
                        presenter.listener.onClapAdded(brdo);
                    } else {
                        AppUiUtils.showErrorToast(ChallengeBO.context, ((BaseResponseDO) response.body()).getMessage());
                        presenter.listener.onRequestFailed("AddClap");
                        AppLogger.info("Event Tracking failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("AddClap");
                    AppLogger.debug(e.getLocalizedMessage());
                    AppUiUtils.showErrorToast(ChallengeBO.context, "Clap limit for this particular post has reached its limit");
                }
                break;
            case 10:
                try {
                    AppLogger.debug("Add Challenge " + ((BaseResponseDO) response.body()).toString());
                    // A successful post notifies only extraListener. The main listener hears
                    // nothing, and with no extraListener set the success goes unreported.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        if (presenter.extraListener != null) {
                            presenter.extraListener.onPostSubmitted();
                        }
                    } else {
                        // A non-success reply reports the tag and, when extraListener is set,
                        // hands it the re-parsed full envelope so showPostError has the server's
                        // message.
                        presenter.listener.onRequestFailed("AddChallengePost");
                        if (presenter.extraListener != null) {
                            Gson gson=new Gson();
                            BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                            presenter.extraListener.showPostError(brdo);
                        }
                    }


                } catch (Exception e) {
                    // Exceptions, including a null body, give extraListener a generic retry
                    // message instead of the weak-connection text used in onFailure.
                    presenter.listener.onRequestFailed("AddChallengePost");
                    if (presenter.extraListener != null) {
                        BaseResponseDO brdo = new BaseResponseDO();
                        brdo.setMessage("Failed to submit the post, please retry again in sometime");
                        presenter.extraListener.showPostError(brdo);
                    }
                }
                break;
            case 11:
                try {
                    AppLogger.debug("Delete Challenge " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        // Deleting a challenge follows the comment-delete pattern: the envelope is
                        // re-parsed, then onChallengeDeleted runs with no payload.
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        presenter.listener.onChallengeDeleted();
                    } else {
                        presenter.listener.onRequestFailed("DeleteChallenge");
                        AppLogger.info("Event Tracking failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("DeleteChallenge");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 12:
                try {
                    AppLogger.debug("Challenge Tasks List " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();

                        // Task data becomes ChallengeTaskListDO for showTaskList. A mismatched
                        // payload lands in the catch as ChallengeTasksList.
                        ChallengeTaskListDO ctldo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengeTaskListDO.class);

                        presenter.listener.showTaskList(ctldo);
                    } else {
                        presenter.listener.onRequestFailed("ChallengeTasksList");
                        AppLogger.info("Event TasksList failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("ChallengeTasksList");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 13:
                try {
                    AppLogger.debug("Track Challenge Tasks " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        BaseResponseDO brdo = gson.fromJson(gson.toJson((response.body())), BaseResponseDO.class);
                        presenter.listener.onTaskTracked();
                    } else {
                        // Both failure paths here report TrackTaskChallenge, while onFailure
                        // reports TrackChallenge for this same request type.
                        presenter.listener.onRequestFailed("TrackTaskChallenge");
                        AppLogger.info("Event Tracking Tasks failed");
                    }


                } catch (Exception e) {
                    presenter.listener.onRequestFailed("TrackTaskChallenge");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            // Any request type outside 0 to 13 is handled as a leaderboard request and parsed as
            // ChallengesLeaderBoardDO.
            default:
                try {
                    AppLogger.debug("Challenges Leaderboard " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson=new Gson();
                        ChallengesLeaderBoardDO clbdo = gson.fromJson(gson.toJson((((BaseResponseDO) response.body()).getData())), ChallengesLeaderBoardDO.class);
                        presenter.listener.showChallengeLeaderboard(clbdo);
                    } else {
                        presenter.listener.onRequestFailed("app_challenge/challenge-leaderboard/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    presenter.listener.onRequestFailed("app_challenge/challenge-leaderboard/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
        }

    }

}
