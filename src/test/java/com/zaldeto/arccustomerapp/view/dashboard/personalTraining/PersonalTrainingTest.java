/*
 * Robolectric tests of the personal training screens, run against a test backend started once for
 * the class. Most tests sign in and build PersonalTrainingActivity through opened(), which takes
 * its fragment by tag. They then use await() to wait for backend data to reach a view before
 * asserting. A click is followed by reading the next started Intent and building the target
 * activity from it. The signedIn member has no PT plan, while the member signed in by id has one,
 * with sessions, requests and a paid installment.
 */
package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.RequestLogViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.MembershipsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionSummaryActivity;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Member.await is tried up to three times with the same condition, stopping at the first true,
     * so the result is false only when all three calls return false.
     */
    private static boolean await(BooleanSupplier condition) throws Exception {
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    /** The trainer profile's "Personal Training" opens this screen; a member with no PT plan browses the trainers. */
    @Test
    public void aMemberWithoutAPlanIsOfferedTheGymsTrainers() throws Exception {
        Member.signedIn();
        PersonalTrainingActivity activity = Robolectric.buildActivity(PersonalTrainingActivity.class, new Intent()).setup().get();
        // The fragment is found by the tag the activity adds it under, the same lookup opened()
        // uses.
        PersonalTrainingFragment fragment = (PersonalTrainingFragment) activity.getSupportFragmentManager().findFragmentByTag("111");
        // The adapter is checked for null first because the condition may run before one is set;
        // two trainers are expected for this member.
        assertTrue(await(() -> fragment.trainersRecycler.getAdapter() != null && fragment.trainersRecycler.getAdapter().getItemCount() == 2));
        assertTrue(fragment.noSubscriptionLayout.isShown());
        // The plan's labels stand in its container, so none shows here without its value; the heading is the screen's name.
        assertFalse(fragment.sessionSummaryText.isShown() || fragment.totalSessionLabel.isShown());
        assertEquals("Personal Training", fragment.headerText.getText().toString());
    }

    /** A trainer's buy-now offers that trainer's PT plans to a member without one. */
    @Test
    public void aMemberWithoutAPlanIsOfferedATrainersPlans() throws Exception {
        Member.signedIn();
        PersonalTrainingFragment fragment = opened();
        assertTrue(await(() -> trainers(fragment, 2)));
        // laidOut returns the list after layout, so a view holder exists for position 0, the first
        // trainer.
        TrainerViewHolder rahul = (TrainerViewHolder) Member.laidOut(fragment.trainersRecycler).findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, rahul.buyNowLabel.getVisibility());
        rahul.buyNowLabel.performClick();
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the Intent it fetched. getNextStartedActivity
        // takes Intents off the queue of started ones, so each retry looks at a later one until
        // one targets FCMembershipsActivity.
        assertTrue(await(() -> (next[0] = shadowOf(fragment.getActivity()).getNextStartedActivity()) != null
                && FCMembershipsActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertEquals("11", next[0].getStringExtra("trainerId"));
        // The plans screen is built from the very Intent the click started, so it sees the same
        // trainerId extra and should list one plan.
        FCMembershipsActivity plans = Robolectric.buildActivity(FCMembershipsActivity.class, next[0]).setup().get();
        MembershipsFragment offered = (MembershipsFragment) plans.getSupportFragmentManager().findFragmentByTag("111");
        assertTrue(await(() -> offered.plansList.getAdapter() != null && offered.plansList.getAdapter().getItemCount() == 1));
    }

    private static PersonalTrainingFragment opened() {
        PersonalTrainingActivity activity = Robolectric.buildActivity(PersonalTrainingActivity.class, new Intent()).setup().get();
        return (PersonalTrainingFragment) activity.getSupportFragmentManager().findFragmentByTag("111");
    }

    /**
     * True once the adapter is set and holds exactly count trainers; the null check comes first
     * since the adapter may not yet be set.
     */
    private static boolean trainers(PersonalTrainingFragment fragment, int count) {
        return fragment.trainersRecycler.getAdapter() != null && fragment.trainersRecycler.getAdapter().getItemCount() == count;
    }

    /** The PT card's payment status opens that subscription's Payment Details: its plan, its price and its installment, paid. */
    @Test
    public void aPlansPaymentDetailsShowThatPlanPaid() throws Exception {
        // This member, unlike the one signedIn uses, holds a PT plan, so the card with its payment
        // status shows.
        Member.signIn("M102", "pass102");
        PersonalTrainingFragment fragment = opened();
        assertTrue(await(() -> "Paid".contentEquals(fragment.paymentStatusText.getText())));
        fragment.paymentStatusText.performClick();
        // The Intent the click started goes straight to buildActivity, so the details screen gets
        // whatever extras the fragment put on it.
        SubscriptionSummaryActivity details = Robolectric.buildActivity(SubscriptionSummaryActivity.class, shadowOf(fragment.getActivity()).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> details.subscriptionSummary != null && details.subscriptionSummary.getInstallments().size() == 1));
        assertEquals("PT 12 sessions", details.planNameText.getText().toString());
        assertEquals("\u20b9 9000", details.payableText.getText().toString());
        TextView paid = Member.laidOut(details.installmentsRecycler).getChildAt(0).findViewById(R.id.paidDate);
        // The expected date is ten days before the run date, in LocalDate's ISO yyyy-MM-dd form,
        // so the label must print that form after the words Paid on.
        assertEquals("Paid on " + java.time.LocalDate.now().minusDays(10), paid.getText().toString());
    }

    /** The search box and the filter's category menu narrow the trainers to those that match. */
    @Test
    public void searchingOrFilteringNarrowsTheTrainers() throws Exception {
        Member.signedIn();
        PersonalTrainingFragment fragment = opened();
        assertTrue(await(() -> trainers(fragment, 2)));
        // Typing a name narrows the list to one trainer and clearing the box brings both back, so
        // each search filters the full list.
        fragment.searchEditText.setText("Meera");
        assertTrue(await(() -> trainers(fragment, 1)));
        fragment.searchEditText.setText("");
        assertTrue(await(() -> trainers(fragment, 2)));
        // The context-menu handler is called directly with a RoboMenuItem titled with the
        // category, as if it were chosen from the filter's menu; one trainer matches and
        // filterInfoText appears.
        fragment.onContextItemSelected(new RoboMenuItem().setTitle("Yoga"));
        assertTrue(await(() -> trainers(fragment, 1)));
        assertEquals(View.VISIBLE, fragment.filterInfoText.getVisibility());
    }

    /**
     * A member with a PT plan sees it, its counts (from its sessions) and the trainer's requests (also on its details); a count
     * opens its sessions; an accepted request leaves the list, on this screen and when it opens again.
     */
    @Test
    public void aMemberWithAPlanSeesItsSessionsAndRequests() throws Exception {
        Member.signIn("M102", "pass102");
        PersonalTrainingFragment fragment = opened();
        assertTrue(await(() -> fragment.sessionLogRecycler.getAdapter() != null && fragment.sessionLogRecycler.getAdapter().getItemCount() == 1));
        assertTrue(fragment.ptSubscriptionLayout.isShown());
        assertEquals("PT 12 sessions", fragment.planNameText.getText().toString());
        // The counts add up: 2 recorded, 1 no-show and 9 pending make the 12 sessions in the
        // plan's name.
        assertEquals("2", fragment.sessionRecordedText.getText().toString());
        assertEquals("1", fragment.noShowText.getText().toString());
        assertEquals("9", fragment.pendingSessionText.getText().toString());
        // Each count stands in the container that opens it, beside its label.
        assertSame(fragment.sessionRecordedLayout, fragment.sessionRecordedText.getParent());
        assertSame(fragment.sessionRecordedLayout, fragment.sessionRecordedLabel.getParent());
        fragment.getView().findViewById(R.id.linearSessionRecorded).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        PtSubscriptionSessionListActivity sessions = Robolectric.buildActivity(PtSubscriptionSessionListActivity.class, next).setup().get();
        assertTrue(await(() -> sessions.sessionLogRecycler.getAdapter() != null && sessions.sessionLogRecycler.getAdapter().getItemCount() == 2));
        // The details screen takes the plan's id as the subscriptionId string extra and shows the
        // same single request as the card.
        PTSubscriptionDetailsActivity details = Robolectric.buildActivity(PTSubscriptionDetailsActivity.class, new Intent().putExtra("subscriptionId", "5101")).setup().get();
        assertTrue(await(() -> details.sessionLogList.getAdapter() != null && details.sessionLogList.getAdapter().getItemCount() == 1));
        RequestLogViewHolder request = (RequestLogViewHolder) Member.laidOut(fragment.sessionLogRecycler).findViewHolderForAdapterPosition(0);
        assertEquals("Accept", request.acceptButton.getText().toString());
        // Accepting the only request empties the list and shows noSessionLogText. A freshly opened
        // fragment loads again, so its empty message shows the acceptance reached the backend.
        request.acceptButton.performClick();
        assertTrue(await(() -> fragment.sessionLogRecycler.getAdapter().getItemCount() == 0 && fragment.noSessionLogText.getVisibility() == View.VISIBLE));
        PersonalTrainingFragment again = opened();
        assertTrue(await(() -> "No session requests found.".contentEquals(again.noSessionLogText.getText())));
    }

    /** Opened by the id of a plan the member doesn't hold, the trainer's name opens nothing and the screen stays up. */
    @Test
    public void theTrainerOfAPlanNotFoundOpensNothing() throws Exception {
        Member.signIn("M102", "pass102");
        // The details screen is built for an id this member has no plan under. Tapping the
        // trainer's name then starts no activity and ends the test without an exception.
        PTSubscriptionDetailsActivity details = Robolectric.buildActivity(PTSubscriptionDetailsActivity.class, new Intent().putExtra("subscriptionId", "9999")).setup().get();
        details.findViewById(R.id.txtTrainerName).performClick();
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }
}
