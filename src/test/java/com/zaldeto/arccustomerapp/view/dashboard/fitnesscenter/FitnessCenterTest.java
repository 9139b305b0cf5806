/*
 * Robolectric tests for the gym screens: gym info and timings, membership plans reached from a
 * home link, testimonials, rules and notices, the trainers list with its filters, trainer profiles
 * with rating and booking, diet plans, and social links. Each screen is opened with open(), which
 * drives it to resumed. The test then waits through await() until loaded() sees a list holding
 * exactly the row count the TestBackend replies carry. Navigation is checked by reading the intent
 * a screen started and, where needed, replaying it into the next screen. Member.signedIn() is
 * called before the screens that need a signed-in member, and its returned intent also opens the
 * home.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.BookAppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.TrainerViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.MembershipsFragment;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FitnessCenterTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static boolean await(BooleanSupplier condition) throws Exception {
        // Chains up to three Member.await calls and stops at the first that succeeds, giving slow
        // replies three times the wait of a single call.
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean loaded(RecyclerView list, int count) {
        // Requires the exact count, so an unset adapter, an empty list or a partial list all read
        // as not loaded yet.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    @Test
    public void gymInfoShowsItsNameAddressAndFacilities() throws Exception {
        FCInfoActivity info = open(FCInfoActivity.class, new Intent());
        // Name and address are read only after the two facilities are in, by which time the gym
        // reply has been applied.
        assertTrue(await(() -> loaded(info.facilitiesList, 2)));
        assertEquals("Lakeside Fitness", info.nameText.getText().toString());
        assertEquals("12 Lake Road, Near Lake Park, Pune, Maharashtra, 411007", info.addressText.getText().toString());
    }

    @Test
    public void timingsButtonOpensTheGymsTimings() throws Exception {
        FCInfoActivity info = open(FCInfoActivity.class, new Intent());
        // The timings button is only pressed once fcInfo has arrived.
        assertTrue(await(() -> info.fcInfo != null));
        info.findViewById(R.id.btnTimings).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(FCTimingsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into the timings screen and read with no wait, so the
        // list is built from the intent during setup.
        RecyclerView timings = open(FCTimingsActivity.class, next).timingsList;
        assertEquals(2, timings.getAdapter().getItemCount());
        assertEquals("06:00 to 12:00", ((TimingViewHolder) Member.laidOut(timings).findViewHolderForAdapterPosition(0)).slot1Label.getText().toString());
    }

    /** A home link to PLANS_TAB opens the gym's membership plans. */
    @Test
    public void thePlansLinkOpensTheGymsMembershipPlans() throws Exception {
        // signedIn() returns an intent, and the Link extra PLANS_TAB is added to it before the
        // home opens.
        AppHomePageActitvity home = open(AppHomePageActitvity.class, Member.signedIn().putExtra("Link", "PLANS_TAB"));
        Intent next;
        // The home can start other activities first; the loop skips them until the memberships
        // screen's intent comes up.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (!FCMembershipsActivity.class.getName().equals(next.getComponent().getClassName()));
        FCMembershipsActivity plans = open(FCMembershipsActivity.class, next);
        MembershipsFragment fragment = (MembershipsFragment) plans.getSupportFragmentManager().findFragmentByTag("111");
        assertTrue(await(() -> loaded(fragment.plansList, 4)));
    }

    /** Timings that parse to no list (a JSON null) open the screen without a list. */
    @Test
    public void nullTimingsOpenWithoutAList() {
        // The "data" extra holds the JSON text null, which parses to no list, so the adapter is
        // never set.
        assertNull(open(FCTimingsActivity.class, new Intent().putExtra("data", "null")).timingsList.getAdapter());
    }

    /** The home's "Our Transformations" shows the gym's client stories, as does the home's transformation row. */
    @Test
    public void clientTestimonialsAndTransformationsListTheGymsClients() throws Exception {
        // The sign-in intent is kept so the same signed-in member opens the home after the
        // testimonials.
        Intent dashboard = Member.signedIn();
        ClientTestimonials testimonials = open(ClientTestimonials.class, new Intent());
        assertTrue(await(() -> loaded(testimonials.recyclerView, 2)));
        assertFalse(testimonials.emptyText.isShown());
        AppHomePageActitvity activity = open(AppHomePageActitvity.class, dashboard);
        // A one-element array lets the lambda store the fragment it finds, since a captured local
        // must be effectively final.
        HomeFragment[] home = new HomeFragment[1];
        assertTrue(await(() -> (home[0] = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.HOME)) != null
                && loaded(home[0].transformationList, 2)));
    }

    @Test
    public void rulesAndNoticesListTheGymsOwn() throws Exception {
        Member.signedIn();
        FCRulesNoticesActivity rules = open(FCRulesNoticesActivity.class, new Intent().putExtra("type", "RULES"));
        // The type extra chooses which list is fetched: three rules, one notice.
        assertTrue(await(() -> loaded(rules.recyclerView, 3)));
        FCRulesNoticesActivity notices = open(FCRulesNoticesActivity.class, new Intent().putExtra("type", "NOTICES"));
        assertTrue(await(() -> loaded(notices.recyclerView, 1)));
    }

    @Test
    public void tappingATrainerOpensTheProfileThatBooksAppointments() throws Exception {
        Member.signedIn();
        TrainersListActivity trainers = open(TrainersListActivity.class, new Intent());
        RecyclerView list = trainers.recyclerView;
        assertTrue(await(() -> loaded(list, 2)));
        // Laying out the list creates view holders for the two rows so position 1 can be looked
        // up.
        Member.laidOut(list);
        ((TrainerViewHolder) list.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent next = shadowOf(trainers).getNextStartedActivity();
        // Row 1 carries trainer 12; the profile reads "TrainerId", while the booking intent
        // further down uses the key "trainerId".
        assertEquals("12", next.getStringExtra("TrainerId"));
        TrainerProfileActivity profile = open(TrainerProfileActivity.class, next);
        // The specialisation label is filled from the profile reply, so the test waits for its
        // text.
        assertTrue(await(() -> "Yoga, mobility".contentEquals(((TextView) profile.findViewById(R.id.lblSpecialisation)).getText())));
        profile.bookAppointmentButton.performClick();
        Intent booking = shadowOf(profile).getNextStartedActivity();
        assertEquals(BookAppointmentsActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("12", booking.getStringExtra("trainerId"));
    }

    /** A trainer the server sends with no picture and no name (JSON nulls) is still opened when tapped. */
    @Test
    public void aTrainerWithoutPictureOrNameOpensTheProfile() throws Exception {
        Member.signedIn();
        TrainersListActivity trainers = open(TrainersListActivity.class, new Intent());
        RecyclerView list = trainers.recyclerView;
        assertTrue(await(() -> loaded(list, 2)));
        TrainerAdapter adapter = (TrainerAdapter) list.getAdapter();
        // Row 1 is replaced with a trainer parsed from JSON whose name and picture are null, which
        // Gson leaves as null fields.
        adapter.trainers.set(1, new com.google.gson.Gson().fromJson("{\"TrainerId\": \"12\", \"TrainerName\": null, \"TrainerProfilePic\": null}", LiveTrainerDO.class));
        // The holder is created and bound by hand, so it shows the replaced trainer without going
        // through a notify and a layout pass.
        TrainerViewHolder row = (TrainerViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        row.container.performClick();
        Intent next = shadowOf(trainers).getNextStartedActivity();
        assertEquals(TrainerProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("TrainerId"));
    }

    /** The trainers' filter keeps the trainers of the picked category. */
    @Test
    public void pickingACategoryKeepsItsTrainers() throws Exception {
        Member.signedIn();
        TrainersListActivity trainers = open(TrainersListActivity.class, new Intent());
        assertTrue(await(() -> loaded(trainers.recyclerView, 2)));
        // A menu item with only a title, in the default group 0, is handled as a category pick.
        trainers.onContextItemSelected(new RoboMenuItem().setTitle("Gym"));
        assertTrue(await(() -> loaded(trainers.recyclerView, 1)));
        // The filter text is "Showing only ", then the category, then a space and the
        // lbl_filter_prefix string.
        assertEquals("Showing only Gym " + trainers.getString(R.string.lbl_filter_prefix), trainers.filterInfo.getText().toString());
    }

    /** On an OFFLINE listing the city picked from the city menu keeps that city's trainers. */
    @Test
    public void pickingACityKeepsItsTrainers() throws Exception {
        Member.signedIn();
        TrainersListActivity trainers = open(TrainersListActivity.class, new Intent().putExtra("type", "OFFLINE"));
        assertTrue(await(() -> loaded(trainers.recyclerView, 2)));
        RoboMenuItem city = new RoboMenuItem();
        // Group id 1 marks the item as coming from the city menu rather than the category menu.
        city.setGroupId(1);
        city.setTitle("Pune");
        trainers.onContextItemSelected(city);
        assertTrue(await(() -> loaded(trainers.recyclerView, 1)));
        assertEquals("Pune", trainers.selectedLocation.getText().toString());
    }

    /** A member's rating joins the trainer's average and count. */
    @Test
    public void aRatingCountsInTheTrainersRating() throws Exception {
        Member.signedIn();
        TrainerProfileActivity profile = open(TrainerProfileActivity.class, new Intent().putExtra("TrainerId", "12"));
        // 4.67 (3) means three ratings totalling 14, since 14 / 3 ≈ 4.67.
        assertTrue(await(() -> "4.67 (3)".contentEquals(profile.ratingText.getText())));
        profile.rateButton.performClick();
        profile.addRatingBar.setRating(3f);
        profile.submitButton.performClick();
        // Adding a rating of 3 gives 14 + 3 = 17 over four ratings, 17 / 4 = 4.25.
        assertTrue(await(() -> "4.25 (4)".contentEquals(profile.ratingText.getText())));
    }

    /** The diet screen's "browse plans" opens the gym's diet plans; tapping one assigns it to the member. */
    @Test
    public void aTappedDietPlanIsAssignedToTheMember() throws Exception {
        Member.signedIn();
        PlansActivity plans = open(PlansActivity.class, new Intent().putExtra("Type", "DIET_PLANS"));
        RecyclerView list = plans.plansList;
        assertTrue(await(() -> loaded(list, 2)));
        Member.laidOut(list);
        ((DietPlanViewHolder) list.findViewHolderForAdapterPosition(0)).outerContainer.performClick();
        assertTrue(await(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // The latest dialog's standard message view must hold the assignment confirmation.
            return message != null && "Diet Plan has been Assigned".contentEquals(message.getText());
        }));
    }

    @Test
    public void aSocialLinkOnGymInfoOpensTheGymsPage() throws Exception {
        FCInfoActivity info = open(FCInfoActivity.class, new Intent());
        assertTrue(await(() -> loaded(info.socialLinksList, 2)));
        SocialLinkViewHolder link = (SocialLinkViewHolder) Member.laidOut(info.socialLinksList).findViewHolderForAdapterPosition(0);
        assertEquals("Instagram", link.title.getText().toString());
        // The first of the two links is Instagram; tapping it starts a view intent for the gym's
        // page.
        link.container.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        // The intent uses ACTION_VIEW with the page URL as its data, so the system chooses the app
        // that opens it.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://www.instagram.com/lakesidefitness", next.getDataString());
    }
}
