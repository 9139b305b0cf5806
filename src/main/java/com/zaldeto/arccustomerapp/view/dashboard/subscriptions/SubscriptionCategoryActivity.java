/*
 * Loads subscription categories for a trainer and category through FitnessCenterRepository and
 * lists them in a RecyclerView. The repository call returns nothing here: the results come back as
 * EventBus events, which this activity receives only between onStart and onStop. A wait dialog and
 * the loading flag span the request. A success event fills the list, and an error event addressed
 * to this class shows a snackbar with a retry action. The navigation bar title comes from the
 * intent extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public String trainerId = "";
    public TextView navBarTitle;
    public ImageButton backButton;
    /**
     * Starts empty and is replaced by the list from the first accepted success event.
     */
    public List subscriptionCategories = new ArrayList<>();
    public RelativeLayout mainContainer;
    public boolean isFromSignUp = false;
    public static final int INITIAL_VALUE = 0;
    public String categoryId = "";
    /**
     * Set true just before the request. onSuccessEvent ignores any list that arrives while this is
     * false, so a repeated or unrelated List event does not rebuild the screen.
     */
    public boolean loading = false;
    public String categoryType="";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_category);
        try {
            mainContainer = findViewById(R.id.mainContainer);
            emptyText = findViewById(R.id.emptyText);
            recyclerView = findViewById(R.id.recyclerView);
            navBarTitle = findViewById(R.id.navBarTitle);
            ImageView titleImg = findViewById(R.id.titleImg);
            LinearLayout navBar = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            // This overwrites the empty-string default with null when the intent has no trainerId
            // extra.
            trainerId = getIntent().getStringExtra("trainerId");
            // The click code 0 sets the back action apart from the retry action, which is built
            // with 1.
            backButton.setOnClickListener(new SubscriptionCategoryClickListener(this, INITIAL_VALUE));
            isFromSignUp = getIntent().getBooleanExtra("isFromSignUp", false);
            // "Services" is set first so that a "title" extra, checked next, overrides it when
            // both are present.
            if (getIntent().getBooleanExtra("isFromFCInfo", false)) {
                navBarTitle.setText("Services");
            }
            if (getIntent().getStringExtra("title") != null) {
                navBarTitle.setText(getIntent().getStringExtra("title"));
            }
            // categoryId and categoryType keep their empty-string defaults when their extras are
            // absent.
            if (getIntent().getStringExtra("categoryId") != null) {
                categoryId = getIntent().getStringExtra("categoryId");
            }
            if (getIntent().getStringExtra("type") != null)
            {
                categoryType = getIntent().getStringExtra("type");
            }
            loading = true;
            AppUiUtils.showWaitDialog(this, Boolean.TRUE);
            FitnessCenterRepository fitnessCenterMainRepository = new FitnessCenterRepository(this);
            fitnessCenterMainRepository.getFCMemberShipsCategory(trainerId, categoryId);
            AppUiUtils.applyBoldTypeface(this, navBarTitle);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate. When the
        // application flag is set, the screen closes unless it was opened from sign-up.
        if (AppApplication.legacyFlagB) {
            if (!isFromSignUp) {
                this.finish();
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any wait dialog still showing when the activity goes away, for example when it
        // finishes before a response arrives.
        AppUiUtils.dismissProgressDialog(this);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // A response posted while the activity is stopped is not delivered here. In that case
        // loading stays true and the dialog stays open.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Error Event.
     *
     * @param errorResponse the error reported for a request
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Error events are shared between screens, so only those whose class name equals this
        // activity's fully qualified class name are handled. This check does not look at the
        // loading flag.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            loading = false;
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(this.mainContainer, "Unable to load data", "RETRY", new SubscriptionCategoryClickListener(this, 1));
        }
    }

    /**
     * Subscription categories Event.
     */
    @Subscribe
    public void onSuccessEvent(List<SubscriptionCategoryDO> list) {
        if (loading) {
            loading = false;
            AppUiUtils.dismissProgressDialog(this);
            try {
                // An empty list returns early without toggling recyclerView or emptyText, so both
                // keep their layout visibility.
                if (list.size() > 0) {
                    SubscriptionCategoryDO subscriptionCategoryDO = list.get(0);
                    subscriptionCategories = list;
                } else {
                    return;
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
                return;
            }
            if (subscriptionCategories.size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                // The activity is passed both as the context and as a further argument, together
                // with the category type and the fixed view type 7.
                recyclerView.setAdapter(new MultiTypeRecyclerAdapter(this, subscriptionCategories, this,categoryType, 7));
                AppUiUtils.hideViews(emptyText);
                AppUiUtils.setViewsVisible(recyclerView);
                return;
            }
            AppUiUtils.hideViews(recyclerView);
            AppUiUtils.setViewsVisible(emptyText);
        }
    }
}
