/*
 * Adapter that shows one list in one of two row styles, chosen by the kind passed to the
 * constructor. Kind 0 renders checkout exercise summaries, and any other value renders feature
 * tiles with an image and a label. onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then casts both the holder and the list element to that same kind. Each bound
 * row's container is tagged with its position and given a click listener built from this adapter
 * and a numeric code.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.newMember.ActionsDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.newMember.FeatureViewHolder;
import com.ydl.world88.R;

import java.util.List;

public final class CheckoutActionsAdapter extends RecyclerView.Adapter {
    public Intent intent;
    public final Context context;
    /**
     * Fixed at construction and checked in every callback, so one adapter instance never mixes row
     * styles.
     */
    public final int kind;
    /**
     * Stored by reference, not copied. Elements must be CheckoutExerciseDO when kind is 0 and
     * ActionsDO otherwise, or the casts during binding fail.
     */
    public final List items;

    public CheckoutActionsAdapter(Context context, List list, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                ExerciseSummaryViewHolder exerciseSummaryViewHolder = (ExerciseSummaryViewHolder) viewHolder;
                List list = this.items;
                try {
                    CheckoutExerciseDO checkoutExerciseDO = (CheckoutExerciseDO) list.get(i);
                    TextView nameText = exerciseSummaryViewHolder.exerciseNameText;
                    TextView bestSetText = exerciseSummaryViewHolder.totalSetText;
                    View container = exerciseSummaryViewHolder.container;
                    // Both fields start hidden because holders are recycled. Without this, a row
                    // lacking a name or best set would keep the previous row's text visible.
                    AppUiUtils.hideViews(nameText, bestSetText);
                    // A null or empty value leaves the field hidden. Comparing against the empty
                    // string ignoring case matches only the empty string.
                    if (checkoutExerciseDO.getExerciseName() != null && !checkoutExerciseDO.getExerciseName().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(nameText);
                        nameText.setText(checkoutExerciseDO.getExerciseName());
                    }
                    if (checkoutExerciseDO.getBestSet() != null && !checkoutExerciseDO.getBestSet().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(bestSetText);
                        bestSetText.setText(checkoutExerciseDO.getBestSet());
                    }
                    // The position is boxed into the view tag before the listener is attached, so
                    // the clicked view carries its row index.
                    container.setTag(Integer.valueOf(i));
                    container.setOnClickListener(new WaterIntakeClickListener(this, 2));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            default:
                FeatureViewHolder featureViewHolder = (FeatureViewHolder) viewHolder;
                AppUiUtils.hideViews(featureViewHolder.loadingSpinner);
                // This branch has no try block, so an element that is not an ActionsDO throws
                // here.
                ActionsDO actionsDO = (ActionsDO) this.items.get(i);
                String img = actionsDO.getImg();
                AppUiUtils.loadImageWithSpinner(this.context, featureViewHolder.featureImage, img);
                featureViewHolder.featureLabel.setText(actionsDO.getName());
                Integer position = Integer.valueOf(i);
                View containerView = featureViewHolder.containerLayout;
                containerView.setTag(position);
                // Feature tiles use code 10 where exercise rows use 2, with the same
                // tag-then-listener order.
                containerView.setOnClickListener(new WaterIntakeClickListener(this, 10));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // Inflating with the parent but attachToRoot false lets layout params apply while
                // RecyclerView attaches the row itself.
                return new ExerciseSummaryViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.checkout_exercise_list_raw, viewGroup, false));
            default:
                return new FeatureViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.new_member_options_item, viewGroup, false));
        }
    }
}
