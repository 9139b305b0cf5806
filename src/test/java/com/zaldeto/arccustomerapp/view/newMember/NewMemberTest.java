/*
 * Robolectric tests of the new-member landing page and the complete-profile screen against the
 * test backend. The landing page is checked for its loaded actions and its link to the profile
 * screen. The profile tests fill in fields, submit, and rebuild the screen to show the values come
 * back from the backend. Submit answers with an alert whose message is read and which is then
 * dismissed, so one test can submit several times. Other tests check the height fields and the
 * vertical order of the form.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewMemberTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theNewMemberPageShowsItsActionsAndOpensTheProfileToComplete() throws Exception {
        Member.signIn("M101", "pass101");
        // The isAccepted extra is passed as the string "1", not as a boolean.
        NewMemberActivity screen = Robolectric.buildActivity(NewMemberActivity.class, new Intent().putExtra("isAccepted", "1")).setup().get();
        // Features and the notification count are read only once the page data has loaded.
        Member.await(() -> screen.pageData != null);
        assertEquals(1, screen.featuresRecycler.getAdapter().getItemCount());
        assertEquals("1", screen.notificationCountText.getText().toString());
        screen.completeProfileText.performClick();
        // The tap only records the started intent, so its target class is compared.
        assertEquals(CompleteProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static CompleteProfileActivity completeProfile() throws Exception {
        CompleteProfileActivity screen = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        // The profile arrives and is then bound into the fields, so the wait also needs the first
        // name to be filled; checking only customerProfile could read empty fields.
        Member.await(() -> screen.customerProfile != null && !screen.firstNameLayout.getValue().isEmpty());
        return screen;
    }

    /** Taps Submit; the message of the alert that answers it, which is then closed. */
    private static String submit(CompleteProfileActivity screen) throws Exception {
        screen.submitButton.performClick();
        // The lambda can only capture effectively final locals, so the found alert is passed out
        // through a one-element array.
        AlertDialog[] alert = new AlertDialog[1];
        Member.await(() -> {
            // Each showing alert found overwrites the slot, so the last one in the shown list is
            // the one used.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof AlertDialog && dialog.isShowing()) alert[0] = (AlertDialog) dialog;
            return alert[0] != null;
        });
        String message = ((TextView) alert[0].findViewById(android.R.id.message)).getText().toString();
        // Dismissing the alert means a later submit on another screen waits for its own alert and
        // does not find this one.
        alert[0].dismiss();
        return message;
    }

    @Test
    public void theCompletedProfileLoadsTheMembersDetailsAndIsSaved() throws Exception {
        Member.signIn("M101", "pass101");
        CompleteProfileActivity screen = completeProfile();
        assertEquals("Asha", screen.firstNameLayout.getValue());
        screen.lastNameLayout.setEdtValue("Menon");
        screen.weightLayout.setEdtValue("79.4");
        // Level is set through the option callback, the same path the picker uses, with the field
        // named by the last argument.
        screen.onOptionSelected("Intermediate", "2", "level");
        assertEquals("Profile has been updated", submit(screen));
        // A new screen reloads the profile from the backend, so the checks below see what was
        // saved, not what is still on screen.
        CompleteProfileActivity again = completeProfile();
        assertEquals("Menon", again.lastNameLayout.getValue());
        assertEquals("79.4", again.weightLayout.getValue());
        assertEquals("Intermediate", again.levelLayout.getLabelValue());
        assertEquals("Weight loss", again.goalLayout.getLabelValue());
        assertEquals("04/12/1992", again.dobLayout.getLabelValue());
        // The goal changes while the other saved values stay as they are, so the second save has
        // to keep them.
        again.onOptionSelected("Muscle gain", "2", "goal");
        assertEquals("Profile has been updated", submit(again));
        assertEquals("Muscle gain", completeProfile().goalLayout.getLabelValue());
    }

    /** Submit reads the feet or the cm field alone, so no inch field is offered. */
    @Test
    public void theProfileOffersNoInchFieldBesideTheFeetField() throws Exception {
        Member.signIn("M101", "pass101");
        CompleteProfileActivity screen = completeProfile();
        assertTrue(screen.heightLayout.isShown());
        // The inch field may exist in the layout, but it is not shown.
        assertFalse(screen.findViewById(com.ydl.world88.R.id.heightFieldInInches).isShown());
    }

    @Test
    public void theProfileFieldsStandInOrderAboveASubmitButtonAtTheBottom() throws Exception {
        Member.signIn("M101", "pass101");
        CompleteProfileActivity screen = completeProfile();
        Member.laidOut(screen.getWindow().getDecorView());
        View[] fields = {screen.firstNameLayout, screen.lastNameLayout, screen.emailLayout, screen.dobLayout,
                screen.weightLayout, screen.heightLayout, screen.goalLayout, screen.levelLayout};
        // Each field is compared with the one before it, so eight fields give seven checks, and
        // they all pass only if the tops strictly increase in the listed order.
        for (int i = 1; i < fields.length; i++) {
            assertTrue(fields[i - 1].getTop() < fields[i].getTop());
        }
        View submit = screen.submitButton;
        // The button's bottom equals its parent's height, so it sits flush with the parent's
        // bottom edge.
        assertEquals(((View) submit.getParent()).getHeight(), submit.getBottom());
        // 48 times the display density turns 48 dp into pixels; at density 1.5 the button must be
        // at least 72 pixels tall.
        assertTrue(submit.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
    }
}
