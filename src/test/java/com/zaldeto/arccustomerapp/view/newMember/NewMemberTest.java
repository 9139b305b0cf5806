package com.zaldeto.arccustomerapp.view.newMember;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMemberTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theNewMemberPageShowsItsActionsAndOpensTheProfileToComplete() throws Exception {
        Member.signIn("M101", "pass101");
        NewMemberActivity screen = Robolectric.buildActivity(NewMemberActivity.class, new Intent().putExtra("isAccepted", "1")).setup().get();
        Member.await(() -> screen.pageData != null);
        assertEquals(1, screen.featuresRecycler.getAdapter().getItemCount());
        assertEquals("1", screen.notificationCountText.getText().toString());
        screen.completeProfileText.performClick();
        assertEquals(CompleteProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
