/*
 * Routes taps from many dashboard screens and list rows through one click listener, with the
 * branch chosen by the integer kind given at construction. The holder is the screen or adapter
 * that owns the tapped view. The payload is whatever that branch needs: an action string, a
 * Dialog, an Intent, a view holder or a model object. onClick casts both to the types its branch
 * expects, so a mismatched pair fails only when the view is tapped. Row branches read the adapter
 * position from the view's Integer tag, and kind 27 hands off to openFeature, which maps a home
 * feature label to a screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.PostMenuItemListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryDetailViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.FoodItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductDeliverySlotsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.DaySlotViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.DeliverySlotsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductDeliverySlotsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.DeliverySlotsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterDialogClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterHostListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.PromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.viewModel.campaign.bo.CampaignRepository;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiCallback;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All three fields are final and set once in the constructor, so one instance always repeats the
 * same action for its kind on every tap. Popup menus and dialogs opened here receive this
 * instance, so their own listeners can reach the same holder and payload later.
 */
public final class HomeFeatureClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 to 28 have their own cases. Any other value, negative
     * or above 28, falls into the default branch, which opens a date picker whatever holder and
     * payload hold.
     */
    public final int kind;
    /**
     * The owning activity or adapter, typed as Object because each kind needs a different class.
     * For example, kind 6 needs a ClassesListActivity, kind 19 a ProductDeliverySlotsAdapter and
     * kind 27 a FeatureListAdapter; the cast happens only at click time.
     */
    public final Object holder;
    /**
     * Per-kind argument. It is the action string for the screen branches, the Dialog to close for
     * kinds 1, 9, 16 and 26, the Intent to launch for kind 0, a row view holder for the menu and
     * expand branches, and a model object for kinds 22, 23, 24 and 28.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them. A wrong holder or payload type for the chosen
     * kind is not caught here; it shows up on the first tap as a ClassCastException, or a
     * NullPointerException if a required value is null.
     */
    public HomeFeatureClickListener(int kind, Object holder, Object payload) {

        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Runs exactly one branch per tap and then returns. The view argument is used only by the row
     * branches, which read its tag as an Integer position, and by the default branch, which needs
     * its Context to build the date picker.
     */
    @Override
    public final void onClick(View view) {

        // Mode value handed to DateSetListener in the default branch. It is fixed here, so every
        // date picker opened by this listener reports its chosen date with mode 25, whatever this
        // listener's own kind is.
        int dateListenerKind = 25;

        switch (kind) {
            case 0:

                // finish() only marks the home activity to close once control returns to the
                // system, so calling startActivity on the same instance afterwards still launches
                // the Intent carried in the payload, and the home screen leaves the back stack
                // behind it.
                AppHomePageActitvity appHomePageActitvity = (AppHomePageActitvity) holder;
                appHomePageActitvity.finish();
                appHomePageActitvity.startActivity((Intent) payload);

                return;
            // Kinds 1, 9, 16 and 26 do the same thing: close the Dialog passed as payload. These
            // separate kinds let different callers build the listener with their own number while
            // sharing this behaviour.
            case 1:
                ((Dialog) payload).dismiss();

                return;
            case 2:
                // The payload is matched ignoring case against the product details path. An exact
                // match reloads the product details; any other string is treated as a request to
                // claim the product, for example a retry after a failed claim.
                if (((String) payload).equalsIgnoreCase("product-details/")) {
                    ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity) holder;
                    productDetailsActivity.loadProductDetails();
                } else {
                    ProductDetailsActivity productDetailsActivity2 = (ProductDetailsActivity) holder;
                    // Claiming is gated by the activity's canBuy flag. When it is false the tap
                    // does nothing and no message is shown, so the flag must already reflect the
                    // loaded product before this button becomes tappable.
                    if (productDetailsActivity2.canBuy) {
                        AppUiUtils.showPleaseWait(productDetailsActivity2);
                        // A fresh repository is built for each claim, and its view is set before
                        // claimProduct runs so the response has a screen to report to. The wait
                        // dialog shown just before stays up until that response arrives.
                        CampaignRepository campaignRepository = new CampaignRepository();
                        campaignRepository.view = productDetailsActivity2;
                        campaignRepository.claimProduct(productDetailsActivity2.productId);
                    }
                }

                return;
            case 3:
                // Four action strings are matched ignoring case; any other string, including an
                // empty one, falls to the last branch and refetches the board. A new action added
                // on the caller side therefore reloads the board until a matching branch is added
                // here.
                String boardAction = (String) payload;
                if (boardAction.equalsIgnoreCase("DeleteChallenge")) {
                    ChallengeBoardActivity challengeBoardActivity = (ChallengeBoardActivity) holder;
                    challengeBoardActivity.deletePost();
                } else if (boardAction.equalsIgnoreCase("AddClap")) {
                    ChallengeBoardActivity challengeBoardActivity2 = (ChallengeBoardActivity) holder;
                    challengeBoardActivity2.addClap();
                } else if (boardAction.equalsIgnoreCase("TrackTaskChallenge")) {
                    ChallengeBoardActivity challengeBoardActivity3 = (ChallengeBoardActivity) holder;
                    challengeBoardActivity3.trackTasks();
                } else if (boardAction.equalsIgnoreCase("ChallengeTasksList")) {
                    ChallengeBoardActivity challengeBoardActivity4 = (ChallengeBoardActivity) holder;
                    challengeBoardActivity4.fetchTaskList();
                } else {
                    ChallengeBoardActivity challengeBoardActivity5 = (ChallengeBoardActivity) holder;
                    challengeBoardActivity5.fetchBoard();
                }

                return;
            case 4:
                // Unlike most branches here, this comparison uses equals, so it is case-sensitive.
                // Only the exact path loads the participant list; every other string, including
                // the same path in different letter case, submits the peer points.
                if (((String) payload).equals("app_challenge/challenge-participants-list/")) {
                    ChallengeGivePeerPointsActivity challengeGivePeerPointsActivity = (ChallengeGivePeerPointsActivity) holder;
                    challengeGivePeerPointsActivity.loadParticipants();
                } else {
                    ChallengeGivePeerPointsActivity challengeGivePeerPointsActivity2 = (ChallengeGivePeerPointsActivity) holder;
                    challengeGivePeerPointsActivity2.submitPeerPoints();
                }

                return;
            case 5:

                // Matched ignoring case: the form path loads the child form for viewing, and any
                // other payload string submits the form the user filled in.
                if (((String) payload).equalsIgnoreCase("view-child-yogi-form/")) {
                    AddChildFormActivity addChildFormActivity = (AddChildFormActivity) holder;
                    addChildFormActivity.loadChildForm();
                } else {
                    AddChildFormActivity addChildFormActivity2 = (AddChildFormActivity) holder;
                    addChildFormActivity2.submitForm();
                }

                return;
            case 6:
                String classAction = (String) payload;
                // Cancelling and marking attendance both send the selected class id, the screen's
                // current date and the current time as a string. They differ only in which
                // presenter method they call, so the screen's selectedClassId and currentDate must
                // already be set.
                if (classAction.equalsIgnoreCase("CancelAttendedClass")) {
                    ClassesListActivity classesListActivity = (ClassesListActivity) holder;
                    classesListActivity.getClass();
                    AppUiUtils.showPleaseWait(classesListActivity);
                    try {
                        // An exception thrown while starting the request is only logged, and the
                        // click ends there. Results of a request that does start come back through
                        // the presenter rather than through this listener.
                        classesListActivity.presenter.cancelClassAttendance(classesListActivity.selectedClassId, classesListActivity.currentDate, AppUiUtils.getCurrentTimeMillisString());
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else if (classAction.equalsIgnoreCase("AddAttendedClass")) {
                    ClassesListActivity classesListActivity2 = (ClassesListActivity) holder;
                    classesListActivity2.getClass();
                    AppUiUtils.showPleaseWait(classesListActivity2);
                    try {
                        classesListActivity2.presenter.markClassAttended(classesListActivity2.selectedClassId, classesListActivity2.currentDate, AppUiUtils.getCurrentTimeMillisString());
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    // Any string other than the two attendance actions reloads the class list.
                    // That covers the initial load as well as a retry after an error.
                    ClassesListActivity classesListActivity3 = (ClassesListActivity) holder;
                    classesListActivity3.loadClasses();
                }

                return;
            case 7:

                // Only "deleteNote", matched ignoring case, sends a delete request. Every other
                // payload string reloads the diary entry shown on the screen.
                if (((String) payload).equalsIgnoreCase("deleteNote")) {
                    DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity) holder;
                    diaryDetailsActivity.getClass();
                    AppUiUtils.showPleaseWait(diaryDetailsActivity);
                    // The presenter gets its view before the request is queued, so the callback
                    // has somewhere to report. DiaryApiCallback code 2 marks this as the delete
                    // response.
                    DiaryPresenter diaryPresenter = new DiaryPresenter();
                    diaryPresenter.view = diaryDetailsActivity;
                    // The request goes through the shared diaryApi with the selected value from
                    // AppConstants, a form-encoded content type and the screen's diary id. enqueue
                    // returns at once, so this branch never blocks the UI thread.
                    DiaryPresenter.diaryApi.deleteDairy(AppConstants.selectedValue, "application/x-www-form-urlencoded", diaryDetailsActivity.diaryId)
                            .enqueue(new DiaryApiCallback(diaryPresenter, 2));
                } else {
                    DiaryDetailsActivity diaryDetailsActivity2 = (DiaryDetailsActivity) holder;
                    diaryDetailsActivity2.loadDiary();
                }

                return;
            case 8:
                // The row position comes from the tapped view's tag, so the adapter must tag each
                // more icon with its position as an Integer. The items list is cast to ArrayList,
                // and the element at that position must be a Diary.
                int diaryIndex = (Integer) view.getTag();
                DashboardRecyclerAdapter dashboardRecyclerAdapter = (DashboardRecyclerAdapter) holder;
                Diary diary = (Diary) ((ArrayList) dashboardRecyclerAdapter.items).get(diaryIndex);
                // Rows whose diary id is null or empty get no menu at all. This keeps edit and
                // delete actions off entries that have no server id to act on.
                if (diary.getDiaryId() != null && !diary.getDiaryId().equalsIgnoreCase("")) {
                    DiaryDetailViewHolder diaryDetailViewHolder = (DiaryDetailViewHolder) payload;
                    ImageView moreIcon = diaryDetailViewHolder.moreIcon;
                    Context context = dashboardRecyclerAdapter.context;
                    PopupMenu popupMenu = new PopupMenu(context, moreIcon);
                    popupMenu.inflate(R.menu.custom_option_menu);
                    Serializable serializable = dashboardRecyclerAdapter.data;
                    // The adapter's data field holds the diary type as a String. For the
                    // PSYCHOLOGY and PHYSIOTHERAPY types, edit and delete are hidden together with
                    // the more icon; for any other type, the package name check below decides.
                    if (!((String) serializable).equals("PSYCHOLOGY") && !((String) serializable).equals("PHYSIOTHERAPY")) {
                        // Under one particular application package name, edit and delete are also
                        // hidden for every diary type. Under any other package name, only the edit
                        // item is set visible through ViewInflater.
                        if (AppApplication.packageName.equalsIgnoreCase("com.example.combatschool")) {
                            popupMenu.getMenu().findItem(R.id.edit).setVisible(false);
                            popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
                            AppUiUtils.hideViews(diaryDetailViewHolder.moreIcon);
                        } else
                            ViewInflater.setMenuItemVisible(popupMenu, R.id.edit, true);
                    } else {
                        popupMenu.getMenu().findItem(R.id.edit).setVisible(false);
                        popupMenu.getMenu().findItem(R.id.delete).setVisible(false);
                        AppUiUtils.hideViews(diaryDetailViewHolder.moreIcon);
                    }
                    // The menu handler receives this listener and the chosen Diary. The trailing 1
                    // is the mode used for diary rows; kind 21 uses 2 for address rows with the
                    // same listener class.
                    popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(this, diary, 1));
                    popupMenu.show();
                }

                return;
            case 9:

                ((Dialog) payload).dismiss();

                return;
            case 10:
                // Three action strings are handled, each matched ignoring case. Any other payload
                // string does nothing, so, unlike several other kinds here, there is no
                // reload-on-unknown default.
                String foodListAction = (String) payload;
                if (foodListAction.equalsIgnoreCase("meal-units/")) {
                    FoodItemListActivity foodItemListActivity = (FoodItemListActivity) holder;
                    foodItemListActivity.getClass();
                    DietRepository dietRepository = new DietRepository(foodItemListActivity);
                    // The repository reports results back to the same screen through listener, so
                    // it is set before loadMealItemUnits starts the request.
                    dietRepository.listener = foodItemListActivity;
                    dietRepository.loadMealItemUnits();
                } else if (foodListAction.equalsIgnoreCase("diet-item-listing/")) {
                    FoodItemListActivity foodItemListActivity2 = (FoodItemListActivity) holder;
                    // Reloads the food list using the screen's own search keyword, page number,
                    // meal id, category id and record date, so the reload repeats whatever the
                    // last search or page request was.
                    foodItemListActivity2.loadFoodItems(foodItemListActivity2.searchKeyword, foodItemListActivity2.pageNumber, foodItemListActivity2.mealId, foodItemListActivity2.categoryId, foodItemListActivity2.recordDate);
                } else if (foodListAction.equalsIgnoreCase("delete-master-meal-items/")) {
                    // Deletion is a static helper that takes the screen together with its
                    // placeholderText field, which the helper uses as its second argument.
                    FoodItemListActivity.deleteFoodItem((FoodItemListActivity) holder, ((FoodItemListActivity) holder).placeholderText);
                }

                return;
            case 11:
                // The position comes from the tapped view's Integer tag and indexes the adapter's
                // items, which must be an ArrayList of DietList. The adapter's extra field
                // supplies the Context used to anchor the popup.
                int foodIndex = (Integer) view.getTag();
                MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = (MultiTypeRecyclerAdapter) holder;
                DietList dietList = (DietList) ((ArrayList) multiTypeRecyclerAdapter.items).get(foodIndex);
                Context context2 = (Context) multiTypeRecyclerAdapter.extra;
                ImageView imageView = ((FoodItemViewHolder) payload).editImage;
                PopupMenu popupMenu2 = new PopupMenu(context2, imageView);
                popupMenu2.inflate(R.menu.food_item_list_menu);
                // A verified item, where isVerified equals "1" ignoring case, cannot be edited, so
                // edit is hidden. Any other value, such as "0", makes edit visible.
                if (dietList.getIsVerified().equalsIgnoreCase("1")) {
                    ViewInflater.setMenuItemVisible(popupMenu2, R.id.edit, false);
                } else {
                    ViewInflater.setMenuItemVisible(popupMenu2, R.id.edit, true);
                }
                // The menu handler gets this listener, the DietList, its row position and mode 4.
                // The position lets the handler find the same row again after acting on it.
                CommentMenuItemListener commentMenuItemListener = new CommentMenuItemListener(this, dietList, foodIndex, 4);
                popupMenu2.setOnMenuItemClickListener(commentMenuItemListener);
                popupMenu2.show();

                return;
            case 12:
                // Four cart actions, each matched ignoring case; any other string does nothing.
                // Clearing the cart and loading addresses both show the wait dialog before the
                // repository call, while reloading and placing an order leave any waiting UI to
                // the screen.
                String cartAction = (String) payload;
                if (cartAction.equalsIgnoreCase("CartList")) {
                    CartProductListingActivity cartProductListingActivity = (CartProductListingActivity) holder;
                    cartProductListingActivity.reloadCart();
                } else if (cartAction.equalsIgnoreCase("ClearCart")) {
                    CartProductListingActivity cartProductListingActivity2 = (CartProductListingActivity) holder;
                    cartProductListingActivity2.getClass();
                    AppUiUtils.showPleaseWait(cartProductListingActivity2);
                    try {
                        // If clearCart throws while starting, the error is only logged and the
                        // wait dialog shown above is not closed here.
                        cartProductListingActivity2.ecommerceRepository.clearCart();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else if (cartAction.equalsIgnoreCase("AddressList")) {
                    CartProductListingActivity cartProductListingActivity3 = (CartProductListingActivity) holder;
                    cartProductListingActivity3.getClass();
                    AppUiUtils.showPleaseWait(cartProductListingActivity3);
                    cartProductListingActivity3.ecommerceRepository.loadAddresses();
                } else if (cartAction.equalsIgnoreCase("OrderPayment")) {
                    CartProductListingActivity cartProductListingActivity4 = (CartProductListingActivity) holder;
                    // Placing the order is left entirely to the screen, which decides what address
                    // and payment details it needs before sending.
                    cartProductListingActivity4.placeOrder();
                }

                return;
            case 13:
                // "ClearCart" is matched in both kind 12 and kind 13, but here it goes through the
                // product screen's presenter. Any unrecognised string refetches the product
                // details.
                String productAction = (String) payload;
                if (productAction.equalsIgnoreCase("AddUpdateCart")) {
                    CommerceProductDetailsActivity commerceProductDetailsActivity = (CommerceProductDetailsActivity) holder;
                    commerceProductDetailsActivity.getClass();
                    AppUiUtils.showPleaseWait(commerceProductDetailsActivity);
                    try {
                        // Adds the selected product variant in the chosen quantity. The last
                        // argument is passed as an empty string on this path.
                        commerceProductDetailsActivity.presenter.addToCart(commerceProductDetailsActivity.productId, commerceProductDetailsActivity.productVariantId, commerceProductDetailsActivity.quantity, "");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else if (productAction.equalsIgnoreCase("ProductPincodeVerification")) {
                    CommerceProductDetailsActivity commerceProductDetailsActivity2 = (CommerceProductDetailsActivity) holder;
                    // Uses the pincode saved under PRODUCT_CART_PINCODE, or an empty string when
                    // none has been saved, so the screen must handle an empty pincode.
                    String savedPincode = AppPreferences.getInstance().getString("PRODUCT_CART_PINCODE", "");
                    commerceProductDetailsActivity2.updatePincode(savedPincode);
                } else if (productAction.equalsIgnoreCase("ClearCart")) {
                    CommerceProductDetailsActivity commerceProductDetailsActivity3 = (CommerceProductDetailsActivity) holder;
                    commerceProductDetailsActivity3.getClass();
                    AppUiUtils.showPleaseWait(commerceProductDetailsActivity3);
                    try {
                        commerceProductDetailsActivity3.presenter.clearCart();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else {
                    CommerceProductDetailsActivity commerceProductDetailsActivity4 = (CommerceProductDetailsActivity) holder;
                    commerceProductDetailsActivity4.fetchProductDetails();
                }

                return;
            case 14:
                // Only two actions are recognised here; any other payload string leaves the
                // product list screen unchanged.
                String productListAction = (String) payload;
                if (productListAction.equalsIgnoreCase("ProductList")) {
                    CommerceProductListActivity commerceProductListActivity = (CommerceProductListActivity) holder;
                    commerceProductListActivity.reloadProducts();
                } else if (productListAction.equalsIgnoreCase("ClearCart")) {
                    CommerceProductListActivity commerceProductListActivity2 = (CommerceProductListActivity) holder;
                    commerceProductListActivity2.getClass();
                    AppUiUtils.showPleaseWait(commerceProductListActivity2);
                    try {
                        commerceProductListActivity2.productPresenter.clearCart();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }

                return;
            case 15:
                // Loading delivery slots, loading addresses and submitting the subscription are
                // handled; anything else is ignored. Only the address load shows the wait dialog
                // here.
                String subscribeAction = (String) payload;
                if (subscribeAction.equalsIgnoreCase("Subscription_Slot")) {
                    EcommerceSubscribeProductActivity ecommerceSubscribeProductActivity = (EcommerceSubscribeProductActivity) holder;
                    ecommerceSubscribeProductActivity.loadDeliverySlots();
                } else if (subscribeAction.equalsIgnoreCase("AddressList")) {
                    EcommerceSubscribeProductActivity ecommerceSubscribeProductActivity2 = (EcommerceSubscribeProductActivity) holder;
                    ecommerceSubscribeProductActivity2.getClass();
                    AppUiUtils.showPleaseWait(ecommerceSubscribeProductActivity2);
                    ecommerceSubscribeProductActivity2.cartPresenter.loadAddresses();
                } else if (subscribeAction.equalsIgnoreCase("SubscriptionOrderPayment")) {
                    EcommerceSubscribeProductActivity ecommerceSubscribeProductActivity3 = (EcommerceSubscribeProductActivity) holder;
                    ecommerceSubscribeProductActivity3.submitSubscription();
                }

                return;
            case 16:

                ((Dialog) payload).dismiss();

                return;
            case 17:
                // Only the order payment action is acted on; any other string leaves the delivery
                // slot screen as it is.
                String deliveryAction = (String) payload;
                if (deliveryAction.equalsIgnoreCase("OrderPayment")) {
                    ProductDeliverySlotsActivity productDeliverySlotsActivity = (ProductDeliverySlotsActivity) holder;
                    productDeliverySlotsActivity.placeOrder();
                }

                return;
            case 18:
                // Only "Products Filter", matched ignoring case, loads the filters; other strings
                // are ignored.
                if (((String) payload).equalsIgnoreCase("Products Filter")) {
                    ProductFilterActivity productFilterActivity = (ProductFilterActivity) holder;
                    productFilterActivity.loadFilters();
                }

                return;
            case 19:

                // The Integer tag on the tapped view is the row's adapter position, and the
                // payload is that row's view holder, whose slot list visibility tells whether the
                // row is open.
                int storePosition = (Integer) view.getTag();
                // A visible slot list means this row is already open.
                // A second tap collapses it by setting expandedPosition to
                // 555555555, a position no row in the list will have, so no row matches and every
                // row draws collapsed. A tap on a closed row stores its own position, and only
                // that row opens.
                if (((DeliverySlotsViewHolder) payload).slotsRecycler.getVisibility() == View.VISIBLE) {
                    ((ProductDeliverySlotsAdapter) holder).expandedPosition = 555555555;
                } else {
                    ((ProductDeliverySlotsAdapter) holder).expandedPosition = storePosition;
                }
                ((ProductDeliverySlotsAdapter) holder).notifyDataSetChanged();

                return;
            case 20:

                // Works like the store rows of kind 19, but for day rows: tapping closed day 3
                // stores 3 and only that day opens; tapping it again hides it.
                // notifyDataSetChanged redraws every row, so any other open day closes at the same
                // time.
                int dayPosition = (Integer) view.getTag();
                if (((DaySlotViewHolder) payload).slotsList.getVisibility() == View.VISIBLE) {
                    ((DeliverySlotsAdapter) holder).expandedPosition = 555555555;
                } else {
                    ((DeliverySlotsAdapter) holder).expandedPosition = dayPosition;
                }
                ((DeliverySlotsAdapter) holder).notifyDataSetChanged();

                return;
            case 21:
                // Builds an edit and delete popup anchored to the address row's more icon, using
                // the adapter's context.
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) holder;
                Context context3 = multiViewAdapter2.context;
                ImageView imageView2 = ((AddressViewHolder) payload).imageMore;
                PopupMenu popupMenu3 = new PopupMenu(context3, imageView2);
                popupMenu3.inflate(R.menu.edit_delete_menu);
                // The Integer tag is the row position; the adapter's items must be a List holding
                // an AddressDO at that index.
                int addressIndex = (Integer) view.getTag();
                AddressDO addressDO = (AddressDO) ((List) multiViewAdapter2.items).get(addressIndex);
                // Mode 2 marks this as an address menu for the shared PostMenuItemListener, which
                // receives this listener and the chosen address.
                PostMenuItemListener postMenuItemListener = new PostMenuItemListener(this, addressDO, 2);
                popupMenu3.setOnMenuItemClickListener(postMenuItemListener);
                popupMenu3.show();

                return;
            case 22:
                try {
                    int storeIndex = (Integer) view.getTag();
                    // Compares the store of the currently selected filter entry, found through the
                    // static selectedFilterIndex, with the tapped store. The same store id applies
                    // the choice at once; a different one first asks the user, since switching
                    // store drops existing filters.
                    if (((Filter) ((ProductFilterDO) ((MultiViewAdapter) holder).items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreId().equalsIgnoreCase(((Filter) payload).getStoreId())) {
                        FilterHostListener filterHostListener = ((FilterBottomSheetFragment) ((MultiViewAdapter) holder).extra).listener;
                        String storeId = ((Filter) payload).getStoreId();
                        String storeName = ((Filter) payload).getStoreName();
                        // The sheet's listener must be a ProductFilterActivity, because the chosen
                        // store is written straight into its fields and the store spinner text.
                        ProductFilterActivity productFilterActivity2 = (ProductFilterActivity) filterHostListener;
                        productFilterActivity2.getClass();
                        try {
                            // Stores the id and row index before updating the spinner text, so the
                            // screen's selection stays set even if the text update throws.
                            productFilterActivity2.storeId = storeId;
                            productFilterActivity2.storeIndex = storeIndex;
                            productFilterActivity2.storeSpinner.setText(storeName);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                        ((FilterBottomSheetFragment) ((MultiViewAdapter) holder).extra).dismiss();
                    } else {
                        // Mode 0 tells the dialog listener that the confirmed change is a store;
                        // kind 23 uses mode 1 for a category. The row index is kept so the change
                        // can be applied after the user confirms.
                        FilterDialogClickListener filterDialogClickListener = new FilterDialogClickListener(this, storeIndex, 0);
                        AppUiUtils.showConfirmDialogWithCancel(((MultiViewAdapter) holder).context, "If you change the store then the previously applied filter, if any, will be removed. Do you want to proceed?", "Alert", "Yes", "No", filterDialogClickListener, true);
                    }
                } catch (Exception e) {
                    // Any failure in this branch, such as an index out of range or a failed cast,
                    // is printed, and the tap has no further effect.
                    e.printStackTrace();
                }

                return;
            case 23:

                int categoryIndex = (Integer) view.getTag();
                try {
                    // The choice is applied without asking only when no filter label is selected
                    // and the category at this row of the selected store has the tapped category's
                    // id. For example, with a non-empty selectedFilterLabel the confirmation
                    // dialog always appears.
                    if (FilterBottomSheetFragment.selectedFilterLabel.equalsIgnoreCase("") && ((StoreCategory) ((Filter) ((ProductFilterDO) ((MultiViewAdapter) holder).items).getFilterList().get(FilterBottomSheetFragment.selectedFilterIndex)).getStoreCategories().get(categoryIndex)).getCategoryId().equalsIgnoreCase(((StoreCategory) payload).getCategoryId())) {
                        FilterHostListener filterHostListener2 = ((FilterBottomSheetFragment) ((MultiViewAdapter) holder).extra).listener;
                        String categoryId = ((StoreCategory) payload).getCategoryId();
                        String categoryName = ((StoreCategory) payload).getCategoryName();
                        ProductFilterActivity productFilterActivity3 = (ProductFilterActivity) filterHostListener2;
                        productFilterActivity3.getClass();
                        try {
                            // Stores the category id and its row index on the filter screen, then
                            // shows the name in the category spinner.
                            productFilterActivity3.categoryId = categoryId;
                            productFilterActivity3.categoryIndex = categoryIndex;
                            productFilterActivity3.categorySpinner.setText(categoryName);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                        ((FilterBottomSheetFragment) ((MultiViewAdapter) holder).extra).dismiss();
                    } else {
                        // Mode 1 marks this confirmation as a category change, since confirming
                        // clears size and colour filters.
                        FilterDialogClickListener filterDialogClickListener2 = new FilterDialogClickListener(this, categoryIndex, 1);
                        AppUiUtils.showConfirmDialogWithCancel(((MultiViewAdapter) holder).context, "If you change the category then the previously applied size and color filter, if any, will be removed. Do you want to proceed?", "Alert", "Yes", "No", filterDialogClickListener2, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 24:
                // The tapped promo is read from the adapter's items by its Integer tag and must be
                // an FCClientDO. Its link decides the target screen; null or empty links do
                // nothing.
                int promoIndex = (Integer) view.getTag();
                PromoAdapter promoAdapter = (PromoAdapter) holder;
                FCClientDO trainerDO = (FCClientDO) promoAdapter.items.get(promoIndex);
                String link = trainerDO.getLink();
                if (link != null && !link.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO = new WebLinkDO();
                    // Web page details are copied from the payload only when the link is "WEB",
                    // ignoring case. For any other link, an empty WebLinkDO is passed on.
                    if (!link.equalsIgnoreCase("COMMUNITY_TAB") && link.equalsIgnoreCase("WEB")) {
                        FCClientDO trainerDO2 = (FCClientDO) payload;
                        webLinkDO.setBlogId(trainerDO2.getId());
                        webLinkDO.setWebURL(trainerDO2.getWebURL());
                        webLinkDO.setBlogBody(trainerDO2.getBody());
                        webLinkDO.setBlogTitle(trainerDO2.getTitle());
                        webLinkDO.setBlogSubTitle(trainerDO2.getSubTitle());
                        webLinkDO.setAppendData(trainerDO2.getAppendData());
                        webLinkDO.setIsExternalLink(trainerDO2.getIsExternalLink());
                    }
                    // The target screen, trainer, category and user type come from the list item,
                    // not the payload. getIntentForScreen can return null for a link it does not
                    // map, in which case nothing is started.
                    Intent intentForScreen = AppUiUtils.getIntentForScreen(promoAdapter.context, link, trainerDO.getTrainerId(), trainerDO.getCategoryId(), trainerDO.getCustomerUserType(), webLinkDO, "");
                    if (intentForScreen != null) {
                        promoAdapter.context.startActivity(intentForScreen);
                    }
                }

                return;
            case 25:
                // At least one meal slot must be chosen before the dialog closes. For example,
                // selected slots Breakfast and Lunch are shown as "Breakfast, Lunch"; with none
                // selected, a toast appears and the AlertDialog stays open.
                CustomisedMealActivity customisedMealActivity = (CustomisedMealActivity) holder;
                ArrayList selectedSlots = customisedMealActivity.selectedSlots;
                if (selectedSlots != null && selectedSlots.size() > 0) {
                    customisedMealActivity.selectSlotView.setText(TextUtils.join(", ", customisedMealActivity.selectedSlots));
                    ((AlertDialog) payload).dismiss();
                } else {
                    AppUiUtils.showErrorToast(customisedMealActivity, "Please select slot!");
                }

                return;
            case 26:

                ((Dialog) payload).dismiss();

                return;
            case 27:

                // The home feature grid uses this kind; the label lookup lives in openFeature to
                // keep this switch short.
                openFeature();

                return;
            case 28:
                // The session is read from the adapter's items by its Integer tag. Only a session
                // whose active flag is exactly "1" is joined; null or any other value ignores the
                // tap.
                int sessionIndex = (Integer) view.getTag();
                HomeAdapter homeAdapter = (HomeAdapter) holder;
                LiveSessionDO liveSessionDO = (LiveSessionDO) homeAdapter.items.get(sessionIndex);
                if (liveSessionDO.getIsSessionActive() != null && liveSessionDO.getIsSessionActive().equals("1")) {
                    // Room name, session name, id and external link come from the list item, while
                    // the token and connection settings come from the payload. Both are passed to
                    // the adapter's host, which must implement ItemActionListener.
                    LiveSessionDO liveSessionDO2 = (LiveSessionDO) payload;
                    ((ItemActionListener) homeAdapter.host).onItemSelected(liveSessionDO.getRoomName(), liveSessionDO.getSessionName(), liveSessionDO.getLiveSessionId(), liveSessionDO.getExternalLink(), liveSessionDO2.getJwtToken(), liveSessionDO2.getApiKeyJitsi(), liveSessionDO2.getIsPaidJitsi(), liveSessionDO2.getJitsiDomain(), liveSessionDO2.getProgramId());
                }

                return;
            default:
                // The same Calendar instance seeds the picker and is handed to DateSetListener, so
                // the listener can write the picked date into it.
                Calendar instance = Calendar.getInstance();
                Context context4 = view.getContext();
                DateSetListener dateSetListener = new DateSetListener(this, instance, dateListenerKind);
                // MONTH counts from 0, which is also what DatePickerDialog expects, so no
                // adjustment is needed. For example, 15 March is passed as month 2, day 15.
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context4, R.style.CustomDatePickerDialogTheme, dateSetListener, year, month, day);
                // Dates after the current moment cannot be picked, since the maximum is the time
                // at which the Calendar was created.
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                datePickerDialog.setTitle("Select Date");
                datePickerDialog.show();

                return;

        }
    }

    // Opens the screen that matches the label of the tapped home feature; unknown labels do nothing.
    private void openFeature() {

        Intent intent;
        // The payload must be the tapped FeatureViewHolder and the holder a FeatureListAdapter.
        // The label is trimmed, but matching is case-sensitive, which is why variants such as
        // "Workout Plan" and "Workout plan" are listed separately.
        String featureLabel = ((FeatureViewHolder) payload).featureLabel.getText().toString().trim();

        switch (featureLabel) {
            case "InBody":
            case "In Body": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // Opens the diary list filtered to the BCA diary type. Most branches below also
                // store their Intent in the adapter's launchIntent before starting it.
                intent = new Intent(featureListAdapter.context, DiaryListActivity.class);
                featureListAdapter.launchIntent = intent;
                intent.putExtra("diaryType", "BCA");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "VR FITNESS": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // External link branches like this one open the URL from a string resource in an
                // outside viewer. When the resource is empty, the tap does nothing.
                if (!featureListAdapter.context.getResources().getString(R.string.vr_fitness_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.vr_fitness_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            case "Workout Routines":
            case "My Programs":
            case "Courses":
            case "My Calender":
            case "Programs": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // The SHOW_OWN_PROGRAM string resource switches screens. With "0", the course list
                // opens with AppApplication.lastStatusText as categoryId, or an empty string when
                // that is null or empty; any other value opens VfnProgramActivity with no extras.
                if (featureListAdapter.context.getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0")) {
                    intent = new Intent(featureListAdapter.context, CourseListActivity.class);
                    featureListAdapter.launchIntent = intent;
                    if (AppApplication.lastStatusText != null && !AppApplication.lastStatusText.equalsIgnoreCase("")) {
                        intent.putExtra("categoryId", AppApplication.lastStatusText);
                    } else {
                        intent.putExtra("categoryId", "");
                    }
                } else {
                    intent = new Intent(featureListAdapter.context, VfnProgramActivity.class);
                    featureListAdapter.launchIntent = intent;
                }
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Yoga Plan":
            case "My Workout Plan":
            case "Classes":
            case "Workout":
            case "My Workouts":
            case "Exercise Plan":
            case "Workout Plan":
            case "Workout plan":
            case "Training Plan":
            case "Fitness Plan":
            case "Workout/Yoga Program":
            case "My Running Program":
            case "Yoga Classes":
            case "Fitness and Recipes":
            case "My Workout":
            case "My Therapy Plan":
            case "My Exercise Plan":
            case "Structural Workout Plan":
            case "Acting Plan": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // When the app-wide flag is set, the workout plan opens as a PDF screen with no
                // extras; otherwise it opens the day list with the pending check-in id, a silent
                // call request and the calling screen type.
                if (AppApplication.showWorkoutPlanPdfScreen) {
                    intent = new Intent(featureListAdapter.context, WorkoutPdfActivity.class);
                    featureListAdapter.launchIntent = intent;
                } else {
                    intent = new Intent(featureListAdapter.context, WorkoutDaysActivity.class);
                    featureListAdapter.launchIntent = intent;
                    intent.putExtra("checkInID", AppApplication.pendingText);
                    intent.putExtra("makeSilentCall", true);
                    intent.putExtra("screenType", "homeFeatureAdapter");
                }
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "My Water Consumption":
            case "Water Intake":
            case "Hydration": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, WaterIntakeActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Give Referrals": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, GiveReferralActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Offers": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, OffersActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Weekly Analysis":
            case "Meal Analysis":
            case "Nutrition Analysis":
            case "Diet Plan Analysis":
            case "My Meal Report":
            case "My Diet Report":
            case "Diet analysis":
            case "Weekly Diet Analysis":
            case "Diet Analysis": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, DietAnalysisActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "My Progress":
            case "Progress":
            case "Physique Logger":
            case "Measurements":
            case "Measurement":
            case "Body Measurement":
            case "Tracker":
            case "My Checkups":
            case "Checkins": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // Under one particular application package name, this label opens an external
                // website in an outside viewer and returns at once, without storing a
                // launchIntent. Every other package name opens the measurements list.
                if (!AppApplication.packageName.equalsIgnoreCase("com.example.healthhub")) {
                    intent = new Intent(featureListAdapter.context, MeasurementsListActivity.class);
                    featureListAdapter.launchIntent = intent;
                    intent.putExtra("screen", "homeFeatureAdapter");
                    featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                    break;
                } else {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://thyrocare.com"));
                    featureListAdapter.context.startActivity(intent3);
                    return;
                }
            }
            case "Healthy Delicasies":
            case "Recipes":
            case "Vegan Recipes":
            case "Nutri-O-Fit":
            case "My Support": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, MyRecipesActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "My Meal Plan":
            case "Diet Plan":
            case "Diet plan":
            case "Calorie Counter":
            case "Quantified Diet Plan":
            case "My Diet":
            case "Diet Tracker":
            case "My Diet Plan":
            case "Meal Planning":
            case "Nutrition Plan":
            case "Meal Plan":
            case "Nutrition":
            case "Meal Planner": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // The app-wide flag chooses between the diet PDF screen and the diet plan screen;
                // only the diet plan screen receives the "screen" extra.
                if (AppApplication.showDietPlanPdfScreen) {
                    intent = new Intent(featureListAdapter.context, DietPdfActivity.class);
                    featureListAdapter.launchIntent = intent;
                } else {
                    intent = new Intent(featureListAdapter.context, DietPlanActivity.class);
                    featureListAdapter.launchIntent = intent;
                    intent.putExtra("screen", "home");
                }
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "My Medicine":
            case "Reports":
            case "Health Notes":
            case "Health Reports & Prescriptions":
            case "Health Reports":
            case "Diary":
            case "Journal":
            case "My Achievements":
            case "My Certificate":
            case "My Diary": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, DiaryListActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Running Analysis": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, BodyPartAnalysisActivity.class);
                featureListAdapter.launchIntent = intent;
                AppPreferences.getInstance().getClass();
                // The three analysis branches all open BodyPartAnalysisActivity with the stored
                // user id and BodyPartsOnly set to true. They differ only in the "screen" extra:
                // runningAnalysis, cardioAnalysis or wtAnalysis.
                intent.putExtra("customerUserId", AppPreferences.getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "runningAnalysis");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Cardio Analysis":
            case "Track Cardio": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, BodyPartAnalysisActivity.class);
                featureListAdapter.launchIntent = intent;
                AppPreferences.getInstance().getClass();
                intent.putExtra("customerUserId", AppPreferences.getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "cardioAnalysis");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Posture Reminder":
            case "Sitting Break Reminder": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, ReminderSettingActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Subscriptions":
            case "Diet Packages":
            case "My Services":
            case "Subscription":
            case "Membership":
            case "My Champion Subscriptions":
            case "My Subscriptions":
            case "My Plans": {
                // Plans can be browsed only after child information has been added. Otherwise an
                // alert asks for it, with DialogActionListener mode 11 handling the button, and no
                // screen is opened.
                if (AppApplication.isChildInfoAdded) {
                    FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                    intent = new Intent(featureListAdapter.context, UserSubscriptionsActivity.class);
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                    break;
                }
                AppUiUtils.showConfirmDialog(((FeatureListAdapter) holder).context, "Please add your child information before browsing plans", "Alert", "Ok", "",
                        new DialogActionListener(this, 11));
                break;
            }
            case "Website": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                if (!featureListAdapter.context.getResources().getString(R.string.website_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.website_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            case "Sleep Tracker": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, SleepTrackerActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "My Fitness Form":
            case "Fitness Form": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // The app-wide flag picks the custom form screen when a custom form is available;
                // otherwise the customer information form opens.
                if (AppApplication.isCustomFormAvailable) {
                    intent = new Intent(featureListAdapter.context, YDLFormActivity.class);
                    featureListAdapter.launchIntent = intent;
                } else {
                    intent = new Intent(featureListAdapter.context, CustomerInformationFormActivity.class);
                    featureListAdapter.launchIntent = intent;
                }
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Nutrition Products":
            case "Health Blogs":
            case "Nutrition Support":
            case "Product Catalog":
            case "Herbalife Products": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // Unlike the outside-viewer link branches, this URL opens inside the in-app web
                // view, passed as the "url" extra. It is skipped when the resource string is
                // empty.
                if (!featureListAdapter.context.getResources().getString(R.string.herbalife_product_url).equalsIgnoreCase("")) {
                    intent = new Intent(featureListAdapter.context, ArcWebViewActivity.class);
                    featureListAdapter.launchIntent = intent;
                    intent.putExtra("url", featureListAdapter.context.getResources().getString(R.string.herbalife_product_url));
                    featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                }
                break;
            }
            case "Personal Records": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, PersonalRecordsActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Browse Classes": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, ClassesListActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Log Weight":
            case "Weight Logger":
            case "Weight log": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, WeightListsActivity.class);
                featureListAdapter.launchIntent = intent;
                // The weight list screen is told to show weight records through its screenType
                // extra.
                intent.putExtra("screenType", "weight");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Training Analysis":
            case "Weight Training Analysis":
            case "Acting Analysis":
            case "Yoga Analysis":
            case "Workout analysis":
            case "Track Workout":
            case "Workout Analysis":
            case "Fitness Analysis":
            case "My Workout Reports":
            case "Exercise Analysis": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, BodyPartAnalysisActivity.class);
                featureListAdapter.launchIntent = intent;
                AppPreferences.getInstance().getClass();
                intent.putExtra("customerUserId", AppPreferences.getString("USER_ID", ""));
                intent.putExtra("BodyPartsOnly", true);
                intent.putExtra("screen", "wtAnalysis");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "My Profile": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, CommunityProfileActivity.class);
                featureListAdapter.launchIntent = intent;
                AppPreferences.getInstance().getClass();
                intent.putExtra("profileUserId", AppPreferences.getString("USER_ID", ""));
                intent.putExtra("profileUserType", "Customer");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "SCI-FI RIDES": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                if (!featureListAdapter.context.getResources().getString(R.string.sci_fi_rides_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.sci_fi_rides_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            case "Exercise Library": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, WorkoutActivity.class);
                featureListAdapter.launchIntent = intent;
                // The exercise library opens the workout screen with category id "1".
                intent.putExtra("categoryId", "1");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Activities":
            case "Timetable": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, TotalCheckInsActivity.class);
                featureListAdapter.launchIntent = intent;
                // Opens the total check-ins screen scrolled to the last recorded date.
                intent.putExtra("type", "TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate", true);
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Fitness Goals": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, GoalListsActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Fitness Tools":
            case "Fitness tools":
            case "Tools":
            case "Acting & Fitness": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                // Partner gym builds and one particular application package name open the calorie
                // goal calculator without saving through the API. Every other build opens the
                // fitness tools list.
                if (!AppApplication.isPartnerGymApp && !AppApplication.packageName.equalsIgnoreCase("com.example.coachplanner")) {
                    intent = new Intent(featureListAdapter.context, FitnessToolsListActivity.class);
                    featureListAdapter.launchIntent = intent;
                } else {
                    intent = new Intent(featureListAdapter.context, CalorieGoalActivity.class);
                    featureListAdapter.launchIntent = intent;
                    intent.putExtra("screenType", "homeCalculate");
                    intent.putExtra("saveApiCall", false);
                }
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Feedback": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, FeedbackActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Exercise Improvement Graphs":
            case "Exercise Volume Analysis":
            case "Exercise Graph":
            case "Exercise Volume Graphs": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, ExerciseGraphActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "My Appointments":
            case "Appointments": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, AppointmentsActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Form": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, PhysiotherapyAssessmentActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Steps":
            case "Steps Tracker": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, StepCountActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Store": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, StoreListingActivity.class);
                featureListAdapter.launchIntent = intent;
                // An empty storeId opens the store listing without a preselected store.
                intent.putExtra("storeId", "");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Success Story":
            case "Our Transformations": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, ClientTestimonials.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Facebook": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                if (!featureListAdapter.context.getResources().getString(R.string.facebook_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.facebook_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            case "Packages": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, CommerceProductListActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Psychology": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, DiaryListActivity.class);
                featureListAdapter.launchIntent = intent;
                // The Psychology and Physiotherapy labels open the diary list filtered to those
                // types, which kind 8 treats as read-only by hiding edit, delete and the more
                // icon.
                intent.putExtra("diaryType", "PSYCHOLOGY");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Check-In Reports": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, ProfileStatisticsActivity.class);
                featureListAdapter.launchIntent = intent;
                // Check-in reports pass BodyPartsOnly as false, unlike the analysis screens, which
                // pass true.
                intent.putExtra("BodyPartsOnly", false);
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Linkedin": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                if (!featureListAdapter.context.getResources().getString(R.string.linkedin_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.linkedin_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            case "My Timeline": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, TimelinePostActivity.class);
                featureListAdapter.launchIntent = intent;
                featureListAdapter.context.startActivity(intent);
                break;
            }
            case "Physiotherapy": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                intent = new Intent(featureListAdapter.context, DiaryListActivity.class);
                featureListAdapter.launchIntent = intent;
                intent.putExtra("diaryType", "PHYSIOTHERAPY");
                featureListAdapter.context.startActivity(featureListAdapter.launchIntent);
                break;
            }
            case "Instagram": {
                FeatureListAdapter featureListAdapter = (FeatureListAdapter) holder;
                if (!featureListAdapter.context.getResources().getString(R.string.instagram_url).equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(featureListAdapter.context.getResources().getString(R.string.instagram_url)));
                    featureListAdapter.launchIntent = intent;
                    featureListAdapter.context.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }


}
