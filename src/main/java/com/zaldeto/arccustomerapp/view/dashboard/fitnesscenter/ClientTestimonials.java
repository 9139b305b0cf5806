/*
 * Lists a trainer's client testimonials. onCreate looks up the views, takes the optional trainerId
 * extra and calls loadTestimonials, which shows a loader and queues a request through
 * FitnessCenterRepository. The answer arrives later as an EventBus event: a list goes to
 * onSuccessEvent, which fills the recycler or shows the empty text, and an ErrorResponse goes to
 * onErrorEvent, which offers a retry. The activity is subscribed only between onStart and onStop,
 * so events posted outside that window are not delivered here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ApiRequestHandler;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.PromoAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ClientTestimonials extends AppCompatActivity {
    public static final int DEFAULT_STATUS = 0;
    public List<FCClientDO> testimonials;
    public String trainerId;
    public TextView navBarTitle;
    public ImageButton backButton;
    public RecyclerView recyclerView;
    public FitnessCenterRepository viewModel;
    public RelativeLayout mainContainer;
    public TextView emptyText;

    //<editor-fold desc="Constructor">
    public ClientTestimonials() {
        // trainerId stays empty unless the intent supplies one, and is sent as it stands in the
        // request.
        trainerId = "";
        testimonials = new ArrayList<>();
    }
    //</editor-fold>

    //<editor-fold desc="Override Methods">
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_client_testimonials);
        // A failure anywhere in this block is only logged, and the steps after it, including the
        // back button listener, are skipped.
        try {
            viewModel = new FitnessCenterRepository(this);
            // init views
            mainContainer = findViewById(R.id.mainContainer);
            emptyText = findViewById(R.id.emptyText);
            recyclerView = findViewById(R.id.recyclerView);
            navBarTitle = findViewById(R.id.navBarTitle);
            LinearLayout normalNavBarLayout = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            if (getIntent().getStringExtra("trainerId") != null)
                trainerId = getIntent().getStringExtra("trainerId");
            loadTestimonials();
            backButton.setOnClickListener(new TestimonialClickListener(this, 0));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog so it does not outlive the activity.
        AppUiUtils.dismissPleaseWait(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    //</editor-fold>

    @Subscribe
    public void onErrorEvent(ErrorResponse result) {
        // ErrorResponse events are filtered by their recorded class name, so errors tagged for
        // other screens are ignored.
        if (result.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissPleaseWait(ClientTestimonials.this);
            AppUiUtils.showRetrySnackbar(mainContainer, "Unable to load data", "RETRY", new TestimonialClickListener(this, 1));
        }
    }

    @Subscribe
    public void onSuccessEvent(List<FCClientDO> testimonial) {
        AppUiUtils.dismissPleaseWait(this);
        try {
            testimonials = testimonial;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        // An empty list swaps the recycler for the empty text; otherwise a new PromoAdapter is
        // built from the received list.
        if (testimonials.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new PromoAdapter(ClientTestimonials.this, testimonials));
            AppUiUtils.hideViews(emptyText);
            AppUiUtils.showViews(recyclerView);
        } else {
            AppUiUtils.hideViews(recyclerView);
            AppUiUtils.showViews(emptyText);
        }
    }

    public final void loadTestimonials() {
        AppUiUtils.showLoader(this, Boolean.TRUE);
        AppPreferences.getInstance();
        // Falls back to "0" when no user id is stored.
        String userId = AppPreferences.getString("USER_ID", "0");
        // Queues the client testimonials call with code 2, passing the user id, the trainerId and
        // the client name CUSTOMER_APP with a form-encoded content type.
        ApiRequestHandler.enqueue(viewModel, 2,
                FitnessCenterRepository.fitnessCenterApi.getClientTestimonials(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", userId, trainerId, "CUSTOMER_APP"));
    }

}
