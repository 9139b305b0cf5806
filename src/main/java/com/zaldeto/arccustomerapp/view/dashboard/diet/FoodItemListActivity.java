/*
 * Shows the foods that can be logged to one meal on one day, page by page, and lets the member log
 * a food or manage their own foods and recipes. onCreate reads mealId and recordDate from the
 * Intent and starts three DietRepository requests, for the item list, the meal units and the
 * categories, whose answers come back through the DietPlanView methods here. Row taps open
 * LogDietMealSheet, whose result arrives in onMealItemUpdated and is recorded. Saves and deletes
 * show a wait dialog that a later callback dismisses, and a delete reloads the list from page one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.BottomSheetCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietMealCallback;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The food list of one meal on one day: search, paging, logging a food to the meal (through
 * LogDietMealSheet), adding, editing and deleting the member's own foods and recipes.
 */
public class FoodItemListActivity extends AppCompatActivity implements View.OnClickListener, DietPlanView,
        DietItemActionListener, DietMealCallback, BottomSheetCallback {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout mainContainer;
    public TextView noDataLabel;
    public RecyclerView foodRecycler;
    public SpinKitView loadMoreView;

    /**
     * Raw list of DietList rows; the adapter is built on this same list, so every change here
     * needs a notify call on the adapter.
     */
    public final ArrayList foodItems = new ArrayList<>();
    public MultiTypeRecyclerAdapter adapter;
    /**
     * pageNumber is the 1-based page last requested and totalCount the total the server last
     * reported; scrolling stops asking once the list holds totalCount items. loggedPosition stays
     * -1 until a food is logged and then names the row to mark when recording succeeds.
     */
    public int pageNumber = 1, totalCount = 0, loggedPosition = -1;
    /**
     * All start empty; mealId and recordDate are replaced from Intent extras, and every list
     * request sends the current values.
     */
    public String searchKeyword = "", mealId = "", categoryId = "", recordDate = "", placeholderText = "";
    /**
     * Set after every successful record, save or delete; nothing in this class clears it.
     */
    public boolean hasPendingChange = false;

    /**
     * Null until showMealUnits runs; the add button ignores taps until then.
     */
    public MealItemUnitsDO mealItemUnits;
    public DietCategoryDO dietCategory;
    public DietList dietList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while the app-wide
        // restriction is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_food_item_list);
        mainContainer = findViewById(R.id.mainContainer);
        ImageButton backButton = findViewById(R.id.backBtn);
        TextView titleText = findViewById(R.id.navBarTitle);
        EditText searchEditText = findViewById(R.id.etSearchFood);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        foodRecycler = findViewById(R.id.rvFoodItems);
        noDataLabel = findViewById(R.id.lblNoData);
        loadMoreView = findViewById(R.id.loadMore);
        FloatingActionButton addFoodButton = findViewById(R.id.btnAddFood);
        backButton.setOnClickListener(this);
        addFoodButton.setOnClickListener(this);
        AppUiUtils.applyBoldTypeface(this, titleText);

        // A missing extra leaves the empty default rather than storing null.
        if (getIntent().getStringExtra("mealId") != null)
            mealId = getIntent().getStringExtra("mealId");
        if (getIntent().getStringExtra("recordDate") != null)
            recordDate = getIntent().getStringExtra("recordDate");

        // The adapter hands row taps to this screen as its DietItemActionListener (source and
        // extra) and passes the meal id (owner) with each logged food.
        adapter = new MultiTypeRecyclerAdapter(foodItems, this, this, mealId, 1);
        // Nested scrolling is off so the recycler lays out at full height inside the
        // NestedScrollView; paging is therefore driven by the scroll view's listener, not by the
        // recycler.
        foodRecycler.setLayoutManager(new LinearLayoutManager(this));
        foodRecycler.setNestedScrollingEnabled(false);
        foodRecycler.setAdapter(adapter);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY equals content height minus viewport height: 2400
            // pixels of content in a 1600 pixel view gives 800. A next page is asked for only
            // while fewer than totalCount items are loaded and no spinner shows; with 20 of 45
            // loaded, page 2 is requested.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && foodItems.size() < totalCount
                    && loadMoreView.getVisibility() != View.VISIBLE)
                loadFoodItems(searchKeyword, ++pageNumber, mealId, categoryId, recordDate);
        });
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 4));

        // The three requests run independently, each with its own repository and this activity as
        // listener, so their answers may arrive in any order; onClick guards on mealItemUnits for
        // that reason.
        loadFoodItems(searchKeyword, pageNumber, mealId, categoryId, recordDate);
        DietRepository unitsRepository = new DietRepository(this);
        unitsRepository.listener = this;
        unitsRepository.loadMealItemUnits();
        DietRepository categoryRepository = new DietRepository(this);
        categoryRepository.listener = this;
        categoryRepository.fetchCategories();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            finish();
        } else if (view.getId() == R.id.btnAddFood && mealItemUnits != null) {
            AppUiUtils.showConfirmDialog(this, "What would you like to add?", "Add", "Food", "Recipe",
                    new FoodItemDialogListener(this, 0));
        }
    }

    public final void loadFoodItems(String keyword, int page, String mealId, String categoryId, String recordDate) {
        // The spinner doubles as the in-flight marker the scroll listener checks, so it is shown
        // before the request and hidden again in showDietItemList or handleRequestError.
        AppUiUtils.setViewsVisible(loadMoreView);
        // activeCall is static, so it is shared across repositories; whatever call it still holds
        // is cancelled before the new list request starts, and showDietItemList clears it when a
        // result arrives.
        if (DietRepository.activeCall != null) {
            DietRepository.activeCall.cancel();
            DietRepository.activeCall = null;
        }
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.loadDietItemList(keyword, mealId, recordDate, AppUiUtils.getCurrentTimeMillisString(), page, categoryId, "0", "0");
    }

    /**
     * Static, so it takes the activity explicitly as context and listener. The wait dialog stays
     * until a callback on the activity dismisses it. A missing USER_ID preference is sent as "0".
     */
    public static void deleteFoodItem(FoodItemListActivity activity, String itemId) {
        AppUiUtils.showPleaseWait(activity);
        DietRepository repository = new DietRepository(activity);
        repository.listener = activity;
        DietRepository.dietApi.deleteFoodItem(AppConstants.selectedValue, "application/x-www-form-urlencoded", itemId, "",
                AppPreferences.getString("USER_ID", "0")).enqueue(new DietResponseCallback(repository, 1));
    }

    /** Reloads the list from its first page, as after any change to the member's foods. */
    public final void reloadFoodItems() {
        // Clearing and notifying first removes the old rows at once; resetting pageNumber to 1
        // also makes showDietItemList replace the list instead of appending.
        foodItems.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        loadFoodItems(searchKeyword, pageNumber, mealId, categoryId, recordDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any wait dialog still open so it does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    // DietItemActionListener: a tapped food is logged through the meal sheet; a confirmed delete
    // and an edit come from the row menu.
    @Override
    public void onMealItemAction(String mealId, String itemId, String quantity, String quantityUnits, String proteins,
                                 String fats, String carbs, String fibers, String calories, String extraId,
                                 String extraSubId, boolean isCustom, int position, int subPosition) {
        // The row must be a DietList or the cast throws. The sheet is handed its food, tag and
        // positions through static fields, which must be set before show; a sheet opened later
        // overwrites them.
        LogDietMealSheet.selectedFood = (DietList) foodItems.get(position);
        LogDietMealSheet.selectedItemTag = mealId;
        LogDietMealSheet.mealPosition = position;
        LogDietMealSheet.mealIndex = subPosition;
        LogDietMealSheet.sourceType = "food";
        new LogDietMealSheet().show(getSupportFragmentManager(), "FILTER_SHEET");
    }

    @Override
    public void onMealItemSelected(int position, int subPosition, String id) {
        // The id is kept in placeholderText before the delete request starts.
        placeholderText = id;
        deleteFoodItem(this, id);
    }

    @Override
    public void onDietListLoaded(DietList dietList) {
        this.dietList = dietList;
        PermissionListener permissionListener = new PermissionListener(this, 6);
        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
        permissionBuilder.a = permissionListener;
        permissionBuilder.c = "Permission denied";
        permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
        permissionBuilder.e = "Go To Settings";
        // The permission array depends on the SDK level: READ_MEDIA_IMAGES and CAMERA from Android
        // 13 (API 33) on, READ_EXTERNAL_STORAGE and CAMERA below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        else
            permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        permissionBuilder.check();
    }

    @Override
    public void onNoteOrImageAction(String id, String name, String time, String value, String action, String link,
                                    int position, int subPosition) {
    }

    // DietMealCallback: the meal sheet's logged food is recorded for this meal and day.
    @Override
    public void onMealItemUpdated(String mealId, String itemId, String calories, String quantity, String quantityUnits,
                                  String proteinInGms, String carbsInGms, String fatInGms, String fiberInGms,
                                  String recordId, String masterItemId, int position, int subPosition,
                                  String primarySource, String isVeg, String quantityInMl, String quantityInGm,
                                  String categoryId, String foodSubType) {
        // Remembered so onMealItemRecorded can mark this row once the server confirms.
        loggedPosition = position;
        AppUiUtils.showPleaseWait(this);
        DietRepository repository = new DietRepository(this, getClass().getName());
        repository.listener = this;
        // recordDate arrives as yyyy-MM-dd but is sent as dd/MM/yyyy, so the order flips to day
        // first; the current time in milliseconds goes with it as a string.
        repository.recordMealItem(mealId, itemId, recordId, quantity, quantityUnits,
                AppUiUtils.formatDate("dd/MM/yyyy", AppUiUtils.parseDate(recordDate, "yyyy-MM-dd")),
                AppUiUtils.getCurrentTimeMillisString(), proteinInGms, fatInGms, carbsInGms, fiberInGms, calories,
                masterItemId, primarySource, isVeg, quantityInMl, quantityInGm, categoryId, foodSubType, "1", "", "");
    }

    // BottomSheetCallback: a new or edited food (isRecipe "0") or recipe (isRecipe "1").
    @Override
    public void onAddRecipeRequest(String itemId, String itemName, String foodType, String quantity, String quantityUnits,
                                   String calories, String proteinsInGms, String fatsInGms, String carbsInGms,
                                   String fibersInGms, String foodSubType, String quantityInGms, String quantityInMl,
                                   String dietCategoryId, String primarySource) {
        AppUiUtils.showPleaseWait(this);
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.addFoodItem(itemId, itemName, foodType, quantity, quantityUnits, calories, proteinsInGms, fatsInGms,
                carbsInGms, fibersInGms, primarySource, quantityInGms, quantityInMl, dietCategoryId, foodSubType,
                "", "", "", "", "0", "", "");
    }

    @Override
    public void saveRecipe(String itemId, String itemName, String foodType, String primarySource, String quantity,
                           String quantityUnits, String calories, String proteinsInGms, String fatsInGms, String carbsInGms,
                           String fibersInGms, String foodSubType, String quantityInGms, String quantityInMl,
                           String dietCategoryId, String prepTime, String notes, String videoLink, String pdfLink,
                           String image, String extension) {
        AppUiUtils.showPleaseWait(this);
        DietRepository repository = new DietRepository(this);
        repository.listener = this;
        repository.addFoodItem(itemId, itemName, foodType, quantity, quantityUnits, calories, proteinsInGms, fatsInGms,
                carbsInGms, fibersInGms, primarySource, quantityInGms, quantityInMl, dietCategoryId, foodSubType,
                prepTime, notes, videoLink, pdfLink, "1", image, extension);
    }

    // DietPlanView
    @Override
    public void handleRequestError(String endpoint) {
        // Both the wait dialog and the paging spinner are cleared so the screen is usable again;
        // the failed endpoint goes to the RETRY action so it can repeat that request.
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreView);
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                new HomeFeatureClickListener(10, this, endpoint));
    }

    @Override
    public void showDietItemList(DietItemListDO response) {
        DietRepository.activeCall = null;
        AppUiUtils.hideViews(loadMoreView);
        try {
            // Parsing comes first: a null or non-numeric total throws, the catch logs it, and the
            // list is left unchanged, neither cleared nor extended.
            totalCount = Integer.parseInt(response.getTotalCount());
            // Page 1 replaces the rows and later pages append: 20 rows plus a second page of 20
            // gives 40.
            if (pageNumber == 1)
                foodItems.clear();
            foodItems.addAll(response.getDietList());
            adapter.notifyDataSetChanged();
            // An empty result swaps the recycler for the no-data label, and back again once rows
            // exist.
            if (foodItems.isEmpty()) {
                AppUiUtils.hideViews(foodRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No food items found");
            } else {
                AppUiUtils.hideViews(noDataLabel);
                AppUiUtils.setViewsVisible(foodRecycler);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showMealUnits(MealItemUnitsDO response) {
        AppUiUtils.dismissProgressDialog(this);
        mealItemUnits = response;
    }

    @Override
    public void showDietCategory(DietCategoryDO response) {
        dietCategory = response;
    }

    @Override
    public void onMealItemRecorded(RecordMealItemDO response) {
        AppUiUtils.dismissProgressDialog(this);
        hasPendingChange = true;
        // The bounds check skips marking when nothing was logged (-1) or the list has shrunk
        // since, as after a reload.
        if (loggedPosition >= 0 && loggedPosition < foodItems.size()) {
            ((DietList) foodItems.get(loggedPosition)).setIsLogged("1");
            adapter.notifyItemChanged(loggedPosition);
        }
        AppUiUtils.showShortInfoToast(this, "Food item logged");
    }

    @Override
    public void onRecipeAdded() {
        AppUiUtils.dismissProgressDialog(this);
        hasPendingChange = true;
        // The list is not reloaded here, unlike after a delete.
        AppUiUtils.showConfirmDialog(this, "Your food item has been saved", "Successful", "Ok", "",
                new FoodItemDialogListener(this, 1));
    }

    @Override
    public void onMasterMealItemsDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        hasPendingChange = true;
        reloadFoodItems();
    }

    /**
     * These DietPlanView callbacks have no use on this screen and are left empty.
     */
    @Override
    public void showDietLogs(List logs) {
    }

    @Override
    public void showDietPlanAnalysis(DietPlanAnalysisDO analysis) {
    }

    @Override
    public void onCalorieBudgetAdded() {
    }

    @Override
    public void onMealInfoChanged() {
    }

    @Override
    public void onRecordDietDeleted() {
    }
}
