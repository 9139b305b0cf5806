package com.zaldeto.arccustomerapp.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.NotificationViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static AppHomePageActitvity open(Intent intent) {
        // The intent is the one sign-in started, so the activity gets the same extras it would get
        // on a device.
        return Robolectric.buildActivity(AppHomePageActitvity.class, intent).setup().get();
    }

    private static HomeFragment home(AppHomePageActitvity activity) throws Exception {
        HomeFragment[] home = new HomeFragment[1];
        // The fragment may exist before the backend answers, so the wait also needs homePageData
        // to be non-null, i.e. the home reply has arrived.
        Member.await(() -> (home[0] = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.HOME)) != null
                && home[0].homePageData != null);
        return home[0];
    }

    private static AlertDialog alert() {
        // Dialogs shown earlier and then dismissed are skipped; only one that is still up counts
        // as an error.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    @Test
    public void theDashboardOpensWithItsSectionsLoadedFromTheBackend() throws Exception {
        AppHomePageActitvity activity = open(Member.signIn("M101", "pass101"));
        HomeFragment home = home(activity);
        // The live trainers list gets its adapter later than homePageData, so it gets its own
        // wait.
        Member.await(() -> home.liveTrainersList.getAdapter() != null);
        assertEquals("Hi Asha", home.userNameText.getText().toString());
        assertEquals(1, home.challengesList.getAdapter().getItemCount());
        assertEquals(2, home.liveTrainersList.getAdapter().getItemCount());
        assertEquals(1, home.advertisementList.getAdapter().getItemCount());
        // The badge text is trimmed because only its number matters here.
        assertEquals("1", home.notificationCountText.getText().toString().trim());
        assertTrue(activity.sections.contains(AppHomePageActitvity.MY_ACCOUNT));
        assertNull(alert());
    }

    @Test
    public void anExpiredMemberIsOfferedTheRenewalOfTheMembership() throws Exception {
        AppHomePageActitvity activity = open(Member.signIn("M102", "pass102"));
        AlertDialog renewal = null;
        // The renewal is told apart from any other alert by "expired" in its message. If none
        // matches, renewal stays null and the click fails.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("expired")) renewal = (AlertDialog) dialog;
        }
        renewal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so the screen it starts is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FCMembershipsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSectionLinkOpensThatSection() throws Exception {
        // The Link extra is added to the sign-in intent, as a notification tap would supply it.
        AppHomePageActitvity activity = open(Member.signIn("M101", "pass101").putExtra("Link", "MY_ACCOUNT_TAB"));
        // Fragment commits are asynchronous; running them now lets findFragmentByTag see the
        // section.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.MY_ACCOUNT) instanceof SettingsFragment);
    }

    @Test
    public void theCheckInTabOpensTheScannerAndKeepsTheSectionShown() throws Exception {
        AppHomePageActitvity activity = open(Member.signIn("M101", "pass101"));
        // Tab positions follow the order of sections, so the QR section's index is its tab.
        activity.tabs.getTabAt(activity.sections.indexOf(AppHomePageActitvity.QR)).select();
        assertEquals(QRScanner.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The check-in tab only launches the scanner, and the selection goes back to the section
        // that was shown before.
        assertEquals(AppHomePageActitvity.HOME, activity.tabs.getTabAt(activity.tabs.getSelectedTabPosition()).getTag());
    }

    @Test
    public void backFromAnotherSectionReturnsHomeBeforeLeaving() throws Exception {
        AppHomePageActitvity activity = open(Member.signIn("M101", "pass101"));
        activity.tabs.getTabAt(activity.sections.indexOf(AppHomePageActitvity.MY_ACCOUNT)).select();
        // The first back press only switches to HOME; the second one leaves the activity.
        activity.onBackPressed();
        assertEquals(AppHomePageActitvity.HOME, activity.selectedSection);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomeActionItemsOpenTheirScreens() throws Exception {
        AppHomePageActitvity activity = open(Member.signIn("M101", "pass101"));
        RecyclerView links = home(activity).actionItemsList;
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < links.getAdapter().getItemCount(); i++) {
            // Scrolling and then a 400 px high layout binds the row at position i; without the
            // layout, findViewHolderForAdapterPosition returns null.
            links.scrollToPosition(i);
            links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            links.layout(0, 0, 1080, 400);
            ((NotificationViewHolder) links.findViewHolderForAdapterPosition(i)).container.performClick();
            // getNextStartedActivity removes what it returns, so each loop reads only the screen
            // this click started.
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The expected order is the adapter's order of action items.
        assertEquals(Arrays.asList(WeightListsActivity.class.getName(), GoalListsActivity.class.getName(), ClassesListActivity.class.getName(), CourseListActivity.class.getName(), AppointmentsActivity.class.getName()), opened);
    }
}
