/*
 * Handles the Retrofit reply to a request that updates or deletes one workout, and reports the
 * outcome to the owning presenter's listener with the workout id stored at construction. The body
 * is read as a BaseResponseDO, and only a status of exactly "success" counts as success. Any other
 * status, a null body or a network failure is reported as a failure.
 */
package com.zaldeto.arccustomerapp.viewModel.workout.presenter;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutActionCallback implements Callback
{
    public final int workoutId;

    public final WorkoutPresenter owner;

    /**
     * Read by both onResponse and onFailure, so one callback instance takes the same branch for a
     * reply and for a network error.
     */
    public final int actionType;

    public WorkoutActionCallback(WorkoutPresenter owner, int workoutId, int actionType)
    {
        this.actionType = actionType;
        this.owner = owner;
        this.workoutId = workoutId;
    }

    @Override
    public final void onResponse(final Call call, final Response response)
    {
        final int woId = this.workoutId;
        final WorkoutPresenter owner = this.owner;

        // actionType 0 updates the workout, any other value deletes it
        switch (actionType)
        {
            case 0:

                try
                {
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        // The listener gets the workout id as its first argument, so it can tell
                        // which workout the result belongs to.
                        owner.listener.onWorkoutUpdated(woId, true);
                    }
                    else
                    {
                        owner.listener.onWorkoutUpdated(woId, false);
                    }

                }
                catch (Exception e)
                {
                    // A null body or null status throws inside the try. A malformed update reply
                    // is therefore reported exactly like a network failure of the update endpoint.
                    owner.listener.onApiFailure("single-customer-workout/");
                }
                break;
            default:
                try
                {
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success"))
                    {
                        owner.listener.onWorkoutDeleted(woId, true);
                    }

                    else
                    {
                        owner.listener.onWorkoutDeleted(woId, false);
                    }

                }

                catch (Exception e)
                {
                    // Unlike the update branch, a delete reply that cannot be read is reported as
                    // an unsuccessful deletion, not as an API failure.
                    owner.listener.onWorkoutDeleted(woId, false);
                }
                break;

        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t)
    {
        final WorkoutPresenter owner = this.owner;

        switch (actionType)
        {
            case 0:
                owner.listener.onApiFailure("single-customer-workout/");
                break;

            default:
                owner.listener.onApiFailure("delete-single-customer-workout/");
                break;
        }
    }
}
