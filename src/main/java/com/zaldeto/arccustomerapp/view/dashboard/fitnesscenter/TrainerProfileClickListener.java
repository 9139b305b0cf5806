/*
 * One click-handler class serves many controls on TrainerProfileActivity, and the action code
 * fixed at construction picks the behaviour. Each action reads the activity's fields for the
 * current trainer. It then starts another screen, fires a system intent, or calls
 * FitnessCenterRepository, in some cases after setting a pending flag on the activity. Action 12
 * is the only place that wires the rating dismiss and submit buttons, so those buttons respond
 * only after the rating panel has been opened.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

public final class TrainerProfileClickListener implements View.OnClickListener {
    public final int action;
    public final TrainerProfileActivity activity;

    public TrainerProfileClickListener(TrainerProfileActivity trainerProfileActivity, int action) {
        this.action = action;
        this.activity = trainerProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        TrainerProfileActivity trainerProfileActivity = this.activity;
        switch (this.action) {
            case 0:
                // Dials only when the profile has a non-empty number. ACTION_DIAL opens the dialer
                // with the number filled in but doesn't place the call.
                if (trainerProfileActivity.trainerProfile.getTrainerPhoneNo() != null && !trainerProfileActivity.trainerProfile.getTrainerPhoneNo().equalsIgnoreCase("")) {
                    trainerProfileActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trainerProfileActivity.trainerProfile.getTrainerPhoneNo())));
                    return;
                }
                return;
            case 1:
                if (trainerProfileActivity.trainerProfile.getTrainerPhoneNo() != null && !trainerProfileActivity.trainerProfile.getTrainerPhoneNo().equalsIgnoreCase("")) {
                    // Without an ISD code, a fixed prefix goes in front of the number. Otherwise
                    // the code and the number are joined directly, so "+44" and "7000" give
                    // phone=+447000 in the WhatsApp link.
                    String whatsappUrl = trainerProfileActivity.trainerProfile.getIsdCode() == null || trainerProfileActivity.trainerProfile.getIsdCode().equalsIgnoreCase("") ? "https://api.whatsapp.com/send?phone=+91" + trainerProfileActivity.trainerProfile.getTrainerPhoneNo() : "https://api.whatsapp.com/send?phone=" + trainerProfileActivity.trainerProfile.getIsdCode() + trainerProfileActivity.trainerProfile.getTrainerPhoneNo();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(whatsappUrl));
                    trainerProfileActivity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                trainerProfileActivity.loadTrainer();
                return;
            case 3:
                // The text "-" is skipped just like empty text, and the number is trimmed before
                // it goes into the tel: URI.
                if (!trainerProfileActivity.phoneText.getText().toString().equals("") && !trainerProfileActivity.phoneText.getText().toString().equals("-")) {
                    trainerProfileActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trainerProfileActivity.phoneText.getText().toString().trim())));
                    return;
                }
                return;
            case 4:
                if (!trainerProfileActivity.emailText.getText().toString().equals("") && !trainerProfileActivity.emailText.getText().toString().equals("-")) {
                    // SENDTO with a bare mailto: data URI limits the chooser to email apps. The
                    // address travels in EXTRA_EMAIL as a one-element array.
                    Intent intent2 = new Intent(Intent.ACTION_SENDTO);
                    intent2.setData(Uri.parse("mailto:"));
                    intent2.putExtra(Intent.EXTRA_EMAIL, new String[]{trainerProfileActivity.emailText.getText().toString().trim()});
                    trainerProfileActivity.startActivity(Intent.createChooser(intent2, "Send mail"));
                    return;
                }
                return;
            case 5:
                AppUiUtils.hideViews(trainerProfileActivity.addRatingLayout);
                return;
            case 6:
                // A zero rating sends nothing, but the panel is hidden either way. A rating of 4.5
                // is sent as the string "4.5", with an empty string as the last request argument.
                if (trainerProfileActivity.addRatingBar.getRating() > 0.0f) {
                    String rating = Float.toString(trainerProfileActivity.addRatingBar.getRating());
                    // Set before the request is queued, so the flag is already true when any reply
                    // comes back.
                    trainerProfileActivity.ratingSubmitPending = true;
                    AppUiUtils.showWaitDialog(trainerProfileActivity, Boolean.TRUE);
                    FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(trainerProfileActivity);
                    // trainerId identifies the trainer here and in actions 8, 10 and 13.
                    // trainerUserId is used for the batch list and the community profile.
                    String trainerId = trainerProfileActivity.trainerId;
                    String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                    ViewInflater.enqueueCall(fitnessCenterRepository, 14, FitnessCenterRepository.fitnessCenterApi.postTrainerRating(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, trainerId, rating, ""));
                }
                AppUiUtils.hideViews(trainerProfileActivity.addRatingLayout);
                return;
            case 7:
                trainerProfileActivity.finish();
                return;
            case 8:
                Intent intent3 = new Intent(trainerProfileActivity, ClientTestimonials.class);
                intent3.putExtra("trainerId", trainerProfileActivity.trainerId);
                trainerProfileActivity.startActivity(intent3);
                return;
            case 9:
                // The button's current label picks the path: "Browse" in any letter case, after
                // trimming, fetches the trainer's batches, and any other label opens personal
                // training.
                if (trainerProfileActivity.browseMembershipsButton.getText().toString().trim().equalsIgnoreCase("Browse")) {
                    AppUiUtils.showPleaseWait(trainerProfileActivity);
                    new FitnessCenterRepository(trainerProfileActivity).getBatchList(trainerProfileActivity.trainerUserId);
                    return;
                }
                trainerProfileActivity.startActivity(new Intent(trainerProfileActivity, PersonalTrainingActivity.class));
                return;
            case 10:
                Intent intent4 = new Intent(trainerProfileActivity, BookAppointmentsActivity.class);
                intent4.putExtra("trainerId", trainerProfileActivity.trainerId);
                trainerProfileActivity.startActivity(intent4);
                return;
            case 11:
                // trainerLocation is inserted after loc: without any encoding.
                trainerProfileActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + trainerProfileActivity.trainerLocation)));
                return;
            case 12:
                AppPreferences.getInstance();
                // Logged-out users get no response. For logged-in users the panel toggles: a
                // visible panel is hidden, and a hidden one is shown with its rating reset to 0
                // before dismiss (5) and submit (6) are wired.
                if (AppPreferences.getBoolean("IS_USER_LOGGED_IN", false)) {
                    if (trainerProfileActivity.addRatingLayout.getVisibility() == View.VISIBLE) {
                        AppUiUtils.hideViews(trainerProfileActivity.addRatingLayout);
                        return;
                    }
                    AppUiUtils.setViewsVisible(trainerProfileActivity.addRatingLayout);
                    // Asks the panel's parent to bring the panel into view, naming the
                    // testimonials button as the focused view.
                    trainerProfileActivity.addRatingLayout.getParent().requestChildFocus(trainerProfileActivity.addRatingLayout, trainerProfileActivity.testimonialsButton);
                    trainerProfileActivity.addRatingBar.setRating(0.0f);
                    trainerProfileActivity.dismissRatingButton.setOnClickListener(new TrainerProfileClickListener(trainerProfileActivity, 5));
                    trainerProfileActivity.submitButton.setOnClickListener(new TrainerProfileClickListener(trainerProfileActivity, 6));
                    return;
                }
                return;
            case 13:
                // Set before the claim request, so the flag is already true when any reply comes
                // back.
                trainerProfileActivity.offerClaimPending = true;
                new FitnessCenterRepository(trainerProfileActivity).claimTrainerOffer(trainerProfileActivity.trainerId, trainerProfileActivity.offerId);
                return;
            // Puts the trimmed payment details text on the clipboard under the label "Copied",
            // then confirms with a short toast.
            case 14:
                ((ClipboardManager) trainerProfileActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied", trainerProfileActivity.paymentDetailsText.getText().toString().trim()));
                Toast.makeText(trainerProfileActivity, "Copied", Toast.LENGTH_SHORT).show();
                return;
            // Any code not listed above opens the trainer's community profile as a "Trainer" user
            // type.
            default:
                Intent intent5 = new Intent(trainerProfileActivity, CommunityProfileActivity.class);
                intent5.putExtra("profileUserId", trainerProfileActivity.trainerUserId);
                intent5.putExtra("profileUserType", "Trainer");
                trainerProfileActivity.startActivity(intent5);
                return;
        }
    }
}
