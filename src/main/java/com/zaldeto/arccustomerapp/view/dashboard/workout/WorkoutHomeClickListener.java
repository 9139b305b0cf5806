/*
 * Routes clicks on the checkout screen to their destinations by an int action code. Codes 0 to 6
 * open activities or finish CheckoutActivity, passing along its check-in, challenge, task or
 * campaign ids. Any other code shows a loader and requests the trainer list through
 * FitnessCenterRepository.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

import java.util.List;

public final class WorkoutHomeClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View v) {
        // Used in case 3, so a missing campaign id is sent as "" instead of null.
        String defaultCampaignId = "";
        CheckoutActivity activity = this.activity;
        switch (action) {
            case 0: {
                Intent intent = new Intent(activity,
                        TrackWOActivity.class);
                // Needs activity.checkoutResponse to be set already, since its check-in id is read
                // here.
                intent.putExtra("checkInID",
                        activity.checkoutResponse.getCheckInId());
                intent.putExtra("challengeId",
                        activity.challengeId);
                intent.putExtra("taskId",
                        activity.taskId);
                activity.startActivity(intent);
                break;
            }
            case 1:
                activity.finish();
                break;
            case 2:
                activity.startActivity(new Intent(activity,
                        ProfileStatisticsActivity.class));
                break;
            case 3: {
                Intent intent = new Intent(activity, OffersActivity.class);
                String campaignId = activity.campaignId;
                if (campaignId == null) {
                    campaignId = defaultCampaignId;
                }
                intent.putExtra("campaignId", campaignId);
                activity.startActivity(intent);
                break;
            }
            case 4: {
                // finish() only schedules the activity to close, so the startActivity call below
                // still runs from it.
                activity.finish();
                Intent intent = new Intent(activity,
                        DiaryListActivity.class);
                intent.putExtra("checkInId",
                        activity.checkInID);
                intent.putExtra("diaryType", "WORKOUT");
                activity.startActivity(intent);
                break;
            }
            case 5:
                activity.startActivity(new Intent(activity,
                        ExerciseGraphActivity.class));
                break;
            case 6:
                Intent intentCal = new Intent(activity,
                        CalorieGoalActivity.class);
                intentCal.putExtra("screenType", "homeCalculate");
                intentCal.putExtra("saveApiCall", false);
                activity.startActivity(intentCal);
                break;
            default:
                List list = CheckoutActivity.feedbackDays;
                AppUiUtils.showLoader(activity, Boolean.TRUE);
                // All three arguments are passed as "". The loader shown above stays up until
                // something else hides it.
                new FitnessCenterRepository(activity).getAllTrainers("", "", "");
                break;
        }
    }

    public WorkoutHomeClickListener(CheckoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
