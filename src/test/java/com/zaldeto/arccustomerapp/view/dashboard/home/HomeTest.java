package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.general.WeightAddBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static HomeFragment home(Intent intent) throws Exception {
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, intent).setup().get();
        HomeFragment[] home = new HomeFragment[1];
        Member.await(() -> (home[0] = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.HOME)) != null
                && home[0].homePageData != null);
        return home[0];
    }

    private static double litres(HomeFragment home) {
        String text = home.waterCounterText.getText().toString();
        return text.contains("(") ? Double.parseDouble(text.replaceAll("(?s).*\\(([-0-9.]+).*", "$1")) : 0;
    }

    @Test
    public void aGlassOfWaterAddedOnHomeIsLoggedAndCounted() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        HomeFragment home = home(dashboard);
        double before = litres(home);
        home.addWaterImage.performClick();
        assertEquals(before + 0.25, litres(home), 0.001);
        Member.await(() -> false);
        assertEquals(before + 0.25, litres(home(dashboard)), 0.001);
    }

    @Test
    public void aWeightLoggedFromHomeIsListedAndShownAsTheCurrentWeight() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        HomeFragment home = home(dashboard);
        home.updateWeightButton.performClick();
        WeightListsActivity list = Robolectric.buildActivity(WeightListsActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        Member.await(() -> list.measurements.size() > 0);
        int before = list.measurements.size();
        list.findViewById(com.ydl.world88.R.id.fabAddWeight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WeightAddBottomSheet sheet = (WeightAddBottomSheet) list.getSupportFragmentManager().findFragmentByTag("");
        sheet.weightInput.setText("61.5");
        sheet.submitButton.performClick();
        Member.await(() -> list.measurements.size() > before);
        assertEquals(before + 1, list.measurements.size());
        assertEquals("61.5 Kg", home(dashboard).currentWeightText.getText().toString());
    }

    @Test
    public void theBellOpensTheNotificationsWithTheUnreadCount() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        home.notificationImage.performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("newCount", 0));
    }
}
