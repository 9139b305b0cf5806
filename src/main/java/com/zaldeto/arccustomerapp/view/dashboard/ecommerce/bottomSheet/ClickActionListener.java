/*
 * Routes clicks from many unrelated screens, adapters and bottom sheets through one listener. Each
 * instance pairs an owner object with an action id, and onClick switches on the id, casts the
 * owner to the type that id expects and performs one action. Row actions read the row position
 * from the clicked view's tag and index into the owner's item list. The actions cover order status
 * filters, product variants, custom macro percentages, fitness tools, activity levels, workout
 * days, images, links, and closing or reloading screens. Any id outside 0 to 28 reloads a
 * ServiceListFragment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerCertDO;
import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.ListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.FitnessToolsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FacilityAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCTimingsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.PromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ExerciseFilterFragment;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared click listener; the action id selects which target and behaviour a click is routed to.
 */
public final class ClickActionListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; each value expects a different concrete type in target, so a
	 * mismatched pair fails with ClassCastException on click.
	 */
	public final int actionId;
	/**
	 * Owner of the clicked view (adapter, sheet, activity or fragment), cast per action id; no
	 * null check is made before use.
	 */
	public final Object target;

	/**
	 * The argument order is target first, then action id.
	 */
	public ClickActionListener(Object target, int actionId) {
		// Both fields are final, so a view needing a different action needs a new instance.
		this.actionId = actionId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Starts at 0 so the macro validation in case 5 passes only when the fats check copies a
		// passing result into it.
		int allFieldsValid = 0;
		// carbsAndProteinValid is assigned only in case 5 and toolIndex only in case 8.
		int carbsAndProteinValid;
		int toolIndex;
		// The local copy shadows the field, so every branch below casts this same reference.
		Object target = this.target;
		switch (this.actionId) {
			case 0:
				// Item-click branches read the adapter position from the view tag, so the tag must
				// hold an Integer set when the row is bound, or the unboxing throws.
				int statusIndex = ((Integer) view.getTag()).intValue();
				// The adapter's extra must be the FilterListSheet and its items the status
				// strings; e.g. a tag of 2 makes the third status string the new filter.
				FilterListSheet filterListSheet = (FilterListSheet) ((com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter) target).extra;
				ContactSheetCallback contactSheetCallback = filterListSheet.listener;
				String deliveryStatus = (String) ((List) ((com.zaldeto.arccustomerapp.view.dashboard.course.adapter.MultiViewAdapter) target).items).get(statusIndex);
				// The sheet's listener is assumed to be the order history screen; any other host
				// fails this cast.
				OrderHistoryListActivity orderHistoryListActivity = (OrderHistoryListActivity) contactSheetCallback;
				// getClass throws at once if the cast result is null, before any field of the
				// screen is touched.
				orderHistoryListActivity.getClass();
				try {
					// The list is cleared and paging reset to 1 before loading, so results for the
					// new delivery status never mix with pages from the old one.
					orderHistoryListActivity.deliveryStatusFilter = deliveryStatus;
					orderHistoryListActivity.orderList.clear();
					// The adapter is notified of the cleared list before loading, so the old rows
					// disappear right away rather than when the first page arrives.
					orderHistoryListActivity.adapter.notifyDataSetChanged();
					orderHistoryListActivity.pageNumber = 1;
					orderHistoryListActivity.loadOrders();
				} catch (Exception e) {
					AppLogger.debug(e.getLocalizedMessage());
				}
				// The sheet is dismissed even when the reload throws, because the exception is
				// caught and logged above.
				filterListSheet.dismiss();
				return;
			// Close controls of the description and variant sheets only dismiss the sheet.
			case 1:
				((DescriptionSheet) target).dismiss();
				return;
			case 2:
				((VariantFilterSheet) target).dismiss();
				return;
			case 3:
				// colorList holds ColorVarient items in this branch, while case 4 reads the same
				// list as SizeVarient, so the adapter's contents decide which of the two ids is
				// valid.
				int colorIndex = ((Integer) view.getTag()).intValue();
				DeliveryFilterAdapter deliveryFilterAdapter = (DeliveryFilterAdapter) target;
				ColorVarient colorVarient = (ColorVarient) deliveryFilterAdapter.colorList.get(colorIndex);
				// The chain runs from the adapter to its VariantFilterSheet to that sheet's
				// listener, which must be the product details screen.
				VariantFilterSheet variantFilterSheet = deliveryFilterAdapter.listener;
				ListSheetCallback listSheetCallback = variantFilterSheet.listener;
				String varientId = colorVarient.getVarientId();
				CommerceProductDetailsActivity commerceProductDetailsActivity = (CommerceProductDetailsActivity) listSheetCallback;
				commerceProductDetailsActivity.getClass();
				// The wait dialog is shown before the fetch starts; if the fetch throws, nothing
				// here hides it again.
				AppUiUtils.showPleaseWait(commerceProductDetailsActivity);
				try {
					// The variant id must be set before fetchProductDetails, which reads the
					// selected variant.
					commerceProductDetailsActivity.productVariantId = varientId;
					commerceProductDetailsActivity.fetchProductDetails();
				} catch (Exception e) {
					AppLogger.debug(e.getLocalizedMessage());
				}
				// The sheet closes after the fetch is started, whether or not the fetch threw.
				variantFilterSheet.dismiss();
				return;
			case 4:
				// Same flow as case 3, but the row item is a size variant rather than a colour
				// variant.
				int sizeIndex = ((Integer) view.getTag()).intValue();
				// The size list is read through the same colorList field, so this adapter must
				// have been filled with SizeVarient items.
				DeliveryFilterAdapter deliveryFilterAdapter2 = (DeliveryFilterAdapter) target;
				SizeVarient sizeVarient = (SizeVarient) deliveryFilterAdapter2.colorList.get(sizeIndex);
				VariantFilterSheet variantFilterSheet2 = deliveryFilterAdapter2.listener;
				ListSheetCallback listSheetCallback2 = variantFilterSheet2.listener;
				String varientId2 = sizeVarient.getVarientId();
				CommerceProductDetailsActivity commerceProductDetailsActivity2 = (CommerceProductDetailsActivity) listSheetCallback2;
				commerceProductDetailsActivity2.getClass();
				AppUiUtils.showPleaseWait(commerceProductDetailsActivity2);
				try {
					commerceProductDetailsActivity2.productVariantId = varientId2;
					commerceProductDetailsActivity2.fetchProductDetails();
				} catch (Exception e) {
					AppLogger.debug(e.getLocalizedMessage());
				}
				variantFilterSheet2.dismiss();
				return;
			case 5:
				// Each field's error is set or cleared on its own, so one tap marks every empty
				// field at once.
				DietTypeSheet dietTypeSheet = (DietTypeSheet) target;
				// Example: carbs "40", protein empty and fats "30" flags protein and leaves
				// carbsAndProteinValid at 0, so allFieldsValid stays 0, nothing is parsed and the
				// sheet stays open. With all three fields filled, allFieldsValid becomes 1.
				if (ViewInflater.isEmptyField(dietTypeSheet.carbsInput)) {
					dietTypeSheet.carbsInput.setError("Enter valid Carbs");
					// carbsAndProteinValid carries the carbs result, 1 for valid, and protein can only
					// clear it to 0, never set it back.
					carbsAndProteinValid = 0;
				} else {
					dietTypeSheet.carbsInput.setError(null);
					carbsAndProteinValid = 1;
				}
				if (ViewInflater.isEmptyField(dietTypeSheet.proteinInput)) {
					dietTypeSheet.proteinInput.setError("Enter valid Protein");
					carbsAndProteinValid = 0;
				} else {
					dietTypeSheet.proteinInput.setError(null);
				}
				if (ViewInflater.isEmptyField(dietTypeSheet.fatsInput)) {
					dietTypeSheet.fatsInput.setError("Enter valid Fats");
				} else {
					dietTypeSheet.fatsInput.setError(null);
					// Only a valid fats field copies the earlier result, so allFieldsValid ends as 1 only
					// when all three fields are non-empty.
					allFieldsValid = carbsAndProteinValid;
				}
				if (allFieldsValid != 0) {
					// Non-empty is not the same as numeric; text such as "1.5" passes the empty
					// check, fails parsing here and leaves the sheet open.
					int protein;
					int carbs;
					int fats;
					try {
						// Parsing runs protein, carbs, fats, and the first failure returns before
						// the activity is touched, so a half-applied set of percentages never
						// occurs.
						protein = Integer.parseInt(dietTypeSheet.proteinInput.getText().toString());
						carbs = Integer.parseInt(dietTypeSheet.carbsInput.getText().toString());
						fats = Integer.parseInt(dietTypeSheet.fatsInput.getText().toString());
					} catch (NumberFormatException nfe) {
						AppLogger.debug(nfe.getLocalizedMessage());
						return;
					}
					// The sheet's listener must be the MacrosCalculatorActivity; the parsed
					// numbers become its three percentage fields.
					MacrosCalculatorActivity macrosActivity = (MacrosCalculatorActivity) dietTypeSheet.listener;
					macrosActivity.getClass();
					try {
						macrosActivity.carbsPercent = carbs;
						macrosActivity.proteinPercent = protein;
						macrosActivity.fatsPercent = fats;
						// The label is rebuilt from empty, e.g. carbs 40, protein 30, fats 30
						// gives "Custom (40 C : 30 P : 30 F)".
						macrosActivity.dietTypeText.setText("");
						macrosActivity.dietTypeText.append("Custom (");
						macrosActivity.dietTypeText.append(String.valueOf(macrosActivity.carbsPercent) + " C : ");
						macrosActivity.dietTypeText.append(String.valueOf(macrosActivity.proteinPercent) + " P : ");
						macrosActivity.dietTypeText.append(String.valueOf(macrosActivity.fatsPercent) + " F)");
						// updateMacroGrams runs after all three percentages and the label are set,
						// so it works from the new values.
						macrosActivity.updateMacroGrams();
					} catch (Exception e) {
						AppLogger.debug(e.getLocalizedMessage());
					}
					// The sheet stays open when any field is empty, so the user can correct the
					// highlighted inputs.
					dietTypeSheet.dismiss();
					return;
				}
				return;
			case 6:
				((FitnessToolsListActivity) target).finish();
				return;
			case 7:
				// Saving is left entirely to the activity; this branch reads no fields.
				MacrosCalculatorActivity macrosCalculatorActivity = (MacrosCalculatorActivity) target;
				macrosCalculatorActivity.saveMacros();
				return;
			case 8:
				int toolPosition = ((Integer) view.getTag()).intValue();
				FitnessToolsAdapter fitnessToolsAdapter = (FitnessToolsAdapter) target;
				// The row title picks the tool, so a title changed in the list but not in these
				// strings falls to the default branch. A switch on a String compares with equals,
				// so case and the bracketed abbreviations must match exactly, and a null title
				// throws.
				String toolName = (String) fitnessToolsAdapter.items.get(toolPosition);
				// Map the tool title to the screen that handles it
				switch (toolName) {
					case "Macros Calculator":
						toolIndex = 0;
						break;
					case "Body Mass Index (BMI)":
						toolIndex = 1;
						break;
					case "Ideal Weight":
						toolIndex = 2;
						break;
					case "Calorie Intake":
						toolIndex = 3;
						break;
					case "TDEE":
						toolIndex = 4;
						break;
					case "Basal Metabolic Rate (BMR)":
						toolIndex = 5;
						break;
					case "Lean Body Mass":
						toolIndex = 6;
						break;
					case "Body Fat":
						toolIndex = 7;
						break;
					case "Resting Metabolic Rate (RMR)":
						toolIndex = 8;
						break;
					default:
						toolIndex = -1;
						break;
				}
				Intent intent;
				// The TOOL_TYPE sent to ToolActivity does not follow this index, e.g. Ideal Weight
				// (2) sends 4 and TDEE (4) sends 8, so keep both tables in step when editing.
				switch (toolIndex) {
					case 0:
						// The macros screen gets only a screenType extra and none of the body
						// stats.
						intent = ViewInflater.intentWithExtra(fitnessToolsAdapter.context, MacrosCalculatorActivity.class, "screenType", "calculator");
						break;
					// Full mapping from tool to TOOL_TYPE: BMI 1, BMR 2, Ideal Weight 4, Body Fat
					// 5, Lean Body Mass 6, RMR 7, TDEE 8. Macros Calculator and Calorie Intake
					// open their own screens instead.
					case 1:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 1);
						// age, gender, weightKg and height come from the adapter's fields, so they
						// reflect whatever the adapter held at the moment of the tap.
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 2:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 4);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 3:
						intent = new Intent(fitnessToolsAdapter.context, CalorieGoalActivity.class);
						// Calorie Intake opens CalorieGoalActivity rather than ToolActivity, with
						// saveApiCall false and screenType "calculate" alongside the common body
						// stats.
						intent.putExtra("saveApiCall", false);
						intent.putExtra("screenType", "calculate");
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 4:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 8);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 5:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 2);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 6:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 6);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					case 7:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 5);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						// Only the Body Fat tool gets the waist measure in addition to the common
						// body stats.
						intent.putExtra("waist", fitnessToolsAdapter.waist);
						break;
					case 8:
						intent = new Intent(fitnessToolsAdapter.context, ToolActivity.class);
						intent.putExtra("TOOL_TYPE", 7);
						intent.putExtra("age", fitnessToolsAdapter.age);
						intent.putExtra("gender", fitnessToolsAdapter.gender);
						intent.putExtra("weightKg", fitnessToolsAdapter.weightKg);
						intent.putExtra("height", fitnessToolsAdapter.height);
						break;
					default:
						intent = null;
						break;
				}
				// An unknown title leaves intent null, and it is still passed to startActivity.
				fitnessToolsAdapter.context.startActivity(intent);
				return;
			case 9:
				// The one row position indexes both the adapter items and the static
				// activityLevels list.
				int levelIndex = ((Integer) view.getTag()).intValue();
				ListAdapter optionListAdapter = (ListAdapter) target;
				// The adapter's host must be an ActivityLevelBottomSheet, whose listener receives
				// the choice.
				ActivityLevelListener activityLevelListener = ((ActivityLevelBottomSheet) optionListAdapter.host).listener;
				// The multiplier comes from the static activityLevels list while the title comes
				// from the adapter items, so both lists must share one order for the pair to
				// match.
				double multiplier = ((ActivityLevelDO) ActivityLevelBottomSheet.activityLevels.get(levelIndex)).getMultiplier();
				String title = ((ActivityLevelDO) optionListAdapter.items.get(levelIndex)).getTitle();
				((ActivityLevelDO) optionListAdapter.items.get(levelIndex)).getMultiplier();
				// The listener is called before the sheet is dismissed, so the choice is delivered
				// first.
				activityLevelListener.onActivityLevelSelected(multiplier, title);
				((ActivityLevelBottomSheet) optionListAdapter.host).dismiss();
				return;
			case 10:
				FCInfoActivity fCInfoActivity = (FCInfoActivity) target;
				fCInfoActivity.getClass();
				AppUiUtils.showPleaseWait(fCInfoActivity);
				// The repository is built only for its side effect; the fetch itself goes through
				// a static method.
				new FitnessCenterRepository(fCInfoActivity);
				// The fetch is static and takes no arguments, so what it loads and where its
				// answer goes is decided outside this listener.
				FitnessCenterRepository.fetchFitnessCenterInfo();
				return;
			case 11:
				// Here the adapter items are plain URL strings, while case 17 reads the same
				// adapter type's items as TrainerCertDO, so the adapter's contents decide which id
				// fits.
				int imageIndex = ((Integer) view.getTag()).intValue();
				CourseContentAdapter courseContentAdapter = (CourseContentAdapter) target;
				// A blank URL opens no zoom screen, so an empty image entry does nothing when
				// tapped.
				if (!((String) ((List) courseContentAdapter.items).get(imageIndex)).equals("")) {
					// The adapter's context field is cast to Context, so it must hold one.
					Context context = (Context) courseContentAdapter.context;
					Intent intent2 = new Intent(context, ZoomImageActivity.class);
					intent2.putExtra("url", (String) ((List) courseContentAdapter.items).get(imageIndex));
					context.startActivity(intent2);
					return;
				}
				return;
			case 12:
				int linkIndex = ((Integer) view.getTag()).intValue();
				FacilityAdapter fcSocialLinkAdapter = (FacilityAdapter) target;
				// The stored link is opened as-is with a VIEW intent; it needs to be a full URI
				// that some installed app can handle.
				Uri linkUri = Uri.parse(((FitnessCenterSocialLinkDO) fcSocialLinkAdapter.items.get(linkIndex)).getLink());
				Intent intent3 = new Intent(Intent.ACTION_VIEW, linkUri);
				// This branch starts the link from the adapter's activity field; case 19 handles
				// links the same way but starts from its adapter's context.
				fcSocialLinkAdapter.activity.startActivity(intent3);
				return;
			case 13:
				((FCRulesNoticesActivity) target).finish();
				return;
			case 14:
				((FCTimingsActivity) target).finish();
				return;
			case 15:
				// planIndex indexes the adapter's plans list, not an items list.
				int planIndex = ((Integer) view.getTag()).intValue();
				PlansAdapter workoutPlanAdapter = (PlansAdapter) target;
				// The value "1" marks a gym-created plan, which opens the centre info screen; any
				// other value, including null, opens the trainer's profile.
				if (((WOPlansDO) workoutPlanAdapter.plans.get(planIndex)).getIsCreatedByGym() != null && ((WOPlansDO) workoutPlanAdapter.plans.get(planIndex)).getIsCreatedByGym().equals("1")) {
					Intent intent4 = new Intent(workoutPlanAdapter.context, FCInfoActivity.class);
					// The gym branch starts from the adapter's activity and sends no extras; the
					// trainer branch starts from its context with the plan's trainer id as
					// "TrainerId".
					workoutPlanAdapter.activity.startActivity(intent4);
					return;
				} else {
					Context context3 = workoutPlanAdapter.context;
					Intent intent5 = new Intent(workoutPlanAdapter.context, TrainerProfileActivity.class);
					intent5.putExtra("TrainerId", ((WOPlansDO) workoutPlanAdapter.plans.get(planIndex)).getTrainerId());
					context3.startActivity(intent5);
					return;
				}
			case 16:
				int rowIndex = ((Integer) view.getTag()).intValue();
				DashboardRecyclerAdapter dashboardRecyclerAdapter = (DashboardRecyclerAdapter) target;
				// Store rows and trainer rows share this adapter; for store rows the selectedDate
				// list holds the store id at the same position.
				if (((String) dashboardRecyclerAdapter.items.get(rowIndex)).equalsIgnoreCase("Fitness Essentials") || ((String) dashboardRecyclerAdapter.items.get(rowIndex)).equalsIgnoreCase("Fitness Meal")) {
					Intent intent7 = new Intent(dashboardRecyclerAdapter.context, EcommerceCategoryListActivity.class);
					intent7.putExtra("storeId", (String) ((List) dashboardRecyclerAdapter.selectedDate).get(rowIndex));
					dashboardRecyclerAdapter.context.startActivity(intent7);
				} else {
					// Any title other than the two store names, including "Offline", opens the
					// trainer list.
					Intent intent6 = new Intent(dashboardRecyclerAdapter.context, TrainersListActivity.class);
					// Only the "Offline" row adds a type extra; every trainer row also sends its
					// own title as filterId.
					if (((String) dashboardRecyclerAdapter.items.get(rowIndex)).equalsIgnoreCase("Offline")) {
						intent6.putExtra("type", "Offline");
					}
					// Example: a row titled "Offline" sends type "Offline", filterId "Offline" and
					// filterValue from selectedDate at that row.
					intent6.putExtra("filterValue", (String) ((List) dashboardRecyclerAdapter.selectedDate).get(rowIndex));
					intent6.putExtra("filterId", (String) dashboardRecyclerAdapter.items.get(rowIndex));
					dashboardRecyclerAdapter.context.startActivity(intent6);
				}
				return;
			case 17:
				int certificateIndex = ((Integer) view.getTag()).intValue();
				CourseContentAdapter courseContentAdapter2 = (CourseContentAdapter) target;
				// getImage() must not return null, or this equals check throws.
				if (!((TrainerCertDO) ((List) courseContentAdapter2.items).get(certificateIndex)).getImage().equals("")) {
					Context context5 = (Context) courseContentAdapter2.context;
					Intent intent22 = new Intent(context5, ZoomImageActivity.class);
					intent22.putExtra("url", ((TrainerCertDO) ((List) courseContentAdapter2.items).get(certificateIndex)).getImage());
					context5.startActivity(intent22);
					return;
				}
				return;
			case 18:
				int clientIndex = ((Integer) view.getTag()).intValue();
				PromoAdapter fcClientAdapter = (PromoAdapter) target;
				// Client images open without an empty-URL check, unlike cases 11 and 17.
				FCClientDO fCClientDO = (FCClientDO) fcClientAdapter.items.get(clientIndex);
				Context context6 = fcClientAdapter.context;
				Intent intent23 = new Intent(fcClientAdapter.context, ZoomImageActivity.class);
				intent23.putExtra("url", fCClientDO.getImage());
				context6.startActivity(intent23);
				return;
			case 19:
				int socialLinkIndex = ((Integer) view.getTag()).intValue();
				FitnessCenterAdapter socialLinkAdapter = (FitnessCenterAdapter) target;
				Uri socialLinkUri = Uri.parse(((FitnessCenterSocialLinkDO) socialLinkAdapter.items.get(socialLinkIndex)).getLink());
				Intent intent24 = new Intent(Intent.ACTION_VIEW, socialLinkUri);
				socialLinkAdapter.context.startActivity(intent24);
				return;
			case 20:
				// Selection is read from the static dayFilters list, so days toggled in case 21
				// count here only when that adapter's items are these same AppFilterDO objects.
				ArrayList selectedDays = new ArrayList<>();
				// The first three letters of each selected day title are kept, so every day title
				// needs at least three characters.
				for (int index = 0; index < DaysBottomSheet.dayFilters.size(); index++) {
					AppFilterDO appFilterDO = (AppFilterDO) DaysBottomSheet.dayFilters.get(index);
					if (appFilterDO.isSelected()) {
						// The result follows dayFilters order, not the order in which days were
						// tapped.
						selectedDays.add(appFilterDO.getTitle().substring(0, 3));
					}
				}
				if (selectedDays.size() > 0) {
					DaysBottomSheet workoutDaysSheet = (DaysBottomSheet) target;
					// The user has to pick exactly maxCount days; picking fewer or more only shows
					// a toast and leaves the sheet open.
					if (workoutDaysSheet.maxCount == selectedDays.size()) {
						String joinedDays = "";
						for (int index = 0; index < selectedDays.size(); index++) {
							// The abbreviations are joined with commas and no trailing comma, e.g.
							// Mon, Wed and Fri become "Mon,Wed,Fri".
							joinedDays = joinedDays + (String) selectedDays.get(index) + (index == selectedDays.size() - 1 ? "" : ",");
						}
						// onSelected runs before dismiss, so the host already has the count and
						// the joined days when the sheet closes.
						workoutDaysSheet.listener.onSelected(selectedDays.size(), joinedDays);
						workoutDaysSheet.dismiss();
						return;
					} else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.runwithaman")) {
						AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select " + ((DaysBottomSheet) target).maxCount + " running days");
						return;
					} else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1")) {
						AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select " + ((DaysBottomSheet) target).maxCount + " yoga days");
						return;
					} else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")) {
						AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select " + ((DaysBottomSheet) target).maxCount + " exercise plan days");
						return;
					} else {
						// Example: maxCount 3 with two days chosen on the fallback path shows
						// "Please select 3 workout days".
						AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select " + ((DaysBottomSheet) target).maxCount + " workout days");
						return;
					}
				}
				// Reached only when no day is selected; the wording follows the same order of
				// checks as above.
				if (AppApplication.packageName.equalsIgnoreCase("com.ydl.runwithaman")) {
					AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select your running days");
					return;
				} else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1")) {
					AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select your yoga days");
					return;
				} else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1")) {
					AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select your exercise plan days");
					return;
				} else {
					AppUiUtils.showLongInfoToast(((DaysBottomSheet) target).getContext(), "Please select your workout days");
					return;
				}
			case 21:
				int dayIndex = ((Integer) view.getTag()).intValue();
				// Each tap flips the flag, so a second tap on the same day unselects it; the
				// refresh then goes through the host DaysBottomSheet's recyclerView, so the
				// adapter's host must be that sheet.
				ListAdapter optionListAdapter2 = (ListAdapter) target;
				((AppFilterDO) optionListAdapter2.items.get(dayIndex)).setSelected(!((AppFilterDO) optionListAdapter2.items.get(dayIndex)).isSelected());
				((DaysBottomSheet) optionListAdapter2.host).recyclerView.getAdapter().notifyDataSetChanged();
				return;
			case 22:
				int filterIndex = ((Integer) view.getTag()).intValue();
				// Same toggle as case 21, but the host must be an ExerciseFilterFragment, and its
				// exerciseList is the one refreshed.
				ListAdapter optionListAdapter3 = (ListAdapter) target;
				((AppFilterDO) optionListAdapter3.items.get(filterIndex)).setSelected(!((AppFilterDO) optionListAdapter3.items.get(filterIndex)).isSelected());
				((ExerciseFilterFragment) optionListAdapter3.host).exerciseList.getAdapter().notifyDataSetChanged();
				return;
			case 23:
				((ZoomImageActivity) target).finish();
                return;
            case 24:
                CustomScreenActivity customScreenActivity = (CustomScreenActivity) target;
                customScreenActivity.getClass();
                // The loader is keyed by the activity's class name, and it reloads the same screen
                // id used before.
                new HomeRepository(customScreenActivity.getClass().getName()).loadSponsoredFeeds(customScreenActivity.screenType);
                // The wait dialog is shown after the reload is requested, and nothing in this
                // branch hides it again.
                AppUiUtils.showPleaseWait(customScreenActivity);
                return;
            // Unlike the neighbouring retry ids, this one submits the customised meal.
            case 25:
                ((CustomisedMealActivity) target).submitCustomisedMeal();
                return;
            case 26:
                GoalListsActivity goalListsActivity = (GoalListsActivity) target;
                // Retries with the same parameters the screen already holds, so the filters stay
                // as they were.
                goalListsActivity.fetchGoals(goalListsActivity.currentPage, goalListsActivity.action, goalListsActivity.goalName, goalListsActivity.goalId);
                return;
            case 27:
                ((MyActivitiesActivity) target).finish();
                return;
            case 28:
                ((QRScanner) target).codeScanner.f();
                return;
            default:
                // Every action id not listed above falls here, so an unknown id only works when
                // target is a ServiceListFragment.
                ServiceListFragment serviceListFragment = ((ServiceListFragment) target);
                serviceListFragment.loadServices();
                return;
        }
    }

}
