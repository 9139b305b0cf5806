/*
 * Looks up the description and title of one row and styles them with the campaign adapter's
 * context, the description in the regular typeface and the title in bold.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.ydl.world88.R;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {

    public final TextView description;
    public final TextView title;

    public DescriptionViewHolder(CampaignAdapter adapter, View view) {
        super(view);
        this.description = view.findViewById(R.id.txtDescription);
        this.title = view.findViewById(R.id.txtTitle);
        AppUiUtils.applyRegularTypeface(adapter.context, this.description);
        // The title goes through a one-element array because the bold helper is called here with
        // an array of views.
        View[] viewArr = new View[1];
        viewArr[0] = this.title;
        AppUiUtils.applyBoldTypeface(adapter.context, viewArr);
    }
}
