package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // The intent leaves the lambda through a one-element array, because a lambda may capture
        // only effectively final locals; the assertion fails the test when Member.await reports
        // that the condition never held.
        Intent[] next = new Intent[1];
        assertTrue(Member.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return next[0];
    }

    /** The last code the phone-auth stand-in sent (it writes it to the log), checked to be for the number. */
    private static String smsCode(String phone) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuth");
        String last = logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
        assertTrue(last, last.contains(phone));
        // Takes the last six characters as the code, so the logged line must end with it: a line
        // ending "9000000155 123456" gives "123456". With no log lines, last is "", the contains
        // check fails and the test stops before this point.
        return last.substring(last.length() - 6);
    }

    /** Enters the code once the code field shows and taps verify; the screen started next. */
    private static Intent verify(ArcSignIn screen, String phone) throws InterruptedException {
        // Waits for the code layout to become visible before typing, then checks that the info
        // text ends with the number the code went to.
        assertTrue(Member.await(() -> screen.authCodeLayout.getVisibility() == View.VISIBLE));
        assertTrue(screen.authCodeInfoText.getText().toString().endsWith(phone));
        screen.authCodeField.setText(smsCode(phone));
        screen.verifyCodeButton.performClick();
        return next(screen);
    }

    /** The sign-up form as the walk-through's sign-up button opens it, filled in. */
    private static ArcSignIn signUpForm(String firstName, String lastName, String phone, String birthDate) {
        // isSignIn false opens ArcSignIn as the sign-up form; the other two flags are passed with
        // the values shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArcSignIn.class)
                .putExtra("isSignIn", false).putExtra("makeOfferCall", false).putExtra("applyOffer", true);
        ArcSignIn form = Robolectric.buildActivity(ArcSignIn.class, intent).setup().get();
        form.firstNameField.setText(firstName);
        form.lastNameField.setText(lastName);
        form.signUpPhoneField.setText(phone);
        form.femaleRadio.setChecked(true);
        form.dobField.setText(birthDate);
        return form;
    }

    private static String yearsAgo(int years) {
        // A birth date the given number of whole years before today, in the form's dd/MM/yyyy
        // pattern, with Locale.US keeping the digits ASCII. Passing 17 gives today's day and month
        // 17 years back, one year under 18.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date.getTime());
    }

    @Test
    public void aNewMemberSignsUpWithTheCodeSentToTheirPhoneAndCanThenSignInByPhone() throws Exception {
        ArcSignIn form = signUpForm("Neha", "Patil", "9000000155", yearsAgo(25));
        form.signUpButton.performClick();
        // The same number is used twice: first to sign up, then in the OTP sign-in, so the second
        // step relies on the account that the first step created in the backend.
        assertEquals(AppHomePageActitvity.class.getName(), verify(form, "9000000155").getComponent().getClassName());

        // isOtpFlow together with a phone extra opens ArcSignIn at the code step for that number,
        // the same extras the slider's phone sign-in is checked to send.
        Intent otp = new Intent(RuntimeEnvironment.getApplication(), ArcSignIn.class)
                .putExtra("isSignIn", true).putExtra("isOtpFlow", true).putExtra("phone", "9000000155");
        ArcSignIn signIn = Robolectric.buildActivity(ArcSignIn.class, otp).setup().get();
        assertEquals(AppHomePageActitvity.class.getName(), verify(signIn, "9000000155").getComponent().getClassName());
    }

    @Test
    public void aMemberUnder18IsRefusedBeforeAnyCodeIsSent() throws Exception {
        ArcSignIn form = signUpForm("Riya", "Shah", "9000000156", yearsAgo(17));
        form.signUpButton.performClick();
        // The age check must fail on the click itself, setting an error on the birth-date field
        // before any code step.
        assertNotNull(form.dobField.getError());
        // The wait's result is not asserted. It only gives pending log lines time to arrive, and
        // the next line then checks that none of them names this number.
        Member.await(() -> false == ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").stream().noneMatch(log -> log.msg.contains("9000000156")));
    }

    @Test
    public void theSignUpScreenHasTheNumberVerifiedAndThenOpensTheFormForIt() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.fullNameField.setText("Ravi Kumar");
        signUp.mobileNoField.setText("9000000166");
        // The intent the click starts is built as the code screen; the intent that verify returns
        // is the form, and it must carry the verified number and the otpVerfied flag.
        signUp.findViewById(R.id.btnSignUp).performClick();
        ArcSignIn otp = Robolectric.buildActivity(ArcSignIn.class, next(signUp)).setup().get();
        Intent form = verify(otp, "9000000166");
        assertEquals("9000000166", form.getStringExtra("number"));
        assertTrue(form.getBooleanExtra("otpVerfied", false));
    }
}
