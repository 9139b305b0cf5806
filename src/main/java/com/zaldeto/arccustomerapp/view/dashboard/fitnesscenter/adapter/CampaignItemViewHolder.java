/*
 * Looks up the description, title and date text views of one campaign row and styles them with the
 * campaign adapter's context: regular for the description, bold for the title and light for the
 * date.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.ydl.world88.R;

public final class CampaignItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView date;
    public final TextView description;
    public final TextView title;

    public CampaignItemViewHolder(CampaignAdapter adapter, View view) {
        super(view);
        description = (TextView) view.findViewById(R.id.txtDescription);
        title = view.findViewById(R.id.txtTitle);
        date = view.findViewById(R.id.txtDate);
        AppUiUtils.applyRegularTypeface(adapter.context, description);
        // The bold helper is called with an array of views, so the single title is wrapped in a
        // one-element array.
        View[] views = new View[1];
        views[0] = title;
        AppUiUtils.applyBoldTypeface( adapter.context, views);
        AppUiUtils.applyLightTypeface(adapter.context, date);
    }
}
