/*
 * Binds a list of body-part session items to rows inflated from body_part_analysis_list_raw,
 * showing each part's name, a count labelled "Check-Ins" or "Sessions" by analysis type, and a
 * colour swatch. Each row's container carries its position as a tag and gets a
 * BodyPartClickListener built with this adapter. Any exception while binding is logged, and the
 * row keeps whatever was set before the failure.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class BodyPartAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to WorkoutReportDO.BodyPartSession on bind; the list is held by reference,
     * so its current size drives getItemCount.
     */
    public final ArrayList bodyPartSessions;
    /**
     * Compared case-insensitively with "wtAnalysis" and "cardioAnalysis"; a null value throws on
     * bind, which the catch below logs.
     */
    public final String analysisType;
    public final Context context;

    public BodyPartAdapter(Context context, ArrayList bodyPartSessions, String analysisType) {
        this.bodyPartSessions = bodyPartSessions;
        this.context = context;
        this.analysisType = analysisType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.body_part_analysis_list_raw, parent, false);
        return new BodyPartViewHolder(this, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p_VH, final int position) {
        BodyPartViewHolder viewHolder = (BodyPartViewHolder) p_VH;
        try
        {
            viewHolder.bodyPartText.setText(((WorkoutReportDO.BodyPartSession) bodyPartSessions.get(position)).getBodyPartName());
            // This check trims the type before comparing, while the cardio check further down does
            // not.
            if (this.analysisType.trim().equalsIgnoreCase("wtAnalysis"))
            {
                viewHolder.checkInsText.setText(String.valueOf(((WorkoutReportDO.BodyPartSession) bodyPartSessions.get(position)).getCustomerSessions()) + " Check-Ins");
            }
            else
            {
                viewHolder.checkInsText.setText(String.valueOf(((WorkoutReportDO.BodyPartSession) bodyPartSessions.get(position)).getCustomerSessions()) + " Sessions");
            }

            // A colour code of 0 is treated as unset and falls back to opaque black.
            if (((WorkoutReportDO.BodyPartSession) bodyPartSessions.get(position)).getColorCode() != 0)
            {
                viewHolder.colorImage.setBackgroundColor(((WorkoutReportDO.BodyPartSession) bodyPartSessions.get(position)).getColorCode());
            }
            else
            {
                viewHolder.colorImage.setBackgroundColor(Color.parseColor("#000000"));
            }

            if (this.analysisType.equalsIgnoreCase("cardioAnalysis"))
            {
                // The right image is hidden for cardio rows; nothing in this method makes it
                // visible again.
                AppUiUtils.hideViews(viewHolder.rightImage);
            }

            // The tag lets the click listener tell which row's item was tapped.
            viewHolder.container.setTag(position);

            viewHolder.container.setOnClickListener(new BodyPartClickListener(this));
        }
        catch (Exception e)
        {
            // Casts, null types or other failures end up here; only the message is logged.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return bodyPartSessions.size();
    }

}
