/*
 * Robolectric tests that drive the store screens against a test backend started once for the
 * class. They cover category and product lists, product details with pincode checks, the cart with
 * its coupons and charges, checkout through the address and payment-type sheets, delivery slots,
 * placed orders, online payment and subscriptions. Most tests build an activity from an Intent
 * carrying store, category or product ids, act through views found by id, and pass `Member.await`
 * a condition for each reply before asserting. Shared helpers hold the common paths: `cartWith`
 * fills the cart, `checkout` and `slotScreen` carry it through its sheets, and `subscribe` opens
 * the subscription screen. When a tap starts a screen, the test reads the started intent from the
 * activity's shadow and builds that next activity itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;
import com.zaldeto.arccustomerapp.model.ecommerce.Slot;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.EcommerceSubscribePaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SlotsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliverySlotSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PaymentTypeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.PincodeSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.VariantFilterSheet;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs the activities on the JVM, so dialogs, fragments and started intents can be
 * read back through shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Runs once before any test in the class, so every test talks to the same running backend and
     * can see state that earlier tests left there.
     */
    @BeforeClass
    public static void backend() throws Exception {
        // Every screen built below loads its data from this backend.
        TestBackend.start();
    }

    /** The signed-in member's app: the sign-in applies the saved checklist's flags. */
    private static void signedInAndStarted() throws Exception {
        // `Member.signedIn()` returns a value that `theBannerCarouselSlidesTheRebuiltBannerList`
        // passes as the home screen's intent; here it is only called for its sign-in.
        Member.signedIn();
    }

    /**
     * Returns the most recently shown AlertDialog that is still showing, or null when none is.
     * Dialogs that were dismissed stay in the shown list, so the showing check keeps an older,
     * closed dialog from being returned.
     */
    private static AlertDialog alert() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The scan runs from the end of the list so that the newest dialog wins. For example, with
        // a closed confirmation at index 0 and an open result alert at index 1, index 1 is
        // returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) return (AlertDialog) dialogs.get(i);
        }
        return null;
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * view is not on the activity's screen.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the details screen of one product variant of store 1 and returns it only once the
     * product has loaded.
     */
    private static CommerceProductDetailsActivity details(String productId, String variantId) throws Exception {
        // The three extras `storeId`, `productId` and `productVariantId` are what this helper
        // gives the details screen to select one variant.
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("productId", productId).putExtra("productVariantId", variantId);
        CommerceProductDetailsActivity activity = Robolectric.buildActivity(CommerceProductDetailsActivity.class, intent).setup().get();
        // An empty product name is taken to mean the details reply has not yet arrived. Asserting
        // on the result of `Member.await` makes the test fail if that condition is not reached.
        assertTrue(Member.await(() -> !text(activity, R.id.lblProductName).isEmpty()));
        return activity;
    }

    /** Enters a pincode on the product's screen and confirms the change (none is asked for the saved one). */
    private static void setPincode(CommerceProductDetailsActivity activity, String pincode) throws Exception {
        ((EditText) activity.findViewById(R.id.etPinCode)).setText(pincode);
        // Tapping Change sends the typed pincode. A confirmation may or may not come up, so the
        // next line clicks Yes only when an alert is showing.
        activity.findViewById(R.id.lblChangeDelivery).performClick();
        // `alert()` is called twice here. The second call scans the dialog list again and finds
        // the same dialog, because nothing is dismissed between the two calls.
        if (alert() != null) alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns only after the screen shows the available message. A refused pincode therefore
        // fails the helper rather than letting the test go on.
        assertTrue(Member.await(() -> text(activity, R.id.lblResultDelivery).equals("Delivery available on this pincode")));
    }

    /** The store's Supplements list (store 1, category 21), opened. */
    private static CommerceProductListActivity supplements() {
        // Category 21 of store 1 is the Supplements category that the category-list test also
        // expects as its first row.
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("categoryId", "21").putExtra("categoryName", "Supplements");
        // `setup()` runs create, start and resume, so the list starts loading before this method
        // returns. Callers must wait for the rows themselves.
        return Robolectric.buildActivity(CommerceProductListActivity.class, intent).setup().get();
    }

    /**
     * Builds a fresh cart screen each time, so it reads the cart as the backend holds it at that
     * moment.
     */
    private static CartProductListingActivity cart() throws Exception {
        CartProductListingActivity activity = Robolectric.buildActivity(CartProductListingActivity.class).setup().get();
        // A non-null `cartList` is used as the sign that the cart reply has been applied; it may
        // still hold an empty list.
        assertTrue(Member.await(() -> activity.cartList != null));
        return activity;
    }

    /** After the shop tab's view is rebuilt, the banner carousel slides the rebuilt banner list. */
    @Test
    public void theBannerCarouselSlidesTheRebuiltBannerList() throws Exception {
        // The value returned by `Member.signedIn()` serves as the launch intent of the home
        // screen.
        AppHomePageActitvity home = Robolectric.buildActivity(AppHomePageActitvity.class, Member.signedIn()).setup().get();
        home.selectShopTab();
        // A one-element array lets the lambda below assign the fragment it finds, because captured
        // locals must be effectively final.
        EcommerceHomeFragment[] shop = new EcommerceHomeFragment[1];
        // Waits until the fragment tagged SHOP exists and has received its home data. The fragment
        // is assigned inside the condition, so it is captured once it appears.
        assertTrue(Member.await(() -> (shop[0] = (EcommerceHomeFragment) home.getSupportFragmentManager()
                .findFragmentByTag(AppHomePageActitvity.SHOP)) != null && shop[0].homeData != null));
        HomePageDO banners = shop[0].homeData;
        // The sponsored feed is replaced with two copies of its first banner, so the carousel has
        // more than one banner to slide.
        banners.setSponsoredFeed(Arrays.asList(banners.getSponsoredFeed().get(0), banners.getSponsoredFeed().get(0)));
        shop[0].homeDataReceived(banners);
        // Detaching and then attaching with `commitNow` destroys and recreates the fragment's view
        // synchronously, which yields a new `advertisementRecycler`.
        home.getSupportFragmentManager().beginTransaction().detach(shop[0]).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(shop[0]).commitNow();
        shop[0].homeDataReceived(banners);
        // The carousel's list must be the very same RecyclerView instance that the fragment now
        // holds, not merely an equal one.
        assertSame(shop[0].advertisementRecycler, ((BannerCarousel) shop[0].sponsoredFeedRunnable).list);
    }

    @Test
    public void theCategoryShowsItsProducts() throws Exception {
        Member.signedIn();
        CommerceProductListActivity activity = supplements();
        RecyclerView list = activity.findViewById(R.id.rvProduct);
        // The first wait only proves that rows arrived. The next line then pins the exact count of
        // 2 for this category.
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() > 0));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewPincodeFromTheListShowsEachProductOnce() throws Exception {
        Member.signedIn();
        CommerceProductListActivity activity = supplements();
        RecyclerView list = activity.findViewById(R.id.rvProduct);
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() > 0));
        // The Change label opens the pincode bottom sheet, and `sheet` waits for its view to
        // exist.
        activity.findViewById(R.id.lblChange).performClick();
        View sheet = sheet(activity, PincodeSheet.class);
        ((EditText) sheet.findViewById(R.id.etPincode)).setText("600020");
        sheet.findViewById(R.id.btnSubmit).performClick();
        // Submitting a new pincode brings up a confirmation, and Yes starts the reload. If no
        // alert is showing, `alert()` is null and the test fails with a NullPointerException.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading view going out of view marks the end of the reload. The count must still be
        // 2, so the reload replaces the rows rather than appending a second copy.
        assertTrue(Member.await(() -> activity.loadingView.getVisibility() != View.VISIBLE));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Returns the child with the given id in the list's first row. It waits for an adapter with
     * rows, because the list may still be loading.
     */
    private static View firstRow(RecyclerView list, int id) throws Exception {
        assertTrue(Member.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Without a window the RecyclerView never lays out by itself. Measuring and laying it out
        // into a 1000 by 2000 box creates the child views, and without this step `getChildAt(0)`
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void aProductOfTheListShowsItsSalePriceAndItsPrice() throws Exception {
        Member.signedIn();
        CommerceProductListActivity activity = supplements();
        // The first supplement shows 2200 as its new price and 2400 as its old price. Each call to
        // `firstRow` lays out the list again, which is harmless.
        assertEquals("\u20b92200", ((TextView) firstRow(activity.findViewById(R.id.rvProduct), R.id.txtNewPrice)).getText().toString());
        assertEquals("\u20b92400", ((TextView) firstRow(activity.findViewById(R.id.rvProduct), R.id.txtOldPrice)).getText().toString());
    }

    @Test
    public void aDiscountedProductOpensAndIsBilledAtItsSalePrice() throws Exception {
        // The cart total of 2200 matches the sale price on the details screen, and not the 2400
        // old price.
        CartProductListingActivity cart = cartWith("2101", "1");
        assertEquals("\u20b92200", text(cart, R.id.lblTotalPriced));
        CommerceProductDetailsActivity activity = details("2101", "1");
        assertEquals("\u20b92200", text(activity, R.id.txtNewPrice));
        assertEquals("\u20b92400", text(activity, R.id.txtOldPrice));
    }

    @Test
    public void aPincodeTheStoreDoesNotDeliverToIsRefused() throws Exception {
        Member.signedIn();
        CommerceProductDetailsActivity activity = details("2102", "2");
        ((EditText) activity.findViewById(R.id.etPinCode)).setText("999999");
        activity.findViewById(R.id.lblChangeDelivery).performClick();
        if (alert() != null) alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> text(activity, R.id.lblResultDelivery).equals("Delivery not available on this pincode")));
    }

    /**
     * The address row must join the building, road, locality, city, state and pincode with commas.
     */
    @Test
    public void anAddressRowShowsTheFullAddress() throws Exception {
        CartProductListingActivity cart = cartWith("2103", "3");
        cart.findViewById(R.id.btnBuyNow).performClick();
        // Buy Now opens the address sheet. The first row is bound through the adapter directly, so
        // no layout pass is needed.
        RecyclerView addresses = sheet(cart, AddressListSheet.class).findViewById(R.id.rvAddress);
        assertEquals("Lake View, B-4, Lake Road, Aundh, Pune, Maharashtra, 411007",
                ((TextView) bound(addresses, 0).findViewById(R.id.lblAddress)).getText().toString());
    }

    @Test
    public void aStoreOfTheListOpensItsCategories() throws Exception {
        Member.signedIn();
        StoreListingActivity stores = Robolectric.buildActivity(StoreListingActivity.class).setup().get();
        // The tap on the first store card should start the category list for store 1.
        // `getNextStartedActivity` returns the intent that was started, without opening the
        // screen.
        firstRow(stores.findViewById(R.id.rvStores), R.id.card_store_list).performClick();
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(EcommerceCategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("storeId"));
    }

    @Test
    public void aCategoryOfTheStoreOpensItsProducts() throws Exception {
        Member.signedIn();
        Intent intent = new Intent().putExtra("storeId", "1");
        EcommerceCategoryListActivity categories = Robolectric.buildActivity(EcommerceCategoryListActivity.class, intent).setup().get();
        // The first category row is expected to be Supplements, id 21, and it must carry the store
        // id on to the product list.
        firstRow(categories.findViewById(R.id.rvCategoryList), R.id.container).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(CommerceProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("categoryId"));
        assertEquals("1", next.getStringExtra("storeId"));
    }

    /** With the replies for "Sup" and then "Supp" both come in, the list is filled once, by the reply for "Supp". */
    @Test
    public void aCategoryReplyForAKeywordTypedOverIsNotShown() throws Exception {
        Member.signedIn();
        EcommerceCategoryListActivity categories = Robolectric.buildActivity(EcommerceCategoryListActivity.class, new Intent().putExtra("storeId", "1")).setup().get();
        RecyclerView list = categories.findViewById(R.id.rvCategoryList);
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() > 0));
        // A one-element array serves as a counter that the observer can change from inside its
        // anonymous class.
        int[] fills = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (list.getAdapter().getItemCount() > 0) fills[0]++;
            }
        });
        // The observer is registered after the first load, so the initial fill is not counted.
        // Only fills caused by the search input are counted.
        categories.searchInput.setText("Sup");
        // The one-second sleeps give each keyword time to send its request and receive its reply.
        // Exactly one fill, by the reply for "Supp" with 2 rows, must result.
        Thread.sleep(1000);
        categories.searchInput.setText("Supp");
        Thread.sleep(1000);
        assertTrue(Member.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(1, fills[0]);
    }

    @Test
    public void aProductOpensWithItsNameAndPrice() throws Exception {
        Member.signedIn();
        CommerceProductDetailsActivity activity = details("2102", "2");
        assertEquals("Creatine 250 g", text(activity, R.id.lblProductName));
        // Only the ending of the price is checked, so the currency sign in front does not matter.
        assertTrue(text(activity, R.id.txtNewPrice).endsWith("900"));
    }

    @Test
    public void aProductShowsItsImagesAndTheSizePickedFromItsSizes() throws Exception {
        Member.signedIn();
        CommerceProductDetailsActivity activity = details("2103", "3");
        // Product 2103 variant 3 has a single image, with size M picked.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvProductImg)).getAdapter().getItemCount());
        assertEquals("M", text(activity, R.id.txtSecondVariant));
        activity.findViewById(R.id.txtSecondVariant).performClick();
        // Tapping the size opens a filter sheet with two sizes. Binding row 1 and clicking it must
        // switch the shown size to L.
        RecyclerView sizes = sheet(activity, VariantFilterSheet.class).findViewById(R.id.rvFilter);
        assertEquals(2, sizes.getAdapter().getItemCount());
        bound(sizes, 1).findViewById(R.id.container).performClick();
        assertTrue(Member.await(() -> "L".equals(text(activity, R.id.txtSecondVariant))));
    }

    @Test
    public void theFilterOffersThePriceRangeOfTheStoresProducts() throws Exception {
        Member.signedIn();
        // The currency extra is the sign that the range text uses. The expected range runs from
        // 300 to 2400, the lowest and highest prices of the store's products.
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("currency", "\u20b9");
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, intent).setup().get();
        // An empty range text means the price bounds have not arrived yet.
        assertTrue(Member.await(() -> !text(filter, R.id.txtSelectedPriceRange).isEmpty()));
        assertEquals("\u20b9 300 - \u20b9 2400", text(filter, R.id.txtSelectedPriceRange));
    }

    /** The price bar's right thumb dragged down to the left end: the range shown and the prices that Apply returns follow it. */
    @Test
    public void aDraggedPriceRangeIsShownAndApplied() throws Exception {
        Member.signedIn();
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("currency", "\u20b9");
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, intent).setup().get();
        assertTrue(Member.await(() -> !text(filter, R.id.txtSelectedPriceRange).isEmpty()));
        // `Member.laidOut` returns the bar as a View with a size, so its width can place the
        // touch.
        View bar = Member.laidOut(filter.priceRangeSeekBar);
        // `MotionEvent.obtain` takes the down time, event time, action, x, y and meta state. The
        // touch goes down at the bar's last pixel, on the right thumb, and moves to x 0.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 10, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 0, 10, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 0, 10, 0));
        // With the right thumb dragged to the left end, both ends of the range show the minimum of
        // 300.
        assertEquals("\u20b9 300 - \u20b9 300", text(filter, R.id.txtSelectedPriceRange));
        filter.findViewById(R.id.lblApply).performClick();
        // `getResultIntent` reads the intent that Apply set. `maxPrice` must follow the dragged
        // thumb down to 300.
        assertEquals("300", shadowOf(filter).getResultIntent().getStringExtra("maxPrice"));
    }

    /** The member's cart, emptied through its own Clear link, then holding one unit of the product. */
    private static CartProductListingActivity cartWith(String productId, String variantId) throws Exception {
        // If the cart holds anything, it is cleared through the screen's own Clear link first. The
        // later check of a cart count of 1 then proves that exactly this product was added.
        signedInAndStarted();
        CartProductListingActivity emptied = cart();
        // Clear is only tapped when the cart has items, because the following lines require a
        // confirmation and then the empty message.
        if (emptied.cartList.getCartList() != null && !emptied.cartList.getCartList().isEmpty()) {
            emptied.findViewById(R.id.lblClearCart).performClick();
            alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Member.await(() -> emptied.findViewById(R.id.lblNoFound).getVisibility() == View.VISIBLE));
        }
        CommerceProductDetailsActivity activity = details(productId, variantId);
        // 411007 is the pincode of the seed address used at checkout. Verifying it here is what
        // allows Add to Cart to add the product.
        setPincode(activity, "411007");
        activity.findViewById(R.id.btnAddCart).performClick();
        // The cart badge reads 1 once the add has gone through, because the cart was emptied
        // first.
        assertTrue(Member.await(() -> "1".equals(text(activity, R.id.lblCartCount))));
        // A fresh cart screen is built after the add, so it loads the cart that now holds the
        // product.
        return cart();
    }

    /**
     * Lays out the cart list into a fixed box and returns a view from its first row. Unlike
     * `firstRow` it does not wait, because `cart()` has already waited for the cart.
     */
    private static View row(CartProductListingActivity cart, int id) {
        RecyclerView list = cart.findViewById(R.id.rvCart);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void anAddedProductIsInTheCart() throws Exception {
        // Variant 5 of product 2103 costs 650 and shows as size L in its cart row.
        CartProductListingActivity cart = cartWith("2103", "5");
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount());
        assertEquals("\u20b9650", text(cart, R.id.lblTotalPriced));
        assertEquals("L", ((TextView) row(cart, R.id.lblProductVariant)).getText().toString());
    }

    @Test
    public void plusRaisesTheQuantityAndTheTotal() throws Exception {
        CartProductListingActivity cart = cartWith("2102", "2");
        // The plus tap raises the quantity from 1 to 2, so the 900 product's total becomes 1800.
        row(cart, R.id.imgPoductQtyPlus).performClick();
        assertTrue(Member.await(() -> text(cart, R.id.lblTotalPriced).endsWith("1800")));
    }

    @Test
    public void theCartRowShowsPlusMinusAndDelete() throws Exception {
        CartProductListingActivity cart = cartWith("2102", "2");
        assertEquals("+", ((TextView) row(cart, R.id.imgPoductQtyPlus)).getText().toString());
        // The minus sign is U+2212, the minus character, and not an ASCII hyphen.
        assertEquals("\u2212", ((TextView) row(cart, R.id.imgPoductQtyMinus)).getText().toString());
        // After the layout in `row`, plus must be more than 19 pixels high and delete must have a
        // nonzero width. This checks that both are drawn with a size, not only present.
        assertTrue(row(cart, R.id.imgPoductQtyPlus).getHeight() > 19 && row(cart, R.id.imgDelete).getWidth() > 0);
    }

    @Test
    public void minusAtOneAsksAndThenRemovesTheProduct() throws Exception {
        CartProductListingActivity cart = cartWith("2102", "2");
        // At a quantity of 1, minus asks for confirmation instead of going to 0. Yes removes the
        // row, and the cart shows its empty message.
        row(cart, R.id.imgPoductQtyMinus).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> cart.findViewById(R.id.lblNoFound).getVisibility() == View.VISIBLE));
    }

    @Test
    public void clearingTheCartEmptiesIt() throws Exception {
        CartProductListingActivity cart = cartWith("2101", "1");
        cart.findViewById(R.id.lblClearCart).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> cart.findViewById(R.id.lblNoFound).getVisibility() == View.VISIBLE));
    }

    /** A cleared cart shows its empty message without the total of what it held. */
    @Test
    public void aClearedCartShowsNoTotal() throws Exception {
        CartProductListingActivity cart = cartWith("2103", "3");
        // The total is checked as shown before clearing, so the later check proves it was hidden
        // by the clear.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.lytTotalPrice).getVisibility());
        cart.findViewById(R.id.lblClearCart).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> cart.findViewById(R.id.lblNoFound).getVisibility() == View.VISIBLE));
        // Checks that the total is not VISIBLE, so GONE and INVISIBLE both pass.
        assertTrue(cart.findViewById(R.id.lytTotalPrice).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theStoresCouponIsTakenOffTheCartTotal() throws Exception {
        CartProductListingActivity cart = cartWith("2103", "3");
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("STORE100");
        cart.findViewById(R.id.lblCouponApply).performClick();
        assertTrue(Member.await(() -> "\u20b9550".equals(text(cart, R.id.lblTotalPriced))));
        assertEquals("Coupon Code : STORE100", text(cart, R.id.lblCouponApplied));
    }

    @Test
    public void anUnknownCouponIsRefused() throws Exception {
        CartProductListingActivity cart = cartWith("2101", "1");
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("NOSUCHCODE");
        cart.findViewById(R.id.lblCouponApply).performClick();
        assertTrue(Member.await(() -> "Coupon code is invalid".equals(text(cart, R.id.lblNotCouponApplied))));
    }

    @Test
    public void aRefusedCouponGivesWayToTheStoresCoupon() throws Exception {
        CartProductListingActivity cart = cartWith("2103", "3");
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("NOSUCHCODE");
        cart.findViewById(R.id.lblCouponApply).performClick();
        // `isShown` also requires every parent to be visible. The refusal must actually be on
        // screen before the valid code is tried.
        assertTrue(Member.await(() -> cart.findViewById(R.id.lblNotCouponApplied).isShown()));
        ((EditText) cart.findViewById(R.id.etCouponCode)).setText("STORE100");
        cart.findViewById(R.id.lblCouponApply).performClick();
        assertTrue(Member.await(() -> "Coupon code applied".equals(text(cart, R.id.lblCouponCode))));
        // Applying the valid code must also hide the earlier refusal message.
        assertTrue(!cart.findViewById(R.id.lblNotCouponApplied).isShown());
    }

    @Test
    public void eachChargeOfTheCartCarriesItsWord() throws Exception {
        CartProductListingActivity cart = cartWith("2101", "1");
        // The two arrays are read in pairs by index: each charge layout must contain its own word.
        int[] charges = {R.id.lytExtraCharges, R.id.lytPackagingCharges, R.id.lytDeliveryCharges};
        String[] words = {"Extra Charges", "Packaging Charges", "Delivery Charges"};
        for (int i = 0; i < charges.length; i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // `findViewsWithText` collects the views under the layout whose text contains the
            // word. Exactly one must match, so the word is neither missing nor doubled.
            cart.findViewById(charges[i]).findViewsWithText(found, words[i], View.FIND_VIEWS_WITH_TEXT);
            // The word is used as the assertion message, so a failure names the charge.
            assertEquals(words[i], 1, found.size());
        }
    }

    /**
     * Waits until a fragment of the given type is attached to the activity with a view, and
     * returns that view. If more than one matches, the last one in the manager's list wins.
     */
    private static View sheet(androidx.fragment.app.FragmentActivity cart, Class<?> type) throws Exception {
        View[] view = new View[1];
        assertTrue(Member.await(() -> {
            for (androidx.fragment.app.Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
                // `getView` is null until the fragment's view is created, so the wait keeps
                // polling until a sheet is really showing.
                if (type.isInstance(fragment)) view[0] = fragment.getView();
            }
            return view[0] != null;
        }));
        return view[0];
    }

    /** Buy now, then the seed address (pincode 411007), then the payment type. */
    private static void checkout(CartProductListingActivity cart, int paymentType) throws Exception {
        // Buy Now opens the address sheet, and picking an address opens the payment-type sheet.
        // Each sheet is waited for before it is used.
        cart.findViewById(R.id.btnBuyNow).performClick();
        RecyclerView addresses = sheet(cart, AddressListSheet.class).findViewById(R.id.rvAddress);
        // The sheet's list is laid out by hand, because nothing lays it out without a window.
        addresses.measure(0, 0);
        addresses.layout(0, 0, 1000, 2000);
        addresses.getChildAt(0).findViewById(R.id.container).performClick();
        // `paymentType` is the id of the view to tap on the payment-type sheet, for example the
        // cash or online label.
        sheet(cart, PaymentTypeSheet.class).findViewById(paymentType).performClick();
    }

    /** A list's row at position, bound by its adapter as the list would bind it. */
    private static View bound(RecyclerView list, int position) {
        // Creates and binds a holder for the given position without attaching it to the list. This
        // works for rows that layout would not create, and for lists nested inside another bound
        // row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        // `bindViewHolder` runs the adapter's bind for this position, so any click listeners that
        // the bind sets are in place on the returned view.
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Checkout, then the slot screen that it opens. */
    private static ProductDeliverySlotsActivity slotScreen(CartProductListingActivity cart, int paymentType) throws Exception {
        // After checkout, the cart screen starts the slot screen, and the test then builds that
        // screen from the same intent.
        checkout(cart, paymentType);
        Intent[] next = new Intent[1];
        // The intent is assigned inside the condition, so the first started activity is captured
        // as soon as there is one.
        assertTrue(Member.await(() -> (next[0] = shadowOf(cart).getNextStartedActivity()) != null));
        assertEquals(ProductDeliverySlotsActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(ProductDeliverySlotsActivity.class, next[0]).setup().get();
    }

    /** Checkout, then the slot screen that it opens with the store's slot at position chosen, then Pay. */
    private static ProductDeliverySlotsActivity slotChosen(CartProductListingActivity cart, int paymentType, int position) throws Exception {
        ProductDeliverySlotsActivity slots = slotScreen(cart, paymentType);
        // Row 0 of the slot list is the store; its own `recyclerSlots` list holds the store's
        // slots. The store name is checked before a slot is picked.
        View store = bound(slots.findViewById(R.id.rvSlots), 0);
        assertEquals("Gym store", ((TextView) store.findViewById(R.id.txtStoreName)).getText().toString());
        // `position` chooses the store's slot. In these tests position 1 yields slot id "2".
        bound(store.findViewById(R.id.recyclerSlots), position).findViewById(R.id.container).performClick();
        slots.findViewById(R.id.btnPayment).performClick();
        return slots;
    }

    @Test
    public void theStoreRowIsTappedOnItsNameAndOpensItsSlots() throws Exception {
        ProductDeliverySlotsActivity slots = slotScreen(cartWith("2103", "3"), R.id.lblCashPayment);
        // The store row is laid out so its container has a height. The test then checks that the
        // container is the direct parent of the store name, so the tap area covers the name.
        View store = Member.laidOut(bound(slots.findViewById(R.id.rvSlots), 0));
        View container = store.findViewById(R.id.container);
        assertTrue(container.getHeight() > 0);
        assertEquals(container, store.findViewById(R.id.txtStoreName).getParent());
        container.performClick();
        // The row is bound again after the click to read the store's slot list. It must now be
        // visible, which means the tap opened the slots.
        assertEquals(View.VISIBLE, bound(slots.findViewById(R.id.rvSlots), 0).findViewById(R.id.recyclerSlots).getVisibility());
    }

    /** A slot whose date is not in yyyy-mm-dd form shows the date as it came and is still chosen on a tap. */
    @Test
    public void aSlotWithADateInAnotherFormIsChosen() throws Exception {
        ProductDeliverySlotsActivity slots = slotScreen(cartWith("2103", "3"), R.id.lblCashPayment);
        RecyclerView storeSlots = bound(slots.findViewById(R.id.rvSlots), 0).findViewById(R.id.recyclerSlots);
        ((Slot) ((SlotsAdapter) storeSlots.getAdapter()).slots.get(1)).setSlotDate("05-03-2030");
        View slot = bound(storeSlots, 1);
        // A date in this other form is shown exactly as it came, after the "Date : " prefix.
        assertEquals("Date : 05-03-2030", ((TextView) slot.findViewById(R.id.lblSlotDate)).getText().toString());
        slot.findViewById(R.id.container).performClick();
        slots.findViewById(R.id.btnPayment).performClick();
        // Pay still records the tapped slot: id "2", the same id that position 1 gives in the cash
        // order test.
        assertEquals("2", slots.slotIds);
    }

    @Test
    public void aCashOrderIsPlacedForTheChosenDeliverySlot() throws Exception {
        CartProductListingActivity cart = cartWith("2103", "3");
        ProductDeliverySlotsActivity slots = slotChosen(cart, R.id.lblCashPayment, 1);
        assertEquals("2", slots.slotIds);
        // The success alert appears once the cash order has been placed.
        assertTrue(Member.await(() -> alertSays("Order placed successfully.")));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(slots::isFinishing));
        // On success, the slot screen finishes with result code 777 and status 1. The
        // failed-payment test gets the same code with status 0.
        assertEquals(777, shadowOf(slots).getResultCode());
        assertEquals(1, shadowOf(slots).getResultIntent().getIntExtra("status", -1));
        // A new cart screen is read from the backend, and it must be empty after the order.
        assertTrue(cart().cartList.getCartList().isEmpty());
    }

    @Test
    public void aPlacedOrderIsMarkedOnTheOrderCalendar() throws Exception {
        slotChosen(cartWith("2103", "3"), R.id.lblCashPayment, 0);
        assertTrue(Member.await(() -> alertSays("Order placed successfully.")));
        OrderHistoryCalenderActivity calendar = Robolectric.buildActivity(OrderHistoryCalenderActivity.class).setup().get();
        // An empty `calendarDays` means the order history has not arrived yet.
        assertTrue(Member.await(() -> !calendar.calendarDays.isEmpty()));
        // The order placed during this run is expected on today's date, so the first marked day
        // must be today.
        assertEquals(java.time.LocalDate.now().toString(), calendar.calendarDays.get(0).a.toString());
    }

    /** An online order through the slot screen: the payment screen that it opens. */
    private static Intent onlineOrder() throws Exception {
        // Online payment is chosen as the payment type, with slot position 0. Pay then starts the
        // payment screen instead of placing the order itself.
        ProductDeliverySlotsActivity slots = slotChosen(cartWith("2103", "3"), R.id.lblOnlinePayment, 0);
        Intent[] next = new Intent[1];
        assertTrue(Member.await(() -> (next[0] = shadowOf(slots).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void anOnlineOrderGoesToThePaymentScreenWithItsOrder() throws Exception {
        Intent next = onlineOrder();
        assertEquals(EcommercePaymentActivity.class.getName(), next.getComponent().getClassName());
        // The order is passed on with its price of 650 and an orderId that is not empty.
        assertEquals("650", next.getStringExtra("price"));
        assertTrue(!next.getStringExtra("orderId").isEmpty());
    }

    @Test
    public void aPaymentTheGatewayDidNotTakeIsReportedAsFailed() throws Exception {
        EcommercePaymentActivity payment = Robolectric.buildActivity(EcommercePaymentActivity.class, onlineOrder()).setup().get();
        // The payment screen starts the gateway's checkout activity for a result as soon as it is
        // set up. The test reads the intent of that request.
        org.robolectric.shadows.ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
        // A cancelled result stands for a payment the gateway did not take. The screen must then
        // finish with code 777 and status 0.
        shadowOf(payment).receiveResult(checkout.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(Member.await(payment::isFinishing));
        assertEquals(777, shadowOf(payment).getResultCode());
        assertEquals(0, shadowOf(payment).getResultIntent().getIntExtra("status", -1));
    }

    /** The first supplement's Subscribe, tapped on its list; the screen it opens, with its delivery slots. */
    private static EcommerceSubscribeProductActivity subscribe() throws Exception {
        // The pincode is verified first on a product's details screen. That saved pincode is what
        // the list's Subscribe flow relies on.
        signedInAndStarted();
        setPincode(details("2101", "1"), "411007");
        CommerceProductListActivity products = supplements();
        // The Subscribe label of the first supplement row starts the subscription screen, which is
        // built here from the started intent.
        firstRow(products.findViewById(R.id.rvProduct), R.id.lblSubscribe).performClick();
        EcommerceSubscribeProductActivity subscribe = Robolectric.buildActivity(EcommerceSubscribeProductActivity.class, shadowOf(products).getNextStartedActivity()).setup().get();
        // A non-null `deliverySlot` marks that the screen has loaded its delivery slots.
        assertTrue(Member.await(() -> subscribe.deliverySlot != null));
        return subscribe;
    }

    @Test
    public void theRemoveCouponCrossIsHiddenBeforeACouponIsApplied() throws Exception {
        EcommerceSubscribeProductActivity subscribe = subscribe();
        assertTrue(subscribe.findViewById(R.id.edtCouponCode).isShown());
        // Before any coupon, the code field is on screen and the remove cross is not.
        assertTrue(!subscribe.removeCouponButton.isShown());
    }

    /** The first delivery slot picked on the slot sheet. */
    private static void slotPicked(EcommerceSubscribeProductActivity subscribe) throws Exception {
        // The delivery slot label opens a sheet with one row per store. Each row has its own slot
        // list, so `bound` is applied twice to reach the first slot of the first store.
        subscribe.findViewById(R.id.lblDeliverySlot).performClick();
        View slots = sheet(subscribe, DeliverySlotSheet.class);
        bound(bound(slots.findViewById(R.id.rvFilter), 0).findViewById(R.id.recyclerSlots), 0).findViewById(R.id.container).performClick();
        slots.findViewById(R.id.btnSubmit).performClick();
    }

    /** A code the store doesn't hold keeps the coupon field and Apply; the store's coupon shows applied with its text. */
    @Test
    public void anUnknownSubscriptionCouponKeepsItsFieldAndTheStoresCouponIsApplied() throws Exception {
        EcommerceSubscribeProductActivity subscribe = subscribe();
        slotPicked(subscribe);
        // A delivery slot is picked first, before the coupon is applied, in each coupon test.
        subscribe.couponCodeEdit.setText("NOSUCH55");
        subscribe.applyCouponButton.performClick();
        // Waits for either outcome, an error on the field or the cross showing. The next lines
        // then check that the refusal kept the field and Apply and did not show the cross.
        assertTrue(Member.await(() -> subscribe.couponCodeEdit.getError() != null || subscribe.removeCouponButton.isShown()));
        assertTrue(subscribe.couponCodeEdit.isShown() && subscribe.applyCouponButton.isShown());
        assertTrue(!subscribe.removeCouponButton.isShown());
        subscribe.couponCodeEdit.setText("STORE100");
        subscribe.applyCouponButton.performClick();
        assertTrue(Member.await(() -> subscribe.removeCouponButton.isShown()));
        // The applied code is shown followed by a newline, and the message below it reads "₹100
        // off".
        assertEquals("STORE100\n", text(subscribe, R.id.couponCode));
        assertEquals("\u20b9100 off", text(subscribe, R.id.couponCodeMsg));
        assertTrue(!subscribe.couponCodeEdit.isShown());
    }

    @Test
    public void aSubscriptionGoesToTheGatewayWithItsAmountAndItsRefusalIsReportedAsFailed() throws Exception {
        EcommerceSubscribeProductActivity subscribe = subscribe();
        slotPicked(subscribe);
        Intent started = paymentStarted(subscribe);
        // The subscription is passed to the payment screen with the price as text, "2400.0".
        assertEquals("2400.0", started.getStringExtra("price"));
        EcommerceSubscribePaymentActivity payment = Robolectric.buildActivity(EcommerceSubscribePaymentActivity.class, started).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult checkout = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
        // The gateway options carry the amount as the price times 100, so 2400.0 becomes "240000".
        assertTrue(checkout.intent.getStringExtra("OPTIONS").contains("\"amount\":\"240000\""));
        shadowOf(payment).receiveResult(checkout.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(Member.await(payment::isFinishing));
        // The payment screen's result code and intent are handed back to the subscription screen,
        // which must then show the failure text in its newest dialog.
        shadowOf(subscribe).receiveResult(started, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        java.util.ArrayList<View> failed = new java.util.ArrayList<>();
        // The newest dialog's whole window is searched, so the text is found wherever the dialog
        // lays it out.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(failed, "Your transaction failed.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, failed.size());
    }

    /** Subscribe, the week days' Done when they are asked, the seed address: the payment screen's intent. */
    private static Intent paymentStarted(EcommerceSubscribeProductActivity subscribe) throws Exception {
        // `isLoaded` is read before Subscribe is tapped, so it reflects the screen as it was at
        // the tap. When it is false, a week-days dialog is expected and its Done button is
        // clicked.
        boolean asked = !subscribe.isLoaded;
        subscribe.findViewById(R.id.btnSubscribe).performClick();
        if (asked) ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        // Row 0 of the address sheet is the seed address with pincode 411007, the same pincode
        // that `subscribe` verified.
        bound(sheet(subscribe, AddressListSheet.class).findViewById(R.id.rvAddress), 0).findViewById(R.id.container).performClick();
        Intent[] next = new Intent[1];
        // The wait ends only when the started activity is the subscription payment screen, so any
        // other started activity fails the wait.
        assertTrue(Member.await(() -> (next[0] = shadowOf(subscribe).getNextStartedActivity()) != null
                && EcommerceSubscribePaymentActivity.class.getName().equals(next[0].getComponent().getClassName())));
        return next[0];
    }

    /** The amount that the gateway is asked for, once the payment screen has started. */
    private static String gatewayAmount(EcommerceSubscribeProductActivity subscribe) throws Exception {
        EcommerceSubscribePaymentActivity payment = Robolectric.buildActivity(EcommerceSubscribePaymentActivity.class, paymentStarted(subscribe)).setup().get();
        // The regex keeps only the digits after "amount" in the options text. If the pattern does
        // not match, the whole options text is returned, and the caller's comparison fails.
        return shadowOf(payment).getNextStartedActivityForResult().intent.getStringExtra("OPTIONS").replaceAll(".*\"amount\":\"(\\d+)\".*", "$1");
    }

    /** STORE100 applied takes its 100 off the total that the gateway bills; removed (the cross, Yes), the full total is billed. */
    @Test
    public void aSubscriptionsAppliedCouponIsTakenOffAtTheGatewayUntilItIsRemoved() throws Exception {
        EcommerceSubscribeProductActivity subscribe = subscribe();
        slotPicked(subscribe);
        subscribe.couponCodeEdit.setText("STORE100");
        subscribe.applyCouponButton.performClick();
        assertTrue(Member.await(() -> subscribe.removeCouponButton.isShown()));
        // With STORE100 applied, the gateway bills 2400 minus 100, that is 2300, or "230000" at
        // 100 per unit.
        assertEquals("230000", gatewayAmount(subscribe));
        // The cross asks for confirmation. After Yes, the code field comes back and the full 2400
        // is billed as "240000".
        subscribe.removeCouponButton.performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Member.await(() -> subscribe.couponCodeEdit.isShown()));
        assertEquals("240000", gatewayAmount(subscribe));
    }

    /**
     * Returns false rather than throwing when no alert is showing, so it can be passed to
     * `Member.await` and polled.
     */
    private static boolean alertSays(String message) {
        // `android.R.id.message` is the message view of an AlertDialog.
        return alert() != null && message.equals(((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aProductIsNotAddedBeforeThePincodeIsVerified() throws Exception {
        signedInAndStarted();
        // The saved cart pincode is blanked before the product opens, so no verified pincode is on
        // record for Add to Cart.
        AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", "");
        CommerceProductDetailsActivity activity = details("2101", "1");
        activity.findViewById(R.id.btnAddCart).performClick();
        // No wait is used: the alert is checked right after the tap.
        assertTrue(alertSays("Please verify the pincode before add the product in the cart"));
    }

    @Test
    public void anAddressOfAnotherPincodeIsRefusedAtCheckout() throws Exception {
        CartProductListingActivity cart = cartWith("2101", "1");
        // The saved cart pincode is set to 411001, while the seed address row picked next has
        // pincode 411007, so the two do not match.
        AppPreferences.getInstance().putString("PRODUCT_CART_PINCODE", "411001");
        cart.findViewById(R.id.btnBuyNow).performClick();
        RecyclerView addresses = sheet(cart, AddressListSheet.class).findViewById(R.id.rvAddress);
        // The sheet's list is laid out by hand so its first row exists to be tapped.
        addresses.measure(0, 0);
        addresses.layout(0, 0, 1000, 2000);
        addresses.getChildAt(0).findViewById(R.id.container).performClick();
        assertTrue(alertSays("Delivery pincode not matched with selected address."));
    }

    @Test
    public void moreThanTheStockIsRefusedAtCheckout() throws Exception {
        CartProductListingActivity cart = cartWith("2104", "4");
        // Plus brings product 2104 to 2 units, and the total ends in 600. Checkout must then
        // refuse the quantity against the product's stock.
        row(cart, R.id.imgPoductQtyPlus).performClick();
        assertTrue(Member.await(() -> text(cart, R.id.lblTotalPriced).endsWith("600")));
        cart.findViewById(R.id.btnBuyNow).performClick();
        assertTrue(alertSays("Resistance band order quantity exceeded."));
    }

    @Test
    public void aNewAddressIsSavedAndOfferedAtCheckout() throws Exception {
        signedInAndStarted();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        int[] fields = {R.id.etBuildingName, R.id.etRoadArea, R.id.etLocality, R.id.etCity, R.id.etPincode, R.id.etState, R.id.etCountry};
        // Every field gets "Baner" except the pincode, which gets 411045.
        for (int field : fields) ((EditText) form.findViewById(field)).setText(field == R.id.etPincode ? "411045" : "Baner");
        // The Office label is tapped before Submit, choosing that address type.
        form.findViewById(R.id.lblOffice).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        // Success is read from the dialog's title view, `androidx.appcompat.R.id.alertTitle`, and
        // not from its message.
        assertTrue(Member.await(() -> alert() != null && "Successful".equals(((TextView) alert().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString())));
        CartProductListingActivity cart = cart();
        cart.findViewById(R.id.btnBuyNow).performClick();
        RecyclerView addresses = sheet(cart, AddressListSheet.class).findViewById(R.id.rvAddress);
        // The count must be at least 2, the seed address plus this one. Other tests in the class
        // may have added more before this one runs.
        assertTrue(addresses.getAdapter().getItemCount() >= 2);
    }
}
