/*
 * Shows a list of option texts with one row per entry in items. A matching flag list decides the
 * icon for each row, and each row's text is wired to a ClickActionDispatcher built with this
 * adapter. Rows are inflated from custom_options_list_raw and bound by position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.ydl.world88.R;

import java.util.ArrayList;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Indexed in step with items; each entry is compared with "1", ignoring case.
     */
    public final ArrayList flags;
    public final ArrayList ids;
    public final ArrayList items;
    public final String label;

    public final DietItemActionListener mealEditor;

    public OptionsAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, String label, ArrayList arrayList3, DietItemActionListener dietItemActionListener) {
        this.context = context;
        this.items = arrayList;
        this.ids = arrayList2;
        this.label = label;
        this.flags = arrayList3;
        this.mealEditor = dietItemActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        // Any exception, such as flags being shorter than items or a flag that is not a String, is
        // logged and the row keeps its old state.
        try {
            holder.valueText.setText((CharSequence) this.items.get(i));
            if (((String) this.flags.get(i)).equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(holder.moreImage);
            } else {
                AppUiUtils.hideViews(holder.moreImage);
            }
            holder.moreImage.setVisibility(View.GONE);
            holder.valueText.setTag(i);
            holder.valueText.setOnClickListener(new ClickActionDispatcher(this, 12));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout parameters but not attached to it, as RecyclerView
        // requires.
        OptionViewHolder goalListItemsLayout = new OptionViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.custom_options_list_raw, viewGroup, false));
        return goalListItemsLayout;
    }

    @Override
    public final int getItemCount() {
        // The row count follows items alone, so flags must hold at least as many entries.
        return this.items.size();
    }
}
