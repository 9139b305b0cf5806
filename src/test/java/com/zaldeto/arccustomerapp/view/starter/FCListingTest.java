/*
 * Checks the gym list. chooseFirstGym builds FCListingActivity, waits until the backend's answer
 * fills its RecyclerView with exactly one gym, then lays the list out so a row view exists. It
 * clicks the row's container and returns the intent that started. Without goToHome the choice goes
 * to SplashScreen with isSignIn true and stores the gym's key in both AppConstants.selectedValue
 * and the APP_API_KEY preference; with goToHome it goes straight to the dashboard.
 */
package com.zaldeto.arccustomerapp.view.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FCListingTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Opens the gym list with the intent given, waits for the backend's gyms, taps the first; the screen started next. */
    private static Intent chooseFirstGym(Intent intent) throws InterruptedException {
        FCListingActivity list = Robolectric.buildActivity(FCListingActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> list.fcList.getAdapter().getItemCount() == 1));
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) is null; 1080 by 1920 pixels gives it a phone-sized frame.
        list.fcList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.fcList.layout(0, 0, 1080, 1920);
        list.fcList.getChildAt(0).findViewById(R.id.container).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void choosingAGymFromTheListSavesItsKeyAndStartsTheAppForIt() throws Exception {
        Intent next = chooseFirstGym(new Intent(RuntimeEnvironment.getApplication(), FCListingActivity.class));
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSignIn", false));
        // The chosen gym's key must be "1" in both the static field and the stored preference.
        assertEquals("1", AppConstants.selectedValue);
        assertEquals("1", AppPreferences.getInstance().getString("APP_API_KEY", ""));
    }

    @Test
    public void afterSignInWithNoGymChosenChoosingOneGoesHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCListingActivity.class).putExtra("goToHome", true);
        assertEquals(AppHomePageActitvity.class.getName(), chooseFirstGym(intent).getComponent().getClassName());
    }
}
