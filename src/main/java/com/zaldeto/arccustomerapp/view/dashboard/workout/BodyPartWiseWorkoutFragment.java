/*
 * Shows the dashboard's workout section. On each resume it shows a loader and asks
 * WorkoutPresenter's API for the stored user's body parts, then waits for the outcome on the
 * EventBus. A BaseWorkoutDO event is kept in workoutData and fills the body-part list, after which
 * refreshWorkoutViews shows or hides cards and texts from flags in that data and in
 * AppApplication. An ErrorResponse event tagged with this class's name shows the error layout.
 * Clicks go through WorkoutSectionClickListener with one int code per view, and startExercises
 * packs the fragment's ids into an intent for ExercisesActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.workout.BaseWorkoutDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class BodyPartWiseWorkoutFragment extends Fragment {
    public View woDivider;
    public ImageView woImage;
    /**
     * Null until the first workOutsReceived event arrives. refreshWorkoutViews and startExercises
     * read it without a null check, so they need a completed load.
     */
    public BaseWorkoutDO workoutData;

    public CardView lastWoCard, todayWoCard;
    public TextView otherFitnessInfo, woSectionLabel, startWoInfo, chooseWoTitle, lastSessionText, chooseWoInfo, woOrLabel, lastWoDate, otherFitnessLabel, lastWoTitle, todayWo, todayWoTitle, lastWoName, postCheckinTitle, screenTitle, cardTitle, lastWoText, lastWoDetailsButton, clickToStartText, lastWoLabel;
    public RelativeLayout lastWoCardLayout, mainContainer;
    public View loaderLayout, errorLayout, divider1, divider2;
    public Button startWoButton;
    public RecyclerView bodyPartList;
    public LinearLayout otherFitnessListLayout, bodyPartListLayout, startWoLayout;
    public CardView viewWoPlanButton;
    /**
     * These default to "" and are replaced only by non-null arguments, so the extras
     * startExercises sends are never null.
     */
    public String categoryId = "", challengeId = "", taskId = "";
    /**
     * Filled by the body-part adapter's selection callback with the chosen ids and names.
     */
    public String flowId = "", sessionId = "";


    public RelativeLayout workoutsLayout;

    public BodyPartWiseWorkoutFragment() {
        // Required empty public constructor
    }

    /**
     * The cast result is not kept; the check only makes attaching to a host that does not
     * implement WorkoutCallback fail at once with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WorkoutCallback) {
            WorkoutCallback listener = (WorkoutCallback) context;

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Only binds views, reads arguments and wires clicks and typefaces here; data loading is left
     * to onResume and onHiddenChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_part_wise_wo, container, false);

        startWoLayout = (LinearLayout) view.findViewById(R.id.btnStartWOLayout);
        startWoInfo = (TextView) view.findViewById(R.id.btnStartWOInfo);
        ImageView warning = (ImageView) view.findViewById(com.razorpay.R.id.image);
        divider2 = (View) view.findViewById(R.id.divWOPlan2);
        divider1 = (View) view.findViewById(R.id.divWOPlan1);
        cardTitle = (TextView) view.findViewById(com.razorpay.R.id.title);
        woImage = (ImageView) view.findViewById(com.razorpay.R.id.image);
        lastSessionText = (TextView) view.findViewById(R.id.lastWOSession);
        woDivider = (View) view.findViewById(R.id.woDivider);

        otherFitnessInfo = (TextView) view.findViewById(R.id.OFListInfo);
        woOrLabel = (TextView) view.findViewById(R.id.woORLabel);
        bodyPartListLayout = (LinearLayout) view.findViewById(R.id.bodyPartListLayout);
        viewWoPlanButton = (CardView) view.findViewById(R.id.btnViewWOPlan);
        woSectionLabel = (TextView) view.findViewById(R.id.woSectionL);
        otherFitnessListLayout = (LinearLayout) view.findViewById(R.id.otherFitnessListLayout);
        RecyclerView otherFitnessList = (RecyclerView) view.findViewById(R.id.otherFitnessRV);
        otherFitnessLabel = (TextView) view.findViewById(R.id.OFListLabel);
        lastWoCard = (CardView) view.findViewById(R.id.lastWOLayout);
        lastWoDate = (TextView) view.findViewById(R.id.lastWODate);
        lastWoName = (TextView) view.findViewById(R.id.lastWOName);
        lastWoLabel = (TextView) view.findViewById(R.id.lastWOL);

        mainContainer = (RelativeLayout) view.findViewById(R.id.mainContainer);
        errorLayout = view.findViewById(R.id.errorLayout);
        loaderLayout = view.findViewById(R.id.loaderLayout);
        workoutsLayout = (RelativeLayout) view.findViewById(R.id.workoutsLayout);
        bodyPartList = (RecyclerView) view.findViewById(R.id.bodyPartList);
        lastWoText = (TextView) view.findViewById(R.id.lastWO);
        clickToStartText = (TextView) view.findViewById(R.id.txtClickToStartWO);
        startWoButton = (Button) view.findViewById(R.id.btnStartWO);
        chooseWoInfo = (TextView) view.findViewById(R.id.chooseWOInfo);
        chooseWoTitle = (TextView) view.findViewById(R.id.chooseWOTitle);
        todayWoCard = (CardView) view.findViewById(R.id.todayWOCard);
        lastWoCardLayout = (RelativeLayout) view.findViewById(R.id.lastWOCard);
        lastWoTitle = (TextView) view.findViewById(R.id.lastWOTitle);
        todayWo = (TextView) view.findViewById(R.id.todayWO);
        todayWoTitle = (TextView) view.findViewById(R.id.todayWOTitle);
        lastWoDetailsButton = (TextView) view.findViewById(R.id.btnLastWODetails);
        postCheckinTitle = (TextView) view.findViewById(R.id.postCheckinTitle);
        screenTitle = (TextView) view.findViewById(R.id.screenTitle);
        bodyPartList = (RecyclerView) view.findViewById(R.id.bodyPartList);
        ImageView backButton = (ImageView) view.findViewById(R.id.backBtn);
        AppUiUtils.hideViews(backButton);

        // getArguments() must be non-null, so the fragment has to be created with a Bundle. Each
        // missing key keeps its "" default.
        if (getArguments().getString("categoryId") != null) {
            categoryId = getArguments().getString("categoryId");
        }

        if (getArguments().getString("challengeId") != null) {
            challengeId = getArguments().getString("challengeId");
        }
        if (getArguments().getString("taskId") != null) {
            taskId = getArguments().getString("taskId");
        }


        new ArrayList<>();

        // The int passed to WorkoutSectionClickListener selects which action a click runs, so
        // each view needs its own distinct code.
        todayWoCard.setOnClickListener(new WorkoutSectionClickListener(this, 0));

        lastWoDetailsButton.setOnClickListener(new WorkoutSectionClickListener(this, 1));


        AppUiUtils.hideViews(postCheckinTitle);


        startWoButton.setOnClickListener(new WorkoutSectionClickListener(this, 2));

        AppUiUtils.applyLightTypeface(getActivity(), chooseWoInfo, woOrLabel, lastWoDate);
        AppUiUtils.applyBoldTypeface(getActivity(), screenTitle, postCheckinTitle, chooseWoTitle, todayWoTitle, todayWo, lastWoTitle, lastWoText, startWoButton, woSectionLabel, viewWoPlanButton, lastWoName, lastSessionText, cardTitle);
        AppUiUtils.applyRegularTypeface(getActivity(), lastWoDetailsButton, clickToStartText, lastWoLabel, otherFitnessInfo, startWoInfo);

        // An empty stored first name still gives "Hi, ".
        screenTitle.setText("Hi, " + AppPreferences.getInstance().getString("USER_F_NAME", ""));


        lastWoCard.setOnClickListener(new WorkoutSectionClickListener(this, 3));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registering before the request starts lets the result event reach workOutsReceived. Together
     * with the unregister in onPause, events are handled only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        loadBodyParts();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * When the fragment is shown again, cached workoutData is redrawn without a network call; a
     * new request is made only when nothing is cached yet.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && workoutData != null) {
            refreshWorkoutViews();
        }
        if (!hidden && workoutData != null) {
            String packageName = com.zaldeto.arccustomerapp.application.AppApplication.packageName;
        }
        if (!hidden && workoutData == null) {
            loadBodyParts();
            String packageName = com.zaldeto.arccustomerapp.application.AppApplication.packageName;
        }
    }


    /**
     * Hides the content and shows the loader until workOutsReceived or onError replaces them.
     * userId falls back to "0" when none is stored.
     */
    private void loadBodyParts() {

        String title = getResources().getString(R.string.lbl_workout);
        String message = getResources().getString(R.string.lbl_fetching_workout);

        AppUiUtils.setViewsVisible(loaderLayout);
        AppUiUtils.hideViews(startWoButton, startWoInfo, errorLayout, postCheckinTitle, screenTitle, workoutsLayout);

        // The presenter is tagged with this class's name, the same name onError checks against
        // ErrorResponse.getClassName().
        WorkoutPresenter mWorkoutPresenter = new WorkoutPresenter(getActivity(), getClass().getName());
        String apiKey = AppConstants.selectedValue;
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        WorkoutPresenter.api.getBodyParts(apiKey, "application/x-www-form-urlencoded", userId)
                .enqueue(new WorkoutApiCallback(mWorkoutPresenter, 18));
    }

    /**
     * Builds a new adapter from workoutData on every call, so earlier selections are not carried
     * over, then redraws the other sections.
     */
    private void showBodyParts() {

        AppUiUtils.hideViews(errorLayout, loaderLayout);
        AppUiUtils.setViewsVisible(workoutsLayout, screenTitle);

        DashboardRecyclerAdapter dashboardRecyclerAdapter = new DashboardRecyclerAdapter(workoutData.getBodyParts(), getActivity(), (ids, names) -> {
            // The chosen body parts are what the start button opens; it shows once one is chosen.
            flowId = ids;
            sessionId = names;
            // An empty ids string means nothing is selected, so the start button stays hidden
            // until a body part is picked.
            if (ids.isEmpty()) {
                AppUiUtils.hideViews(startWoButton);
            } else {
                AppUiUtils.setViewsVisible(startWoButton);
            }
        });
        String packageName = com.zaldeto.arccustomerapp.application.AppApplication.packageName;
        @SuppressWarnings("ConstantConditions") RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        bodyPartList.setLayoutManager(mLayoutManager);
        bodyPartList.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list scrolls along with the layout that contains it
        // instead of on its own.
        bodyPartList.setNestedScrollingEnabled(false);
        bodyPartList.setAdapter(dashboardRecyclerAdapter);
        dashboardRecyclerAdapter.notifyDataSetChanged();

        refreshWorkoutViews();
    }

    /**
     * Needs a non-null workoutData whose getLastWOName, getLastSession, getIsPersonalized and
     * getShowPersonalizeCard are non-null, since equals is called on each. Later steps hide views
     * that earlier steps showed, so the order decides the result: with isPersonalized "1" and
     * showPersonalizeCard "0", viewWoPlanButton is shown at first and then hidden.
     */
    @SuppressWarnings("ConstantConditions")
    private void refreshWorkoutViews() {

        if (com.zaldeto.arccustomerapp.application.AppApplication.isInitialized) {
            AppUiUtils.setViewsVisible(postCheckinTitle);
            postCheckinTitle.setText("TRACK & RECORD YOUR WORKOUTS");
            AppUiUtils.hideViews(screenTitle);
        } else {
            AppUiUtils.hideViews(postCheckinTitle);
            AppUiUtils.setViewsVisible(screenTitle);
        }

        // The card is hidden only when both values are empty. For example, name "" with session
        // "Morning" shows the card, hides the name line and sets the session text.
        if (workoutData.getLastWOName().equals("") && workoutData.getLastSession().equals("")) {
            AppUiUtils.hideViews(lastWoCard);
        } else {
            AppUiUtils.setViewsVisible(lastWoCard);

            // The wording depends only on whether other fitness categories exist; a null list
            // counts as none.
            if ((workoutData.getOtherFitnessCat() != null && workoutData.getOtherFitnessCat().size() > 0)) {
                lastWoLabel.setText("Your last session was");
            } else {
                lastWoLabel.setText("Your last workout was");
            }

            if (!workoutData.getLastWOName().equals("")) {
                AppUiUtils.setViewsVisible(lastWoName);
                lastWoName.setText(workoutData.getLastWOName());
            } else {
                AppUiUtils.hideViews(lastWoName);
            }
            lastSessionText.setText(workoutData.getLastSession());
            lastWoDate.setText(workoutData.getLastWOdate());
        }

        AppUiUtils.setViewsVisible(bodyPartListLayout);
        AppUiUtils.setViewsVisible(workoutsLayout, woSectionLabel);

        // todayWoCard is hidden in both branches; the "0" branch only prepares its texts.
        if (workoutData.getIsPersonalized().equals("0")) {
            AppUiUtils.hideViews(viewWoPlanButton);

            todayWoTitle.setText(getResources().getString(R.string.lbl_really_cool_workout));
            clickToStartText.setText(getResources().getString(R.string.lbl_tap_own_workout_plan));
            AppUiUtils.hideViews(todayWo);
            AppUiUtils.setViewsVisible(todayWoCard);
            AppUiUtils.hideViews(todayWoCard);
        } else {
            AppUiUtils.hideViews(todayWoCard);
            AppUiUtils.setViewsVisible(viewWoPlanButton);
            AppUiUtils.loadImageWithSpinner(getActivity(), woImage, workoutData.getWoImage());
        }

        // Uses the same isInitialized flag as the title block above, picking between browse
        // wording and start wording.
        if (!com.zaldeto.arccustomerapp.application.AppApplication.isInitialized) {
            AppUiUtils.hideViews(woOrLabel);

            startWoButton.setText(getResources().getString(R.string.lbl_browse_workout));
            startWoInfo.setText("");
            AppUiUtils.hideViews(startWoInfo);

            chooseWoTitle.setText(getResources().getString(R.string.lbl_select_bodyparts_workout));
            chooseWoInfo.setText("* Also see what other people are  doing in the gym now.");
        } else {
            AppUiUtils.setViewsVisible(woOrLabel);

            startWoButton.setText(getResources().getString(R.string.lbl_workout_start));
            startWoInfo.setText("Selected bodyparts will be automatically recorded");
            AppUiUtils.setViewsVisible(startWoInfo);

            chooseWoTitle.setText("Tell us what's on your mind today");
            chooseWoInfo.setText("* Select body part you want to train today. \n" + "   Also see what other people are  doing in the gym now.");
        }

        // Attached again on every refresh, which replaces the earlier listener on the same view.
        viewWoPlanButton.setOnClickListener(new WorkoutSectionClickListener(this, 4));

        if (workoutData.getShowPersonalizeCard().equals("0")) {
            AppUiUtils.hideViews(todayWoCard, viewWoPlanButton, woOrLabel, woSectionLabel);
        }

        // This runs after the label was shown above, so woSectionLabel and the other-fitness list
        // always end hidden.
        AppUiUtils.hideViews(otherFitnessListLayout, woSectionLabel);

        // Compares a string resource, so this branch depends on the build's resources and not on
        // the server data.
        if (getContext().getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")) {
            AppUiUtils.hideViews(screenTitle, chooseWoInfo);
        }

        if (com.zaldeto.arccustomerapp.application.AppApplication.isOnlineTrainingApp) {
            AppUiUtils.hideViews(chooseWoInfo);
        }
    }

    /**
     * Any exception raised while drawing is logged and not passed on; the loader is already hidden
     * by then.
     */
    @Subscribe
    public void workOutsReceived(BaseWorkoutDO baseWorkout) {
        try {
            AppUiUtils.hideViews(loaderLayout);
            workoutData = baseWorkout;
            showBodyParts();
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * The class-name check ignores errors from requests that other screens tagged with their own
     * names.
     */
    @Subscribe
    public void onError(ErrorResponse response) {
        if (response.getClassName().equals(getClass().getName())) {
            AppUiUtils.setViewsVisible(errorLayout);
            AppUiUtils.hideViews(loaderLayout);
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to connect with server!", 0);
        }
    }

    /**
     * Static helper that takes the fragment as a parameter. It reads workoutData.getCheckInId(),
     * so it needs a completed load, and it forwards the argument ids the fragment stored.
     */
    public static void startExercises(BodyPartWiseWorkoutFragment fragment, boolean makeCall, String ids, String title, boolean bodyPartWiseFlow) {
        Intent intent = new Intent(fragment.getActivity(), ExercisesActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("makeSilentCall", makeCall);
        intent.putExtra("checkInID", fragment.workoutData.getCheckInId());
        intent.putExtra("title", title);
        intent.putExtra("categoryId", fragment.categoryId);
        intent.putExtra("bodyPartWiseFlow", bodyPartWiseFlow);
        intent.putExtra("challengeId", fragment.challengeId);
        intent.putExtra("taskId", fragment.taskId);
        fragment.startActivity(intent);
    }
}
