/*
 * Shows the fitness tab: each time the fragment resumes it registers with EventBus, shows the
 * loader and requests the fitness home page data for the stored user id, and the replies arrive as
 * EventBus events. onSuccess passes a FitnessTabDO to showFitnessTab, which fills the sponsored
 * carousel, the last-workout card, the activities list and the workout-plan card. onSuccessEvent
 * fills the blog list from a SponsoredFeedDO, and onError shows the error layout. The views are
 * bound in onCreateView, so they exist before any handler runs. The static
 * AppApplication.isInitialized flag, which showFitnessTab can set, decides whether the
 * workout-plan card is shown on this and later resumes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static com.zaldeto.arccustomerapp.utils.AppUiUtils.applyBoldTypeface;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.applyLightTypeface;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.applySemiBoldTypeface;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.hideViews;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.setViewsVisible;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.showSnackbarWithColor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.model.workout.FitnessTabDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.UiTaskRunnable;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutApiCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class FitnessTabFragment extends Fragment {

    public TextView checkInTitle, helpText, screenTitle, activityTitle, checkedInText,
            myWorkoutPlanLabel, lastWorkoutName, lastWorkoutSession, lastWorkoutDate, lastWorkoutLabel, blogTitle;
    public CardView myWorkoutPlanLayout, lastWorkoutLayout;
    public RecyclerView activitiesRecycler, sponsoredFeedRecycler, blogsRecycler;
    public View errorLayout, loaderLayout;
    public NestedScrollView scrollView;
    public RelativeLayout container, sponsoredFeedLayout;
    public PageIndicatorView pageIndicator;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; showFitnessTab schedules the carousel auto-scroll on it.
     */
    public final Handler handler = new Handler();
    /**
     * Created lazily once in showFitnessTab and then reused, so handler.removeCallbacks can cancel
     * the pending post before a new one is scheduled.
     */
    public UiTaskRunnable autoScrollRunnable;
    /**
     * Adapter position of the sponsored feed item whose video onPause looks up; starts at 0.
     */
    public int currentPosition = 0;

    public FitnessTabFragment() {
        // Required empty public constructor
    }


    /**
     * The host must implement WorkoutListener; any other host makes attach fail with a
     * RuntimeException, so this fragment can only live inside such an activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WorkoutListener) {
            WorkoutListener listener = (WorkoutListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Only binds views, sets typefaces and static texts, and wires the two cards to
     * WorkoutFragmentClickListener (id 0 for last workout, id 1 for the plan); the data is loaded
     * in onResume.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fitness_tab, container, false);
        checkInTitle = rootView.findViewById(R.id.checkInTitleTxt);
        checkedInText = rootView.findViewById(R.id.checkedInTxt);
        AppLogger.info("Fitness Tab Fragment Called");
        myWorkoutPlanLayout = rootView.findViewById(R.id.myWOPlanLayout);
        myWorkoutPlanLabel = rootView.findViewById(R.id.myWOPlanLabel);
        sponsoredFeedLayout = rootView.findViewById(R.id.horizontalSponsoredFeedLayout);
        pageIndicator = rootView.findViewById(R.id.pageIndicator);
        scrollView = rootView.findViewById(R.id.scrollview);
        lastWorkoutLayout = rootView.findViewById(R.id.lastWOLayout);
        lastWorkoutDate = rootView.findViewById(R.id.lastWODate);
        lastWorkoutName = rootView.findViewById(R.id.lastWOName);
        lastWorkoutSession = rootView.findViewById(R.id.lastWOSession);
        lastWorkoutLabel = rootView.findViewById(R.id.lastWOL);
        this.container = rootView.findViewById(R.id.container);
        LinearLayout blogsLayout = rootView.findViewById(R.id.blogsLayout);
        blogsRecycler = rootView.findViewById(R.id.blogsRV);
        blogTitle = rootView.findViewById(R.id.blogTitle);
        activitiesRecycler = (RecyclerView) rootView.findViewById(R.id.activitiesRV);
        helpText = (TextView) rootView.findViewById(R.id.helpText);
        activityTitle = (TextView) rootView.findViewById(com.razorpay.R.id.title);
        sponsoredFeedRecycler = (RecyclerView) rootView.findViewById(R.id.sponsoredFeedRV);
        screenTitle = (TextView) rootView.findViewById(R.id.screenTitle);
        errorLayout = (View) rootView.findViewById(R.id.errorLayout);
        loaderLayout = (View) rootView.findViewById(R.id.loaderLayout);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview);

        // The fragment must be created with an arguments Bundle; with none, getArguments() returns
        // null and view creation throws here.
        if (getArguments().getString("challengeId") != null) {
            getArguments().getString("challengeId");
        }
        if (getArguments().getString("taskId") != null) {
            getArguments().getString("taskId");
        }
        applyBoldTypeface(getActivity(), screenTitle, activityTitle, blogTitle, checkInTitle);
        applyLightTypeface(getActivity(), helpText);
        applySemiBoldTypeface(getActivity(), checkedInText);
        lastWorkoutLayout.setOnClickListener(new WorkoutFragmentClickListener(this, 0));
        myWorkoutPlanLayout.setOnClickListener(new WorkoutFragmentClickListener(this, 1));
        activityTitle.setText("Select Your Activity");
        // Reads AppConstants.firstName once, when the view is created, so a later change shows
        // only after the view is recreated.
        checkInTitle.setText("Welcome to " + AppConstants.firstName);
        helpText.setText("");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(FitnessTabFragment.this);
    }

    /**
     * Acts only when the error's class name equals this fragment's class name, the same name
     * handed to WorkoutPresenter in onResume; errors for other screens are ignored, and the
     * content stays hidden as onResume left it.
     */
    @Subscribe
    public void onError(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            setViewsVisible(errorLayout);
            hideViews(loaderLayout);
            showSnackbarWithColor(container, "Failed to connect with server!", 0);
        }
    }

    /**
     * Unregistering here means events posted while the fragment is paused are not delivered. If
     * the adapter is missing or the item at currentPosition is not laid out, the resulting
     * exception is caught and only logged.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        try {
            if (sponsoredFeedRecycler.getAdapter().getItemCount() > 0) {
                PlayerView videoPlayer = sponsoredFeedRecycler.getLayoutManager().findViewByPosition(currentPosition).findViewById(R.id.videoView);
                if (videoPlayer.getPlayer() != null) {
                    ((SimpleExoPlayer) videoPlayer.getPlayer()).setPlayWhenReady(false); // pause playback
                }
            }
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Registration comes before the request so the reply event can reach this fragment. The loader
     * stays visible and the content hidden until onSuccess or onError runs. The data is fetched
     * again on every resume, and a missing user id is sent as "0".
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        setViewsVisible(loaderLayout);
        hideViews(errorLayout, scrollView);
        WorkoutPresenter presenter = new WorkoutPresenter(getActivity(), getClass().getName());
        String authHeader = AppConstants.selectedValue;
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        WorkoutPresenter.api.getFitnessHomePageData(authHeader,
                "application/x-www-form-urlencoded", userId)
                .enqueue(new WorkoutApiCallback(presenter, 17));
        // Uses the flag as it stands before the reply; showFitnessTab checks it again after a
        // non-empty check-in id may have set it.
        if (AppApplication.isInitialized) {
            setViewsVisible(myWorkoutPlanLayout);
        } else {
            hideViews(myWorkoutPlanLayout);
            setViewsVisible(screenTitle);
        }
    }


    /**
     * Any exception thrown while rendering, for example from a null field in the data, is caught
     * and logged, so the screen can be left partly filled.
     */
    @Subscribe
    public void onSuccess(FitnessTabDO data) {
        try {
            hideViews(loaderLayout);
            showFitnessTab(data);
        } catch (Exception e) {
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Only feeds whose screen name is "FitnessTab" are used. An empty list returns early, and a
     * null list throws inside the inner try, which also returns, so in both cases the blog views
     * keep their layout state.
     */
    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO sponsoredFeedDO) {
        try {
            if (sponsoredFeedDO.getScreenName().equals("FitnessTab")) {
                List<BlogsDO> blogsDOList = sponsoredFeedDO.getSponsoredFeed();
                try {
                    if (blogsDOList.size() > 0) {
                        BlogsDO bdo = blogsDOList.get(0);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
                blogTitle.setText(sponsoredFeedDO.getFeedTitle());
                showBlogs(blogsDOList);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Vertical list with HomeAdapter type 0; nested scrolling is off so the list scrolls with the
     * enclosing NestedScrollView. An empty list hides both the list and its title.
     */
    public final void showBlogs(List<BlogsDO> blogsDOList) {
        if (blogsDOList.size() > 0) {
            blogsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            blogsRecycler.setAdapter(new HomeAdapter(0, getActivity(), blogsDOList));
            blogsRecycler.setNestedScrollingEnabled(false);
            setViewsVisible(blogsRecycler, blogTitle);
        } else {
            hideViews(blogsRecycler, blogTitle);
        }
    }

    public final void showFitnessTab(FitnessTabDO data) {

        hideViews(errorLayout, loaderLayout);
        setViewsVisible(scrollView);
        // The carousel is shown for one or more feeds, but snapping, the page indicator and
        // auto-scroll are set up only for two or more; with exactly one feed only the adapter is
        // set.
        if (data.getSponsoredFeeds() != null && data.getSponsoredFeeds().size() > 0) {
            setViewsVisible(sponsoredFeedRecycler, sponsoredFeedLayout);
            sponsoredFeedRecycler.setNestedScrollingEnabled(false);
            HomeAdapter homeAdapter = new HomeAdapter(getContext(), data.getSponsoredFeeds(), true, 0, new ExoPlayerBuilder(this, 0));
            sponsoredFeedRecycler.setAdapter(homeAdapter);
            if (data.getSponsoredFeeds().size() > 1) {
                sponsoredFeedRecycler.setItemAnimator(new DefaultItemAnimator());
                // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener,
                // so this check keeps a repeated call from attaching a second PagerSnapHelper.
                if (sponsoredFeedRecycler.getOnFlingListener() == null) {
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(sponsoredFeedRecycler);
                }
                pageIndicator.setCount(homeAdapter.getItemCount());
                sponsoredFeedRecycler.addOnScrollListener(new CarouselScrollListener(this, 17));
                // Cancelling before posting means a repeated call, such as after a new resume,
                // leaves one pending auto-scroll instead of two; the first scroll runs 3000 ms
                // after this post.
                if (autoScrollRunnable != null) {
                    handler.removeCallbacks(autoScrollRunnable);
                }
                if (autoScrollRunnable == null) {
                    autoScrollRunnable = new UiTaskRunnable(this, 17);
                }
                handler.postDelayed(autoScrollRunnable, 3000);
            }
        } else {
            hideViews(sponsoredFeedRecycler, sponsoredFeedLayout);
        }
        // The card is hidden only when both name and session are empty. For example, name "" with
        // session "Evening" shows the card with the name view hidden and the session and date
        // filled in.
        if (data.getLastWOName().equals("") && data.getLastSession().equals("")) {
            hideViews(lastWorkoutLayout);
        } else {
            setViewsVisible(lastWorkoutLayout);
            if (!data.getLastWOName().equals("")) {
                setViewsVisible(lastWorkoutName);
                lastWorkoutName.setText(data.getLastWOName());
            } else {
                hideViews(lastWorkoutName);
            }
            lastWorkoutSession.setText(data.getLastSession());
            lastWorkoutDate.setText(data.getLastWOdate());
        }
        // A non-empty check-in id sets application-wide static state, so the workout-plan card
        // also stays visible on later resumes; pendingText keeps the id.
        if (data.getCheckInId() != null && !data.getCheckInId().equals("")) {
            AppApplication.isInitialized = true;
            AppApplication.pendingText = data.getCheckInId();
        }
        activitiesRecycler.setNestedScrollingEnabled(false);
        activitiesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the check-in id alongside the activity list.
        activitiesRecycler.setAdapter(new BatchAdapter(data.getActivities(), getActivity(), data.getCheckInId()));
        if (data.getActivities().size() > 0) {
            setViewsVisible(activityTitle);
        } else {
            hideViews(activityTitle);
        }
        // Repeats the check from onResume because the check-in id above may have just set the
        // flag.
        if (AppApplication.isInitialized) {
            setViewsVisible(myWorkoutPlanLayout);
        } else {
            hideViews(myWorkoutPlanLayout);
            setViewsVisible(screenTitle);
        }
    }

}
