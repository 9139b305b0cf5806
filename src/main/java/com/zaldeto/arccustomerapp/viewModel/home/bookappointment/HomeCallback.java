/*
 * Routes the outcome of Retrofit calls for home-screen data by request kind. Each instance is
 * built with its repository and a fixed requestType, and onResponse and onFailure both switch on
 * that number. On success, most branches unwrap the BaseResponseDO envelope and post its data as a
 * typed event through AppUiUtils. The features and offer-product branches instead hand a
 * Gson-converted object to holder.callback, and ask it to retry when the call fails. Errors are
 * handled differently by branch: some post an error along with holder.contextClassName, while
 * others only log. A number without its own case is handled as the home-page request.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.DanceHomeDO;
import com.zaldeto.arccustomerapp.model.home.CustomerAddWeightDO;
import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightGraphDO;
import com.zaldeto.arccustomerapp.model.home.CustomerWeightListDO;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.newMember.NewMemberPageDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PersonalTrainingDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PtSubscriptionSessionListDO;
import com.zaldeto.arccustomerapp.model.personalTraining.RequestSessionListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Callback type, so every response body arrives as Object and each branch casts it to
 * BaseResponseDO itself. If the body has some other class, the ClassCastException lands in that
 * branch's catch.
 */
public final class HomeCallback implements Callback {

    // Selects which request's response this callback handles.
    public final int requestType;
    /**
     * Supplies contextClassName, which is passed along with every error post here. It also
     * supplies callback, which receives parsed features and offer products and is asked to retry
     * the features and offer-product requests.
     */
    public final HomeRepository holder;

    /**
     * requestType is final, so one instance serves exactly one request kind for its whole life; a
     * call of a different kind needs its own HomeCallback.
     */
    public HomeCallback(HomeRepository holder, int requestType) {
        this.requestType = requestType;
        this.holder = holder;
    }

    /**
     * Handles the home-page reply and is reached only from onResponse's default branch. On success
     * it posts getData() as a HomePageDO event. A non-success status re-posts the whole envelope
     * with contextClassName, and any exception is posted as an error carrying its message.
     */
    private void handleHomePage(Response response) {
        try {
            // Retrofit's body() is null for replies with an HTTP error status. This toString then
            // throws a NullPointerException, and the catch below turns it into an error post
            // instead of letting it escape the callback.
            AppLogger.debug("Home Page " + ((BaseResponseDO) response.body()).toString());
            // A null status also throws here and ends in the catch. Only the exact, case-sensitive
            // string success takes the event path.
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(HomePageDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postResponseWithClassName(
                        (BaseResponseDO) response.body(),
                        holder.contextClassName,
                        AppApplication.context,
                        true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(
                    AppApplication.context,
                    e.getLocalizedMessage(),
                    holder.contextClassName,
                    true);
        }
    }

    /**
     * Retrofit calls this when the request could not complete or its reply could not be converted.
     * Replies that carry an HTTP error status go to onResponse instead, so this method never sees
     * them.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (requestType) {
            // Cases 0 and 21 share the default body: the error is posted with contextClassName and
            // then logged. Any number without its own case, including the home-page request, also
            // lands here.
            case 0:
            case 21:
            default:
                AppUiUtils.postErrorResponse(
                        AppApplication.context,
                        t.getLocalizedMessage(),
                        holder.contextClassName,
                        true);
                AppLogger.debug(t.getLocalizedMessage());
                break;
            // Cases 1 to 9, 11 to 15, 19 and 20 only log. Nothing is posted, so a listener waiting
            // for their events receives none on failure.
            case 1:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 2:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 3:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 4:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 5:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 6:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 7:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 8:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 9:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 10:
                AppLogger.debug(t.getLocalizedMessage());
                // Asks the listener to issue the features call again. Together with the retries in
                // onResponse case 10, a failing features request is re-requested each time it
                // fails; this class keeps no count or delay.
                holder.callback.retryRequest("check-yd-features/");
                break;
            case 11:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 12:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 13:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 14:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 15:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 16:
                AppLogger.info("Event Tracking failed");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 17:
                // Cases 17 and 18 both retry with the same product-offer-list/ key. The listener
                // therefore cannot tell from the argument which of the two requests failed.
                holder.callback.retryRequest("product-offer-list/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 18:
                holder.callback.retryRequest("product-offer-list/");
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 19:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 20:
                AppLogger.debug(t.getLocalizedMessage());
                break;
            case 22:
                // Case 22 posts only the message with contextClassName, without the context and
                // flag the default branch passes. This matches its own error path in onResponse.
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), holder.contextClassName);
                AppLogger.debug(t.getLocalizedMessage());
                break;
        }
    }

    /**
     * Reached for every reply that arrives, whatever its HTTP status. Branches read the envelope's
     * status field and getData() inside try blocks, so a null body, null status or failed cast is
     * handled per branch rather than thrown back into Retrofit.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // The list's generic type is captured through LiveTrainerListToken so
                        // postArrayEvent can build typed elements instead of raw maps.
                        Type listType = new LiveTrainerListToken().getType();
                        AppUiUtils.postArrayEvent(((BaseResponseDO) response.body()).getData(), listType);
                    } else {
                        // A non-success envelope is re-posted whole with contextClassName. Only
                        // this case, cases 21 and 22, and the home-page default pass a non-success
                        // envelope onward; the others log it or retry.
                        AppUiUtils.postResponseWithClassName(
                                (BaseResponseDO) response.body(),
                                holder.contextClassName,
                                AppApplication.context,
                                true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(
                            AppApplication.context,
                            e.getLocalizedMessage(),
                            holder.contextClassName,
                            true);
                }
                break;
            // Cases 1 to 8, 14 and 15 follow one pattern: log the body, post a typed event on
            // success, and only log a non-success status or an exception. Subscribers hear nothing
            // when these fail.
            case 1:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(GoalListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 2:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        // Cases 2, 4 and 8 post the whole envelope, not getData(). The event
                        // therefore carries the full response rather than just its payload.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 3:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(CustomerGoalListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 4:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 5:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(CustomerAddWeightDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 6:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(
                                CustomerWeightListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 7:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked1");
                        // Posts the same CustomerWeightGraphDO class as case 14. Likewise, cases 6
                        // and 15 both post CustomerWeightListDO, and cases 9 and 12 both post
                        // PersonalTrainingDO.
                        AppUiUtils.postEventObject(
                                CustomerWeightGraphDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 8:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 9:
                try {
                    AppLogger.debug("Personal Training " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Cases 9, 11, 12 and 13 post their payload without the Event Tracked log
                        // line. Like the others above, they only log a non-success status.
                        AppUiUtils.postEventObject(
                                PersonalTrainingDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Personal Training failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 10:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // getData() is written back to JSON and parsed as FeaturesDO. This round
                        // trip turns whatever untyped structure the envelope holds into a typed
                        // object with FeaturesDO's fields.
                        Gson gson = new Gson();
                        FeaturesDO featuresDO =
                                (FeaturesDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), FeaturesDO.class);
                        // Features go straight to the listener instead of being posted as an
                        // event, so only holder.callback receives them.
                        holder.callback.setFeatures(featuresDO);
                    } else {
                        // A non-success status and any exception both ask for the features request
                        // again, the same as onFailure case 10.
                        holder.callback.retryRequest("check-yd-features/");
                    }
                } catch (Exception e) {
                    holder.callback.retryRequest("check-yd-features/");
                }
                break;
            case 11:
                try {
                    AppLogger.debug("Personal Training " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(
                                RequestSessionListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Personal Training failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 12:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(
                                PersonalTrainingDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 13:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(
                                PtSubscriptionSessionListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 14:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(
                                CustomerWeightGraphDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 15:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracked");
                        AppUiUtils.postEventObject(
                                CustomerWeightListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 16:
                try {
                    AppLogger.debug("New Member Page " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(
                                NewMemberPageDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    // Case 16 logs an extra info line before the exception message, which keeps it
                    // distinguishable in the log from its non-success branch above.
                    AppLogger.info("Event Tracking failed1");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 17:
                try {
                    AppLogger.debug("ProductOfferList" + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // Uses the same JSON round trip as case 10 to convert the untyped payload
                        // into OfferProductListDO before handing it to the listener.
                        OfferProductListDO offerProductListDO =
                                (OfferProductListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), OfferProductListDO.class);
                        holder.callback.setOfferProducts(offerProductListDO);
                    } else {
                        // A non-success status asks for a retry and also logs, so each failed
                        // attempt leaves an info line.
                        holder.callback.retryRequest("product-offer-list/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    holder.callback.retryRequest("product-offer-list/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 18:
                try {
                    // Identical to case 17 apart from the log label. It does the same conversion,
                    // calls the same setOfferProducts target and uses the same retry key.
                    AppLogger.debug("RedeemProductOfferList" + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        OfferProductListDO offerProductListDO =
                                (OfferProductListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), OfferProductListDO.class);
                        holder.callback.setOfferProducts(offerProductListDO);
                    } else {
                        holder.callback.retryRequest("product-offer-list/");
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    holder.callback.retryRequest("product-offer-list/");
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 19:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    // Case 19 posts nothing even on success; only a non-success status or an
                    // exception is logged.
                    if (!((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 20:
                try {
                    AppLogger.debug("Log Step " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Posts the payload as a LogSetepDO event on success; failures are only
                        // logged.
                        AppUiUtils.postEventObject(LogSetepDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppLogger.info("Event Tracking failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 21:
                try {
                    AppLogger.debug(" Dance Home Page " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(DanceHomeDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        // Case 21 handles errors the same way as case 0 and the home page: the
                        // non-success envelope or the exception message is posted with
                        // contextClassName and the application context.
                        AppUiUtils.postResponseWithClassName(
                                (BaseResponseDO) response.body(),
                                holder.contextClassName,
                                AppApplication.context,
                                true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(
                            AppApplication.context,
                            e.getLocalizedMessage(),
                            holder.contextClassName,
                            true);
                }
                break;
            case 22:
                try {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(
                                SponsoredFeedDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        // Case 22 reports a non-success envelope through postBaseResponse and
                        // exceptions through postErrorWithClassName. Neither call takes the
                        // application context or the flag used by cases 0 and 21.
                        AppUiUtils.postBaseResponse(
                                (BaseResponseDO) response.body(),
                                holder.contextClassName);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(
                            e.getLocalizedMessage(),
                            holder.contextClassName);
                }
                break;
            // Any other requestType, including numbers with no case, is treated as the home-page
            // request.
            default:
                handleHomePage(response);
                break;
        }
    }
}
