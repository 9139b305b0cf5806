/*
 * Shows the workout plan PDF. onCreate configures the WebView, shows a wait dialog and asks
 * WorkoutPresenter for the workout days; the result comes back as an EventBus event while the
 * activity is started. workOutsReceived keeps the PDF URL in pdfUrl and passes it to loadPdf.
 * loadPdf either shows a no-data label, or loads the file through the Google Docs viewer and turns
 * the share icon into an open-in-browser button. The share button later opens that same pdfUrl
 * through an ACTION_VIEW chooser.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MultiSourceWebViewClient;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkoutPdfActivity extends AppCompatActivity implements View.OnClickListener {

    public WebView pdfWebView;
    public ImageButton backButton;
    public TextView noDataLabel;
    /**
     * Starts empty and is replaced by the URL from the latest WODaysDO event; onClick reads it as
     * it stands.
     */
    public String pdfUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_pdf);
        try {
            LinearLayout mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            shareButton = (ImageView) findViewById(R.id.imgShare);
            pdfWebView = (WebView) findViewById(R.id.webView);
            noDataLabel = (TextView) findViewById(R.id.lblNoData);
            backButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            shareButton.setColorFilter(getResources().getColor(R.color.white));
            // The WebView and the no-data label both stay hidden until loadPdf picks one of them.
            AppUiUtils.hideViews(pdfWebView, noDataLabel);
            // Wide viewport with overview mode fits the page to the screen width, and built-in
            // zoom lets the user enlarge it.
            pdfWebView.getSettings().setJavaScriptEnabled(true);
            pdfWebView.getSettings().setBuiltInZoomControls(true);
            pdfWebView.getSettings().setLoadWithOverviewMode(true);
            pdfWebView.getSettings().setUseWideViewPort(true);
            pdfWebView.getSettings().setDomStorageEnabled(true);
            AppUiUtils.showPleaseWait(this);
            // The presenter gets this class's name, the same name onErrorEvent compares against
            // ErrorResponse.getClassName().
            WorkoutPresenter workoutPresenter = new WorkoutPresenter(this, getClass().getName());
            workoutPresenter.loadWorkoutDays();

        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    public final void loadPdf(String workoutPdfUrl) {
        try {
            // A null or empty URL stops here with the no-data text, and nothing is loaded into the
            // WebView.
            if (workoutPdfUrl == null || workoutPdfUrl.equalsIgnoreCase("")) {
                shareButton.setColorFilter(getResources().getColor(R.color.white));
                AppUiUtils.hideViews(pdfWebView);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No pdf found.");
            } else {
                AppUiUtils.setViewsVisible(pdfWebView);
                AppUiUtils.hideViews(noDataLabel);
                shareButton.setColorFilter(getResources().getColor(R.color.black));
                shareButton.setImageResource(R.drawable.open_in_browser);
                // A WebView cannot render PDF data by itself, so the file URL is appended to the
                // Docs viewer's embedded page, which shows the document as a web page.
                pdfWebView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + workoutPdfUrl);
                AppUiUtils.showWaitDialog(this, Boolean.TRUE);
                pdfWebView.setWebViewClient(new MultiSourceWebViewClient(this, 3));
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    public ImageView shareButton;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.imgShare:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A null pdfUrl becomes an empty string, so Uri.parse is never handed null.
                intent.setData(Uri.parse(pdfUrl == null ? "" : pdfUrl));
                // The chooser, titled with the plan-PDF label, lets the user pick any app that can
                // view the link.
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.lbl_plan_pdf)));
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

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

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        try {
            // Only errors tagged with this class's name close the dialog; no message is shown, and
            // both content views stay hidden.
            if (errorResponse.getClassName().equals(getClass().getName())) {
                AppUiUtils.dismissProgressDialog(this);
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

    @Subscribe
    public void workOutsReceived(WODaysDO woDaysDOList) {
        try {
            AppUiUtils.dismissProgressDialog(this);
            try {
                pdfUrl = woDaysDOList.getPdfUrl();
                loadPdf(pdfUrl);
            } catch (Exception exception) {
                AppLogger.debug(exception.getLocalizedMessage());
            }
        } catch (Exception exception) {
            AppLogger.debug(exception.getLocalizedMessage());
        }
    }

}
