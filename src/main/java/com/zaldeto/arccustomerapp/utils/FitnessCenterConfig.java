/*
 * Keeps the fitness center's settings in two places that must stay in step: each save writes the
 * preference first and then the AppConstants field, and loadConfigDefaults copies every saved
 * value back into AppConstants. The AppConstants fields reuse person-named slots: firstName holds
 * the name, lastName the image, email the latitude, phone the longitude and city the login type.
 * The instance exists only for getUserName, which has no fallback and returns "" until
 * loadConfigDefaults or saveImage has run.
 */
package com.zaldeto.arccustomerapp.utils;

/**
 * The fitness center's saved settings: each value is kept in AppConstants for this process and in
 * AppPreferences for the next one; a getter falls back to the saved value when AppConstants is empty.
 */
public final class FitnessCenterConfig {
    private static FitnessCenterConfig instance;

    private FitnessCenterConfig() {
    }

    /**
     * Synchronized so that two threads can't both see null and create two instances.
     */
    public static synchronized FitnessCenterConfig getInstance() {
        if (instance == null) {
            instance = new FitnessCenterConfig();
        }
        return instance;
    }

    public static FitnessCenterConfig get() {
        return getInstance();
    }

    /**
     * Only creates the instance; it loads no values.
     */
    public static void warmUp() {
        getInstance();
    }

    /** Loads the saved values into AppConstants at start-up. */
    public static void loadConfigDefaults() {
        AppConstants.firstName = AppPreferences.getString("FC_NAME", "");
        AppConstants.lastName = AppPreferences.getString("FC_IMAGE", "");
        AppConstants.email = AppPreferences.getString("FC_LAT", "");
        AppConstants.phone = AppPreferences.getString("FC_LNG", "");
        AppConstants.city = AppPreferences.getString("FC_LOGIN_TYPE", "");
        AppConstants.canSignUp = AppPreferences.getString("CAN_SIGNUP", "");
        AppConstants.isReferenceCodeCompulsory = AppPreferences.getString("IS_REFERENCE_CODE_COMPULSORY", "");
        AppConstants.isWhatsAppReferenceCode = AppPreferences.getString("IS_WHATSAPP_REFERENCE_CODE", "");
        AppConstants.referralCodeUrl = AppPreferences.getString("GET_REFERAL_CODE_URL", "");
    }

    /** The center's logo, which AppConstants keeps in lastName. */
    public String getUserName() {
        return AppConstants.lastName == null ? "" : AppConstants.lastName;
    }

    /**
     * A null or empty field reads through to the preference: with city "" and FC_LOGIN_TYPE saved
     * as "email", getLoginType returns "email". A non-empty field wins even if the preference
     * differs.
     */
    private static String orSaved(String value, String key) {
        return value == null || value.isEmpty() ? AppPreferences.getString(key, "") : value;
    }

    public static String getLoginType() {
        return orSaved(AppConstants.city, "FC_LOGIN_TYPE");
    }

    public static String getReferralCodeUrl() {
        return orSaved(AppConstants.referralCodeUrl, "GET_REFERAL_CODE_URL");
    }

    public static String getWhatsappReferenceCode() {
        return orSaved(AppConstants.isWhatsAppReferenceCode, "IS_WHATSAPP_REFERENCE_CODE");
    }

    public static void saveName(String name) {
        AppPreferences.putString("FC_NAME", name);
        AppConstants.firstName = name;
    }

    public static void saveImage(String image) {
        AppPreferences.putString("FC_IMAGE", image);
        AppConstants.lastName = image;
    }

    public static void saveLatitude(String latitude) {
        AppPreferences.putString("FC_LAT", latitude);
        AppConstants.email = latitude;
    }

    public static void saveLongitude(String longitude) {
        AppPreferences.putString("FC_LNG", longitude);
        AppConstants.phone = longitude;
    }
}
