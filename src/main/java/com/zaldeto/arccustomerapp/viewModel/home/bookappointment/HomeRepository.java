/*
 * Wraps the home-screen HTTP calls. Each public method reads the authorization value from
 * AppConstants.selectedValue and the user id from AppPreferences. It then builds a form-encoded
 * request on the shared HomeInterface proxy and enqueues it with a HomeCallback, which receives
 * this repository and an integer that differs for each method. Every method returns at once
 * without a result, and replies arrive later on that callback.
 */
package com.zaldeto.arccustomerapp.viewModel.home.bookappointment;

import android.content.Context;

import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.viewModel.home.interfaces.HomeInterface;
import com.zaldeto.arccustomerapp.viewModel.notification.bo.NotificationTokenSender;

/**
 * The two fields are the only state, and no request method changes them, so one instance can
 * enqueue any number of calls that overlap.
 */
public final class HomeRepository {

    /**
     * Only the class name of the Context is kept, not the Context itself; both constructors set it
     * and it cannot change afterwards.
     */
    public final String contextClassName;
    /**
     * Never assigned inside this class; it is public so that callers can set it after
     * construction.
     */
    public HomeDataListener callback;
    /**
     * Built once when the class loads, from the Retrofit instance that RetrofitProvider returns at
     * that moment, and shared by every HomeRepository.
     */
    public static final HomeInterface homeService =
        RetrofitProvider.getRetrofit().create(HomeInterface.class);

    /**
     * Fetches announcements for one screen, sending paramType as the ScreenName field; the reply
     * goes to HomeCallback with the integer 22.
     */
    public final void loadSponsoredFeeds(String paramType){
        String selectedValue     = AppConstants.selectedValue;
        HomeInterface homeInterface = homeService;

        // The user id falls back to "0" when USER_ID is not stored, so the request is still sent
        // instead of failing locally; the other methods do the same.
        homeInterface.getSponsoredFeeds(selectedValue,"application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),paramType).enqueue(new HomeCallback(this,22));
    }
    /**
     * Sends a new measurement that holds only weight, date, time stamp, body fat, BMI and BMR.
     */
    public final void addWeightRecord(String weight, String recordDate,String timeStamp, String bodyFat, String bmi, String bmr){

        HomeInterface homeInterface = homeService;
        String selectedValue = AppConstants.selectedValue;

        // Arguments bind to HomeInterface.addWeight by position, and all of them are Strings, so a
        // shifted empty string would still compile but post a value under the wrong field. The
        // five blanks before bodyFat are TrainerId through HeartRate, the sixteen after it are
        // BloodPressure through LowerAbdomen, and the last four are MeasureUnit through
        // DeviationNote.
        homeInterface.addWeight(selectedValue,"application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),weight,recordDate,timeStamp,"", "","","","",bodyFat,"","","","","","","","","","","","","","","","",bmi,bmr,"", "", "","").enqueue(new HomeCallback(this,5));
    }

    public final void deleteWeightRecord(String measurementId,String logType){

        HomeInterface homeInterface = homeService;
        String selectedValue = AppConstants.selectedValue;

        // measurementId comes before the user id here because deleteWeight declares MeasurementId
        // first; TrainerId is sent empty.
        homeInterface.deleteWeight(selectedValue,"application/x-www-form-urlencoded",measurementId,AppPreferences.getString("USER_ID","0"),logType,"").enqueue(new HomeCallback(this,8));
    }
    public final void loadPersonalTraining(String path, String searchTerm){

        HomeInterface homeInterface = homeService;
        String selectedValue = AppConstants.selectedValue;

        // path is sent as the CategoryId field and searchTerm as SearchTerm.
        homeInterface.getPersonalTraining(selectedValue, "application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"), path, searchTerm).enqueue(new HomeCallback(this,9));
    }
    public final void loadPtSessionRequests(String subscriptionId){

        HomeInterface homeInterface = homeService;
        String selectedValue = AppConstants.selectedValue;

        homeInterface.getRequestPTSessionList(selectedValue, "application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),subscriptionId).enqueue(new HomeCallback(this,11));
    }
    public final void acceptOrRejectSession(String sessionId,String response){

        String selectedValue = AppConstants.selectedValue;
        HomeInterface homeInterface = homeService;

        // response is passed on unchanged as the Response field; no value is checked here.
        homeInterface.acceptRejectPtSession(selectedValue, "application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),sessionId,response).enqueue(new HomeCallback(this,12));
    }
    public final void joinLiveSession(String liveSessionId,String ts){

        String selectedValue = AppConstants.selectedValue;
        HomeInterface homeInterface = homeService;

        // ts goes out as StartTimeStamp.
        homeInterface.joinSession(selectedValue, "application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),liveSessionId,ts).enqueue(new HomeCallback(this,19));
    }

    public final void logStepCount(String date, String ts,String count, String chId, String taskId){


        String selectedValue = AppConstants.selectedValue;
        HomeInterface homeInterface = homeService;
        // The date, time stamp and count are logged before the request is enqueued, so the log
        // shows what was posted even if the call later fails.
        AppLogger.debug("recordDate "+date);
        AppLogger.debug("timeStamp "+ts);
        AppLogger.debug("steps "+count);
        // count comes before date to match the Steps-then-RecordDate order that loadStepCount
        // declares.
        homeInterface.loadStepCount(selectedValue, "application/x-www-form-urlencoded",AppPreferences.getString("USER_ID","0"),count,date,ts,chId,taskId).enqueue(new HomeCallback(this,20));
    }
    public final void loadHomePage(String date, String ts){

        HomeInterface homeInterface = homeService;
        String selectedValue = AppConstants.selectedValue;

        homeInterface.homePage(selectedValue,"application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"),date,ts).enqueue(new HomeCallback(this,23));

    }
    /**
     * Signs the device out: an empty device token is sent for the customer, so no more pushes
     * reach it, and the reply is posted as a BaseResponseDO (code 2).
     */
    public final void logout(){
        NotificationTokenSender.notificationApi.sendTokenToServer(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getString("USER_ID","0"), "").enqueue(new HomeCallback(this,2));
    }

    public HomeRepository(Context context) {

        // Only the name is stored, so the repository keeps no reference to the Context after
        // construction.
        this.contextClassName = context.getClass().getName();
    }

    /**
     * Lets code that has no Context supply the class name directly.
     */
    public HomeRepository(String contextClassName) {
        this.contextClassName = contextClassName;
    }
}
