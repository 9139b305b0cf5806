/*
 * Demo screen that wires several views to one click handler. The handler can show a confirmation
 * dialog or a colored snackbar, open the home page, or send any other wired view, here the preview
 * image, to the memberships screen. The QR button schedules a notification channel to be created
 * five seconds later, but only if isResumed is still true; onResume and onPause keep that flag in
 * step with the foreground state. The activity also preloads Razorpay checkout and implements its
 * payment callbacks, which report the outcome in a toast.
 */
package com.zaldeto.arccustomerapp.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.ydl.world88.R;

public class DemoActivity extends AppCompatActivity implements
        View.OnClickListener, PaymentResultListener {

    private static final String TAG = "DemoActivity";
    public static final int INITIAL_STATE = 0;

    public Button showDialogButton;
    public Button snackbarButton;
    public CardView cardView;
    public LinearLayout mainContainer;
    /**
     * Starts true, so a callback that fires before the first onResume still counts as foreground;
     * onPause clears it and onResume sets it again.
     */
    public boolean isResumed = true;
    public TextView infoText;
    public ImageView previewImage;

    /**
     * NotificationChannel exists only from API 26 (O), so older devices skip this entirely.
     * Creating a channel whose id already exists does not add a second one, so repeated taps still
     * leave a single "General" channel.
     */
    public static void createGeneralNotificationChannel(DemoActivity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "General",
                    "General",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            channel.setDescription("Everyday Fitness Notifications");


            NotificationManager notificationManager = context
                    .getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    @Override
    public void onClick(View view) {
        // A switch jumps by value, so the default placed before qrCode does not catch qrCode
        // clicks; previewImage has no case of its own and lands in default.
        switch(view.getId()) {
            case R.id.showDialogBtn:
                AppUiUtils.showConfirmDialog(
                        DemoActivity.this,
                        "Hey hello",
                        "Hello",
                        "Load GIF",
                        "Load PNG",
                        new AlertConfirmListener(this, 9)
                );
                break;
            case R.id.SnackbarBtn:
                AppUiUtils.showSnackbarWithColor(mainContainer, "Hey hello", 0);
                break;
            case R.id.card_view:
                // None of the navigation branches calls finish(), so this activity stays on the
                // back stack under the screen it opens.
                startActivity(new Intent(this, AppHomePageActitvity.class));
                break;
            default:
                startActivity(new Intent(this, FCMembershipsActivity.class));
                break;
            case R.id.qrCode:
                // Five seconds after the tap, a screen still in the foreground sets up its
                // notification channel; the Handler is tied to the main thread's looper.
                new Handler().postDelayed(() -> {
                    if (isResumed) createGeneralNotificationChannel(DemoActivity.this);
                }, 5000);
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        // Checkout.preload receives the application context, which outlives this activity.
        Checkout.preload(getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        cardView = findViewById(R.id.card_view);
        infoText = findViewById(R.id.info_text);
        ImageView imgOne = findViewById(R.id.image3);
        previewImage = findViewById(R.id.image2);
        // This id comes from Razorpay's resource class rather than the app's own R.
        ImageView rzpImage = findViewById(com.razorpay.R.id.image);
        showDialogButton = findViewById(R.id.showDialogBtn);
        mainContainer = findViewById(R.id.mainContainer);
        snackbarButton = findViewById(R.id.SnackbarBtn);
        Button qrcodeBtn = findViewById(R.id.qrCode);
        // Only five views get the shared listener (qrcodeBtn, snackbarButton, showDialogButton,
        // cardView, previewImage); imgOne and rzpImage have no click handling.
        qrcodeBtn.setOnClickListener(this);

        snackbarButton.setOnClickListener(this);
        showDialogButton.setOnClickListener(this);
        cardView.setOnClickListener(this);
        previewImage.setOnClickListener(this);

        Color.parseColor("#ffd700");
        Color.parseColor("#003366");
        Color.parseColor("#800000");
        Color.parseColor("#0e2f44");
        Color.parseColor("#ff4444");
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared here, so the delayed QR callback skips channel creation while the screen is in
        // the background.
        isResumed = false;
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Any exception while showing the toast is logged instead of being thrown back into the
        // payment SDK's callback.
        try {
            Toast.makeText(this, "Payment Successful: " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            // The SDK's error code is shown together with its response text; a failure here is
            // logged the same way as in onPaymentSuccess.
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }
}
