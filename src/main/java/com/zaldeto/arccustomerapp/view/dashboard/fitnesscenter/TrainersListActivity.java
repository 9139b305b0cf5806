/*
 * Lists trainers in a three-column grid, with an optional service-category filter and, for the
 * "OFFLINE" type, a city picker, and leads from a trainer through a batch slot to the memberships
 * screen. loadTrainers asks FitnessCenterRepository for trainers using filterId, listType and
 * cityName. A TrainersListDO event carries the reply, and bindTrainers turns it into the grid, the
 * filter label and the category list. Both pickers are context menus: categories sit in group 0
 * and cities in group 1, and onContextItemSelected updates the matching field and reloads. A
 * BatchListDO event either opens a slot sheet or goes straight to memberships, passing trainerId
 * and the chosen batch.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainersListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainersListActivity extends AppCompatActivity implements BatchSelectionListener {

    /**
     * Category objects from the last reply, in the same order as categoryTitles, so a title's
     * index finds its category.
     */
    public List categories;
    /**
     * Titles used both to fill the category menu and to map a picked title back to its index.
     */
    public ArrayList categoryTitles = new ArrayList();
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    /**
     * Replaced by a non-empty "type" extra. "OFFLINE", compared ignoring case, turns on the city
     * picker.
     */
    public String listType = "Both";
    /**
     * "" means no city filter. It is also what "ALL" resets to.
     */
    public String cityName = "";
    public TextView navBarTitle;
    public TextView emptyText;
    public RelativeLayout mainContainer;
    public ImageButton backButton;
    /**
     * "" means no category filter. A non-empty "filterValue" extra preselects one.
     */
    public String filterId = "";
    public TextView filterInfo;
    public RelativeLayout filterLayout;
    public ImageView filterButton;
    /**
     * Makes the first successful load open the city menu once, not on every reload.
     */
    public boolean contextMenuShown = false;
    public RelativeLayout locationLayout;
    public TextView selectedLocation;
    public TextView filterSortInfo;
    /**
     * The last trainer reply, which supplies the city menu. It is null until the first load
     * succeeds.
     */
    public TrainersListDO trainersData;
    /**
     * Sent as the trainerId extra by openMemberships.
     */
    public String trainerId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Called outside the try, so a failure while inflating the layout is not swallowed.
        setContentView(R.layout.activity_trainers_list);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            emptyText = findViewById(R.id.emptyText);
            recyclerView = findViewById(R.id.recyclerView);
            navBarTitle = findViewById(R.id.navBarTitle);
            ImageView titleImg = findViewById(R.id.titleImg);
            LinearLayout navLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            filterInfo = findViewById(R.id.filterInfoTxt);
            filterLayout = findViewById(R.id.filterLayout);
            filterButton = findViewById(R.id.filterBtn);
            filterSortInfo = findViewById(R.id.filterSortInfoL);
            locationLayout = findViewById(R.id.locLayout);
            selectedLocation = findViewById(R.id.selectedLocL);
            ImageView locImg = findViewById(R.id.locImg);

            // The location row stays hidden unless the type is "OFFLINE".
            AppUiUtils.hideViews(locationLayout);
            // One listener class serves back (0), location (1), retry (2) and filter (3), selected
            // by the mode code.
            backButton.setOnClickListener(new TrainersListClickListener(this, DEFAULT_INDEX));
            AppUiUtils.hideViews(filterInfo);

            if (getIntent().getStringExtra("filterValue") != null && !getIntent().getStringExtra("filterValue").equalsIgnoreCase("")) {
                filterId = getIntent().getStringExtra("filterValue");
            }

            if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").equalsIgnoreCase("")) {
                listType = getIntent().getStringExtra("type");
                if (listType.equalsIgnoreCase("OFFLINE")) {
                    AppUiUtils.setViewsVisible(locationLayout);
                }
            }

            // Registering the row lets its context menu be built by onCreateContextMenu's city
            // branch.
            if (listType.equalsIgnoreCase("OFFLINE")) {
                registerForContextMenu(locationLayout);
                locationLayout.setOnClickListener(new TrainersListClickListener(this, 1));
            }

            AppUiUtils.applyBoldTypeface(this,navBarTitle);
            AppUiUtils.applyRegularTypeface(this,emptyText,filterInfo,filterSortInfo,selectedLocation);
            // The first load uses the filter and type from the extras, with cityName still "".
            loadTrainers();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Group 1 items are cities; anything else is read as a category. A category title is mapped
     * back by its first matching index, so a duplicate title always selects the earlier category.
     * An unknown title returns false without reloading, and re-picking the current category
     * returns true without reloading. Example: titles ["All","Yoga"] with ids ["","7"] and
     * filterId "". Picking "Yoga" sets filterId to "7", shows "Showing only Yoga …", swaps in the
     * applied icon and reloads.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        if (item.getGroupId() == 1) {
            // Choosing "ALL" resets the label to its prompt and drops the city filter; another
            // city is shown and sent with the reload.
            String selectedItem = (String) item.getTitle();
            if (selectedItem.equalsIgnoreCase("ALL"))
                selectedLocation.setText("Select your city");
            else
                selectedLocation.setText(selectedItem);
            cityName = selectedItem.equalsIgnoreCase("ALL") ? "" : selectedItem;
        } else {
            String selectedItem = (String) item.getTitle();
            // Copies the titles into a List so indexOf can find the picked one.
            List<Object> list = Arrays.asList(categoryTitles.toArray());
            int index = list.indexOf(selectedItem);
            if (index == -1)
                return false;
            String selectedId = ((SubscriptionCategoryDO) categories.get(index)).getId();
            if (filterId.equals(selectedId))
                return true;
            filterId = selectedId;

            // A category with an empty id acts as "no filter", so the label is hidden.
            if (selectedId.equals("")) {
                AppUiUtils.hideViews(filterInfo);
            } else {
                AppUiUtils.setViewsVisible(filterInfo);
                filterInfo.setText("Showing only " + selectedItem + " " + getResources().getString(R.string.lbl_filter_prefix));
            }

            if (filterId != null && !filterId.equalsIgnoreCase("")) {
                filterButton.setImageResource(R.drawable.filter_applied);
            } else {
                filterButton.setImageResource(R.drawable.filter_not_applied);
            }
        }
        // A city pick always gets here, so choosing the same city again still reloads.
        loadTrainers();
        return true;
    }

    /**
     * The result arrives as a TrainersListDO or ErrorResponse event. cityName is "" until a city
     * is picked.
     */
    public final void loadTrainers() {
        // Either event handler closes this dialog.
        AppUiUtils.showWaitDialog(TrainersListActivity.this, true);
        FitnessCenterRepository presenter = new FitnessCenterRepository(this);
        presenter.getAllTrainers(filterId, listType, cityName);
    }

    /**
     * Builds the menu for the view that asked. filterButton gets the category titles in group 0,
     * each with an item id equal to its position. Any other view gets the cities from trainersData
     * in group 1, which relies on a load having already succeeded.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v == filterButton) {
            menu.setHeaderTitle("Select Service");
            for (int index = 0; index < categoryTitles.size(); index++)
                menu.add(0, index, DEFAULT_INDEX, (CharSequence) categoryTitles.get(index));
        } else {
            menu.setHeaderTitle("Select City");
            for (int index = 0; index < trainersData.getCities().size(); index++)
                menu.add(1, index, 1, trainersData.getCities().get(index).getTitle());
        }
    }

    /**
     * Closes a wait dialog that is still showing when the screen is torn down.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Only errors tagged with this class name are handled. RETRY goes to listener mode 2.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(TrainersListActivity.this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new TrainersListClickListener(this, 2));
        }
    }

    /**
     * trainersData must be stored before openContextMenu, because building the city menu reads its
     * city list. Exceptions are logged, which skips binding.
     */
    @Subscribe
    public void onSuccessEvent(TrainersListDO trainersListDO) {
        AppUiUtils.dismissProgressDialog(TrainersListActivity.this);
        try {
            trainersData = trainersListDO;
            if (!contextMenuShown) {
                openContextMenu(locationLayout);
                contextMenuShown = true;
            }
            bindTrainers(trainersListDO);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * When a filter is set, the label shows the title of the category whose id equals filterId,
     * ignoring case. Each earlier non-matching category with a non-empty id hides the label until
     * a match ends the loop, and categories with null or empty ids are skipped. Example: filterId
     * "7" with ids "3","7" hides the label at "3", then shows the "7" title. Without a filter, the
     * icon resets and the label is hidden.
     */
    public final void bindTrainers(TrainersListDO trainersListDO) {
        try {
            if (filterId != null && !filterId.equalsIgnoreCase("")) {
                filterButton.setImageResource(R.drawable.filter_applied);
                if (trainersListDO.getCategories() != null && trainersListDO.getCategories().size() > 0) {
                    for (int index = 0; index < trainersListDO.getCategories().size(); index++) {
                        if (trainersListDO.getCategories().get(index).getId() != null && !trainersListDO.getCategories().get(index).getId().equalsIgnoreCase("")) {
                            if (filterId.equalsIgnoreCase(trainersListDO.getCategories().get(index).getId())) {
                                AppUiUtils.setViewsVisible(filterInfo);
                                filterInfo.setText("Showing only " + trainersListDO.getCategories().get(index).getTitle() + " " + getResources().getString(R.string.lbl_filter_prefix));
                                break;
                            } else {
                                AppUiUtils.hideViews(filterInfo);
                            }
                        }
                    }
                } else {
                    AppUiUtils.hideViews(filterInfo);
                }
            } else {
                filterButton.setImageResource(R.drawable.filter_not_applied);
                AppUiUtils.hideViews(filterInfo);
            }

            // Expects getTrainers() to be non-null. An empty list shows emptyText instead of the
            // grid.
            if (trainersListDO.getTrainers().size() > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                recyclerView.setNestedScrollingEnabled(false);
                // TrainerBatchSink wraps this activity so trainer taps in the grid report back
                // here.
                TrainerAdapter adapter = new TrainerAdapter(this, trainersListDO.getTrainers(), "trainerList", new TrainerBatchSink(this), true, false);
                recyclerView.setAdapter(adapter);
                AppUiUtils.setViewsVisible(recyclerView);
                AppUiUtils.hideViews(emptyText);
            } else {
                AppUiUtils.hideViews(recyclerView);
                AppUiUtils.setViewsVisible(emptyText);
            }

            // The titles are rebuilt from each reply. A reply without categories hides the whole
            // filter row.
            if (trainersListDO.getCategories() != null && trainersListDO.getCategories().size() > 0) {
                categories = trainersListDO.getCategories();
                AppUiUtils.setViewsVisible(filterLayout);
                categoryTitles = new ArrayList();
                for (int i = 0; i < trainersListDO.getCategories().size(); i++)
                    categoryTitles.add(trainersListDO.getCategories().get(i).getTitle());
                registerForContextMenu(filterButton);
                // Mode 3 makes a tap on the filter icon act on its menu.
                filterButton.setOnClickListener(new TrainersListClickListener(this, 3));
            } else {
                AppUiUtils.hideViews(filterLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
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

    /**
     * An empty batchId is sent when no slot could be offered.
     */
    public final void openMemberships(String batchId) {
        Intent intent = new Intent(TrainersListActivity.this, FCMembershipsActivity.class);
        intent.putExtra("trainerId", trainerId);
        intent.putExtra("batchId", batchId);
        startActivity(intent);
    }

    /**
     * Keeps only batches whose capacity and enrolled counts are both present and whose enrolled
     * count is strictly below capacity. For example, capacity "20" with "20" enrolled is dropped,
     * and "12" enrolled is kept. Both counts go through Integer.parseInt, so non-numeric text
     * throws NumberFormatException here. If any batch survives, SelectSlotSheet offers it, with
     * the choice arriving in onBatchSelected; otherwise the memberships screen opens with "".
     */
    @Subscribe
    public void onSuccessEvent(BatchListDO batchListDO) {
        AppUiUtils.dismissProgressDialog(TrainersListActivity.this);
        String gender = AppPreferences.getInstance().getString("USER_GENDER", "");
        if (!gender.equalsIgnoreCase("male"))
            if (gender.equalsIgnoreCase("female")) {

            } else {

            }
        if (batchListDO.getBatchList() != null && batchListDO.getBatchList().size() > 0) {
            ArrayList<BatchList> filteredList = new ArrayList<>();
            for (int index = 0; index < batchListDO.getBatchList().size(); index++) {
                // A missing count skips the batch rather than counting it as open.
                if (batchListDO.getBatchList().get(index).getCapacity() == null || batchListDO.getBatchList().get(index).getCapacity().equalsIgnoreCase(""))
                    continue;
                if (batchListDO.getBatchList().get(index).getTotalEnrolled() == null || batchListDO.getBatchList().get(index).getTotalEnrolled().equalsIgnoreCase(""))
                    continue;
                if (Integer.parseInt(batchListDO.getBatchList().get(index).getTotalEnrolled())
                        < Integer.parseInt(batchListDO.getBatchList().get(index).getCapacity())) {
                    // Each of the three branches adds the batch, so gender type does not change
                    // which batches are kept.
                    if (batchListDO.getBatchList().get(index).getGenderType().equalsIgnoreCase("men")) {
                        filteredList.add(batchListDO.getBatchList().get(index));
                    } else if (batchListDO.getBatchList().get(index).getGenderType().equalsIgnoreCase("women")) {
                        filteredList.add(batchListDO.getBatchList().get(index));
                    } else {
                        filteredList.add(batchListDO.getBatchList().get(index));
                    }
                }
            }

            if (filteredList.size() > 0) {
                String headerTitle = "";
                SelectSlotSheet.newInstance(filteredList, headerTitle).show(getSupportFragmentManager(), "");
            } else {
                openMemberships("");
            }
        } else {
            openMemberships("");
        }
    }

    /**
     * Called by the slot sheet with the picked batch id, which is forwarded together with
     * trainerId.
     */
    @Override
    public final void onBatchSelected(String batchId) {
        openMemberships(batchId);
    }
}
