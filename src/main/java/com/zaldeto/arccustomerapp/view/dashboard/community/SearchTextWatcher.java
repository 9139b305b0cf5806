/*
 * Runs live search for many list screens, with mode choosing the screen type that target is cast
 * to. For a list mode, onTextChanged empties that screen's list, notifies its adapter, sets its
 * page counter back to 1, stores the typed text in one of its fields and calls its loader, so
 * results start again from the first page for the new text. A single character reloads nothing and
 * leaves the list as it was. Mode 10 parses a calorie amount instead, mode 12 only sets a field
 * and reloads, and afterTextChanged acts only for mode 6, switching which state input an address
 * form shows.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.AddAddressActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ExerciseFilterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.SearchExercisesActivity;
import com.ydl.world88.R;

/**
 * mode and target are final, so each watcher stays tied to one screen and one branch for its whole
 * life.
 */
public final class SearchTextWatcher implements TextWatcher {
    // Selects which screen this watcher serves and how target is cast
    public final int mode;
    /**
     * The screen whose fields the branches read and write. Each branch casts it without a check,
     * so a target of the wrong type for mode throws ClassCastException on the first edit that
     * reaches that branch.
     */
    public final Object target;

    public SearchTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Runs on every edit, so each keystroke from the second character on starts a fresh load:
     * typing "yoga" reloads at "yo", "yog" and "yoga", three requests, while "y" alone reloads
     * nothing. Mode values with no case here, such as 6, do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Most searches start at two characters; clearing the text reloads the full list
        switch (mode) {
            // Community posts: the typed text goes into postTypeFilter, while searchText is passed
            // to loadPosts unchanged. The fragment's own mode field, not this watcher's, is set to
            // "postLikeList", the same name passed as the first argument.
            case 0:
                // The list is cleared and the adapter told before loading so the view drops the
                // old rows at once. clientPageNumber is reset to 1 before it is read as a
                // loadPosts argument, while pageNumber is passed as it stands.
                if (s.length() >= 2) {
                    ((CommunityFragment) target).clientList.clear();
                    ((CommunityFragment) target).clientAdapter.notifyDataSetChanged();
                    ((CommunityFragment) target).postTypeFilter = String.valueOf(s);
                    ((CommunityFragment) target).clientPageNumber = 1;
                    ((CommunityFragment) target).mode = "postLikeList";
                    ((CommunityFragment) target).loadPosts("postLikeList", ((CommunityFragment) target).pageNumber, ((CommunityFragment) target).searchText, ((CommunityFragment) target).categoryId
                            , ((CommunityFragment) target).sortBy, ((CommunityFragment) target).filterId, ((CommunityFragment) target).postTypeFilter, ((CommunityFragment) target).clientPageNumber, ((CommunityFragment) target).postLikeFilter
                            , ((CommunityFragment) target).postStatusFilter);
                } else if (s.length() == 0) {
                    ((CommunityFragment) target).clientList.clear();
                    ((CommunityFragment) target).clientAdapter.notifyDataSetChanged();
                    ((CommunityFragment) target).postTypeFilter = String.valueOf(s);
                    ((CommunityFragment) target).clientPageNumber = 1;
                    ((CommunityFragment) target).mode = "postLikeList";
                    ((CommunityFragment) target).loadPosts("postLikeList", ((CommunityFragment) target).pageNumber, ((CommunityFragment) target).searchText, ((CommunityFragment) target).categoryId
                            , ((CommunityFragment) target).sortBy, ((CommunityFragment) target).filterId, ((CommunityFragment) target).postTypeFilter, ((CommunityFragment) target).clientPageNumber, ((CommunityFragment) target).postLikeFilter
                            , ((CommunityFragment) target).postStatusFilter);
                }

                break;
            // Post details: the text is stored in actionParam1 and likesPage goes back to 1, and
            // both are then read as performAction arguments along with postId, userType and
            // userId, so these writes must stay before the call.
            case 1:
                if (s.length() >= 2) {
                    ((PostImageDetailsActivity) target).clients.clear();
                    ((PostImageDetailsActivity) target).clientAdapter.notifyDataSetChanged();
                    ((PostImageDetailsActivity) target).actionParam1 = String.valueOf(s);
                    ((PostImageDetailsActivity) target).likesPage = 1;
                    ((PostImageDetailsActivity) target).lastAction = "postLikeList";
                    ((PostImageDetailsActivity) target).performAction("postLikeList", ((PostImageDetailsActivity) target).postId, ((PostImageDetailsActivity) target).userType, ((PostImageDetailsActivity) target).userId, ((PostImageDetailsActivity) target).likesPage, ((PostImageDetailsActivity) target).actionParam1, ((PostImageDetailsActivity) target).actionInt, ((PostImageDetailsActivity) target).actionParam2);
                } else if (s.length() == 0) {
                    ((PostImageDetailsActivity) target).clients.clear();
                    ((PostImageDetailsActivity) target).clientAdapter.notifyDataSetChanged();
                    ((PostImageDetailsActivity) target).actionParam1 = String.valueOf(s);
                    ((PostImageDetailsActivity) target).likesPage = 1;
                    ((PostImageDetailsActivity) target).lastAction = "postLikeList";
                    ((PostImageDetailsActivity) target).performAction("postLikeList", ((PostImageDetailsActivity) target).postId, ((PostImageDetailsActivity) target).userType, ((PostImageDetailsActivity) target).userId, ((PostImageDetailsActivity) target).likesPage, ((PostImageDetailsActivity) target).actionParam1, ((PostImageDetailsActivity) target).actionInt, ((PostImageDetailsActivity) target).actionParam2);
                }

                break;
            // Timeline: the text goes into postFilterType and clientPage is reset, while
            // searchText and searchKeyword go to loadPosts as they stand.
            case 2:

                if (s.length() >= 2) {
                    ((TimelinePostActivity) target).clientList.clear();
                    ((TimelinePostActivity) target).clientAdapter.notifyDataSetChanged();
                    ((TimelinePostActivity) target).postFilterType = String.valueOf(s);
                    ((TimelinePostActivity) target).clientPage = 1;
                    ((TimelinePostActivity) target).currentAction = "postLikeList";
                    ((TimelinePostActivity) target).loadPosts("postLikeList", ((TimelinePostActivity) target).pageNumber, ((TimelinePostActivity) target).searchText, ((TimelinePostActivity) target).sortOrder, ((TimelinePostActivity) target).clientFilter
                            , ((TimelinePostActivity) target).searchKeyword, ((TimelinePostActivity) target).postFilterType, ((TimelinePostActivity) target).clientPage, ((TimelinePostActivity) target).postOffset
                            , ((TimelinePostActivity) target).postSortType);
                } else if (s.length() == 0) {
                    ((TimelinePostActivity) target).clientList.clear();
                    ((TimelinePostActivity) target).clientAdapter.notifyDataSetChanged();
                    ((TimelinePostActivity) target).postFilterType = String.valueOf(s);
                    ((TimelinePostActivity) target).clientPage = 1;
                    ((TimelinePostActivity) target).currentAction = "postLikeList";
                    ((TimelinePostActivity) target).loadPosts("postLikeList", ((TimelinePostActivity) target).pageNumber, ((TimelinePostActivity) target).searchText, ((TimelinePostActivity) target).sortOrder, ((TimelinePostActivity) target).clientFilter
                            , ((TimelinePostActivity) target).searchKeyword, ((TimelinePostActivity) target).postFilterType, ((TimelinePostActivity) target).clientPage, ((TimelinePostActivity) target).postOffset
                            , ((TimelinePostActivity) target).postSortType);
                }

                break;
            // Course list: searchQuery takes the text, or "" when cleared. loadCourses gets it
            // with page 1 and the screen's showBoughtCourses, categoryId and workshopFlag
            // unchanged, so those values go with every search.
            case 3:
                if (s.length() >= 2) {
                    ((CourseListActivity) target).courseItems.clear();
                    ((CourseListActivity) target).courseAdapter.notifyDataSetChanged();
                    ((CourseListActivity) target).pageNumber = 1;
                    ((CourseListActivity) target).searchQuery = String.valueOf(s);

                    ((CourseListActivity) target).loadCourses(((CourseListActivity) target).searchQuery, ((CourseListActivity) target).pageNumber, ((CourseListActivity) target).showBoughtCourses,
                            ((CourseListActivity) target).categoryId,((CourseListActivity) target).workshopFlag);
                } else if (s.length() == 0) {
                    ((CourseListActivity) target).courseItems.clear();
                    ((CourseListActivity) target).courseAdapter.notifyDataSetChanged();

                    ((CourseListActivity) target).pageNumber = 1;
                    ((CourseListActivity) target).searchQuery = "";
                    ((CourseListActivity) target).loadCourses(((CourseListActivity) target).searchQuery, ((CourseListActivity) target).pageNumber, ((CourseListActivity) target).showBoughtCourses,
                            ((CourseListActivity) target).categoryId,((CourseListActivity) target).workshopFlag);
                }
                break;

            // Food items: searchKeyword takes the text, and loadFoodItems also gets the screen's
            // mealId, categoryId and recordDate as they stand. On clearing, String.valueOf of the
            // empty text gives "", the same value other modes write as a literal.
            case 4:
                if (s.length() >= 2) {
                    ((FoodItemListActivity) target).foodItems.clear();
                    ((FoodItemListActivity) target).adapter.notifyDataSetChanged();
                    ((FoodItemListActivity) target).pageNumber = 1;
                    ((FoodItemListActivity) target).searchKeyword = String.valueOf(s);

                    ((FoodItemListActivity) target).loadFoodItems(((FoodItemListActivity) target).searchKeyword, ((FoodItemListActivity) target).pageNumber, ((FoodItemListActivity) target).mealId,
                            ((FoodItemListActivity) target).categoryId, ((FoodItemListActivity) target).recordDate);
                } else if (s.length() == 0) {
                    ((FoodItemListActivity) target).foodItems.clear();
                    ((FoodItemListActivity) target).adapter.notifyDataSetChanged();
                    ((FoodItemListActivity) target).pageNumber = 1;
                    ((FoodItemListActivity) target).searchKeyword = String.valueOf(s);

                    ((FoodItemListActivity) target).loadFoodItems(((FoodItemListActivity) target).searchKeyword, ((FoodItemListActivity) target).pageNumber, ((FoodItemListActivity) target).mealId,
                            ((FoodItemListActivity) target).categoryId, ((FoodItemListActivity) target).recordDate);
                }
                break;

            // Recipes: the counter reset here is pageIndex, and loadRecipes takes the page first
            // and the text second, the reverse of loadCourses.
            case 5:
                if (s.length() >= 2) {
                    ((MyRecipesActivity) target).recipes.clear();
                    ((MyRecipesActivity) target).adapter.notifyDataSetChanged();
                    ((MyRecipesActivity) target).pageIndex = 1;
                    ((MyRecipesActivity) target).searchText = String.valueOf(s);

                    ((MyRecipesActivity) target).loadRecipes(((MyRecipesActivity) target).pageIndex, ((MyRecipesActivity) target).searchText,
                            ((MyRecipesActivity) target).defaultFilter, ((MyRecipesActivity) target).categoryId);
                } else if (s.length() == 0) {
                    ((MyRecipesActivity) target).recipes.clear();
                    ((MyRecipesActivity) target).adapter.notifyDataSetChanged();
                    ((MyRecipesActivity) target).pageIndex = 1;
                    ((MyRecipesActivity) target).searchText = "";

                    ((MyRecipesActivity) target).loadRecipes(((MyRecipesActivity) target).pageIndex, ((MyRecipesActivity) target).searchText,
                            ((MyRecipesActivity) target).defaultFilter, ((MyRecipesActivity) target).categoryId);
                }
                break;

            // Product list: the typed text is stored in subCategoryId, which is set to "" when the
            // field is cleared.
            case 7:
                if (s.length() >= 2) {
                    ((CommerceProductListActivity) target).productList.clear();

                    // Only the adapter for the current layout is notified: a global
                    // ecommerceProductListType of "2" picks linearAdapter, and any other value,
                    // such as "1", picks gridAdapter.
                    if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                        ((CommerceProductListActivity) target).linearAdapter.notifyDataSetChanged();
                    } else {
                        ((CommerceProductListActivity) target).gridAdapter.notifyDataSetChanged();
                    }
                    ((CommerceProductListActivity) target).subCategoryId = String.valueOf(s);
                    ((CommerceProductListActivity) target).pageNo = 1;

                    ((CommerceProductListActivity) target).reloadProducts();
                } else if (s.length() == 0) {
                    ((CommerceProductListActivity) target).productList.clear();

                    if (AppApplication.ecommerceProductListType.equalsIgnoreCase("2")) {
                        ((CommerceProductListActivity) target).linearAdapter.notifyDataSetChanged();
                    } else {
                        ((CommerceProductListActivity) target).gridAdapter.notifyDataSetChanged();
                    }
                    ((CommerceProductListActivity) target).subCategoryId = "";
                    ((CommerceProductListActivity) target).pageNo = 1;

                    ((CommerceProductListActivity) target).reloadProducts();
                }
                break;

            // Categories: pageNumber and searchKeyword are both set before loadCategories, which
            // is called with no arguments.
            case 8:
                if (s.length() >= 2) {
                    ((EcommerceCategoryListActivity) target).categories.clear();
                    ((EcommerceCategoryListActivity) target).categoryAdapter.notifyDataSetChanged();
                    ((EcommerceCategoryListActivity) target).pageNumber = 1;
                    ((EcommerceCategoryListActivity) target).searchKeyword = String.valueOf(s);

                    ((EcommerceCategoryListActivity) target).loadCategories();
                } else if (s.length() == 0) {
                    ((EcommerceCategoryListActivity) target).categories.clear();
                    ((EcommerceCategoryListActivity) target).categoryAdapter.notifyDataSetChanged();
                    ((EcommerceCategoryListActivity) target).pageNumber = 1;
                    ((EcommerceCategoryListActivity) target).searchKeyword = "";

                    ((EcommerceCategoryListActivity) target).loadCategories();
                }
                break;

            // Orders: searchQuery is set before pageNumber here, unlike most modes; both are plain
            // writes made before loadOrders runs, so their order between themselves does not
            // matter.
            case 9:
                if (s.length() >= 2) {
                    ((OrderHistoryListActivity) target).orderList.clear();
                    ((OrderHistoryListActivity) target).adapter.notifyDataSetChanged();
                    ((OrderHistoryListActivity) target).searchQuery = String.valueOf(s);
                    ((OrderHistoryListActivity) target).pageNumber = 1;

                    ((OrderHistoryListActivity) target).loadOrders();
                } else if (s.length() == 0) {
                    ((OrderHistoryListActivity) target).orderList.clear();
                    ((OrderHistoryListActivity) target).adapter.notifyDataSetChanged();
                    ((OrderHistoryListActivity) target).searchQuery = "";
                    ((OrderHistoryListActivity) target).pageNumber = 1;

                    ((OrderHistoryListActivity) target).loadOrders();
                }
                break;

            // Calorie input: an empty field or a value of zero or less resets the macros. Text
            // that is not a number, such as a lone point or sign, also resets them.
            case 10:
                try {
                    // Double.parseDouble also accepts forms such as "2e3", so typing that sets
                    // calories to 2000.0 and updates the grams, and "150" gives 150.0. The text is
                    // parsed twice, once for the test and once for the stored value, with the same
                    // result both times.
                    if (TextUtils.isEmpty(s)) {
                        ((MacrosCalculatorActivity) target).resetMacros();
                    } else if (Double.parseDouble(String.valueOf(s)) > 0.0) {
                        ((MacrosCalculatorActivity) target).calories = Double.parseDouble(String.valueOf(s));
                        ((MacrosCalculatorActivity) target).updateMacroGrams();
                    } else {
                        ((MacrosCalculatorActivity) target).resetMacros();
                    }
                } catch (NumberFormatException e) {
                    ((MacrosCalculatorActivity) target).resetMacros();
                }
                break;

            case 11:
                if (s.length() >= 2) {
                    // exercises is a static list reached through the class, not through target, so
                    // clearing it empties the list shared by every ExerciseFilterFragment
                    // instance, while only this target's adapter is notified.
                    ExerciseFilterFragment.exercises.clear();
                    ((ExerciseFilterFragment) target).adapter.notifyDataSetChanged();
                    ((ExerciseFilterFragment) target).keyword = String.valueOf(s);
                    ((ExerciseFilterFragment) target).currentPage = 1;

                    ((ExerciseFilterFragment) target).loadExercises();
                } else if (s.length() == 0) {
                    ExerciseFilterFragment.exercises.clear();
                    ((ExerciseFilterFragment) target).adapter.notifyDataSetChanged();
                    ((ExerciseFilterFragment) target).keyword = "";
                    ((ExerciseFilterFragment) target).currentPage = 1;

                    ((ExerciseFilterFragment) target).loadExercises();
                }
                break;

            case 12:
                // Personal training: the text goes into batchId and loadPtDetails runs; no list is
                // cleared, no adapter is notified and no page counter is reset.
                if (s.length() >= 2) {
                    ((PersonalTrainingFragment) target).batchId = String.valueOf(s);
                    ((PersonalTrainingFragment) target).loadPtDetails();
                } else if (s.length() == 0) {
                    ((PersonalTrainingFragment) target).batchId = "";
                    ((PersonalTrainingFragment) target).loadPtDetails();
                }
                break;

            case 13:
                // The same two thresholds as the other modes, joined into one test, so a length of
                // 1 still does nothing.
                if (s.length() >= 2 || s.length() == 0) {
                    // Any exception from clearing, notifying or fetching is logged and swallowed.
                    // Steps done before the failure stay done, and the watcher goes on handling
                    // later edits.
                    try {
                        ((SearchExercisesActivity) target).exercises.clear();
                        ((SearchExercisesActivity) target).exerciseAdapter.notifyDataSetChanged();
                        ((SearchExercisesActivity) target).pageNumber = 1;
                        ((SearchExercisesActivity) target).searchText = String.valueOf(s);
                        ((SearchExercisesActivity) target).fetchExercises();
                    } catch (Exception e) {
                        AppLogger.debug("exercise search error: " + e.getLocalizedMessage());
                    }
                }
                break;


        }
    }

    /**
     * Gets the whole text after each edit; only mode 6 acts here.
     */
    @Override
    public void afterTextChanged(Editable s) {

        switch (mode) {


            case 0:

                break;
            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            case 4:
                break;

            case 5:
                break;

            case 6:
                // For India in this build, the state field is swapped for the states spinner
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ayuzera") && s.toString().equalsIgnoreCase("india")) {
                    AppUiUtils.hideViews(((AddAddressActivity) target).findViewById(R.id.statesLayout));
                    AppUiUtils.setViewsVisible(((AddAddressActivity) target).states_spinner);
                } else {
                    // Any other text, or any other build, restores statesLayout and hides the
                    // spinner. Because this runs after every edit, deleting one letter from
                    // "India" switches back.
                    AppUiUtils.hideViews(((AddAddressActivity) target).states_spinner);
                    AppUiUtils.setViewsVisible(((AddAddressActivity) target).findViewById(R.id.statesLayout));
                }

                break;

            case 7:
                break;

            case 8:
                break;

            case 9:
                break;

            case 10:
                break;

            case 11:
                break;

            case 12:
                break;
            case 13:
                break;

            case 14:

                break;
            case 15:

                break;

        }
    }
}
