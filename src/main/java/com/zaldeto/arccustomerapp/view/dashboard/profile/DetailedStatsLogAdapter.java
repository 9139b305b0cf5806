/*
 * Binds a list of body-part session logs to rows of a RecyclerView on the detailed stats screen.
 * Each row shows the log's description, or its log date when the description is empty. It then
 * shows either the session title with its image, or a prompt to record a workout with the image
 * hidden. Each row stores its position as a tag and gets a BodyPartLogClickListener tied to this
 * adapter, so taps are handled with the adapter in reach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.List;

public final class DetailedStatsLogAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and for the item count; the adapter holds the caller's list as given, so
     * later changes to it only appear after a notify call on the adapter.
     */
    public final List logs;
    public final Context context;
    public final DetailedStatsActivity activity;

    public DetailedStatsLogAdapter(DetailedStatsActivity activity, List logs, Context context) {
        this.activity = activity;
        this.logs = logs;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.detailed_stats_list_item, parent, false);
        return new SessionViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder viewHolder = (SessionViewHolder) holder;

        List logs = this.logs;
        try {
            // Every element is cast to BodyPartSessionsLog; another type, a null entry or a null
            // string throws, is caught below and leaves the row with whatever its recycled views
            // held before.
            if (!((DetailedStatsDO.BodyPartSessionsLog) logs.get(position)).getDescription().isEmpty()) {
                viewHolder.descriptionText.setText(((DetailedStatsDO.BodyPartSessionsLog) logs.get(position)).getDescription());
            } else {
                viewHolder.descriptionText.setText(((DetailedStatsDO.BodyPartSessionsLog) logs.get(position)).getLogDate());
            }

            if (!((DetailedStatsDO.BodyPartSessionsLog) logs.get(position)).getTitle().isEmpty()) {
                viewHolder.titleText.setText(((DetailedStatsDO.BodyPartSessionsLog) logs.get(position)).getTitle());
                AppUiUtils.setViewsVisible(viewHolder.titleText);
                AppUiUtils.setViewsVisible(viewHolder.imageView);
            } else {
                AppUiUtils.setViewsVisible(viewHolder.titleText);
                viewHolder.titleText.setText("Record your workout now");
                AppUiUtils.hideViews(viewHolder.imageView);
            }

            // Set again on every bind because recycled views keep the previous row's tag, which
            // would point a tap at the wrong log.
            viewHolder.containerLayout.setTag(position);
            viewHolder.containerLayout.setOnClickListener(new BodyPartLogClickListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final int getItemCount() {
        return logs.size();
    }
}
