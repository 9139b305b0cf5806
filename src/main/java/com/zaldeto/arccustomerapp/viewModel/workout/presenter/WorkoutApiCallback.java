/*
 * Routes the Retrofit reply of each workout request made through WorkoutPresenter to the right
 * consumer, choosing the branch by the request type fixed at construction. Each branch checks that
 * the BaseResponseDO status equals "success" exactly. It then posts the data as an event through
 * AppUiUtils, hands a Gson-converted typed object to the presenter's listener or callback, or does
 * both. Non-success replies and exceptions raised while reading the body become an error post or a
 * failure call naming an endpoint path, and onFailure does the same for network errors. The
 * presenter is shared state: its listener, callback and contextClassName are read when the reply
 * arrives.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.ExercisesDO;
import com.zaldeto.arccustomerapp.model.workout.FitnessTabDO;
import com.zaldeto.arccustomerapp.model.workout.OtherFitnessWODO;
import com.zaldeto.arccustomerapp.model.workout.RecordDO;
import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.model.workout.WODetailsDO;
import com.zaldeto.arccustomerapp.model.workout.create.ExercisesListDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.OtherFitnessLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.PersonalRecordDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutApiCallback implements Callback
{
    /**
     * The values 0 to 19 and 21 each have their own branch in onResponse and onFailure, and any other
     * value falls to the default branch. Renumbering a request means editing both switches
     * together.
     */
    public final int requestType;

    /**
     * Its listener, callback and contextClassName are read when the reply arrives, not when the
     * request is made. The branches therefore see whatever those fields hold at that moment.
     */
    public final WorkoutPresenter presenter;

    /**
     * Nothing is validated. An unknown requestType is accepted and simply takes the default branch
     * in both onResponse and onFailure.
     */
    public WorkoutApiCallback(WorkoutPresenter presenter, int requestType)
    {
        this.requestType = requestType;
        this.presenter = presenter;
    }


    /**
     * Handles request type 19. On success it posts the whole response object, not only its data,
     * under BaseResponseDO. Otherwise the response goes to postResponseWithClassName, tagged with
     * the presenter's contextClassName.
     */
    private void handleLogWorkoutResponse(final Response response)
    {
        final WorkoutPresenter presenter = this.presenter;

        // The status check and the posting are both inside the try. An exception from either, such
        // as a null body, becomes an error post carrying the exception's message.
        try
        {
            AppLogger.debug("Log WO " + ((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success"))
            {
                AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
            }
            else
            {
                AppLogger.debug("Data LogWO " + response.body());
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
            }


        }
        catch (Exception e)
        {
            AppLogger.debug("Data LogWO catch " + e.getLocalizedMessage());
            AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
        }
    }


    /**
     * Used for any request type outside 0 to 19 and 21. The data is posted as a bus event, and when a
     * listener is set the same data is also handed to it.
     */
    private void handleWorkoutLoadResponse(final Response response)
    {
        final WorkoutPresenter presenter = this.presenter;

        try
        {
            // The body is logged before the status is checked, so a null body already throws here
            // and goes to the catch.
            AppLogger.info(((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success"))
            {
                AppUiUtils.postEventObject(BaseWorkoutDO.class, ((BaseResponseDO) response.body()).getData());
                // The event is posted whether or not a listener is set. The typed copy is built
                // only when there is a listener to receive it.
                if (presenter.listener != null)
                {
                    Gson gson = new Gson();
                    // getData() is written out as JSON and read back as BaseWorkoutDO, so the
                    // listener gets a typed object whatever type getData() returned. Gson drops
                    // JSON fields that have no matching field in the target class.
                    BaseWorkoutDO bwdo = (BaseWorkoutDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), BaseWorkoutDO.class);
                    presenter.listener.onWorkoutLoaded(bwdo);
                }
            }
            else
            {
                AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
            }

        }
        catch (Exception e)
        {
            AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
        }
    }

    @Override
    public final void onResponse(final Call call, final Response response)
    {
        final WorkoutPresenter presenter = this.presenter;

        // requestType tells which API request this callback was created for
        switch (requestType)
        {
            case 0:
                try
                {
                    // Every case logs the body before checking the status. A null body therefore
                    // throws at this first read, and each case's own catch handles it.
                    AppLogger.info(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 0 posts through postArrayEvent, passing the Type from
                        // WOPlansTypeToken with the raw data. The other cases post under a single
                        // class.
                        Type listType = new WOPlansTypeToken().getType();
                        AppUiUtils.postArrayEvent(((BaseResponseDO) response.body()).getData(), listType);
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 1:
            case 21:
                try
                {
                    AppLogger.info(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Cases 1 and 21 run the same code and differ only in the event class: 1
                        // posts OtherFitnessWODO and 21 posts OtherFitnessLogDO.
                        AppUiUtils.postEventObject(requestType == 1 ? OtherFitnessWODO.class : OtherFitnessLogDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 2:

                try
                {
                    AppLogger.debug("Data getWOLogs" + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 2 posts the data as an ExercisesLogDO event and also passes a typed
                        // copy to presenter.callback. The callback is called here without a null
                        // check.
                        AppUiUtils.postEventObject(ExercisesLogDO.class, ((BaseResponseDO) response.body()).getData());
                        Gson gson = new Gson();
                        ExercisesLogDO eldo = (ExercisesLogDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ExercisesLogDO.class);
                        presenter.callback.onExerciseLogLoaded(eldo);
                    }
                    else
                    {
                        // The callback hears of the failure first, and then the response is posted
                        // for the screen named by contextClassName.
                        presenter.callback.onApiFailure("previous-record-exercise/");
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    presenter.callback.onApiFailure("previous-record-exercise/");
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }

                break;

            case 3:
                try
                {
                    AppLogger.info("Add Set " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 3 posts the full response rather than its data, so a subscriber
                        // gets the status along with everything else in the body.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 4:
                try
                {
                    AppLogger.info("Add Set " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {

                        Gson gson = new Gson();
                        // Case 4 posts no event, and its result goes only to presenter.callback.
                        // When the callback is null, the parsed record is discarded.
                        RecordDO rdo = (RecordDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), RecordDO.class);
                        if (presenter.callback != null)
                        {
                            presenter.callback.onRecordLoaded(rdo);
                        }
                    }
                    else
                    {
                        if (presenter.callback != null)
                        {
                            // A non-success reply here makes no error post, only the onApiFailure
                            // call with the record endpoint path.
                            presenter.callback.onApiFailure("record-exercise/");
                        }
                    }

                }
                catch (Exception e)
                {
                    if (presenter.callback != null)
                    {
                        presenter.callback.onApiFailure("record-exercise/");
                    }
                }
                break;

            case 5:
                try
                {
                    AppLogger.info(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // The event is posted before the callback is told, so subscribers see the
                        // response even when no callback is set.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());

                        // The body is converted again into brdo, but nothing reads brdo. On
                        // success the callback's onRequestFailed removes the deleted record's row.
                        Gson gson = new Gson();
                        BaseResponseDO brdo = (BaseResponseDO) gson.fromJson(gson.toJson(response.body()), BaseResponseDO.class);
                        if (presenter.callback != null)
                        {
                            presenter.callback.onRequestFailed();
                        }
                    }
                    else
                    {
                        if (presenter.callback != null)
                        {
                            presenter.callback.onApiFailure("record-exercise-delete/");
                        }
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    if (presenter.callback != null)
                    {
                        presenter.callback.onApiFailure("record-exercise-delete/");
                    }
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 6:
                try
                {
                    AppLogger.info(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 6 follows the same steps as case 3 and posts the full response as a
                        // BaseResponseDO event.
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 7:
                try
                {
                    AppLogger.debug("Data getPersonalizedExercises " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Cases 7, 9, 10 and 11 run the same steps and post their data under
                        // ExercisesDO. Only the log prefix differs between them.
                        AppUiUtils.postEventObject(ExercisesDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 8:
                try
                {
                    AppLogger.info("WORkouts response " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 8 posts its data as WODaysDO.
                        AppUiUtils.postEventObject(WODaysDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }
                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 9:
                try
                {
                    AppLogger.debug("Data getExercises " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        AppUiUtils.postEventObject(ExercisesDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 10:
                try
                {
                    AppLogger.debug("Data getLoggedExercises " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        AppUiUtils.postEventObject(ExercisesDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 11:
                try
                {
                    AppLogger.debug("Data getExercisesToLog " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        AppUiUtils.postEventObject(ExercisesDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 12:
                try
                {
                    AppLogger.info("PR:// WORkouts response " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 12 posts its data as PersonalRecordDO.
                        AppUiUtils.postEventObject(PersonalRecordDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 13:
                try
                {
                    AppLogger.info("PR:// WORkouts response " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 13 posts nothing. The outcome reaches the listener as a boolean,
                        // and only an exception becomes onApiFailure with the plan-creation
                        // endpoint.
                        presenter.listener.onPlanCreated(true);
                    }
                    else
                    {
                        presenter.listener.onPlanCreated(false);
                    }

                }
                catch (Exception e)
                {
                    presenter.listener.onApiFailure("create-customer-workout-plan/");

                }

                break;

            case 14:
                try
                {
                    AppLogger.debug("Data " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        // Case 14 turns the data into ExercisesListDO by a JSON round trip and
                        // gives it only to the listener. A non-success status and an exception are
                        // both reported as a failure of the search endpoint.
                        ExercisesListDO eldo = (ExercisesListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), ExercisesListDO.class);
                        presenter.listener.onExercisesLoaded(eldo);
                    }
                    else
                    {
                        presenter.listener.onApiFailure("search-customer-exercise/");
                    }
                }
                catch (Exception e)
                {
                    presenter.listener.onApiFailure("search-customer-exercise/");
                }
                break;

            case 15:
                try
                {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        // Case 15 does the same for WeightTimeRoundListDO. Neither case 14 nor
                        // case 15 posts an event.
                        WeightTimeRoundListDO wtrldo = (WeightTimeRoundListDO) gson.fromJson(gson.toJson(((BaseResponseDO) response.body()).getData()), WeightTimeRoundListDO.class);
                        presenter.listener.onWeightTimeRoundsLoaded(wtrldo);
                    }
                    else
                    {
                        presenter.listener.onApiFailure("weight-time-round-unit/");
                    }
                }
                catch (Exception e)
                {
                    presenter.listener.onApiFailure("weight-time-round-unit/");
                }
                break;

            case 16:
                try
                {
                    AppLogger.debug("Workout Details " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 16 uses WorkoutPresenter.appContext instead of
                        // AppApplication.context for its error posts, here and in onFailure.
                        AppUiUtils.postEventObject(WODetailsDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, WorkoutPresenter.appContext, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(WorkoutPresenter.appContext, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 17:
                try
                {
                    AppLogger.info("FitnessHomePageData " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 17 posts its data as FitnessTabDO.
                        AppUiUtils.postEventObject(FitnessTabDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }
                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 18:
                try
                {
                    AppLogger.info(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // Case 18 posts the same BaseWorkoutDO event as the default branch but
                        // never calls the listener.
                        AppUiUtils.postEventObject(BaseWorkoutDO.class, ((BaseResponseDO) response.body()).getData());
                    }
                    else
                    {
                        AppUiUtils.postResponseWithClassName((BaseResponseDO) response.body(), presenter.contextClassName, AppApplication.context, true);
                    }

                }
                catch (Exception e)
                {
                    AppUiUtils.postErrorResponse(AppApplication.context, e.getLocalizedMessage(), presenter.contextClassName, true);
                }
                break;

            case 19:
                // Only case 19 and the default branch are delegated to helper methods; every other
                // case is handled inline.
                handleLogWorkoutResponse(response);
                break;
            default:
                // For example, a requestType of 20, or any negative value, lands here. It is
                // treated as a workout load, with a listener call when a listener is set.
                handleWorkoutLoadResponse(response);


        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t)
    {
        final WorkoutPresenter presenter = this.presenter;

        // Request types 0, 1 and 21 have no case here, so their network failures fall to the
        // default error post.
        switch (requestType)
        {
            case 2:

                // This mirrors the response path: the callback hears of the failure before the
                // error is posted.
                presenter.callback.onApiFailure("previous-record-exercise/");
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);

                break;

            case 3:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 4:
                // Case 4 reports the failure only to the callback and posts nothing, matching its
                // response branch.
                if (presenter.callback != null)
                {
                    presenter.callback.onApiFailure("record-exercise/");
                }
                break;

            case 5:
                if (presenter.callback != null)
                {
                    presenter.callback.onApiFailure("record-exercise-delete/");
                }
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 6:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 7:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 8:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 9:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 10:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 11:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 12:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 13:
                // Cases 13 and 15 notify only the listener and make no error post through
                // AppUiUtils.
                presenter.listener.onApiFailure("create-customer-workout-plan/");

                break;

            case 14:
                // Retrofit also calls onFailure for a call cancelled with call.cancel(). For such
                // a search this only logs, so the listener sees no failure for a cancelled
                // request.
                if (call.isCanceled())
                {
                    AppLogger.debug("Search exercise Api call cancel");
                }
                else
                {
                    presenter.listener.onApiFailure("search-customer-exercise/");
                    AppLogger.debug(t.getLocalizedMessage());
                }

                break;

            case 15:
                presenter.listener.onApiFailure("weight-time-round-unit/");
                break;

            case 16:
                AppUiUtils.postErrorResponse(WorkoutPresenter.appContext, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 17:
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 18:

                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;

            case 19:
                // The message is logged before the error post, matching the logging in
                // handleLogWorkoutResponse.
                AppLogger.debug("Data LogWO failure " + t.getLocalizedMessage());
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);
                break;
            default:
                // The throwable's localized message becomes the error text, and it is null when
                // the throwable carries no message.
                AppUiUtils.postErrorResponse(AppApplication.context, t.getLocalizedMessage(), presenter.contextClassName, true);

        }
    }
}
