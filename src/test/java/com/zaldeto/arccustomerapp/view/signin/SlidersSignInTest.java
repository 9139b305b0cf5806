package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SlidersSignInTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The slider sign-in as the sign-in screen hands on to it (type null: by phone number). */
    private static SlidersSignInActivity slider(String type) {
        // makeOfferCall is false in every test here; only Type varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidersSignInActivity.class)
                .putExtra("Type", type).putExtra("makeOfferCall", false);
        return Robolectric.buildActivity(SlidersSignInActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Unlike the same helper in the sign-up tests, the wait's result is not asserted, so this
        // returns null when no activity was started within the wait.
        Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The app's alert once it shows (its dialogs are AppCompat alerts). */
    private static AlertDialog alert() throws InterruptedException {
        // Both conditions must hold at once, so a dialog of another type, or one already
        // dismissed, is not taken for the alert.
        Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Reads the platform message view, the same id SignInTest reads.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theGymsIntroSlidesAreLoadedAndShown() throws Exception {
        SlidersSignInActivity screen = slider(null);
        // The adapter appears only once the slides arrive, so its presence marks the end of
        // loading; the backend is expected to answer exactly two slides.
        assertTrue(Member.await(() -> screen.recyclerView.getAdapter() != null));
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void itsEditLinesCarryHintsAndSignInIsAButtonToTap() throws Exception {
        SlidersSignInActivity screen = slider(null);
        // Each pair is a TextInputLayout id and the id of the edit text it must wrap. assertSame
        // requires the layout's edit text to be that very view, and each layout must carry a
        // non-empty hint.
        int[][] lines = {{R.id.etUserIdLayout, R.id.etUserId}, {R.id.etPasswordLayout, R.id.etPassword},
                {R.id.etCountryCodeLayout, R.id.etCountryCode}, {R.id.etPhoneNoLayout, R.id.etPhoneNumber}};
        for (int[] line : lines) {
            TextInputLayout layout = screen.findViewById(line[0]);
            assertSame(screen.findViewById(line[1]), layout.getEditText());
            assertTrue(layout.getHint() != null && layout.getHint().length() > 0);
        }
        // Lays the window out first, because a view's height is 0 before layout. The bound is 48
        // dp in pixels: at density 2.0 the button must be at least 96 px tall, and it must also
        // have a background.
        Member.laidOut(screen.getWindow().getDecorView());
        assertTrue(screen.signInButton.getBackground() != null && screen.signInButton.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
    }

    @Test
    public void aPhoneNumberOpensTheCodeScreenForIt() throws Exception {
        SlidersSignInActivity screen = slider(null);
        screen.phoneNumberEditText.setText("9000000101");
        screen.signInButton.performClick();
        Intent otp = next(screen);
        assertEquals(ArcSignIn.class.getName(), otp.getComponent().getClassName());
        assertTrue(otp.getBooleanExtra("isOtpFlow", false));
        assertEquals("9000000101", otp.getStringExtra("phone"));
    }

    @Test
    public void notAMemberOnThePhoneTypeOpensTheSignUpForm() throws Exception {
        SlidersSignInActivity screen = slider(null);
        screen.notAMemberButton.performClick();
        Intent signUp = next(screen);
        assertEquals(ArcSignIn.class.getName(), signUp.getComponent().getClassName());
        assertEquals(false, signUp.getBooleanExtra("isSignIn", true));
    }

    @Test
    public void anIndianNumberMustHaveTenDigits() throws Exception {
        SlidersSignInActivity screen = slider(null);
        // Nine digits, one short of the ten required, so the field gets an error and no activity
        // is started.
        screen.phoneNumberEditText.setText("900000010");
        screen.signInButton.performClick();
        assertNotNull(screen.phoneNumberEditText.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theMemberIdTypeSignsInWithIdAndPassword() throws Exception {
        SlidersSignInActivity screen = slider("SLIDER_MEMBER_ID_LOGIN");
        screen.userIdEditText.setText("M101");
        screen.passwordEditText.setText("pass101");
        screen.signInButton.performClick();
        assertEquals(AppHomePageActitvity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void withNoSlidesCachedTheWaitEndsWhenTheGymsInfoComesAndSignInOpensOneScreen() throws Exception {
        // Clears the app-wide slide cache so the screen must fetch the gym's info itself. Once the
        // adapter is set, the dialog shown during that wait must no longer be showing.
        AppApplication.cachedList = null;
        SlidersSignInActivity screen = slider("SLIDER_MEMBER_ID_LOGIN");
        assertTrue(Member.await(() -> screen.recyclerView.getAdapter() != null));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        screen.userIdEditText.setText("M101");
        screen.passwordEditText.setText("pass101");
        screen.signInButton.performClick();
        assertEquals(AppHomePageActitvity.class.getName(), next(screen).getComponent().getClassName());
        // A second started intent would mean the click, or the data arriving late, opened the
        // dashboard twice.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theMemberIdTypeRefusesAWrongPasswordWithAnAlert() throws Exception {
        SlidersSignInActivity screen = slider("SLIDER_MEMBER_ID_LOGIN");
        screen.userIdEditText.setText("M101");
        screen.passwordEditText.setText("wrong-password");
        screen.signInButton.performClick();
        assertEquals("Wrong password or user id", message(alert()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOnTheMemberIdTypeLeadsToTheGymsContact() throws Exception {
        SlidersSignInActivity screen = slider("SLIDER_MEMBER_ID_LOGIN");
        // In member-id mode the not-a-member button reads Forgot Password; its click shows an
        // alert, and the alert's positive button opens ContactActivity.
        assertEquals("Forgot Password", screen.notAMemberButton.getText().toString());
        screen.notAMemberButton.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ContactActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOnTheMemberIdScreenLeadsToTheGymsContact() throws Exception {
        MemberIdSignInActivity screen = Robolectric.buildActivity(MemberIdSignInActivity.class).setup().get();
        screen.forgotPasswordText.performClick();
        AlertDialog dialog = alert();
        // Only part of the message is checked, so the rest of its wording may change without
        // failing the test.
        assertTrue(message(dialog).contains("renewing your password"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ContactActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void theScreenShowsTheAppVersion() {
        // Compared as one whole string, label prefix included.
        assertEquals("App Version 1.0", slider(null).appVersionLabel.getText().toString());
    }
}
