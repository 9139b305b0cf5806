/*
 * Caches the views of one personal-record row so that PersonalRecordAdapter can fill them on each
 * bind without repeated lookups. The constructor looks up each child view by ID and keeps eight of
 * them in public final fields, which onBindViewHolder writes to directly. It takes the adapter
 * only to read its context, which it uses with AppUiUtils to set the fonts of the row's text
 * views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class PersonalRecordViewHolder extends RecyclerView.ViewHolder {
    public final TextView bodyPart;
    public final TextView date;
    public final TextView exerciseName;
    public final RelativeLayout messageLayout;
    public final TextView repCount;
    public final TextView weight;
    public final TextView weightLabel;
    public final TextView message;

    /**
     * Each lookup is cast to a fixed widget type, so the personal_report_list_raw layout must give
     * these IDs matching widget types or construction throws a ClassCastException.
     */
    public PersonalRecordViewHolder(PersonalRecordAdapter adapter, View view) {
        super(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container);
        this.bodyPart = (TextView) view.findViewById(R.id.txtBodyPartName);
        this.exerciseName = (TextView) view.findViewById(R.id.txtExerciseName);
        ImageView imgRight = (ImageView) view.findViewById(R.id.imgRight);
        this.date = (TextView) view.findViewById(R.id.txtDate);
        this.weightLabel = (TextView) view.findViewById(R.id.lblWeight);
        this.repCount = (TextView) view.findViewById(R.id.txtRepCount);
        this.weight = (TextView) view.findViewById(R.id.txtweight);
        this.messageLayout = (RelativeLayout) view.findViewById(R.id.msgLayout);
        ImageView achievementImg = (ImageView) view.findViewById(R.id.achievementImg);
        this.message = (TextView) view.findViewById(R.id.txtMessage);
        // The adapter's context must already be set, which its constructor does before any holder
        // can be created.
        Context mContext = adapter.context;
        // Fonts are applied once per holder: regular for the body-part badge, bold for the
        // exercise name, semi-bold for rep count, message and weight, and light for the weight
        // label and date.
        AppUiUtils.applyRegularTypeface(mContext, bodyPart);
        AppUiUtils.applyBoldTypeface(mContext, exerciseName);
        AppUiUtils.applySemiBoldTypeface(mContext, repCount, message, weight);
        AppUiUtils.applyLightTypeface(mContext, weightLabel, date);
    }
}
