/*
 * Runs a camera QR scanner and drives the check-in that follows a scan. onCreate attaches a
 * QRDecodeCallback to the CodeScanner and requests the CAMERA permission. Check-in proceeds in
 * steps: onBatchesLoaded shows a SelectSlotSheet when batches exist, onBatchSelected keeps the
 * chosen value, an optional BodyTemperatureSheet feeds onTemperatureEntered, and submitCheckin
 * sends everything through FitnessCenterRepository. A CheckinDO received on EventBus then picks
 * the next screen from its redirect link, while ErrorResponse events and onError show a snackbar
 * on topLayout.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.chatting.DialogButtonListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SelectSlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.BodyTemperatureSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.bottomSheet.TemperatureListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.BatchListListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;

public class QRScanner extends AppCompatActivity implements BatchListListener, BatchSelectionListener, TemperatureListener {

    public RelativeLayout topLayout;
    public static final int RESULT_NONE = 0;
    public CodeScanner codeScanner;
    /**
     * challengeId and taskId have no default, so they stay null unless the intent carries
     * non-empty extras, and in that case they are passed to checkin as null. scanBodyPartId and
     * selectedBatchId start as "" and are filled by onBatchSelected and onTemperatureEntered.
     */
    public String memberId = "", scanBodyPartId = "", selectedBatchId = "", challengeId, taskId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout
        setContentView(R.layout.activity_qrscanner);

        try {
            // Initialize your views here
            topLayout = findViewById(R.id.topLayout);
            CodeScannerView scannerView = findViewById(R.id.scanner_view);

            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase(""))
                challengeId = getIntent().getStringExtra("challengeId");

            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase(""))
                taskId = getIntent().getStringExtra("taskId");

            CodeScannerView scannerView1 = findViewById(R.id.scanner_view);
            codeScanner = new CodeScanner(this, scannerView1);

            // Callbacks
            QRDecodeCallback decodeCallback = new QRDecodeCallback(this);
            // Both assignments are made while holding codeScanner.a_2, so code synchronizing on
            // the same object sees them together. The second assignment is made only when
            // codeScanner.s is set and codeScanner.q is non-null.
            synchronized (codeScanner.a_2) {
                codeScanner.p = decodeCallback;
                if (codeScanner.s) {
                    com.budiyev.android.codescanner.m decoderState = codeScanner.q;
                    if (decoderState != null) {
                        decoderState.b.e = decodeCallback;
                    }
                }
            }

            scannerView1.setOnClickListener(new ClickActionListener(this, 28));

            // Request the camera permission
            PermissionListener permissionCallback = new PermissionListener(this, 8);
            int permissionConstant = com.gun0912.tedpermission.c.i;
            com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
            permissionBuilder.a = permissionCallback;
            permissionBuilder.c = "Permission denied";
            permissionBuilder.d = "If you reject this permission,you will be unable to use this service\n\nPlease turn on permissions in Settings";
            permissionBuilder.e = "Go To Settings";
            permissionBuilder.b = new String[]{"android.permission.CAMERA"};
            permissionBuilder.check();
        } catch (Exception e) {

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // If onCreate failed before codeScanner was assigned, reading codeScanner.s throws
            // NullPointerException, which the catch logs so that onDestroy does not crash.
            if (codeScanner.s) {
                if (codeScanner.y && codeScanner.s && codeScanner.y) {
                    codeScanner.e.removeCallback(codeScanner.f);
                    codeScanner.h(false);
                }
                codeScanner.a();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse res) {
        // Unlike OffersActivity, this handles every ErrorResponse delivered while registered, with
        // no check of its class name. A null or empty message falls back to "Failed while
        // connecting to server".
        AppUiUtils.dismissProgressDialog(this);
        String message = res.getMessage() != null && !res.getMessage().isEmpty() ? res.getMessage() : "Failed while connecting to server";
        AppUiUtils.showSnackbarWithColor(topLayout, message, 0);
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
    public void onSuccessEvent(CheckinDO res) {
        AppUiUtils.dismissProgressDialog(this);

        // The checked-in id is saved to AppApplication.pendingText and isInitialized is set before
        // branching, so every redirect below sees both.
        AppApplication.pendingText = res.getCheckedInId();
        AppApplication.isInitialized = true;
        // The redirect link is upper-cased first, so "checkin" and "Checkin" both take the CHECKIN
        // branch; any unlisted value opens the blog URL in ArcWebViewActivity.
        switch (res.getRedirectLink().toUpperCase()) {
            case "CHECKIN":
                // When launched from Home, the string resource SHOW_ALERT_AFTER_SUCCESSFUL_CHECKIN
                // set to "1" shows a confirmation dialog. Otherwise the home page starts in a
                // fresh task that clears the back stack. Any other caller, including LogWO, only
                // records lastSyncDate and finishes.
                if (getIntent().getStringExtra("from").equalsIgnoreCase("Home")) {
                    if (getResources().getString(R.string.SHOW_ALERT_AFTER_SUCCESSFUL_CHECKIN).equalsIgnoreCase("1")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle("CHECKIN SUCCESSFUL").setMessage("You are successfully checked in!!!");
                        alertDialog.setPositiveButton("OK", new DialogButtonListener(this, 2));
                        alertDialog.show();
                    } else {
                        AppApplication.isInitialized = true;
                        AppApplication.lastSyncDate = new Date();
                        Intent intent = new Intent(this, AppHomePageActitvity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    }
                } else if (getIntent().getStringExtra("from").equalsIgnoreCase("LogWO")) {
                    AppApplication.isInitialized = true;
                    AppApplication.lastSyncDate = new Date();
                    finish();
                } else {
                    AppApplication.isInitialized = true;
                    AppApplication.lastSyncDate = new Date();
                    finish();
                }
                break;
            case "EXERCISES":
                Intent intent1 = new Intent(this, ExercisesActivity.class);
                intent1.putExtra("bodyPartId", res.getScanBodyPartId());
                intent1.putExtra("makeSilentCall", false);
                intent1.putExtra("checkInID", res.getCheckedInId());
                intent1.putExtra("title", res.getTodaysBodyPartWorkout());
                startActivity(intent1);
                finish();
                break;
            case "SINGLE_EXERCISE":
                Intent intent = new Intent(this, WorkoutDetailsActivity.class);
                intent.putExtra("excerciseId", res.getScanBodyPartId());
                startActivity(intent);
                finish();
                break;
            case "PERSONALIZE":
                Intent resultIntent = new Intent();
                // PERSONALIZE starts no screen of its own; the caller only receives result code
                // 45.
                setResult(45, resultIntent);
                finish();
                break;
            case "SUBSCRIPTION":
                Intent intent3 = new Intent(this, UserSubscriptionsActivity.class);
                startActivity(intent3);
                finish();
                break;
            default:
                // The default branch does not call finish, so the scanner stays beneath the web
                // view on the back stack.
                Intent intent4 = new Intent(this, ArcWebViewActivity.class);
                intent4.putExtra("url", res.getBlogWebURL());
                startActivity(intent4);
                break;
        }

    }

    @Override
    public final void onBackPressed() {
        // The result or home launch below is set up before super.onBackPressed finishes the
        // activity.
        Intent intent = new Intent(this, AppHomePageActitvity.class);
        // When launched from Login, the home page is started; from anywhere else the intent is
        // returned as result 123 and nothing new is started.
        if (getIntent().getStringExtra("from").equals("Login")) {
            startActivity(intent);
        } else {
            setResult(123, intent);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onEmpty() {

    }

    @Override
    public final void onError(String error) {
        AppUiUtils.dismissProgressDialog(this.getApplicationContext());
        // The argument names the failed endpoint, so the generic message is shown instead.
        AppUiUtils.showSnackbarWithColor(topLayout, "Failed while connecting to server", 0);
    }

    @Override
    public final void onBatchesLoaded(BatchListDO res) {
        // The progress dialog is dismissed before branching. When batches are present, the user
        // picks one in a SelectSlotSheet built with mode "checkIn". When there are none, the flow
        // skips to the temperature sheet, or, if that sheet is disabled, clears scanBodyPartId and
        // submits at once.
        AppUiUtils.dismissProgressDialog(this.getApplicationContext());
        try {
            String gender = AppPreferences.getInstance().getString("USER_GENDER", "");
            if (gender.equalsIgnoreCase("male")) {
            } else if (gender.equalsIgnoreCase("female")) {
            }
            if (res.getBatchList() != null && res.getBatchList().size() > 0) {
                ArrayList batches = new ArrayList<>();
                batches.addAll(res.getBatchList());
                SelectSlotSheet toAddSheet = SelectSlotSheet.newInstance(batches, "checkIn");
                toAddSheet.show(this.getSupportFragmentManager(), "");
            } else {
                if (AppApplication.showAddBodyTemperatureBottomSheet) {
                    showCheckinSheet();
                } else {
                    scanBodyPartId = "";
                    submitCheckin();
                }
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onBatchSelected(String bodyPartId) {

        // The selected value is kept in scanBodyPartId, so submitCheckin sends it in that position
        // whether or not the temperature sheet comes next.
        scanBodyPartId = bodyPartId;
        if (AppApplication.showAddBodyTemperatureBottomSheet) {
            showCheckinSheet();
        } else {
            submitCheckin();
        }

    }

    @Override
    public final void onTemperatureEntered(String temperature) {
        // The entered temperature is stored in selectedBatchId and sent to checkin in that
        // argument position.
        selectedBatchId = temperature;
        submitCheckin();
    }

    public final void submitCheckin() {

        // Check-in proceeds when the subscription is not expired or when the expiry restriction is
        // off. Only an expired subscription with AppApplication.restrictQrScannerOnExpiry set gets
        // the error toast, and then no request is made.
        if (AppApplication.isNotExpired || !AppApplication.restrictQrScannerOnExpiry) {
            // The date is sent as yyyy-MM-dd text next to the string from
            // getCurrentTimeMillisString, together with the member, scan, batch, challenge and
            // task ids.
            String formatDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
            String currentTimeMillis = AppUiUtils.getCurrentTimeMillisString();
            new FitnessCenterRepository(this.getApplicationContext()).checkin(memberId, scanBodyPartId, currentTimeMillis, formatDate, selectedBatchId, challengeId, taskId);
            AppUiUtils.showPleaseWait(this.getApplicationContext());
        } else {
            AppUiUtils.showErrorToast(this, "Looks like your subscription has expired. Please contact the admin or your representative at the studio");
        }
    }

    public final void showCheckinSheet() {
        BodyTemperatureSheet checkin = new BodyTemperatureSheet();
        // setCancelable(false) keeps the user from dismissing the temperature sheet by cancelling
        // it.
        checkin.setCancelable(false);
        checkin.show(getSupportFragmentManager(), "");
    }
}
