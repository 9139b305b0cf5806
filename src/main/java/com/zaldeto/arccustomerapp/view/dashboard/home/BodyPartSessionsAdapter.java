/*
 * Binds a list of body-part session logs into rows of a RecyclerView, using one row layout for
 * every item. onCreateViewHolder inflates the row and wraps it in a SessionViewHolder, which sets
 * the fonts once per row. onBindViewHolder then fills that holder's title, description and icon
 * from the log at the given position, and attaches a click listener to the row container.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class BodyPartSessionsAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list the caller passed in, not a copy, so later changes to it appear once
     * the adapter is notified.
     */
    public final List<DetailedStatsDO.BodyPartSessionsLog> items;
    public final Context context;
    public final TotalCheckInsActivity activity;

    public BodyPartSessionsAdapter(TotalCheckInsActivity totalCheckInsActivity,ArrayList item,Context context){
        this.activity=totalCheckInsActivity;
        this.items=item;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder sessionViewHolder=(SessionViewHolder)holder;
        try {
            // An empty description falls back to the log's date, so the second line of the row
            // never stays blank for a log that has a date.
            if (!((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getDescription().isEmpty())
                sessionViewHolder.description.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getDescription());
            else
                sessionViewHolder.description.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getLogDate());
            // The title stays visible in both branches. Only the icon depends on whether a title
            // exists, and an empty title shows a fixed prompt instead.
            if (!((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getTitle().isEmpty()) {
                sessionViewHolder.title.setText(((DetailedStatsDO.BodyPartSessionsLog)items.get(position)).getTitle());
                AppUiUtils.showViews(sessionViewHolder.title);
                AppUiUtils.showViews(sessionViewHolder.img);
            } else {
                AppUiUtils.showViews(sessionViewHolder.title);
                sessionViewHolder.title.setText("Record your workout now");
                AppUiUtils.hideViews(sessionViewHolder.img);
            }
            // The tag and the listener are set on every bind because rows are recycled, so the
            // container always carries the position it currently shows.
            sessionViewHolder.container.setTag(position);
            sessionViewHolder.container.setOnClickListener(new SessionClickListener(this));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.detailed_stats_list_item, parent, false);
        return new SessionViewHolder(this,view);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
