/*
 * Handles the two buttons of the medical history screen: action 0 closes it, and any other action
 * submits the form. Submission needs at least one selected item or some typed text; otherwise a
 * snackbar asks the user to choose. When allowed, it shows a wait indicator and enqueues an
 * asynchronous form-encoded request with the stored user id, the selected ids and the trimmed
 * text. The reply goes to a ProfileResponseCallback built on a new ProfileRepository.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.ydl.world88.R;

public final class MedicalHistoryClickListener implements View.OnClickListener {
    public final MedicalHistoryActivity activity;
    public final int actionId;

    public MedicalHistoryClickListener(MedicalHistoryActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionId == 0) {
            this.activity.finish();
        } else {
            MedicalHistoryActivity activity = this.activity;
            // The submission is blocked only when both are empty; either one alone is enough to
            // submit.
            if (activity.selectedIds.equals("") && activity.inputField.getText().toString().equals("")) {
                AppUiUtils.showSnackbarWithColor(activity.mainContainer, activity.getResources().getString(R.string.lbl_select_points_medical_history), 0);
            } else {
                AppUiUtils.showPleaseWait(activity);
                ProfileRepository profileRepository = new ProfileRepository((Context) activity);
                String selectedIds = activity.selectedIds;
                String inputText = activity.inputField.getText().toString().trim();
                // Falls back to "0" when no user id has been stored.
                String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
                ProfileRepository.api.submitMedicalHistroy(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, selectedIds, inputText).enqueue(new ProfileResponseCallback(profileRepository, 2));
            }
        }
    }
}
