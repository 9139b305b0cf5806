/*
 * Robolectric tests of phone-number sign-in by one-time code, and of the ways into the member-id
 * and sign-up screens. A sign-in screen is built in its OTP mode, and requesting the code writes a
 * log line under the FirebaseAuth tag whose last six characters are the code. verify types a code,
 * taps verify, and waits until either a next screen is started or the code field shows an error.
 * Other tests follow the retry dialog, the limit on repeated requests, the hand-off of an unknown
 * number to sign-up, and the screens that the walkthrough and the not-a-member button start.
 */
package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The OTP screen as the slider sign-in opens it for a phone number. */
    private static ArcSignIn otpScreen(String phone) {
        // These extras put the screen straight into the code step for the given number with the
        // +91 prefix, and building it sends the code request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArcSignIn.class)
                .putExtra("isSignIn", true).putExtra("isOtpFlow", true).putExtra("isSliderVerifiedTrueCaller", true)
                .putExtra("phone", phone).putExtra("countryCode", "+91").putExtra("countryNameCode", "IN");
        return Robolectric.buildActivity(ArcSignIn.class, intent).setup().get();
    }

    /** The code the phone-auth stand-in sent to the number (it writes it to the log). */
    private static String smsCode(String phone) {
        // The newest log line for the tag belongs to the latest request; if there is none, the
        // index is -1 and the call throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuth");
        String last = logs.get(logs.size() - 1).msg;
        // The log line is used as the failure message, so a wrong number shows what was logged.
        assertTrue(last, last.contains(phone));
        // The code is taken as the last six characters of the log line.
        return last.substring(last.length() - 6);
    }

    /** Types the code into the code field once it shows, taps verify; the screen started next, or null. */
    private static Intent verify(ArcSignIn screen, String code) throws InterruptedException {
        // The code field only appears once the request has gone out, so typing before this would
        // miss it.
        assertTrue(Member.await(() -> screen.authCodeLayout.getVisibility() == View.VISIBLE));
        screen.authCodeField.setText(code);
        screen.findViewById(R.id.btnVerifyCode).performClick();
        Intent[] next = new Intent[1];
        // Whichever comes first ends the wait: a started screen, which is kept in next, or an
        // error on the code field, in which case null is returned.
        Member.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || screen.authCodeField.getError() != null);
        return next[0];
    }

    @Test
    public void memberSignsInWithPhoneNumberAndTheCodeSentToIt() throws Exception {
        ArcSignIn screen = otpScreen("9000000101");
        Intent next = verify(screen, smsCode("9000000101"));
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theCodeScreenShowsTheCodeLineAndNoSignInOrSignUpViews() throws Exception {
        ArcSignIn screen = otpScreen("9000000103");
        assertTrue(Member.await(() -> screen.authCodeLayout.getVisibility() == View.VISIBLE));
        assertTrue(screen.authCodeField.isShown() && screen.findViewById(R.id.btnVerifyCode).isShown());
        for (int id : new int[]{R.id.phoneEditTxt, R.id.firstNameEditTxt, R.id.btnSignUp, R.id.signUpHeader, R.id.gymLogoImg}) {
            assertTrue(screen.getResources().getResourceEntryName(id), !screen.findViewById(id).isShown());
        }
    }

    @Test
    public void aWrongCodeIsRefusedAndTryingAgainSendsANewCodeThatSignsIn() throws Exception {
        ArcSignIn screen = otpScreen("9000000102");
        String code = smsCode("9000000102");
        // Only the first digit is changed, to the next digit up or from 9 to 0, so the code keeps
        // its length: 123456 becomes 223456, and 912345 becomes 012345.
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1);
        assertNull(verify(screen, wrong));
        assertNotNull(screen.authCodeField.getError());

        // The first verification id is saved so the wait below can tell when a new request has
        // replaced it.
        String firstId = screen.verificationId;
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // The refusal offers a retry in an alert whose message contains "try again".
        assertTrue(((TextView) retry.findViewById(android.R.id.message)).getText().toString().contains("try again"));
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A changed verification id shows that a second code was requested; that code is then read
        // from the newest log line.
        assertTrue(Member.await(() -> !firstId.equals(screen.verificationId)));
        Intent next = verify(screen, smsCode("9000000102"));
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tooManyCodeRequestsForOneNumberAskTheMemberToTryLater() throws Exception {
        // Five requests for the same number are made first, so the next one is refused.
        for (int i = 0; i < 5; i++) {
            otpScreen("9000000188");
        }
        ArcSignIn screen = otpScreen("9000000188");
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("multiple failed"));
        // A refused request leaves the code field hidden, so no code can be entered.
        assertEquals(View.GONE, screen.authCodeLayout.getVisibility());
    }

    @Test
    public void aVerifiedNumberWithNoAccountIsTakenToTheSignUpForm() throws Exception {
        ArcSignIn screen = otpScreen("9000000177");
        Intent next = verify(screen, smsCode("9000000177"));
        // A verified number with no account goes back to the sign-in screen in sign-up mode, with
        // the number and the verified flag as extras.
        assertEquals(ArcSignIn.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000177", next.getStringExtra("number"));
        assertTrue(next.getBooleanExtra("otpVerfied", false));
        ArcSignIn signUp = Robolectric.buildActivity(ArcSignIn.class, next).setup().get();
        assertEquals(View.VISIBLE, signUp.signUpScrollView.getVisibility());
        // The sign-up phone field is filled from the number extra.
        assertEquals("9000000177", signUp.signUpPhoneField.getText().toString());
    }

    @Test
    public void theGymsMemberIdLoginSendsTheSignInScreenOnToTheMemberIdScreen() throws Exception {
        AppWalkThroughActivity walkThrough = Robolectric.buildActivity(AppWalkThroughActivity.class).setup().get();
        walkThrough.findViewById(R.id.intro_btn_skip).performClick();
        // Skip on the walkthrough starts the sign-in screen, and that intent is built into the
        // next screen.
        Intent signIn = next(walkThrough);
        Activity screen = Robolectric.buildActivity(ArcSignIn.class, signIn).setup().get();
        // The sign-in screen moves straight on to the member-id screen without any input.
        assertEquals(MemberIdSignInActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void notAMemberSwitchesTheSignInScreenToTheSignUpForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArcSignIn.class)
                .putExtra("isSignIn", true).putExtra("makeOfferCall", false);
        ArcSignIn screen = Robolectric.buildActivity(ArcSignIn.class, intent).setup().get();
        // The phone-number step shows first, before the switch.
        assertEquals(View.VISIBLE, screen.phoneNumberLayout.getVisibility());
        screen.notAMemberButton.performClick();
        ArcSignIn signUp = Robolectric.buildActivity(ArcSignIn.class, next(screen)).setup().get();
        assertEquals(View.VISIBLE, signUp.signUpScrollView.getVisibility());
        // In sign-up mode the phone-number step is hidden and the sign-up form is shown.
        assertEquals(View.GONE, signUp.phoneNumberLayout.getVisibility());
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assertion fails the test if nothing is started within the wait;
        // getNextStartedActivity removes the intent it returns, so each started screen is handed
        // back only once.
        assertTrue(Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return next[0];
    }
}
