/*
 * Dispatches taps on a measurement row by an action code fixed at construction: 0 toggles which
 * row is expanded, 1 opens the edit screen directly, 2 logs a delete event, and any other code
 * opens the edit/delete popup. Each instance is tied to one adapter and one holder. The row
 * position is read from the tapped view's tag at click time, so that tag must hold an Integer or
 * the cast fails.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.ydl.world88.R;

import java.io.Serializable;

public final class RowClickListener implements View.OnClickListener {
    public final int actionType;
    public final ClientMeasurementAdapter adapter;
    public final MeasurementViewHolder holder;

    public RowClickListener(ClientMeasurementAdapter adapter, MeasurementViewHolder holder, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                int intValue = ((Integer) view.getTag()).intValue();
                // 999999999 collapses every row; otherwise the tapped row is expanded
                if (this.holder.detailsLayout.getVisibility() == View.VISIBLE) {
                    this.adapter.expandedPosition = 999999999;
                } else {
                    this.adapter.expandedPosition = intValue;
                }
                // A full refresh is used, so every row is rebound against the new
                // expandedPosition.
                this.adapter.notifyDataSetChanged();
                return;
            case 1:
                int intValue2 = ((Integer) view.getTag()).intValue();
                // The partner-gym app opens OTMeasurementActivity and any other build opens
                // NewMeasurementMainActivity; both receive the same extras.
                if (!AppApplication.isPartnerGymApp) {
                    this.adapter.launchIntent = new Intent(this.adapter.context, NewMeasurementMainActivity.class);
                } else {
                    this.adapter.launchIntent = new Intent(this.adapter.context, OTMeasurementActivity.class);
                }
                // These keys (measurementId, measurementData) differ from the popup path's
                // MEASUREMENT_LIST and MEASUREMENT_KEYS, though both paths set mode to
                // editMeasurement.
                this.adapter.launchIntent.putExtra("measurementId", this.holder.measurementIdLabel.getText());
                this.adapter.launchIntent.putExtra("measureDate", this.holder.dateLabel.getText());
                this.adapter.launchIntent.putExtra("measurementData", (Serializable) this.adapter.measurements.get(intValue2));
                this.adapter.launchIntent.putExtra("mode", "editMeasurement");
                this.adapter.context.startActivity(this.adapter.launchIntent);
                return;
            case 2:
                // Only records an event with the row's displayed id and "delete"; this branch
                // changes neither the list nor the adapter.
                this.adapter.crashReporter.logEvent(this.holder.measurementIdLabel.getText().toString(), "delete");
                return;
            default:
                PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.allowedActionView);
                popupMenu.inflate(R.menu.edit_delete_menu);
                // The edit item is shown unless measurement editing is disabled app-wide.
                if (AppApplication.disableMeasurementEdit) {
                    ViewInflater.setMenuItemVisible(popupMenu, R.id.edit, false);
                } else {
                    ViewInflater.setMenuItemVisible(popupMenu, R.id.edit, true);
                }
                // The position is read from the tag now and carried to the menu listener, which
                // uses it after the user picks an item.
                popupMenu.setOnMenuItemClickListener(new EditDeleteMenuListener(this, ((Integer) view.getTag()).intValue(), view));
                popupMenu.show();
                return;
        }
    }
}
