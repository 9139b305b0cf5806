/*
 * Runs one of many small UI jobs from a single Runnable class: taskType picks the job, and target
 * is cast to the screen or helper that job expects. Most jobs rotate a horizontal carousel. They
 * advance an index kept on the target, wrap it to zero at the adapter's item count, move a page
 * indicator and the list to that index, then post a cached instance of themselves again, so the
 * rotation loops. Other jobs scroll a stats page to its graph, replay a shine animation, and
 * refresh elapsed-workout labels from the shared start time in AppApplication.lastSyncDate.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.DetailedStatsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.TimerTick;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FitnessTabFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutTimerTask;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class UiTaskRunnable implements Runnable {
    /**
     * Each case casts this to the type it needs: an activity, a fragment or a timer helper for
     * most types. For type 18 it is another UiTaskRunnable, whose own target must be the fitness
     * details activity.
     */
    public final Object target;
    public int taskType;

    /**
     * No check ties taskType to the type of target; a mismatch only shows up when run() executes.
     */
    public UiTaskRunnable(Object target, int taskType) {
        this.taskType=taskType;
        this.target = target;
    }

    public void run() {
        int i=taskType;
        // Types 1, 5, 7 and 12 return at once, and so does any value without a case, such as 15.
        switch (i) {
            case 0:
                BodyPartAnalysisActivity analysisActivity = (BodyPartAnalysisActivity)this.target;
                // Jumping to the top first makes the offsets below start from a zero scroll. For
                // example, with the graph's top at 400 px, the later call scrolls by (0 - 0, 400 -
                // 0) and brings the graph to the top edge.
                analysisActivity.dataLayout.scrollTo(0,0);
                // The page scrolls to the graph only on the first page and only when there is at
                // least one graph to show; otherwise it stays at the top.
                if (analysisActivity.volumeGraph.getVolumeGraphs().size()>0&&analysisActivity.pageNumber==1){
                    analysisActivity.dataLayout.smoothScrollBy(0-analysisActivity.dataLayout.getScrollX(),analysisActivity.graphView.getTop()-analysisActivity.dataLayout.getScrollY());
                }
                // The loading indicator is hidden on every path of this case, after any scroll has
                // been started.
                AppUiUtils.hideLoading(analysisActivity);
                return;
            case 1:
                return;
            case 2:
                // Posts a type 1 job, with this runnable as its target, half a second later on the
                // calling thread's looper; type 1 returns without doing anything.
                new Handler().postDelayed(new UiTaskRunnable(this, 1), 500);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Carousel step: with 4 items and the index at 3, it becomes 4, reaches the item
                // count and wraps to 0, so the list scrolls back to the first card. With an empty
                // adapter the index is reset to 0 on every step.
                homeFragment.currentVideoPosition++;
                if (homeFragment.currentVideoPosition >= homeFragment.advertisementList.getAdapter().getItemCount()) {
                    homeFragment.currentVideoPosition = 0;
                }
                homeFragment.pageIndicator.setSelection(homeFragment.currentVideoPosition);
                homeFragment.advertisementList.smoothScrollToPosition(homeFragment.currentVideoPosition);
                // The runnable is created once and reused, so removing it from handler
                // stops the loop; a fresh instance on each tick could not be cancelled.
                if (homeFragment.sponsoredScrollRunnable == null) {
                    homeFragment.sponsoredScrollRunnable = new UiTaskRunnable(homeFragment, 3);
                }
                // Steps here are five seconds apart, against three seconds for the other carousels
                // in this class.
                homeFragment.handler.postDelayed(homeFragment.sponsoredScrollRunnable, (long) 5000);
                return;
            case 4:
                TotalCheckInsActivity checkInsActivity = (TotalCheckInsActivity) this.target;
                // Same rotation as type 3, on the check-ins list, with the index in
                // currentPosition and the cached task in autoScrollTask.
                checkInsActivity.currentPosition++;
                if (checkInsActivity.currentPosition >= checkInsActivity.horizontalRV.getAdapter().getItemCount()) {
                    checkInsActivity.currentPosition = 0;
                }
                checkInsActivity.pageIndicator.setSelection(checkInsActivity.currentPosition);
                checkInsActivity.horizontalRV.smoothScrollToPosition(checkInsActivity.currentPosition);
                if (checkInsActivity.autoScrollTask == null) {
                    checkInsActivity.autoScrollTask = new UiTaskRunnable(checkInsActivity, 4);
                }
                checkInsActivity.handler.postDelayed(checkInsActivity.autoScrollTask, (long) 3000);
                return;
            case 5:
                return;
            case 6:
                // Same pattern as type 2: a type 5 job, which does nothing, is posted half a
                // second later.
                new Handler().postDelayed(new UiTaskRunnable(this, 5), 500);
                return;
            case 7:
                return;
            case 8:
                // Same pattern as type 2, posting a type 7 job that does nothing.
                new Handler().postDelayed(new UiTaskRunnable(this, 7), 500);
                return;
            case 9:
                PersonalTrainingFragment trainingFragment = (PersonalTrainingFragment) this.target;
                // Same rotation as type 3 on the training fragment's list, using pageCounter as
                // the index and a 3000 ms step.
                trainingFragment.pageCounter++;
                if (trainingFragment.pageCounter >= trainingFragment.horizontalRecycler.getAdapter().getItemCount()) {
                    trainingFragment.pageCounter = 0;
                }
                trainingFragment.pageIndicator.setSelection(trainingFragment.pageCounter);
                trainingFragment.horizontalRecycler.smoothScrollToPosition(trainingFragment.pageCounter);
                if (trainingFragment.autoScrollRunnable == null) {
                    trainingFragment.autoScrollRunnable = new UiTaskRunnable(trainingFragment, 9);
                }
                trainingFragment.handler.postDelayed(trainingFragment.autoScrollRunnable, (long) 3000);
                return;
            case 10:
                BodyStatsDetailsActivity bodyStatsActivity = (BodyStatsDetailsActivity) this.target;
                // Same rotation on the body stats list, using currentPosition as the index and
                // sponsoredFeedTask as the cached instance.
                bodyStatsActivity.currentPosition++;
                if (bodyStatsActivity.currentPosition >= bodyStatsActivity.horizontalRecyclerView.getAdapter().getItemCount()) {
                    bodyStatsActivity.currentPosition = 0;
                }
                bodyStatsActivity.pageIndicator.setSelection(bodyStatsActivity.currentPosition);
                bodyStatsActivity.horizontalRecyclerView.smoothScrollToPosition(bodyStatsActivity.currentPosition);
                if (bodyStatsActivity.sponsoredFeedTask == null) {
                    bodyStatsActivity.sponsoredFeedTask = new UiTaskRunnable(bodyStatsActivity, 10);
                }
                bodyStatsActivity.handler.postDelayed(bodyStatsActivity.sponsoredFeedTask, (long) 3000);
                return;
            case 11:
                DetailedStatsActivity detailedStatsActivity = (DetailedStatsActivity) this.target;
                // Same rotation on the detailed stats list, using videoPosition as the index and
                // scrollRunnable as the cached instance.
                detailedStatsActivity.videoPosition++;
                if (detailedStatsActivity.videoPosition >= detailedStatsActivity.horizontalRecyclerView.getAdapter().getItemCount()) {
                    detailedStatsActivity.videoPosition = 0;
                }
                detailedStatsActivity.pageIndicator.setSelection(detailedStatsActivity.videoPosition);
                detailedStatsActivity.horizontalRecyclerView.smoothScrollToPosition(detailedStatsActivity.videoPosition);
                if (detailedStatsActivity.scrollRunnable == null) {
                    detailedStatsActivity.scrollRunnable = new UiTaskRunnable(detailedStatsActivity, 11);
                }
                detailedStatsActivity.handler.postDelayed(detailedStatsActivity.scrollRunnable, (long) 3000);
                return;
            case 12:
                return;
            case 13:
                SubscriptionSummaryActivity summaryActivity = (SubscriptionSummaryActivity) this.target;
                // The shine moves right by the card width plus its own width; for example, 300 px
                // + 40 px gives 340 px, so it clears the card when it starts at the card's left
                // edge. Because fill-after is off, the view returns to its start when each run
                // ends.
                int width = summaryActivity.cardLayout.getWidth();
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) (width + summaryActivity.shineView.getWidth()), 0.0f, 0.0f);
                translateAnimation.setDuration(1000);
                translateAnimation.setFillAfter(false);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                summaryActivity.shineView.startAnimation(translateAnimation);
                // Runs again once the 1 second animation ends, so the shine repeats until the
                // activity is finishing.
                if (!summaryActivity.isFinishing()) {
                    // This same instance is reposted, so each pass starts when the previous
                    // animation should have finished.
                    new Handler().postDelayed(this, 1000);
                }
                return;
            case 14:
                Date time = null;
                TimerTick timeRange = (TimerTick) this.target;
                Date date = null;
                try {
                    // Both strings are read with the helper's own format, so each must match its
                    // pattern. The value shown is the current time minus the last sync time.
                    date = timeRange.format.parse(timeRange.currentTime);
                    time = timeRange.format.parse(timeRange.lastSyncTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                AppUiUtils.showViews(timeRange.activity.navBarTitle, timeRange.activity.timerImage);
                TextView textView = timeRange.activity.navBarTitle;
                long elapsed = date.getTime() - time.getTime();
                // Example: 3,725,000 ms gives 1 hour with 125,000 ms left, which is 2 minutes and
                // 5 seconds. It shows as 1:2:5, because no part is zero-padded.
                long hours = elapsed / (long) 3600000;
                long remainder = elapsed % (long) 3600000;
                // hours:minutes:seconds
                textView.setText(hours + ":" + remainder / 60000L + ":" + remainder % 60000L / 1000L);
                // The ticker runs on only while a start time is recorded; check-out clears it.
                if (AppApplication.lastSyncDate != null) {
                    timeRange.activity.startTimerTicker();
                }
                return;
            case 16:
                AppUiUtils.showViews(((WorkoutTimerTask) this.target).activity.checkOutCard);
                // The flag is a string resource. Only the value "0", in any letter case, hides the
                // workout time label; any other value shows it.
                if (((WorkoutTimerTask) this.target).activity.getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(((WorkoutTimerTask) this.target).activity.txtWorkoutTime);
                } else {
                    AppUiUtils.showViews(((WorkoutTimerTask) this.target).activity.txtWorkoutTime);
                }
                // In view-only or preview mode the check-out button is hidden; this case never
                // shows it again when neither mode is set.
                if (AppApplication.isViewOnlyMode||AppApplication.isPreviewMode) {
                    AppUiUtils.hideViews(((WorkoutTimerTask) this.target).activity.btnCheckOut);
                }
                // If there is no start time the label keeps its old text; startCountdownTimer
                // still runs after this block.
                if (AppApplication.lastSyncDate != null) {
                    TextView workoutTimeView = ((WorkoutTimerTask) this.target).activity.txtWorkoutTime;
                    StringBuilder stringBuilder = new StringBuilder();
                    long minutes=0;
                    try {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(AppApplication.lastSyncDate);
                        instance.get(11);
                        instance.get(12);
                        instance.get(13);
                        Date startDate = AppApplication.lastSyncDate;
                        // Minutes since the stored start are truncated, so 150,000 ms (2.5
                        // minutes) shows as 2 mins. If anything in the try block throws, minutes
                        // stays 0 and the label reads 0 mins.
                        long elapsedMillis = new Date().getTime() - startDate.getTime();
                        minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    workoutTimeView.setText(stringBuilder.append(Long.toString(minutes)).append(" mins").toString());
                }
                ((WorkoutTimerTask) this.target).activity.startCountdownTimer(false);
                return;
            case 17:
                FitnessTabFragment workoutFragment = (FitnessTabFragment) this.target;
                workoutFragment.currentPosition++;
                if (workoutFragment.currentPosition >= workoutFragment.sponsoredFeedRecycler.getAdapter().getItemCount()) {
                    workoutFragment.currentPosition = 0;
                }
                workoutFragment.pageIndicator.setSelection(workoutFragment.currentPosition);
                workoutFragment.sponsoredFeedRecycler.smoothScrollToPosition(workoutFragment.currentPosition);
                if (workoutFragment.autoScrollRunnable == null) {
                    workoutFragment.autoScrollRunnable = new UiTaskRunnable(workoutFragment, 17);
                }
                workoutFragment.handler.postDelayed(workoutFragment.autoScrollRunnable, (long) 3000);
                return;
            case 18:
                // Here this.target is the type 19 runnable, so the activity is reached through
                // that runnable's own target field.
                View[] shownViews = {((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).checkOutCard};
                AppUiUtils.showViews(shownViews);
                if (AppApplication.lastSyncDate != null) {
                    TextView elapsedView = ((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).workoutTime;
                    StringBuilder elapsedBuilder = new StringBuilder();
                    OtherFitnessDetailsActivity otherFitnessDetailsActivity = (OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target;
                    long fitnessMinutes=0;
                    try {
                        Calendar instance = Calendar.getInstance();
                        Date workoutStart =AppApplication.lastSyncDate;
                        instance.setTime(workoutStart);
                        instance.get(11);
                        instance.get(12);
                        instance.get(13);
                        // The check-in time uses a 12-hour clock with AM/PM in the default locale;
                        // for example, a start at 14:05 shows as 02:05 PM.
                        otherFitnessDetailsActivity.checkInTime.setText(new SimpleDateFormat("hh:mm a").format(instance.getTime()));
                        long sinceStart = new Date().getTime() - workoutStart.getTime();
                        fitnessMinutes = TimeUnit.MILLISECONDS.toMinutes(sinceStart);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    // The minute count is truncated as in type 16, and the label shows 0 mins when
                    // the try block fails.
                    elapsedView.setText(elapsedBuilder.append(Long.toString(fitnessMinutes)).append(" mins").toString());
                }
                ((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).setupCheckoutTimer(false);
                return;
            case 19:
                ((OtherFitnessDetailsActivity) this.target).runOnUiThread(new UiTaskRunnable(this, 18));
                return;
            case 20:
                ExerciseLogActivity exerciseLogActivity = (ExerciseLogActivity) this.target;
                // Same rotation on the exercise log list, stepping focusedPosition every 3000 ms
                // through uiHandler.
                exerciseLogActivity.focusedPosition++;
                if (exerciseLogActivity.focusedPosition >= exerciseLogActivity.horizontalRv.getAdapter().getItemCount()) {
                    exerciseLogActivity.focusedPosition = 0;
                }
                exerciseLogActivity.pageIndicatorView.setSelection(exerciseLogActivity.focusedPosition);
                exerciseLogActivity.horizontalRv.smoothScrollToPosition(exerciseLogActivity.focusedPosition);
                if (exerciseLogActivity.autoScrollRunnable == null) {
                    exerciseLogActivity.autoScrollRunnable = new UiTaskRunnable(exerciseLogActivity, 20);
                }
                exerciseLogActivity.uiHandler.postDelayed(exerciseLogActivity.autoScrollRunnable, (long) 3000);
                return;
            case 21:
                LogWOActivity logWOActivity = (LogWOActivity) this.target;
                // Same rotation on the workout log list, stepping scrollPosition every 3000 ms
                // with sponsoredFeedRotator as the cached instance.
                logWOActivity.scrollPosition++;
                if (logWOActivity.scrollPosition >= logWOActivity.horizontalRecycler.getAdapter().getItemCount()) {
                    logWOActivity.scrollPosition = 0;
                }
                logWOActivity.pageIndicator.setSelection(logWOActivity.scrollPosition);
                logWOActivity.horizontalRecycler.smoothScrollToPosition(logWOActivity.scrollPosition);
                if (logWOActivity.sponsoredFeedRotator == null) {
                    logWOActivity.sponsoredFeedRotator = new UiTaskRunnable(logWOActivity, 21);
                }
                logWOActivity.handler.postDelayed(logWOActivity.sponsoredFeedRotator, (long) 3000);
                return;
            default:
                return;
        }
    }

}
