/*
 * Holds a container, image and title for a CampaignAdapter row. The image and title are looked up
 * by ids declared in another package's R class, and the adapter's context is used to apply the app
 * typeface to the title.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.ydl.world88.R;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView title;

    public ImageTitleViewHolder(CampaignAdapter campaignAdapter, View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.image = view.findViewById(com.razorpay.R.id.image);
        this.title = view.findViewById(com.razorpay.R.id.title);
        AppUiUtils.applyTypeface(campaignAdapter.context, this.title);
    }
}
