/*
 * Handles the asynchronous Retrofit replies to profile requests, choosing a branch by the integer
 * request code fixed at construction. Each branch checks whether the BaseResponseDO status is
 * "success". It then posts the payload through AppUiUtils keyed by a model class, posts the string
 * "OK" on EventBus, or converts the payload with Gson and calls a method on the repository's
 * callback. Non-success replies, thrown exceptions and failed calls are reported through
 * AppUiUtils, ViewInflater or the callback's showRequestError. ProfileRepository.context must be
 * set before replies arrive, because most branches read its class name.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.api;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.AddChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.BodyPartStatsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerStatsDO;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.model.profile.NotificationListDO;
import com.zaldeto.arccustomerapp.model.profile.ShowMeasurementGraphDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileResponseCallback implements Callback {
    /**
     * Codes 10, 11, 13–16 and 18 send their results to this repository's callback. Codes 10, 11,
     * 12, 19 and 20 use its className to tag error and non-success posts.
     */
    public final ProfileRepository presenter;
    // Selects which profile request this callback handles
    public final int requestCode;

    /**
     * Nothing is validated here, so a code such as 25 or -1 is accepted and later handled as a
     * category-stats request.
     */
    public ProfileResponseCallback(ProfileRepository repository, int code) {
        requestCode = code;
        presenter = repository;
    }

    /**
     * Retrofit calls this for every HTTP reply, including non-2xx replies whose body() is null.
     * Casting that null succeeds, but getStatus then throws a NullPointerException, which the
     * catch in each branch turns into an error report.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Codes 0–4 post through postEventObject and postBaseResponse, and codes 5–9 and 21 onward
        // use postResponseWithClassName and postErrorResponse. Codes 10, 11, 13–16 and 18 call the
        // callback, while 12, 19 and 20 tag their posts with presenter.className.
        switch (requestCode) {
            case 0: {
                try {
                    // The data is logged before the status check, so a null body already throws
                    // here and goes to the catch.
                    AppLogger.debug("Notification List " + ((BaseResponseDO) response.body()).getData());
                    // The status must equal "success" exactly. "Success" takes the else branch,
                    // and a null status throws a NullPointerException, which the catch reports.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Only the data payload is posted, keyed by NotificationListDO.class.
                        AppUiUtils.postEventObject(NotificationListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        // A non-success reply is passed on whole, tagged with the class name of
                        // whatever context ProfileRepository.context currently holds.
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception ex) {
                    // getLocalizedMessage can return null for exceptions created without a
                    // message, in which case the posted text is null.
                    AppUiUtils.postErrorMessage(ex.getLocalizedMessage());
                }
                break;
            }
            case 1: {
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, posts the data payload keyed by MedicalHistoryDO.class.
                        AppUiUtils.postEventObject(MedicalHistoryDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception ex) {
                    AppUiUtils.postErrorMessage(ex.getLocalizedMessage());
                }
                break;
            }
            case 2: {
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Unlike cases 0, 1 and 4, this posts the whole body rather than its data,
                        // under BaseResponseDO.class.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception ex) {
                    AppUiUtils.postErrorMessage(ex.getLocalizedMessage());
                }
                break;
            }
            // Same handling as case 2: both post the whole body under BaseResponseDO.class, so the
            // event class alone does not distinguish the two replies.
            case 3: {
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception ex) {
                    AppUiUtils.postErrorMessage(ex.getLocalizedMessage());
                }
                break;
            }
            case 4: {
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, posts the data payload keyed by
                        // ClientAddMeasurementDO.class.
                        AppUiUtils.postEventObject(ClientAddMeasurementDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception ex) {
                    AppUiUtils.postErrorMessage(ex.getLocalizedMessage());
                }
                break;
            }
            // Codes 5–9 share one reporting style. Non-success replies go to
            // postResponseWithClassName with the context and the flag true, and exceptions go to
            // postErrorResponse with the same context, its class name and true.
            case 5: {
                try {
                    // The whole body's toString is logged, not just its data, and a null body
                    // throws here before the status check.
                    AppLogger.debug("Wt Analysis " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                }
                break;
            }
            case 6: {
                try {
                    // The null check covers only this log line. The status test below still
                    // dereferences the response and its body, so a null body ends in the catch.
                    if (response != null)
                        AppLogger.error(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Cases 5, 6 and 7 all post their data under WorkoutReportDO.class.
                        AppUiUtils.postEventObject(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                }
                break;
            }
            // Same handling as case 6, including the log call that runs only for a non-null
            // response.
            case 7: {
                try {
                    if (response != null)
                        AppLogger.error(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(WorkoutReportDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                }
                break;
            }
            case 8: {
                try {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, posts the data payload keyed by
                        // GoalLevelWorkoutPlanDO.class.
                        AppUiUtils.postEventObject(GoalLevelWorkoutPlanDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                }
                break;
            }
            case 9: {
                try {
                    AppLogger.debug("Profile " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // On success, posts the data payload keyed by CustomerProfileDO.class,
                        // after it was logged above.
                        AppUiUtils.postEventObject(CustomerProfileDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                }
                break;
            }

            // Codes 10, 11, 13–16 and 18 report to presenter.callback instead of posting events.
            // Each of their failure paths passes that endpoint's path, such as
            // "add-customer-info-form/", to showRequestError.
            case 10: {
                try {
                    AppLogger.info("Data of upload" + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        BaseResponseDO res = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        // On success, the callback receives only the notification and no payload.
                        presenter.callback.onCustomerInfoAdded();
                    } else {
                        presenter.callback.showRequestError("add-customer-info-form/");
                    }
                } catch (Exception e) {
                    // On an exception, codes 10 and 11 call showRequestError and also post the
                    // message tagged with presenter.className. Codes 13–16 and 18 only call
                    // showRequestError.
                    presenter.callback.showRequestError("add-customer-info-form/");
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            case 11: {
                try {
                    AppLogger.info("Data form details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // getData is serialized back to JSON and parsed as CustomerFormDetailsDO.
                        // Whatever object type the body holds for data therefore becomes a typed
                        // instance whose fields match the JSON keys.
                        CustomerFormDetailsDO res = (CustomerFormDetailsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), CustomerFormDetailsDO.class);
                        // The converted form goes straight to the callback rather than through an
                        // event post.
                        presenter.callback.showCustomerForm(res);
                    } else {
                        presenter.callback.showRequestError("studio-customer-profile/");
                    }
                } catch (Exception e) {
                    presenter.callback.showRequestError("studio-customer-profile/");
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            case 12: {
                try {
                    AppLogger.info("Data form details " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Case 12 posts to the event path like cases 0–4, but tags non-success and
                        // error posts with presenter.className instead of the context's class
                        // name.
                        AppUiUtils.postEventObject(ShowMeasurementGraphDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            case 13: {
                try {
                    AppLogger.info("Workout Graph " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // The same JSON round trip as case 11 turns the data payload into a
                        // WorkoutVolumeGraphDO.
                        WorkoutVolumeGraphDO res = (WorkoutVolumeGraphDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), WorkoutVolumeGraphDO.class);
                        presenter.callback.showWorkoutGraph(res);
                    } else {
                        presenter.callback.showRequestError("exercise-graph/");
                    }
                } catch (Exception e) {
                    // No message is posted here, so the exception detail is dropped and only the
                    // endpoint path reaches the callback.
                    presenter.callback.showRequestError("exercise-graph/");
                }
                break;
            }
            case 14: {
                try {
                    AppLogger.info("Get PhysioForm Info " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        // The data payload is converted to a PhysiotheraphyFormDetailsDO by the
                        // JSON round trip, then shown through the callback.
                        PhysiotheraphyFormDetailsDO res = (PhysiotheraphyFormDetailsDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), PhysiotheraphyFormDetailsDO.class);
                        presenter.callback.showPhysioForm(res);
                    } else {
                        presenter.callback.showRequestError("physio-form-info/");
                    }
                } catch (Exception e) {
                    presenter.callback.showRequestError("physio-form-info/");
                }
                break;
            }
            case 15: {
                try {
                    AppLogger.info("Add PhysioForm Info " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        BaseResponseDO res = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        // As with case 10, success reaches the callback as a plain notification.
                        presenter.callback.onPhysioFormAdded();
                    } else {
                        presenter.callback.showRequestError("add-physio-form/");
                    }
                } catch (Exception e) {
                    presenter.callback.showRequestError("add-physio-form/");
                }
                break;
            }
            case 16: {
                try {
                    AppLogger.debug("Add Child Form " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        AddChildFormDO res = (AddChildFormDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), AddChildFormDO.class);
                        // Success is reported as onChildFormAdded without the parsed form.
                        presenter.callback.onChildFormAdded();
                    } else {
                        presenter.callback.showRequestError("child-yogi-register/");
                    }
                } catch (Exception e) {
                    presenter.callback.showRequestError("child-yogi-register/");
                }
                break;
            }
            case 17: {
                try {
                    AppLogger.debug("Profile edit " + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Posts the plain String "OK" on the default EventBus, so it reaches the
                        // subscribers registered for String events.
                        EventBus.getDefault().post("OK");
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName());
                    }
                } catch (Exception e) {
                    // Exceptions here are shown directly as a message on ProfileRepository.context
                    // rather than posted.
                    ViewInflater.showMessage(ProfileRepository.context, e.getLocalizedMessage());
                }
                break;
            }
            case 18: {
                try {
                    AppLogger.debug("Show Child Form " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        Gson gson = new Gson();
                        ChildFormDO res = (ChildFormDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ChildFormDO.class);
                        // The data payload is converted to a ChildFormDO by the JSON round trip,
                        // then passed to the callback for display.
                        presenter.callback.showChildForm(res);
                    } else {
                        presenter.callback.showRequestError("view-child-yogi-form/");
                    }
                } catch (Exception e) {
                    presenter.callback.showRequestError("view-child-yogi-form/");
                }
                break;
            }
            case 19: {
                try {
                    AppLogger.info("Data of upload" + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Cases 19 and 20 are handled the same way: the whole body is posted under
                        // BaseResponseDO.class, and problems are tagged with presenter.className.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            case 20: {
                try {
                    AppLogger.info("Data of upload" + response.toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse((BaseResponseDO) response.body(), presenter.className);
                    }
                } catch (Exception e) {
                    AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), presenter.className);
                }
                break;
            }
            case 21: {
                // Codes 21–24 delegate to the static parsers below, which follow the 5–9 reporting
                // style. Being static, they read only the response and ProfileRepository.context,
                // never the presenter.
                parseCustomerStats(response);
                break;
            }
            case 22: {
                parseDetailedStats(response);
                break;
            }
            case 23: {
                parseBodyPartStats(response);
                break;
            }
            case 24: {
                parseWorkoutStats(response);
                break;
            }
            default: {
                // Any code outside 0–24, for example 25 or -1, is parsed as category stats.
                parseCategoryStats(response);
                break;
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP reply was obtained, such as on a network error, or when
     * building the request or handling the reply threw. Most codes report here through the same
     * channel as their onResponse catch. The exceptions are codes 0–4, which use
     * ViewInflater.showMessage instead of postErrorMessage, and codes 10 and 11, which skip the
     * className post.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (requestCode) {
            case 0: {
                // Codes 0–4 all show the failure message directly on ProfileRepository.context.
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 1: {
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 2: {
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 3: {
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 4: {
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 5: {
                String s=t.getLocalizedMessage();
                // For codes 5–9, the failure is reported with the context, its class name and the
                // flag true, as in their onResponse catch.
                AppUiUtils.postErrorResponse(ProfileRepository.context, s, ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 6: {
                String s=t.getLocalizedMessage();
                AppUiUtils.postErrorResponse(ProfileRepository.context, s, ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 7: {
                String s=t.getLocalizedMessage();
                AppUiUtils.postErrorResponse(ProfileRepository.context, s, ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 8: {
                String s=t.getLocalizedMessage();
                AppUiUtils.postErrorResponse(ProfileRepository.context, s, ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 9: {
                String s=t.getLocalizedMessage();
                AppUiUtils.postErrorResponse(ProfileRepository.context, s, ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 10: {
                // Only the endpoint path reaches the callback. The Throwable's message is not
                // reported for codes 10, 11, 13–16 and 18.
                presenter.callback.showRequestError("add-customer-info-form/");
                break;
            }
            case 11: {
                presenter.callback.showRequestError("studio-customer-profile/");
                break;
            }
            case 12: {
                // Codes 12, 19 and 20 post the failure message tagged with presenter.className.
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 13: {
                presenter.callback.showRequestError("exercise-graph/");
                break;
            }
            case 14: {
                presenter.callback.showRequestError("physio-form-info/");
                break;
            }
            case 15: {
                presenter.callback.showRequestError("add-physio-form/");
                break;
            }
            case 16: {
                presenter.callback.showRequestError("child-yogi-register/");
                break;
            }
            case 17: {
                ViewInflater.showMessage(ProfileRepository.context, t.getLocalizedMessage());
                break;
            }
            case 18: {
                presenter.callback.showRequestError("view-child-yogi-form/");
                break;
            }
            case 19: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 20: {
                AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), presenter.className);
                break;
            }
            case 21: {
                // Codes 21–24 and the default case all report failures in the same way, matching
                // the catch blocks of the static parsers.
                AppUiUtils.postErrorResponse(ProfileRepository.context, t.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 22: {
                AppUiUtils.postErrorResponse(ProfileRepository.context, t.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 23: {
                AppUiUtils.postErrorResponse(ProfileRepository.context, t.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                break;
            }
            case 24: {
                AppUiUtils.postErrorResponse(ProfileRepository.context, t.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                break;
            }
            default: {
                AppUiUtils.postErrorResponse(ProfileRepository.context, t.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
                break;
            }
        }
    }

    /**
     * Handles every code outside 0–24 and posts the data under DetailedStatsDO.class.
     * parseWorkoutStats and parseDetailedStats use the same event class, so those three replies
     * share one event type.
     */
    private static void parseCategoryStats(Response response) {
        try {
            AppLogger.debug("CategoryWise Stats " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
        }
    }

    /**
     * Handles code 24. Apart from its log label, it behaves the same as parseDetailedStats.
     */
    private static void parseWorkoutStats(Response response) {
        try {
            AppLogger.debug("Workout Stats " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
        }
    }

    /**
     * Handles code 23 and posts under BodyPartStatsDO.class. Nothing is logged first, so a null
     * body first fails at the status check.
     */
    private static void parseBodyPartStats(Response response) {
        try {
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(BodyPartStatsDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
        }
    }

    /**
     * Handles code 22, logging the data payload before the status check.
     */
    private static void parseDetailedStats(Response response) {
        try {
            AppLogger.debug("Detailed Stats " + ((BaseResponseDO) response.body()).getData());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(DetailedStatsDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, true);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
        }
    }

    /**
     * Handles code 21 and posts under CustomerStatsDO.class, with no logging beforehand.
     */
    private static void parseCustomerStats(Response response) {
        try {
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(CustomerStatsDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                // Unlike the other parsers, the non-success path passes false as the final flag,
                // while the exception path below still passes true.
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), ProfileRepository.context.getClass().getName(), ProfileRepository.context, false);
            }
        } catch (Exception e) {
            AppUiUtils.postErrorResponse(ProfileRepository.context, e.getLocalizedMessage(), ProfileRepository.context.getClass().getName(), true);
        }
    }
}
