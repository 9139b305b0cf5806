/*
 * Runs a PhonePe pay-page payment for an amount passed in by the caller, then reports the outcome
 * back as an activity result. onCreate reads the intent extras, builds a Base64 JSON pay request
 * signed with a SHA-256 checksum and launches the payment intent. When that returns,
 * onActivityResult queries the status API for the same merchantTransactionId. The PhonePeBO
 * subscriber forwards the status to the backend payment endpoint, and the CyberPaymentDO
 * subscriber turns the backend reply into result code 7777. Events reach the subscribers only
 * between onStart and onStop, while the activity is registered on the EventBus.
 */
package com.zaldeto.arccustomerapp.payment.phonepe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.CyberPaymentDO;
import com.zaldeto.arccustomerapp.model.phonepe.PhonePeBO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.PhonePeCallback;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;
import com.ydl.world88.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class PhonePePaymentActivity extends AppCompatActivity {

    /**
     * Sent as the "status" extra when the backend reports anything other than "FL"; the failure
     * branch sends 0.
     */
    public final int successStatus = 1;
    public double amount;
    /**
     * Set by the first back press and cleared two seconds later, so only a second press inside
     * that window leaves the screen.
     */
    public boolean exitPending = false;
    /**
     * Fixed when the instance is created, so the pay request and the later status query carry the
     * same id. A recreated activity gets a new "APP"-plus-milliseconds id.
     */
    public final String merchantTransactionId = "APP" + System.currentTimeMillis(),
                          payApiPath = "/pg/v1/pay";

    public final int phonePeRequestCode = 1;
    public String transactionId = "", transactionNo = "", subscriptionId = "",startTime="",endTime="";
    public String batchId = "",slotId = "",appointmentRecordDate = "",appointmentId = "",subscriptionStartDate = "";
    /**
     * Both come from intent extras and feed PhonePe.init, the request payload and both checksums.
     */
    public String phonePeMerchantId = "", phonePeSaltKey = "";

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes of src, always 64 characters. Any
     * failure, including a null src, is rethrown as a RuntimeException.
     */
    public static String sha256Hex(String src) {

        try {

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(src.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hashBytes.length; i++) {

                // Masking with 255 maps a signed byte into 0..255. Without it, byte -1 would print
                // as "ffffffff" instead of "ff".
                String s = Integer.toHexString((int) (hashBytes[i] & 255));
                // Values below 16 give one digit, so a byte of 10 becomes "a" and is padded to
                // "0a" to keep two characters per byte.
                if (s.length() == 1) {

                    sb.append('0');
                }
                sb.append(s);
            }

            return sb.toString();

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Any ErrorResponse posted while the activity is registered closes the wait dialog and shows
     * the failure dialog.
     */
    @Subscribe
    public void errorEvent(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(this);
        AppUiUtils.showConfirmDialog(this, "Something went wrong", "Payment Failed", "OK", "", new AlertConfirmListener(PhonePePaymentActivity.this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The result code is only logged. The status query runs whatever the payment app returned.
        if (requestCode == phonePeRequestCode) {

            System.out.println("RESULT CODE : " + resultCode);
            System.out.println("REQUEST CODE : " + requestCode);
            // The status checksum hashes the status path, merchant id, "/", transaction id and
            // salt key, with no request body.
            String payload = "/pg/v1/status/" + phonePeMerchantId + "/" + merchantTransactionId + phonePeSaltKey;
            String checksum = sha256Hex(payload) + "###" + "1";

            ViewInflater.printLabeled("RESULT CHECKSUM : ", "computed", System.out);
            System.out.println("MERCHANT TRANSACTION ID : " + merchantTransactionId);

            // The instance is not kept; the call goes through the static phonePeApi field.
            new FitnessCenterRepository(this);
            FitnessCenterRepository.phonePeApi.getPhonePeStatus(
                    "apis/hermes/pg/v1/status/" + phonePeMerchantId + "/" + merchantTransactionId,
                    "application/json",
                    checksum,
                    phonePeMerchantId,
                    "application/json"
            ).enqueue(new PhonePeCallback());
        }
    }

    @Override
    public final void onBackPressed() {

        if (exitPending)
            super.onBackPressed();
        else {

            exitPending = true;
            Toast.makeText(this, "PLEASE PRESS BACK AGAIN TO EXIT", Toast.LENGTH_SHORT).show();
            // Reset the exit confirmation after two seconds
            Handler handler = new Handler(Looper.getMainLooper());
            // Runs on the main looper, so the flag is reset on the same thread that reads it in
            // onBackPressed.
            handler.postDelayed(() -> {
                exitPending = false;
            }, 2000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyber_payment);

        try {

            // Must run first, because PhonePe.init and the payload need the merchant id and
            // amount. A missing or non-numeric "price" throws here; the outer catch logs it and no
            // payment is started.
            readIntentExtras();
            PhonePe.init(this, PhonePeEnvironment.RELEASE, phonePeMerchantId, "");

            JSONObject payloadJson = new JSONObject();
            JSONObject paymentInstrument = new JSONObject();
            JSONObject deviceContext = new JSONObject();

            paymentInstrument.put("type", "PAY_PAGE");
            deviceContext.put("deviceOS", "ANDROID");

            payloadJson.put("merchantTransactionId", merchantTransactionId);
            // A fresh timestamp is sent here, not the stored user id.
            payloadJson.put("merchantUserId", String.valueOf(System.currentTimeMillis()));
            payloadJson.put("merchantId", phonePeMerchantId);
            // Converts to the smallest currency unit. Rounding absorbs double error: 0.29 * 100 is
            // 28.999999999999996, which rounds to 29 rather than truncating to 28.
            payloadJson.put("amount", Math.round(amount * 100));
            payloadJson.put("mobileNumber", AppPreferences.getInstance().getString("USER_MOBILE", ""));
            payloadJson.put("callbackUrl", "https://webhook.site/YOUR_WEBHOOK_TOKEN");
            payloadJson.put("redirectUrl", "https://portal.example");
            payloadJson.put("redirectMode", "REDIRECT");

            payloadJson.put("paymentInstrument", paymentInstrument);

            String payload = payloadJson.toString();
            // NO_WRAP keeps line breaks out of the body, because the checksum below is computed
            // over exactly this string.
            String base64Body = Base64.encodeToString(payload.getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
            System.out.println("PAYLOAD PHONE PE : " + base64Body);
            // Hash input is the Base64 body, then "/pg/v1/pay", then the salt key, concatenated in
            // that order; "###1" is appended to the hex digest.
            String checksum = sha256Hex(base64Body + payApiPath + phonePeSaltKey) + "###" + "1";
            System.out.println("CHECKSUM : computed");

            B2BPGRequest b2BPGRequest = new B2BPGRequestBuilder()
                    .setData(base64Body)
                    .setChecksum(checksum)
                    .setUrl(payApiPath)
                    .build();

            try {

                // A PhonePeInitException is only logged. No payment screen opens and the user is
                // told nothing.
                Intent intent = PhonePe.getImplicitIntent(this, b2BPGRequest, "net.one97.paytm");
                startActivityForResult(intent, phonePeRequestCode);

            } catch (PhonePeInitException ex) {
                System.out.println("PHONE PE INIT EXCEPTION : " + ex.getLocalizedMessage() + "  -> " + Arrays.toString(ex.getStackTrace()));
            }
        } catch (Exception e) {

            System.out.println("INTO EXCEPTION : " + e.getLocalizedMessage() + " -> " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop. Events posted while the activity is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any wait dialog still showing so it does not outlive the activity.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the status code to the backend's flag: "PAYMENT_SUCCESS" in any letter case gives "PI",
     * and every other code gives "FL". The price sent is the amount reported in the status data,
     * not the local amount field.
     */
    @Subscribe
    public void onSuccessEvent(PhonePeBO bo) {

        String code = bo.getCode();
        String price = bo.getData().getAmount();
        String paymentStatusCode;

        if (bo.getCode().equalsIgnoreCase("PAYMENT_SUCCESS"))
            paymentStatusCode = "PI";
        else
            paymentStatusCode = "FL";

        // The wait dialog stays up until response or errorEvent dismisses it.
        AppUiUtils.showPleaseWait(this);

        // Arguments are positional, so their order must match the makePhonePePayment parameter
        // order. The current time is sent as a millisecond string.
        ViewInflater.enqueueRequest(new FitnessCenterRepository(this), 24,
                FitnessCenterRepository.fitnessCenterApi.makePhonePePayment(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        AppPreferences.getInstance().getString("USER_ID", "0"),
                        subscriptionId,
                        code,
                        price,
                        paymentStatusCode,
                        transactionNo,
                        transactionId,
                        batchId,
                        subscriptionStartDate,
                        AppUiUtils.getCurrentTimeMillisString(),
                        slotId,
                        startTime,
                        endTime,
                        appointmentRecordDate,
                        appointmentId
                )
        );
    }

    @Subscribe
    public void response(CyberPaymentDO cbDO) {

        AppUiUtils.dismissProgressDialog(this);
        // Only an exact "FL" counts as failure and sends status 0. Any other status takes the
        // success branch, and both branches return result code 7777.
        if (cbDO.getPaymentStatus().equals("FL")) {

            Intent intent = new Intent();
            intent.putExtra("transactionID", transactionId);
            intent.putExtra("transactionNo", transactionNo);
            intent.putExtra("status", 0);
            setResult(7777, intent);
            finish();
        } else {

            try {
                Intent intent = new Intent();
                intent.putExtra("transactionID", transactionId);
                intent.putExtra("transactionNo", transactionNo);
                intent.putExtra("status", successStatus);
                // Null ids from the backend are sent as empty strings so the caller always
                // receives a string extra.
                intent.putExtra("subscriptionId", cbDO.getSubscriptionId() == null ? "" : cbDO.getSubscriptionId());
                intent.putExtra("membershipId", cbDO.getMembershipPlanId() == null ? "" : cbDO.getMembershipPlanId());
                intent.putExtra("trainerId", "");
                intent.putExtra("FormURL", "");
                setResult(7777, intent);
                finish();
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Only "price" is required. transactionId, subscriptionId, transactionNo, the merchant id and
     * the salt key are copied as-is and stay null if absent. The slot and appointment fields fall
     * back to empty strings.
     */
    public final void readIntentExtras() {

        amount = Double.parseDouble(Objects.requireNonNull(getIntent().getStringExtra("price")));
        String membershipId = getIntent().getStringExtra("membershipPlanId");

        transactionId = getIntent().getStringExtra("transactionId");
        subscriptionId = getIntent().getStringExtra("subscriptionId");
        transactionNo = getIntent().getStringExtra("transactionNo");

        String cyberMerchantID = getIntent().getStringExtra("gatewayKey");

        phonePeMerchantId = getIntent().getStringExtra("phonePeMerchantID");
        phonePeSaltKey = getIntent().getStringExtra("phonePeSaltKey");

        slotId = getIntent().getStringExtra("slotId") == null ? "" : getIntent().getStringExtra("slotId");
        startTime = getIntent().getStringExtra("startTime") == null ? "" : getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime") == null ? "" : getIntent().getStringExtra("endTime");
        appointmentRecordDate = getIntent().getStringExtra("appointmentRecordDate") == null ? "" : getIntent().getStringExtra("appointmentRecordDate");
        appointmentId = getIntent().getStringExtra("appointmentId") == null ? "" : getIntent().getStringExtra("appointmentId");

        // batchId and subscriptionStartDate are replaced only by a non-empty extra; otherwise they
        // keep their "" defaults.
        if (getIntent().getStringExtra("batchId") != null && !getIntent().getStringExtra("batchId").equalsIgnoreCase(""))
            batchId = getIntent().getStringExtra("batchId");
        if (getIntent().getStringExtra("subscriptionStartDate") != null && !getIntent().getStringExtra("subscriptionStartDate").equalsIgnoreCase(""))
            subscriptionStartDate = getIntent().getStringExtra("subscriptionStartDate");
        if(getIntent().getStringExtra("currencyName") != null && !getIntent().getStringExtra("currencyName").equalsIgnoreCase(""))
        {
            String currencyName = getIntent().getStringExtra("currencyName");
        }
    }
}
