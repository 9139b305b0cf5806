/*
 * Opens the check-ins screen for a tapped body-part row. The row's view tag holds its list
 * position, which selects the session whose id and display name are passed to the new screen as
 * extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.profile.WorkoutReportDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;

public final class BodyPartClickListener implements android.view.View.OnClickListener {
    public final BodyPartAdapter adapter;

    public BodyPartClickListener(BodyPartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer set when the row was bound; a null tag fails the unboxing
        // cast.
        int position = (int) v.getTag();
        // Only the "wtAnalysis" type, compared after trimming and ignoring case, navigates; other
        // analysis types ignore the tap.
        if (adapter.analysisType.trim().equalsIgnoreCase("wtAnalysis")) {
            Intent loadWindow = new Intent(adapter.context, TotalCheckInsActivity.class);
            loadWindow.putExtra("bodyPartId", ((WorkoutReportDO.BodyPartSession) adapter.bodyPartSessions.get(position)).getBodyPartId());
            loadWindow.putExtra("displayName", ((WorkoutReportDO.BodyPartSession) adapter.bodyPartSessions.get(position)).getBodyPartName());
            adapter.context.startActivity(loadWindow);
        }
    }
}
