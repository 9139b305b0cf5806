/*
 * Binds each DietPlanDO in the plans list to a DietMealViewHolder row: a styled meal name with an
 * optional calorie total and time, summed nutrient amounts, the plan note and client note, and a
 * nested list of meal items. Each clickable view in the row gets the row position as its tag, plus
 * a listener that reads the tag at click time, looks up the plan and then opens the food list
 * screen or calls the shared meal editor. App-wide flags on AppApplication control whether the
 * add-food control, the edit control and the nutrient breakdown are visible.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanAdapterSource;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanItemCallbacks;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class DietPlanAdapter extends RecyclerView.Adapter {
    // Applies the relative size and the style of the given font to the first length characters.
    public static SpannableString buildStyledText(Context context, String text, int length, int fontRes, float sizeFactor) {
        SpannableString spannableString = new SpannableString(text);
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        // Both callers pass the full text length, so both spans cover the whole string.
        spannableString.setSpan(new RelativeSizeSpan(sizeFactor), 0, length, 0);
        // Only the font's style bits, such as bold, reach the text through StyleSpan; the font
        // family itself is not applied.
        spannableString.setSpan(new StyleSpan(typeface.getStyle()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Totals get at most two decimals and no trailing zeros, so 10.0 prints as "10" and 3.456 as
     * "3.46".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Passed unchanged to FoodItemListActivity as the "recordDate" extra.
     */
    public final String recordDate;

    /**
     * Receives note, image and edit-meal requests from the row listeners, and is also handed to
     * each nested MealItemAdapter.
     */
    public final DietItemActionListener mealEditor;

    public final DietMealCallback itemListener;
    /**
     * Holds DietPlanDO entries; click listeners index it with the position tag.
     */
    public final List plans;

    public final Context context;

    public DietPlanAdapter(Context context, ArrayList plans, String recordDate, DietPlanItemCallbacks mealEditor, DietPlanAdapterSource itemListener) {
        // The caller's list is kept by reference, so the adapter sees later changes to it.
        this.plans = plans;
        this.context = context;
        this.recordDate = recordDate;
        this.mealEditor = mealEditor;
        this.itemListener = itemListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DietMealViewHolder dietMealViewHolder = (DietMealViewHolder) viewHolder;
        Context context = this.context;
        // Any exception during binding, such as a nutrient string that Double.parseDouble rejects,
        // is logged and stops binding for this row, leaving the remaining views as they were.
        try {
            DietPlanDO dietPlanDO = (DietPlanDO) this.plans.get(position);
            dietMealViewHolder.linearTime.setVisibility(View.GONE);
            // The title is cleared before appending because a recycled holder still carries the
            // previous meal's text. The name is then rendered 1.3 times larger over its full
            // length.
            dietMealViewHolder.titleText.setText("");
            dietMealViewHolder.titleText.append(buildStyledText(context, dietPlanDO.getMealName(), dietPlanDO.getMealName().length(), R.font.opensans_bold, 1.3f));
            // A null flag or any value other than "0" shows the meal; exactly "0" hides the whole
            // container.
            if (dietPlanDO.getShowMealToCustomer() == null || !dietPlanDO.getShowMealToCustomer().equals("0")) {
                AppUiUtils.setViewsVisible(dietMealViewHolder.mainContainer);
                LinearLayout linearLayout = dietMealViewHolder.caloriesLayout;
                View view = dietMealViewHolder.navDivider;
                if (!AppApplication.showCaloriesBreakdown) {
                    AppUiUtils.hideViews(linearLayout, view);
                } else if (dietPlanDO.getMealItems() != null && dietPlanDO.getMealItems().size() > 0) {
                    AppUiUtils.setViewsVisible(linearLayout, view);
                    double fats = 0.0d;
                    double carbs = 0.0d;
                    double protein = 0.0d;
                    double calories = 0.0d;
                    double fibers = 0.0d;
                    for (int itemIndex = 0; itemIndex < dietPlanDO.getMealItems().size(); itemIndex++) {
                        if (!(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getRecordId() == null || ((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getRecordId().equalsIgnoreCase(""))) {
                            if (((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCalories() != null && !((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCalories().equalsIgnoreCase("")) {
                                calories += Double.parseDouble(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCalories());
                            }
                            if (((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getProtiensInGms() != null && !((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getProtiensInGms().equalsIgnoreCase("")) {
                                protein += Double.parseDouble(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getProtiensInGms());
                            }
                            if (((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFibersInGms() != null && !((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFibersInGms().equalsIgnoreCase("")) {
                                fibers += Double.parseDouble(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFibersInGms());
                            }
                            if (((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCarbsInGms() != null && !((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCarbsInGms().equalsIgnoreCase("")) {
                                carbs += Double.parseDouble(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getCarbsInGms());
                            }
                            if (((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFatsInGms() != null && !((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFatsInGms().equalsIgnoreCase("")) {
                                fats += Double.parseDouble(((DietPlanDO.MealItem) dietPlanDO.getMealItems().get(itemIndex)).getFatsInGms());
                            }
                        }
                    }
                    // Each macro is shown in grams even when its total is zero, which prints as "0
                    // g".
                    dietMealViewHolder.proteinText.setText(this.decimalFormat.format(protein) + " g");
                    dietMealViewHolder.fibersText.setText(this.decimalFormat.format(fibers) + " g");
                    dietMealViewHolder.carbsText.setText(this.decimalFormat.format(carbs) + " g");
                    dietMealViewHolder.fatsText.setText(this.decimalFormat.format(fats) + " g");
                    // The calorie total is added to the title only when it is positive. Items with
                    // "120.5" and "80" give " (200.5 KCal)", while a total of zero leaves the name
                    // alone.
                    if (calories > 0.0d) {
                        dietMealViewHolder.titleText.append(" (" + this.decimalFormat.format(calories) + " KCal)");
                    }
                }
                // The meal time is appended only when the HIDE_MEAL_TIME string resource equals
                // "0", ignoring case.
                if (context.getResources().getString(R.string.HIDE_MEAL_TIME).equalsIgnoreCase("0")) {
                    dietMealViewHolder.titleText.append("  " + buildStyledText(context, " " + dietPlanDO.getMealTime(), (" " + dietPlanDO.getMealTime()).length(), R.font.opensans_light, 0.0f));
                }
                AppUiUtils.hideViews(dietMealViewHolder.dietTimeText);
                if (dietPlanDO.getNote() == null || dietPlanDO.getNote().equals("")) {
                    AppUiUtils.hideViews(dietMealViewHolder.noteText);
                } else {
                    AppUiUtils.setViewsVisible(dietMealViewHolder.noteText);
                    dietMealViewHolder.noteText.setText("Note : " + dietPlanDO.getNote());
                }
                TextView textView = dietMealViewHolder.addNoteText;
                TextView textView2 = dietMealViewHolder.mealNoteText;
                // When a client note exists, the add-note label switches to an edit label and the
                // note is shown with a prefix.
                if (dietPlanDO.getClientMealNotes() == null || dietPlanDO.getClientMealNotes().equals("")) {
                    AppUiUtils.hideViews(textView2);
                } else {
                    AppUiUtils.setViewsVisible(textView2);
                    textView.setText("📝 EDIT NOTES");
                    textView2.setText("Client Meal Note : " + dietPlanDO.getClientMealNotes());
                }
                ImageView imageView = dietMealViewHolder.addImageView;
                // A non-empty meal image swaps the add-image icon for the diet_gallery drawable.
                if (dietPlanDO.getMealImage() != null && !dietPlanDO.getMealImage().equals("")) {
                    imageView.setImageResource(R.drawable.diet_gallery);
                }
                View view2 = dietMealViewHolder.addMealText;
                // canAddFood and canEditMeal only change visibility; the listeners below are
                // attached either way.
                if (AppApplication.canAddFood) {
                    AppUiUtils.setViewsVisible(view2);
                } else {
                    AppUiUtils.hideViews(view2);
                }
                View view3 = dietMealViewHolder.editMealImage;
                if (AppApplication.canEditMeal) {
                    AppUiUtils.setViewsVisible(view3);
                } else {
                    AppUiUtils.hideViews(view3);
                }
                // A new listener is created on every bind and reads the position from the tag at
                // click time, so each tag is set alongside its listener.
                view3.setTag(Integer.valueOf(position));
                view3.setOnClickListener(new MealMenuClickListener(this, dietMealViewHolder));
                view2.setTag(Integer.valueOf(position));
                view2.setOnClickListener(new FoodItemClickListener(this));
                textView.setTag(Integer.valueOf(position));
                textView.setOnClickListener(new AddNoteClickListener(this));
                imageView.setTag(Integer.valueOf(position));
                // This listener also keeps this bind's DietPlanDO, which decides between the
                // add-image and replace-image actions.
                imageView.setOnClickListener(new MealImageClickListener(this, dietMealViewHolder, dietPlanDO));
                // Each bind builds a new nested adapter from the meal's items, its id, the shared
                // editor, this row's position and itemListener, with nested scrolling turned off.
                if (dietPlanDO.getMealItems().size() > 0) {
                    AppUiUtils.setViewsVisible(dietMealViewHolder.mealItemsList);
                    RecyclerView recyclerView = dietMealViewHolder.mealItemsList;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(new MealItemAdapter(this.context, dietPlanDO.getMealItems(), dietPlanDO.getMealId(), this.mealEditor, position, this.itemListener));
                } else {
                    AppUiUtils.hideViews(dietMealViewHolder.mealItemsList);
                }
            } else {
                AppUiUtils.hideViews(dietMealViewHolder.mainContainer);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        return new DietMealViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.diet_plan_list_item, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        // Meals hidden by showMealToCustomer still count here; they take a position but render
        // with their container hidden.
        return this.plans.size();
    }
}
