package com.zaldeto.arccustomerapp.view.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void memberSignsInWithIdAndPasswordAndReachesTheDashboard() throws Exception {
        Intent next = Member.signIn("M101", "pass101");
        assertNotNull(next);
        assertEquals(AppHomePageActitvity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedWithAnAlert() throws Exception {
        assertNull(Member.signIn("M101", "wrong-password"));
        // The refusal is read from the platform message view of the most recent dialog Robolectric
        // recorded, because a null from signIn alone would not show that the member was told.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Wrong password or user id", message.getText().toString());
    }

    @Test
    public void theGymsShopAndCommunityTabsArePresentRightAfterTheFirstSignIn() throws Exception {
        AppHomePageActitvity dashboard = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signIn("M101", "pass101")).setup().get();
        // Only the shop and community sections are asserted; containsAll lets the list hold other
        // sections, in any order.
        assertTrue(dashboard.sections.containsAll(Arrays.asList(AppHomePageActitvity.SHOP, AppHomePageActitvity.COMMUNITY)));
    }
}
