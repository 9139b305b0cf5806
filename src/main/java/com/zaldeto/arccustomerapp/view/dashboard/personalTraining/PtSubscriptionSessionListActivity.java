/*
 * Shows the personal-training sessions of one subscription, filtered by a session type taken from
 * the Intent extras. onCreate binds the views, reads the extras and starts an asynchronous
 * request. The result reaches the activity only through its two EventBus subscribers, which are
 * registered between onStart and onStop. A success fills a RecyclerView through SessionLogAdapter
 * or shows a not-found text, and an error tagged for this class shows a snackbar with a RETRY
 * action.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.personalTraining.PtSubscriptionSessionListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.SessionLogAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PtSubscriptionSessionListActivity extends AppCompatActivity implements View.OnClickListener {

    //views
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView sessionLogTitle,sessionTypeText,noFoundText,checkInLabel;
    public RecyclerView sessionLogRecycler;

    //values
    public String sessionType;
    public String subscriptionId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView when the application-wide restrictScreenshot
        // flag is on, keeping the window out of screenshots.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_pt_subscription_session_list);
        // Order matters: the listeners and typefaces need the views from initUi, and
        // loadSessionList uses the fields that getAddedValues fills. An exception at any step is
        // logged and skips the remaining steps, so no request is sent.
        try{

            initUi();

            applyClickListener();

            setupTypefaces();

            getAddedValues();

            // No code in this class shows sessionTypeText again.
            AppUiUtils.hideViews(sessionTypeText);

            //Load session list
            loadSessionList(sessionType,subscriptionId);

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    private void initUi() {
        mainContainer = (LinearLayout)findViewById(R.id.mainContainer);
        backButton = (ImageButton)findViewById(R.id.backBtn);
        NestedScrollView nestedScrollView = (NestedScrollView)findViewById(R.id.scrolling);

        sessionLogTitle = (TextView)findViewById(R.id.txtSessionLog);
        sessionTypeText = (TextView)findViewById(R.id.txtSessionType);

        sessionLogRecycler = (RecyclerView)findViewById(R.id.sessionLogRV);

        noFoundText = (TextView)findViewById(R.id.txtNoFound);
        checkInLabel = (TextView)findViewById(R.id.lblCheckIn);
    }

    private void applyClickListener() {
        backButton.setOnClickListener(this);
        checkInLabel.setOnClickListener(this);
    }

    private void setupTypefaces() {
        AppUiUtils.applyBoldTypeface(this,sessionLogTitle);
        AppUiUtils.applySemiBoldTypeface(this,sessionTypeText,noFoundText,checkInLabel);
    }

    /**
     * Either field is null when the starting Intent lacks that extra.
     */
    private void getAddedValues() {
        sessionType = getIntent().getStringExtra("sessionType");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
    }

    /**
     * The repository is built only to pass to HomeCallback along with code 13; the call itself
     * goes through the static homeService. Nothing is returned here, and the subscribers below
     * handle the outcome.
     */
    public final void loadSessionList(String sessionType,String subscriptionId) {
        //Get Repository Instance
        HomeRepository postRepository = new HomeRepository(this);

        //load data
        AppUiUtils.showPleaseWait(this);
        // If no USER_ID preference is stored, the user id is sent as "0".
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        HomeRepository.homeService.getsubscriptionSessionList(AppConstants.selectedValue,"application/x-www-form-urlencoded",
                userId,sessionType,subscriptionId).enqueue(new HomeCallback(postRepository, 13));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblCheckIn:
                Intent intent = new Intent(this, TotalCheckInsActivity.class);
                intent.putExtra("type","TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate",false);
                startActivity(intent);
                break;
        }
    }

    /**
     * The progress dialog is dismissed here as well, which covers a request still pending when the
     * activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        //dismiss progress dialog
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Each onStart registration is matched by one unregistration in onStop, because EventBus
     * rejects registering the same subscriber twice. Events posted while the activity is stopped
     * are not delivered to it.
     */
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
    public void onErrorEvent(ErrorResponse response) {
        // Errors are matched by full class name, so an error tagged for another screen is ignored.
        if (response.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // The RETRY action uses the home.adapters ActionClickListener, not this package's
            // class, with the same code 13 that was given to HomeCallback.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this,13));
        }
    }

    /**
     * Unlike onErrorEvent, this subscriber does not check the class, so it displays any
     * PtSubscriptionSessionListDO posted while the activity is registered.
     */
    @Subscribe
    public void onSuccessEvent(PtSubscriptionSessionListDO response) {
        //dismiss progress dialog
        AppUiUtils.dismissProgressDialog(this);
        try{
            //Display Result
            AppUiUtils.setViewsVisible(checkInLabel);
            // Titles are matched case-insensitively: "" gives Total Session, "recorded" gives
            // Session Recorded, "NO_SHOW" in any case gives No Show, and anything else gives
            // Session Logs. A null sessionType throws here, and the catch logs it.
            if (sessionType.equalsIgnoreCase("")){
                sessionLogTitle.setText("Total Session");
            }else if (sessionType.equalsIgnoreCase("RECORDED")){
                sessionLogTitle.setText("Session Recorded");
            }else if (sessionType.equalsIgnoreCase("NO_SHOw")){
                sessionLogTitle.setText("No Show");
            }else{
                sessionLogTitle.setText("Session Logs");
            }

            // One or more sessions show the recycler and hide noFoundText, and an empty list does
            // the reverse, so later events can switch between the two.
            if (response.getPTSessions().size()>0){
                AppUiUtils.hideViews(noFoundText);
                AppUiUtils.setViewsVisible(sessionLogRecycler);

                //Initialize Adaptor
                SessionLogAdapter sessionLogAdapter = new SessionLogAdapter(this,response.getPTSessions());

                //Initialize Layout manager
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

                //Set Layout Manager
                sessionLogRecycler.setLayoutManager(layoutManager);
                // A new adapter and layout manager replace the old ones on every success.
                // setHasFixedSize lets RecyclerView skip re-measuring itself when the items
                // change.
                sessionLogRecycler.setHasFixedSize(true);
                // With nested scrolling off, the RecyclerView does not pass scroll events to a
                // scrolling parent.
                sessionLogRecycler.setNestedScrollingEnabled(false);

                //set adaptor
                sessionLogRecycler.setAdapter(sessionLogAdapter);

            }else{
                AppUiUtils.hideViews(sessionLogRecycler);
                AppUiUtils.setViewsVisible(noFoundText);
            }

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

}
