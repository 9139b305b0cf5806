package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static Intent signIn(MemberIdSignInActivity activity, String id, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.etUserId)).setText(id);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnSignIn).performClick();
        for (int i = 0; i < 60; i++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || ShadowAlertDialog.getLatestAlertDialog() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void memberSignsInWithIdAndPasswordAndReachesTheDashboard() throws Exception {
        MemberIdSignInActivity activity = Robolectric.buildActivity(MemberIdSignInActivity.class).setup().get();
        Intent next = signIn(activity, "M101", "pass101");
        assertNotNull(next);
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedWithAnAlert() throws Exception {
        MemberIdSignInActivity activity = Robolectric.buildActivity(MemberIdSignInActivity.class).setup().get();
        assertNull(signIn(activity, "M101", "wrong-password"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
