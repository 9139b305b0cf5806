package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.DetailedStatsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FitnessTabFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutTimerTask;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CheckoutActionsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One runnable shared by many screens and library helpers; taskType picks the branch in run(), and
 * target must be of the type that branch casts to, or run() throws ClassCastException.
 */
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public int taskType;

    /**
     * No check ties i to the type of obj; a mismatch only shows up when run() executes.
     */
    public UiTaskRunnable(Object obj, int i) {
        this.taskType=i;
        this.target = obj;
    }

    public void run() {
        int i=taskType;
        switch (i) {
            case 0:
                BodyPartAnalysisActivity analysisActivity = (BodyPartAnalysisActivity)this.target;
                analysisActivity.scrollView.scrollTo(0,0);
                if (analysisActivity.analysisData.getVolumeGraphs().size()>0&&analysisActivity.viewMode==1){
                    analysisActivity.scrollView.p(0-analysisActivity.scrollView.getScrollX(),analysisActivity.volumeGraphLayout.getTop()-analysisActivity.scrollView.getScrollY(),false);
                }
                AppUiUtils.hideLoading(analysisActivity);
                return;
            case 1:
                return;
            case 2:
                // Posts a task of type 1 on this runnable after 500 ms; type 1 returns at once, so
                // nothing visible happens. Cases 6 and 8 work the same way with types 5 and 7.
                new Handler().postDelayed(new UiTaskRunnable(this, 1), 500);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.autoScrollPosition++;
                // Wraps to the first page once the position passes the last item, e.g. with 4
                // items the order is 0,1,2,3,0. An empty adapter still gives 0, and a null adapter
                // throws.
                if (homeFragment.autoScrollPosition >= homeFragment.autoScrollRecyclerView.getAdapter().getItemCount()) {
                    homeFragment.autoScrollPosition = 0;
                }
                homeFragment.pageIndicator.setSelection(homeFragment.autoScrollPosition);
                homeFragment.autoScrollRecyclerView.smoothScrollToPosition(homeFragment.autoScrollPosition);
                // The runnable is created once and reused, so removing it from autoScrollHandler
                // stops the loop; a fresh instance on each tick could not be cancelled.
                if (homeFragment.autoScrollRunnable == null) {
                    homeFragment.autoScrollRunnable = new UiTaskRunnable(homeFragment, 3);
                }
                // Reschedules itself, so the carousel keeps advancing every 5 seconds until the
                // runnable is removed from the handler.
                homeFragment.autoScrollHandler.postDelayed(homeFragment.autoScrollRunnable, (long) 5000);
                return;
            case 4:
                TotalCheckInsActivity checkInsActivity = (TotalCheckInsActivity) this.target;
                checkInsActivity.autoScrollPosition++;
                if (checkInsActivity.autoScrollPosition >= checkInsActivity.autoScrollRecyclerView.getAdapter().getItemCount()) {
                    checkInsActivity.autoScrollPosition = 0;
                }
                checkInsActivity.pageIndicator.setSelection(checkInsActivity.autoScrollPosition);
                checkInsActivity.autoScrollRecyclerView.smoothScrollToPosition(checkInsActivity.autoScrollPosition);
                if (checkInsActivity.autoScrollRunnable == null) {
                    checkInsActivity.autoScrollRunnable = new UiTaskRunnable(checkInsActivity, 4);
                }
                // Same wrap-and-repost loop as the home carousel, but it advances every 3 seconds.
                checkInsActivity.autoScrollHandler.postDelayed(checkInsActivity.autoScrollRunnable, (long) 3000);
                return;
            case 5:
                return;
            case 6:
                new Handler().postDelayed(new UiTaskRunnable(this, 5), 500);
                return;
            case 7:
                return;
            case 8:
                new Handler().postDelayed(new UiTaskRunnable(this, 7), 500);
                return;
            case 9:
                PersonalTrainingFragment trainingFragment = (PersonalTrainingFragment) this.target;
                trainingFragment.autoScrollPosition++;
                if (trainingFragment.autoScrollPosition >= trainingFragment.autoScrollRecyclerView.getAdapter().getItemCount()) {
                    trainingFragment.autoScrollPosition = 0;
                }
                trainingFragment.pageIndicator.setSelection(trainingFragment.autoScrollPosition);
                trainingFragment.autoScrollRecyclerView.smoothScrollToPosition(trainingFragment.autoScrollPosition);
                if (trainingFragment.autoScrollRunnable == null) {
                    trainingFragment.autoScrollRunnable = new UiTaskRunnable(trainingFragment, 9);
                }
                trainingFragment.autoScrollHandler.postDelayed(trainingFragment.autoScrollRunnable, (long) 3000);
                return;
            case 10:
                BodyStatsDetailsActivity bodyStatsActivity = (BodyStatsDetailsActivity) this.target;
                bodyStatsActivity.autoScrollPosition++;
                if (bodyStatsActivity.autoScrollPosition >= bodyStatsActivity.autoScrollRecyclerView.getAdapter().getItemCount()) {
                    bodyStatsActivity.autoScrollPosition = 0;
                }
                bodyStatsActivity.pageIndicator.setSelection(bodyStatsActivity.autoScrollPosition);
                bodyStatsActivity.autoScrollRecyclerView.smoothScrollToPosition(bodyStatsActivity.autoScrollPosition);
                if (bodyStatsActivity.autoScrollRunnable == null) {
                    bodyStatsActivity.autoScrollRunnable = new UiTaskRunnable(bodyStatsActivity, 10);
                }
                bodyStatsActivity.autoScrollHandler.postDelayed(bodyStatsActivity.autoScrollRunnable, (long) 3000);
                return;
            case 11:
                DetailedStatsActivity detailedStatsActivity = (DetailedStatsActivity) this.target;
                detailedStatsActivity.autoScrollPosition++;
                if (detailedStatsActivity.autoScrollPosition >= detailedStatsActivity.autoScrollRecyclerView.getAdapter().getItemCount()) {
                    detailedStatsActivity.autoScrollPosition = 0;
                }
                detailedStatsActivity.pageIndicator.setSelection(detailedStatsActivity.autoScrollPosition);
                detailedStatsActivity.autoScrollRecyclerView.smoothScrollToPosition(detailedStatsActivity.autoScrollPosition);
                if (detailedStatsActivity.autoScrollRunnable == null) {
                    detailedStatsActivity.autoScrollRunnable = new UiTaskRunnable(detailedStatsActivity, 11);
                }
                detailedStatsActivity.autoScrollHandler.postDelayed(detailedStatsActivity.autoScrollRunnable, (long) 3000);
                return;
            case 12:
                return;
            case 13:
                SubscriptionSummaryActivity summaryActivity = (SubscriptionSummaryActivity) this.target;
                int width = summaryActivity.cardLayout.getWidth();
                // Slides the shine across the whole card plus its own width, so it starts and ends
                // fully outside the card.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) (width + summaryActivity.shineView.getWidth()), 0.0f, 0.0f);
                translateAnimation.setDuration(1000);
                translateAnimation.setFillAfter(false);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                summaryActivity.shineView.startAnimation(translateAnimation);
                // Runs again once the 1 second animation ends, so the shine repeats for as long as
                // the activity posts no stop.
                new Handler().postDelayed(new UiTaskRunnable(summaryActivity, 13), 1000);
                return;
            case 14:
                Date time = null;
                // If either parse fails, date or time stays null and the subtraction below throws
                // NullPointerException.
                androidx.appcompat.view.menu.h timeRange = (androidx.appcompat.view.menu.h) this.target;
                Date date = null;
                try {
                    date = ((SimpleDateFormat) timeRange.b_2).parse((String) timeRange.c_2);
                    time = ((SimpleDateFormat) timeRange.b_2).parse((String) timeRange.d_2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                AppUiUtils.showViews(((AutoPlayExerciseScreenActivity) timeRange.e).navBarTitle, ((AutoPlayExerciseScreenActivity) timeRange.e).timerImage);
                TextView textView = ((AutoPlayExerciseScreenActivity) timeRange.e).navBarTitle;
                // Example: an elapsed time of 3,723,000 ms shows as "1:2:3". The parts are not
                // zero-padded, and a negative difference gives negative fields.
                long elapsed = date.getTime() - time.getTime();
                long hours = elapsed / (long) 3600000;
                long remainder = elapsed % (long) 3600000;
                // hours:minutes:seconds
                textView.setText(hours + ":" + remainder / 60000L + ":" + remainder % 60000L / 1000L);
                ((AutoPlayExerciseScreenActivity) timeRange.e).startTimerTicker();
                return;
            case 15:
                View[] hiddenViews = {((CheckoutActivity) this.target).loadingView, ((CheckoutActivity) this.target).placeholderView};
                AppUiUtils.hideViews(hiddenViews);
                AppUiUtils.showViews(((CheckoutActivity) this.target).summaryLayout, ((CheckoutActivity) this.target).statsLayout);
                AppUiUtils.showViews(((CheckoutActivity) this.target).highlightsLayout);
                AppUiUtils.showViews(((CheckoutActivity) this.target).exercisesRecyclerView, ((CheckoutActivity) this.target).exercisesTitle, ((CheckoutActivity) this.target).footerLayout);
                ((CheckoutActivity) this.target).durationText.setText("47 mins");
                ((CheckoutActivity) this.target).volumeText.setText("105 Kg");
                ((CheckoutActivity) this.target).prsText.setText("3 PRs");
                ArrayList exercises = new ArrayList();
                CheckoutExerciseDO flatPressExercise = new CheckoutExerciseDO();
                flatPressExercise.setExerciseName("4 x Flat Dumbbell Press");
                flatPressExercise.setBestSet("12Reps x 50Kg");
                CheckoutExerciseDO inclinePressExercise = new CheckoutExerciseDO();
                inclinePressExercise.setExerciseName("4 x Incline Dumbbell Press");
                inclinePressExercise.setBestSet("7Reps x 35Kg");
                CheckoutExerciseDO pulloverExercise = new CheckoutExerciseDO();
                pulloverExercise.setExerciseName("4 x Dumbbell pullover");
                pulloverExercise.setBestSet("7Reps x 20Kg");
                exercises.add(flatPressExercise);
                exercises.add(inclinePressExercise);
                exercises.add(pulloverExercise);
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                checkoutActivity.exercisesRecyclerView.setLayoutManager(new LinearLayoutManager());
                ((CheckoutActivity) this.target).exercisesRecyclerView.setHasFixedSize(true);
                ((CheckoutActivity) this.target).exercisesRecyclerView.setNestedScrollingEnabled(false);
                ((CheckoutActivity) this.target).exercisesRecyclerView.setAdapter(new CheckoutActionsAdapter((CheckoutActivity) this.target, exercises,0));
                return;
            case 16:
                AppUiUtils.showViews(((WorkoutTimerTask) this.target).activity.checkOutCard);
                // The string resource "0" hides the workout time; any other value shows it.
                if (((WorkoutTimerTask) this.target).activity.getResources().getString(R.string.HIDE_EXERCISE_WORKOUT_TIME).equalsIgnoreCase("0")) {
                    AppUiUtils.hideViews(((WorkoutTimerTask) this.target).activity.txtWorkoutTime);
                } else {
                    AppUiUtils.showViews(((WorkoutTimerTask) this.target).activity.txtWorkoutTime);
                }
                if (AppApplication.isViewOnlyMode||AppApplication.isPreviewMode) {
                    AppUiUtils.hideViews(((WorkoutTimerTask) this.target).activity.btnCheckOut);
                }
                // If there is no start time the label keeps its old text; startCountdownTimer
                // still runs after this block.
                if (AppApplication.workoutStartTime != null) {
                    TextView workoutTimeView = ((WorkoutTimerTask) this.target).activity.txtWorkoutTime;
                    StringBuilder stringBuilder = new StringBuilder();
                    long minutes=0;
                    try {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(AppApplication.workoutStartTime);
                        // These Calendar reads are unused; only the millisecond difference sets
                        // the minutes.
                        instance.get(11);
                        instance.get(12);
                        instance.get(13);
                        Date startDate = AppApplication.workoutStartTime;
                        long elapsedMillis = new Date().getTime() - startDate.getTime();
                        // toMinutes truncates, so 119 seconds shows as "1 mins".
                        minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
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
                // Here target is the type 19 runnable, whose own target is the activity, so this
                // branch only works when posted from case 19.
                View[] shownViews = {((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).checkOutCard};
                AppUiUtils.showViews(shownViews);
                if (AppApplication.workoutStartTime != null) {
                    TextView elapsedView = ((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).workoutTime;
                    StringBuilder elapsedBuilder = new StringBuilder();
                    OtherFitnessDetailsActivity otherFitnessDetailsActivity = (OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target;
                    long fitnessMinutes=0;
                    try {
                        Calendar instance = Calendar.getInstance();
                        Date workoutStart =AppApplication.workoutStartTime;
                        instance.setTime(workoutStart);
                        instance.get(11);
                        instance.get(12);
                        instance.get(13);
                        // The 12-hour format uses the default locale and the device time zone.
                        otherFitnessDetailsActivity.checkInTime.setText(new SimpleDateFormat("hh:mm a").format(instance.getTime()));
                        long sinceStart = new Date().getTime() - workoutStart.getTime();
                        fitnessMinutes = TimeUnit.MILLISECONDS.toMinutes(sinceStart);
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    }
                    elapsedView.setText(elapsedBuilder.append(Long.toString(fitnessMinutes)).append(" mins").toString());
                }
                ((OtherFitnessDetailsActivity) ((UiTaskRunnable) this.target).target).setupCheckoutTimer(false);
                return;
            case 19:
                ((OtherFitnessDetailsActivity) this.target).runOnUiThread(new UiTaskRunnable(this, 18));
                return;
            case 20:
                ExerciseLogActivity exerciseLogActivity = (ExerciseLogActivity) this.target;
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
            case 22:
                com.bumptech.glide.p manager = (com.bumptech.glide.p) this.target;
                manager.c.h(manager);
                return;
            case 23:
                com.bumptech.glide.load.engine.c resources = (com.bumptech.glide.load.engine.c) this.target;
                // Loops forever and never returns. An interrupt sets the flag again and the loop
                // continues, so this must run on its own thread.
                while (true) {
                    try {
                        resources.b((com.bumptech.glide.load.engine.b) resources.c.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 24:
                com.facebook.common.executors.b executor = (com.facebook.common.executors.b) this.target;
                try {
                    Runnable runnable = (Runnable) executor.d.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        int executorFlag = com.facebook.common.executors.b.h;
                        String executorName = executor.a;
                    }
                } finally {
                    // The running count is decremented even when the task throws, and more work is
                    // rescheduled if the queue still has items.
                    executor.f_2.decrementAndGet();
                    if (!executor.d.isEmpty()) {
                        executor.c();
                    } else {
                        int executorFlag = com.facebook.common.executors.b.h;
                    }
                }
                return;
            case 25:
                com.facebook.drawee.components.b releaser = (com.facebook.drawee.components.b) this.target;
                // Swaps the two lists under the lock so new entries go into the other list while
                // this one is drained without holding the lock.
                synchronized (releaser.a) {
                    ArrayList pending = releaser.d;
                    releaser.d = releaser.c;
                    releaser.c = pending;
                }
                int size = releaser.d.size();
                for (int index = 0; index < size; index++) {
                    ((com.facebook.drawee.controller.c) (com.facebook.drawee.components.a) releaser.d.get(index)).l();
                }
                releaser.d.clear();
                return;
            case 26:
                com.facebook.cache.disk.e checker = (com.facebook.cache.disk.e) this.target;
                // Inside the lock, x is cleared first. It is then set again only when a new check
                // is scheduled, so at most one check is pending at a time.
                synchronized (checker) {
                    checker.x = false;
                    // The backend is cleared only when the time since d is greater than e_2;
                    // otherwise the check runs again after f_2 ms.
                    if (((com.facebook.common.time.a) checker.h).now() - checker.d > checker.e_2) {
                        if (checker.r != null) {
                            ((com.facebook.fresco.animation.bitmap.a) (com.facebook.fresco.animation.backend.b) checker.r).clear();
                        }
                    } else {
                        synchronized (checker) {
                            if (!checker.x) {
                                checker.x = true;
                                ((ScheduledExecutorService) checker.q).schedule((Runnable) checker.t, checker.f_2, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                return;
            case 27:
                com.facebook.fresco.animation.drawable.a animatedDrawable = (com.facebook.fresco.animation.drawable.a) this.target;
                animatedDrawable.unscheduleSelf(animatedDrawable.B);
                animatedDrawable.invalidateSelf();
                return;
            case 28:
                ((com.facebook.imagepipeline.backends.okhttp3.a) this.target).a.cancel();
                return;
            default:
                // Any taskType above 28 lands here, so the target must be this holder type.
                android.support.v4.media.h holder = (android.support.v4.media.h) this.target;
                com.facebook.react.n reactOwner = (com.facebook.react.n) holder.c_2;
                com.facebook.react.f reactItem = reactOwner.c_2;
                // Clears the reference after o() is called, so running this a second time does
                // nothing.
                if (reactItem != null) {
                    reactOwner.o(reactItem);
                    ((com.facebook.react.n) holder.c_2).c_2 = null;
                    return;
                }
                return;
        }
    }

    public UiTaskRunnable(com.facebook.common.executors.b executor) {
        this(executor, 24);
    }

}
