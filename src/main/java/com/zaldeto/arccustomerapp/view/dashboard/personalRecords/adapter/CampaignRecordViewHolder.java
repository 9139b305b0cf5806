/*
 * Caches the views of one campaign record row so that an adapter can fill them without looking
 * them up again on each bind. The constructor finds each child view by its ID and keeps eight of
 * them as public final fields for the binding code to write to. It reads the context from the
 * CampaignAdapter it is given and uses that context only to set typefaces through AppUiUtils.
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
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.ydl.world88.R;

public final class CampaignRecordViewHolder extends RecyclerView.ViewHolder {
    public final TextView bodyPart;
    public final TextView date;
    public final TextView exerciseName;
    public final RelativeLayout messageLayout;
    public final TextView repCount;
    public final TextView weight;
    public final TextView weightLabel;
    public final TextView message;

    /**
     * Each findViewById result is cast to a fixed widget type, so the row layout must give these
     * IDs matching widget types or construction fails with a ClassCastException.
     */
    public CampaignRecordViewHolder(CampaignAdapter adapter, View view) {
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
        // The adapter's context is read directly from its public field, so that field must be set
        // before any holder is created.
        Context context = adapter.context;
        // Fonts are set once per holder, not on each bind: bold for exercise and body part,
        // semi-bold for rep count and message, light for the weight label and date.
        AppUiUtils.applyBoldTypeface(context, exerciseName, bodyPart);
        AppUiUtils.applySemiBoldTypeface(context, repCount, message);
        AppUiUtils.applyLightTypeface(context, weightLabel, date);
    }
}
