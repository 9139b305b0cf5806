/*
 * Shows a paged, searchable recipe list, lets the user switch to self-added recipes, and starts
 * adding a recipe. loadRecipes sends a list request through a new DietRepository whose listener is
 * this activity. DietPlanView callbacks, mainly showDietItemList, bring the result back into the
 * shared recipes list behind the adapter. The static DietRepository.activeCall is shared state:
 * loadRecipes cancels it, the list result and list error clear it, and the scroll listener only
 * requests the next page while it is null. Meal units and categories are fetched in onCreate for
 * the add sheet; saveRecipe sends a recipe and onRecipeAdded reloads page one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.BottomSheetCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietPlanView;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// direct subclass of AppCompatActivity
public class MyRecipesActivity extends AppCompatActivity implements View.OnClickListener, DietPlanView, BottomSheetCallback {

    public ImageButton backButton;
    public TextView titleText;

    public EditText searchEditText;
    public ImageView myRecipeIcon;
    public FloatingActionButton addRecipeButton;

    public NestedScrollView scrollView;
    public RecyclerView recipeRecycler;
    public TextView noDataLabel;
    public SpinKitView loadMoreView;


    /**
     * Sheet for adding a recipe, built from mealItemUnits and dietCategory, so both must be set by
     * their callbacks before the filterEnabled branch in onClick runs.
     */
    public AddEditFoodSheet filterSheet;
    public MealItemUnitsDO mealItemUnits;
    public DietCategoryDO dietCategory;


    /**
     * Chooses the add-button path in onClick: true opens the recipe sheet at once, false runs the
     * permission request instead.
     */
    public boolean filterEnabled = false;
    /**
     * Set by saveRecipe from whether a dietId was given, read by onRecipeAdded to pick the toast
     * text, then reset to false there.
     */
    public boolean isUpdate = false;

    /**
     * The same list instance the adapter was built with; it is only cleared and appended in place,
     * so notifyDataSetChanged shows every change. Page 1 replaces the content, later pages append.
     */
    public final ArrayList recipes = new ArrayList<>();
    public ChallengeListAdapter adapter;


    /**
     * Server total for the current query; paging stops once recipes holds this many, e.g. with 45
     * total and 40 loaded one more page is still requested.
     */
    public int totalCount = 0;
    public String searchText = "";
    public String categoryId = "";
    /**
     * "1" lists self-added recipes and shows the my-recipe title, "0" lists all; it is sent with
     * every list request.
     */
    public String selfAddedFlag = "0";
    public final String selfAddedOnValue = "1";
    /**
     * Passed as the filter/sort argument of every list request in this class.
     */
    public final String defaultFilter = "0";

    public String actionType = "";
    /**
     * Request date in yyyy-MM-dd form, set once in onCreate and reused for every page.
     */
    public String currentDate = "";
    /**
     * Page counter starting at 1; a result arriving while it is 1 replaces the list instead of
     * appending to it.
     */
    public int pageIndex = 1;
    public DietItemListDO dietItemList;
    public LinearLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app-wide flag is set, FLAG_SECURE keeps the window content out of screenshots
        // and non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }


        setContentView(R.layout.activity_my_recipe);
        // Any exception in setup is only logged, which leaves the remaining setup steps undone.
        try {
            RelativeLayout mainContainer = findViewById(R.id.mainContainer);

            backButton = findViewById(R.id.backBtn);
            titleText = findViewById(R.id.navBarTitle);
            myRecipeIcon = findViewById(R.id.imgMyRecipe);
            addRecipeButton = findViewById(R.id.btnAddRecipe);
            searchEditText = findViewById(R.id.etSearchRecipe);
            scrollView = findViewById(R.id.scrollView);
            recipeRecycler = findViewById(R.id.rvRecipe);
            noDataLabel = findViewById(R.id.lblNoData);
            loadMoreView = findViewById(R.id.loadMore);


            backButton.setOnClickListener(this);
            addRecipeButton.setOnClickListener(this);
            myRecipeIcon.setOnClickListener(this);

            titleText.setText(getString(R.string.lbl_recipe_screen_title));
            titleText.setGravity(Gravity.CENTER);
            // A missing or empty extra keeps the default "0"; any other string is taken as is, and
            // only "1" (ignoring case) selects self-added mode below.
            if(getIntent().getStringExtra("isSelfAdded")!=null) {
                if (!getIntent().getStringExtra("isSelfAdded").equalsIgnoreCase("")) {
                    selfAddedFlag = getIntent().getStringExtra("isSelfAdded");
                }
            }
         try {

            // Same rule for the category: null or empty keeps the empty default, and this inner
            // try only logs a failure so setup continues.
            if(getIntent().getStringExtra("categoryId")!=null) {
                if (!getIntent().getStringExtra("categoryId").equalsIgnoreCase("")) {
                    categoryId = getIntent().getStringExtra("categoryId");
                }
            }
            } catch (Exception e){
                e.printStackTrace();
            }

            if (selfAddedFlag.equalsIgnoreCase("1")){
                titleText.setText(getResources().getString(R.string.lbl_myrecipe_screen_title));
            }else{
                titleText.setText(getResources().getString(R.string.lbl_recipe_screen_title));
            }

            AppUiUtils.applyBoldTypeface(this, titleText, addRecipeButton);
            AppUiUtils.applyRegularTypeface(this, noDataLabel);

            currentDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            // Requests page 1 with an empty search, the default filter and the category from the
            // intent.
            loadRecipes(pageIndex, searchText, defaultFilter,categoryId);

            // Two separate repository instances fetch meal units and categories; their results
            // arrive in showMealUnits and showDietCategory and are kept for the add sheet.
            final DietRepository dietRepository = new DietRepository(this);
            dietRepository.listener = this;
            dietRepository.loadMealItemUnits();

            final DietRepository repo = new DietRepository(this);
            repo.listener = this;
            repo.fetchCategories();

            // Screen width in pixels is read here only to be handed to the adapter.
            DisplayMetrics displaymetrics = new DisplayMetrics();

            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

            Display display = wm.getDefaultDisplay();

            display.getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;

            // The list keeps no section listener here (the adapter stores it and never calls it).
            adapter = new ChallengeListAdapter(this, recipes, null, width,   false);
            layoutManager = new LinearLayoutManager(this);
            recipeRecycler.setLayoutManager(layoutManager);
            // Nested scrolling is off so the outer NestedScrollView does the scrolling, which is
            // why paging is driven by its scroll listener rather than the RecyclerView's.
            recipeRecycler.setNestedScrollingEnabled(false);
            recipeRecycler.setHasFixedSize(true);
            recipeRecycler.setAdapter(adapter);


            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // on scroll change we are checking when users scroll as bottom.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // update API
                    if (AppApplication.showAddRecipe) {
                        // The bottom test fires when scrollY equals child height minus view
                        // height, e.g. 3000 minus 1200 gives 1800; then with 20 of 45 loaded and
                        // no active call, the pre-increment makes pageIndex 2 so the result is
                        // appended.
                        if (recipes.size() < totalCount && DietRepository.activeCall == null) {
                            loadRecipes(++pageIndex, searchText, defaultFilter,categoryId);
                        }
                    }
                }
            });

            searchEditText.addTextChangedListener(new SearchTextWatcher(this, 5));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:

                finish();
                break;
            case R.id.imgMyRecipe:
                // Switching only happens from "0"; a second tap does nothing, and only
                // onRecipeAdded sets the flag back to "0".
                if (AppApplication.showAddRecipe) {
                    if (selfAddedFlag.equalsIgnoreCase("0")) {
                        // Clearing and resetting to page 1 before the request makes the result
                        // replace the list.
                        recipes.clear();
                        adapter.notifyDataSetChanged();
                        selfAddedFlag = "1";
                        pageIndex = 1;
                        loadRecipes(pageIndex, searchText, defaultFilter,categoryId);
                    }
                }
                break;
            case R.id.btnAddRecipe:
                actionType = "add";
                if (filterEnabled) {
                    // An empty new DietList is passed as the item, together with the stored units,
                    // primary source and categories.
                    filterSheet = AddEditFoodSheet.newRecipeInstance(mealItemUnits.getMealUnits(), mealItemUnits.getPrimarySource(), actionType,dietCategory,new DietList());
                    filterSheet.setCancelable(false);
                    filterSheet.show(getSupportFragmentManager(), "FILTER_SHEET");
                } else {
                    // The permission array depends on the SDK level: from API 33 (TIRAMISU) media
                    // image and video permissions take the place of READ_EXTERNAL_STORAGE, and
                    // CAMERA is in both.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionListener permissionListener = new PermissionListener(MyRecipesActivity.this, 7);

                        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                        permissionBuilder.a = permissionListener;
                        permissionBuilder.c = "Permission denied";
                        permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                        permissionBuilder.e = "Go To Settings";
                        permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.CAMERA};
                        permissionBuilder.check();
                    } else {
                        PermissionListener permissionListener = new PermissionListener(MyRecipesActivity.this, 7);

                        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                        permissionBuilder.a = permissionListener;
                        permissionBuilder.c = "Permission denied";
                        permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                        permissionBuilder.e = "Go To Settings";
                        permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        permissionBuilder.check();
                    }
                }
                break;

        }
    }

    /**
     * Shows the load-more spinner, cancels and drops any list request still held in the shared
     * handle, then sends the query with selfAddedOnValue and the current selfAddedFlag. The
     * parameters shadow the fields of the same names, so the caller decides the page and search
     * sent.
     */
    public final void loadRecipes(int pageIndex, String searchText, String filterSortText,String categoryId) {

        AppUiUtils.setViewsVisible(loadMoreView);
        final DietRepository repo = new DietRepository(this);
        repo.listener = this;
        if (DietRepository.activeCall != null) {
            DietRepository.activeCall.cancel();
            DietRepository.activeCall = null;
        }
        repo.loadDietItemList(searchText, filterSortText, currentDate, AppUiUtils.getCurrentTimeMillisString(), pageIndex,categoryId, selfAddedOnValue,selfAddedFlag);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the @Subscribe handlers below run only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(MealItemUnitsDO response) {
        // Both event handlers only dismiss the progress dialog; the data itself arrives through
        // the repository callbacks.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onError(ErrorResponse response) {
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onRecipeAdded() {

        AppUiUtils.dismissProgressDialog(this);
        try {
            // isUpdate is read for the toast before it is reset at the end.
            if (isUpdate) {
                AppUiUtils.showShortInfoToast(this, getResources().getString(R.string.lbl_recipe_screen_title) + " has been updated successfully");
            } else {
                AppUiUtils.showShortInfoToast(this, getResources().getString(R.string.lbl_recipe_screen_title) + " added successfully");
            }
            // The list then restarts at page 1 with no search and selfAddedFlag back to "0", so
            // the full list is shown after a save.
            recipes.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            searchText = "";
            selfAddedFlag = "0";
            loadRecipes(pageIndex, searchText, defaultFilter,categoryId);
            isUpdate = false;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showDietLogs(List response) {
    }


    @Override
    public final void showDietPlanAnalysis(DietPlanAnalysisDO response) {

    }


    @Override
    public final void onAddRecipeRequest(String addedBy, String dietId, String dietItem, String categoryId, String timer, String calories, String carbs, String fat, String protein, String sugar, String sodium, String servingCount, String servingUnit, String comment1, String imagesJson) {

    }



    @Override
    public final void onMealInfoChanged() {

    }

    @Override
    public final void onMealItemRecorded(RecordMealItemDO response) {

    }


    @Override
    public final void saveRecipe(String dietId, String addedBy, String dietItemName, String imagesJson, String caloriesFromFat, String calories, String carbs, String fat, String protein, String sodium, String sugar, String servingUnit, String servingCount, String servingUnitType, String comment, String youTubeUrl,String tags,String ingredients,String methods,String sourceCredit, String viewType) {

        // A non-empty dietId marks an update and an empty one a new recipe; selfAddedFlag becomes
        // "1" before the request, and the literal "1" is passed through to addFoodItem.
        AppUiUtils.showPleaseWait(this);
        final DietRepository repo = new DietRepository(this);
        repo.listener = this;
        if (!dietId.equals("")) {
            isUpdate = true;
        }else{
            isUpdate = false;
        }
        selfAddedFlag="1";
        repo.addFoodItem(dietId, addedBy, dietItemName,  caloriesFromFat, calories, carbs, fat, protein, sodium, sugar, servingUnit, servingCount,servingUnitType,comment,imagesJson,youTubeUrl,tags,ingredients,methods,"1",sourceCredit,viewType);
    }

    @Override
    public final void handleRequestError(String response) {
        // A failed page releases the shared handle, so the scroll listener can load pages again.
        if (response.equals("diet-item-listing/")) DietRepository.activeCall = null;
    }

    @Override
    public final void showDietItemList(DietItemListDO response) {
        // Clearing the shared handle first re-enables scroll paging even if handling below fails.
        DietRepository.activeCall = null;
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.hideViews(loadMoreView);
        try {

            dietItemList = response;

            // With adding allowed the add button shows and the icon tint marks the mode, white for
            // self-added and black for all; otherwise the icon is white and the button hidden.
            if (AppApplication.showAddRecipe) {
                AppUiUtils.setViewsVisible(addRecipeButton);
                if (selfAddedFlag.equalsIgnoreCase("1")) {
                    myRecipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.white));
                }else{
                    myRecipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.black));
                }
            }else{
                myRecipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.white));
                AppUiUtils.hideViews(addRecipeButton);
            }

            if (selfAddedFlag.equalsIgnoreCase("1")){
                titleText.setText(getResources().getString(R.string.lbl_myrecipe_screen_title));
            }else{
                titleText.setText(getResources().getString(R.string.lbl_recipe_screen_title));
            }

            // A total that is not a number throws here; the catch logs it and this page's items
            // are not added.
            totalCount = Integer.parseInt(response.getTotalCount());

            // An empty first page shows the no-data label and returns; an empty later page falls
            // through and appends nothing.
            if ((response.getDietList().size() == 0) && pageIndex == 1) {
                AppUiUtils.hideViews(recipeRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No " + getResources().getString(R.string.lbl_recipe_screen_title) + " found");

                return;
            }

            AppUiUtils.hideViews(noDataLabel);
            AppUiUtils.setViewsVisible(recipeRecycler);

            if (pageIndex == 1) {
                recipes.clear();
            }
            recipes.addAll(response.getDietList());
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCalorieBudgetAdded() {

    }

    @Override
    public final void onRecordDietDeleted() {

    }

    @Override
    public final void onMasterMealItemsDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        try {

            // The first entry is removed and the total lowered by one, e.g. 45 becomes 44, then
            // written back into the stored response; on an empty list remove(0) throws and the
            // catch only logs it.
            recipes.remove(0);
            adapter.notifyDataSetChanged();
            totalCount -= 1;
            dietItemList.setTotalCount(String.valueOf(totalCount));

            // Visibility follows what remains, so deleting the last item switches to the no-data
            // label.
            if (recipes.size() > 0) {
                AppUiUtils.setViewsVisible(recipeRecycler);
                AppUiUtils.hideViews(noDataLabel);

            } else {
                AppUiUtils.hideViews(recipeRecycler);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No " + getResources().getString(R.string.lbl_recipe_screen_title) + " found");

            }


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showMealUnits(MealItemUnitsDO response) {

        AppUiUtils.dismissProgressDialog(this);

        try {
            // Kept for building the add-recipe sheet in onClick.
            mealItemUnits = response;

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showDietCategory(DietCategoryDO response) {
        AppUiUtils.dismissProgressDialog(this);

        try {
            // Kept for building the add-recipe sheet in onClick.
            dietCategory = response;

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
