/*
 * Handles the taps on the change-password screen. The action code given to the constructor picks
 * the behaviour: 0 closes the screen, 1 checks the two password inputs and submits the change, and
 * any other value opens the contact screen. The submit path reads both inputs from the activity
 * and sends the request without waiting for it. It then shows a wait dialog, and the response goes
 * to the repository's callback, not to this class.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Intent;
import android.view.View;


import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.authentication.bo.AuthenticationRepository;

/**
 * One instance is made per button; the action is fixed at construction, so the same class serves
 * several views.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final int action;

    public ChangePasswordClickListener(ChangePasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChangePasswordActivity changePasswordActivity = this.activity;
        switch (action) {
            case 0:
                changePasswordActivity.finish();
                return;
            case 1:
                // The length error appears only when both inputs are shorter than four characters.
                // With one short input the equality check below decides: "ab" and "abcd" fall
                // through to the mismatch message.
                if (ViewInflater.getTextLength(changePasswordActivity.newPasswordInput) < 4 &&
                        ViewInflater.getTextLength(changePasswordActivity.confirmPasswordInput) < 4) {
                    changePasswordActivity.newPasswordInput.setError("Enter minimum four characters");
                } else if (changePasswordActivity.newPasswordInput.getText().toString().trim().equals(
                        changePasswordActivity.confirmPasswordInput.getText().toString().trim())) {
                    // The trimmed inputs match, so any earlier errors on both fields are cleared
                    // before submitting.
                    changePasswordActivity.newPasswordInput.setError(null);
                    changePasswordActivity.confirmPasswordInput.setError(null);
                    // The repository is built from the activity and supplies the callback that
                    // receives the response.
                    AuthenticationRepository repository = new AuthenticationRepository(changePasswordActivity);
                    String password = changePasswordActivity.newPasswordInput.getText().toString().trim();
                    // The user id comes from stored preferences, or "0" when none is saved.
                    String userId =
                            com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
                    // The same trimmed password is passed in two argument positions. enqueue
                    // returns at once, so the wait dialog on the next line appears while the
                    // request is still pending.
                    AuthenticationRepository.authApi.changePassword(
                            AppConstants.selectedValue, "application/x-www-form-urlencoded", userId,
                            password.trim(), password.trim()).enqueue(repository.callback());
                    AppUiUtils.showPleaseWait(changePasswordActivity);
                } else {
                    changePasswordActivity.newPasswordInput.setError(
                            "Password mismatched. Enter same password in both inputs");
                }
                return;
            default:
                changePasswordActivity.startActivity(
                        new Intent(changePasswordActivity, ContactActivity.class));
                return;
        }
    }
}
