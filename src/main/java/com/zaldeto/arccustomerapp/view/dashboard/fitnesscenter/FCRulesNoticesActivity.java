/*
 * Shows either the fitness center rules or its notices, chosen by the intent's "type" extra.
 * onCreate sets the title and header image for that mode and queues the matching request through
 * FitnessCenterRepository. The result comes back on EventBus to onDataRecieved, which stores it
 * and calls showList, or to onError, which shows a mode-specific empty message. The type field is
 * read by every later step, so it must be set before any event arrives.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ApiRequestHandler;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.CampaignAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class FCRulesNoticesActivity extends AppCompatActivity {

    public FitnessCenterRepository viewModel;
    public TextView emptyText, navBarTitle;
    public RecyclerView recyclerView;
    public ImageButton backButton;
    public ImageView titleImage;
    /**
     * Overwritten in onCreate from the intent; exactly "RULES" selects rules and any other
     * non-null value selects notices.
     */
    public String type = "RULES";
    public List rules, notices;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_fcrules_notices);
        emptyText = findViewById(R.id.emptyText);
        viewModel = new FitnessCenterRepository(FCRulesNoticesActivity.this);
        navBarTitle = findViewById(R.id.navBarTitle);
        RelativeLayout background = findViewById(R.id.mainContainer);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout normalNavBarLayout = findViewById(R.id.navBarLayout);
        backButton = findViewById(R.id.backBtn);
        titleImage = findViewById(R.id.titleImg);
        backButton.setOnClickListener(new ClickActionListener(FCRulesNoticesActivity.this, 13));
        // Precondition: the intent must carry a "type" extra, because a null value makes the
        // equals call below throw.
        type = getIntent().getStringExtra("type");

        // The loader shown here is closed by whichever of onDataRecieved or onError handles the
        // answer.
        AppUiUtils.showPleaseWait(FCRulesNoticesActivity.this);
        AppUiUtils.applyBoldTypeface(FCRulesNoticesActivity.this, navBarTitle);
        AppUiUtils.applyRegularTypeface(FCRulesNoticesActivity.this, emptyText);
        if (type.equals("RULES")) {
            navBarTitle.setText(getResources().getString(R.string.lbl_screen_title_rules));
            titleImage.setImageResource(2131231869);
            // Rules are requested with code 5 and notices with code 0; the result lands in the
            // subscribers below.
            ApiRequestHandler.enqueue(viewModel, 5,
                    FitnessCenterRepository.fitnessCenterApi.getFCRules(AppConstants.selectedValue,
                            "application/x-www-form-urlencoded"));
        } else {
            navBarTitle.setText("Notices");
            titleImage.setImageResource(2131231757);
            ApiRequestHandler.enqueue(viewModel, 0,
                    FitnessCenterRepository.fitnessCenterApi.getFCNotices(AppConstants.selectedValue,
                            "application/x-www-form-urlencoded"));
        }
    }

    @Subscribe
    public void onDataRecieved(List<Object> result) {
        AppUiUtils.dismissPleaseWait(FCRulesNoticesActivity.this);
        try {
            if (type.equals("RULES"))
                rules = result;
            else
                notices = result;
            showList();
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void onError(ErrorResponse result) {
        // Errors are handled only when tagged with this activity's class name.
        if (result.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissPleaseWait(FCRulesNoticesActivity.this);
            AppUiUtils.hideViews(recyclerView);
            AppUiUtils.showViews(emptyText);
            if (type.equals("RULES"))
                emptyText.setText(getResources().getString(R.string.lbl_no_rules_found));
            else
                emptyText.setText("No Notices found");
        }
    }

    public final void showList() {
        // The layout manager is set again on every call, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // CampaignAdapter gets view type 7 for rules and 6 for notices; an empty list hides the
        // recycler and shows the matching "not found" text instead.
        if (type.equals("RULES")) {
            if (rules.size() > 0) {
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.showViews(recyclerView);
                recyclerView.setAdapter(new CampaignAdapter(FCRulesNoticesActivity.this, rules, 7));
            } else {
                AppUiUtils.hideViews(recyclerView);
                AppUiUtils.showViews(emptyText);
                emptyText.setText(getResources().getString(R.string.lbl_no_rules_found));
            }
        } else {
            if (notices.size() > 0) {
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.showViews(recyclerView);
                recyclerView.setAdapter(new CampaignAdapter(FCRulesNoticesActivity.this, notices, 6));
            } else {
                AppUiUtils.hideViews(recyclerView);
                AppUiUtils.showViews(emptyText);
                emptyText.setText("No Notices found");
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started, so answers that arrive while the activity is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
