package com.zaldeto.arccustomerapp.view.newMember;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.greenrobot.eventbus.EventBus;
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

    /** The host never stops a finished screen, so Member's sign-in screens (and earlier tests') stay on the bus: drop them. */
    @SuppressWarnings("unchecked")
    private static Intent signIn(String id, String password) throws Exception {
        Intent next = Member.signIn(id, password);
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new java.util.ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(screen);
        }
        return next;
    }

    @Test
    public void theNewMemberPageShowsItsActionsAndOpensTheProfileToComplete() throws Exception {
        signIn("M101", "pass101");
        NewMemberActivity screen = Robolectric.buildActivity(NewMemberActivity.class, new Intent().putExtra("isAccepted", "1")).setup().get();
        Member.await(() -> screen.pageData != null);
        assertEquals(1, screen.featuresRecycler.getAdapter().getItemCount());
        assertEquals("1", screen.notificationCountText.getText().toString());
        screen.completeProfileText.performClick();
        assertEquals(CompleteProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
