/*
 * Serves three kinds of list from one adapter, fixed by the constructor used: social link rows, a
 * seven-row week day checklist, and fitness center listing rows. Item count, holder creation and
 * binding all switch on the same type value, so the holder created for a mode is the one binding
 * casts to. Items must hold the element type of the mode: social link objects, day name strings,
 * or listing objects.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.FitnessDayViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.zaldeto.arccustomerapp.view.starter.adapter.FitnessCenterViewHolder;
import com.ydl.world88.R;

import java.util.Arrays;
import java.util.List;

public final class FitnessCenterAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    // 0: social links, 1: week day stats, 2: fitness center list
    public final int type;
    /**
     * Type 0 uses it to show or hide row names and type 1 uses it to pick the day layout; type 2
     * ignores it.
     */
    public boolean showName;

    /**
     * The constructors differ by parameter order and count: list then context gives social links,
     * context then list gives the week days, and an added flag gives the listing.
     */
    public FitnessCenterAdapter(List items, Context context) {
        super();
        this.type = 0;
        this.items = items;
        this.context = context;
        this.showName = true;
    }

    public FitnessCenterAdapter(Context context, List items) {
        super();
        this.type = 1;
        this.context = context;
        this.showName = true;
        this.items = items;
    }

    public FitnessCenterAdapter(Context context, List items, boolean showName) {
        super();
        this.type = 2;
        this.showName = false;
        this.context = context;
        this.items = items;
        this.showName = showName;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return items.size();
            case 1:
                // Positions 0 to 6 each index the day name table during binding, whatever the size
                // of items.
                return 7;
            default:
                return items.size();

        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0:
                return new SocialLinkViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.facilities_row_item, viewGroup, false));
            case 1:
                // The flag is read when a holder is created, so changing it later affects only
                // holders created afterwards.
                return new FitnessDayViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(showName ? R.layout.stats_wo_day_item_general : R.layout.stats_wo_day_item, viewGroup, false));
            default:
                return new FitnessCenterViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.fc_listing_item, viewGroup, false));

        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (type) {
            case 0:
                SocialLinkViewHolder holder = (SocialLinkViewHolder) viewHolder;
                // An exception while binding a social row is logged at debug level and the rest of
                // that row's binding is skipped.
                try {
                    AppUiUtils.loadImageWithSpinner(context, holder.image, ((FitnessCenterSocialLinkDO) items.get(position)).getSocialImage());
                    // An empty name leaves the view with whatever text it already showed.
                    if (!((FitnessCenterSocialLinkDO) items.get(position)).getSocialName().equals("")) {
                        holder.name.setText(((FitnessCenterSocialLinkDO) items.get(position)).getSocialName());
                    }
                    if (showName) {
                        AppUiUtils.setViewsVisible(holder.name);
                    } else {
                        AppUiUtils.hideViews(holder.name);
                    }
                    // The position tag goes on the container, the view handed to the code-19
                    // listener on click.
                    holder.container.setTag(position);
                    holder.container.setOnClickListener(new ClickActionListener(this, 19));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 1:
                FitnessDayViewHolder dayViewHolder = (FitnessDayViewHolder) viewHolder;
                dayViewHolder.dayText.setText(AppConstants.weekDayNames[position]);

                // A day counts as done when items holds an equal string; if items held only the
                // name at index 2, row 2 would get the success icon and the other six the cross
                // icon.
                if (Arrays.asList(items.toArray()).contains(AppConstants.weekDayNames[position])) {
                    dayViewHolder.doneImage.setImageResource(R.drawable.checkin_success);
                } else {
                    dayViewHolder.doneImage.setImageResource(R.drawable.check_cross_filled_round);
                }
                break;
            default:
                FitnessCenterViewHolder listHolder = (FitnessCenterViewHolder) viewHolder;
                try {
                    // The header is shown with the corporate branch title only under one package
                    // name; otherwise it is left as the layout had it.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.livefitlife")) {
                        AppUiUtils.setViewsVisible(listHolder.headerTitleView);
                        listHolder.headerTitleView.setText(context.getResources().getString(R.string.lfl_corporate_branch_header_title));
                    }
                    listHolder.titleView.setText(((FCListDO) items.get(position)).getTitle());
                    listHolder.branchView.setText(((FCListDO) items.get(position)).getFitnessLocality());
                    listHolder.itemLayout.setTag(position);
                    listHolder.itemLayout.setOnClickListener(new WaterIntakeClickListener(this, 16));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;

        }
    }
}
