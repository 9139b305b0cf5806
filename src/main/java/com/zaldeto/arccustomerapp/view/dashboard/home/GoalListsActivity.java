/*
 * Shows the customer's goals in a paged list and lets them add or remove goals. fetchGoals picks
 * one of four requests from the action string, and the results come back as EventBus events while
 * the activity is started. CustomerGoalListDO pages are added to goalList. A GoalListDO opens the
 * bottom sheet of goals to choose from. A BaseResponseDO clears the list and reloads it from page
 * 1, and onResume does the same reload each time the screen comes to the foreground.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.ListScrollListener;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.CustomerGoalListDO;
import com.zaldeto.arccustomerapp.model.home.GoalListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.SwipeActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.GoalListBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.GoalListHost;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.GoalAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GoalListsActivity extends AppCompatActivity implements View.OnClickListener, GoalListHost {

    public ImageButton backButton;
    public RelativeLayout mainContainer;
    public TextView currentGoalLabel;
    public TextView goalLabel, errorLabel;
    public RecyclerView listRecyclerView;
    public GoalAdapter goalAdapter;
    /**
     * Holds CustomerGoalList items from every page loaded so far. The adapter shares this list, so
     * each change is followed by notifyDataSetChanged.
     */
    public ArrayList goalList;
    /**
     * action selects the request in fetchGoals. In this class goalName and goalId are only read,
     * and they are passed unchanged to every fetchGoals call.
     */
    public String action = "", goalName = "", goalId = "";
    /**
     * currentPage is sent with the "show" request, and this class only ever sets it to 1.
     * totalGoalCount is parsed from each non-empty page.
     */
    public int currentPage = 1, totalGoalCount;
    public FloatingActionButton addGoalButton;
    public SwipeActionCallback swipeCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_goal_lists);
        // A failure here is only logged, which leaves any views and the list not yet set up as
        // null.
        try {
        mainContainer = findViewById(R.id.mainContainer);
        backButton = findViewById(R.id.backBtn);

        LinearLayout goalLayout = findViewById(R.id.linearGoal);
        LinearLayout currentGoalLayout = findViewById(R.id.linearCurrentGoal);
        goalLabel = findViewById(R.id.GoalL);
        currentGoalLabel = findViewById(R.id.currentGoalL);
        listRecyclerView = findViewById(R.id.listRV);
        errorLabel = findViewById(R.id.errorL);
        addGoalButton = findViewById(R.id.fabAddGoal);

        backButton.setOnClickListener(this);
        addGoalButton.setOnClickListener(this);

        Intent intent = getIntent();

            AppUiUtils.applyLightTypeface(this, currentGoalLabel);
            AppUiUtils.applyBoldTypeface(this, goalLabel);
            goalList = new ArrayList();
            goalAdapter = new GoalAdapter(this, goalList);
            listRecyclerView.setAdapter(goalAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            listRecyclerView.setLayoutManager(layoutManager);
            listRecyclerView.setHasFixedSize(true);
            listRecyclerView.addOnScrollListener(new ListScrollListener(this, 8));
            swipeCallback = new SwipeActionCallback(new GoalListsCallback(this));
            new ItemTouchHelper(swipeCallback).attachToRecyclerView(listRecyclerView);
            listRecyclerView.addItemDecoration(new SwipeDeleteCallback(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing before the reload keeps goals from appearing twice when the user comes back
        // from another screen.
        goalList.clear();
        goalAdapter.notifyDataSetChanged();
        action = "show";
        currentPage = 1;
        fetchGoals(currentPage, action, goalName, goalId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An empty action falls through to the last branch of fetchGoals, which requests the goal
        // catalogue. Page, name and id are passed but not used there.
        if (id == R.id.fabAddGoal) {
            action = "";
            fetchGoals(currentPage, action, goalName, goalId);
        } else if (id == R.id.backBtn) {
            finish();
        }
    }

    /**
     * Hides the error label, shows the wait dialog and sends one request based on action. "add",
     * "show" and "delete" are compared ignoring case, and every other value, including "",
     * requests the catalogue. A null action throws and is only logged, with the dialog still
     * showing.
     */
    public final void fetchGoals(int i, String action, String goalName, String goalId) {
        try {
            errorLabel.setVisibility(View.GONE);
            AppUiUtils.showWaitDialog(this, true);
            HomeRepository repository = new HomeRepository(this);
            if (action.equalsIgnoreCase("add")) {
                String customerId, trainerId;
                customerId = AppPreferences.getInstance().getString("USER_ID", "0");
                trainerId = AppConstants.selectedValue;

                HomeRepository.homeService.addGoal(trainerId,
                        "application/x-www-form-urlencoded", customerId, goalName)
                        .enqueue(new HomeCallback(repository, 2));

            } else if (action.equalsIgnoreCase("show")) {
                String customerId, trainerId;
                customerId = AppPreferences.getInstance().getString("USER_ID", "0");
                trainerId = AppConstants.selectedValue;

                HomeRepository.homeService.showGoalList(trainerId,
                        "application/x-www-form-urlencoded", customerId, i)
                        .enqueue(new HomeCallback(repository, 3));

            } else if (action.equalsIgnoreCase("delete")) {
                String customerId, trainerId;
                customerId = AppPreferences.getInstance().getString("USER_ID", "0");
                trainerId = AppConstants.selectedValue;

                HomeRepository.homeService.deleteGoal(trainerId,
                        "application/x-www-form-urlencoded", goalId, customerId)
                        .enqueue(new HomeCallback(repository, 4));

            } else {
                String trainerId;
                trainerId = AppConstants.selectedValue;

                HomeRepository.homeService.goalLists(trainerId,
                        "application/x-www-form-urlencoded")
                        .enqueue(new HomeCallback(repository, 1));

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Adds one server page to goalList. An empty page shows the "No data found." state only when
     * currentPage is 1, and on later pages it changes nothing.
     */
    public final void displayCustomerGoals(CustomerGoalListDO customerGoalList) {
        try {
            if(customerGoalList.getCustomerGoalList().size() == 0) {
                if (currentPage == 1) {
                    errorLabel.setVisibility(View.VISIBLE);
                    errorLabel.setText("No data found.");
                    goalLabel.setText("--");
                    listRecyclerView.setVisibility(View.GONE);
                }

            } else {
                listRecyclerView.setVisibility(View.VISIBLE);
                // The total is parsed before anything is added, so a non-numeric count throws and
                // the page is dropped.
                totalGoalCount = Integer.parseInt(customerGoalList.getTotalCount());
                for(int i = 0; i < customerGoalList.getCustomerGoalList().size(); i++) {
                    goalList.add(customerGoalList.getCustomerGoalList().get(i));
                }
                // The header always shows the first goal in the combined list, which comes from
                // the first page loaded.
                if(goalList.size() != 0) {
                    goalLabel.setText(((CustomerGoalListDO.CustomerGoalList)goalList.get(0)).getGoalName());
                } else {
                    goalLabel.setText("--");
                }
                goalAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        // Only errors tagged with this class's name are handled, by closing the dialog and
        // offering a RETRY action.
        if (error.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer,
                    "Unable to load data",
                    "RETRY",
                    new ClickActionListener(this, 26));

        }
    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponse) {
        // Any BaseResponseDO event triggers a full reload from page 1, and the list is cleared
        // first so old rows are not kept.
        AppUiUtils.dismissProgressDialog(this);
      try {
          action  = "show";
          currentPage = 1;
          goalList.clear();
          goalAdapter.notifyDataSetChanged();
          fetchGoals(currentPage, action, goalName, goalId);
      } catch (Exception ex) {
           AppLogger.debug(ex.getLocalizedMessage());
      }
    }

    @Subscribe
    public void onSuccessEvent(GoalListDO goalListDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // The goals are handed over through a static field set before show. An empty catalogue
            // opens nothing.
            if(goalListDO.getGoalList().size() != 0) {
                GoalListBottomSheet.goals = goalListDO.getGoalList();
                GoalListBottomSheet goalListBottomSheet = new GoalListBottomSheet();
                goalListBottomSheet.show(getSupportFragmentManager(), "");
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }
    @Subscribe
    public void onSuccessEvent(CustomerGoalListDO customerGoalList) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            displayCustomerGoals(customerGoalList);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccessEvent(List<Object> list) {
        AppUiUtils.dismissProgressDialog(this);
    }
}
