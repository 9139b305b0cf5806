/*
 * Holds the views of one recipe card: the card layout, the recipe picture with its play and type
 * icons, the name, the calorie and time icons with their labels, and two dividers. The lookups
 * happen once in the constructor, so binding code can set images and text straight on the fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class RecipeViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardView;
    public final ImageView recipeImage;
    public final ImageView caloriesImage;
    public final ImageView timeImage;
    public final ImageView playImage;
    public final ImageView typeImage;
    public final TextView recipeName;
    public final TextView caloriesLabel;
    public final TextView timeLabel;
    public final View verticalDivider;
    public final View horizontalDivider;

    /**
     * Each findViewById result is cast to the field's type. If the layout's view with that id has
     * a different type, construction fails here with a ClassCastException rather than later during
     * binding.
     */
    public RecipeViewHolder(View rawView) {
        super(rawView);

        this.cardView =
                (LinearLayout) rawView.findViewById(R.id.cardViewRecipe);
        RelativeLayout recipeImageLayout =
                (RelativeLayout) rawView.findViewById(R.id.recipeImgLayout);
        this.recipeImage =
                (ImageView) rawView.findViewById(R.id.imgRecipe);
        this.caloriesImage =
                (ImageView) rawView.findViewById(R.id.imgCalories);
        this.timeImage =
                (ImageView) rawView.findViewById(R.id.imgTime);
        this.playImage =
                (ImageView) rawView.findViewById(R.id.playImg);
        this.typeImage =
                (ImageView) rawView.findViewById(R.id.imgType);
        this.recipeName =
                (TextView) rawView.findViewById(R.id.txtRecipeName);
        this.caloriesLabel =
                (TextView) rawView.findViewById(R.id.lblCalories);
        this.timeLabel =
                (TextView) rawView.findViewById(R.id.lblTime);
        this.verticalDivider =
                rawView.findViewById(R.id.divV);
        this.horizontalDivider =
                rawView.findViewById(R.id.divH);
    }
}
