/*
 * Shows the details of one other-fitness category for a check-in. onCreate binds the views, then
 * asks WorkoutPresenter to load details for categoryId and checkInId while a progress dialog
 * shows. The reply arrives over EventBus, which the activity is registered with only between
 * onStart and onStop. successResponse stores the OtherFitnessWODO, and showWorkoutDetails fills
 * the schedule card, a vertical feed list, a horizontal snapping exercise carousel and the
 * promotion for the current carousel position. A CheckoutDO event clears the shared
 * AppApplication.isInitialized flag, joins rules and tips into text extras and opens
 * CheckoutActivity; a later RESULT_CANCELED on request 9001 reloads the details with the check-in
 * ID left in AppApplication.pendingText.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.model.workout.OtherFitnessWODO;
import com.zaldeto.arccustomerapp.model.workout.logs.OtherFitnessLogDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseListAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Iterator;

/**
 * Views are public fields bound once in onCreate, and every other method assumes that binding has
 * happened. Nearly every method wraps its body in a try block whose exceptions are only logged, so
 * a failure partway leaves the screen as far as it got.
 */
public class OtherFitnessDetailsActivity extends AppCompatActivity {

    public CardView promoLayout, checkOutCard, ofCard, nextWoCard;
    public ImageView promoterPic, promoImage, timerImage, headerImage;
    public TextView promoButton, promoInfo, promoTitle, promoSubtitle, timerButton, timerTime, timerHeaderText, nextWoDate, nextWoLabel, workoutTime, workoutTimeInfo, checkInTime, checkInTimeInfo, checkOutButton, headerTitle, listTitle, navBarTitle;
    public ImageButton backButton;
    public EditText minsInput, hrsInput;
    public RecyclerView exercisesRecycler, recyclerView;
    public SpinKitView loader;
    /**
     * categoryId and checkInId start empty, but onCreate overwrites them with intent extras, which
     * are null when the extra is missing. checkInId is replaced again from
     * AppApplication.pendingText on a cancelled result.
     */
    public String categoryId = "", checkInId = "", workoutName = "", imageUrl = "";
    /**
     * Null until the first OtherFitnessWODO event arrives; showWorkoutDetails and showPromotion
     * both read it, and a null here ends in their catch blocks.
     */
    public OtherFitnessWODO otherFitnessWo;
    /**
     * Index of the carousel item in view, starting at 0. showPromotion picks the promotion at this
     * index, and onPause looks up the feed item at this index to pause its video.
     */
    public int currentPosition = 0;
    public RelativeLayout notCheckedInLayout, mainContainer;
    public LinearLayout enterTimeLayout;
    /**
     * Runs the UiTaskRunnable posted by setupCheckoutTimer; delaySeconds keeps the delay of the
     * last post, either 0 or 60.
     */
    public final Handler handler = new Handler();
    public int delaySeconds = 0;
    public final Handler timerHandler = new Handler();

    /**
     * Forces the exercise carousel to rebind every item with the same adapter and layout manager
     * it already had. It is called from onCheckout, so the cards redraw after the checkout state
     * changes.
     */
    public final void refreshExerciseList() {
        try {
            if (exercisesRecycler != null) {
                ExerciseListAdapter adapter =
                        (ExerciseListAdapter) exercisesRecycler.getAdapter();

                RecyclerView.LayoutManager layoutManager =
                        exercisesRecycler.getLayoutManager();

                // Emptying the recycled pool means no cached view holder is reused, so each item
                // is bound again from the adapter's current data.
                exercisesRecycler.getRecycledViewPool().clear();
                exercisesRecycler.swapAdapter(adapter, false);

                exercisesRecycler.setLayoutManager(layoutManager);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 9001 is handled; any other result just goes to the superclass.
        if (requestCode == 9001) {
            // Returning without a result reloads the details for the current check-in
            if (resultCode == RESULT_CANCELED) {
                AppApplication.selectedTrainerId = true;
                // pendingText holds the check-in ID stored by onCheckout, so the reload targets
                // the session that was just checked out. The dialog opened next stays until
                // successResponse or onErrorEvent dismisses it.
                checkInId = AppApplication.pendingText;
                new WorkoutPresenter(OtherFitnessDetailsActivity.this, OtherFitnessDetailsActivity.this.getClass().getName()).loadOFDetails(categoryId, checkInId);
                AppUiUtils.dialog(OtherFitnessDetailsActivity.this);
            }
        }
    }

    /**
     * Runs for each CheckoutDO event while the activity is started. Clearing isInitialized is what
     * makes onResume and setupCheckoutTimer later show notCheckedInLayout and keep the checkout
     * card hidden. The recorded session text and check-in ID are parked in AppApplication fields
     * for use after CheckoutActivity.
     */
    @Subscribe
    public void onCheckout(CheckoutDO checkoutDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            refreshExerciseList();
            AppApplication.isInitialized = false;
            AppApplication.lastSyncDate = null;
            AppUiUtils.hideViews(checkOutCard);
            String sessionRecorded = checkoutDO.getSessionRecorded();
            String appPackageName = AppApplication.packageName;
            AppApplication.counterText = sessionRecorded;
            AppApplication.pendingText = checkoutDO.getCheckInId();
            Intent checkoutIntent = new Intent(this, CheckoutActivity.class);
            checkoutIntent.putExtra("checkInID", checkoutDO.getCheckInId());
            String message = "";
            // Joins the rules with a newline between items and none before the first: rules [A, B]
            // give "A" after the first pass and "A\nB" after the second, because message is still
            // the initial empty literal only on the first pass.
            Iterator<String> it = checkoutDO.getRules().iterator();
            while (it.hasNext()) {
                String next = it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(message);
                if (message != "") {
                    next = "\n" + next;
                }
                sb.append(next);
                message = sb.toString();
            }
            String tipsMessage = "";
            // Tips are joined exactly as the rules are, e.g. [X, Y, Z] becomes "X\nY\nZ".
            Iterator<String> tipsIterator = checkoutDO.getTips().iterator();
            while (tipsIterator.hasNext()) {
                String tip = tipsIterator.next();
                StringBuilder tipsBuilder = new StringBuilder();
                tipsBuilder.append(tipsMessage);
                if (tipsMessage != "") {
                    tip = "\n" + tip;
                }
                tipsBuilder.append(tip);
                tipsMessage = tipsBuilder.toString();
            }
            // Extras are added only for non-empty lists, so CheckoutActivity finds no rules or
            // tips key at all rather than an empty string.
            if (checkoutDO.getRules().size() > 0) {
                checkoutIntent.putExtra("rules", message);
            }
            if (checkoutDO.getTips().size() > 0) {
                checkoutIntent.putExtra("tips", tipsMessage);
            }
            startActivity(checkoutIntent);
            // Shown after the checkout screen is started, in step with the isInitialized flag
            // cleared above.
            AppUiUtils.setViewsVisible(notCheckedInLayout);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            // Blocks screenshots and screen recording
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        try {
            setContentView(R.layout.activity_other_fitness_details);
            // The keyboard does not open for the hour and minute inputs when the screen starts.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            loader = findViewById(R.id.spinKitView);
            enterTimeLayout = findViewById(R.id.enterTimeLayout);
            minsInput = findViewById(R.id.etMins);
            hrsInput = findViewById(R.id.etHrs);
            promoLayout = findViewById(R.id.promoLayout);
            promoterPic = findViewById(R.id.promoterPic);
            LinearLayout upgradeTxtLayout = findViewById(R.id.upgradeTxtLayout);
            promoButton = findViewById(R.id.promoBtn);
            promoInfo = findViewById(R.id.promoTxtInfo);
            promoTitle = findViewById(R.id.promoTxtTitle);
            promoSubtitle = findViewById(R.id.promoTxtSubtitle);
            promoImage = findViewById(R.id.promoImage);
            exercisesRecycler = findViewById(R.id.exercisesRV);
            CardView timerCard = findViewById(R.id.timerCard);
            timerButton = findViewById(R.id.timerBtn);
            timerTime = findViewById(R.id.timeTxt);
            timerHeaderText = findViewById(R.id.timerHeaderTxt);
            timerImage = findViewById(R.id.timerImg);
            nextWoCard = findViewById(R.id.nextWOLayout);
            mainContainer = findViewById(R.id.mainContainer);
            recyclerView = findViewById(R.id.recyclerView);
            listTitle = findViewById(R.id.listTitle);
            checkOutCard = findViewById(R.id.checkOutCard);
            checkOutButton = findViewById(R.id.checkOutBtn);
            workoutTime = findViewById(R.id.txtWorkoutTime);
            workoutTimeInfo = findViewById(R.id.woTimeInfoL);
            LinearLayout level1Layout = findViewById(R.id.level1);
            checkInTime = findViewById(R.id.txtCheckInTime);
            checkInTimeInfo = findViewById(R.id.checKinTimeInfoL);
            CardView lastWOLayout = findViewById(R.id.lastWOLayout);
            nextWoDate = findViewById(R.id.nextWODate);
            nextWoLabel = findViewById(R.id.nextWOL);
            ofCard = findViewById(R.id.OFCard);
            headerTitle = findViewById(com.razorpay.R.id.title);
            headerImage = findViewById(com.razorpay.R.id.image);
            navBarTitle = findViewById(R.id.navBarTitle);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            notCheckedInLayout = findViewById(R.id.notCheckedInLayout);
            ImageView scanImage = findViewById(R.id.scanImg);
            // getStringExtra returns null when the extra is absent, so categoryId and checkInId
            // can be null here and are passed to loadOFDetails as they are.
            categoryId = getIntent().getStringExtra("categoryId");
            // Any failure reading the name or image extras is ignored, leaving whatever the fields
            // held.
            try {
                workoutName = getIntent().getStringExtra("name");
                imageUrl = getIntent().getStringExtra("image");
            } catch (Exception e) {
            }
            final boolean performanceFlow = getIntent().getBooleanExtra("performanceFlow", false);
            // Each OtherFitnessClickListener is built with this activity and a distinct index per
            // view, 0 to 4 across the five listeners.
            backButton.setOnClickListener(new OtherFitnessClickListener(this, 0));
            checkOutButton.setOnClickListener(new OtherFitnessClickListener(this, 1));
            AppUiUtils.loadImageWithSpinner(this, headerImage, imageUrl);
            headerTitle.setText(workoutName);
            // The header title gets its text but stays hidden.
            AppUiUtils.hideViews(headerTitle);
            checkInId = getIntent().getStringExtra("checkInID");
            notCheckedInLayout.setOnClickListener(new OtherFitnessClickListener(this, 2));
            timerButton.setOnClickListener(new OtherFitnessClickListener(this, 3));
            // Starts the detail request only after every view is bound. The reply reaches
            // successResponse or onErrorEvent through EventBus, and each of them dismisses the
            // dialog shown on the next line.
            new WorkoutPresenter(OtherFitnessDetailsActivity.this, getClass().getName()).loadOFDetails(categoryId, checkInId);
            AppUiUtils.dialog(OtherFitnessDetailsActivity.this);

            ofCard.setOnClickListener(new OtherFitnessClickListener(this, 4));
        } catch (Exception e2) {
            AppLogger.debug(e2.getLocalizedMessage());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Pausing depends on the feed item at currentPosition being laid out. If
            // findViewByPosition returns null, the exception is caught and logged and no player is
            // paused.
            if (recyclerView.getAdapter().getItemCount() > 0) {
                PlayerView playerView = (PlayerView) recyclerView.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.videoView);
                if (playerView.getPlayer() != null) {
                    ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the layout follows changes to the shared flag made while
        // away, such as onCheckout clearing it.
        if (!AppApplication.isInitialized) {
            AppUiUtils.setViewsVisible(notCheckedInLayout);
        } else {
            AppUiUtils.hideViews(notCheckedInLayout);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration pairs with the unregister in onStop, so the subscriber methods here receive
        // events only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must run only after otherFitnessWo is set. It builds both lists from scratch, so it can run
     * again when a cancelled result triggers a reload.
     */
    public final void showWorkoutDetails() {
        try {
            // An empty screen title leaves the nav bar title as it was.
            if (!otherFitnessWo.getScreenTitle().equals("")) {
                AppUiUtils.setViewsVisible(navBarTitle);
                navBarTitle.setText(otherFitnessWo.getScreenTitle());
            }
            if (!otherFitnessWo.getNextSchedule().equals("")) {
                AppUiUtils.setViewsVisible(nextWoCard);
                // The label keeps its layout text unless the response carries a non-null,
                // non-empty title.
                if (otherFitnessWo.getNextScheduleTitle() != null && !otherFitnessWo.getNextScheduleTitle().equals("")) {
                    nextWoLabel.setText(otherFitnessWo.getNextScheduleTitle());
                }
                nextWoDate.setText(Html.fromHtml(otherFitnessWo.getNextSchedule(), 63));
            } else {
                AppUiUtils.hideViews(nextWoCard);
            }
            if (!AppApplication.isInitialized) {
                AppUiUtils.hideViews(checkOutCard);
            } else {
                AppUiUtils.setViewsVisible(checkOutCard);
            }
            listTitle.setText(otherFitnessWo.getListTitle());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new HomeAdapter(0, this, otherFitnessWo.getFeeds()));
            // Nested scrolling is off, so the feed list moves with the enclosing scroll container
            // instead of scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
            // Passing true posts the checkout runnable with no delay, and only when isInitialized
            // is set.
            setupCheckoutTimer(true);
            if (otherFitnessWo.getWorkouts() != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                exercisesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                exercisesRecycler.setAdapter(new ExerciseListAdapter(this,
                        otherFitnessWo.getWorkouts(), screenWidth
                ));
                AppUiUtils.setViewsVisible(exercisesRecycler);
                exercisesRecycler.setItemAnimator(new DefaultItemAnimator());
                exercisesRecycler.scrollToPosition(0);
                // attachToRecyclerView throws if an OnFlingListener is already set. A second call,
                // as on a reload, would find the helper attached the first time, so the old
                // listener is cleared first.
                exercisesRecycler.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(exercisesRecycler);
                // Kept in step with scrollToPosition(0), so showPromotion below shows the
                // promotion for the first card.
                currentPosition = 0;
                exercisesRecycler.addOnScrollListener(new CarouselScrollListener(this, 18));
            } else {
                AppUiUtils.hideViews(exercisesRecycler);
            }
            showPromotion(currentPosition);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * refresh true posts UiTaskRunnable at once; false waits 60 seconds, where delaySeconds 60
     * becomes 60 * 1000 = 60000 ms. While isInitialized is false nothing is posted and the
     * checkout card is hidden instead.
     */
    public final void setupCheckoutTimer(boolean refresh) {
        try {
            if (AppApplication.isInitialized) {
                AppUiUtils.setViewsVisible(checkOutCard);
            }
            if (!refresh) {
                delaySeconds = 60;
            } else {
                delaySeconds = 0;
            }
            if (AppApplication.isInitialized) {
                handler.postDelayed(new UiTaskRunnable(this, 19), (long) (delaySeconds * 1000));
            } else {
                AppUiUtils.hideViews(checkOutCard);
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    public final void showPromotion(int pos) {
        try {
            // Shows nothing unless the list holds an entry at pos. For example, with two
            // promotions, pos 0 and 1 can show, while pos 2 or a null list hides the layout.
            if (otherFitnessWo.getPromotions() == null || otherFitnessWo.getPromotions().size() <= pos) {
                AppUiUtils.hideViews(promoLayout);
                return;
            }
            AppUiUtils.setViewsVisible(promoLayout);
            PromotionalDO promotion = otherFitnessWo.getPromotions().get(pos);
            // A promotion whose title, description and image URL are all empty counts as blank and
            // is hidden.
            if (promotion.getTitle().equals("") && promotion.getDescription().equals("") && promotion.getImageUrl().equals("")) {
                AppUiUtils.hideViews(promoLayout);
                return;
            }
            AppUiUtils.setViewsVisible(promoLayout);
            if (promotion.getActionTitle().equals("")) {
                AppUiUtils.hideViews(promoButton);
            } else {
                AppUiUtils.setViewsVisible(promoButton);
            }
            // The action text is set even when the button is hidden.
            promoButton.setText(promotion.getActionTitle());
            AppUiUtils.loadImageWithSpinner(this, promoImage, promotion.getImageUrl());
            promoTitle.setText(promotion.getTitle());
            promoSubtitle.setText(promotion.getSubTitle());
            promoInfo.setText(promotion.getDescription());
            if (promotion.getSmallPic().equals("")) {
                AppUiUtils.hideViews(promoterPic);
            } else {
                AppUiUtils.setViewsVisible(promoterPic);
                AppUiUtils.loadCrossFadeImage(this, promoterPic, promotion.getSmallPic());
            }
            // A click action is attached only when the promotion has a non-empty link.
            if (!promotion.getLink().equals("")) {
                promoLayout.setOnClickListener(new WorkoutActionListener(2, this, promotion));
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * EventBus picks the subscriber by event type, so only OtherFitnessWODO posts land in this
     * overload. It stores the reply before drawing, because showWorkoutDetails reads the field.
     */
    @Subscribe
    public void successResponse(OtherFitnessWODO otherFitnessWo) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            this.otherFitnessWo = otherFitnessWo;
            showWorkoutDetails();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * A log reply only ends the progress dialog; nothing on screen is redrawn.
     */
    @Subscribe
    public void successResponse(OtherFitnessLogDO otherFitnessLogDO) {
        try {
            AppUiUtils.dismissProgressDialog(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * An error only dismisses the dialog, so the screen keeps whatever it showed before.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        AppUiUtils.dismissProgressDialog(this);
    }
}
