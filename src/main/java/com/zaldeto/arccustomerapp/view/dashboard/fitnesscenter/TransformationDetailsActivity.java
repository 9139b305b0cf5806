/*
 * Shows a transformation screen with a zoomable header image, a title, subtitle and description,
 * and a trainer card. onCreate may block screenshots, then binds the views, wires the clicks and
 * reads the trainer id from the launch intent. It then applies fonts and fills in content, all
 * inside one try block whose failures are only logged. Tapping the trainer card opens
 * TrainerProfileActivity for that id, and the back button closes the screen. The text and images
 * shown are fixed in populateContent, not read from the intent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ortiz.touchview.TouchImageView;
import com.ydl.world88.R;

public class TransformationDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView titleText, subTitleText;
    public TextView descriptionText;
    public TextView freeTrialLabel, headingText, trainedByLabel, customerCountText, descriptionLabel, trainerNameText;
    public ImageView trainerImage;
    /**
     * Starts empty and is replaced only by a non-empty trainerId extra, so the profile screen can
     * receive an empty id.
     */
    public String trainerId = "";
    public ImageButton backButton;
    public TouchImageView headerImage;
    public RelativeLayout trainerDetailsLayout;

    /**
     * Only the back button and the trainer card are handled here; any other view id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.trainerDetails:
                Intent intent = new Intent(TransformationDetailsActivity.this, TrainerProfileActivity.class);
                // The extra key is TrainerId with a capital T, unlike the trainerId extra this
                // screen reads.
                intent.putExtra("TrainerId", trainerId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets typefaces by role: bold for the heading and free-trial label, semi-bold for the title
     * and trainer name, regular for secondary labels and light for the description. Must run after
     * onCreate has bound the views.
     */
    public final void applyFonts() {
        AppUiUtils.applyBoldTypeface(this, freeTrialLabel, headingText);

        AppUiUtils.applySemiBoldTypeface(this, titleText, trainerNameText);

        AppUiUtils.applyRegularTypeface(this, subTitleText, trainedByLabel, customerCountText, descriptionLabel);

        AppUiUtils.applyLightTypeface(this, descriptionText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and recent-app previews, and it is set
        // before any content is shown.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_transformation_details);

        // Any exception while binding or filling in content is caught and logged, so the screen
        // can show partly set up instead of crashing.
        try {

            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            LinearLayout navBarLayout = (LinearLayout) findViewById(R.id.navBarLayout);

            backButton = (ImageButton) findViewById(R.id.backBtn);
            freeTrialLabel = (TextView) findViewById(R.id.getFreeTrialLbl);

            NestedScrollView editTextContainer = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);

            headingText = (TextView) findViewById(R.id.txtScreenHeading);
            headerImage = (TouchImageView) findViewById(R.id.imageContainer);
            titleText = (TextView) findViewById(R.id.txtTitle);
            subTitleText = (TextView) findViewById(R.id.txtSubTitle);

            trainedByLabel = (TextView) findViewById(R.id.lblTrainedBy);
            trainerDetailsLayout = (RelativeLayout) findViewById(R.id.trainerDetails);
            trainerImage = (ImageView) findViewById(R.id.trainerImg);
            trainerNameText = (TextView) findViewById(R.id.txtTrainerName);
            RatingBar rating = (RatingBar) findViewById(R.id.rating);
            customerCountText = (TextView) findViewById(R.id.txtNoCustomer);
            descriptionLabel = (TextView) findViewById(R.id.lblDescription);
            descriptionText = (TextView) findViewById(R.id.txtDescription);

            backButton.setOnClickListener(this);
            freeTrialLabel.setOnClickListener(this);
            trainerDetailsLayout.setOnClickListener(this);

            if (getIntent().getStringExtra("transformationId") != null && !getIntent().getStringExtra("transformationId").equalsIgnoreCase("")) {
                getIntent().getStringExtra("transformationId");
            }

            // A null or empty extra leaves trainerId at its empty default.
            if (getIntent().getStringExtra("trainerId") != null && !getIntent().getStringExtra("trainerId").equalsIgnoreCase("")) {
                trainerId = getIntent().getStringExtra("trainerId");
            }
            // Fonts and content come last because both read the fields bound above; an earlier
            // exception skips both.
            applyFonts();
            populateContent();
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    /**
     * Sets fixed text and loads two images by URL: the header through a loader that shows a
     * spinner, the trainer photo through a cross-fade loader.
     */
    public final void populateContent() {
        titleText.setText("Check out alex morgan 6 Months transformation");
        subTitleText.setText("Fat loss transformation");
        descriptionText.setText("Alex underwent extreme fitness routine to achive his dream body. alex was strict diet and monitored regularly using the app. Exercise graphs helpef him understand his strength progress.");
        AppUiUtils.loadImageWithSpinner(this, headerImage, "https://www.dev.fitstudio.example/static/trainer/achivements/main/Trainer_1587564060XX_32..jpg");
        AppUiUtils.loadCrossFadeImage(this,trainerImage, "https://www.dev.fitstudio.example/static/trainer/profile_pic/main/images_2.jpg");
    }

}
