/*
 * Binds promotion cards from a list of client promo objects into one row layout, filling the
 * image, title, subtitle, description and an optional small picture, and wiring image and card
 * clicks. The two constructors decide presentation: the margin one turns on expanded styling and a
 * card width computed from the given margin, while the plain one keeps layout defaults. In
 * expanded mode binding reads a theme resource string to choose text colors and background.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.ydl.world88.R;

import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter {
    public final List items;
    public final Context context;
    /**
     * Set only by the margin constructor; together with a nonzero margin and more than one item it
     * gives each card a computed fixed width.
     */
    public final boolean marginEnabled;
    public final int margin;

    /**
     * Public and mutable; when true and the theme string is not "1", binding applies gray and
     * white text and a transparent rounded background.
     */
    public boolean expanded = false;

    public PromoAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        this.marginEnabled = false;
        this.margin = 0;
    }

    public PromoAdapter(int margin, FragmentActivity context, List items) {
        expanded = true;
        this.items = items;
        this.context = (Context) context;
        this.marginEnabled = true;
        this.margin = margin;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.workout_promo_list_item, parent, false);
        return new PromoViewHolder(this, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PromoViewHolder viewHolder = (PromoViewHolder) holder;
        try {
            final FCClientDO item = (FCClientDO) items.get(position);
            if (marginEnabled) {
                // A single item or a zero margin keeps the layout's own card width.
                if (items.size() > 1 && margin != 0) {
                    // Card width is the given width reduced by 15 per full hundred
                    int layoutMargin = margin - ((margin / 100) * 15);
                    // For margin 250, 250 / 100 is 2 in integer division, so the width is 250 - 30
                    // = 220; a margin of 99 stays 99.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutMargin, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so this gap does not scale with screen density.
                    layoutParams.setMargins(8, 8, 8, 8);
                    viewHolder.container.setLayoutParams(layoutParams);
                }
            }
            if (expanded) {
                // Colors change only in this branch; otherwise the inflated layout's colors
                // remain.
                if (!context.getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
                    viewHolder.promoTextInfo.setTextColor(context.getColor(R.color.gray));
                    viewHolder.promoTitle.setTextColor(context.getColor(R.color.white));
                    viewHolder.promoLayout.setBackgroundResource(R.drawable.rounded_vertical_tranparent_bg);
                }
            }
            AppUiUtils.setViewsVisible(viewHolder.promoLayout);
            if (item.getTitle() == null || item.getTitle().equals("")) {
                AppUiUtils.hideViews(viewHolder.promoButton);
            } else {
                AppUiUtils.setViewsVisible(viewHolder.promoButton);
            }
            AppUiUtils.hideViews(viewHolder.promoButton);
            AppUiUtils.loadRoundedImage(context, viewHolder.promoImage, item.getImage());
            // The null checks come before trim(), so a null title or subtitle is hidden.
            if (item.getTitle() == null || item.getTitle().trim().equalsIgnoreCase("")) {
                viewHolder.promoTitle.setVisibility(View.GONE);
            } else {
                viewHolder.promoTitle.setVisibility(View.VISIBLE);
                viewHolder.promoTitle.setText(item.getTitle());
            }
            if (item.getSubTitle() == null || item.getSubTitle().trim().equalsIgnoreCase("")) {
                viewHolder.promoSubtitle.setVisibility(View.GONE);
            } else {
                viewHolder.promoSubtitle.setVisibility(View.VISIBLE);
                viewHolder.promoSubtitle.setText(item.getSubTitle());
            }
           // The short description is set without any check, so an empty value simply shows empty
           // text.
           viewHolder.promoTextInfo.setText(item.getShortDescription());

            // The small promoter picture is hidden for a null or empty URL, and otherwise shown
            // and loaded with a cross-fade.
            if (item.getSmallPic()==null||item.getSmallPic().equals("")) {
                AppUiUtils.hideViews( viewHolder.promoterPic);
            }else{
                AppUiUtils.setViewsVisible( viewHolder.promoterPic);
                AppUiUtils.loadCrossFadeImage(context, viewHolder.promoterPic,item.getSmallPic());
            }
            viewHolder.promoImage.setTag(position);
            // The position tag set just above travels with the image view that the code-18
            // listener receives.
            viewHolder.promoImage.setOnClickListener(new ClickActionListener(this, 18));
            viewHolder.promoLayout.setTag(position);
            // An empty link clears any listener set by an earlier item on a recycled holder.
            if (!item.getLink().equals("")) {
                // The card listener is built with code 24 and is given the item itself rather than
                // a position.
                viewHolder.promoLayout.setOnClickListener(new HomeFeatureClickListener(24, this, item));
            } else {
                viewHolder.promoLayout.setOnClickListener(null);
            }

        } catch (Exception e) {
            // Any exception while binding is logged at debug level and the remaining steps for
            // this card are skipped, so those views keep what they showed before.
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    @Override
    public final int getItemCount() {
        // One card per list entry; an empty list shows nothing.
        return items.size();
    }
}
