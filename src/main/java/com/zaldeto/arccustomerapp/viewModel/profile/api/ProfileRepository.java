/*
 * Sends profile, measurement, report and statistics requests for the signed-in customer through
 * the Retrofit ProfileInterface service and hands the replies to callback objects. Each method
 * gets the customer id from AppPreferences or from its caller. It builds a call with
 * AppConstants.selectedValue as the authorization header and the form content type, then enqueues
 * it so the reply arrives later on Retrofit's callback path. Instance methods pass this and their
 * own integer code to ProfileResponseCallback, while the static measurement fetch uses
 * ClientMeasurementsCallback and the shared static clientMeasurements array. Constructing an
 * instance also replaces the static context that every instance shares.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.api;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;

import org.json.JSONArray;

import retrofit2.Call;

public final class ProfileRepository {
    /**
     * Only the AppCompatActivity constructor sets this, so an instance built through the Context
     * constructor leaves it null.
     */
    public String tag;
    /**
     * Holds the runtime class name of the constructor argument, which is the concrete subclass
     * rather than the declared parameter type.
     */
    public final String className;
    public ProfileView callback;
    /**
     * Because it is static, this holds whichever context the most recently constructed instance
     * received, for every instance alike.
     */
    public static Context context;
    /**
     * Built once when the class loads, from RetrofitProvider's Retrofit instance, and used by
     * every request below.
     */
    public static final ProfileInterface api = RetrofitProvider.getRetrofit().create(ProfileInterface.class);
    /**
     * Shared across all calls and instances, and fetchClientMeasurements returns this same object.
     */
    public static JSONArray clientMeasurements = new JSONArray();
    public ProfileRepository(Context context){
        ProfileRepository.context = context;
        className = context.getClass().getName();
    }
    /**
     * Java picks this overload when the argument's static type is AppCompatActivity or a subclass.
     * A caller holding the same activity typed only as Context gets the other constructor and no
     * tag.
     */
    public ProfileRepository(AppCompatActivity context){
        ProfileRepository.context = context;
        className = context.getClass().getName();
        tag = "UPLOAD_PIC";
    }

    /**
     * Enqueue returns before the reply arrives, so the array handed back here does not yet reflect
     * this page's response when the method returns.
     */
    public static JSONArray fetchClientMeasurements(int page) {
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The stored id is sent twice, as CustomerUserId and as UserId, and with no stored id both
        // are sent as "0".
        Call<BaseResponseDO> call = api.getClientShowMeasurement(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, page, userId);
        call.enqueue(new ClientMeasurementsCallback());
        return clientMeasurements;
    }

    public void fetchProfile(){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The main app package loads the profile of the original user
        if (AppApplication.packageName.equals("com.zaldeto.arccustomerapp")){
            // Other packages keep the USER_ID read above, and a missing OG_USER_ID falls back to
            // "0".
            userId = AppPreferences.getInstance().getString("OG_USER_ID", "0");
        }
        Call<BaseResponseDO> call = api.getProfile(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId);
        // 9 is this request's code for ProfileResponseCallback, and every instance method here
        // passes a different code: 4, 5, 6, 7, 9, 10, 17, 19, 22, 24 or 25.
        call.enqueue(new ProfileResponseCallback(this, 9));
    }

    public void updateProfile(String firstName, String lastName, String email, String mobile, String gender, String dob, String timeStamp, String streetAddr1, String streetAddr2, String landmark, String city, String state, String pincode, String country, String emergencyFirstName, String emergencyLastName, String emergencyPhoneNo, String emergencyEmail, String emergencyRelation, String source, String empStatus, String organization, String motivation, String fitness, String height, String weight, String goal){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        Call<BaseResponseDO> call = api.updateWholeProfile(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, firstName, lastName, email, mobile, gender, dob, timeStamp, streetAddr1, streetAddr2, landmark, city, state, pincode, country, emergencyFirstName, emergencyLastName, emergencyPhoneNo, emergencyEmail, emergencyRelation, source, empStatus, organization, motivation, fitness, height, weight, goal);
        call.enqueue(new ProfileResponseCallback(this, 17));
    }

    public void uploadProfilePic(String base64){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The picture goes as a base64 string in a form field, with the extension always sent as
        // jpg whatever the string holds.
        Call<BaseResponseDO> call = api.uploadPic(AppConstants.selectedValue, "application/x-www-form-urlencoded", base64, "jpg", userId);
        call.enqueue(new ProfileResponseCallback(this, 19));
    }

    /**
     * Unlike most methods here, the workout, cardio and running reports take the customer id from
     * the caller rather than from AppPreferences.
     */
    public void fetchWorkoutReport(String start, String end, String userId){
        Call<BaseResponseDO> call = api.getWoReport(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, start, end);
        call.enqueue(new ProfileResponseCallback(this, 5));
    }

    public void fetchCardioReport(String start, String end, String userId){
        Call<BaseResponseDO> call = api.getCardioReport(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, start, end);
        call.enqueue(new ProfileResponseCallback(this, 6));
    }

    public void fetchRunningReport(String start, String end, String userId){
        Call<BaseResponseDO> call = api.getRunningReport(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, start, end);
        call.enqueue(new ProfileResponseCallback(this, 7));
    }

    /**
     * The userId argument becomes CustomerUserId, while CreatedBy comes from the stored USER_ID
     * and defaults to an empty string rather than "0". The int run times become strings by
     * concatenation, so kprTime5 = 12 is sent as "12". Every field is a String bound by position,
     * so the argument order must match getClientAddMeasurement key by key.
     */
    public void addClientMeasurement(String userId, String mId, String heightFt, String heightIn, String weight, String heartRate, String bodyFat, String bloodPres, String bust, String chest, String waist, String hips, String midway, String thighs, String knees, String calves, String uArm, String forearms, String date, String timeStamp, String neck, String shoulder, String wrist, String uAbdomen, String lAbdomen, String bmi, String bmr, String visceralFat, String subcutaneousFat, String bodyMetabolic, String muscleMass, String measureUnit, String weeklyImage1, String extension, String deviationNote, int kprTime1, int kprTime3, int kprTime5, int kprTime10, String weeklyImage2, String extension2, String weeklyImage3, String extension3, String excessWeight, String taskId, String challengeId){
        // Trainer id, the summary/limb/blood sugar fields and the food PPBS fields are sent empty
        Call<BaseResponseDO> call = api.getClientAddMeasurement(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, "", mId, heightFt, heightIn, weight, heartRate, bodyFat, bloodPres, bust, chest, waist, hips, midway, thighs, knees, calves, uArm, forearms, date, timeStamp, neck, shoulder, wrist, uAbdomen, lAbdomen, bmi, bmr, visceralFat, subcutaneousFat, bodyMetabolic, muscleMass, AppPreferences.getInstance().getString("USER_ID", ""), measureUnit, weeklyImage1, extension, deviationNote, "" + kprTime1, "" + kprTime3, "" + kprTime5, "" + kprTime10, weeklyImage2, extension2, weeklyImage3, extension3, excessWeight, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", taskId, challengeId,"","","");
        call.enqueue(new ProfileResponseCallback(this, 4));
    }

    public void addCustomerDetails(String firstName, String lastName, String dob, String timeStamp, String email, String weight, String height, String waist, String goal, String level, String diet, String exerciseRoutine, String drugPrescriptions, String heartCondition, String physicalActivityPain, String nonPhysicalActivityPain, String dizziness, String jointProblem, String bpPrescriptions, String otherReasonPA, String smoking, String alcohol, String medicine, String surgery, String pregnancy, String preExistingInjury, String waterIntake, String challengeId, String taskId){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The empty string fills the TrainerUserId slot, and the other values pass through in the
        // interface's order.
        Call<BaseResponseDO> call = api.addCustomerDetailsForm(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, firstName, lastName, dob, timeStamp, email, weight, height, waist, goal, level, diet, exerciseRoutine, drugPrescriptions, heartCondition, physicalActivityPain, nonPhysicalActivityPain, dizziness, jointProblem, bpPrescriptions, otherReasonPA, smoking, alcohol, medicine, surgery, pregnancy, preExistingInjury, "", waterIntake, challengeId, taskId);
        call.enqueue(new ProfileResponseCallback(this, 10));
    }

    public void fetchDetailedWorkoutStats(String statType, String logType, String start, String end){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // statType goes before logType, which matches the field order of getDetailedWOStats.
        Call<BaseResponseDO> call = api.getDetailedWOStats(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, statType, logType, start, end);
        call.enqueue(new ProfileResponseCallback(this, 24));
    }

    public void fetchDetailedStats(String bodyPartId, String logType, String start, String end){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        Call<BaseResponseDO> call = api.getDetailedStats(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, bodyPartId, logType, start, end);
        call.enqueue(new ProfileResponseCallback(this, 22));
    }

    public void fetchCategoryStats(String categoryId, String logType, String start, String end){
        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
        // The interface takes LogType before CategoryId, so this call lists logType and categoryId
        // in the opposite order from this method's own parameters.
        Call<BaseResponseDO> call = api.getCategoryWiseDetailedStats(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, logType, categoryId, start, end);
        call.enqueue(new ProfileResponseCallback(this, 25));
    }
}
