/*
 * Supplies a RecyclerView with either facility rows or social-link rows, chosen once by the
 * viewType given to the constructor rather than per item. Both kinds inflate the same row layout.
 * viewType 0 binds FitnessCenterFacilityDO items into FacilityViewHolder. Any other value binds
 * FitnessCenterSocialLinkDO items into SocialLinkViewHolder and makes each row clickable. The list
 * must hold the type that matches viewType, since binding casts each element.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterFacilityDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.ydl.world88.R;

import java.util.List;

public final class FacilityAdapter extends RecyclerView.Adapter {
    /**
     * 0 for facilities and anything else for social links. It is fixed for the adapter's lifetime,
     * so the per-item type argument of onCreateViewHolder is ignored.
     */
    public final int viewType;
    public final FCInfoActivity activity;
    public final Context context;
    public final List items;

    public FacilityAdapter(FCInfoActivity activity, List list, Context context, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
        this.items = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        List list = this.items;
        switch (viewType) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                return new FacilityViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.facilities_row_item, viewGroup, false));
            default:
                return new SocialLinkViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.facilities_row_item, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int viewType = this.viewType;
        Context context = this.context;
        List list = this.items;
        switch (viewType) {
            case 0:
                FacilityViewHolder facilityViewHolder = (FacilityViewHolder) holder;
                AppUiUtils.loadImageWithSpinner(context, facilityViewHolder.image, ((FitnessCenterFacilityDO) list.get(i)).getFacilityImage());
                // An empty name skips setText, so the title keeps whatever text the view already
                // holds, which for a recycled holder is an earlier row's.
                if (!((FitnessCenterFacilityDO) list.get(i)).getFacilityName().equals("")) {
                    String facilityName = ((FitnessCenterFacilityDO) list.get(i)).getFacilityName();
                    facilityViewHolder.title.setText(facilityName);
                    return;
                }
                return;
            default:
                SocialLinkViewHolder socialLinkViewHolder = (SocialLinkViewHolder) holder;
                AppUiUtils.loadImageWithSpinner(context, socialLinkViewHolder.image, ((FitnessCenterSocialLinkDO) list.get(i)).getSocialImage());
                if (!((FitnessCenterSocialLinkDO) list.get(i)).getSocialName().equals("")) {
                    String socialName = ((FitnessCenterSocialLinkDO) list.get(i)).getSocialName();
                    socialLinkViewHolder.title.setText(socialName);
                }
                // The row position is stored as an Integer tag on the container, and a
                // ClickActionListener built with this adapter and code 12 handles taps on it.
                socialLinkViewHolder.container.setTag(Integer.valueOf(i));
                socialLinkViewHolder.container.setOnClickListener(new ClickActionListener(this, 12));
                return;
        }
    }
}
