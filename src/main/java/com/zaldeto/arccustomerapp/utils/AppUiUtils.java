/*
 * Static helpers shared by the screens: showing and hiding views, system sans-serif typefaces, a
 * single tracked progress dialog, toasts and snackbars, alert and payment dialogs, Glide image
 * loading, EventBus posting, date and number conversion, input checks, and mapping link tags to
 * screen intents. Most public methods are aliases that forward to one private worker
 * (setVisibility, applyTypeface, showProgress, toast, showDialog, postError), so a change in
 * behaviour belongs in the worker. The progress dialog and the payment dialog live in static
 * fields, so only one of each is tracked at a time. Link targets are named by class-name strings.
 */
package com.zaldeto.arccustomerapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** UI helpers shared by every screen: visibility, typefaces, dialogs, toasts, images, dates, events. */
public final class AppUiUtils {
    /**
     * The single progress dialog tracked app-wide. showProgress always dismisses the old one
     * first, and the field is set to null after any dismiss or failed show.
     */
    public static ProgressDialog progressDialog;
    /**
     * The dialog most recently shown by showPaymentDialog. A new call replaces the reference
     * without dismissing the earlier dialog.
     */
    public static Dialog dialog;
    /**
     * One Gson instance, shared by the event posters that convert data into event classes.
     */
    private static final Gson GSON = new Gson();
    /**
     * Group 1 captures the 11-character video ID after youtu.be/ or after youtube.com/ followed by
     * watch?…v=, embed/, v/, shorts/ or live/. The optional (?:.*&)? lets v= come after other
     * query parameters, as in watch?list=x&v= followed by the ID.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");

    private AppUiUtils() {
    }

    // Visibility

    public static void setViewsVisible(View... views) {
        // Every show alias here (setViewsVisible, showViews, showView, show, makeVisible) ends in
        // setVisibility with VISIBLE.
        setVisibility(View.VISIBLE, views);
    }

    public static void showViews(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void showView(View view) {
        setVisibility(View.VISIBLE, view);
    }

    public static void show(View view) {
        setVisibility(View.VISIBLE, view);
    }

    public static void makeVisible(View view) {
        setVisibility(View.VISIBLE, view);
    }

    public static void hideViews(View... views) {
        // The hide aliases use GONE, not INVISIBLE, so hidden views also give up their layout
        // space.
        setVisibility(View.GONE, views);
    }

    public static void hideView(View view) {
        setVisibility(View.GONE, view);
    }

    public static void hide(View view) {
        setVisibility(View.GONE, view);
    }

    public static void setViewsGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void setViewsGONE(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void makeGone(View... views) {
        setVisibility(View.GONE, views);
    }

    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            // Null entries are skipped, so callers can pass views that a layout variant lacks; an
            // empty argument list does nothing.
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void moveViewUpAndFadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // The view starts lower by a quarter of its height plus 40 px and then slides up while
        // fading in over 400 ms. For example, a height of 200 starts it 90 px lower. Before layout
        // the height is 0, so it starts only 40 px lower.
        view.setTranslationY(view.getHeight() / 4f + 40f);
        view.animate().alpha(1f).translationY(0f).setDuration(400).start();
    }

    public static void prepareLayoutForFullScreen(View player, View details) {
        setVisibility(View.GONE, details);
        ViewGroup.LayoutParams params = player.getLayoutParams();
        // The player fills its parent while the details view is gone. restoreLayoutAfterFullScreen
        // sets WRAP_CONTENT whatever the height was before.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        player.setLayoutParams(params);
    }

    public static void restoreLayoutAfterFullScreen(View player, View details) {
        setVisibility(View.VISIBLE, details);
        ViewGroup.LayoutParams params = player.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        player.setLayoutParams(params);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager or view does nothing; a view that is not attached has no window token to
        // hide from.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Typefaces

    private static void applyTypeface(Typeface typeface, View... views) {
        for (View view : views) {
            // A TextView gets the typeface directly. Subclasses such as Button and EditText count
            // as TextViews. A ViewGroup is walked recursively so that every nested TextView is
            // reached, and other views are left alone.
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    applyTypeface(typeface, group.getChildAt(i));
                }
            }
        }
    }

    private static Typeface bold() {
        // System font families are built on each call, so no font asset is needed.
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    private static Typeface semiBold() {
        // The medium family at NORMAL style gives the semi-bold weight that the aliases below
        // apply.
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    private static Typeface regular() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    private static Typeface light() {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static void applyBoldTypeface(Context context, View... views) {
        // applyBoldTypeface through styleHeading all apply bold(), whatever their names; the
        // Context argument is not read.
        applyTypeface(bold(), views);
    }

    public static void applyBoldFont(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void applyBoldStyle(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void applyHeadingFont(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void applyTitleStyle(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void setTitleFont(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void styleHeader(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void styleHeading(Context context, View... views) {
        applyTypeface(bold(), views);
    }

    public static void applySemiBoldTypeface(Context context, View... views) {
        // These seven aliases all apply the semi-bold face.
        applyTypeface(semiBold(), views);
    }

    public static void applyMediumTypeface(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void applyLabelFont(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void applyLabelTypeface(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void setLabelFont(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void styleSubHeader(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void stylePrimaryText(Context context, View... views) {
        applyTypeface(semiBold(), views);
    }

    public static void applySelectedStyle(Context context, View... views) {
        // The selected and unselected styles switch only the weight, between bold and regular;
        // colour and size are untouched.
        applyTypeface(bold(), views);
    }

    public static void applyUnselectedStyle(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyRegularTypeface(Context context, View... views) {
        // All regular aliases from here down to setupSearchField apply the same sans-serif NORMAL
        // face.
        applyTypeface(regular(), views);
    }

    public static void applyRegularFont(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyTypeface(Context context, View... views) {
        // This public overload takes a Context first, while the private worker takes a Typeface
        // first. Java picks between them by the type of the first argument.
        applyTypeface(regular(), views);
    }

    public static void applyTypefaceToViews(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyFont(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyBodyFont(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyTextStyle(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyTextStyles(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void setValueFont(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void setDetailFont(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void styleViews(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void styleTextViews(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void styleLabels(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void setupSearchField(Context context, View... views) {
        applyTypeface(regular(), views);
    }

    public static void applyLightTypeface(Context context, View... views) {
        // Both light aliases use sans-serif-light.
        applyTypeface(light(), views);
    }

    public static void styleSecondaryText(Context context, View... views) {
        applyTypeface(light(), views);
    }

    public static void applyReadMoreText(Context context, View... views) {
        applyTypeface(light(), views);
        for (View view : views) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Text is cut to three lines with a trailing ellipsis; tapping switches between
                // three lines and no limit. Any click listener set on the view earlier is
                // replaced.
                text.setMaxLines(3);
                text.setEllipsize(TextUtils.TruncateAt.END);
                text.setOnClickListener(v -> text.setMaxLines(text.getMaxLines() == 3 ? Integer.MAX_VALUE : 3));
            }
        }
    }

    public static void setSlotsFullStyle(Context context, View view) {
        applyTypeface(bold(), view);
        // Only a TextView also turns red; another view gets the bold face through recursion, but
        // no colour change.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.RED);
        }
    }

    // Progress

    private static void showProgress(Context context, String message, boolean cancelable) {
        // The previous dialog is always closed first, so the static field tracks at most one. A
        // finishing activity gets no dialog, because showing one on a closing window fails.
        dismissProgressDialog(context);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        } catch (RuntimeException e) {
            progressDialog = null;
        }
    }

    public static void showPleaseWait(Context context) {
        // The aliases differ only in message text and cancelability; the ones without a flag are
        // not cancelable, so back does not close them.
        showProgress(context, "Please wait...", false);
    }

    public static void showProgressDialog(Context context) {
        showProgress(context, "Please wait...", false);
    }

    public static void showProgressDialog(Context context, Boolean cancelable) {
        // The Boolean overloads unbox their flag, so passing null throws NullPointerException.
        showProgress(context, "Please wait...", cancelable);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        showProgress(context, message, cancelable);
    }

    public static void showWaitDialog(Context context, Boolean cancelable) {
        showProgress(context, "Please wait...", cancelable);
    }

    public static void showLoader(Context context) {
        // The Loading variants differ from the others only in their message.
        showProgress(context, "Loading...", false);
    }

    public static void showLoader(Context context, Boolean cancelable) {
        showProgress(context, "Loading...", cancelable);
    }

    public static void showLoading(Context context) {
        showProgress(context, "Loading...", false);
    }

    public static void dialog(Context context) {
        showProgress(context, "Please wait...", false);
    }

    public static void dismissProgressDialog(Context context) {
        // The context is not consulted: this closes whatever dialog is tracked, even one shown by
        // another screen.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (RuntimeException ignored) {
        }
        progressDialog = null;
    }

    public static void dismissPleaseWait(Context context) {
        // These four aliases all forward to dismissProgressDialog.
        dismissProgressDialog(context);
    }

    public static void hideProgressDialog(Context context) {
        dismissProgressDialog(context);
    }

    public static void dismissLoader(Context context) {
        dismissProgressDialog(context);
    }

    public static void hideLoading(Context context) {
        dismissProgressDialog(context);
    }

    // Toasts and snackbars

    private static void toast(Context context, String message, int duration) {
        // A null context or null message shows nothing and does not throw.
        if (context != null && message != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void showErrorToast(Context context, String message) {
        // Error toasts use LENGTH_LONG; the short info, showToast and showMessage variants use
        // LENGTH_SHORT.
        toast(context, message, Toast.LENGTH_LONG);
    }

    public static void showShortInfoToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongInfoToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showCustomToast(int duration, int color, Context context, String message) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        // 12 dp is converted to pixels by the screen density, so at density 3.0 the padding is 36
        // px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        toast.show();
    }

    public static void showColoredMessage(int duration, int color, Context context, String message) {
        showCustomToast(duration, color, context, message);
    }

    public static void showSnackbar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    public static void showSnackbarWithColor(View view, String message, int textColor) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // 0 keeps the snackbar's own text colour.
        if (text != null && textColor != 0) {
            text.setTextColor(textColor);
        }
        snackbar.show();
    }

    public static void showSnackbarWithAction(View view, String message, String action, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar until its action is tapped or it is dismissed.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setAction(action, listener).show();
    }

    public static void showRetrySnackbar(View view, String message, String action, View.OnClickListener listener) {
        showSnackbarWithAction(view, message, action, listener);
    }

    public static void showActionSnackbar(View view, String message, String action, View.OnClickListener listener) {
        showSnackbarWithAction(view, message, action, listener);
    }

    public static void showTooltip(Context context, View anchor, String message, String preferenceKey, int times) {
        // The count for this key is kept in preferences and a missing key counts as 0. With times
        // 3 the tooltip shows on three calls, storing 1, 2 and 3, and the fourth call finds 3 and
        // returns.
        int shown = AppPreferences.getInstance().getInt(preferenceKey);
        if (shown >= times) {
            return;
        }
        AppPreferences.getInstance().putInt(shown + 1, preferenceKey);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The toast is placed at the anchor's left edge, just below its bottom, in screen
        // coordinates.
        toast.setGravity(Gravity.TOP | Gravity.START, location[0], location[1] + anchor.getHeight());
        toast.show();
    }

    // Dialogs

    private static AlertDialog showDialog(Context context, String message, String title, String positive, String negative,
                                          DialogInterface.OnClickListener listener, boolean cancelable, boolean cancelOnTouchOutside) {
        // Cancelability is set on the builder, while cancelOnTouchOutside is set on the dialog
        // below, so the two can differ.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title).setCancelable(cancelable);
        // An empty or null button text leaves that button out. The one listener serves both
        // buttons, so it must check which button it receives.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener);
        }
        AlertDialog alert = builder.create();
        alert.setCanceledOnTouchOutside(cancelOnTouchOutside);
        alert.show();
        return alert;
    }

    private static DialogInterface.OnClickListener choice(Consumer<Boolean> callback) {
        // The dialog is dismissed first. The callback then gets true for the positive button and
        // false for any other button.
        return (dialogInterface, which) -> {
            dialogInterface.dismiss();
            callback.accept(which == DialogInterface.BUTTON_POSITIVE);
        };
    }

    public static void showAlertDialog(Context context, String message, String title) {
        // Shows OK only and is fully cancelable; OK just dismisses it.
        showDialog(context, message, title, "OK", "", (d, which) -> d.dismiss(), true, true);
    }

    public static void showAlert(Context context, String message, String title) {
        showAlertDialog(context, message, title);
    }

    public static void showAlertDislog(Context context, String message, String title) {
        showAlertDialog(context, message, title);
    }

    public static void showAlertDialog(Context context, String message, String title, String positive, String negative,
                                       DialogInterface.OnClickListener listener) {
        // This six-argument overload is not cancelable, unlike showConfirmDialog with the same
        // arguments.
        showDialog(context, message, title, positive, negative, listener, false, false);
    }

    public static void showAlertDialog(Context context, String message, String title, String positive, String negative,
                                       DialogInterface.OnClickListener listener, boolean cancelable, boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelOnTouchOutside);
    }

    public static void showAlertDialogWithAction(Context context, String message, String title, String positive, String negative,
                                                 DialogInterface.OnClickListener listener) {
        showDialog(context, message, title, positive, negative, listener, false, false);
    }

    public static void showConfirmDialog(Context context, String message, String title, String positive, String negative,
                                         DialogInterface.OnClickListener listener) {
        // Back or an outside tap closes the dialog without calling the listener. On the payment
        // screens that leaves the user on the screen, with no result set.
        showDialog(context, message, title, positive, negative, listener, true, true);
    }

    public static void showConfirmDialog(Context context, String message, String title, String positive, String negative,
                                         Consumer<Boolean> callback) {
        // A one-argument lambda selects this Consumer overload, and a two-argument lambda selects
        // the listener overload.
        showDialog(context, message, title, positive, negative, choice(callback), true, true);
    }

    public static void showConfirmationDialog(Context context, String message, String title, String positive, String negative,
                                              DialogInterface.OnClickListener listener) {
        showDialog(context, message, title, positive, negative, listener, true, true);
    }

    public static void showConfirmDialogWithCancel(Context context, String message, String title, String positive, String negative,
                                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        // The one flag sets both back-key and outside-tap cancelling.
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelable);
    }

    public static void showConfirmDialogCancelable(Context context, String message, String title, String positive, String negative,
                                                   DialogInterface.OnClickListener listener, boolean cancelable,
                                                   boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelOnTouchOutside);
    }

    public static void showConfirmDialogCancelable(Context context, String message, String title, String positive, String negative,
                                                   Consumer<Boolean> callback, boolean cancelable, boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, choice(callback), cancelable, cancelOnTouchOutside);
    }

    public static void showOptionsDialog(Context context, String message, String title, String positive, String negative,
                                         DialogInterface.OnClickListener listener, boolean cancelable, boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelOnTouchOutside);
    }

    public static void showChoiceDialog(Context context, String message, String title, String positive, String negative,
                                        DialogInterface.OnClickListener listener, boolean cancelable, boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelOnTouchOutside);
    }

    public static void showConfirmAlertWithNegative(Context context, String message, String title, String positive, String negative,
                                                    DialogInterface.OnClickListener listener, boolean cancelable,
                                                    boolean cancelOnTouchOutside) {
        showDialog(context, message, title, positive, negative, listener, cancelable, cancelOnTouchOutside);
    }

    public static void showBlockedDialog(Context context, CheckList checkList) {
        // Shown only when the checklist flags the customer as blocked with "1" and the context is
        // an Activity; otherwise nothing happens.
        if (checkList == null || !"1".equals(checkList.getIsCustomerBlocked()) || !(context instanceof Activity)) {
            return;
        }
        AlertDialog alert = new AlertDialog.Builder(context).setTitle("Blocked").setMessage(checkList.getBlockedMsg())
                .setCancelable(false).setPositiveButton("OK", (d, which) -> d.dismiss()).create();
        // The dialog cannot be cancelled, so OK is the only way out, and dismissing runs
        // BlockedDialogDismissListener.
        alert.setOnDismissListener(new BlockedDialogDismissListener());
        alert.show();
    }

    public static void showPaymentDialog(Context context, int imageResource, String title, String message, String buttonText,
                                         View.OnClickListener buttonListener, View.OnClickListener closeListener,
                                         DialogInterface.OnDismissListener dismissListener, int status,
                                         View.OnClickListener linkListener) {
        // 16 dp is converted to pixels by density; for example, 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setOnClickListener(closeListener);
        layout.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setImageResource(imageResource);
        layout.addView(image);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(bold());
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(buttonListener);
        layout.addView(button);
        TextView link = new TextView(context);
        // Status 1 labels the link "View details"; any other status labels it "Go back".
        link.setText(status == 1 ? "View details" : "Go back");
        link.setGravity(Gravity.CENTER);
        link.setOnClickListener(linkListener);
        layout.addView(link);
        // The dialog cannot be cancelled and has no built-in button that closes it. The caller's
        // listeners must dismiss it, and it is kept in the static dialog field for that purpose.
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    public static void showResultDialog(Context context, int imageResource, String title, String message, String buttonText,
                                        View.OnClickListener buttonListener, View.OnClickListener closeListener,
                                        DialogInterface.OnDismissListener dismissListener, int status,
                                        View.OnClickListener linkListener) {
        // Forwards to showPaymentDialog with the same arguments.
        showPaymentDialog(context, imageResource, title, message, buttonText, buttonListener, closeListener, dismissListener,
                status, linkListener);
    }

    // Images

    public static void loadImageWithSpinner(Context context, ImageView view, String url) {
        // Returns quietly when the view is null or the context cannot load, since Glide refuses to
        // start a load for a destroyed activity.
        if (view == null || !canLoad(context)) {
            return;
        }
        // The system progress drawable shows while loading and the gallery icon shows on failure.
        Glide.with(context).load(url).placeholder(android.R.drawable.progress_indeterminate_horizontal)
                .error(android.R.drawable.ic_menu_gallery).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            Glide.with(context).load(url).into(view);
        }
    }

    public static void loadCrossFadeImage(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        }
    }

    public static void loadImageWithFade(Context context, ImageView view, String url) {
        loadCrossFadeImage(context, view, url);
    }

    public static void loadProfileImage(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            // The image is cropped to a circle, and the default app icon stands in when the load
            // fails.
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                    .error(android.R.drawable.sym_def_app_icon).into(view);
        }
    }

    public static void loadRoundedImage(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            // RoundedCorners takes its radius in pixels, so 24 looks smaller on denser screens.
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(24))).into(view);
        }
    }

    public static void loadThumbnail(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            // A version at a quarter of the size is shown first, while the full image loads.
            Glide.with(context).load(url).thumbnail(0.25f).into(view);
        }
    }

    public static void loadGifImage(Context context, ImageView view, String url) {
        if (view != null && canLoad(context)) {
            // asGif decodes the source as an animated GIF.
            Glide.with(context).asGif().load(url).into(view);
        }
    }

    public static void loadResourceImage(Context context, ImageView view, int resource) {
        if (view != null && canLoad(context)) {
            Glide.with(context).load(resource).into(view);
        }
    }

    private static boolean canLoad(Context context) {
        // False for a null context or a destroyed Activity; any other Context, such as the
        // application context, passes.
        return context != null && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    public static String getYoutubeVideoId(String url) {
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        // find() rather than matches() accepts the ID anywhere in the text. No match gives an
        // empty string, as a null url does.
        return matcher.find() ? matcher.group(1) : "";
    }

    public static String extractYoutubeVideoId(String url) {
        return getYoutubeVideoId(url);
    }

    public static String getYoutubeThumbnailUrl(String url) {
        // The ID from getYoutubeVideoId is placed in the path; when no ID is found the segment is
        // empty.
        return "https://img.youtube.com/vi/" + getYoutubeVideoId(url) + "/0.jpg";
    }

    // Events

    public static void postEventObject(Class<?> type, Object data) {
        // Data already of the target class is posted as it is. Anything else, such as a map parsed
        // from a generic response, goes through a Gson JSON tree into that class. EventBus then
        // delivers by the posted object's class.
        EventBus.getDefault().post(type.isInstance(data) ? data : GSON.fromJson(GSON.toJsonTree(data), type));
    }

    public static void postArrayEvent(Object data, Type type) {
        // Always converts; a java.lang.reflect.Type, unlike a Class, can describe generic types
        // such as a list of a model class.
        EventBus.getDefault().post(GSON.fromJson(GSON.toJsonTree(data), type));
    }

    private static void postError(String message, String statusCode, String status, String className) {
        ErrorResponse error = new ErrorResponse(message, statusCode, status);
        // A null class name is stored as an empty string; every error poster below goes through
        // here.
        error.setClassName(className == null ? "" : className);
        EventBus.getDefault().post(error);
    }

    public static void postBaseResponse(BaseResponseDO response, String className) {
        // Copies the response's message, status code and status into the posted ErrorResponse.
        postError(response.getMessage(), response.getStatus_code(), response.getStatus(), className);
    }

    public static void postResponseWithClassName(BaseResponseDO response, String className, Context context, boolean showMessage) {
        postBaseResponse(response, className);
        // The toast is shown only when asked for, and after the event has been posted.
        if (showMessage) {
            showErrorToast(context, response.getMessage());
        }
    }

    public static void postErrorResponse(Context context, String message, String className, boolean showMessage) {
        // Locally built errors always carry status code "0" and status "error".
        postError(message, "0", "error", className);
        if (showMessage) {
            showErrorToast(context, message);
        }
    }

    public static void postErrorWithClassName(String message, String className) {
        postError(message, "0", "error", className);
    }

    public static void postErrorMessage(String message) {
        postError(message, "0", "error", "");
    }

    // Dates and numbers

    public static String getCurrentTimeMillisString() {
        // Epoch milliseconds as a decimal string; the payment screens send this with their status
        // updates.
        return String.valueOf(System.currentTimeMillis());
    }


    public static String formatDate(String pattern, Date date) {
        // A new SimpleDateFormat is made on every call, so no instance is shared between threads;
        // the default locale decides month names and AM or PM markers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return formatDate(pattern, date);
    }

    public static Date parseDate(String value, String pattern) {
        try {
            // A null value causes a NullPointerException that is caught, so the result is null; an
            // invalid pattern still throws IllegalArgumentException.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Turns a dd-MM-yyyy or dd/MM/yyyy date into yyyy-MM-dd; other text is returned as it is. */
    public static String normalizeDate(String value) {
        if (value == null) {
            return "";
        }
        // dd-MM-yyyy is tried before dd/MM/yyyy, and the first format that parses wins.
        for (String pattern : new String[] {"dd-MM-yyyy", "dd/MM/yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Non-lenient parsing rejects an out-of-range field such as day 32 or month 13 rather
            // than rolling it over.
            format.setLenient(false);
            try {
                // Text that starts with four digits and a dash is never parsed and comes back
                // unchanged. parse also ignores text after a valid date, so a trailing time is
                // dropped.
                if (!value.matches("\\d{4}-.*")) {
                    return formatDate("yyyy-MM-dd", format.parse(value));
                }
            } catch (ParseException ignored) {
            }
        }
        return value;
    }

    public static String formatMillisToDate(String millis, String pattern) {
        try {
            // Non-numeric text, or null, gives an empty string instead of throwing.
            return formatDate(pattern, new Date(toMillis(millis)));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    public static String formatMillisToTime(String millis) {
        // A 12-hour clock with an AM or PM marker, in the default locale.
        return formatMillisToDate(millis, "hh:mm a");
    }

    /** Server time stamps come in seconds or in milliseconds. */
    private static long toMillis(String value) {
        long time = Long.parseLong(value.trim());
        // Values below the threshold are taken as seconds and multiplied by 1000, so 90 becomes
        // 90000 ms; values at or above it are taken as milliseconds already.
        return time < 100000000000L ? time * 1000 : time;
    }

    public static String getTime() {
        return formatDate("hh:mm a", new Date());
    }

    public static String formatDuration(int minutes) {
        // For example, 135 gives "2 hr 15 min" and 45 gives "0 hr 45 min"; a negative count
        // carries the sign into the parts.
        return minutes / 60 + " hr " + minutes % 60 + " min";
    }

    public static long daysBetween(Timestamp start, Timestamp end) {
        // Whole days only, truncated toward zero: 36 hours gives 1, and an end before the start
        // gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** Whether now lies between the start and end times, on the given dd/MM/yyyy or yyyy-MM-dd date (today when empty). */
    public static boolean checkTimeSlot(String startTime, String endTime, String date) {
        Date start = parseTime(startTime, date);
        Date end = parseTime(endTime, date);
        Date now = new Date();
        // Both ends are inclusive, and an end that cannot be parsed on either side gives false. A
        // slot whose end time is earlier than its start, such as one that crosses midnight, is
        // always false because both times fall on the same day.
        return start != null && end != null && !now.before(start) && !now.after(end);
    }

    private static Date parseTime(String time, String date) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        // An empty date means today. Slashes become dashes, so dd/MM/yyyy takes normalizeDate's
        // dd-MM-yyyy branch and ends as yyyy-MM-dd, while a yyyy-MM-dd or yyyy/MM/dd value passes
        // through as yyyy-MM-dd.
        String day = TextUtils.isEmpty(date) ? formatDate("yyyy-MM-dd", new Date()) : normalizeDate(date.replace('/', '-'));
        // The patterns are tried in order and the first one that parses is used. For example,
        // "07:30 PM" matches a 12-hour pattern, while "19:30" fails those (no marker) and the
        // seconds pattern before matching HH:mm.
        for (String pattern : new String[] {"hh:mm a", "h:mm a", "HH:mm:ss", "HH:mm"}) {
            Date parsed = parseDate(day + " " + time.trim(), "yyyy-MM-dd " + pattern);
            if (parsed != null) {
                return parsed;
            }
        }
        return null;
    }

    public static String convertFeetInchToCm(String feetDotInches) {
        try {
            // The text after the dot counts as inches, not as a decimal fraction. "5.7" is 67
            // inches, which is 170.18 cm and rounds to "170"; "5.10" is 70 inches, which gives
            // "178". A null input is not caught.
            String[] parts = feetDotInches.split("\\.");
            double feet = parts.length > 0 && !parts[0].isEmpty() ? Double.parseDouble(parts[0]) : 0;
            double inches = parts.length > 1 && !parts[1].isEmpty() ? Double.parseDouble(parts[1]) : 0;
            return String.valueOf(Math.round((feet * 12 + inches) * 2.54));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String cmToFeet(String centimetres) {
        try {
            // Centimetres are rounded to whole inches before integer division. 170 gives 66.93,
            // rounded to 67, and 67 / 12 = 5, so the result is "5"; cmToInches returns the 7 left
            // over, which makes a round trip with "5.7".
            return String.valueOf((int) (Math.round(Double.parseDouble(centimetres) / 2.54) / 12));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    public static String cmToInches(String centimetres) {
        try {
            return String.valueOf((int) (Math.round(Double.parseDouble(centimetres) / 2.54) % 12));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    public static String getCurrencySymbol(String unicode) {
        if (TextUtils.isEmpty(unicode)) {
            return "";
        }
        String code = unicode.replace("\\u", "").replace("U+", "").replace("u", "").trim();
        try {
            return new String(Character.toChars(Integer.parseInt(code, 16)));
        } catch (IllegalArgumentException e) {
            // Text that is not hexadecimal, or a code point out of range, is returned unchanged;
            // NumberFormatException is itself an IllegalArgumentException.
            return unicode;
        }
    }

    public static String formatVariantWithQuantity(String variant, String quantity) {
        // A variant "Red" with quantity "2" gives "Red x 2", and an empty quantity leaves the
        // variant alone.
        return TextUtils.isEmpty(quantity) ? variant : variant + " x " + quantity;
    }

    public static int generateRandomId() {
        // Returns 0 up to Integer.MAX_VALUE - 1; the values are random, so two calls can repeat.
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    // Checks

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNumeric(String value) {
        // One or more ASCII or Unicode digits; an empty string or null fails.
        return value != null && value.matches("\\d+");
    }

    public static boolean isValidName(String value) {
        // Letters from any script plus space, dot, apostrophe and hyphen; at least one character
        // is required.
        return value != null && value.matches("[\\p{L} .'-]+");
    }

    public static boolean isValidPhoneNumber(String value) {
        // An optional leading plus followed by 7 to 15 digits. Spaces, dashes and brackets make it
        // fail.
        return value != null && value.matches("\\+?\\d{7,15}");
    }

    public static void playNotificationSound(Context context) {
        try {
            // A missing ringtone or a playback failure is ignored; getRingtone returning null is
            // covered by the same catch.
            RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (RuntimeException ignored) {
        }
    }

    public static boolean isNotMemberIdLogin() {
        // The comparison ignores case, and an unsaved login type counts as not a member-ID login.
        return !"MEMBER_ID_LOGIN".equalsIgnoreCase(AppPreferences.getString("FC_LOGIN_TYPE", ""));
    }

    // Links

    private static Intent screen(Context context, String name) {
        // Screens are named by strings under the view package, so a renamed screen class is not
        // caught at compile time; it only fails when the intent is started.
        return new Intent().setClassName(context, "com.zaldeto.arccustomerapp.view." + name);
    }

    /** The screen a link tag (as the server and the home actions name it) opens; null for a tag with no screen here. */
    public static Intent getIntentForScreen(Context context, String link, String linkId, String linkSubId, String customerUserType,
                                            WebLinkDO webLink, String programId) {
        if (link == null) {
            return null;
        }
        // The tag is trimmed, upper-cased with the ROOT locale and has underscores turned into
        // spaces, so "add_diary" matches "ADD DIARY" whatever the device language.
        switch (link.trim().toUpperCase(Locale.ROOT).replace('_', ' ')) {
            case "WEB":
                // A web link with no web link object or an empty URL has no target.
                if (webLink == null || TextUtils.isEmpty(webLink.getWebURL())) {
                    return null;
                }
                // "1" opens the URL in an outside app through ACTION_VIEW; any other value opens
                // the in-app web view with the title and body.
                if ("1".equals(webLink.getIsExternalLink())) {
                    return new Intent(Intent.ACTION_VIEW, Uri.parse(webLink.getWebURL()));
                }
                return screen(context, "dashboard.general.ArcWebViewActivity").putExtra("url", webLink.getWebURL())
                        .putExtra("screenTitle", webLink.getBlogTitle()).putExtra("body", webLink.getBlogBody());
            case "OTHER APPS":
                // Here linkId holds the URI to open, and an empty one gives null.
                return TextUtils.isEmpty(linkId) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(linkId));
            case "ADD DIARY":
                return screen(context, "dashboard.diary.AddDiaryActivity").putExtra("link", link).putExtra("taskId", linkSubId)
                        .putExtra("challengeId", programId);
            case "ADD CHALLENGE POST":
                return screen(context, "dashboard.diary.AddDiaryActivity").putExtra("screenType", "challenge").putExtra("link", link)
                        .putExtra("taskId", linkSubId).putExtra("challengeId", TextUtils.isEmpty(programId) ? linkId : programId);
            case "CONTACT":
                return screen(context, "dashboard.settings.ContactActivity");
            case "OFFERS":
                return screen(context, "dashboard.home.OffersActivity");
            case "DIET PLAN":
                // The static showDietPlanPdfScreen flag chooses between the PDF screen and the
                // plan screen.
                return screen(context, AppApplication.showDietPlanPdfScreen ? "dashboard.diet.DietPdfActivity"
                        : "dashboard.diet.DietPlanActivity").putExtra("screen", "home");
            case "SUBSCRIPTIONS":
            case "SUBSCRIPTION":
                return screen(context, "dashboard.subscriptions.UserSubscriptionsActivity");
            case "LOG WEIGHT":
                return screen(context, "dashboard.home.logweight.WeightListsActivity").putExtra("screenType", "weight");
            case "MEASUREMENTS":
            case "BODY MEASUREMENT":
                return screen(context, "dashboard.profile.MeasurementsListActivity").putExtra("screen", "homeFeatureAdapter");
            case "MY TIMELINE":
                return screen(context, "dashboard.community.TimelinePostActivity");
            case "CARDIO ANALYSIS":
                return screen(context, "dashboard.home.BodyPartAnalysisActivity").putExtra("customerUserId", AppPreferences.getString("USER_ID", ""))
                        .putExtra("BodyPartsOnly", true).putExtra("screen", "cardioAnalysis");
            case "WORKOUT ANALYSIS":
            case "WEIGHT TRAINING ANALYSIS":
                return screen(context, "dashboard.home.BodyPartAnalysisActivity").putExtra("customerUserId", AppPreferences.getString("USER_ID", ""))
                        .putExtra("BodyPartsOnly", true).putExtra("screen", "wtAnalysis");
            case "WORKOUT PLAN":
                // AppApplication.pendingText is passed as the checkInID extra.
                return screen(context, "dashboard.workout.WorkoutDaysActivity").putExtra("checkInID", AppApplication.pendingText)
                        .putExtra("makeSilentCall", true).putExtra("screenType", "homeFeatureAdapter");
            case "MEMBERSHIP":
                return screen(context, "dashboard.subscriptions.SubscriptionCategoryActivity").putExtra("trainerId", linkId)
                        .putExtra("categoryId", linkSubId);
            case "FITNESS TOOLS":
                return screen(context, "dashboard.fitnessTools.FitnessToolsListActivity");
            case "FITNESS GOALS":
                return screen(context, "dashboard.home.GoalListsActivity");
            case "CHECK-IN REPORTS":
                return screen(context, "dashboard.profile.ProfileStatisticsActivity").putExtra("BodyPartsOnly", false);
            case "PERSONAL REPORT":
                return screen(context, "dashboard.personalRecords.PersonalRecordsActivity");
            case "FITNESS CENTER":
                return screen(context, "dashboard.fitnesscenter.FCInfoActivity").putExtra("showMembershipBtn", true);
            case "COMPLETE PROFILE":
                return screen(context, "newMember.CompleteProfileActivity");
            case "BROWSE CLASSES":
                return screen(context, "dashboard.classes.ClassesListActivity");
            case "COURSES":
                return screen(context, "dashboard.course.CourseListActivity").putExtra("categoryId", "");
            case "MY APPOINTMENTS":
            case "APPOINTMENTS":
                return screen(context, "dashboard.appointments.AppointmentsActivity");
            default:
                // An unknown tag gives null, so callers must check before starting the intent.
                return null;
        }
    }
}
