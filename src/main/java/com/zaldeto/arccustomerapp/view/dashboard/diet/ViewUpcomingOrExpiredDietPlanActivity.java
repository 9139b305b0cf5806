/*
 * Lists upcoming or expired diet plans, chosen by the mode intent extra: "UpcomingPlans" (any
 * case) picks upcoming, and any other value, including none, picks expired. Pages are requested
 * from DietRepository, and the results come back as EventBus events between onStart and onStop.
 * onSuccessEvent appends each page to the shared plans list that the adapter renders. onResume
 * resets to page 1 every time the screen becomes visible. Reaching the bottom of the scroll view
 * fetches the next page until plans holds totalCount items.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.UpcomingExpiredDietPlanAdapter;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class ViewUpcomingOrExpiredDietPlanActivity extends AppCompatActivity implements View.OnClickListener
    {
        public ImageButton backButton;
        public TextView errorText;
        public RecyclerView dietPlanRecycler;
        public LinearLayoutManager layoutManager;
        public UpcomingExpiredDietPlanAdapter adapter;
        public SpinKitView loader;
        /**
         * Last page requested; it starts at 1 and goes up with each bottom-of-scroll fetch.
         */
        public int page = 1;
        /**
         * Total plans reported by the server, parsed in showPlans and used to stop paging.
         */
        public int totalCount;
        /**
         * Shared with the adapter, so appending here and calling notifyDataSetChanged shows the
         * new rows.
         */
        public final ArrayList<CustomerDietPlanDO.DietPlanDO> plans = new ArrayList<>();
        public Intent intent = null;
        public NestedScrollView scrollView;
        public String mode = "";
        public TextView navBarTitle;
        public RelativeLayout mainContainer;
        /**
         * Always empty; it is passed as the query to both list endpoints.
         */
        public final String query = "";

        @Override
        public final void onCreate(Bundle savedInstanceState)
            {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_view_schedule_or_expired_diet_plan);
                try
                    {
                        mainContainer = findViewById(R.id.mainContainer);
                        backButton = findViewById(R.id.backBtn);
                        errorText = findViewById(R.id.txtError);
                        dietPlanRecycler = findViewById(R.id.recyclerMyDietPlan);
                        loader = findViewById(R.id.loaderSpinkit);
                        scrollView = findViewById(com.razorpay.R.id.scrollView);
                        navBarTitle = findViewById(R.id.navBarTitle);


                        backButton.setOnClickListener(this);

                        intent = getIntent();
                        // A null or empty mode extra leaves mode as "", which counts as expired.
                        if (intent.getStringExtra("mode") != null && !intent.getStringExtra("mode").equalsIgnoreCase(""))
                            mode = intent.getStringExtra("mode");
                        if (mode.equalsIgnoreCase("UpcomingPlans")) {
                            navBarTitle.setText("Upcoming Plans");
                        } else {
                            navBarTitle.setText("Expired Plans");
                        }
                        setupRecyclerView();

                        // Reaching the bottom loads the next page while fewer plans than the
                        // total are shown.
                        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                            // Fires only at the exact bottom (child height minus view height).
                            // Example: with 10 plans shown and totalCount 25, the first bottom
                            // reach turns page from 1 to 2 and requests it.
                            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && plans.size() < totalCount)
                                fetchPlans(++page, mode, query);
                        });
                        navBarTitle.setGravity(Gravity.CENTER);
                    } catch (Exception e)
                    {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
            }

        @Override
        public final void onResume()
            {
                super.onResume();
                // Clearing and refetching page 1 on every resume means that returning from another
                // screen reloads the list from the start.
                plans.clear();
                adapter.notifyDataSetChanged();
                page =1;
                fetchPlans(1,mode,query);
            }
        @Override
        public final void onStart() {
            super.onStart();
            // Registering in onStart and unregistering in onStop means responses are only handled
            // while the screen is started.
            EventBus.getDefault().register(this);
        }

        @Override
        public final void onStop() {
            super.onStop();
            EventBus.getDefault().unregister(this);
        }

        @Subscribe
        public void onSuccessEvent(CustomerDietPlanDO response)
            {
                // The loader and any progress dialog are hidden before the page is processed.
                AppUiUtils.hideViews(loader);
                AppUiUtils.dismissProgressDialog(this);
                try
                    {
                        // Unlike onErrorEvent there is no class-name check here, so any posted
                        // CustomerDietPlanDO is appended.
                        showPlans(response);
                    }  catch (Exception e)
                    {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
            }
        @Subscribe
        public void onErrorEvent(ErrorResponse errorResponse)
            {
                // Only errors tagged with this activity's class name are handled; the snackbar's
                // RETRY action goes to ClickActionDispatcher with this activity.
                if (errorResponse.getClassName().equals(getClass().getName())) {
                    AppUiUtils.dismissProgressDialog(this);
                    AppUiUtils.hideViews(loader);
                    AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionDispatcher(this,11));
                }
            }
        @Override
        public final void onDestroy(){
            super.onDestroy();
            // Dismissing here keeps a progress dialog from outliving the activity.
            AppUiUtils.dismissProgressDialog(this);
        }

        /**
         * Updates UI by handling success
         */
        public final void showPlans(CustomerDietPlanDO response) {
        try {
            // An empty page shows the no-plans message only on page 1; an empty later page leaves
            // the list as it is.
            if (response.getDietPlanList().size() == 0) {
                if (page == 1) {
                    errorText.setVisibility(View.VISIBLE);
                    if (mode.equalsIgnoreCase("UpcomingPlans")) {
                        errorText.setText("No Upcoming Plans");
                    } else {
                        errorText.setText("No Expired Plans");
                    }
                    dietPlanRecycler.setVisibility(View.GONE);
                }
            } else {
                errorText.setVisibility(View.GONE);
                dietPlanRecycler.setVisibility(View.VISIBLE);
                // A non-numeric total throws here; the catch below only logs it, and that page's
                // plans are not appended.
                totalCount = Integer.parseInt(response.getTotalCount());
                if (response.getDietPlanList().size() > 0) {
                    for (int i = 0; i < response.getDietPlanList().size(); i++) {
                        plans.add(response.getDietPlanList().get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // The title is made visible whether or not the page had plans.
            AppUiUtils.setViewsVisible(navBarTitle);
        }  catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    public final void fetchPlans(int page, String type, String query)
        {
            try
                {
                    // A new repository is built for each request, bound to this activity.
                    DietRepository dietRepository = new DietRepository(ViewUpcomingOrExpiredDietPlanActivity.this);
                    // The two endpoints take the user id in different argument positions; a
                    // missing user id is sent as "0". Each call uses its own callback code.
                    if (type.equalsIgnoreCase("UpcomingPlans"))
                        {
                            // The loader is shown before the request and hidden by onSuccessEvent
                            // or onErrorEvent.
                            AppUiUtils.setViewsVisible(loader);
                            DietRepository.dietApi.scheduledDietPlanHistoryList(AppConstants.selectedValue,"application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"),query, "",page).enqueue(new DietResponseCallback(dietRepository,9));
                        } else
                        {
                            AppUiUtils.setViewsVisible(loader);
                            DietRepository.dietApi.customerDietPlanHistoryList(AppConstants.selectedValue,"application/x-www-form-urlencoded", query, "",page,AppPreferences.getInstance().getString("USER_ID", "0")).enqueue(new DietResponseCallback(dietRepository,11));
                        }
                } catch (Exception e)
                {
                    AppLogger.debug(e.getLocalizedMessage());
                }
        }
        /**
         * Sets up the recycler view
         */
        public final void setupRecyclerView() {
        // The adapter gets this activity's plans list and mode, so rows follow later appends.
        adapter = new UpcomingExpiredDietPlanAdapter(this, plans,mode);
        layoutManager = new LinearLayoutManager(this);
        dietPlanRecycler.setLayoutManager(layoutManager);
        dietPlanRecycler.setHasFixedSize(true);
        dietPlanRecycler.setAdapter(adapter);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and its bottom
        // check drives paging.
        dietPlanRecycler.setNestedScrollingEnabled(false);
    }

        @Override
        public void onClick(View v)
            {
                // Only the back button is registered with this listener, and it closes the screen.
                if (v.getId() == R.id.backBtn){
                    finish();
                }
            }
    }
