/*
 * Handles the feedback screen's buttons, with the action code given at construction picking the
 * behaviour: 0 closes the screen, 1 checks and sends the feedback text, and any other code opens a
 * contact path. The send path hides the keyboard, shows a wait dialog and enqueues the request,
 * whose outcome reaches FeedbackActivity through its event subscribers. The contact path either
 * opens ContactActivity or, when direct mail contact is enabled, builds a mail intent from the
 * activity's emails list.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.ChoiceCallback;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.FeedbackCallback;
import com.zaldeto.arccustomerapp.viewModel.feedback.bo.FeedbackHolder;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int action;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackActivity feedbackActivity = this.activity;
        switch (action) {
            case 0:
                feedbackActivity.finish();
                return;
            case 1:
                // Any non-empty text passes, including whitespace only, and it is sent untrimmed.
                if (feedbackActivity.inputField.getText().length() > 0) {
                    // Focus is cleared and the keyboard hidden, using the container's window
                    // token, before the wait dialog appears.
                    feedbackActivity.inputField.clearFocus();
                    ((InputMethodManager) feedbackActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(feedbackActivity.mainContainer.getWindowToken(), 0);
                    AppUiUtils.showPleaseWait(feedbackActivity);
                    FeedbackHolder feedbackHolder = new FeedbackHolder(feedbackActivity);
                    String feedbackText = feedbackActivity.inputField.getText().toString();
                    String selectedValue = AppConstants.selectedValue;
                    // The stored user id, or "0" when none is saved.
                    String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
                    // The holder is built before the call and handed, with code 0, to the callback
                    // that processes the response.
                    FeedbackHolder.feedbackInterface.sendFeedback(
                            selectedValue, "application/x-www-form-urlencoded",
                            feedbackText, userId).
                            enqueue(new FeedbackCallback(feedbackHolder, 0));
                    return;
                }
                // An empty input only shows this white snackbar; nothing is sent.
                AppUiUtils.showSnackbarWithColor(feedbackActivity.mainContainer,
                        "Please enter your feedback or complaint before hitting the submit button", Color.WHITE);
                return;
            default:
                // The try covers every contact path, so any exception thrown there, such as no app
                // handling the intent, is logged and the click ends.
                try {
                    if (!AppApplication.useDirectMailContact) {
                        feedbackActivity.intent =
                                new Intent(feedbackActivity, ContactActivity.class);
                        feedbackActivity.startActivity(feedbackActivity.intent);
                    } else if (feedbackActivity.emails.size() > 1) {
                        final AlertDialog.Builder choiceDialog = new AlertDialog.Builder(feedbackActivity);
                        choiceDialog.setTitle("Email");
                        final String[] strings = (String[]) feedbackActivity.emails.toArray(
                                new String[feedbackActivity.emails.size()]);
                        choiceDialog.setItems(strings, new ChoiceCallback(10, this, strings));
                        choiceDialog.show();
                    } else {
                        // With exactly one email, it becomes the recipient of an ACTION_SENDTO
                        // mailto intent. With none, strings[0] throws, and the catch below logs
                        // it.
                        String[] strings = (String[]) feedbackActivity.emails.toArray(
                                new String[feedbackActivity.emails.size()]);
                        feedbackActivity.intent = new Intent(Intent.ACTION_SENDTO);
                        feedbackActivity.intent.setData(Uri.parse("mailto:"));
                        feedbackActivity.intent.putExtra(Intent.EXTRA_EMAIL, new String[]{strings[0]});
                        feedbackActivity.startActivity(Intent.createChooser(
                                feedbackActivity.intent, "Send mail"));
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
        }
    }
}
