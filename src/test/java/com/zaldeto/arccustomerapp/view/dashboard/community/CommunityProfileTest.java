package com.zaldeto.arccustomerapp.view.dashboard.community;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theMembersOwnProfileShowsTheirName() throws Exception {
        Member.signedIn();
        // As the settings screen opens it: the signed-in member's id and type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", "101");
        intent.putExtra("profileUserType", "Customer");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> "Asha".equals(profile.userNameText.getText().toString())));
    }

    @Test
    public void theMembersOwnProfileLinksTheFormsTheGymOffers() throws Exception {
        Member.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class);
        intent.putExtra("profileUserId", "101");
        intent.putExtra("profileUserType", "Customer");
        CommunityProfileActivity profile = Robolectric.buildActivity(CommunityProfileActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> profile.fitnessFormLayout.getVisibility() == View.VISIBLE
                && profile.physioFormLayout.getVisibility() == View.VISIBLE && profile.customFormLayout.getVisibility() == View.VISIBLE));
    }
}
