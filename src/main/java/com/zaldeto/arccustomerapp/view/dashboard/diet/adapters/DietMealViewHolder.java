/*
 * Holds the views of one meal row in the diet plan list, looked up once from the inflated row
 * layout so that onBindViewHolder can fill them without searching again. The constructor also sets
 * fonts on several text views through AppUiUtils, using the adapter's context, so that context
 * must already be set when holders are created.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ydl.world88.R;

public final class DietMealViewHolder extends RecyclerView.ViewHolder {
    public final TextView addMealText;

    public final TextView addNoteText;

    public final ImageView addImageView;

    public final TextView ampmText;

    /**
     * Hidden together with navDivider when the nutrient breakdown is turned off app-wide, and
     * shown together with it otherwise.
     */
    public final LinearLayout caloriesLayout;
    public final TextView carbsText;

    public final TextView descriptionText;

    public final TextView dietTimeText;

    /**
     * Opens the edit popup menu when tapped and serves as the anchor for that menu.
     */
    public final ImageView editMealImage;

    public final TextView fatsText;

    public final TextView fibersText;

    public final LinearLayout linearTime;

    /**
     * Hosts a nested list of the meal's items and gets a fresh MealItemAdapter on each bind when
     * the meal has items.
     */
    public final RecyclerView mealItemsList;
    public final TextView mealNoteText;
    public final LinearLayout mainContainer;

    public final TextView proteinText;

    public final View navDivider;

    public final TextView timeText;


    /**
     * Receives the meal name first, then the calorie total and the meal time, which are appended
     * in that order during binding when present.
     */
    public final TextView titleText;

    /**
     * Shows the plan's own note with a "Note : " prefix and is hidden when that note is null or
     * empty.
     */
    public final ReadMoreTextView noteText;

    public DietMealViewHolder(DietPlanAdapter dietPlanAdapter, View view) {
        super(view);
        this.mainContainer = view.findViewById(R.id.mainContainer);
        this.linearTime = view.findViewById(R.id.linearTime);
        this.descriptionText = view.findViewById(R.id.txtDescription);
        this.titleText = view.findViewById(R.id.txtTitle);
        this.editMealImage = view.findViewById(R.id.editMealImg);
        this.timeText = view.findViewById(R.id.txtTime);
        this.dietTimeText = view.findViewById(R.id.txtDietTime);
        this.ampmText = view.findViewById(R.id.ampmLabel);
        this.addMealText = view.findViewById(R.id.txtAddMeal);
        this.addNoteText = view.findViewById(R.id.txtAddNote);
        this.mealNoteText = view.findViewById(R.id.lblMealNote);
        this.addImageView = view.findViewById(R.id.txtAddImage);
        this.mealItemsList = view.findViewById(R.id.rvMealItem);
        this.noteText = view.findViewById(R.id.lblNote);
        this.caloriesLayout = view.findViewById(R.id.mealCaloriesLayout);
        this.proteinText = view.findViewById(R.id.txtProtein);
        this.carbsText = view.findViewById(R.id.txtCarbs);
        this.fatsText = view.findViewById(R.id.txtFats);
        this.fibersText = view.findViewById(R.id.txtFibers);
        this.navDivider = view.findViewById(R.id.navDiv);
        Context context = dietPlanAdapter.context;
        AppUiUtils.applyRegularTypeface(context, this.descriptionText);
        AppUiUtils.applyBoldTypeface(context, this.timeText);
        AppUiUtils.applyLightTypeface(context, this.ampmText);
        AppUiUtils.applySemiBoldTypeface(context, this.addMealText, this.addNoteText, this.mealNoteText);
    }
}
