package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MembershipsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static RecyclerView plans() throws Exception {
        FCMembershipsActivity activity = Robolectric.buildActivity(FCMembershipsActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.plansRV);
        assertTrue(Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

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
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        TextView row = list.getChildAt(0).findViewById(R.id.txtPlanName);
        assertEquals("Annual Gym", row.getText().toString());
        assertEquals("Expired", ((TextView) list.getChildAt(0).findViewById(R.id.txtPlanStatus)).getText().toString());
    }

    @Test
    public void buyOpensTheSummaryOfThatPlan() throws Exception {
        Member.signedIn();
        RecyclerView list = plans();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(1).findViewById(R.id.btnBuy).performClick();
        Intent next = shadowOf(list.getContext() instanceof android.app.Activity ? (android.app.Activity) list.getContext() : null).getNextStartedActivity();
        assertEquals(SubscriptionSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("membershipPlanId"));
    }

    @Test
    public void theSummaryShowsThePlanAndWhatIsToPay() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity activity = summary("301");
        assertEquals("Quarterly Gym", ((TextView) activity.findViewById(R.id.planNameText)).getText().toString());
        assertEquals("\u20b9 4500", ((TextView) activity.findViewById(R.id.payableText)).getText().toString());
    }

    @Test
    public void anOrderedPlanJoinsTheMembersSubscriptionsAndTwoShowAsTwoRows() throws Exception {
        Member.signedIn();
        int before = subscriptions().subscriptions.size();
        SubscriptionSummaryActivity activity = summary("300");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Member.await(() -> !activity.subscriptionId.isEmpty()));
        UserSubscriptionsActivity after = subscriptions();
        assertEquals(before + 1, after.subscriptions.size());
        RecyclerView list = after.findViewById(R.id.subscriptionsRecyclerView);
        assertEquals(Math.min(2, before + 1), list.getAdapter().getItemCount());
    }

    private static android.view.View payButton(SubscriptionSummaryActivity activity) {
        RecyclerView installments = activity.findViewById(R.id.installmentsRecycler);
        installments.measure(0, 0);
        installments.layout(0, 0, 1000, 2000);
        return installments.getChildAt(0).findViewById(R.id.btnPay);
    }

    @Test
    public void anOrderedPlansInstallmentIsPaidThroughTheGateway() throws Exception {
        Member.signedIn();
        SubscriptionSummaryActivity activity = summary("310");
        payButton(activity).performClick();
        assertTrue(Member.await(() -> !activity.subscriptionId.isEmpty() && activity.subscriptionSummary.getInstallments().size() == 1
                && !activity.subscriptionSummary.getInstallments().get(0).getSubscriptionId().isEmpty()));
        payButton(activity).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zaldeto.arccustomerapp.payment.YDLPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.subscriptionId, next.getStringExtra("subscriptionId"));
        assertEquals("2400", next.getStringExtra("price"));
    }
}
