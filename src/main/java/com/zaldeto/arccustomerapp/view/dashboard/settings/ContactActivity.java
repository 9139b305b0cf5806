/*
 * Shows the fitness centre's contact phone, email and social links, and lets the user pick an
 * entry from a dialog. The data comes from the cached AppApplication.fitnessCenterInfo when
 * present. Otherwise onCreate starts a fetch, and the result arrives as an FCInfoDO EventBus event
 * in onSuccessEvent, which fills the views through updateContactViews. The activity receives
 * events only between onStart and onStop, while it is registered. Taps on the mail and call views
 * go through onClick to showContactOptions, which lists the collected entries.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ContactDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView headerText, mailButton, callButton, title, navBarTitle, socialLabel;
    public ImageView callImage, mailImage, titleImg;
    public ImageButton backButton;
    public LinearLayout mailLayout, callLayout, buttonLayout;
    public RelativeLayout mainContainer;
    public RecyclerView socialRecycler;
    /**
     * Set from the cache in onCreate or from the fetched event; it stays null until one of them
     * happens.
     */
    public FCInfoDO centerInfo;

    /**
     * Raw lists holding the entries that are shown and offered in the dialog. showContactOptions
     * copies them into a String array, so only strings may be added.
     */
    public final ArrayList phoneNumbers = new ArrayList();
    public final ArrayList emails = new ArrayList();

    /**
     * Appends the current email and mobile to the lists on every call, so each further call adds
     * the same entries again.
     */
    public final void updateContactViews() {
        emails.add(centerInfo.getFitnessCenterEmail());
        phoneNumbers.add(centerInfo.getFitnessCenterMobile());
        //call details
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            AppUiUtils.setViewsVisible(callLayout);
            // Joins the list into one line by stripping the brackets from its toString, e.g.
            // ["98765", "12345"] becomes "98765, 12345".
            String text = phoneNumbers.toString().replace("[", "").replace("]", "");
            SpannableString spannableString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline spans the whole text, from index 0 to its length, with no span flags.
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
            callButton.setText(spannableString);
        } else {
            AppUiUtils.hideViews(callLayout);
        }
        //mail details
        if (emails != null && emails.size() > 0) {
            AppUiUtils.setViewsVisible(mailLayout);
            String text = emails.toString().replace("[", "").replace("]", "");
            SpannableString spannableString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
            mailButton.setText(spannableString);
        } else {
            AppUiUtils.hideViews(mailLayout);
            // For these three package names the social links are also set up here. The
            // social-links block that follows runs afterwards and sets their visibility again.
            if (getPackageName().equalsIgnoreCase("com.example.trainerone")
                    || getPackageName().equalsIgnoreCase("com.ydl.healthydietclinic")
                    || getPackageName().equalsIgnoreCase("com.ydl.f2ffattofit")) {
                if (centerInfo != null && centerInfo.getFitnessCenterSocialLinks().size() > 0) {
                    socialRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(centerInfo.getFitnessCenterSocialLinks(), this);
                    socialRecycler.setAdapter(fitnessCenterAdapter);
                    AppUiUtils.setViewsVisible(socialLabel, socialRecycler);
                } else {
                    AppUiUtils.hideViews(socialLabel, socialRecycler);
                }
            }
        }

        // Runs after the mail branch, so it decides the final social-link visibility. When links
        // are present they are shown for every package except the one checked below, which hides
        // them.
        if (centerInfo != null && centerInfo.getFitnessCenterSocialLinks().size() > 0) {
            socialRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(centerInfo.getFitnessCenterSocialLinks(), this);
            socialRecycler.setAdapter(fitnessCenterAdapter);
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou"))
                AppUiUtils.hideViews(socialLabel, socialRecycler);
            else
                AppUiUtils.setViewsVisible(socialLabel, socialRecycler);
        } else {
            AppUiUtils.hideViews(socialLabel, socialRecycler);
        }
    }

    @Override
    public void onClick(View view) {
        // The image and the row of each contact kind act alike; the view id is passed on so the
        // dialog can pick its title.
        switch (view.getId()) {
            case R.id.mailImg:
            case R.id.mailLayout:
                showContactOptions(view.getId(), emails);
                break;
            case R.id.callImg:
            case R.id.callLayout:
                showContactOptions(view.getId(), phoneNumbers);
                break;
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots when the app-wide restriction
        // is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_contact_us);
        buttonLayout = findViewById(R.id.btnLayout);
        mailButton = findViewById(R.id.btnMail);
        callButton = findViewById(R.id.btnCall);
        title = findViewById(com.razorpay.R.id.title);
        titleImg = findViewById(R.id.titleImg);
        mainContainer = findViewById(R.id.mainContainer);
        mailImage = findViewById(R.id.mailImg);
        callImage = findViewById(R.id.callImg);
        headerText = findViewById(R.id.txtHeader);
        backButton = findViewById(R.id.backBtn);
        navBarTitle = findViewById(R.id.navBarTitle);
        socialLabel = findViewById(R.id.lblSocial);
        socialRecycler = findViewById(R.id.socialLinkRv);
        callLayout = findViewById(R.id.callLayout);
        mailLayout = findViewById(R.id.mailLayout);
        // Social links stay hidden until contact data is applied.
        AppUiUtils.hideViews(socialLabel, socialRecycler);
        backButton.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        mailImage.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        callImage.setOnClickListener(this);
        // Without cached data, a wait dialog is shown and a fetch is started. The result or
        // failure comes back through the subscriber methods below, both of which dismiss the
        // dialog.
        if (AppApplication.fitnessCenterInfo == null) {
            AppUiUtils.showPleaseWait(this);
            new FitnessCenterRepository(this);
            FitnessCenterRepository.fetchFitnessCenterInfo();
        } else {
            centerInfo = AppApplication.fitnessCenterInfo;
            updateContactViews();
        }
        // For this package the title image and button row are hidden and the header text is
        // replaced, whatever the data.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou")) {
            AppUiUtils.hideViews(titleImg, buttonLayout);
            headerText.setText("Please contact your personal wellness coach");
        }
        AppUiUtils.applyBoldTypeface(this, title);
        AppUiUtils.applyRegularTypeface(this, headerText, callButton, mailButton);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog still open when the activity is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop; an event posted while the
        // activity is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives any FCInfoDO posted on the default bus, not only replies to this activity's own
     * fetch.
     */
    @Subscribe
    public void onSuccessEvent(FCInfoDO centerInfo) {
        AppUiUtils.dismissProgressDialog(this);
        this.centerInfo = centerInfo;
        updateContactViews();
    }

    /**
     * Reacts to every ErrorResponse on the bus, without checking which screen it belongs to.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse ev) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to load data", 0);
    }

    public final void showContactOptions(int forView, ArrayList results) {
        AlertDialog.Builder choiceDialog = new AlertDialog.Builder(this);
        // Call views get the "Contact No" title; every other id, including the mail views, gets
        // "Email".
        if (forView == R.id.callImg || forView == R.id.callLayout)
            choiceDialog.setTitle("Contact No");
        else choiceDialog.setTitle("Email");
        // The cast holds because toArray is given a String array; a non-string element would throw
        // ArrayStoreException.
        String[] strings = (String[]) results.toArray(new String[results.size()]);
        choiceDialog.setItems(strings, new ContactDialogListener(this, forView, strings, 1));
        choiceDialog.show();
    }
}
