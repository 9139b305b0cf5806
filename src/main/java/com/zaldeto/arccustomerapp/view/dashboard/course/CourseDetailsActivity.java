/*
 * Shows one course or workshop, fetched by the id passed in the intent, and lets the user claim or
 * buy it, watch a demo video and open its PDF. onCreate binds the views, hides the content views
 * and reads courseId and isWorkshop from the intent. Every onPostResume sends a course-details
 * request whose callback reports through a CoursePresenter pointed at this activity, and
 * showCourseDetails fills in or hides each section and picks a YouTube or ExoPlayer demo player.
 * The buy button opens the memberships screen or sends a buy request; showBuyCourse then opens the
 * lessons screen or a payment activity, whose result onActivityResult turns into a success or
 * failure dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.payment.PaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeCourseActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.BufferingVisibilityListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.YouTubePlayerCallback;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FullscreenHelper;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseView;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CoursePresenter;
import com.zaldeto.arccustomerapp.viewModel.course.interfaces.CourseInterface;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ydl.world88.R;

/**
 * Acts as the CourseView for a CoursePresenter it creates per request, so server responses come
 * back through the show methods below; of those, only showCourseDetails and showBuyCourse have
 * bodies here.
 */
public class CourseDetailsActivity extends AppCompatActivity implements View.OnClickListener, CourseView {

    /**
     * Container of the ExoPlayer view; its visibility after the video step decides whether the
     * course image is shown instead.
     */
    public RelativeLayout videoLayout;

    public LinearLayout backButtonLayout, priceLayout, priceValidityLayout, ratingLayout, offerLayout, levelDurationLayout, durationLayout;

    public ImageButton backButton;

    public PlayerView playerView;

    public ProgressBar bufferProgress;

    public YouTubePlayerView youTubePlayerView;

    public TextView categoryLabel, categoryView, paidFreeView, validityView, levelLabel, durationLabel, offerLabel, ratingLabel, descriptionLabel, termsLabel;

    public TextView courseNameView, createdByView, customerCountView, durationView, levelView, discountedPriceView, originalPriceView, offerView, descriptionView, viewPdfLabel, termsView;

    public ImageView courseImageView;

    public Button buyButton;

    public View divider1, divider2;

    public RatingBar ratingBar;

    /**
     * All three start as empty strings and stay so unless set: courseId and isWorkshop come from
     * the intent in onCreate, and price is set by showCourseDetails for paid courses and later
     * sent to the payment screen.
     */
    public String price = "", courseId = "", isWorkshop = "";

    /**
     * Built with this activity and an empty view array as soon as the activity object is created.
     */
    public final FullscreenHelper viewAction = new FullscreenHelper(this, new View[0]);

    /** While the YouTube player is full screen: the player's own way out of it. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exitFullscreen;

    public CourseDetailsActivity() {
    }

    /**
     * Null until the first details response arrives; onClick and showBuyCourse read it afterwards
     * for the PDF URL and the course name.
     */
    public CourseDetailsDO courseDetails;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(final Bundle sis) {
        super.onCreate(sis);
        if (AppApplication.restrictScreenshot) {
            // blocks screenshots and screen recording
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the first cast or listener call throws into the catch.
        setContentView(R.layout.activity_course_details);
        try {
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            backButtonLayout = (LinearLayout) findViewById(R.id.backBtnLayout);
            backButton       = (ImageButton) findViewById(R.id.backBtn);
            buyButton       = (Button) findViewById(R.id.btnBuyCourse);

            NestedScrollView scrollView = (NestedScrollView) findViewById(com.razorpay.R.id.scrollView);

            courseImageView       = (ImageView) findViewById(R.id.courseImg);
            videoLayout           = (RelativeLayout) findViewById(R.id.videoLayout);
            playerView            = (PlayerView) findViewById(R.id.videoView);
            bufferProgress           = (ProgressBar) findViewById(R.id.bufferView);

            youTubePlayerView = findViewById(R.id.youtube_player_view);
            // Registers a callback that receives the YouTube player once it is ready, before any
            // course data is known.
            youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback(this, 1));
            // Makes the YouTube view an observer of this activity's lifecycle, so it gets the same
            // start, stop and destroy events.
            getLifecycle().addObserver(youTubePlayerView);

            courseNameView        = (TextView) findViewById(R.id.txtCourseName);
            createdByView       = (TextView) findViewById(R.id.txtCreatedBy);
            customerCountView          = (TextView) findViewById(R.id.txtCustomerNo);
            levelDurationLayout      = (LinearLayout) findViewById(R.id.levelDurationLayout);
            durationLayout              = (LinearLayout) findViewById(R.id.lytDuration);
            durationView              = (TextView) findViewById(R.id.txtDuration);
            durationLabel              = (TextView) findViewById(R.id.lblDuration);
            divider1              = (View) findViewById(R.id.div1);
            LinearLayout levelLayout              = (LinearLayout) findViewById(R.id.lytLevel);
            levelView              = (TextView) findViewById(R.id.txtLevel);
            levelLabel              = (TextView) findViewById(R.id.lblLevel);
            divider2              = (View) findViewById(R.id.div2);
            LinearLayout categoryLayout              = (LinearLayout) findViewById(R.id.lytCategory);
            categoryView              = (TextView) findViewById(R.id.txtCategory);
            categoryLabel           = (TextView) findViewById(R.id.lblCategory);
            ratingLayout        = (LinearLayout) findViewById(R.id.ratingLayout);
            ratingLabel        = (TextView) findViewById(R.id.lblRating);
            ratingBar         = (RatingBar) findViewById(R.id.rating);
            priceValidityLayout        = (LinearLayout) findViewById(R.id.priceValidityLayout);
            paidFreeView        = (TextView) findViewById(R.id.txtPaidFree);
            validityView        = (TextView) findViewById(R.id.txtValidity);
            priceLayout         = (LinearLayout) findViewById(R.id.priceLayout);
            discountedPriceView         = (TextView) findViewById(R.id.txtDiscountedPrice);
            originalPriceView         = (TextView) findViewById(R.id.txtOriginalPrice);
            offerLayout         = (LinearLayout) findViewById(R.id.offerLayout);
            offerLabel         = (TextView) findViewById(R.id.lblOffer);
            offerView         = (TextView) findViewById(R.id.txtOffer);
            descriptionLabel           = (TextView) findViewById(R.id.lblDescription);
            descriptionView           = (TextView) findViewById(R.id.txtDescription);
            viewPdfLabel           = (TextView) findViewById(R.id.lblViewPdf);
            termsLabel          = (TextView) findViewById(R.id.lblTermMsg);
            termsView    = (TextView) findViewById(R.id.txtTerms);

            // Only these three views route clicks to onClick; its switch handles exactly their
            // ids.
            backButton.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            viewPdfLabel.setOnClickListener(this);

            // Fonts are applied once here, after every view field used by applyFonts has been
            // bound.
            applyFonts();

            // hidden until the course details are loaded
            AppUiUtils.hideViews(buyButton,courseImageView,courseNameView,createdByView,
                    customerCountView,levelDurationLayout,ratingLayout,priceValidityLayout, paidFreeView, validityView,
                    priceLayout,discountedPriceView,originalPriceView,offerLayout,descriptionLabel,descriptionView,viewPdfLabel,
                    termsLabel,termsView);

            // Extras that are missing or empty leave the field at its empty default, so a request
            // is still sent later with courseId set to the empty string.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase("")) {
                courseId = getIntent().getStringExtra("courseId");
            }
            // Only the value "1" matters later: it switches the free-course and claim wording from
            // the course prefix to the workshop prefix.
            if (getIntent().getStringExtra("isWorkshop") != null && !getIntent().getStringExtra("isWorkshop").equalsIgnoreCase("")) {
                isWorkshop = getIntent().getStringExtra("isWorkshop");
            }
        } catch (Exception e) {
            // Any failure while binding views is only logged, so a missing view leaves its field
            // null and the activity keeps running.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }




    @SuppressLint("SetTextI18n")
    @Override
    public final void showCourseDetails(CourseDetailsDO cddo) {
        // Dismisses the progress dialog shown by onPostResume before rendering, so it goes away
        // even if a step below throws.
        AppUiUtils.hideProgressDialog(this);
        try {
            // Kept for onClick and showBuyCourse, which read the course name and PDF URL from it.
            courseDetails = cddo;
            // The demo URL chooses the player: a trimmed URL that matches the YouTube pattern
            // plays in the YouTube view, any other web URL plays through ExoPlayer, and anything
            // else hides both video areas.
            if (cddo.getDemoVideoURL() != null && !courseDetails.getDemoVideoURL().equalsIgnoreCase("")) {
                if (courseDetails.getDemoVideoURL()
                        .equalsIgnoreCase(
                        "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                    playYoutubeVideo(courseDetails.getDemoVideoURL());
                } else if (courseDetails.getDemoVideoURL().trim()
                        .matches(
                                "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                    playYoutubeVideo(courseDetails.getDemoVideoURL());
                } else if (Patterns.WEB_URL.matcher(courseDetails.getDemoVideoURL())
                        .matches()) {
                    loadVideoPlayer(courseDetails.getDemoVideoURL());
                } else {
                    AppUiUtils.hideViews(videoLayout, youTubePlayerView);
                }
            } else {
                AppUiUtils.hideViews(videoLayout, youTubePlayerView);
            }

            // This step must run after the video step, because it reads the players' visibility:
            // the course image is shown only when neither player is visible.
            if (courseDetails.getCourseImage() != null && !courseDetails.getCourseImage().equalsIgnoreCase("")) {
                if (videoLayout.getVisibility() == View.VISIBLE || youTubePlayerView.getVisibility() == View.VISIBLE){
                    AppUiUtils.hideViews(courseImageView);
                } else {
                    AppUiUtils.showViews(courseImageView);
                    AppUiUtils.loadImage(this, courseImageView,
                            courseDetails.getCourseImage());
                }
            } else {
                AppUiUtils.hideViews(courseImageView);
            }

            if (courseDetails.getCourseName() != null && !courseDetails.getCourseName().equalsIgnoreCase("")) {
                AppUiUtils.showViews(courseNameView);
                courseNameView.setText(courseDetails.getCourseName());
            } else {
                AppUiUtils.hideViews(courseNameView);
            }

            // The line is built by appending: creator X and date D give "Created by X on D", only
            // X gives "Created by X", and only D gives "Created on D".
            if ((courseDetails.getCreatedBy() != null && !courseDetails.getCreatedBy().equalsIgnoreCase("")) || (courseDetails.getCreatedOn() != null && !courseDetails.getCreatedOn().equalsIgnoreCase(""))) {
                AppUiUtils.showViews(createdByView);
                // Cleared before appending because this method runs again on every resume, and
                // appending to the old text would repeat the line.
                createdByView.setText("");
                if (courseDetails.getCreatedBy() != null && !courseDetails.getCreatedBy().equalsIgnoreCase("")) {
                    createdByView.append("Created by " + courseDetails.getCreatedBy());
                }
                if (courseDetails.getCreatedOn() != null && !courseDetails.getCreatedOn().equalsIgnoreCase("")) {
                    if (createdByView.getText().toString().equalsIgnoreCase("")){
                        createdByView.append("Created on " + courseDetails.getCreatedOn());
                    } else {
                        createdByView.append(" on " + courseDetails.getCreatedOn());
                    }
                }
            } else {
                AppUiUtils.hideViews(createdByView);
            }

            // A count of "0" is treated like a missing one and hides the line; a count of 12 shows
            // "12 enrolled".
            if (courseDetails.getCustomerCount() != null && !courseDetails.getCustomerCount().equalsIgnoreCase("") && !courseDetails.getCustomerCount().equalsIgnoreCase("0")) {
                AppUiUtils.showViews(customerCountView);
                customerCountView.setText(courseDetails.getCustomerCount() + " enrolled");
            } else {
                AppUiUtils.hideViews(customerCountView);
            }

            AppUiUtils.showViews(levelDurationLayout);
            // The string resource acts as a switch: "0" shows the duration, with "--" when value
            // or unit is missing; any other value hides the duration column and its divider and
            // drops the row's weight sum to 0.6 for the remaining columns.
            if (getResources().getString(R.string.HIDE_COURSE_WORKSHOP_TIME).equalsIgnoreCase("0")) {
                if (courseDetails.getDuration() != null && !courseDetails.getDuration().equalsIgnoreCase("") && courseDetails.getDurationUnit() != null && !courseDetails.getDurationUnit().equalsIgnoreCase("")) {
                    durationView.setText(courseDetails.getDuration() + " " + courseDetails.getDurationUnit());
                } else {
                    durationView.setText("--");
                }
            } else {
                levelDurationLayout.setWeightSum(0.6F);
                AppUiUtils.hideViews(durationLayout, divider1);
            }

            if (courseDetails.getCourseLevel() != null && !courseDetails.getCourseLevel().equalsIgnoreCase("")) {
                levelView.setText(courseDetails.getCourseLevel());
            } else {
                levelView.setText("--");
            }

            if (courseDetails.getCourseCategory() != null && !courseDetails.getCourseCategory().equalsIgnoreCase("")) {
                categoryView.setText(courseDetails.getCourseCategory());
            } else {
                categoryView.setText("--");
            }

            // The symbol is built from the course's currency code and prefixed to every price
            // shown below.
            final String CURRENCY_SYMBOL = AppUiUtils.getCurrencySymbol(courseDetails.getCurrencyUnicode());

            // Only "FRE" and "PAD" course types touch the price row here; any other type leaves
            // priceValidityLayout and its children as onCreate left them.
            if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                AppUiUtils.showViews(priceValidityLayout);
                AppUiUtils.showViews(paidFreeView);
                if (isWorkshop != null && isWorkshop.equalsIgnoreCase("1")) {
                    paidFreeView.setText("Free " + getResources().getString(R.string.workshop_prefix));
                }
                else {
                    paidFreeView.setText("Free " + getResources().getString(R.string.course_prefix));
                }
                paidFreeView.setBackgroundResource(R.drawable.rounded_corners);
                // Padding is set in pixels, after the background, so the badge keeps 20 px around
                // its text.
                paidFreeView.setPadding(20, 20, 20, 20);
                // The background is cast to GradientDrawable so its fill color can be changed in
                // code.
                GradientDrawable bgShape = (GradientDrawable) paidFreeView.getBackground();
                bgShape.setColor(Color.parseColor("#42A5F5"));
                paidFreeView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                AppUiUtils.showViews(priceValidityLayout);
                AppUiUtils.hideViews(paidFreeView);
                // Price sources are tried in order: the buy price, then discounted plus original
                // amount, then the plain amount. With a discounted 399 and an amount 499, both are
                // shown and price becomes "399", the value sent to payment later.
                if (courseDetails.getBuyCoursePrice() != null && !courseDetails.getBuyCoursePrice().equalsIgnoreCase("")) {

                    AppUiUtils.showViews(priceLayout, discountedPriceView);
                    AppUiUtils.hideViews(originalPriceView);

                    discountedPriceView.setText(
                            CURRENCY_SYMBOL + courseDetails.getBuyCoursePrice());
                    price = courseDetails.getBuyCoursePrice();

                } else if (courseDetails.getCourseDiscountedAmt() != null && !courseDetails.getCourseDiscountedAmt().equalsIgnoreCase("") && courseDetails.getCourseAmount() != null && !courseDetails.getCourseAmount().equalsIgnoreCase("")) {
                    AppUiUtils.showViews(priceLayout, discountedPriceView, originalPriceView);

                    discountedPriceView.setText(
                            CURRENCY_SYMBOL + courseDetails.getCourseDiscountedAmt());
                    originalPriceView.setText(
                            CURRENCY_SYMBOL + courseDetails.getCourseAmount());
                    price = courseDetails.getCourseDiscountedAmt();
                } else if (courseDetails.getCourseAmount() != null && !courseDetails.getCourseAmount().equalsIgnoreCase("")) {
                    AppUiUtils.showViews(priceLayout, discountedPriceView);
                    AppUiUtils.hideViews(originalPriceView);

                    discountedPriceView.setText(
                            CURRENCY_SYMBOL + courseDetails.getCourseAmount());
                    price = courseDetails.getCourseAmount();
                } else {
                    // With no usable price field the whole price row is hidden and price stays as
                    // it was.
                    AppUiUtils.hideViews(priceLayout);
                }

            }
            // For a course the user has bought ("1"), validity comes from buyCourseValidity: empty
            // shows lifetime, a value V shows "Valid till V", and null hides the line. Otherwise
            // the course's own validity is used, where the word "Lifetime" in any case shows
            // lifetime validity.
            if (courseDetails.getBuyCourse() != null && courseDetails.getBuyCourse().equalsIgnoreCase("1")) {
                if (courseDetails.getBuyCourseValidity() != null && courseDetails.getBuyCourseValidity().equalsIgnoreCase("")) {
                    AppUiUtils.showViews(priceValidityLayout, validityView);
                    validityView.setText("Lifetime Validity");
                    validityView.setTextColor(Color.parseColor("#007AFF"));
                } else if (courseDetails.getBuyCourseValidity() != null && !courseDetails.getBuyCourseValidity().equalsIgnoreCase("")) {
                    AppUiUtils.showViews(priceValidityLayout, validityView);
                    validityView.setText("Valid till " + courseDetails.getBuyCourseValidity());
                    validityView.setTextColor(Color.parseColor("#007AFF"));
                } else {
                    AppUiUtils.hideViews(validityView);
                }
            } else {
                if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("")) {
                    AppUiUtils.showViews(priceValidityLayout, validityView);
                    if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("") && courseDetails.getValidity().equalsIgnoreCase("Lifetime")) {
                        validityView.setText("Lifetime Validity");
                    } else if (courseDetails.getValidity() != null && !courseDetails.getValidity().equalsIgnoreCase("")) {
                        validityView.setText("Valid till " + courseDetails.getValidity());
                    } else {
                        AppUiUtils.hideViews(validityView);
                    }
                } else {
                    AppUiUtils.hideViews(validityView);
                }
            }

            if (courseDetails.getCourseDescription() != null && !courseDetails.getCourseDescription().equalsIgnoreCase("")) {
                AppUiUtils.showViews(descriptionLabel, descriptionView);
                descriptionView.setText(courseDetails.getCourseDescription());
            } else {
                AppUiUtils.hideViews(descriptionLabel, descriptionView);
            }

            // The label's text is the PDF URL itself; clicking it opens that URL in
            // ArcWebViewActivity.
            if (courseDetails.getPdfUrl() != null && !courseDetails.getPdfUrl().equalsIgnoreCase("")) {
                AppUiUtils.showViews(viewPdfLabel);
                viewPdfLabel.setText(courseDetails.getPdfUrl());
            } else {
                AppUiUtils.hideViews(viewPdfLabel);
            }

            // A bought course hides the button; otherwise its text follows the course type, and
            // any type other than FRE or PAD hides it.
            if (courseDetails.getBuyCourse() != null && courseDetails.getBuyCourse().equalsIgnoreCase("1")) {
                AppUiUtils.hideViews(buyButton);
            } else {
                AppUiUtils.showViews(buyButton);
                if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                    if (isWorkshop != null && isWorkshop.equalsIgnoreCase("1")) {
                        buyButton.setText("Claim " + getResources().getString(R.string.workshop_prefix));
                    }
                    else {
                        buyButton.setText("Claim " + getResources().getString(R.string.course_prefix));
                    }
                } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                    // Paid courses still show the button when payments are off, labeled so;
                    // onClick then shows an alert instead of sending a buy request.
                    if (AppApplication.isPaymentEnabled){
                        buyButton.setText("Buy Now");
                    } else {
                        buyButton.setText("Payment Disabled");
                    }
                } else {
                    AppUiUtils.hideViews(buyButton);
                }
            }

            if (courseDetails.getTermsCondition() != null && !courseDetails.getTermsCondition().equalsIgnoreCase("")) {
                AppUiUtils.showViews(termsLabel, termsView);
                // Terms arrive as HTML and are rendered in compact mode, which puts fewer blank
                // lines between block elements.
                termsView.setText(Html.fromHtml(courseDetails.getTermsCondition().trim(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                AppUiUtils.hideViews(termsLabel, termsView);
            }

            if (courseDetails.getRating() != null && !courseDetails.getRating().equalsIgnoreCase("")) {
                AppUiUtils.showViews(ratingLayout);
                // A rating that is not a number throws here, and the catch then skips the offer
                // section and the home-page step below.
                ratingBar.setRating(Float.parseFloat(courseDetails.getRating()));
            } else {
                AppUiUtils.hideViews(ratingLayout);
            }

            if (courseDetails.getOffer() != null && !courseDetails.getOffer().equalsIgnoreCase("")) {
                AppUiUtils.showViews(offerLayout);
                offerView.setText(courseDetails.getOffer());
            } else {
                AppUiUtils.hideViews(offerLayout);
            }

            // When the app runs with the course home page and its package is not one of the two
            // listed, this step overrides the earlier price and button choices; it must stay last
            // so its visibility settings win.
            if (AppApplication.courseHomePage && !AppApplication.packageName.equalsIgnoreCase("com.example.partnerone") && !AppApplication.packageName.equalsIgnoreCase("com.example.partnertwo")) {
                // While isNotExpired is set, price and buy button are hidden; otherwise both are
                // shown and the button text is set again by course type.
                if (AppApplication.isNotExpired){
                    AppUiUtils.hideViews(priceValidityLayout, buyButton);
                } else {
                    AppUiUtils.showViews(priceValidityLayout, buyButton);
                    if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("FRE")) {
                        if (isWorkshop != null && isWorkshop.equalsIgnoreCase("1")) {
                            buyButton.setText("Claim " + getResources().getString(R.string.workshop_prefix));
                        }
                        else {
                            buyButton.setText("Claim " + getResources().getString(R.string.course_prefix));
                        }
                    } else if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD")) {
                        if (AppApplication.isPaymentEnabled){
                            buyButton.setText("Buy Now");
                        } else {
                            buyButton.setText("Payment Disabled");
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This and the other empty CourseView callbacks below, showError included, leave the screen
     * unchanged when called.
     */
    @Override
    public final void showCourseList(CourseListDO cldo) {

    }

    @Override
    public final void showProgramList(ProgramListDO pldo) {

    }

    @Override
    public final void showLessons(CourseLessionsDO cldo) {

    }

    @Override
    public final void showExamQuestions(CourseExamQuestionsListDO ceqldo) {

    }

    @Override
    public final void showCustomerExamResult(CustomerExamResultDO cerdo) {

    }

    /**
     * Called with the buy response; it dismisses the progress dialog that onClick showed before
     * sending the request.
     */
    @Override
    public final void showBuyCourse(BuyCourseDO cdo) {
        AppUiUtils.hideProgressDialog(this);
        try {
            // A gateway flag other than "1" opens the lessons screen at once and closes this one;
            // a flag of "1" or null goes to payment.
            if (cdo.getPaymentGateway() != null && !cdo.getPaymentGateway().equalsIgnoreCase("1")){
                Intent intent = new Intent(this, LessonsActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("isWorkshop", isWorkshop);
                startActivity(intent);
                finish();
            } else {
                Intent intent;

                // A gateway name of "STRIPE", in any case, picks the Stripe screen; any other
                // name, or none, picks PaymentActivity.
                if (cdo.getGatewayName() != null && !cdo.getGatewayName().equalsIgnoreCase(""))
                    if (cdo.getGatewayName().equalsIgnoreCase("STRIPE")) {
                        intent = new Intent(this, YdlStripeCourseActivity.class);
                    } else {
                        intent = new Intent(this, PaymentActivity.class);
                    }
                else {
                    intent = new Intent(this, PaymentActivity.class);
                }

                intent.putExtra("gatewayKey", cdo.getGatewayKey());
                intent.putExtra("transactionId", cdo.getTransactionId());
                intent.putExtra("transactionNo", cdo.getTransactionNo());
                intent.putExtra("courseId", courseId);
                // The course name comes from courseDetails, so this path assumes the details
                // response has already arrived.
                intent.putExtra("description", courseDetails.getCourseName());
                // price is the string chosen in showCourseDetails, or still empty if no price was
                // found there.
                intent.putExtra("price", price);
                intent.putExtra("currencyName", cdo.getCurrencyName());
                intent.putExtra("currencyUnicode", cdo.getCurrencyUnicode());
                // Payment screens are started for a result, so their outcome reaches
                // onActivityResult.
                startActivityForResult(intent, 777);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void showAttendanceMarked() {

    }

    @Override
    public final void showResultList(CourseResultsListDO crldo) {

    }

    @Override
    public final void showPaymentStatus(PaymentStatusDO psdo) {

    }

    @Override
    public final void showError(String error) {
    }

    /**
     * Builds a fresh ExoPlayer for a plain web video URL, hides the course image and starts
     * playback as soon as the media is ready.
     */
    public final void loadVideoPlayer(String videoUrl) {
        try {
            AppUiUtils.hideViews(courseImageView);
            AppUiUtils.showViews(playerView, videoLayout);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            ExoPlayerBuilder builder = new ExoPlayerBuilder(this);
            builder.setTrackSelector(trackSelector);
            builder.setLoadControl(loadControl);
            // Any player left from an earlier call is released first, since only the new one stays
            // attached to the view.
            if (playerView.getPlayer() != null) {
                ((SimpleExoPlayer) playerView.getPlayer()).release();
            }
            SimpleExoPlayer vp = builder.build();
            playerView.setPlayer(vp);
            // Playback is requested before the media source is set, so it begins once the source
            // has loaded enough.
            vp.setPlayWhenReady(true);

            String userAgent = Util.getUserAgent(this, "VideoPlayer");
            DefaultDataSourceFactory httpDataSourceFactory = new DefaultDataSourceFactory(this,
                    userAgent);

            DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();

            // The argument is the minimum number of times a failed load is retried before the
            // error is reported.
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
            DefaultExtractorsFactory extractorsFactory1 = new DefaultExtractorsFactory();
            BundledExtractorsAdapter videoSource = new BundledExtractorsAdapter(
                    extractorsFactory1);

            // media item pointing at the video URL
            Uri daUri = Uri.parse(videoUrl);
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(daUri);
            MediaItem mediaItem = mediaItemBuilder.build();

            // A DRM session manager is taken for this media item from the default provider.
            DrmSessionManager drmSessionManager = drmSessionManagerProvider.get(mediaItem);

            // The source reads the URL progressively through the data source factory above and
            // parses it with the bundled default extractors.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem,
                    httpDataSourceFactory,
                    videoSource,
                    drmSessionManager,
                    loadErrorHandlingPolicy,
                    1048576);

            vp.setMediaSource(mediaSource);

            // Registered on the player so buffering events reach the listener built with this
            // activity.
            BufferingVisibilityListener bufferingVisibilityListener = new BufferingVisibilityListener(this, 1);
            vp.addListener(bufferingVisibilityListener);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(final View view) {
        // Only the back button, PDF label and buy button are wired to this listener in onCreate.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblViewPdf:
                Intent in = new Intent(this, ArcWebViewActivity.class);
                // Reads courseDetails, so it relies on the details having loaded, which is also
                // when the label becomes visible.
                in.putExtra("url", courseDetails.getPdfUrl());
                startActivity(in);
                break;
            case R.id.btnBuyCourse:
                // Same condition as the last step of showCourseDetails: in that setup the button
                // leads to the memberships screen instead of buying the course.
                if (AppApplication.courseHomePage && !AppApplication.packageName.equalsIgnoreCase("com.example.partnerone") && !AppApplication.packageName.equalsIgnoreCase("com.example.partnertwo")) {
                    Intent intent = new Intent(this, FCMembershipsActivity.class);
                    intent.putExtra("trainerId", AppApplication.otTrainerId);
                    intent.putExtra("categoryId", "");
                    intent.putExtra("from", "Settings");
                    startActivity(intent);
                } else {
                    // A paid course with payments switched off gets an explanatory alert instead
                    // of a request.
                    if (courseDetails.getCourseType() != null && courseDetails.getCourseType().equalsIgnoreCase("PAD") && !AppApplication.isPaymentEnabled) {
                        AppUiUtils.showAlertDialog(this, "Contact your fitness center for more info on online payments", "Online Payments Disabled");
                    } else {
                        // The dialog shown here is dismissed in showBuyCourse.
                        AppUiUtils.showProgressDialog(this);
                        CoursePresenter presenter = new CoursePresenter();
                        presenter.view = this;
                        // The user id comes from preferences, defaulting to "0" when none is
                        // stored.
                        CoursePresenter.courseApi.buyCourse(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                                AppPreferences.getString("USER_ID", "0"), courseId)
                                .enqueue(new CourseResponseCallback(presenter, 4));
                    }
                }
                break;

        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 777 shows a dialog; other results, such as a plain back press,
        // leave the screen as it is.
        if (resultCode == 777) {
            int status = data.getIntExtra("status", 0);
            // Status 1 shows the success dialog with a DONE button; any other status, including
            // the default 0 when the extra is missing, shows the failure dialog with RETRY.
            if (status == 1) {
                AppUiUtils.showResultDialog(this, 2131231784, "THANK YOU!!!", "Your transaction was successful.", "DONE", new CourseDetailsClickListener(this, 3), new CourseDetailsClickListener(this, 4), new CourseDismissListener(1), status, new CourseDetailsClickListener(this, 5));
            } else {
                AppUiUtils.showResultDialog(this, 2131231783, "OOPS!!!", "Your transaction failed.", "RETRY", new CourseDetailsClickListener(this, 0), new CourseDetailsClickListener(this, 1), new CourseDismissListener(0), status, new CourseDetailsClickListener(this, 2));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Both players are paused on back so that audio does not continue while the activity
        // closes. While the YouTube player is full screen, back only leaves full screen.
        if (playerView.getPlayer() != null) {
            ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
        }
        if (exitFullscreen != null) {
            exitFullscreen.invoke();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (playerView.getPlayer() != null) {
            ((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
        }
    }

    /**
     * Releases the ExoPlayer's resources when the activity goes away; the YouTube view follows the
     * lifecycle observer added in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (playerView.getPlayer() != null) {
            ((SimpleExoPlayer) playerView.getPlayer()).release();
        }
    }

    /**
     * Runs on every resume, not only the first, so the details are fetched again whenever the user
     * comes back, for example from a payment screen.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Shown before the request and dismissed in showCourseDetails.
        AppUiUtils.showProgressDialog(this);
        CoursePresenter presenter = new CoursePresenter();
        presenter.view = this;
        CourseInterface courseInterface = CoursePresenter.courseApi;
        // The final argument is sent as an empty string.
        courseInterface.courseDetails(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                AppPreferences.getInstance().getString("USER_ID", "0"), courseId, "")
                .enqueue(new CourseResponseCallback(presenter, 2));
    }

    /**
     * Extracts the video id from the trimmed URL and hands it to a callback that runs once the
     * YouTube player is ready.
     */
    public final void playYoutubeVideo(String videoUrl) {
        try {
            final String videoId = AppUiUtils.getYoutubeVideoId(videoUrl.trim());

            youTubePlayerView.getYouTubePlayerWhenReady(new VideoCuedListener(this, videoId, 0));

            // A new listener is added on each call, next to any added by earlier calls.
            youTubePlayerView.addYouTubePlayerListener(new PlayerEventAdapter(0));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Sorts the views into four font roles: title, value, label and detail.
     */
    public final void applyFonts() {

        AppUiUtils.setTitleFont(this, buyButton, courseNameView);

        // paidFreeView is passed here and to setLabelFont below; the label call runs later.
        AppUiUtils.setValueFont(this, durationView, levelView, paidFreeView, validityView,
                discountedPriceView, originalPriceView, offerView, descriptionView, categoryView);

        AppUiUtils.setLabelFont(this, offerLabel, descriptionLabel, ratingLabel,
                paidFreeView, termsLabel);

        AppUiUtils.setDetailFont(this, createdByView, customerCountView,
                durationLabel, levelLabel, categoryLabel, termsView);

    }


}
