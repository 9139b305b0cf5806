/*
 * Drives the member dashboard through Robolectric against a local test backend: each test signs in
 * with `Member.signIn`, builds the activities it needs and asserts on their views, extras and
 * loaded data. The private helpers build and wait for screens. `home` opens the home fragment once
 * its data arrives, `litres` reads the water counter, `shown` searches a view tree for visible
 * text, and `goalSheet` opens a laid-out goal sheet. `checkIn` is public and static, so code
 * outside this class can reuse a full scan-and-return flow. Some tests skip the network and feed a
 * built reply straight into a repository callback.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.home.OfferProductList;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.GoalListBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.GoalViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.VideoViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.OfferViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import androidx.recyclerview.widget.RecyclerView;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.RecipeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.LiveSessionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.QualityViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.general.WeightAddBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;

import retrofit2.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The backend is started once for the whole class, so tests share its stored state; counts are
 * read before and after an action rather than assumed from zero.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Each call builds a new dashboard activity from the same sign-in intent, so a second call
     * shows the home as loaded again rather than reusing the first fragment's views.
     */
    private static HomeFragment home(Intent intent) throws Exception {
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, intent).setup().get();
        // A one-element array lets the lambda below store the fragment it finds, since a captured
        // local must be effectively final.
        HomeFragment[] home = new HomeFragment[1];
        // Waits until the fragment is attached under the HOME tag and its page data is set;
        // finding the fragment alone isn't enough, because its views are filled from that data.
        Member.await(() -> (home[0] = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.HOME)) != null
                && home[0].homePageData != null);
        return home[0];
    }

    /**
     * Takes the number inside the last parenthesis of the counter text, since the leading `.*` is
     * greedy; for example "8 glasses (2.0 L)" gives 2.0. Text with no "(" counts as 0 litres.
     */
    private static double litres(HomeFragment home) {
        String text = home.waterCounterText.getText().toString();
        return text.contains("(") ? Double.parseDouble(text.replaceAll("(?s).*\\(([-0-9.]+).*", "$1")) : 0;
    }

    @Test
    public void aGlassOfWaterAddedOnHomeIsLoggedAndCounted() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        HomeFragment home = home(dashboard);
        // The reading is taken before the click because the shared backend may already hold water
        // logged by earlier tests.
        double before = litres(home);
        home.addWaterImage.performClick();
        // One glass adds 0.25 litres, so the counter must rise by exactly that on the same screen.
        assertEquals(before + 0.25, litres(home), 0.001);
        // The condition never holds, so this only returns once the wait gives up, which gives the
        // save request time to finish before the home is reloaded.
        Member.await(() -> false);
        // A freshly built home must show the same total, which proves the glass was stored and not
        // only counted on screen.
        assertEquals(before + 0.25, litres(home(dashboard)), 0.001);
    }

    @Test
    public void aWeightLoggedFromHomeIsListedAndShownAsTheCurrentWeight() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        HomeFragment home = home(dashboard);
        home.updateWeightButton.performClick();
        // The weight button starts the list screen by intent; that intent is taken from the shadow
        // and built here, since Robolectric doesn't launch it.
        WeightListsActivity list = Robolectric.buildActivity(WeightListsActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        Member.await(() -> list.measurements.size() > 0);
        int before = list.measurements.size();
        list.findViewById(com.ydl.world88.R.id.fabAddWeight).performClick();
        // Runs the posted fragment transaction, so the sheet is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is registered under the empty tag, so it is found by that tag.
        WeightAddBottomSheet sheet = (WeightAddBottomSheet) list.getSupportFragmentManager().findFragmentByTag("");
        sheet.weightInput.setText("61.5");
        sheet.submitButton.performClick();
        Member.await(() -> list.measurements.size() > before);
        // Exactly one entry must be added; a duplicate save would make the count jump by two.
        assertEquals(before + 1, list.measurements.size());
        assertEquals("61.5", list.weightText.getText().toString());
        // The target weight is only checked, not changed, so it stays at the backend's 58 Kg.
        assertEquals("58 Kg", list.targetWeightText.getText().toString());
        HomeFragment again = home(dashboard);
        assertEquals("61.5 Kg", again.currentWeightText.getText().toString());
        assertEquals("58 Kg", again.targetWeightText.getText().toString());
    }

    /** A BMI graph reply with fractions, as BMI has, is drawn at its values. */
    @Test
    public void theBmiGraphIsDrawnAtItsFractionalValues() throws Exception {
        Member.signIn("M101", "pass101");
        WeightListsActivity list = Robolectric.buildActivity(WeightListsActivity.class,
                new Intent().putExtra("screenType", "bmi")).setup().get();
        Member.await(() -> !list.weightChart.getData().isEmpty());
        // Parsing to Object makes Gson read the numbers as doubles inside maps, the same shape a
        // live reply would give the callback.
        Object data = new Gson().fromJson("{\"BmiGraph\": [{\"Bmi\": 23.5}, {\"Bmi\": 22.8}]}", Object.class);
        // The reply goes straight into the callback with no call object, so no network request is
        // involved.
        new HomeCallback(new HomeRepository(list), 14).onResponse(null, Response.success(new BaseResponseDO("", "200", "success", data, "")));
        // The second point must keep its fraction; reading 22 or 23 here would mean the value was
        // truncated or rounded.
        assertEquals(22.8f, list.weightChart.getData().get(0).a.get(1).value, 0.001f);
    }

    /** A services reply with no categories, the tab's first, shows its no-data label, not a blank tab. */
    @Test
    public void theServicesTabWithNoCategoriesSaysSo() throws Exception {
        AppHomePageActitvity activity = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signIn("M101", "pass101")).setup().get();
        activity.selectServicesTab();
        // The tab switch is queued as a transaction; running it now attaches the services fragment
        // so the lookup by tag succeeds.
        activity.getSupportFragmentManager().executePendingTransactions();
        ServiceListFragment services = (ServiceListFragment) activity.getSupportFragmentManager().findFragmentByTag(AppHomePageActitvity.SERVICE);
        // An empty list stands for a reply with no categories.
        new FitnessCenterResponseCallback(new FitnessCenterRepository(activity), 3).onResponse(null,
                Response.success(new BaseResponseDO("", "200", "success", new java.util.ArrayList<>(), "")));
        assertEquals(View.VISIBLE, services.noDataLabel.getVisibility());
    }

    @Test
    public void theTargetWeightLabelStandsBesideItsValue() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        assertEquals("58 Kg", home.targetWeightText.getText().toString());
        // The label and its value must share one horizontal row.
        LinearLayout row = (LinearLayout) home.targetWeightLabel.getParent();
        assertTrue(row == home.targetWeightText.getParent() && row.getOrientation() == LinearLayout.HORIZONTAL);
        // Views have no positions until measured and laid out; after that the value must start to
        // the right of the label's end, so the two don't overlap.
        Member.laidOut(home.getView());
        assertTrue(home.targetWeightText.getLeft() > home.targetWeightLabel.getRight());
    }

    @Test
    public void theBellOpensTheNotificationsWithTheUnreadCount() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        HomeFragment home = home(dashboard);
        home.notificationImage.performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        // The unread count the backend holds for this member is 1, and it must be passed on to the
        // notifications screen.
        assertEquals(1, next.getIntExtra("newCount", 0));
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
        // The list must load the one notification.
        assertTrue(Member.await(() -> list.adapter.getItemCount() == 1));
        // After the list is opened, a reloaded home hides its unread badge.
        assertEquals(View.GONE, home(dashboard).notificationCountText.getVisibility());
    }

    @Test
    public void theOffersScreenListsTheGymsOffer() throws Exception {
        Member.signIn("M101", "pass101");
        OffersActivity screen = Robolectric.buildActivity(OffersActivity.class).setup().get();
        Member.await(() -> screen.offers.size() > 0);
        assertEquals(1, screen.offers.size());
        assertEquals("OFFER", ((OfferProductList) screen.offers.get(0)).getType());
        assertEquals(View.VISIBLE, screen.offersRecyclerView.getVisibility());
    }

    /** The gym's offer, which has no picture, shows none in a row that showed another offer's picture. */
    @Test
    public void anOfferWithoutAPictureShowsNoneInARecycledRow() throws Exception {
        Member.signIn("M101", "pass101");
        OffersActivity screen = Robolectric.buildActivity(OffersActivity.class).setup().get();
        Member.await(() -> screen.offers.size() > 0);
        // A JSON round trip makes a separate copy, so setting its image leaves the gym's own offer
        // without a picture.
        OfferProductList pictured = new Gson().fromJson(new Gson().toJson(screen.offers.get(0)), OfferProductList.class);
        // `start()` is called here for the base address it returns; the picture is served from the
        // test backend.
        pictured.setImage(TestBackend.start() + "offer.png");
        // Putting the copy first leaves the gym's own offer at index 1.
        screen.offers.add(0, pictured);
        // One holder is created and then bound twice, as recycling does: first to the pictured
        // row, then to the one without a picture.
        OfferViewHolder row = (OfferViewHolder) screen.adapter.onCreateViewHolder(screen.offersRecyclerView, screen.adapter.getItemViewType(0));
        screen.adapter.onBindViewHolder(row, 0);
        assertTrue(row.offerImage.getDrawable() != null);
        screen.adapter.onBindViewHolder(row, 1);
        // Binding the offer without a picture must clear the drawable left by the previous bind.
        assertNull(row.offerImage.getDrawable());
    }

    /**
     * Scans the gym's code from a scanner opened as if from home, and returns once the scanner has
     * started the dashboard again.
     */
    public static QRScanner checkIn() throws Exception {
        QRScanner scanner = Robolectric.buildActivity(QRScanner.class, new Intent().putExtra("from", "Home")).setup().get();
        shadowOf(scanner).clearNextStartedActivities(); // drops the scanner's camera request (TedPermissionActivity) and older intents: the next is this scan's
        // The decode callback is called directly with the gym's code, so no camera is used.
        scanner.codeScanner.p.onDecoded("LAKESIDE-GYM");
        Intent[] next = new Intent[1];
        // The scan's result arrives asynchronously, so the wait polls until an intent is started.
        Member.await(() -> (next[0] = shadowOf(scanner).getNextStartedActivity()) != null);
        assertEquals(AppHomePageActitvity.class.getName(), next[0].getComponent().getClassName());
        return scanner;
    }

    @Test
    public void aScannedCheckInIsStoredAndReturnsHome() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        // The total comes back as a string, so it is parsed to compare counts.
        int before = Integer.parseInt(home(dashboard).homePageData.getTotalCheckins());
        checkIn();
        // One scan must add exactly one check-in to the stored total.
        assertEquals(String.valueOf(before + 1), home(dashboard).homePageData.getTotalCheckins());
    }

    @Test
    public void aCodeThatIsNotTheGymsIsRefusedAndNotCounted() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        String before = home(dashboard).homePageData.getTotalCheckins();
        QRScanner scanner = Robolectric.buildActivity(QRScanner.class, new Intent().putExtra("from", "Home")).setup().get();
        // A code that isn't the gym's must be refused on the spot.
        scanner.codeScanner.p.onDecoded("https://example.org/not-this-gym");
        // The refusal is shown as a snackbar, which has no direct handle, so the whole window is
        // searched for its message.
        assertTrue(Member.await(() -> shown(scanner.getWindow().getDecorView(), "Invalid QR code")));
        // The stored total is compared as a string and must not change.
        assertEquals(before, home(dashboard).homePageData.getTotalCheckins());
    }

    /** Whether a text view under the view shows the text (a snackbar's message) in a colour that can be seen. */
    private static boolean shown(View view, String text) {
        // A match also requires a non-zero alpha, so text drawn fully transparent doesn't count as
        // shown.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())
                && android.graphics.Color.alpha(((android.widget.TextView) view).getCurrentTextColor()) > 0) return true;
        // The loop condition also tests for a ViewGroup, so a plain view skips the loop and falls
        // through to false; the search is depth-first and stops at the first match.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shown(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The Subscriptions quick action opens the member's subscriptions once the home has loaded the child information. */
    @Test
    public void theSubscriptionsQuickActionOpensTheSubscriptions() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        RecyclerView.Adapter adapter = home.featuresList.getAdapter();
        // The holder is created with the view type of position 0, which this test takes to be the
        // same for every quick action.
        FeatureViewHolder action = (FeatureViewHolder) adapter.onCreateViewHolder(home.featuresList, adapter.getItemViewType(0));
        // The Subscriptions action is bound by its position in the cached feature list, so the
        // test follows that list's order rather than a fixed index.
        adapter.onBindViewHolder(action, AppConstants.cachedItems.indexOf("Subscriptions"));
        action.container.performClick();
        assertEquals(UserSubscriptionsActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCheckInsScreenListsTodaysCheckInsAndMarksTheDay() throws Exception {
        Intent dashboard = Member.signIn("M101", "pass101");
        // Two scans make sure today has at least two check-ins, even if earlier tests left none.
        checkIn();
        checkIn();
        HomeFragment home = home(dashboard);
        // The check-ins card is reached by its view id and its click starts the check-ins screen.
        home.getView().findViewById(com.ydl.world88.R.id.checkInLayout).performClick();
        TotalCheckInsActivity screen = Robolectric.buildActivity(TotalCheckInsActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        Member.await(() -> screen.sessionLogs.size() > 0);
        // The check is "at least two", since check-ins from earlier tests in the shared backend
        // also count.
        assertTrue(screen.sessionLogs.size() >= 2);
        java.time.LocalDate today = java.time.LocalDate.now();
        // Today must be among the dates the calendar marks.
        assertTrue(screen.noTitleDates.contains(new CalendarDay(today.getYear(), today.getMonthValue(), today.getDayOfMonth())));
        // The list is given view type 0 for its rows.
        SessionViewHolder row = (SessionViewHolder) screen.checkInAdapter.onCreateViewHolder(screen.checkInRV, 0);
        screen.checkInAdapter.onBindViewHolder(row, 0);
        // Each row ends with the number of sets logged.
        assertTrue(row.description.getText().toString().endsWith("sets logged"));
        // The day it opens on, selected, keeps its mark.
        assertEquals(com.ydl.world88.R.drawable.missed_wo_calendar_day, shadowOf(Member.dayCell(screen.calendarView, today).getBackground()).getCreatedFromResId());
        // Its colour key shows the recorded and missed marks, each with its words.
        screen.infoImg.performClick();
        // The header and footer dividers show the recorded and missed day drawables, which are the
        // colour key's samples.
        assertEquals(com.ydl.world88.R.drawable.recorded_wo_calendar_day, shadowOf(screen.headerDivider.getBackground()).getCreatedFromResId());
        assertEquals(com.ydl.world88.R.drawable.missed_wo_calendar_day, shadowOf(screen.footerDivider.getBackground()).getCreatedFromResId());
        // The key's summary and header texts must not be empty.
        assertTrue(screen.summaryTxt.length() > 0 && screen.headerTxt.length() > 0);
    }

    @Test
    public void theSponsoredCardShowsItsTextAndOpensItsPage() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        // Lets the list lay out its cards, so a holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        VideoViewHolder card = (VideoViewHolder) home.advertisementList.findViewHolderForAdapterPosition(0);
        // The card's text block must be visible, not hidden.
        assertEquals(View.VISIBLE, card.textLayout.getVisibility());
        card.container.performClick();
        // Tapping the card opens its page in the app's web view screen.
        assertEquals(ArcWebViewActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the goal sheet anew (not the one given) with its goals laid out. */
    private static GoalListBottomSheet goalSheet(GoalListsActivity screen, GoalListBottomSheet previous) throws Exception {
        // The array holds the sheet the wait finds, for the same lambda capture reason as in
        // `home`.
        GoalListBottomSheet[] sheet = new GoalListBottomSheet[1];
        screen.addGoalButton.performClick();
        // The condition assigns first and then demands a different sheet from the previous one. On
        // the first call previous is null, so the wait holds until a sheet exists and its list has
        // an adapter.
        Member.await(() -> (sheet[0] = (GoalListBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("")) != previous
                && sheet[0] != null && sheet[0].goalList.getAdapter() != null);
        // Measuring and laying out at 1000 by 1000 makes the list create holders, so positions can
        // be looked up.
        sheet[0].goalList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        sheet[0].goalList.layout(0, 0, 1000, 1000);
        return sheet[0];
    }

    @Test
    public void theGoalPickedLastOnTheSheetBecomesTheCurrentGoal() throws Exception {
        Member.signIn("M101", "pass101");
        GoalListsActivity screen = Robolectric.buildActivity(GoalListsActivity.class).setup().get();
        GoalListBottomSheet closed = goalSheet(screen, null);
        // The first sheet is submitted with no pick, to show that a closed sheet gives way to a
        // new one.
        closed.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the submit the old sheet must be removing or gone.
        assertTrue(closed.isRemoving() || !closed.isAdded());
        GoalListBottomSheet sheet = goalSheet(screen, closed);
        ((GoalViewHolder) sheet.goalList.findViewHolderForAdapterPosition(2)).label.performClick();
        // Picking the item at position 2 sets the goal to "Stay fit"; the screen label updates
        // asynchronously, so the test waits.
        Member.await(() -> screen.goalLabel.getText().toString().equals("Stay fit"));
        ((GoalViewHolder) goalSheet(screen, sheet).goalList.findViewHolderForAdapterPosition(0)).label.performClick();
        // A later pick of position 0 must replace the earlier one, so the last pick wins.
        Member.await(() -> screen.goalLabel.getText().toString().equals("Lose weight"));
        assertEquals("Lose weight", screen.goalLabel.getText().toString());
    }

    /** The home's recipe block lists the gym's recipes (its foods marked as recipes); a tap opens the recipe. */
    @Test
    public void theHomeListsTheGymsRecipesAndOpensOne() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        // The gym serves one recipe, so the list has one item.
        assertEquals(1, home.recipesList.getAdapter().getItemCount());
        // Lays out the list so the recipe holder exists.
        home.recipesList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        home.recipesList.layout(0, 0, 1080, 2000);
        RecipeViewHolder recipe = (RecipeViewHolder) home.recipesList.findViewHolderForAdapterPosition(0);
        // The backend's one recipe is the paneer salad.
        assertEquals("Paneer salad", recipe.recipeName.getText().toString());
        recipe.cardView.performClick();
        // A tap on the card opens that recipe's details.
        assertEquals(RecipeDetailsActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Today's live session is shown as live on home; Join now, Yes and a quality open its call. */
    @Test
    public void todaysLiveSessionIsJoinedFromHome() throws Exception {
        HomeFragment home = home(Member.signIn("M101", "pass101"));
        // Lays out the list so the session row exists and has positions.
        home.liveSessionList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        home.liveSessionList.layout(0, 0, 1080, 1000);
        LiveSessionViewHolder session = (LiveSessionViewHolder) home.liveSessionList.findViewHolderForAdapterPosition(0);
        // The session is scheduled for today, so its row shows Join Now.
        assertEquals(View.VISIBLE, session.joinNowLabel.getVisibility());
        assertEquals("Join Now", session.joinNowLabel.getText().toString());
        // The trainer's name must sit to the right of its label, not over it.
        assertTrue(session.trainerName.getLeft() > session.scheduledByLabel.getRight());
        // Join Now asks for confirmation in an AlertDialog; its positive button confirms.
        session.joinNowLabel.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The quality sheet is added by a posted transaction, so the looper is idled first; it
        // lives in the fragment's child manager under the empty tag.
        shadowOf(Looper.getMainLooper()).idle();
        QualityBottomSheet sheet = (QualityBottomSheet) home.getChildFragmentManager().findFragmentByTag("");
        // Lays out the quality list so the first option can be clicked.
        sheet.qualityList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        sheet.qualityList.layout(0, 0, 1080, 1000);
        ((QualityViewHolder) sheet.qualityList.findViewHolderForAdapterPosition(0)).containerLayout.performClick();
        // Choosing a quality starts the video call.
        Intent call = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The room name comes from the session.
        assertEquals("lakeside-hiit", call.getStringExtra("roomName"));
    }
}
