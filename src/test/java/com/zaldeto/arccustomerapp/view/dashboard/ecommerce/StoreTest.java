package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @org.junit.Before public void log() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    /** The signed-in member's app as it starts next: the saved checklist's flags applied. */
    private static void signedInAndStarted() throws Exception {
        Member.signedIn();
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static AlertDialog alert() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) return (AlertDialog) dialogs.get(i);
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CommerceProductDetailsActivity details(String productId, String variantId) throws Exception {
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("productId", productId).putExtra("productVariantId", variantId);
        CommerceProductDetailsActivity activity = Robolectric.buildActivity(CommerceProductDetailsActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> !text(activity, R.id.lblProductName).isEmpty()));
        return activity;
    }

    /** Enters a pincode on the product's screen and confirms the change. */
    private static void setPincode(CommerceProductDetailsActivity activity, String pincode) throws Exception {
        ((EditText) activity.findViewById(R.id.etPinCode)).setText(pincode);
        activity.findViewById(R.id.lblChangeDelivery).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> text(activity, R.id.lblResultDelivery).startsWith("Delivery")));
    }

    private static CartProductListingActivity cart() throws Exception {
        CartProductListingActivity activity = Robolectric.buildActivity(CartProductListingActivity.class).setup().get();
        assertTrue(Member.await(() -> activity.cartList != null));
        return activity;
    }

    @Test
    public void theCategoryShowsItsProducts() throws Exception {
        Member.signedIn();
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("categoryId", "21").putExtra("categoryName", "Supplements");
        CommerceProductListActivity activity = Robolectric.buildActivity(CommerceProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvProduct);
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() > 0));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aProductOpensWithItsNameAndPrice() throws Exception {
        Member.signedIn();
        CommerceProductDetailsActivity activity = details("2102", "2");
        assertEquals("Creatine 250 g", text(activity, R.id.lblProductName));
        assertTrue(text(activity, R.id.txtNewPrice).endsWith("900"));
    }

    @Test
    public void anAddedProductIsInTheCart() throws Exception {
        signedInAndStarted();
        CommerceProductDetailsActivity activity = details("2103", "3");
        setPincode(activity, "411007");
        activity.findViewById(R.id.btnAddCart).performClick();
        assertTrue(Member.await(() -> "1".equals(text(activity, R.id.lblCartCount))));
        CartProductListingActivity cart = cart();
        RecyclerView list = cart.findViewById(R.id.rvCart);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(cart, R.id.lblTotalPriced).endsWith("650"));
    }
}
