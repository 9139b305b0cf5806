/*
 * Receives successful task results for HomeFragment and branches on the mode given at
 * construction. Mode 0 expects a step-count DataSet. It shows the count, fills the progress bar
 * against the page's steps target and stores the count on the fragment. It then records the count
 * through HomeRepository with the fragment's challenge and task ids and asks for yesterday's
 * steps. Any other mode ignores the result, closes the fragment's progress dialog and opens
 * SpecialWebViewActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.util.Log;

import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.SpecialWebViewActivity;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Date;

public final class HomeSuccessListener implements OnSuccessListener {
    public final int mode;

    public final HomeFragment fragment;

    public HomeSuccessListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        int n = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (n) {
            case 0: {
                DataSet dataSet = (DataSet) object;
                // When this emptiness check passes, the total is 0. Otherwise the steps field of
                // the first data point is read as an int and widened to long.
                boolean empty = dataSet.c.isEmpty();
                int currentSteps = 0;
                long totalSteps;
                if (empty) {
                    totalSteps = 0L;
                } else {
                    totalSteps = ((DataPoint) dataSet.getDataPoints().get(0)).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt();
                }
                // One outer try covers display, storing, logging and the fetch of yesterday's
                // steps. An exception escaping the inner tries skips every later step, but the
                // count is still written to the system log below.
                try {
                    homeFragment.stepCountText.setText("" + totalSteps);
                    HomePageDO homePageData = homeFragment.homePageData;
                    if (homePageData != null) {
                        // A null, empty or "0" target skips the progress bar. Excluding "0" also
                        // keeps the division below from dividing by zero.
                        if (homeFragment.homePageData.getStepsTarget() != null
                                && !homeFragment.homePageData.getStepsTarget().equalsIgnoreCase("")
                                && !homeFragment.homePageData.getStepsTarget().equals("0")) {
                            homeFragment.stepCountText.setText("0/" + homeFragment.homePageData.getStepsTarget());
                            int stepsCount = (int) totalSteps;
                            // The progress uses the total just fetched.
                            if (stepsCount != 0) {
                                homeFragment.stepCountText.setText(String.valueOf(stepsCount));
                                currentSteps = stepsCount;
                            } else {
                                homeFragment.stepCountText.setText("0");
                            }
                            // A non-numeric target makes parseInt throw. That lands in the outer
                            // catch and skips storing, logging and the fetch of yesterday's steps.
                            int target = Integer.parseInt(homeFragment.homePageData.getStepsTarget());
                            if (currentSteps >= target) {
                                homeFragment.stepsTargetProgress.setProgress(100);
                            } else {
                                // An integer percent, rounded down. For example, 2500 steps
                                // against a target of 10000 gives 2500 * 100 / 10000 = 25. Counts
                                // at or above the target are set to 100 just above.
                                int percent = currentSteps * 100 / target;
                                homeFragment.stepsTargetProgress.setProgress(percent);
                            }
                        } else {
                            homeFragment.stepCountText.setText("" + totalSteps);
                        }
                    } else {
                        homeFragment.stepCountText.setText("" + totalSteps);
                    }
                    // This is the last write to the step text, so the view ends showing the plain
                    // count and the fragment's stepsCount matches it.
                    int steps = (int) totalSteps;
                    try {
                        homeFragment.stepsCount = steps;
                        homeFragment.stepCountText.setText(String.valueOf(steps));
                    } catch (Exception exception) {
                        AppLogger.debug(exception.getLocalizedMessage());
                    }
                    try {
                        // The record carries today's date in dd/MM/yyyy form, the current time
                        // string, the count, and the fragment's challengeId and taskId.
                        String date = AppUiUtils.formatDate("dd/MM/yyyy", new Date());
                        if (totalSteps >= 0L) {
                            new HomeRepository(homeFragment.getContext()).logStepCount(date,
                                    AppUiUtils.getCurrentTimeMillisString(), String.valueOf(totalSteps),
                                    homeFragment.challengeId, homeFragment.taskId);
                        }
                    } catch (Exception exception) {
                        AppLogger.debug(exception.getLocalizedMessage());
                    }
                    // Runs only after today's count has been shown, stored and logged without an
                    // escaping exception.
                    homeFragment.fetchYesterdaySteps();
                } catch (Exception exception) {
                    AppLogger.debug(exception.getLocalizedMessage());
                }
                Log.i("StepCounter", "Total steps: " + totalSteps);
                return;
            }
            default: {
                // Dismissed only if it is showing; the result object is not used in this mode.
                if (homeFragment.progressDialog.isShowing()) {
                    homeFragment.progressDialog.dismiss();
                }
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SpecialWebViewActivity.class));
                return;
            }
        }
    }
}
