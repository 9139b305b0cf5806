/*
 * Shows the current week's diet plan PDF. onCreate wires the views, sets up the WebView, builds
 * seven yyyy-MM-dd dates from Monday to Sunday, asks DietRepository for those days and shows a
 * wait dialog. The answer comes back over EventBus as a DietPlanDaysDO to successResponse, which
 * is why the activity registers in onStart and unregisters only in onDestroy. successResponse
 * stores the PDF URL and calls loadPdf, which shows either the WebView or a "No pdf found." label.
 * The share button later opens the stored URL in an outside app.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMenuItemListener;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DietPdfActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageButton backButton;
    public ImageView shareButton, moreButton;
    public TextView noDataLabel;
    /**
     * Raw list that holds the seven date strings built in onCreate.
     */
    public ArrayList weekDates;

    /**
     * Starts empty, so the share click does nothing until successResponse stores a URL. It can
     * become null if the response has none.
     */
    public String pdfUrl = "";
    public WebView webView;


    /**
     * A null or empty url takes the else branch. The two branches switch the share icon's tint
     * between black with an open-in-browser image and white, and switch which of WebView and label
     * is visible.
     */
    public final void loadPdf(String url) {
        try {
            if (url != null && !url.equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(webView);
                AppUiUtils.hideViews(noDataLabel);

                int color = getResources().getColor(R.color.black);
                shareButton.setColorFilter(color);
                shareButton.setImageResource(R.drawable.open_in_browser);

                // The PDF address goes in as the url query parameter of Google's embedded document
                // viewer, which renders the file inside the WebView.
                String pdf = "http://docs.google.com/gview?embedded=true&url=";
                webView.loadUrl(pdf + url);
                AppUiUtils.showWaitDialog(DietPdfActivity.this, true);

                webView.setWebViewClient(new MultiSourceWebViewClient(DietPdfActivity.this, 0));
            } else {

                int color = getResources().getColor(R.color.white);
                shareButton.setColorFilter(color);

                AppUiUtils.hideViews(webView);
                AppUiUtils.setViewsVisible(noDataLabel);
                noDataLabel.setText("No pdf found.");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before setContentView when the app-wide flag asks for it. It blocks
        // screenshots of this screen.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_diet_pdf);

        try {

            LinearLayout mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            shareButton = (ImageView) findViewById(R.id.imgShare);
            webView = (WebView) findViewById(R.id.webView);
            noDataLabel = (TextView) findViewById(R.id.lblNoData);
            moreButton = findViewById(R.id.moreImg);

            backButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            moreButton.setOnClickListener(this);

            int color = getResources().getColor(R.color.white);
            shareButton.setColorFilter(color);

            // The WebView, the label and the more button all start hidden until the response
            // decides which to show.
            AppUiUtils.hideViews(webView, noDataLabel, moreButton);

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ksfdietandlifestyle")) {
                AppUiUtils.hideViews(shareButton);
            }

            // The embedded viewer is a scripted web page, so JavaScript and DOM storage are turned
            // on for it.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);

            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);

            weekDates = new ArrayList<String>();

            // Dates of the current week, Monday to Sunday
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            // With Monday as the first day, this moves the calendar back to the Monday of the
            // current week. For example, on a Sunday it steps back six days rather than forward
            // one.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // Uses the device's default locale. The seven strings follow ISO year-month-day order.
            SimpleDateFormat format    = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < 7; i++)
            {
                weekDates.add(format.format(cal.getTime()));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }

            DietRepository repository = new DietRepository(DietPdfActivity.this);

            // Gives seven dates separated by commas with no spaces, e.g. "Mon,Tue,…,Sun" in
            // yyyy-MM-dd form.
            String joinedDate = TextUtils.join(",",weekDates);
            // The result arrives later through EventBus in successResponse, which also dismisses
            // the please-wait dialog shown next.
            repository.loadDietDays(joinedDate);
            AppUiUtils.showPleaseWait(DietPdfActivity.this);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
        AppUiUtils.dismissProgressDialog(DietPdfActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backBtn:
                finish();
                break;

            case R.id.imgShare:

                // Empty or null until a response supplies a URL. The user picks the viewing app
                // from a chooser.
                if (!TextUtils.isEmpty(pdfUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(pdfUrl));
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.lbl_plan_pdf)));
                }
                break;

            case R.id.moreImg:
                PopupMenu popupMenu = new PopupMenu(DietPdfActivity.this, moreButton);
                popupMenu.inflate(R.menu.diet_history_menu);
                DiaryMenuItemListener listener = new DiaryMenuItemListener(2, DietPdfActivity.this);
                popupMenu.setOnMenuItemClickListener(listener);
                popupMenu.show();
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscription lasts until onDestroy, so a response that arrives after onStop is still
        // delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Subscribe
    public void successResponse(DietPlanDaysDO dietPlanDaysDO) {
        AppUiUtils.dismissProgressDialog(DietPdfActivity.this);
        // The menu button is shown only when both app-wide flags are true.
        if(AppApplication.showFutureAndHistoryDiets && AppApplication.isNotExpired) {
            AppUiUtils.setViewsVisible(moreButton);
        }else{
            AppUiUtils.hideViews(moreButton);
        }
        try {
            // A null URL is handled by loadPdf the same way as an empty one, giving the "No pdf
            // found." label.
            pdfUrl = dietPlanDaysDO.getPdfUrl();
            loadPdf(pdfUrl);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
