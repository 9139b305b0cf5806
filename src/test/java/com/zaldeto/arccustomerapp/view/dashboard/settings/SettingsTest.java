/*
 * Robolectric tests of the settings screens, run against a test backend started once for the
 * class. The home activity is opened from Member.signIn's result, myAccount() selects its My
 * Account tab and returns the settings fragment, and rowTapped() taps a menu row. confirm() and
 * alert() then drive the AlertDialog each action shows. The tests cover logout, changing the
 * password, sending feedback, and the headings and hidden buttons of these screens.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static AlertDialog alert() {
        // Dismissed dialogs stay in getShownDialogs, so only one still showing is returned, and
        // null when none is.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    private static void confirm() {
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted before the test checks
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home's My Account tab, selected; its settings fragment. */
    public static SettingsFragment myAccount(AppHomePageActitvity activity) {
        activity.selectMyAccountTab();
        // The tab switch is a fragment transaction; executing it at once lets findFragmentByTag
        // find the fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.MY_ACCOUNT);
    }

    /** The settings row of the given item, scrolled to and tapped. */
    public static void rowTapped(SettingsFragment settings, String item) {
        int row = settings.menuItems.indexOf(item);
        // Scrolling and idling first lay the row out, since findViewHolderForAdapterPosition finds
        // only rows that are laid out.
        settings.settingsTable.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingsViewHolder) settings.settingsTable.findViewHolderForAdapterPosition(row)).containerView.performClick();
    }

    @Test
    public void logoutFromMyAccountForgetsTheMemberAndOpensSignIn() throws Exception {
        // signIn's result serves as the Intent that opens the home screen; it is null when the
        // credentials are refused, as the password test relies on.
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signIn("M101", "pass101")).setup().get();
        SettingsFragment settings = myAccount(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // One child per menu item means the whole menu is laid out at once, without scrolling.
        assertEquals(settings.menuItems.size(), settings.settingsTable.getChildCount());
        rowTapped(settings, "Logout");
        confirm();
        assertEquals(ArcSignIn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the stored USER_ID, read back here as the empty default.
        assertEquals("", AppPreferences.getInstance().getString("USER_ID", ""));
    }

    private static ChangePasswordActivity changePassword(String password, String confirmation) throws Exception {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        screen.newPasswordInput.setText(password);
        screen.confirmPasswordInput.setText(confirmation);
        screen.findViewById(com.ydl.world88.R.id.submitBtn).performClick();
        return screen;
    }

    @Test
    public void aNewPasswordReplacesTheOldOneAtSignIn() throws Exception {
        Member.signIn("M101", "pass101");
        changePassword("fresh101", "fresh101");
        Member.await(() -> alert() != null);
        alert().dismiss();
        // The finally puts the old password back even when an assertion fails, so the other tests
        // that sign in with it still pass. Open dialogs are dismissed first, so alert() waits for
        // the new confirmation.
        try {
            // Once the password is changed, the old one no longer signs in and the new one does.
            assertNull(Member.signIn("M101", "pass101"));
            assertNotNull(Member.signIn("M101", "fresh101"));
        } finally {
            ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
            changePassword("pass101", "pass101");
            Member.await(() -> alert() != null);
        }
    }

    @Test
    public void mismatchedPasswordsAreRefusedBeforeSending() throws Exception {
        Member.signIn("M101", "pass101");
        ChangePasswordActivity screen = changePassword("fresh101", "fresh102");
        // The mismatch is caught on the screen, and the old password still signs in, so nothing
        // reached the backend.
        assertNotNull(screen.newPasswordInput.getError());
        assertNotNull(Member.signIn("M101", "pass101"));
    }

    @Test
    public void feedbackIsSentAndTheFormCleared() throws Exception {
        Member.signIn("M101", "pass101");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        screen.submitButton.performClick();
        // An empty form brings no alert, so it is not sent.
        assertNull(alert());
        screen.inputField.setText("The showers are cold");
        screen.submitButton.performClick();
        Member.await(() -> alert() != null);
        assertEquals("Feedback Submitted.", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        // The field is emptied after a successful send.
        assertEquals("", screen.inputField.getText().toString());
    }

    /** Reset App does nothing here, and Returns and Refunds is for other apps: neither shows. */
    @Test
    public void settingsShowNoResetAppNorReturnsAndRefunds() throws Exception {
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signIn("M101", "pass101")).setup().get();
        SettingsFragment settings = myAccount(activity);
        assertEquals(View.GONE, settings.resetAppButton.getVisibility());
        assertEquals(View.GONE, settings.btnReturnAndRefunds.getVisibility());
    }

    @Test
    public void settingsAndFeedbackAreHeadedWithTheirOwnWords() throws Exception {
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signIn("M101", "pass101")).setup().get();
        SettingsFragment settings = myAccount(activity);
        assertEquals("Settings", settings.header.getText().toString());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("Tell us what you think", feedback.headerText.getText().toString());
    }
}
