/*
 * Feeds a RecyclerView with either diet plans or workout plans from one list, chosen by the type
 * passed in: 0 means every element must be a BaseDietPlanDO, and any other value means WOPlansDO.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the element and fills
 * the row. Click listeners are given this adapter and read back the positions stored in view tags
 * to find the plan and the activity to start from.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.diet.BaseDietPlanDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.ydl.world88.R;

import java.util.List;

public final class PlansAdapter extends RecyclerView.Adapter {
    public final int type;
    public final PlansActivity activity;
    /**
     * Raw list whose element class must match type. A mismatch throws ClassCastException during
     * binding, and the catch blocks only log it.
     */
    public final List plans;
    public final Context context;

    public PlansAdapter(PlansActivity plansActivity, List list, Context context, int type) {
        this.type = type;
        this.activity = plansActivity;
        this.plans = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count is the same for either plan kind; an
        // empty list shows no rows.
        switch (this.type) {
            case 0:
                return this.plans.size();
            default:
                return this.plans.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                // Both holder kinds inflate the same row layout, so they look up identical view
                // ids. Only the inflation path differs between the branches.
                return new DietPlanViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.plans_list_item, viewGroup, false));
            default:
                return new WorkoutPlanViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.plans_list_item, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.type) {
            case 0:
                DietPlanViewHolder dietPlanViewHolder = (DietPlanViewHolder) viewHolder;
                try {
                    BaseDietPlanDO baseDietPlanDO = (BaseDietPlanDO) this.plans.get(i);
                    // Visibility is set in both branches because a recycled holder keeps whatever
                    // state its previous row left behind.
                    if (baseDietPlanDO.getDietPlanImage() == null) {
                        AppUiUtils.hideViews(dietPlanViewHolder.image);
                    } else {
                        AppUiUtils.setViewsVisible(dietPlanViewHolder.image);
                        AppUiUtils.loadImageWithSpinner(this.context, dietPlanViewHolder.image, baseDietPlanDO.getDietPlanImage());
                    }
                    dietPlanViewHolder.title.setText(baseDietPlanDO.getDietPlanName());
                    // The days line is dropped when total days is "" or "0". For example, days
                    // "30", goal "Weight loss" and level "Beginner" give " - 30 days plan\n -
                    // Weight loss\n - Beginner", while days "0" starts the text at " - Weight
                    // loss". A null days value throws here and stops the bind.
                    String daysText = " - " + baseDietPlanDO.getDietPlanTotalDays() + " days plan\n";
                    if (baseDietPlanDO.getDietPlanTotalDays().equals("") || baseDietPlanDO.getDietPlanTotalDays().equals("0")) {
                        daysText = "";
                    }
                    dietPlanViewHolder.subTitle.setText(daysText + " - " + baseDietPlanDO.getDietPlanGoal() + "\n - " + baseDietPlanDO.getDietPlanLevel());
                    LinearLayout linearLayout = dietPlanViewHolder.outerContainer;
                    // PlanClickListener reads this position to find the plan; action 0 on the
                    // container assigns the plan to the user.
                    linearLayout.setTag(i);
                    linearLayout.setOnClickListener(new PlanClickListener(this, 0));
                    // A null flag hides the creator line and picture. A flag of "1" fills them
                    // from AppConstants values; any other value uses the plan's trainer name and
                    // picture.
                    if (baseDietPlanDO.getIsCreatedByGym() != null) {
                        AppUiUtils.setViewsVisible(dietPlanViewHolder.createdByTxt, dietPlanViewHolder.createdByDP);
                        if (baseDietPlanDO.getIsCreatedByGym().equals("1")) {
                            TextView textView = dietPlanViewHolder.createdByTxt;
                            textView.setText("Created By " + AppConstants.firstName + " on " + baseDietPlanDO.getCreatedDate());
                            AppUiUtils.loadCrossFadeImage(this.context, dietPlanViewHolder.createdByDP, AppConstants.lastName);
                        } else {
                            TextView textView2 = dietPlanViewHolder.createdByTxt;
                            textView2.setText("Created By " + baseDietPlanDO.getTrainerName() + " on " + baseDietPlanDO.getCreatedDate());
                            AppUiUtils.loadCrossFadeImage(this.context, dietPlanViewHolder.createdByDP, baseDietPlanDO.getDp());
                        }
                    } else {
                        AppUiUtils.hideViews(dietPlanViewHolder.createdByTxt, dietPlanViewHolder.createdByDP);
                    }
                    // The tag and action 1 are set even when the picture is hidden. Action 1
                    // routes by the same flag to the fitness-center screen or the trainer screen.
                    ImageView imageView = dietPlanViewHolder.createdByDP;
                    imageView.setTag(i);
                    imageView.setOnClickListener(new PlanClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    AppLogger.error(e.getLocalizedMessage());
                    return;
                }
            default:
                WorkoutPlanViewHolder workoutPlanViewHolder = (WorkoutPlanViewHolder) viewHolder;
                try {
                    WOPlansDO wOPlansDO = (WOPlansDO) this.plans.get(i);
                    if (wOPlansDO.getWoPlanImage() == null) {
                        AppUiUtils.hideViews(workoutPlanViewHolder.image);
                    } else {
                        AppUiUtils.setViewsVisible(workoutPlanViewHolder.image);
                        AppUiUtils.loadImageWithSpinner(this.context, workoutPlanViewHolder.image, wOPlansDO.getWoPlanImage());
                    }
                    workoutPlanViewHolder.title.setText(wOPlansDO.getWorkoutPlanName());
                    // Unlike the diet row, every part is always shown, so a total of "0" prints "
                    // - 0 days plan". For example, totals of 12 and 3 give " - 12 days plan\n - 3
                    // days in a week\n - " followed by the goal and the level.
                    workoutPlanViewHolder.subTitle.setText(" - " + wOPlansDO.getWorkoutPlanTotalDays() + " days plan\n - " + wOPlansDO.getWorkoutPlanDaysInAWeek() + " days in a week\n - " + wOPlansDO.getWorkoutPlanGoal() + "\n - " + wOPlansDO.getWorkoutPlanLevel());
                    LinearLayout linearLayout2 = workoutPlanViewHolder.outerContainer;
                    linearLayout2.setTag(i);
                    // The workout container passes the position straight into its listener and
                    // also stores it in the tag.
                    linearLayout2.setOnClickListener(new ActionClickListener(this, i, 2));
                    if (wOPlansDO.getIsCreatedByGym() != null) {
                        AppUiUtils.setViewsVisible(workoutPlanViewHolder.createdByTxt, workoutPlanViewHolder.createdByDP);
                        if (wOPlansDO.getIsCreatedByGym().equals("1")) {
                            TextView textView3 = workoutPlanViewHolder.createdByTxt;
                            textView3.setText("Created By " + AppConstants.firstName + " on " + wOPlansDO.getCreatedDate());
                            AppUiUtils.loadCrossFadeImage(this.context, workoutPlanViewHolder.createdByDP, AppConstants.lastName);
                        } else {
                            TextView textView4 = workoutPlanViewHolder.createdByTxt;
                            textView4.setText("Created By " + wOPlansDO.getTrainerName() + " on " + wOPlansDO.getCreatedDate());
                            AppUiUtils.loadCrossFadeImage(this.context, workoutPlanViewHolder.createdByDP, wOPlansDO.getDp());
                        }
                    } else {
                        AppUiUtils.hideViews(workoutPlanViewHolder.createdByTxt, workoutPlanViewHolder.createdByDP);
                    }
                    ImageView imageView2 = workoutPlanViewHolder.createdByDP;
                    imageView2.setTag(i);
                    imageView2.setOnClickListener(new ClickActionListener(this, 15));
                    return;
                } catch (Exception e2) {
                    // Workout bind failures go to the debug log, while diet bind failures go to
                    // the error log.
                    AppLogger.debug(e2.getLocalizedMessage());
                    return;
                }
        }
    }
}
