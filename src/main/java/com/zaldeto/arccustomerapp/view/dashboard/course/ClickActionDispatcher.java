/*
 * Routes every click through one `View.OnClickListener` by switching on an integer action code, so
 * one listener class serves many screens, adapters and bottom sheets. Each instance pairs an
 * action with a target. `onClick` casts the target to the type that action expects. It then calls
 * a method on it, starts an activity built from the target's context and data, toggles a video
 * player between inline and fullscreen, or dismisses a sheet. Adapter cases read the clicked row's
 * position from the view's tag, so the adapter must set an Integer tag on the view before the
 * click arrives. A target whose type does not match its action throws `ClassCastException` only
 * when the click happens, not when the listener is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.course.DanceHomeCourse;
import com.zaldeto.arccustomerapp.model.course.Program;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignMixedAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.ChallengeListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ProgramAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.ViewUpcomingOrExpiredDietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.ItemSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.OptionsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AlternateFoodSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.GoalSpeedSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.MealInfoSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SelectionListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterListSheet;
import com.ydl.world88.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Routes a click to the handler selected by {@code action}; {@code target} is the object that handler works on.
 */
public final class ClickActionDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in `onClick`. Values 0 to 28 have their own case, and any other value
     * reaches the default branch, which treats the target as a `FilterListSheet`.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match what that
     * action's case expects, for example a `LessonsActivity` for 1, a `CourseAdapter` for 3 and 4,
     * or a `MultiViewAdapter` for 28.
     */
    public final Object target;

    /**
     * Arguments come target first and action second, the reverse of the field order. Both values
     * are final, so one listener instance always performs the same action on the same object.
     */
    public ClickActionDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int closePage;
        // Every case ends in return, so exactly one branch runs per click and nothing falls
        // through into the next case.
        switch (this.action) {
            case 0:
                // Action 0 only asks the exam screen to load its questions, so a retry button and
                // a first load share the same path.
                final GiveExamActivity giveExamActivity = (GiveExamActivity) this.target;
                giveExamActivity.loadExamQuestions();
                return;
            case 1:
                LessonsActivity lessonsActivity = (LessonsActivity) this.target;
                // When `isActive` is true the player is currently fullscreen, so this branch
                // restores the inline portrait layout. Otherwise execution skips to the code
                // below, which switches to fullscreen landscape.
                if (lessonsActivity.isActive) {
                    lessonsActivity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(lessonsActivity, R.drawable.ic_fullscreen_open));
                    // Clearing the flags brings back the status and navigation bars that the
                    // fullscreen branch hid.
                    lessonsActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (lessonsActivity.getSupportActionBar() != null) {
                        lessonsActivity.getSupportActionBar().show();
                    }
                    // The isActive flag records which state the player is in, so the next tap
                    // toggles back.
                    lessonsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // The cast requires `exoPlayerView` to sit inside a `RelativeLayout`. Any
                    // other parent layout would throw here.
                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lessonsActivity.exoPlayerView.getLayoutParams();
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    // The inline player height is 200 dp converted to pixels. At density 2.0 this
                    // is 400 px.
                    layoutParams.height = (int) (200 * lessonsActivity.getApplicationContext().getResources().getDisplayMetrics().density);
                    lessonsActivity.exoPlayerView.setLayoutParams(layoutParams);
                    lessonsActivity.isActive = false;
                    return;
                }
                lessonsActivity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(lessonsActivity, R.drawable.ic_fullscreen_close));
                // Immersive sticky combined with fullscreen and hide-navigation hides both system
                // bars. A swipe shows them briefly and they hide again, without leaving this mode.
                lessonsActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                if (lessonsActivity.getSupportActionBar() != null) {
                    lessonsActivity.getSupportActionBar().hide();
                }
                // Landscape plus `MATCH_PARENT` in both dimensions lets the player fill the
                // rotated screen.
                lessonsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) lessonsActivity.exoPlayerView.getLayoutParams();
                layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams2.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                lessonsActivity.exoPlayerView.setLayoutParams(layoutParams2);
                lessonsActivity.isActive = true;
                return;
            case 2:
                final ViewExamResultsActivity viewExamResultsActivity = (ViewExamResultsActivity) this.target;
                // Action 2 delegates to the results screen, which loads its own results.
                viewExamResultsActivity.loadResults();
                return;
            case 3:
                // The tag holds the adapter position of the clicked course. Unboxing a missing tag
                // throws `NullPointerException`, so the adapter must tag each bound view.
                int getTagIndex = (int) view.getTag();
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                CourseList courseList = (CourseList) courseAdapter.items.get(getTagIndex);
                Intent intent = null;
                // This branch is taken only when `courseHomePage` is true and the running package
                // is neither of the two named ones. Inside it, community access or a course type
                // of FRE opens the lessons directly, and anything else opens the details page.
                // Outside it, an adapter-wide `buyFlag` of 1 or a per-course `buyCourse` of 1
                // opens the lessons, and otherwise the details page opens.
                if (Boolean.valueOf(AppApplication.courseHomePage).booleanValue() && !AppApplication.packageName.equalsIgnoreCase("com.example.clientone") && !AppApplication.packageName.equalsIgnoreCase("com.example.clienttwo")) {
                    if (AppApplication.isCommunityAllowed) {
                        intent = new Intent(courseAdapter.context, LessonsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        // Every branch passes the same two extras, `courseId` and `isWorkshop`, so
                        // the lessons and details screens must read those same keys.
                        intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                        courseAdapter.context.startActivity(intent);
                    } else if (courseList.getCourseType() != null && courseList.getCourseType().equalsIgnoreCase("FRE")) {
                        intent = new Intent(courseAdapter.context, LessonsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                        courseAdapter.context.startActivity(intent);
                    } else {
                        intent = new Intent(courseAdapter.context, CourseDetailsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                        courseAdapter.context.startActivity(intent);
                    }
                } else if (courseAdapter.buyFlag.equalsIgnoreCase("1")) {
                    intent = new Intent(courseAdapter.context, LessonsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                    courseAdapter.context.startActivity(intent);
                } else if (courseList.getBuyCourse() != null && courseList.getBuyCourse().equalsIgnoreCase("1")) {
                    intent = new Intent(courseAdapter.context, LessonsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                    courseAdapter.context.startActivity(intent);
                } else {
                    intent = new Intent(courseAdapter.context, CourseDetailsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", courseAdapter.workshopFlag);
                    courseAdapter.context.startActivity(intent);
                }
                return;
            case 4:
                int getTagIndex2 = (int) view.getTag();
                CourseAdapter courseAdapter2 = (CourseAdapter) this.target;
                // Action 4 uses the same adapter type as action 3, but here the items at the
                // tagged position must be `DanceHomeCourse` objects.
                DanceHomeCourse danceHomeCourse = (DanceHomeCourse) courseAdapter2.items.get(getTagIndex2);
                Intent intent2 = new Intent(courseAdapter2.context, CourseListActivity.class);
                // A null or empty category id is sent as the empty string, so `CourseListActivity`
                // always receives a `categoryId` extra.
                if (danceHomeCourse.getCategoryId() != null && !danceHomeCourse.getCategoryId().equalsIgnoreCase("")) {
                    intent2.putExtra("categoryId", danceHomeCourse.getCategoryId());
                } else {
                    intent2.putExtra("categoryId", "");
                }
                courseAdapter2.context.startActivity(intent2);
                return;
            case 5:
                int getTagIndex3 = (int) view.getTag();
                ProgramAdapter programAdapter = (ProgramAdapter) this.target;
                // Action 5 decides whether the clicked program's meeting link may be opened at
                // this moment, or whether the user must first subscribe.
                final Program program = (Program) programAdapter.items.get(getTagIndex3);
                String startTime = null;
                try {
                    // The pattern `hh:mm aa` is a 12-hour clock with an AM/PM marker, for example
                    // 07:30 PM. The same formatter writes the shifted time back out in that form.
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
                    Date parse = null;
                    try {
                        parse = simpleDateFormat.parse(program.getProgramStartTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    final Calendar instance = Calendar.getInstance();
                    instance.setTime(parse);
                    // ten minutes before the program starts
                    instance.add(12, -10);
                    // Example: a start time of 07:30 PM becomes 07:20 PM, which is the value
                    // passed to `checkTimeSlot` as the start of the slot.
                    startTime = simpleDateFormat.format(instance.getTime());
                } catch (Exception e) {
                    // If anything in the parse, shift or format fails, `startTime` stays null, and
                    // that null is what `checkTimeSlot` receives.
                    e.printStackTrace();
                }
                String strcheckTimeSlot = "";
                // The end of the slot prefers the millisecond end timestamp formatted by
                // `AppUiUtils`. It falls back to the program's plain end time when the timestamp
                // is missing or empty, or when it formats to an empty string.
                if (program.getEndTimeStamp() != null && !program.getEndTimeStamp().equalsIgnoreCase("")) {
                    strcheckTimeSlot = AppUiUtils.formatMillisToTime(program.getEndTimeStamp());
                }
                if (strcheckTimeSlot.equalsIgnoreCase("")) {
                    strcheckTimeSlot = program.getProgramEndTime();
                }
                // `inTimeSlot` gates both link-opening branches below, so outside the slot a tap
                // does nothing for FREE and other non-PAID programs.
                boolean inTimeSlot = AppUiUtils.checkTimeSlot(startTime, strcheckTimeSlot, "");
                // The program type must be non-null here. A FREE program opens its meeting link
                // only when the link is non-empty and the current time is within its time slot.
                if (program.getProgramType().equalsIgnoreCase("FREE")) {
                    if (inTimeSlot && program.getMeetingLink() != null && !program.getMeetingLink().equalsIgnoreCase("")) {
                        ((VfnProgramActivity) programAdapter.listener).openProgramLink(program.getMeetingLink(), program.getProgramId());
                    }
                } else if (!program.getProgramType().equalsIgnoreCase("PAID") || AppApplication.isCommunityAllowed) {
                    // Reached for any program type other than FREE and PAID, and for PAID when
                    // community access is allowed. The same slot and non-empty-link test applies
                    // as for FREE.
                    if (inTimeSlot && program.getMeetingLink() != null && !program.getMeetingLink().equalsIgnoreCase("")) {
                        ((VfnProgramActivity) programAdapter.listener).openProgramLink(program.getMeetingLink(), program.getProgramId());
                    }
                } else {
                    // A PAID program without community access never opens its link. Instead a
                    // confirm dialog is shown, and its listener is built from this dispatcher with
                    // code 22.
                    AppUiUtils.showConfirmDialog(programAdapter.context, "Browse and buy a new subscription to join our program.", "Alert", "Ok", "Cancel", new AlertConfirmListener(this, 22));
                }
                return;
            case 6:
                final AddDiaryActivity addDiaryActivity = (AddDiaryActivity) this.target;
                // Action 6 submits the diary form on the add-diary screen.
                addDiaryActivity.submitDiary();
                return;
            case 7:
                final MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = (MultiTypeRecyclerAdapter) this.target;
                // Action 7 reuses the adapter's generic fields. `extra` serves as the Context and
                // `source` as the Diary to edit, while `items` is overwritten with the Intent that
                // opens `AddDiaryActivity` in Edit mode.
                multiTypeRecyclerAdapter.items = new Intent((Context) multiTypeRecyclerAdapter.extra, AddDiaryActivity.class);
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("mode", "Edit");
                ((Intent) multiTypeRecyclerAdapter.items).putExtra("diaryData", (Diary) multiTypeRecyclerAdapter.source);
                ((Context) multiTypeRecyclerAdapter.extra).startActivity((Intent) multiTypeRecyclerAdapter.items);
                return;
            case 8:
                final DiaryListActivity diaryListActivity = (DiaryListActivity) this.target;
                int initialState = DiaryListActivity.INITIAL_STATE;
                // Action 8 reloads the diary list from the list screen.
                diaryListActivity.loadDiaries();
                return;
            case 9:
                final DietAnalysisActivity dietAnalysisActivity = (DietAnalysisActivity) this.target;
                // With a date filter active, the screen calls `reloadDietAnalysis`. Without one,
                // it loads the week bounded by `weekStartDate` and `weekEndDate`.
                if (dietAnalysisActivity.isDateFiltered) {
                    dietAnalysisActivity.reloadDietAnalysis();
                    return;
                }
                dietAnalysisActivity.loadDietAnalysis(dietAnalysisActivity.weekStartDate, dietAnalysisActivity.weekEndDate);
                return;
            case 10:
                final RecipeDetailsActivity recipeDetailsActivity = (RecipeDetailsActivity) this.target;
                // Action 10 mirrors action 1 for the recipe video. `playerActive` true means
                // fullscreen, so the tap restores the 200 dp inline portrait layout; otherwise the
                // tap goes fullscreen landscape. The flag is flipped last, so the next tap goes
                // the other way.
                if (recipeDetailsActivity.playerActive) {
                    recipeDetailsActivity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(recipeDetailsActivity, R.drawable.ic_fullscreen_open));
                    recipeDetailsActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (recipeDetailsActivity.getSupportActionBar() != null) {
                        recipeDetailsActivity.getSupportActionBar().show();
                    }
                    recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // `videoView` must be a child of a `RelativeLayout` for this cast to hold.
                    final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) recipeDetailsActivity.videoView.getLayoutParams();
                    layoutParams3.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams3.height = (int) (200 * recipeDetailsActivity.getApplicationContext().getResources().getDisplayMetrics().density);
                    recipeDetailsActivity.videoView.setLayoutParams(layoutParams3);
                    recipeDetailsActivity.playerActive = false;
                    return;
                }
                recipeDetailsActivity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(recipeDetailsActivity, R.drawable.ic_fullscreen_close));
                recipeDetailsActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                if (recipeDetailsActivity.getSupportActionBar() != null) {
                    recipeDetailsActivity.getSupportActionBar().hide();
                }
                recipeDetailsActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) recipeDetailsActivity.videoView.getLayoutParams();
                layoutParams4.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams4.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                recipeDetailsActivity.videoView.setLayoutParams(layoutParams4);
                recipeDetailsActivity.playerActive = true;
                return;
            case 11:
                ViewUpcomingOrExpiredDietPlanActivity viewUpcomingOrExpiredDietPlanActivity = (ViewUpcomingOrExpiredDietPlanActivity) this.target;
                String mode = viewUpcomingOrExpiredDietPlanActivity.mode;
                String query = viewUpcomingOrExpiredDietPlanActivity.query;
                // Action 11 refetches plans using the page, mode and query the screen holds at
                // click time.
                viewUpcomingOrExpiredDietPlanActivity.fetchPlans(viewUpcomingOrExpiredDietPlanActivity.page, mode, query);
                return;
            case 12:
                // Action 12 uses the tagged position to index both `items` and `ids`, so the two
                // lists must stay the same length and in matching order.
                int getTagIndex4 = (int) view.getTag();
                OptionsAdapter optionsAdapter = (OptionsAdapter) this.target;
                DietItemActionListener mealEditor = optionsAdapter.mealEditor;
                view.getContext();
                mealEditor.onNoteOrImageAction((String) optionsAdapter.items.get(getTagIndex4), (String) optionsAdapter.ids.get(getTagIndex4), optionsAdapter.label, "", "", "", 0, 0);
                return;
            case 13:
                int getTagIndex5 = (int) view.getTag();
                MultiTypeRecyclerAdapter multiTypeRecyclerAdapter2 = (MultiTypeRecyclerAdapter) this.target;
                // Action 13 treats `items` as an `ArrayList` of `DietList` rows. The listener
                // comes from `source` and the first argument from `owner`.
                DietList dietList = (DietList) ((ArrayList) multiTypeRecyclerAdapter2.items).get(getTagIndex5);
                // Only a row whose `isLogged` is not the string 1, null included, triggers the
                // meal action, passing the row's nutrient values, true and its position. A logged
                // row ignores the tap.
                if (dietList.getIsLogged() == null || !dietList.getIsLogged().equals("1")) {
                    ((DietItemActionListener) multiTypeRecyclerAdapter2.source).onMealItemAction((String) multiTypeRecyclerAdapter2.owner, dietList.getItemId(), dietList.getQuantity(), dietList.getQuantityUnits(), dietList.getProtiensInGms(), dietList.getFatsInGms(), dietList.getCarbsInGms(), dietList.getFibersInGms(), dietList.getCalories(), "", "", true, getTagIndex5, 0);
                    return;
                }
                return;
            case 14:
                int getTagIndex6 = (int) view.getTag();
                ChallengeListAdapter challengeListAdapter = (ChallengeListAdapter) this.target;
                // Action 14 passes the whole row as well as its item id. The `putExtra` overload
                // requires `DietList` to be `Parcelable` or `Serializable`.
                final DietList dietList2 = (DietList) ((ArrayList) challengeListAdapter.items).get(getTagIndex6);
                Intent intent3 = new Intent(challengeListAdapter.context, RecipeDetailsActivity.class);
                intent3.putExtra("recipeData", dietList2);
                intent3.putExtra("recipeId", dietList2.getItemId());
                challengeListAdapter.context.startActivity(intent3);
                return;
            case 15:
                int getTagIndex7 = (int) view.getTag();
                // Action 15 hands the string at the tagged position of `data` to the adapter's
                // listener, which must implement `ItemSelectionListener`.
                DashboardRecyclerAdapter dashboardRecyclerAdapter = (DashboardRecyclerAdapter) this.target;
                ((ItemSelectionListener) dashboardRecyclerAdapter.listener).onItemSelected((String) ((ArrayList) dashboardRecyclerAdapter.data).get(getTagIndex7));
                return;
            // Actions 16, 17 and 19 only dismiss the sheet passed as target, as does the default
            // branch for a `FilterListSheet`.
            case 16:
                ((AlternateFoodSheet) this.target).dismiss();
                return;
            case 17:
                ((MealInfoSheet) this.target).dismiss();
                return;
            case 18:
                int getTagIndex8 = (int) view.getTag();
                // Action 18 serves the goal and speed sheet, with `source` holding the adapter's
                // mode. Mode goal, or a static `GoalSpeedSheet.type` of speed, sends the type plus
                // the `extra` and `items` entries at the tagged position to the hosting
                // `CalorieGoalActivity`. The sheet is dismissed afterwards even when neither test
                // matched.
                MultiTypeRecyclerAdapter multiTypeRecyclerAdapter3 = (MultiTypeRecyclerAdapter) this.target;
                if (((String) multiTypeRecyclerAdapter3.source).equalsIgnoreCase("goal")) {
                    ((CalorieGoalActivity) ((GoalSpeedSheet) multiTypeRecyclerAdapter3.owner).host).onGoalSelected(GoalSpeedSheet.type, (String) ((ArrayList) multiTypeRecyclerAdapter3.extra).get(getTagIndex8), (String) ((ArrayList) multiTypeRecyclerAdapter3.items).get(getTagIndex8));
                } else if (GoalSpeedSheet.type.equalsIgnoreCase("speed")) {
                    ((CalorieGoalActivity) ((GoalSpeedSheet) multiTypeRecyclerAdapter3.owner).host).onGoalSelected(GoalSpeedSheet.type, (String) ((ArrayList) multiTypeRecyclerAdapter3.extra).get(getTagIndex8), (String) ((ArrayList) multiTypeRecyclerAdapter3.items).get(getTagIndex8));
                }
                ((GoalSpeedSheet) multiTypeRecyclerAdapter3.owner).dismiss();
                return;
            case 19:
                ((SelectionListSheet) this.target).dismiss();
                return;
            case 20:
                CommerceProductDetailsActivity commerceProductDetailsActivity = (CommerceProductDetailsActivity) this.target;
                // Action 20 opens the cart listing from the product details screen.
                commerceProductDetailsActivity.startActivity(new Intent(commerceProductDetailsActivity, CartProductListingActivity.class));
                return;
            // Actions 21, 23, 24 and 25 each call one load method on the screen passed as target,
            // so a tap re-requests that screen's data.
            case 21:
                final EcommerceCategoryListActivity ecommerceCategoryListActivity = (EcommerceCategoryListActivity) this.target;
                closePage = EcommerceCategoryListActivity.DEFAULT_FLAG;
                ecommerceCategoryListActivity.loadCategories();
                return;
            case 22:
                final int intValue = (int) view.getTag();
                final EcommerceHomeFragment ecommerceHomeFragment = (EcommerceHomeFragment) this.target;
                int noIndex = EcommerceHomeFragment.NO_INDEX;
                // Action 22 passes the raw tag value to `openNotification`. Unlike the adapter
                // cases, the target here is the fragment itself.
                ecommerceHomeFragment.openNotification(intValue);
                return;
            case 23:
                final OrderHistoryListActivity orderHistoryListActivity = (OrderHistoryListActivity) this.target;
                int defaultZero = OrderHistoryListActivity.DEFAULT_ZERO;
                orderHistoryListActivity.loadOrders();
                return;
            case 24:
                final StoreInfoActivity storeInfoActivity = (StoreInfoActivity) this.target;
                int storeInfoFlag = StoreInfoActivity.NO_FLAG;
                storeInfoActivity.loadStoreInfo();
                return;
            case 25:
                final StoreListingActivity storeListingActivity = (StoreListingActivity) this.target;
                int storeListingFlag = StoreListingActivity.NO_FLAG;
                storeListingActivity.loadStoreList();
                return;
            case 26:
                int getTagIndex9 = (int) view.getTag();
                CampaignMixedAdapter campaignMixedAdapter = (CampaignMixedAdapter) this.target;
                // Action 26 opens product details. The store, product and variant ids of the
                // tagged row become the `storeId`, `productId` and `productVariantId` extras.
                Product product = (Product) campaignMixedAdapter.items.get(getTagIndex9);
                Intent intent4 = new Intent(campaignMixedAdapter.context, CommerceProductDetailsActivity.class);
                intent4.putExtra("storeId", product.getStoreId());
                intent4.putExtra("productId", product.getProductId());
                intent4.putExtra("productVariantId", product.getProductVarientId());
                campaignMixedAdapter.context.startActivity(intent4);
                return;
            case 27:
                int getTagIndex10 = (int) view.getTag();
                CampaignAdapter campaignAdapter = (CampaignAdapter) this.target;
                SocialLinks socialLinks = (SocialLinks) campaignAdapter.items.get(getTagIndex10);
                // Action 27 hands the social link to whichever app handles `ACTION_VIEW` for that
                // URI. If no app can handle it, `startActivity` throws
                // `ActivityNotFoundException`.
                campaignAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(socialLinks.getSocialLink())));
                return;
            case 28:
                int getTagIndex11 = (int) view.getTag();
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.target;
                final AddressDO addressDO = (AddressDO) ((List) multiViewAdapter.items).get(getTagIndex11);
                // Action 28 picks an address. When the sheet was opened from AddSubscription, the
                // address is returned and the sheet closed with no further checks. Otherwise the
                // address needs a pincode equal, ignoring case, to the one stored under
                // `PRODUCT_CART_PINCODE`, and a non-empty address id.
                if (AddressListSheet.openedFrom.equals("AddSubscription")) {
                    ((AddressListSheet) multiViewAdapter.extra).listener.onAddressSelected(addressDO.getAddressId(), addressDO.getFullAddress());
                    ((AddressListSheet) multiViewAdapter.extra).dismiss();
                } else {
                    // An address without a pincode is ignored silently and the sheet stays open.
                    if (addressDO.getPincode() == null || addressDO.getPincode().equalsIgnoreCase("")) {
                        return;
                    }
                    // Example: with 560001 stored for the cart, an address with pincode 560001 is
                    // returned, while 560002 gets the mismatch alert and the sheet stays open.
                    if (AppPreferences.getString("PRODUCT_CART_PINCODE", "").equalsIgnoreCase(addressDO.getPincode())) {
                        if (addressDO.getAddressId() == null || addressDO.getAddressId().equalsIgnoreCase("")) {
                            return;
                        }
                        ((AddressListSheet) multiViewAdapter.extra).listener.onAddressSelected(addressDO.getAddressId(), addressDO.getFullAddress());
                        ((AddressListSheet) multiViewAdapter.extra).dismiss();
                        return;
                    }
                    AppUiUtils.showAlertDialog(multiViewAdapter.context, "Delivery pincode not matched with selected address.", "Alert");
                }
                return;
            default:
                ((FilterListSheet) this.target).dismiss();
                return;
        }
    }
}
