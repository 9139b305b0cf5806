/*
 * Robolectric tests for gym memberships against a test backend started once for the class: the
 * plan list, the order summary with coupon and installments, the member's subscription list, the
 * view-all sheet and the payment screens for the gateway and for the card form. Helpers build a
 * screen and return only after Member.await reports its data in; assertTrue wraps those waits, so
 * a wait that ends without its condition fails the test. Lists are measured and laid out before
 * rows are read, because RecyclerView creates no children until layout. Ordering is a two-step
 * path: a first tap orders the plan, and a second tap on the same Pay button starts the payment
 * screen, whose recorded result is then fed back to the summary.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsTest;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterResponseCallback;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MembershipsTest {
    /**
     * Runs once before the class's tests; every screen here loads from TestBackend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Returns the plans list only once its adapter holds at least one plan, so callers can lay it
     * out and read rows at once.
     */
    private static RecyclerView plans() throws Exception {
        FCMembershipsActivity activity = Robolectric.buildActivity(FCMembershipsActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.plansRV);
        assertTrue(Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /**
     * The plan is passed as the "membershipPlanId" extra, and the screen is returned once
     * subscriptionSummary is loaded.
     */
    private static SubscriptionSummaryActivity summary(String planId) throws Exception {
        Intent intent = new Intent().putExtra("membershipPlanId", planId);
        SubscriptionSummaryActivity activity = Robolectric.buildActivity(SubscriptionSummaryActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> activity.subscriptionSummary != null));
        return activity;
    }

    /** The member's subscriptions screen once its list is in. */
    private static UserSubscriptionsActivity subscriptions() throws Exception {
        UserSubscriptionsActivity activity = Robolectric.buildActivity(UserSubscriptionsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.subscriptionsRecyclerView);
        assertTrue(Member.await(() -> list.getAdapter() != null));
        return activity;
    }

    @Test
    public void theGymsPlansAreListed() throws Exception {
        Member.signedIn();
        assertEquals(4, plans().getAdapter().getItemCount());
    }

    @Test
    public void anExpiredMembersSubscriptionShowsAsExpired() throws Exception {
        Member.signIn("M102", "pass102");
        RecyclerView list = subscriptions().findViewById(R.id.subscriptionsRecyclerView);
        // Measuring with 0 specs and laying out to 1000 by 4000 makes the RecyclerView create its
        // rows; without it getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        TextView row = list.getChildAt(0).findViewById(R.id.txtPlanName);
        assertEquals("Annual Gym", row.getText().toString());
        assertEquals("Expired", ((TextView) list.getChildAt(0).findViewById(R.id.txtPlanStatus)).getText().toString());
    }

    /** A list that came back empty shows the subscriptions the next load brings, in place of "no subscriptions". */
    @Test
    public void aListThatCameBackEmptyShowsTheSubscriptionsOfTheNextLoad() throws Exception {
        Member.signedIn();
        UserSubscriptionsActivity activity = subscriptions();
        // An empty result is delivered first, then a refresh; the test passes only if the
        // refreshed list is shown and the empty-state layout hidden.
        activity.onSuccessEvent(new java.util.ArrayList<>());
        activity.onRefresh();
        assertTrue(Member.await(() -> activity.subscriptionsRecyclerView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.noSubscriptionLayout.getVisibility());
    }

    @Test
    public void buyOpensTheSummaryOfThatPlan() throws Exception {
        Member.signedIn();
        RecyclerView list = plans();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(1).findViewById(R.id.btnBuy).performClick();
        // The list's context is the plans activity, whose shadow records the intent Buy started.
        Intent next = shadowOf(list.getContext() instanceof android.app.Activity ? (android.app.Activity) list.getContext() : null).getNextStartedActivity();
        assertEquals(SubscriptionSummaryActivity.class.getName(), next.getComponent().getClassName());
        // The second row, at index 1, is plan 301, so the tapped row's own id is carried.
        assertEquals("301", next.getStringExtra("membershipPlanId"));
    }

    @Test
    public void theSummaryShowsThePlanAndWhatIsToPayLessTheCouponApplied() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity activity = summary("302");
        assertEquals("Annual Gym", ((TextView) activity.findViewById(R.id.planNameText)).getText().toString());
        TextView payable = activity.findViewById(R.id.payableText);
        assertEquals("\u20b9 14000", payable.getText().toString());
        activity.couponCodeEdit.setText("ANNUAL500");
        activity.btnApplyCoupon.performClick();
        // Applying ANNUAL500 takes the payable amount from 14000 to 13500, a 500 reduction, once
        // the coupon reply arrives.
        assertTrue(Member.await(() -> "\u20b9 13500".equals(payable.getText().toString())));
        android.view.View screen = activity.getWindow().getDecorView();
        // The whole window is measured at exactly 1080 by 1920 so Apply gets a real height,
        // proving the button is still laid out after the coupon is applied.
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(activity.findViewById(R.id.btnApplyCoupon).getHeight() > 0);
    }

    /** A coupon's summary whose request fails closes the please-wait that Apply opened. */
    @Test
    public void aFailedSummaryClosesThePleaseWait() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity activity = summary("302");
        activity.couponCodeEdit.setText("ANNUAL500");
        activity.btnApplyCoupon.performClick();
        // Apply has opened a please-wait dialog before any reply, seen as the latest dialog
        // showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The failure is delivered through a callback built on the activity's own repository, with
        // 26 passed as given; the dialog is checked at once with no wait.
        new FitnessCenterResponseCallback(activity.fcRepository, 26).onFailure(null, new IOException("timeout"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anOrderedPlanJoinsTheMembersSubscriptionsAndTwoShowAsTwoRows() throws Exception {
        Member.signedIn();
        // The member's subscription count before ordering; ordering plan 300 should raise it by
        // one.
        int before = subscriptions().subscriptions.size();
        SubscriptionSummaryActivity activity = summary("300");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Member.await(() -> !activity.subscriptionId.isEmpty()));
        UserSubscriptionsActivity after = subscriptions();
        assertEquals(before + 1, after.subscriptions.size());
        RecyclerView list = after.findViewById(R.id.subscriptionsRecyclerView);
        // The list shows at most two rows whatever the count: before 0 gives 1 row, before 3 gives
        // 2.
        assertEquals(Math.min(2, before + 1), list.getAdapter().getItemCount());
    }

    /**
     * Lays the installments list out again on every call, so each call returns the Pay button of
     * the current first row, rebound after the data changes.
     */
    private static android.view.View payButton(SubscriptionSummaryActivity activity) {
        RecyclerView installments = activity.findViewById(R.id.installmentsRecycler);
        installments.measure(0, 0);
        installments.layout(0, 0, 1000, 2000);
        return installments.getChildAt(0).findViewById(R.id.btnPay);
    }

    /** The plan ordered through its installment's Pay button; that button, shown, tapped again: the gateway screen it opens. */
    private static Intent installmentPayment(SubscriptionSummaryActivity activity) throws Exception {
        // The first tap orders the plan; the wait requires a subscription id and exactly one
        // installment carrying its own subscription id before the button is used again.
        payButton(activity).performClick();
        assertTrue(Member.await(() -> !activity.subscriptionId.isEmpty() && activity.subscriptionSummary.getInstallments().size() == 1
                && !activity.subscriptionSummary.getInstallments().get(0).getSubscriptionId().isEmpty()));
        assertEquals(View.VISIBLE, payButton(activity).getVisibility());
        // The second tap on the still-visible button starts the payment screen, whose intent is
        // returned.
        payButton(activity).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anOrderedPlansInstallmentIsPaidThroughTheGateway() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity activity = summary("310");
        Intent next = installmentPayment(activity);
        assertEquals(YDLPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.subscriptionId, next.getStringExtra("subscriptionId"));
        // The gateway receives the new subscription's id and plan 310's price of 2400.
        assertEquals("2400", next.getStringExtra("price"));
    }

    /** The member's paid subscription, opened by tapping that view of its row in My Subscriptions, its installment loaded. */
    private static SubscriptionSummaryActivity paidSubscription(int tapped) throws Exception {
        Member.signedIn();
        UserSubscriptionsActivity list = subscriptions();
        // The first row is laid out and the given view in it tapped; the intent that tap started
        // builds the summary screen.
        Member.laidOut((RecyclerView) list.findViewById(R.id.subscriptionsRecyclerView)).getChildAt(0).findViewById(tapped).performClick();
        SubscriptionSummaryActivity activity = Robolectric.buildActivity(SubscriptionSummaryActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> activity.subscriptionSummary != null && activity.subscriptionSummary.getInstallments().size() == 1));
        return activity;
    }

    /** The member's paid subscription, opened from the list, shows its installment paid on the day it was paid. */
    @Test
    public void aPaidInstallmentTellsTheDayItWasPaid() throws Exception {
        SubscriptionSummaryActivity activity = paidSubscription(R.id.subscriptionCell);
        TextView paid = Member.laidOut((RecyclerView) activity.findViewById(R.id.installmentsRecycler)).getChildAt(0).findViewById(R.id.paidDate);
        // The date is printed in LocalDate's ISO form, thirty days before today, matching how the
        // backend's paid date is expected to read.
        assertEquals("Paid on " + java.time.LocalDate.now().minusDays(30), paid.getText().toString());
    }

    /** A paid subscription's "View Payment Details": its plan and installment, with no start date to pick and no Subscribe to order it again. */
    @Test
    public void aPaidSubscriptionsPaymentDetailsOfferNoSecondOrder() throws Exception {
        SubscriptionSummaryActivity details = paidSubscription(R.id.txtPaymentStatus);
        assertEquals("Quarterly Gym", details.planNameText.getText().toString());
        // Payment details for a paid subscription hide both the start date and the submit button.
        assertEquals(View.GONE, details.startDateView.getVisibility());
        assertEquals(View.GONE, details.btnSubmit.getVisibility());
    }

    /** Two plans ordered through Subscribe, which then is gone; My Account -> My Subscriptions -> View All Plans: the paid subscription's Payment Details offer no start date and no Subscribe. */
    @Test
    public void theViewAllSheetsPaidSubscriptionAndAnOrderedPlanOfferNoSecondOrder() throws Exception {
        // Member.signedIn() yields the intent that starts the home page, which the settings
        // helpers below need.
        AppHomePageActitvity home = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signedIn()).setup().get();
        for (String plan : new String[] {"300", "310"}) {
            SubscriptionSummaryActivity ordered = summary(plan);
            ordered.btnSubmit.performClick();
            assertTrue(Member.await(() -> !ordered.subscriptionId.isEmpty()));
            // After each order the submit button is hidden, so the same summary cannot order the
            // plan twice.
            assertEquals(View.GONE, ordered.btnSubmit.getVisibility());
        }
        SettingsFragment settings = SettingsTest.myAccount(home);
        SettingsTest.rowTapped(settings, "My Subscriptions");
        UserSubscriptionsActivity list = Robolectric.buildActivity(UserSubscriptionsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> list.viewAllPlansLabel.getVisibility() == View.VISIBLE));
        list.viewAllPlansLabel.performClick();
        // Runs the sheet's fragment commit now, so it is the first fragment in the manager when
        // read below.
        list.getSupportFragmentManager().executePendingTransactions();
        SubscriptionSheetFragment sheet = (SubscriptionSheetFragment) list.getSupportFragmentManager().getFragments().get(0);
        Member.laidOut(sheet.slotList).getChildAt(0).findViewById(R.id.subscriptionCell).performClick();
        SubscriptionSummaryActivity details = Robolectric.buildActivity(SubscriptionSummaryActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> details.subscriptionSummary != null));
        assertEquals("Quarterly Gym", details.planNameText.getText().toString());
        assertEquals(View.GONE, details.startDateView.getVisibility());
        assertEquals(View.GONE, details.btnSubmit.getVisibility());
    }

    /** The summary and the gateway bill the price the plan card shows: Quarterly Gym's 4200, not the 4500 struck through. */
    @Test
    public void aPlanIsBilledThePriceItsCardShows() throws Exception {
        Member.signedIn();
        RecyclerView list = Member.laidOut(plans());
        View card = list.getChildAt(1);
        // The second card shows the new price, 4200, and the test follows that card's Buy through
        // the summary and the installment payment.
        assertEquals("\u20b94200", ((TextView) card.findViewById(R.id.txtNewPrice)).getText().toString());
        card.findViewById(R.id.btnBuy).performClick();
        SubscriptionSummaryActivity summary = Robolectric.buildActivity(SubscriptionSummaryActivity.class, shadowOf((Activity) list.getContext()).getNextStartedActivity()).setup().get();
        assertTrue(Member.await(() -> summary.subscriptionSummary != null));
        assertEquals("\u20b9 4200", summary.payableText.getText().toString());
        // The gateway is sent 4200 as well, the same price as the card and the summary.
        assertEquals("4200", installmentPayment(summary).getStringExtra("price"));
    }

    @Test
    public void thePlanCategoriesShowTheirTitles() throws Exception {
        Member.signedIn();
        SubscriptionCategoryActivity activity = Robolectric.buildActivity(SubscriptionCategoryActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Exactly two categories are expected, Gym then Yoga in row order.
        assertTrue(Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("Gym", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Yoga", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    /**
     * Waits for the latest dialog to carry the payment-failure message, then presses its positive
     * button so the payment screen can finish.
     */
    private static void confirmFailure() throws Exception {
        assertTrue(Member.await(() -> ShadowDialog.getLatestDialog() != null && "Your payment was not completed".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void assertReportedUnpaid(Activity payment) throws Exception {
        // The payment screen must finish with result code 7777 and a "status" of 0; the default of
        // -1 makes a missing extra fail.
        assertTrue(Member.await(payment::isFinishing));
        assertEquals(7777, shadowOf(payment).getResultCode());
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
    }

    @Test
    public void anInstallmentPaymentTheGatewayRefusesIsReportedUnpaid() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity summary = summary("310");
        Intent next = installmentPayment(summary);
        YDLPaymentActivity payment = Robolectric.buildActivity(YDLPaymentActivity.class, next).setup().get();
        ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
        // The checkout screen answers RESULT_CANCELED with no data, as a refused payment.
        shadowOf(payment).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        confirmFailure();
        assertReportedUnpaid(payment);
        Object before = summary.subscriptionSummary;
        // The summary gets the payment screen's recorded result. A new subscriptionSummary object,
        // compared by reference, shows it reloaded, and Pay is visible again for a retry.
        shadowOf(summary).receiveResult(next, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(Member.await(() -> summary.subscriptionSummary != before));
        assertEquals(View.VISIBLE, payButton(summary).getVisibility());
    }

    @Test
    public void aCardPaymentStripeDoesNotCompleteIsReportedUnpaid() throws Exception {
        Member.signedIn();
        Intent next = installmentPayment(summary("300"));
        assertEquals(YdlStripeMembershipPaymentActivity.class.getName(), next.getComponent().getClassName());
        YdlStripeMembershipPaymentActivity payment = Robolectric.buildActivity(YdlStripeMembershipPaymentActivity.class, next).setup().get();
        ViewGroup card = payment.findViewById(R.id.cardInputWidget);
        String[] fields = {"4242424242424242", "12/30", "123"};
        // The card widget's first three children receive, in order, the card number, expiry and
        // security code.
        for (int i = 0; i < fields.length; i++) ((EditText) card.getChildAt(i)).setText(fields[i]);
        payment.findViewById(R.id.payButton).performClick();
        // A one-element array lets the lambda keep the result it finds, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] relay = new ShadowActivity.IntentForResult[1];
        // The latest screen started for a result: the gateway's, once it answers (until then, the payment screen's own).
        assertTrue(Member.await(() -> (relay[0] = shadowOf(payment).getNextStartedActivityForResult()) != null
                && relay[0].intent.getComponent().getClassName().equals(com.stripe.android.PaymentRelayActivity.class.getName())));
        // The relay screen answers RESULT_OK with its own intent as data, yet the payment must
        // still be reported unpaid.
        shadowOf(payment).receiveResult(relay[0].intent, Activity.RESULT_OK, relay[0].intent);
        confirmFailure();
        assertReportedUnpaid(payment);
    }

    /** With payments taken in the app, a plan row offers Buy alone. */
    @Test
    public void aPlanRowOffersBuyAloneWhilePaymentsAreTaken() throws Exception {
        Member.signedIn();
        View row = Member.laidOut(plans()).getChildAt(0);
        // With payments taken in the app, Buy is visible and the contact-for-payment label is
        // gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnBuy).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lblContactForPayment).getVisibility());
    }
}
