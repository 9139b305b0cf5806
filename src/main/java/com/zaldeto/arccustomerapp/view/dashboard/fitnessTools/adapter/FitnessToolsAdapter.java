/*
 * Shows a list of fitness tool titles, one row per string in the list. onCreateViewHolder inflates
 * a row and wraps it in FitnessToolViewHolder. onBindViewHolder writes the title, picks an icon by
 * matching the exact title text, stores the row position as the container's tag and attaches a
 * click listener. The user's age, gender, weight, height and waist are kept in public fields
 * beside the list and context.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.ydl.world88.R;

import java.util.List;

public final class FitnessToolsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Expected to hold strings; each one is both the shown title and the key for the icon choice.
     */
    public final List items;
    public final String age;
    public final String gender;
    public final String weightKg;
    public final String height;
    public final String waist;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FitnessToolViewHolder holder2 = (FitnessToolViewHolder) holder;
        List items = this.items;
        try {
            holder2.titleText.setText((CharSequence) items.get(position));
            String s = (String) items.get(position);
            int type;
            // Titles must match these strings exactly, including case and the bracketed parts; for
            // example "Ideal Weight" gives 3 and any other text gives -1.
            switch (s) {
                case "Basal Metabolic Rate (BMR)":
                    type = 0;
                    break;
                case "Body Mass Index (BMI)":
                    type = 1;
                    break;
                case "Calorie Intake":
                    type = 2;
                    break;
                case "Ideal Weight":
                    type = 3;
                    break;
                case "Body Fat":
                    type = 4;
                    break;
                case "Lean Body Mass":
                    type = 5;
                    break;
                case "Macros Calculator":
                    type = 6;
                    break;
                case "TDEE":
                    type = 7;
                    break;
                case "Resting Metabolic Rate (RMR)":
                    type = 8;
                    break;
                default:
                    type = -1;
                    break;
            }
            try {
                // Types 2 to 7 share one icon and 8 reuses the BMR icon, so "TDEE" gets the
                // calorie icon and "Resting Metabolic Rate (RMR)" the BMR one; for -1 no case
                // matches and the image view keeps whatever it already held.
                switch (type) {
                    case 0:
                        AppUiUtils.loadResourceImage(this.context, holder2.toolImage, R.drawable.bmr_icon);
                        break;
                    case 1:
                        AppUiUtils.loadResourceImage(this.context, holder2.toolImage, R.drawable.bmi_icon);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        AppUiUtils.loadResourceImage(this.context, holder2.toolImage, R.drawable.calorie_calculator);
                        break;
                    case 8:
                        AppUiUtils.loadResourceImage(this.context, holder2.toolImage, R.drawable.bmr_icon);
                        break;
                }
                // Set on every bind because recycled holders are reused for other positions; the
                // listener itself is built from the adapter and the code 8, not from the position.
                holder2.container.setTag(Integer.valueOf(position));
                holder2.container.setOnClickListener(new ClickActionListener(this, 8));
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (Exception e2) {
            AppLogger.debug(e2.getLocalizedMessage());
        }
    }

    /**
     * Keeps the caller's list by reference, so the adapter reads that same list on every bind and
     * count.
     */
    public FitnessToolsAdapter(List items, Context context, String age, String gender, String weightKg, String height, String waist) {
        this.items = items;
        this.context = context;
        this.age = age;
        this.gender = gender;
        this.weightKg = weightKg;
        this.height = height;
        this.waist = waist;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters apply.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.fitnesstools_list_raw, parent, false);
        return new FitnessToolViewHolder(this, inflate);
    }
}
