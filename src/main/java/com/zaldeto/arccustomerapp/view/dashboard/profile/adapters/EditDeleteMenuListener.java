/*
 * Handles the choice made in a measurement row's edit/delete popup menu. RowClickListener creates
 * one per popup, passing itself, the row's position and the tapped view. Through that
 * RowClickListener this listener reaches the adapter's context, its measurements list and the
 * shared launchIntent field. Delete opens a Yes/No confirmation whose answer goes to
 * DialogActionListener. Edit fills launchIntent with the chosen measurement and starts the edit
 * screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.adapters;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.OTMeasurementActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditDeleteMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RowClickListener rowListener;
    /**
     * Index into the adapter's measurements list, taken from the tapped view's Integer tag; it is
     * used only when an item is picked, so the list must still hold that index then.
     */
    public final int position;
    public final View view;

    public EditDeleteMenuListener(RowClickListener rowClickListener, int position, View view) {
        this.rowListener = rowClickListener;
        this.position = position;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays empty unless the non-partner edit path below fills it, so the partner-gym screen
        // always receives an empty MEASUREMENT_KEYS map.
        HashMap hashMap = new HashMap();
        int itemId = menuItem.getItemId();
        // Any item other than delete or edit falls through with no action.
        if (itemId != R.id.delete) {
            if (itemId == R.id.edit) {
                if (AppApplication.isPartnerGymApp) {
                    this.rowListener.adapter.launchIntent = new Intent(this.rowListener.adapter.context, OTMeasurementActivity.class);
                } else {
                    // Round-trips the measurement through Gson and org.json so each serialized
                    // field can be read back by its JSON name; fields Gson leaves out, such as
                    // nulls by default, produce no key.
                    String h = new Gson().toJson((ClientsShowMeasurementDO.ClientMeasurements) this.rowListener.adapter.measurements.get(this.position));
                    try {
                        JSONObject jSONObject = new JSONObject(h);
                        System.out.println("ROBIN POJO : " + jSONObject);
                        // Flatten the selected measurement into key/value pairs for the edit screen
                        for (int i = 0; i < jSONObject.length(); i++) {
                            try {
                                // The body does not use i, so every pass copies the same entries
                                // and the map ends as after one pass; values are read as strings,
                                // so a weight of 72.5 is stored as "72.5"; a missing MeasurementId
                                // throws, is printed and leaves the map empty.
                                if (jSONObject.getString("MeasurementId").equals(((ClientsShowMeasurementDO.ClientMeasurements) this.rowListener.adapter.measurements.get(this.position)).getMeasurementId())) {
                                    Iterator<String> keys = jSONObject.keys();
                                    while (keys.hasNext()) {
                                        String next = keys.next();
                                        hashMap.put(next, jSONObject.getString(next));
                                    }
                                }
                            } catch (JSONException e) {
                                System.out.println("JSON RESPONSE : ERROR " + e.getMessage());
                            }
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    // Reached even after a parse failure, which is only printed, so the edit
                    // screen can open with an empty key map.
                    this.rowListener.adapter.launchIntent = new Intent(this.rowListener.adapter.context, NewMeasurementMainActivity.class);
                }
                // Both branches share these extras; the row's displayed date text, not a field of
                // the measurement, is sent as measureDate.
                this.rowListener.adapter.launchIntent.putExtra("MEASUREMENT_LIST", (Serializable) this.rowListener.adapter.measurements.get(this.position));
                this.rowListener.adapter.launchIntent.putExtra("MEASUREMENT_KEYS", hashMap);
                this.rowListener.adapter.launchIntent.putExtra("measureDate", this.rowListener.holder.dateLabel.getText());
                this.rowListener.adapter.launchIntent.putExtra("mode", "editMeasurement");
                this.rowListener.adapter.context.startActivity(this.rowListener.adapter.launchIntent);
            }
        } else {
            // Only asks for confirmation; this object is handed to DialogActionListener, and
            // nothing here changes the list.
            AppUiUtils.showConfirmDialog(this.rowListener.adapter.context, "Are you sure you want to Delete this Record?", "Delete", "Yes", "No", new DialogActionListener(this, 19));
        }
        // Returning false reports the click to PopupMenu as not consumed, even when an action ran.
        return false;
    }
}
