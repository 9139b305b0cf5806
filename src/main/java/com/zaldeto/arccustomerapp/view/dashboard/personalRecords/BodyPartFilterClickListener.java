/*
 * Handles the three buttons of the body-part filter dialog, chosen by the action code given at
 * construction: 0 dismisses, 1 applies the current selection, and any other code resets it. Apply
 * and reset both push their result into the hosting PersonalRecordsActivity, restart it from page
 * 1 with an emptied list, reload, and dismiss the dialog. Selection state lives in the selected
 * flag of each BodyPartDO in the dialog's static bodyParts list, which the activity fills from its
 * workout data before showing the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalRecords;

import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;

public final class BodyPartFilterClickListener
        implements View.OnClickListener {

    public final BodyPartFilterDialog dialog;
    public final int action;

    public BodyPartFilterClickListener(BodyPartFilterDialog bodyPartFilterDialog, int n) {
        this.action = n;
        this.dialog = bodyPartFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        BodyPartFilterDialog bodyPartFilterDialog = this.dialog;
        switch (n) {
            default: {
                // Reset: deselect every selected body part and reload without a filter
                for (n = 0; n < BodyPartFilterDialog.bodyParts.size(); ++n) {
                    BodyPartDO bodyPartDO = (BodyPartDO) BodyPartFilterDialog.bodyParts.get(n);
                    if (!bodyPartDO.isBodyPartSelected()) continue;
                    bodyPartFilterDialog.selectedIds.add(bodyPartDO.getBodyPartId());
                    bodyPartFilterDialog.selectedNames.add(bodyPartDO.getBodyPartName());
                }
                // Only body parts that were selected get unticked, then both lists are emptied so
                // the activity receives no body-part filter.
                if (bodyPartFilterDialog.selectedIds.size() > 0) {
                    n = 0;
                    while (n < BodyPartFilterDialog.bodyParts.size()) {
                        BodyPartDO bodyPartDO = (BodyPartDO) BodyPartFilterDialog.bodyParts.get(n);
                        if (bodyPartFilterDialog.selectedIds.contains(bodyPartDO.getBodyPartId())) {
                            bodyPartDO.setBodyPartSelected(false);
                        }
                        ++n;
                    }
                    bodyPartFilterDialog.selectedIds.clear();
                    bodyPartFilterDialog.selectedNames.clear();
                }
                // The cast assumes the dialog is attached to a PersonalRecordsActivity. The
                // activity's id and name lists become the dialog's own lists by reference, not
                // copies.
                PersonalRecordsActivity activity = (PersonalRecordsActivity) bodyPartFilterDialog.listener;
                activity.selectedBodyParts = "";
                activity.bodyPartIds = bodyPartFilterDialog.selectedIds;
                activity.bodyPartNames = bodyPartFilterDialog.selectedNames;
                // Page 1 makes loadRecords show the full-screen wait dialog and reopen paging.
                activity.page = 1;
                activity.records.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadRecords();
                bodyPartFilterDialog.dismiss();
                return;
            }
            case 1: {
                // The lists are rebuilt from scratch, so repeated submits never pile up duplicate
                // ids.
                bodyPartFilterDialog.selectedIds.clear();
                bodyPartFilterDialog.selectedNames.clear();
                for (n = 0; n < BodyPartFilterDialog.bodyParts.size(); ++n) {
                    BodyPartDO bodyPartDO = (BodyPartDO) BodyPartFilterDialog.bodyParts.get(n);
                    if (!bodyPartDO.isBodyPartSelected()) continue;
                    bodyPartFilterDialog.selectedIds.add(bodyPartDO.getBodyPartId());
                    bodyPartFilterDialog.selectedNames.add(bodyPartDO.getBodyPartName());
                }
                if (bodyPartFilterDialog.selectedIds.size() > 0) {
                    // Joins the ids as the list's text without brackets, so ids 3 and 7 give "3,
                    // 7". This string becomes the body-part filter sent with the records request.
                    bodyPartFilterDialog.selectedIdsText = bodyPartFilterDialog.selectedIds.toString().replace("[", "").replace("]", "");
                } else {
                    bodyPartFilterDialog.selectedIdsText = "";
                }
                PersonalRecordsActivity activity = (PersonalRecordsActivity) bodyPartFilterDialog.listener;
                activity.selectedBodyParts = bodyPartFilterDialog.selectedIdsText;
                activity.bodyPartIds = bodyPartFilterDialog.selectedIds;
                activity.bodyPartNames = bodyPartFilterDialog.selectedNames;
                activity.page = 1;
                activity.records.clear();
                activity.adapter.notifyDataSetChanged();
                activity.loadRecords();
                bodyPartFilterDialog.dismiss();
                return;
            }
            case 0: 
        }
        bodyPartFilterDialog.dismiss();
    }
}
