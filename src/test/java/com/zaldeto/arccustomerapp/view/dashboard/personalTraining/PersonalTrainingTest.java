package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static boolean await(BooleanSupplier condition) throws Exception {
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    /** The trainer profile's "Personal Training" opens this screen; a member with no PT plan browses the trainers. */
    @Test
    public void aMemberWithoutAPlanIsOfferedTheGymsTrainers() throws Exception {
        Member.signedIn();
        PersonalTrainingActivity activity = Robolectric.buildActivity(PersonalTrainingActivity.class, new Intent()).setup().get();
        PersonalTrainingFragment fragment = (PersonalTrainingFragment) activity.getSupportFragmentManager().findFragmentByTag("111");
        assertTrue(await(() -> fragment.trainersRecycler.getAdapter() != null && fragment.trainersRecycler.getAdapter().getItemCount() == 2));
        assertTrue(fragment.noSubscriptionLayout.isShown());
    }
}
