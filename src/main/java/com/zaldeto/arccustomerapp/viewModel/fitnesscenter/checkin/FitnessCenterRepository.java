/*
 * Wraps the fitness-center API for the check-in screens. Static members hold the main FCInterface
 * proxy, a PhonePe-host proxy, and the last context given to a constructor, which
 * FitnessCenterInfoCallback, PhonePeCallback and TrainerProfileCallback read when results arrive.
 * Every instance method builds an FCInterface call with the fixed form content type and
 * AppConstants.selectedValue, adds USER_ID from AppPreferences in most cases, and hands it to
 * ViewInflater.enqueueCall with this repository and a numeric request code. The static
 * fetchFitnessCenterInfo instead enqueues its call directly with a FitnessCenterInfoCallback.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import android.content.Context;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.interfaces.FCInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FitnessCenterRepository {
    /**
     * Static and shared by every instance: each constructor overwrites it, so callbacks resolving
     * later use the context of the most recently built repository, even for a request another
     * instance enqueued.
     */
    public static Context context;

    // --- Main API client ---
    public static final FCInterface fitnessCenterApi = RetrofitProvider.getRetrofit().create(FCInterface.class);

    // --- PhonePe: base URL + OkHttp timeouts ---
    private static final String PHONEPE_BASE_URL = "https://api.phonepe.com";
    /**
     * With these values a PhonePe request may wait up to 120 s to connect, 60 s between reads and
     * 120 s on writes. They apply only when the static block below builds a new client.
     */
    private static final int PHONEPE_CONNECT_TIMEOUT_SECONDS = 120;
    private static final int PHONEPE_READ_TIMEOUT_SECONDS = 60;
    private static final int PHONEPE_WRITE_TIMEOUT_SECONDS = 120;

    /**
     * Assigned once in the static block from whatever RetrofitProvider.retrofit holds after that
     * block, which in both of its branches targets the PhonePe base URL.
     */
    public static final FCInterface phonePeApi;

    // Rebuilds the shared Retrofit client for the PhonePe host, then creates the PhonePe API from it
    static {
        // Java runs static initializers in textual order, so fitnessCenterApi has already been
        // created from RetrofitProvider.getRetrofit() before this block replaces
        // RetrofitProvider's shared fields.
        Retrofit currentRetrofit = RetrofitProvider.retrofit;
        // Both sides are compared as HttpUrl values, which normalize the host string with a
        // trailing slash. A provider already pointing at the PhonePe base keeps its existing
        // client and timeouts, while a null retrofit also takes the rebuild branch.
        if (currentRetrofit == null || !currentRetrofit.baseUrl().equals(HttpUrl.get(PHONEPE_BASE_URL))) {
            // The shared httpClient and retrofit fields on RetrofitProvider are reassigned here,
            // so code that reads them afterwards gets the PhonePe host and these timeouts until
            // they are reassigned again.
            RetrofitProvider.httpClient = new OkHttpClient.Builder()
                    .readTimeout(PHONEPE_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .connectTimeout(PHONEPE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(PHONEPE_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();

            RetrofitProvider.retrofit = new Retrofit.Builder()
                    .baseUrl(PHONEPE_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(RetrofitProvider.httpClient)
                    .build();
        }

        phonePeApi = RetrofitProvider.retrofit.create(FCInterface.class);
    }

    /**
     * Fully qualified class name of the context by default: a FeedbackActivity context gives
     * com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity. The second constructor
     * lets the caller choose it.
     */
    public final String className;
    public BatchListListener listener;


    /**
     * Uses the context's class name.
     */
    public FitnessCenterRepository(Context mContext) {
        // A null mContext is stored into the shared field first and then throws
        // NullPointerException at getClass(), leaving the static context null.
        context = mContext;
        className = mContext.getClass().getName();
    }

    /**
     * Uses the given class name.
     */
    public FitnessCenterRepository(Context ctx, String className) {
        // Unlike the first constructor this never dereferences ctx, so a null ctx is accepted and
        // simply clears the shared context.
        context = ctx;
        this.className = className;
    }


    // ====================
    //      API CALLS
    // ====================

    public static void fetchFitnessCenterInfo() {
        // Read at call time, as in every method here, so a later change to
        // AppConstants.selectedValue affects only requests built afterwards, not ones already
        // queued.
        String authorizationKey = AppConstants.selectedValue;
        // Falls back to an empty string when USER_ID is missing, whereas the instance methods fall
        // back to "0".
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "");

        // Bypasses ViewInflater.enqueueCall: Retrofit queues the call and a fresh
        // FitnessCenterInfoCallback handles it. That callback reads
        // FitnessCenterRepository.context on error, so a repository should be constructed before
        // this runs.
        fitnessCenterApi
                .getFitnessCenterInfo(authorizationKey, "application/x-www-form-urlencoded", customerUserId)
                .enqueue(new FitnessCenterInfoCallback());
    }

    public void getTerms(String id) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        String authorizationKey = AppConstants.selectedValue;
        ViewInflater.enqueueCall(this, 17,
                fitnessCenterApi.getTerms(authorizationKey, "application/x-www-form-urlencoded", customerUserId, id)
        );
    }

    public void acceptTerms(String id) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        ViewInflater.enqueueCall(this, 18,
                fitnessCenterApi.acceptTerms(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        customerUserId,
                        id,
                        "1")
        );
    }

    public void getFCOffer() {
        String apiKey = AppConstants.selectedValue;
        ViewInflater.enqueueCall(this, 15, fitnessCenterApi.getFCOffer(apiKey, "application/x-www-form-urlencoded"));
    }

    public void getAllTrainers(String lattitude, String longitude, String radius) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Latitude, longitude and radius pass through as strings exactly as given, so any
        // formatting or unit is left to the caller.
        ViewInflater.enqueueCall(this, 13,
                fitnessCenterApi.getAllTrainers(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                        customerUserId, lattitude, longitude, radius)
        );
    }

    public void claimTrainerOffer(String offerId, String trainerId) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        ViewInflater.enqueueCall(this, 12,
                fitnessCenterApi.claimTrainerOffer(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        customerUserId,
                        offerId,
                        trainerId)
        );
    }

    public void autoCheckin(String lattitude, String longitude) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Between the user id and the coordinates it sends a fixed "1" and an empty string; the
        // coordinates are forwarded unchanged.
        ViewInflater.enqueueCall(
                this, 7,
                fitnessCenterApi.autoCheckin(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", customerUserId, "1", "", lattitude, longitude)
        );
    }

    public void checkin(String MobileNumber, String CheckInTime, String PaymentType,
                 String FCTrainer, String Batch, String AppointmentId, String qrToken) {

        // Echoes each argument to standard output with a label before the request is built; these
        // prints do not change what is sent.
        ViewInflater.printWithLabel("DATA START : 01  - ", MobileNumber,System.out);
        ViewInflater.printWithLabel("DATA START : 02  - ", CheckInTime,System.out);
        ViewInflater.printWithLabel("DATA START : 01  - ", PaymentType,System.out);
        ViewInflater.printWithLabel("DATA START : 01  - ", FCTrainer,System.out);
        ViewInflater.printWithLabel("DATA START : 01  - ", Batch,System.out);
        ViewInflater.printWithLabel("DATA START : 01  - ", AppointmentId,System.out);
        System.out.println("DATA START : 01  - " + qrToken);

        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Request code 6 is also used by checkIn below, so whatever handles code 6 receives
        // results from both overloads. The empty string after MobileNumber is a fixed argument.
        ViewInflater.enqueueCall(this, 6,
                fitnessCenterApi.checkin(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        customerUserId,
                        MobileNumber,
                        "",
                        CheckInTime,
                        PaymentType,
                        FCTrainer,
                        Batch,
                        AppointmentId,
                        qrToken)
        );
    }

    /**
     * Checks in without a QR code, which leaves QR_Code out of the form.
     */
    public void checkIn(String timeStamp, String recordDate) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        // Arguments line up with checkin's by position. Null takes the mobile-number slot,
        // timeStamp and recordDate fill the two slots checkin uses for PaymentType and FCTrainer,
        // and every other slot, including the last, is an empty string.
        ViewInflater.enqueueCall(this, 6,
                fitnessCenterApi.checkin(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                        customerUserId, null, "", "", timeStamp, recordDate, "", "", ""));
    }

    public void checkout(String lattitude, String longitude, String checkInId) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        // A fixed empty string precedes the coordinates, and checkInId is sent last.
        ViewInflater.enqueueCall(
                this, 8,
                fitnessCenterApi.checkout(AppConstants.selectedValue,
                        "application/x-www-form-urlencoded", customerUserId,
                        "", lattitude, longitude, checkInId)
        );
    }

    public void getFCMemberShipsCategory(String categoryId, String discountFC) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");
        ViewInflater.enqueueCall(this, 3,
                fitnessCenterApi.getFCMemberShipsCategory(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                        customerUserId, categoryId, discountFC)
        );
    }

    public void addSubscription(String MemberShipPlanCategoryId, String ISPersonalTrainerSubscription,
                         String InitialPurchaseAmount, String SubscriptionId, String SubscriptionName,
                         String SubscriptionType, String TotalAmount, String PaymentMethod,
                         String PaymentTransactionId, String PaymentReferenceId, String CardName,
                         String CardNumber, String Cvv, String ExpiryYear) {
        String customerUserId = AppPreferences.getInstance().getString("USER_ID", "0");

        // A fixed "OL" goes between MemberShipPlanCategoryId and ISPersonalTrainerSubscription.
        // The other thirteen parameters follow in their declared order after the user id and
        // category id.
        ViewInflater.enqueueCall(this, 27,
                fitnessCenterApi.addSubscription(
                        AppConstants.selectedValue,
                        "application/x-www-form-urlencoded",
                        customerUserId,
                        MemberShipPlanCategoryId,
                        "OL",
                        ISPersonalTrainerSubscription,
                        InitialPurchaseAmount,
                        SubscriptionId,
                        SubscriptionName,
                        SubscriptionType,
                        TotalAmount,
                        PaymentMethod,
                        PaymentTransactionId,
                        PaymentReferenceId,
                        CardName,
                        CardNumber,
                        Cvv,
                        ExpiryYear
                )
        );
    }

    public void getBatchList(String fcId) {
        String authorizationKey = AppConstants.selectedValue;
        // Only the fitness-center id is sent here, without any USER_ID, under request code 19.
        ViewInflater.enqueueCall(this,19,
                fitnessCenterApi.getBatchList(authorizationKey, "application/x-www-form-urlencoded", fcId)
        );
    }
}
