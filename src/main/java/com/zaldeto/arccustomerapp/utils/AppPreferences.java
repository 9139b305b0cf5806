/*
 * Wraps one private SharedPreferences file in a lazily built singleton. Its preferences and editor
 * are held in static fields that both the static and the instance methods use. getInstance
 * rebuilds the wrapper whenever the instance or the preferences are missing, and needs
 * AppApplication.context to be set. Every write goes through the single shared editor and then
 * commit(), so each put is saved to disk before it returns. saveAuthentication stores a whole
 * login with one commit, and getChecklist reads back the checklist JSON it saved.
 */
package com.zaldeto.arccustomerapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.authentication.AuthenticationDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;

/** The app's saved values: one SharedPreferences file, reached through a single instance. */
public final class AppPreferences {
    public static final String PREFERENCES_NAME = "app_preferences";
    /**
     * Together with the two fields below, these are static but assigned in the private
     * constructor, so they are only usable after getInstance() has run once.
     */
    public static AppPreferences instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private AppPreferences() {
        // AppApplication.context must already be set; the application context keeps the
        // preferences from holding on to any screen.
        preferences = AppApplication.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized AppPreferences getInstance() {
        // The wrapper is also rebuilt when preferences is null, which covers the static field
        // being empty while an instance exists.
        if (instance == null || preferences == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public static String getString(String key, String defaultValue) {
        // getInstance() runs first, so the static preferences field is set before it is read.
        return getInstance().preferences.getString(key, defaultValue);
    }

    public String BaseStringGet(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // Each put is followed by commit(), a synchronous disk write; a burst of calls from the
        // main thread writes once per call.
        getInstance().editor.putString(key, value);
        commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getInstance().editor.putBoolean(key, value);
        commit();
    }

    public int getInt(String key) {
        // A missing key reads as 0; showTooltip relies on this to count from zero.
        return preferences.getInt(key, 0);
    }

    /**
     * The value comes before the key, the reverse of the other puts, so callers must pass them in
     * that order.
     */
    public void putInt(int value, String key) {
        editor.putInt(key, value);
        commit();
    }

    public static void commit() {
        // Editor.commit reports success as a boolean, which is not passed on to the caller.
        editor.commit();
    }

    public static void clear() {
        // Removes every key in the file, the login flag and user ID included.
        getInstance().editor.clear();
        commit();
    }

    public void resetPreferences() {
        clear();
    }

    public void saveAuthentication(AuthenticationDO authentication) {
        // The customer user ID is also written as OG_USER_ID, so both keys hold the same value
        // right after login.
        String userId = authentication.getCustomerUserId();
        // Names are trimmed, and a null name is stored as an empty string.
        String firstName = authentication.getCustomerFirstName() == null ? "" : authentication.getCustomerFirstName().trim();
        String lastName = authentication.getCustomerLastName() == null ? "" : authentication.getCustomerLastName().trim();
        editor.putString("USER_ID", userId);
        editor.putString("OG_USER_ID", userId);
        editor.putString("USER_F_NAME", firstName);
        // The display name is "Sam" when the last name is empty, and "Sam Lee" when there is a
        // last name.
        editor.putString("USER_NAME", lastName.isEmpty() ? firstName : firstName + " " + lastName);
        editor.putString("USER_EMAIL", authentication.getCustomerEmail());
        editor.putString("USER_MOBILE", authentication.getCustomerMobile());
        editor.putString("USER_GENDER", authentication.getCustomerGender());
        editor.putString("USER_DP_URL", authentication.getCustomerProfilePic());
        editor.putString("USER_COVER_URL", authentication.getCustomerCoverPic());
        editor.putString("MOTIVATION_STATUS", authentication.getMotivationStatus());
        editor.putString("DEMO_USER_ID", authentication.getDemoUserId());
        // A null checklist leaves any CHECKLIST value saved earlier in place.
        if (authentication.getChecklist() != null) {
            editor.putString("CHECKLIST", new Gson().toJson(authentication.getChecklist()));
        }
        editor.putBoolean("IS_USER_LOGGED_IN", true);
        // All the puts above are saved together by this single commit.
        commit();
    }

    public CheckList getChecklist() {
        String json = preferences.getString("CHECKLIST", "");
        // An empty or missing CHECKLIST gives null, so callers must check before use; otherwise
        // Gson rebuilds the saved CheckList.
        return json.isEmpty() ? null : new Gson().fromJson(json, CheckList.class);
    }
}
