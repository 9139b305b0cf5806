/*
 * Receives each Retrofit reply for the fitness-center requests and turns it into app-wide events
 * or on-screen errors, with the handling chosen by the integer callbackType fixed when the
 * callback is built. onResponse checks the body's status string. On "success" it posts the data,
 * either as a typed array event or as one object event of a model class; any other status posts
 * the whole BaseResponseDO as an error response tagged with a class name or an endpoint string.
 * Exceptions thrown while reading the body, and transport failures in onFailure, are reported
 * through AppUiUtils, ViewInflater or the repository's optional listener. The repository supplies
 * the context, className and listener that the branches share.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClaimOfferDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainersListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.CyberPaymentDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FortePaymentDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionSummaryDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.terms.TermsDO;
import com.zaldeto.arccustomerapp.model.home.TrafficDetailsDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDetailsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one request: the callbackType given at construction decides both which
 * payload type a success is posted as and which error path a failure takes, so pairing an instance
 * with a different endpoint would post that endpoint's data under the wrong event type.
 */
public final class FitnessCenterResponseCallback implements Callback<BaseResponseDO> {
    /**
     * Values 0 to 28 select a dedicated branch in onResponse; any other value falls to the default
     * branches, which treat the reply as subscription details in onResponse and post a
     * context-tagged error response in onFailure.
     */
    public final int callbackType;
    /**
     * Shared with the repository that issued the call; branches read its context for toasts, error
     * views and the class-name tag, its className string as an alternative tag, and its listener,
     * which may be null and is checked before each use.
     */
    public final FitnessCenterRepository presenter;

    /**
     * Stores both values as given; nothing checks that callbackType has a matching branch.
     */
    public FitnessCenterResponseCallback(FitnessCenterRepository presenter, int callbackType) {
        this.callbackType = callbackType;
        this.presenter = presenter;
    }

    /**
     * Retrofit calls this for any reply that reached the server, including non-2xx ones, and for
     * those body() is null. The first getStatus(), getData() or toString() call on it then throws
     * a NullPointerException, which the branch's catch block reports in place of the server's own
     * message.
     */
    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        // callbackType selects the endpoint whose response is handled
        switch (callbackType) {
            // Success posts the data as an array event; a non-success body is posted whole, tagged
            // with the repository's className rather than with the context's class name that most
            // other branches use.
            case 1: {
                try {
                    AppLogger.debug("Resp: - " + response.body().toString());
                    // The comparison is exact and case-sensitive, so a status of "Success" takes
                    // the else branch, and a null status throws and lands in the catch block.
                    if (response.body().getStatus().equals("success")) {
                        AppLogger.debug("Resp 2Error: - " + response.body().toString());
                        // The token's getType() yields a reflective Type, which postArrayEvent
                        // receives together with the raw data, so it gets a parameterized type
                        // that a plain Class literal cannot express.
                        Type type = new FCListTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    // Exceptions here carry the same className tag as the non-success path, so
                    // both outcomes of this call share one tag.
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Unlike case 1, non-success and exception paths here use the variants that also take
            // the context and a trailing true flag, tagged with the concrete class name of
            // presenter.context.
            case 3: {
                try {
                    // The log reads getData() before the status check, so a null body already
                    // throws on this line.
                    AppLogger.debug("Membership Category " + response.body().getData());
                    if (response.body().getStatus().equals("success")) {
                        Type type = new SubscriptionCategoryTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        AppUiUtils.postResponseWithClassName(response.body(), presenter.context.getClass().getName(), presenter.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(presenter.context, e.getLocalizedMessage(), presenter.context.getClass().getName(), true);
                }
                break;
            }
            // Same routing as case 3 with its own token. The log concatenates the raw Response,
            // which cannot throw on a null body, so a null body first fails at the getStatus()
            // call below.
            case 4: {
                try {
                    AppLogger.debug("Subscription " + response);
                    if (response.body().getStatus().equals("success")) {
                        Type type = new FCCustomerSubscriptionTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        System.out.println("ERROR2 : " + response.body());
                        AppUiUtils.postResponseWithClassName(response.body(), presenter.context.getClass().getName(), presenter.context, true);
                    }
                } catch (Exception e) {
                    System.out.println("ERROR : " + e.getLocalizedMessage());
                    AppUiUtils.postErrorResponse(presenter.context, e.getLocalizedMessage(), presenter.context.getClass().getName(), true);
                }
                break;
            }
            // Exceptions here post no event; the message is shown directly through ViewInflater on
            // the context.
            case 5: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        Type type = new FCRulesTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    ViewInflater.showError(presenter.context, e.getLocalizedMessage());
                }
                break;
            }
            // Cases appear out of numeric order, which does not affect Java switch matching.
            // Exceptions here post only the message, with no class-name tag.
            case 2: {
                try {
                    AppLogger.debug("Client Transformation " + response.body().getData());
                    if (response.body().getStatus().equals("success")) {
                        Type type = new FCClientTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }
            // Same flow as case 2 apart from the token that supplies the element type.
            case 0: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        Type type = new FCNoticesTypeToken().getType();
                        AppUiUtils.postArrayEvent(response.body().getData(), type);
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }
            // Success posts the data as one CheckinDO object event rather than as an array.
            case 6: {
                try {
                    AppLogger.debug("Data " + response.body());
                    if (response.body().getStatus().equals("success")) {
                        String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
                        AppUiUtils.postEventObject(CheckinDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Posts the same CheckinDO event type as case 6; only the log line differs. It reads
            // getMessage(), which is where a null body throws.
            case 7: {
                try {
                    AppLogger.debug("Data " + response.body().getMessage());
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CheckinDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Posts CheckoutDO; the info log calls toString() and getMessage() before the status
            // check, so a null body is caught here.
            case 8: {
                try {
                    AppLogger.info("Checkout resp " + response.body().toString() + " " + response.body().getMessage());
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CheckoutDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Same shape as case 8, posting CheckoutDetailsDO.
            case 9: {
                try {
                    AppLogger.info("Checkout details resp, " + response.body().toString());
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(CheckoutDetailsDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Logging happens only after the status passes, unlike most branches, so a null body
            // throws first at getStatus().
            case 10: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        AppLogger.debug(response.body().toString());
                        AppUiUtils.postEventObject(FCTrafficDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // Same as case 10 but posts the home package's TrafficDetailsDO.
            case 11: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        AppLogger.debug(response.body().toString());
                        AppUiUtils.postEventObject(TrafficDetailsDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            // On success the server message is shown as a long toast, and the entire
            // BaseResponseDO is posted rather than just its data, so subscribers also receive
            // status and message.
            case 12: {
                try {
                    AppLogger.debug("Claim Offer " + response);
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.showLongInfoToast(presenter.context, response.body().getMessage());
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    // The catch logs the raw Response, which still prints when body() was null.
                    AppLogger.info("In catch block error");
                    AppLogger.info(response.toString());
                    ViewInflater.showError(presenter.context, e.getLocalizedMessage());
                }
                break;
            }
            // Posts TrainersListDO; exceptions post only the message.
            case 13: {
                try {
                    AppLogger.debug(response.body().toString());
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(TrainersListDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }
            // Posts the whole body, as case 12 does, but without a toast.
            case 14: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }
            // Posts OfferDO; the log concatenates body().toString(), so a null body throws before
            // the status check.
            case 15: {
                try {
                    AppLogger.debug("Offer" + response.body().toString());
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(OfferDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }
            // Shares case 12's catch logging, but on success it posts only the data as
            // FCClaimOfferDO and shows no toast.
            case 16: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(FCClaimOfferDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppLogger.info("In catch block error");
                    AppLogger.info(response.toString());
                    ViewInflater.showError(presenter.context, e.getLocalizedMessage());
                }
                break;
            }
            // Posts TermsDO; exceptions post only the message.
            case 17: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(TermsDO.class, response.body().getData());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }

            // Posts the whole body on success, with the same paths as case 14.
            case 18: {
                try {
                    if (response.body().getStatus().equals("success")) {
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorMessage(e.getLocalizedMessage());
                }
                break;
            }

            // From here on each case delegates to a private handler; the handlers that also notify
            // presenter.listener keep those calls next to the event posting.
            case 19: {
                handleBatchList(response);
                break;
            }

            case 20: {
                handleFreezeSubscription(response);
                break;
            }

            case 21: {
                handleMembershipPlans(response);
                break;
            }

            case 22: {
                handleUnfreezeSubscription(response);
                break;
            }

            case 23: {
                handleForteTransaction(response);
                break;
            }

            case 24: {
                handleCyberTransaction(response);
                break;
            }

            case 25: {
                handleCyberTransactionAlt(response);
                break;
            }

            case 26: {
                handleSubscriptionSummary(response);
                break;
            }

            case 27: {
                handleAddSubscription(response);
                break;
            }

            case 28: {
                handlePaymentStatus(response);
                break;
            }

            // Any callbackType not matched above, for example 29 or a negative value, is handled
            // as a subscription-details reply.
            default: {
                handleSubscriptionDetails(response);
                break;
            }
        }
    }

    /**
     * On success it posts MembershipListDO and then calls listener.onEmpty(). On non-success or
     * exception it calls listener.onError("membership-plans/") before posting the error, and
     * onFailure case 21 does the same, so the listener gets the same tag for server and transport
     * failures.
     */
    private void handleMembershipPlans(Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("FcMembership" + " " +response.body().getData() );
            if (response.body().getStatus().equals("success")) {
                AppUiUtils.postEventObject(MembershipListDO.class, response.body().getData());

                // The data is round-tripped through Gson into a MembershipListDO, but the result is never
                // used. A malformed payload can still throw here, and that sends control to the
                // catch block after the success event has already been posted.
                Gson gson = new Gson();
                String json = gson.toJson(response.body().getData());
                MembershipListDO membershipList = (MembershipListDO) gson.fromJson(json, MembershipListDO.class);

                // onEmpty runs on every success that reaches this line, whatever the data holds.
                if (presenter.listener != null) {
                    presenter.listener.onEmpty();
                }
            } else {
                if (presenter.listener != null) {
                    presenter.listener.onError("membership-plans/");
                }
                AppUiUtils.postResponseWithClassName(response.body(), presenter.context.getClass().getName(), presenter.context, true);

            }
        } catch (Exception e) {
            // This also runs when the Gson step above throws after the success event was posted,
            // so one reply can yield both a posted MembershipListDO and an onError call.
            if (presenter.listener != null) {
                presenter.listener.onError("membership-plans/");
            }
            AppUiUtils.postErrorResponse(presenter.context, e.getLocalizedMessage(), presenter.context.getClass().getName(), true);
        }
    }

    /**
     * Posts BatchListDO as an event and also gives the listener a typed copy, made by converting
     * getData() with a Gson toJson then fromJson round trip.
     */
    private void handleBatchList(Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Batch List" + " " + response.body().getData());
            if (response.body().getStatus().equals("success")) {
                AppUiUtils.postEventObject(BatchListDO.class, response.body().getData());

                // Default Gson settings: fields carry over only where JSON names match
                // BatchListDO's fields, unknown fields are ignored, and missing ones keep their
                // defaults.
                Gson gson = new Gson();
                String json = gson.toJson(response.body().getData());
                // If getData() is null, toJson returns the text "null" and fromJson returns null,
                // so onBatchesLoaded can receive null on a success.
                BatchListDO batchList = (BatchListDO) gson.fromJson(json, BatchListDO.class);

                if (presenter.listener != null) {
                    presenter.listener.onBatchesLoaded(batchList);
                }
            } else {
                // The "batch-listing/" string tags the failure for the listener, while the posted
                // event is tagged with the context's class name.
                if (presenter.listener != null) {
                    presenter.listener.onError("batch-listing/");
                }
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());

            }
        } catch (Exception e) {
            // The listener sees onError("batch-listing/") for a non-success status, an exception
            // here, and a transport failure in onFailure case 19 alike.
            if (presenter.listener != null) {
                presenter.listener.onError("batch-listing/");
            }
            AppUiUtils.postErrorMessage(e.getLocalizedMessage());
        }
    }

    /**
     * Posts the whole body on success. On non-success it both shows the server message as an error
     * toast and posts the body tagged "freeze-subscription/" instead of a class name.
     */
    private void handleFreezeSubscription(Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                AppLogger.debug(response.body().toString());
                AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
            } else {
                AppUiUtils.showErrorToast(presenter.context, response.body().getMessage());
                AppUiUtils.postBaseResponse(response.body(), "freeze-subscription/");
            }
        } catch (Exception e) {
            // Exceptions carry the same endpoint tag, as does onFailure case 20, so every failure
            // of this call shares one tag.
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), "freeze-subscription/");
        }
    }

    /**
     * Handles the unfreeze response, the counterpart of freeze with its own endpoint tag. On
     * success it logs the data through string concatenation, so a success response with null data
     * is still posted as a success.
     */
    private void handleUnfreezeSubscription(Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                System.out.println("FREEZE-ERR : SUBS DATA ON PI CALL : " + response.body().getData());
                AppLogger.debug(response.body().toString());
                AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
            } else {
                // A non-success reply shows a toast and posts with the "unfreeze-subscription/"
                // tag, which onFailure case 22 also uses.
                AppUiUtils.showErrorToast(presenter.context, response.body().getMessage());
                AppUiUtils.postBaseResponse(response.body(), "unfreeze-subscription/");
            }
        } catch (Exception e) {
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), "unfreeze-subscription/");
        }
    }

    /**
     * The response and message are printed before the status check, so a null body throws on that
     * first line. On success the debug log calls getData().toString(), so a success with null data
     * throws and shows an error instead of posting the payment DO.
     */
    private void handleForteTransaction(Response<BaseResponseDO> response) {
        try {
            System.out.println("FORTE API RESPONSE : " + response + " -> MESSAGE : " + response.body().getMessage());
            if (response.body().getStatus().equals("success")) {
                AppLogger.debug("Forte Payment: " + response.body().getData().toString());
                AppUiUtils.postEventObject(FortePaymentDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            System.out.println("FORTE ERROR : " + e.getLocalizedMessage() + "RESPONSE ERROR - " + response);
            ViewInflater.showError(presenter.context, e.getLocalizedMessage());
        }
    }

    /**
     * Same flow as the handler above, posting the data as CyberPaymentDO instead.
     */
    private void handleCyberTransaction(Response<BaseResponseDO> response) {
        try {
            System.out.println("CYBER API RESPONSE : " + response + " -> MESSAGE : " + response.body().getMessage());
            if (response.body().getStatus().equals("success")) {
                AppLogger.debug("Cyber Payment: " + response.body().getData().toString());
                AppUiUtils.postEventObject(CyberPaymentDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            System.out.println("Cyber ERROR : " + e.getLocalizedMessage() + "RESPONSE ERROR - " + response);
            ViewInflater.showError(presenter.context, e.getLocalizedMessage());
        }
    }

    /**
     * Behaves exactly like the handler above, so callbackTypes 24 and 25 produce the same events,
     * errors and log text.
     */
    private void handleCyberTransactionAlt(Response<BaseResponseDO> response) {
        try {
            System.out.println("CYBER API RESPONSE : " + response + " -> MESSAGE : " + response.body().getMessage());
            if (response.body().getStatus().equals("success")) {
                AppLogger.debug("Cyber Payment: " + response.body().getData().toString());
                AppUiUtils.postEventObject(CyberPaymentDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            System.out.println("Cyber ERROR : " + e.getLocalizedMessage() + "RESPONSE ERROR - " + response);
            ViewInflater.showError(presenter.context, e.getLocalizedMessage());
        }
    }

    /**
     * The non-success path, the exception path and onFailure case 26 all tag with the context's
     * class name.
     */
    private void handleSubscriptionSummary(Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Subscription Summary" + " " +response.body().toString() );
            if (response.body().getStatus().equals("success")) {
                AppUiUtils.postEventObject(SubscriptionSummaryDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.context.getClass().getName());
        }
    }

    /**
     * Same pattern as the summary handler, posting AddSubscriptionDO; onFailure case 27 uses the
     * same tag.
     */
    private void handleAddSubscription(Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Add Subscription" + " " +response.body().getData() );
            if (response.body().getStatus().equals("success")) {
                AppUiUtils.postEventObject(AddSubscriptionDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.context.getClass().getName());
        }
    }

    /**
     * getData().toString() runs only after the status passes, so a success with null data throws,
     * and the catch shows an error rather than posting PaymentStatusDO.
     */
    private void handlePaymentStatus(Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                AppLogger.debug("Morgan: " + response.body().getData().toString());
                AppUiUtils.postEventObject(PaymentStatusDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), presenter.context.getClass().getName());
            }
        } catch (Exception e) {
            ViewInflater.showError(presenter.context, e.getLocalizedMessage());
        }
    }

    /**
     * Reached through the default case. It uses the context-based post variants with the true
     * flag, like cases 3 and 4.
     */
    private void handleSubscriptionDetails(Response<BaseResponseDO> response) {
        try {
            AppLogger.debug("Subscription Detail" + " " +response.body().getData() );
            if (response.body().getStatus().equals("success")) {
                AppUiUtils.postEventObject(SubscriptionDetailsDO.class, response.body().getData());
            } else {
                AppUiUtils.postResponseWithClassName(response.body(), presenter.context.getClass().getName(), presenter.context, true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(presenter.context, e.getLocalizedMessage(), presenter.context.getClass().getName(), true);
        }
    }

    /**
     * Retrofit calls this when no response was produced, for example on an I/O error or a
     * cancelled call, so only t's message is available, and getLocalizedMessage() may be null.
     * Most cases report it where their catch block would. Cases 0, 2, 13 to 15, 17, 18 and 19
     * instead show it through ViewInflater, while their catch blocks post a message event.
     */
    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        switch (callbackType) {
            case 1: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 4: {
                AppUiUtils.postErrorResponse(presenter.context, t.getLocalizedMessage(), presenter.context.getClass().getName(), true);
                break;
            }
            case 5: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 2: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 0: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 6: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 7: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 8: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 9: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 10: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 11: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }

            case 12: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }

            case 13: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 14: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 15: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 16: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 17: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 18: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }

            // The listener call comes before the error view, matching the order in
            // handleBatchList.
            case 19: {
                if (presenter.listener != null) {
                    presenter.listener.onError("batch-listing/");
                }
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }

            // Cases 21 and 20 are listed out of order; the listener is told "membership-plans/"
            // before the context-tagged error is posted.
            case 21: {
                if (presenter.listener != null) {
                    presenter.listener.onError("membership-plans/");
                }
                AppUiUtils.postErrorResponse(presenter.context, t.getLocalizedMessage(), presenter.context.getClass().getName(), true);
                break;
            }

            case 20: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), "freeze-subscription/");
                break;
            }

            case 22: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), "unfreeze-subscription/");
                break;
            }
            // Only printed and shown; no event is posted for this payment call, nor for cases 24
            // and 25.
            case 23: {
                System.out.println("FORTE ERROR ttt: " + t.getLocalizedMessage());
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 24: {
                System.out.println("CYBER ERROR ttt: " + t.getLocalizedMessage());
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 25: {
                System.out.println("CYBER ERROR ttt: " + t.getLocalizedMessage());
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            case 26: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.context.getClass().getName());
                break;
            }
            case 27: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.context.getClass().getName());
                break;
            }
            case 28: {
                ViewInflater.showError(presenter.context, t.getLocalizedMessage());
                break;
            }
            // Covers callbackType 3, which has no case of its own here, and every value outside 0
            // to 28. For 3 this matches the error that case 3's catch block posts.
            default: {
                AppUiUtils.postErrorResponse(presenter.context, t.getLocalizedMessage(), presenter.context.getClass().getName(), true);
                break;
            }
        }
    }
}
