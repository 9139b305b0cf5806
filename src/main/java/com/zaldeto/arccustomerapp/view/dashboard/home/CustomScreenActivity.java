/*
 * Shows the sponsored feed items for one named screen and reloads them each time the activity
 * resumes. onCreate binds the views, hides both the list and the empty label, and picks the screen
 * name. onResume starts the load through HomeRepository and shows a wait dialog. Results come back
 * as EventBus events, which this activity receives only between onStart and onStop. onSuccessEvent
 * then fills the list or shows the empty label, and onErrorEvent offers a retry snackbar.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomScreenActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int defaultValue = 0;
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public RecyclerView customRecyclerView;
    public TextView noDataLabel;
    /**
     * Screen name sent with every feed request and compared with each incoming SponsoredFeedDO, so
     * feeds for other screens are ignored.
     */
    public String screenType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_screen);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            customRecyclerView = (RecyclerView) findViewById(R.id.customRV);
            noDataLabel = (TextView) findViewById(R.id.lblNoData);

            backButton.setOnClickListener(this);

            // Both views start hidden, so neither the list nor the no-data label shows before the
            // first result arrives.
            AppUiUtils.hideViews(customRecyclerView, noDataLabel);

            // A missing or empty "screenType" extra falls back to "Custom Screen".
            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase(""))
                screenType = getIntent().getStringExtra("screenType");
            else
                screenType = "Custom Screen";
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still open from onResume when the activity is destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            default:
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse response) {
        // Only errors tagged with this class's name are handled; ErrorResponse events tagged with
        // any other class name are ignored.
        if (response.getClassName().equals(getClass().getName())){
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY",
                    new ClickActionListener(this, 24));
        }
    }

    @Subscribe
    public void onSuccessEvent(SponsoredFeedDO sfdo) {
        try {
            // The wait dialog is dismissed for every feed event, including one for another screen,
            // because this happens before the name check.
            AppUiUtils.dismissProgressDialog(this);
            if (sfdo.getScreenName().equals(screenType)) {
                // A null or empty feed list shows the no-data label instead of the list.
                if (sfdo.getSponsoredFeed() != null && sfdo.getSponsoredFeed().size() > 0) {
                    AppUiUtils.hideViews(noDataLabel);
                    AppUiUtils.setViewsVisible(customRecyclerView);
                    // A new layout manager and adapter are set on every matching event, so the
                    // reload on each resume replaces the previous list.
                    customRecyclerView.setLayoutManager(new LinearLayoutManager(CustomScreenActivity.this));
                    customRecyclerView.setHasFixedSize(true);
                    customRecyclerView.setNestedScrollingEnabled(false);
                    // Tapping an item opens AppHomePageActitvity with the item's link and link id
                    // as the "Link" and "LinkId" extras.
                    HomeAdapter adapter = new HomeAdapter(this, sfdo.getSponsoredFeed(), true, 0, (link, linkId) -> startActivity(new Intent(this, AppHomePageActitvity.class).putExtra("Link", link).putExtra("LinkId", linkId)));
                    customRecyclerView.setAdapter(adapter);
                } else {
                    AppUiUtils.hideViews(customRecyclerView);
                    AppUiUtils.setViewsVisible(noDataLabel);
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the time the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The repository is tagged with this class name, which is the value onErrorEvent matches
        // against.
        HomeRepository homeRepository = new HomeRepository(this.getClass().getName());
        homeRepository.loadSponsoredFeeds(screenType);
        // The wait dialog is dismissed by the first success or error event, or in onDestroy.
        AppUiUtils.showPleaseWait(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
