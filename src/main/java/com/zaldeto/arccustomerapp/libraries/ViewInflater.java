/*
 * Thin static wrappers used across screens: inflating layouts, toggling menu items, reading
 * trimmed field text, converting inches, writing preferences, queueing calls and showing toasts or
 * logs. Many methods are identical under different names, so behaviour follows the body, not the
 * name; all state lives in AppPreferences and AppApplication.context.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/** Small helpers the screens share: layout inflation, text field checks, saved values, queued calls, logging. */
public final class ViewInflater {
    private static final String TAG = "ViewInflater";

    private ViewInflater() {
    }

    /**
     * parent supplies only the context; root decides layout params and attachment, and with
     * attachToRoot true LayoutInflater returns root rather than the new view.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static View inflateItemView(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layout, root, attachToRoot);
    }

    public static void setMenuItemVisible(PopupMenu menu, int itemId, boolean visible) {
        // The id must be in the menu: findItem returns null otherwise and this call throws.
        menu.getMenu().findItem(itemId).setVisible(visible);
    }

    public static void setItemVisible(PopupMenu menu, int itemId, boolean visible) {
        setMenuItemVisible(menu, itemId, visible);
    }

    public static void addLabel(int stringId, List list) {
        // Relies on AppApplication.context being set before any call.
        addContextLabel(AppApplication.context, stringId, list);
    }

    public static void addContextLabel(Context context, int stringId, List list) {
        list.add(context.getResources().getString(stringId));
    }

    public static Intent intentWithExtra(Context context, Class<?> screen, String key, String value) {
        return new Intent(context, screen).putExtra(key, value);
    }

    public static Map<String, String> mapOf(String key, String value) {
        // The map is immutable; putting into it throws UnsupportedOperationException.
        return Collections.singletonMap(key, value);
    }

    // Text fields

    private static String text(TextView view) {
        // Trimmed, so "  5 " compares and parses as "5"; every text check below goes through it.
        return view.getText().toString().trim();
    }

    /**
     * This and the nine methods after it are the same exact, case-sensitive comparison of the
     * trimmed text with value, whatever their names suggest.
     */
    public static boolean isTextEqual(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean textEquals(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean matchesText(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean hasText(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean hasActionText(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean isDefaultText(TextView view, String value) {
        return text(view).equals(value);
    }

    /**
     * True only when the trimmed text equals value; whether it tests for emptiness depends on what
     * the caller passes.
     */
    public static boolean isEmpty(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean isEmptyField(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean isEmptyOrDefault(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean isEmptyText(TextView view, String value) {
        return text(view).equals(value);
    }

    public static boolean textMatches(TextView view, String regex) {
        // matches needs the whole text to fit: with "\\d+" the text "123" passes and "12a" fails;
        // a malformed pattern throws PatternSyntaxException.
        return text(view).matches(regex);
    }

    public static boolean isEmpty(TextView view) {
        // Whitespace-only text counts as empty; the five methods after this one behave the same,
        // and hasText(view) is the inverse.
        return text(view).isEmpty();
    }

    public static boolean isEmptyField(TextView view) {
        return text(view).isEmpty();
    }

    public static boolean isTextEmpty(TextView view) {
        return text(view).isEmpty();
    }

    public static boolean isEmptyText(TextView view) {
        return text(view).isEmpty();
    }

    public static boolean isFieldEmpty(TextView view) {
        return text(view).isEmpty();
    }

    public static boolean isBlank(TextView view) {
        return text(view).isEmpty();
    }

    public static boolean hasText(TextView view) {
        return !text(view).isEmpty();
    }

    /** A value that is not a number above zero. */
    public static boolean hasInvalidValue(TextView view) {
        // Worked cases: "3.5" gives false; "0", "-2", "" and "abc" give true, the last two through
        // NumberFormatException. "NaN" parses, and NaN <= 0 is false, so it gives false.
        try {
            return Double.parseDouble(text(view)) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static int getTextLength(TextView view) {
        // Measures the untrimmed text, unlike the checks above: "  ab " has length 5.
        return view.getText().length();
    }

    public static int getLength(TextView view) {
        return view.getText().length();
    }

    public static int textLength(TextView view) {
        return view.getText().length();
    }

    public static String getFieldText(TextView view, Context context) {
        return text(view);
    }

    /** Inches to whole centimetres; text that is not a number is returned as it is. */
    public static String convertToCm(TextView view, Context context) {
        try {
            // Divides by 0.3937 and truncates toward zero: "10" gives 25 (from 25.4) and "12"
            // gives 30 (from 30.48), so positive results round down.
            return String.valueOf((int) (Double.parseDouble(text(view)) / 0.3937));
        } catch (NumberFormatException e) {
            return text(view);
        }
    }

    // Saved values

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppPreferences.getBoolean(key, defaultValue);
    }

    /**
     * saveValue, saveString and putString all write the same way through AppPreferences.putString.
     */
    public static void saveValue(String key, String value) {
        AppPreferences.putString(key, value);
    }

    public static void saveString(String key, String value) {
        AppPreferences.putString(key, value);
    }

    public static void putString(String key, String value) {
        AppPreferences.putString(key, value);
    }

    // Calls

    public static void enqueue(CommunityService service, int type, Call call) {
        // All four queue methods forward to ApiRequestHandler; type is passed through unchanged
        // for the callback to switch on.
        ApiRequestHandler.enqueue(service, type, call);
    }

    public static void enqueueCall(FitnessCenterRepository repository, int type, Call call) {
        ApiRequestHandler.enqueue(repository, type, call);
    }

    public static void enqueueRequest(FitnessCenterRepository repository, int type, Call call) {
        ApiRequestHandler.enqueue(repository, type, call);
    }

    public static void execute(FitnessCenterRepository repository, int type, Call call) {
        ApiRequestHandler.enqueue(repository, type, call);
    }

    // Messages and logs

    public static void showMessage(Context context, String message) {
        AppUiUtils.showShortInfoToast(context, message);
    }

    public static void showMessage(Context context, int colorResource, int duration, Context target, String message) {
        // The colour is resolved from context's resources while the toast goes to target; the
        // argument order differs from AppUiUtils.showCustomToast.
        AppUiUtils.showCustomToast(duration, context.getResources().getColor(colorResource), target, message);
    }

    public static void showError(Context context, String message) {
        AppUiUtils.showErrorToast(context, message);
    }

    public static void showErrorWithCause(Context context, String message, Throwable cause) {
        // Logs with the cause before the toast, so the stack trace stays in logcat; String.valueOf
        // turns a null message into "null".
        Log.e(TAG, String.valueOf(message), cause);
        AppUiUtils.showErrorToast(context, message);
    }

    public static void logMessage(Context context, String message) {
        // Prefixes the caller's simple class name: a context of class Foo logging "failed" gives
        // "Foo: failed"; a null context logs the message alone.
        Log.e(TAG, context == null ? String.valueOf(message) : context.getClass().getSimpleName() + ": " + message);
    }

    public static void logException(Context context, String message, Throwable cause) {
        Log.e(TAG, context == null ? String.valueOf(message) : context.getClass().getSimpleName() + ": " + message, cause);
    }

    public static void printWithLabel(String label, String value, PrintStream out) {
        // No separator is added: label "Weight:" and value "70" print "Weight:70"; a null value
        // prints "null".
        out.println(label + value);
    }

    public static void printLabeled(String label, String value, PrintStream out) {
        out.println(label + value);
    }
}
