/*
 * Loads a trainer's profile by the id passed in and shows its contact details, rating, offer and
 * payment details. loadTrainer sends the request, and the results come back over the EventBus:
 * onTrainerLoaded fills the views, onBatchesLoaded filters the trainer's batches, onActionDone
 * handles replies to a rating or an offer claim, and onErrorEvent offers a retry. The two pending
 * flags decide whether a BaseResponseDO counts as the reply to this screen's own action. The click
 * listeners share this activity's fields and are told apart by a kind number.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerProfileDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductLinkSpan;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.TrainerProfileCallback;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * A trainer's profile (opened with the "TrainerId" extra; "Name" and "Image" show until it loads):
 * contact, location, rating, testimonials, offer, payment details, memberships and appointments.
 */
public class TrainerProfileActivity extends AppCompatActivity implements BatchSelectionListener {
    /**
     * Null until the first profile arrives, then replaced on every reload.
     */
    public TrainerProfileDO trainerProfile;
    /**
     * Stays "" when no TrainerId extra is given, and the request is then sent with an empty id.
     */
    public String trainerId = "";
    /**
     * Filled from the profile; empty until onTrainerLoaded has run.
     */
    public String trainerUserId = "";
    /**
     * The joined address string that onTrainerLoaded also shows in addressText.
     */
    public String trainerLocation = "";
    /**
     * Set only when the profile carries an offer with a non-blank id, and left as it was
     * otherwise.
     */
    public String offerId = "";
    /**
     * These two flags mark a rating or an offer claim that is waiting for its reply; onActionDone
     * and onErrorEvent clear them.
     */
    public boolean ratingSubmitPending;
    public boolean offerClaimPending;

    public ImageView profileImage;
    public TextView nameText, specialisationText, experienceText, ratingText, messageText, phoneText, emailText, addressText,
            offerTitleText, offerDescriptionText, paymentDetailsText, paymentLinkText;
    public LinearLayout mainContainer, addRatingLayout, offerLayout, paymentLayout;
    public RatingBar addRatingBar;
    public Button browseMembershipsButton, bookAppointmentButton, testimonialsButton, rateButton, claimOfferButton,
            dismissRatingButton, submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_profile);
        mainContainer = findViewById(R.id.mainContainer);
        profileImage = findViewById(R.id.imgTrainer);
        nameText = findViewById(R.id.lblTrainerName);
        specialisationText = findViewById(R.id.lblSpecialisation);
        experienceText = findViewById(R.id.lblExperience);
        ratingText = findViewById(R.id.lblRating);
        messageText = findViewById(R.id.lblTrainerMsg);
        phoneText = findViewById(R.id.lblPhone);
        emailText = findViewById(R.id.lblEmail);
        addressText = findViewById(R.id.lblAddress);
        offerLayout = findViewById(R.id.offerLayout);
        offerTitleText = findViewById(R.id.lblOfferTitle);
        offerDescriptionText = findViewById(R.id.lblOfferDescription);
        claimOfferButton = findViewById(R.id.btnClaimOffer);
        paymentLayout = findViewById(R.id.paymentLayout);
        paymentDetailsText = findViewById(R.id.lblPaymentDetails);
        paymentLinkText = findViewById(R.id.lblPaymentLink);
        addRatingLayout = findViewById(R.id.addRatingLayout);
        addRatingBar = findViewById(R.id.addRatingBar);
        dismissRatingButton = findViewById(R.id.btnDismissRating);
        submitButton = findViewById(R.id.btnSubmitRating);
        browseMembershipsButton = findViewById(R.id.btnBrowseMemberships);
        bookAppointmentButton = findViewById(R.id.btnBookAppointment);
        testimonialsButton = findViewById(R.id.btnTestimonials);
        rateButton = findViewById(R.id.btnRate);

        ((ImageButton) findViewById(R.id.backBtn)).setOnClickListener(new TrainerProfileClickListener(this, 7));
        findViewById(R.id.callBtn).setOnClickListener(new TrainerProfileClickListener(this, 0));
        findViewById(R.id.whatsappBtn).setOnClickListener(new TrainerProfileClickListener(this, 1));
        phoneText.setOnClickListener(new TrainerProfileClickListener(this, 3));
        emailText.setOnClickListener(new TrainerProfileClickListener(this, 4));
        addressText.setOnClickListener(new TrainerProfileClickListener(this, 11));
        testimonialsButton.setOnClickListener(new TrainerProfileClickListener(this, 8));
        browseMembershipsButton.setOnClickListener(new TrainerProfileClickListener(this, 9));
        bookAppointmentButton.setOnClickListener(new TrainerProfileClickListener(this, 10));
        rateButton.setOnClickListener(new TrainerProfileClickListener(this, 12));
        claimOfferButton.setOnClickListener(new TrainerProfileClickListener(this, 13));
        paymentDetailsText.setOnClickListener(new TrainerProfileClickListener(this, 14));
        profileImage.setOnClickListener(new TrainerProfileClickListener(this, 15));
        // These sections stay hidden until the loaded profile says to show them.
        AppUiUtils.hideViews(addRatingLayout, offerLayout, paymentLayout, bookAppointmentButton);

        // The name and image extras fill the header at once, and onTrainerLoaded overwrites them
        // with the loaded values.
        if (getIntent().getStringExtra("TrainerId") != null) {
            trainerId = getIntent().getStringExtra("TrainerId");
        }
        if (getIntent().getStringExtra("Name") != null) {
            nameText.setText(getIntent().getStringExtra("Name"));
        }
        if (getIntent().getStringExtra("Image") != null) {
            AppUiUtils.loadImage(this, profileImage, getIntent().getStringExtra("Image"));
        }
        loadTrainer();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void loadTrainer() {
        AppUiUtils.showPleaseWait(this);
        new FitnessCenterRepository(this);
        // With no stored USER_ID the request is sent with "0".
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The call is queued asynchronously; the callback is given both ids, and the result
        // reaches this screen as an event.
        FitnessCenterRepository.fitnessCenterApi.getTrainer(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, trainerId)
                .enqueue(new TrainerProfileCallback(trainerId, userId));
    }

    @Subscribe
    public void onTrainerLoaded(TrainerProfileDO profile) {
        AppUiUtils.dismissProgressDialog(this);
        trainerProfile = profile;
        // Trimmed and kept for later calls that need the trainer's user id rather than trainerId.
        trainerUserId = text(profile.getTrainerUserId());
        nameText.setText(text(profile.getTrainerName()));
        AppUiUtils.loadImage(this, profileImage, text(profile.getTrainerProfilePic()));
        specialisationText.setText(text(profile.getTrainerSpecialisation()));
        // The amount and unit are joined by a space, e.g. "5" and "years" give "5 years"; if both
        // are missing the text is a single space.
        experienceText.setText(text(profile.getTrainerExp()) + " " + text(profile.getTrainerExpUnits()));
        // Shows the average with the count in brackets, e.g. "4.5" and "12" give "4.5 (12)".
        ratingText.setText(text(profile.getTrainerRatings()) + " (" + text(profile.getTrainerRatingsCount()) + ")");
        messageText.setText(text(profile.getTrainerMsg()));
        // A blank phone shows "-"; otherwise the value is shown untrimmed, as received.
        phoneText.setText(text(profile.getTrainerPhoneNo()).isEmpty() ? "-" : profile.getTrainerPhoneNo());
        emailText.setText(text(profile.getTrainerEmail()).isEmpty() ? "-" : profile.getTrainerEmail());
        trainerLocation = join(profile.getTrainerStreetAddress1(), profile.getTrainerStreetAddress2(), profile.getTrainerLandmark(),
                profile.getTrainerCity(), profile.getTrainerState(), profile.getTrainerPinCode());
        addressText.setText(trainerLocation);
        // The button label tells the browse listener what to do: "Browse" offers the trainer's
        // batches and memberships; otherwise personal training opens.
        browseMembershipsButton.setText("1".equals(profile.getIsPersonalTrainingAvailable()) ? "Personal Training" : "Browse");
        // Only the exact string "1" counts as true here and in the checks below; null or any other
        // value hides the button.
        if ("1".equals(profile.getCanBookAppointment())) {
            AppUiUtils.setViewsVisible(bookAppointmentButton);
        } else {
            AppUiUtils.hideViews(bookAppointmentButton);
        }
        // The offer shows only when it has a non-blank id; the claim button keeps its layout label
        // unless the offer gives its own text.
        if (profile.getOffer() != null && !text(profile.getOffer().getId()).isEmpty()) {
            offerId = profile.getOffer().getId();
            offerTitleText.setText(text(profile.getOffer().getTitle()));
            offerDescriptionText.setText(text(profile.getOffer().getDescription()));
            if (!text(profile.getOffer().getButtonTxt()).isEmpty()) {
                claimOfferButton.setText(profile.getOffer().getButtonTxt());
            }
            AppUiUtils.setViewsVisible(offerLayout);
        } else {
            AppUiUtils.hideViews(offerLayout);
        }
        if ("1".equals(profile.getShowTrainerPaymentDetails())) {
            // Blank bank fields are left out, and the rest are joined with commas in this order.
            paymentDetailsText.setText(join(profile.getBeneficiaryName(), profile.getBankName(), profile.getAccountNumber(),
                    profile.getBranchName(), profile.getuPIId()));
            if (!text(profile.getPaymentLink()).isEmpty()) {
                // The link opens the trainer's own payment page.
                SpannableString link = new SpannableString("Pay online");
                link.setSpan(new ProductLinkSpan(this, profile, 1), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                paymentLinkText.setText(link);
                // LinkMovementMethod routes taps on the text to the span; without it the link text
                // would not respond.
                paymentLinkText.setMovementMethod(LinkMovementMethod.getInstance());
                AppUiUtils.setViewsVisible(paymentLinkText);
            } else {
                AppUiUtils.hideViews(paymentLinkText);
            }
            AppUiUtils.setViewsVisible(paymentLayout);
        } else {
            AppUiUtils.hideViews(paymentLayout);
        }
    }

    /** Answers to a rating or an offer claim sent from this screen. */
    @Subscribe
    public void onActionDone(BaseResponseDO response) {
        AppUiUtils.dismissProgressDialog(this);
        // A reply counts only while one of the flags is set. Then ratingSubmitPending is cleared,
        // the server message is shown and the profile is reloaded so a new rating or claimed offer
        // appears; offerClaimPending is cleared in every case. With neither flag set, only the
        // wait dialog is closed.
        if (ratingSubmitPending || offerClaimPending) {
            ratingSubmitPending = false;
            AppUiUtils.showShortInfoToast(this, response.getMessage());
            loadTrainer();
        }
        offerClaimPending = false;
    }

    @Subscribe
    public void onBatchesLoaded(BatchListDO batchListDO) {
        AppUiUtils.dismissProgressDialog(this);
        // Keeps only batches with room left: enrolled "9" of capacity "10" stays, while "10" of
        // "10" is dropped.
        ArrayList<BatchList> openBatches = new ArrayList<>();
        if (batchListDO.getBatchList() != null) {
            for (BatchList batch : batchListDO.getBatchList()) {
                try {
                    if (Integer.parseInt(batch.getTotalEnrolled()) < Integer.parseInt(batch.getCapacity())) {
                        openBatches.add(batch);
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
        }
        // With no open batch, memberships open at once with an empty batch id; otherwise the slot
        // sheet offers the open ones.
        if (openBatches.isEmpty()) {
            onBatchSelected("");
        } else {
            SelectSlotSheet.newInstance(openBatches, "").show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBatchSelected(String batchId) {
        Intent intent = new Intent(this, FCMembershipsActivity.class);
        intent.putExtra("trainerId", trainerId);
        intent.putExtra("batchId", batchId);
        startActivity(intent);
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Only errors tagged with this class's name are handled. Both flags are cleared so a later
        // unrelated BaseResponseDO is not taken as the reply to an action.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            ratingSubmitPending = false;
            offerClaimPending = false;
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new TrainerProfileClickListener(this, 2));
        }
    }

    /**
     * Turns null into "" and trims, so blank values count as missing.
     */
    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Skips null and blank parts and puts ", " only between kept parts; e.g. "A", null, " ", "B"
     * gives "A, B", and no kept parts give "".
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!text(part).isEmpty()) {
                builder.append(builder.length() == 0 ? "" : ", ").append(part.trim());
            }
        }
        return builder.toString();
    }
}
