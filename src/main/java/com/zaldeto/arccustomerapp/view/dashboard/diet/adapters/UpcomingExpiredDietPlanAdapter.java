/*
 * Binds each CustomerDietPlanDO.DietPlanDO to a row with a color bar, a PDF label and an optional
 * date line. The listType fixed at construction picks green with "Plan will start on:" or red with
 * "Plan was assigned on:"; both branches build the date text the same way, with only the date in
 * bold. Each row's PDF label is tagged with its position and given a PdfClickListener built on
 * this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Lists upcoming or expired diet plans. Only listType "UpcomingPlans" (any case) counts as
 * upcoming; every other value is shown as expired.
 */
public final class UpcomingExpiredDietPlanAdapter
        extends RecyclerView.Adapter {
    public final Context context;
    /**
     * A raw list; every element must be a CustomerDietPlanDO.DietPlanDO, or binding fails in the
     * cast and is only logged.
     */
    public final ArrayList plans;
    public final String listType;

    public UpcomingExpiredDietPlanAdapter(Context context, ArrayList plans, String listType) {
        this.context = context;
        this.plans = plans;
        this.listType = listType;
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored because there is one kind of row.
        View view =
                LayoutInflater.from(this.context).inflate(R.layout.view_upcoming_expired_diet_plan_list_raw, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;

        // Any exception while binding, such as a failed cast, is logged and stops binding that row
        // midway, leaving whatever the recycled holder showed before.
        try {
            CustomerDietPlanDO.DietPlanDO plan =
                    (CustomerDietPlanDO.DietPlanDO) this.plans.get(position);

            // A PDF counts as present only when the URL is non-null and non-empty; the label then
            // shows the string resource, underlined and blue.
            if (plan.getPdfUrl() != null && !plan.getPdfUrl().equals("")) {
                viewHolder.pdfLabel.setText(
                        this.context.getResources().getString(R.string.lbl_plan_pdf));
                // The underline is never cleared, so a recycled row may keep it when it shows
                // "No PDF available".
                viewHolder.pdfLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                viewHolder.pdfLabel.setTextColor(this.context.getColor(R.color.blue));
            } else {
                // The click listener is still attached below, but PdfClickListener does nothing
                // when there is no URL.
                viewHolder.pdfLabel.setText("No PDF available");
            }

            // A fresh builder per bind, so spans from an earlier row are not carried over.
            SpannableStringBuilder dateBuilder = new SpannableStringBuilder();
            // The list type is compared ignoring case, so "upcomingplans" also counts as upcoming.
            if (this.listType.equalsIgnoreCase("UpcomingPlans")) {
                // The color bar is set in both branches on every bind, so a recycled row never
                // keeps the other list's color.
                viewHolder.colorView.setBackgroundColor(this.context.getColor(R.color.green_light));
                if (((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate() != null &&
                        !((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate().equalsIgnoreCase("")) {

                    AppUiUtils.setViewsVisible(viewHolder.dateLabel);
                    dateBuilder.append("Plan will start on: ");
                    dateBuilder.append(((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate());

                    // The bold span covers only the date. For example, "Plan will start on: " is
                    // 20 characters; with a 10 character date the length is 30, so the span runs
                    // from 20 to 30.
                    int dateStart = dateBuilder.length() -
                            ((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate().length();

                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end of the date
                    // out of the bold span.
                    dateBuilder.setSpan(new StyleSpan(Typeface.BOLD), dateStart, dateBuilder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.dateLabel.setText(dateBuilder);
                } else {
                    // An empty or null date hides the label; setting it visible again in the other
                    // branch keeps recycled rows correct.
                    AppUiUtils.hideViews(viewHolder.dateLabel);
                }
            } else {
                viewHolder.colorView.setBackgroundColor(this.context.getColor(R.color.red_light));
                if (((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate() != null &&
                        !((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate().equalsIgnoreCase("")) {

                    AppUiUtils.setViewsVisible(viewHolder.dateLabel);
                    dateBuilder.append("Plan was assigned on: ");
                    dateBuilder.append(((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate());

                    // Same span rule as the upcoming branch: "Plan was assigned on: " is 22
                    // characters, so a 10 character date is bolded from 22 to 32.
                    int dateStart = dateBuilder.length() -
                            ((CustomerDietPlanDO.DietPlanDO) this.plans.get(position)).getAssignedDate().length();

                    dateBuilder.setSpan(new StyleSpan(Typeface.BOLD), dateStart, dateBuilder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.dateLabel.setText(dateBuilder);
                } else {
                    AppUiUtils.hideViews(viewHolder.dateLabel);
                }
            }

            // The position is boxed into the tag on each bind, so a recycled label always carries
            // its current row.
            viewHolder.pdfLabel.setTag(Integer.valueOf(position));
            viewHolder.pdfLabel.setOnClickListener((View.OnClickListener) new PdfClickListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
