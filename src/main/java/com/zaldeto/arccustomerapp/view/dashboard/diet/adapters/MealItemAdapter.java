/*
 * Binds one day's meal items to rows. Each row has the item name and quantity, a log icon, a
 * delete icon and an alternate-foods button, and each of those views gets its click listener here.
 * The constructor fixes one of two modes. On the plan screen the adapter carries a
 * DietMealCallback, so the button opens the alternates sheet. Inside that sheet it carries the
 * sheet's DateScrollListener, so every row is logged through the button. The listeners read the
 * row position from the tags set here and use this adapter's public fields for data.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class MealItemAdapter
        extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final String planId;
    public final DietItemActionListener dataHelper;
    public final DietMealCallback callback;
    public final int dayIndex;
    /**
     * Set only by the sheet constructor. Listeners check it to pick their behaviour and to dismiss
     * the hosting sheet after an action.
     */
    public DateScrollListener bottomSheet;

    public MealItemAdapter(Context context, ArrayList items,
                               String planId, DietItemActionListener dataHelper,
                               int dayIndex, DietMealCallback callback) {
        this.context = context;
        this.items = items;
        this.planId = planId;
        this.dataHelper = dataHelper;
        this.dayIndex = dayIndex;
        this.callback = callback;
    }

    /**
     * Sheet constructor. Because callback is null here, the alternate button in these rows never
     * opens another sheet.
     */
    public MealItemAdapter(
            Context context,
            ArrayList items,
            String planId,
            DietItemActionListener dataHelper,
            int dayIndex,
            DateScrollListener bottomSheet) {

        this.context = context;
        this.items = items;
        this.planId = planId;
        this.dataHelper = dataHelper;
        this.dayIndex = dayIndex;
        this.callback = null;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(this.context).inflate(R.layout.diet_meal_plan_list_item, parent, false);
        return new MealItemViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MealItemViewHolder viewHolder = (MealItemViewHolder) holder;

        try {
            CustomerDietPlanDO.DietPlanDO.MealItem mealItem =
                    (CustomerDietPlanDO.DietPlanDO.MealItem) this.items.get(position);
            // For example, an item named Oats with quantity 2 and units cups shows "Oats" on one
            // line and "Quantity: 2 cups" on the next.
            viewHolder.description.setText(
                    mealItem.getItemName() + "\nQuantity: " + mealItem.getQuantity() + " " + mealItem.getQuantityUnits());

            // Logging controls are shown only when the DISABLE_LOG_FOOD string resource equals
            // "0", ignoring case. A non-empty record id marks the item as logged, which gives a
            // coloured log icon and shows the delete icon.
            if (this.context.getResources().getString(R.string.DISABLE_LOG_FOOD).equalsIgnoreCase("0")) {
                if (mealItem.getRecordId() != null &&
                        !mealItem.getRecordId().equalsIgnoreCase("")) {
                    viewHolder.logImage.setColorFilter(ContextCompat.getColor(this.context,
                            R.color.log_diet_plan));
                    AppUiUtils.setViewsVisible((View) viewHolder.deleteImage);
                } else {
                    AppUiUtils.hideViews((View) viewHolder.deleteImage);
                    viewHolder.logImage.setColorFilter(ContextCompat.getColor(this.context,
                            R.color.gray));
                }
            } else {
                AppUiUtils.hideViews((View) viewHolder.logImage, (View) viewHolder.deleteImage);
            }

            // Holders are reused, so tags and listeners are reset on every bind. Each tag carries
            // the position that its listener looks up in items.
            viewHolder.logImage.setTag(Integer.valueOf(position));
            viewHolder.logImage.setOnClickListener((View.OnClickListener) new LogItemClickListener(this));

            viewHolder.deleteImage.setTag(Integer.valueOf(position));
            viewHolder
                    .deleteImage
                    .setOnClickListener((View.OnClickListener) new DeleteLogClickListener(this));

            viewHolder.description.setTag(Integer.valueOf(position));
            viewHolder
                    .description
                    .setOnClickListener((View.OnClickListener) new LogItemTextClickListener(this));

            if (mealItem.getAlternateFoods() != null && mealItem.getAlternateFoods().size() > 0) {
                AppUiUtils.setViewsVisible((View) viewHolder.alternateButton);
            } else {
                AppUiUtils.hideViews((View) viewHolder.alternateButton);
            }

            // Inside the sheet, every row is logged through the alternate button
            if (this.bottomSheet != null) {
                // These overrides run after the visibility choices above, so in sheet mode they
                // apply whatever DISABLE_LOG_FOOD or the alternate list say.
                AppUiUtils.hideViews(viewHolder.logImage, viewHolder.deleteImage);
                viewHolder.alternateButton.setText("Click here to log");
                AppUiUtils.setViewsVisible((View) viewHolder.alternateButton);
            }

            viewHolder.alternateButton.setTag(Integer.valueOf(position));
            viewHolder
                    .alternateButton
                    .setOnClickListener((View.OnClickListener) new AlternateFoodsClickListener(this));
        } catch (Exception e) {
            // A failure while binding one row is logged and swallowed. The row's views stay as far
            // as binding got, and may still show values from an earlier bind.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
