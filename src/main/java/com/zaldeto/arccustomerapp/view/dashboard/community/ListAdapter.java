/*
 * RecyclerView adapter used by several bottom sheets; the row layout, holder and binding are all
 * chosen by the viewType fixed in the constructor, not by the per-position type RecyclerView
 * passes in. Each mode expects a different element type in items: CharSequence for mode 0,
 * ActivityLevelDO for 1, AppFilterDO for 2 to 4, BodyPartDO for 5 and LiveTrainerDO for any other
 * value. Most rows store their position as a view tag and get a click listener built from this
 * adapter and a fixed integer.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ToolInfoViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.SimpleTextViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.general.TitleDescViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightItemHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.BodyPartViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSheetFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerViewHolder;
import com.ydl.world88.R;

import java.util.List;

public final class ListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list held by reference from the constructor and read at bind time, so later changes
     * appear only after the adapter is notified.
     */
    public final List items;
    /**
     * Used only by the default trainer mode, which casts it to TrainerSheetFragment to get a
     * Context for image loading.
     */
    public final DialogFragment host;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and holder. Values
     * outside 0 to 5 fall through to the trainer layout.
     */
    public final int viewType;

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so RecyclerView passes its default type and the
        // field decides the layout instead.
        switch (this.viewType) {
            case 0:
                View v0 = ViewInflater.inflate(parent, R.layout.app_filter_layout_list_item, parent, false);

                return new TextViewHolder(this, v0);
            case 1:
                View v1 = ViewInflater.inflate(parent, R.layout.fitness_tools_activity_level_item, parent, false);
                return new ToolInfoViewHolder(this, v1);
            case 2:
                // Modes 2, 4 and 5 inflate the same row layout but wrap it in different holders,
                // which the bind step casts back to.
                View v2 = ViewInflater.inflate(parent, R.layout.days_bottom_sheet_list_item, parent, false);
                return new SimpleTextViewHolder(this, v2);
            case 3:
                View v3 = ViewInflater.inflate(parent, R.layout.app_filter_layout_list_item, parent, false);
                return new TitleDescViewHolder(this, v3);
            case 4:
                View v4 = ViewInflater.inflate(parent, R.layout.days_bottom_sheet_list_item, parent, false);
                return new WeightItemHolder(this, v4);
            case 5:
                View v5 = ViewInflater.inflate(parent, R.layout.days_bottom_sheet_list_item, parent, false);
                return new BodyPartViewHolder(this, v5);
            default:
                View v = ViewInflater.inflate(parent, R.layout.select_trainers_list_item, parent, false);

                return new TrainerViewHolder(this, v);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                TextViewHolder textHolder = (TextViewHolder) holder;
                // Mode 0 elements must be CharSequence, such as String, or this cast throws.
                textHolder.textView.setText((CharSequence) this.items.get(position));

                // A new RowClickListener carrying this position and holder is made on every bind,
                // so a recycled row never keeps the listener of its previous item.
                RowClickListener rowClickListener = new RowClickListener(this, position, textHolder);
                textHolder.textView.setOnClickListener(rowClickListener);
                break;
            case 1:
                ToolInfoViewHolder toolHolder = (ToolInfoViewHolder) holder;

                // Binding errors, such as an element that is not an ActivityLevelDO, are caught
                // and logged, so the row is left partly filled instead of crashing the list.
                try {
                    toolHolder.titleText.setText(((ActivityLevelDO) this.items.get(position)).getTitle());
                    toolHolder.descriptionText.setText(((ActivityLevelDO) this.items.get(position)).getDescription());
                    // The tag carries the row position, because the listener attached next is
                    // built only from the adapter and a fixed integer and holds no position
                    // itself.
                    toolHolder.container.setTag(position);
                    toolHolder.container.setOnClickListener(new ClickActionListener(this, 9));
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 2:
                SimpleTextViewHolder simpleTextHolder = (SimpleTextViewHolder) holder;

                simpleTextHolder.textView.setText(((AppFilterDO) this.items.get(position))
                        .getTitle());

                // The tick is set or cleared on every bind because a recycled row keeps its
                // drawable; a row rebound from a selected item to an unselected one would
                // otherwise still show the tick.
                if (((AppFilterDO) this.items.get(position)).isSelected()) {
                    simpleTextHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
                } else {
                    simpleTextHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                simpleTextHolder.textView.setTag(position);
                simpleTextHolder.textView.setOnClickListener(new ClickActionListener(this, 21));
                break;
            case 3:
                TitleDescViewHolder titleDescHolder = (TitleDescViewHolder) holder;

                titleDescHolder.label.setText(((AppFilterDO) this.items.get(position))
                        .getTitle());

                if (((AppFilterDO) this.items.get(position)).isSelected()) {
                    titleDescHolder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
                } else {
                    titleDescHolder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                String header = ((AppFilterDO) this.items.get(position)).getHeader();
                // The header is shown only when it is non-null and non-empty; otherwise the view
                // is hidden, so a recycled row cannot show another item's header.
                if (header != null && !((AppFilterDO) this.items.get(position)).getHeader().equals("")) {
                    titleDescHolder.titleView.setText(((AppFilterDO) this.items.get(position)).getHeader());

                    AppUiUtils.setViewsVisible(titleDescHolder.titleView);
                } else {

                    AppUiUtils.hideViews(titleDescHolder.titleView);
                }

                // The description follows the same rule as the header: it is set and shown when
                // present, and hidden when null or empty.
                String desc = ((AppFilterDO) this.items.get(position)).getDesc();
                if (desc != null && !((AppFilterDO) this.items.get(position)).getDesc().equals("")) {
                    titleDescHolder.descriptionView.setText(((AppFilterDO) this.items.get(position)).getDesc());

                    AppUiUtils.setViewsVisible(titleDescHolder.descriptionView);
                } else {

                    AppUiUtils.hideViews(titleDescHolder.descriptionView);
                }


                titleDescHolder.label.setTag(position);
                titleDescHolder.label.setOnClickListener(new ClickActionListener(this, 22));
                break;
            case 4:
                WeightItemHolder holder1 = (WeightItemHolder) holder;
                // As in mode 1, a failing bind is logged rather than thrown.
                try {

                    holder1.label.setText(((AppFilterDO) this.items.get(position))
                            .getTitle());

                    holder1.label.setTag(position);
                    // This uses the home adapters' ActionClickListener, not the community one,
                    // with the same position-tag pattern.
                    holder1.label.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 8));
                } catch (Exception e) {

                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 5:
                BodyPartViewHolder bodyPartHolder = (BodyPartViewHolder) holder;
                bodyPartHolder.titleText.setText(((BodyPartDO) this.items.get(position)).getBodyPartName());

                if (((BodyPartDO) this.items.get(position)).isBodyPartSelected()) {
                    bodyPartHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_icon, 0);
                } else {
                    bodyPartHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                bodyPartHolder.titleText.setTag(position);
                bodyPartHolder.titleText.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 10));
                break;
            default:
                TrainerViewHolder trainerHolder = (TrainerViewHolder) holder;
                trainerHolder.trainerName.setText(((LiveTrainerDO) this.items.get(position)).getTrainerName());

                // The remote picture is loaded with a cross-fade only when the address is
                // non-null, non-empty and not equal (ignoring case) to the fixed string compared
                // here. Otherwise a bundled drawable resource is shown.
                String profileUrl = ((LiveTrainerDO) this.items.get(position)).getTrainerProfilePic();
                if (profileUrl != null && !((LiveTrainerDO) this.items.get(position)).getTrainerProfilePic().equalsIgnoreCase("") && !((LiveTrainerDO) this.items.get(position)).getTrainerProfilePic().equalsIgnoreCase("https://www.appmedia.example/static/")) {
                    // In this mode the host must be a TrainerSheetFragment, or the cast throws
                    // ClassCastException.
                    AppUiUtils.loadCrossFadeImage(((TrainerSheetFragment) this.host).getContext(), trainerHolder.trainerImage, ((LiveTrainerDO) this.items.get(position)).getTrainerProfilePic());
                } else {
                    AppUiUtils.loadResourceImage(((TrainerSheetFragment) this.host).getContext(), trainerHolder.trainerImage, 2131231551);
                }

                trainerHolder.container.setTag(position);
                // This ActionClickListener comes from the adapter subpackage and, unlike the other
                // listeners, receives the position directly as well as through the tag.
                trainerHolder.container.setOnClickListener(new ActionClickListener(this, position, 4));
        }
    }

    @Override
    public int getItemCount() {
        // Every mode returns the full list size, so the count never depends on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();

        }
    }

    public ListAdapter(DialogFragment host, List items, int viewType) {
        this.viewType = viewType;
        this.host = host;
        this.items = items;
    }

}
