/*
 * Binds a list of diet plan days to clickable cards in a RecyclerView, each showing the day name
 * followed by its date and, when a string resource allows it, a calorie line. The day list and the
 * date list are read at the same position, and only the size of dietPlanDays sets the item count,
 * so dates must hold at least as many entries. Each card carries its position as a view tag and
 * gets a click listener built on this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class DietDayAdapter extends RecyclerView.Adapter<DietDayViewHolder> {
    /**
     * Parallel to dietPlanDays by index; each entry is parsed with the pattern yyyy-MM-dd, so
     * another format makes the bind fail.
     */
    public final ArrayList<String> dates;
    public final List<DietPlanDaysDO.DietPlanDays> dietPlanDays;
    public final Context context;

    public DietDayAdapter(Context context, List<DietPlanDaysDO.DietPlanDays> list, ArrayList<String> arrayList) {
        this.context = context;
        this.dietPlanDays = list;
        this.dates = arrayList;
    }

    @Override
    public void onBindViewHolder(DietDayViewHolder dietDayViewHolder, final int i) {
        List<DietPlanDaysDO.DietPlanDays> list = this.dietPlanDays;
        try {
            TextView textView = dietDayViewHolder.workoutName;
            // The stored yyyy-MM-dd text is reformatted as day, short month name and year (dd MMM
            // yyyy), then appended in brackets after the day name.
            String formattedDate = AppUiUtils.formatDate("dd MMM yyyy", AppUiUtils.parseDate(this.dates.get(i), "yyyy-MM-dd"));
            final View itemView = dietDayViewHolder.dayCard;
            textView.setText(list.get(i).getDayName() + " (" + formattedDate + ")");

            TextView textView2 = dietDayViewHolder.dayNameLabel;
            try {
                // The calorie line appears only when the HIDE_CALORIES_DAY_LIST resource is "0"
                // (case-insensitive); any other value hides it for every row.
                if (this.context.getResources().getString(R.string.HIDE_CALORIES_DAY_LIST).equalsIgnoreCase("0")) {
                    // A null or empty value, "0" or "0.0" hides the label; a value such as 1850
                    // shows as "Calories: 1850 Kcal".
                    if (list.get(i).getCalories() != null && !list.get(i).getCalories().equalsIgnoreCase("") && !list.get(i).getCalories().equalsIgnoreCase("0") && !list.get(i).getCalories().equalsIgnoreCase("0.0")) {
                        textView2.setText("Calories: " + list.get(i).getCalories() + " Kcal");
                        textView2.setVisibility(View.VISIBLE);
                    } else {
                        AppUiUtils.hideViews(textView2);
                    }
                } else {
                    AppUiUtils.hideViews(textView2);
                }
                // Note and block message are hidden on every bind, whatever the day's data.
                dietDayViewHolder.noteLabel.setVisibility(View.GONE);
                AppUiUtils.hideViews(dietDayViewHolder.blockMessage);
                // The position is stored as an Integer tag on the card, which is the only per-row
                // data attached to the click.
                itemView.setTag(Integer.valueOf(i));
                itemView.setOnClickListener(new DietDayClickListener(this));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (Exception e2) {
            // Catches failures from date parsing or list access; the row is then left with
            // whatever a recycled holder showed before.
            AppLogger.debug(e2.getLocalizedMessage());
        }
    }

    @Override
    public DietDayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reuses the workout_day_list_item layout and hands this adapter to the holder.
        return new DietDayViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.workout_day_list_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.dietPlanDays.size();
    }
}
