/*
 * Lists the cart's delivery slots for each store, collects the user's choice, and places the order
 * through EcommerceRepository. onCreate binds the views and registers this activity as the
 * repository callback. readIntentExtras then loads the checkout values and the cart, and fills the
 * slot list. The payment button checks that each store has a slot, joins the slot fields into
 * comma-separated strings and calls placeOrder. The reply arrives in onOrderPayment, which opens a
 * gateway screen for result 777 or shows a success dialog. onActivityResult turns the gateway's
 * status into a payment dialog whose listeners finish the screen or order again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreSlotsListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.EcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.paytm.PaytmEcommercePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceActivity;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductDeliverySlotsAdapter;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.github.ybq.android.spinkit.SpinKitView;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Acts as its own click listener and repository callback, so clicks and server replies both come
 * back to methods on this instance.
 */
public class ProductDeliverySlotsActivity extends AppCompatActivity implements EcommerceCallback, View.OnClickListener {


    /**
     * Serves as the start index of the slot loop in onClick and as the initial value of
     * selectedPosition.
     */
    public static final int DEFAULT_VALUE = 0;

    public TextView headingText, emptyLabel, paymentButton;
    public RecyclerView slotsList;
    public ImageButton backButton;
    public SpinKitView loadingView;
    public RelativeLayout mainContainer;
    public EcommerceRepository presenter;
    public int selectedPosition = DEFAULT_VALUE;
    /**
     * Checkout values passed on to placeOrder and to the payment screen. The slot strings stay
     * empty until a valid press of the payment button joins the selected slots into them.
     */
    public String paymentType = "", addressId = "", storeIds = "", slotIds = "", slotDates = "", slotDays = "",
            slotStartTimes = "", slotEndTimes = "", isCouponValid = "", couponCode = "",
            extraCharges = "", packagingCharges = "", deliveryCharges = "", gstAmount = "", discountedAmount = "", cartNote = "";
    public CartListDO cart;
    public Intent activityIntent;
    /**
     * These six lists run in parallel: index i in each one holds a field of the i-th selected
     * slot. They are cleared and rebuilt on each press of the payment button.
     */
    public final ArrayList storeIdList = new ArrayList<>();
    public final ArrayList slotIdList = new ArrayList<>();
    public final ArrayList slotDateList = new ArrayList<>();
    public final ArrayList slotDayList = new ArrayList<>();
    public final ArrayList slotStartTimeList = new ArrayList<>();
    public final ArrayList slotEndTimeList = new ArrayList<>();
    /**
     * Passed to the slot adapter as the same instance, and read by onClick. Its elements are cast
     * to StoreSlotsListDO.StoreSlotsDetails there, so any other element type throws, the exception
     * is logged, and no order is placed.
     */
    public final ArrayList selectedSlots = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_product_delivery_slots);

        // Any exception during setup is only logged, which can leave the screen partly
        // initialised.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            paymentButton = findViewById(R.id.btnPayment);
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            headingText = findViewById(R.id.txtScreenHeading);
            slotsList = findViewById(R.id.rvSlots);
            emptyLabel = findViewById(R.id.lblNoFound);
            loadingView = findViewById(R.id.spinKitView);

            backButton.setOnClickListener(this);
            paymentButton.setOnClickListener(this);

            // The repository gets this activity as context, and its callback field is set so that
            // replies reach the EcommerceCallback methods below.
            presenter = new EcommerceRepository(this);
            presenter.callback = this;
            // Everything starts hidden; readIntentExtras then shows either the slot list with the
            // payment button or the empty label.
            AppUiUtils.hideViews(loadingView, slotsList, emptyLabel, paymentButton);

            // Must run after the views are bound, because it changes their visibility and sets the
            // adapter.
            readIntentExtras();
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }

    public final void readIntentExtras() {
        activityIntent = getIntent();
        // getStringExtra returns null for a missing key, so any of these fields can turn from ""
        // into null and be forwarded as null.
        paymentType = activityIntent.getStringExtra("paymentType");
        addressId = activityIntent.getStringExtra("addressId");
        isCouponValid = activityIntent.getStringExtra("isCouponValid");
        couponCode = activityIntent.getStringExtra("couponCode");
        extraCharges = getIntent().getStringExtra("extraCharges");
        packagingCharges = activityIntent.getStringExtra("packagingCharges");
        deliveryCharges = activityIntent.getStringExtra("deliveryCharges");
        gstAmount = activityIntent.getStringExtra("gstAmount");
        discountedAmount = activityIntent.getStringExtra("discountedAmount");
        cartNote = activityIntent.getStringExtra("cartNote");
        // The cart comes in as a Serializable extra and is null when the extra is absent; the
        // check below covers that case for display.
        cart = (CartListDO) activityIntent.getSerializableExtra("cartList");

        try {
            // For example, a cart whose delivery-slot list has two stores shows the list and the
            // payment button. A null cart, a null list or an empty list shows only the empty
            // label.
            if (cart != null && cart.getDeliverySlot() != null && cart.getDeliverySlot().size() > 0) {
                AppUiUtils.hideViews(emptyLabel);
                AppUiUtils.setViewsVisible(slotsList, paymentButton);
                // The adapter receives selectedSlots itself, not a copy, which is how the choices
                // made in the list become visible to onClick.
                ProductDeliverySlotsAdapter adapter = new ProductDeliverySlotsAdapter(this, cart.getDeliverySlot(),
                        selectedSlots);
                slotsList.setLayoutManager(new LinearLayoutManager(this));
                // Nested scrolling is turned off because the list sits inside the
                // NestedScrollView, so the outer view does the scrolling.
                slotsList.setNestedScrollingEnabled(false);
                slotsList.setHasFixedSize(true);
                slotsList.setAdapter(adapter);
            } else {
                AppUiUtils.hideViews(slotsList, paymentButton);
                AppUiUtils.setViewsVisible(emptyLabel);
            }
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnPayment:
                boolean isSlotSelected = false;
                // With no slot list on the cart the press does nothing, not even an alert.
                if (cart.getDeliverySlot() == null)
                    return;
                try {
                    // The selection counts as complete only when the number of selected slots
                    // equals the number of stores in the cart. For example, three stores with two
                    // selections shows the alert, and isSlotSelected stays false.
                    if (cart.getDeliverySlot().size() != selectedSlots.size()) {
                        AppUiUtils.showAlertDialog(this, "Please " +
                                "select " +
                                "slot for each store!", "Alert");
                    } else {
                        // When both counts are zero this block is skipped, yet isSlotSelected
                        // still becomes true, and the order uses whatever slot strings the fields
                        // already hold.
                        if (selectedSlots.size() > 0) {
                            // Clearing first stops a second press from appending the same slots
                            // again.
                            storeIdList.clear();
                            slotIdList.clear();
                            slotDateList.clear();
                            slotDayList.clear();
                            slotStartTimeList.clear();
                            slotEndTimeList.clear();
                            for (int i = DEFAULT_VALUE; i < selectedSlots.size(); i++) {
                                storeIdList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getStoreId());
                                slotIdList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getSlotId());
                                slotDateList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getSlotDate());
                                slotDayList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getSlotDay());
                                slotStartTimeList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getSlotStartTime());
                                slotEndTimeList.add(((StoreSlotsListDO.StoreSlotsDetails) selectedSlots.get(i)).getSlotEndTime());
                            }
                            // For example, store ids 5 and 9 become "5,9". Each joined string
                            // keeps the same order, so position n in every string refers to the
                            // same slot.
                            storeIds = TextUtils.join(",", storeIdList);
                            slotIds = TextUtils.join(",", slotIdList);
                            slotDates = TextUtils.join(",", slotDateList);
                            slotDays = TextUtils.join(",", slotDayList);
                            slotStartTimes = TextUtils.join(",", slotStartTimeList);
                            slotEndTimes = TextUtils.join(",", slotEndTimeList);
                        }
                        isSlotSelected = true;
                    }
                } catch (Exception error) {
                    AppLogger.info(error.getLocalizedMessage());
                }
                // placeOrder runs outside the validation try, so its failures are logged
                // separately and never count as an invalid selection.
                if (isSlotSelected) {
                    try {
                        placeOrder();
                    } catch (Exception error) {
                        AppLogger.debug(error.getLocalizedMessage());
                    }
                }
                break;
        }
    }


    public final void placeOrder() {
        // The please-wait dialog shown here is dismissed in onError2; onOrderPayment calls
        // showPleaseWait again.
        AppUiUtils.showPleaseWait(this);
        try {
            // The arguments are positional, so their order must match the repository method. The
            // current time in milliseconds is passed as a string alongside the cart note.
            presenter.placeOrder(addressId, paymentType, cart.getCouponCodeId(), cart.getTotalPrice(),
                    storeIds, slotIds, slotDates, slotDays, slotStartTimes, slotEndTimes, isCouponValid,
                    couponCode, extraCharges, packagingCharges, deliveryCharges, gstAmount, discountedAmount,
                    AppUiUtils.getCurrentTimeMillisString(), cartNote);
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 777 serves as both the request code for the gateway screen and the result code checked
        // here; the request code is not compared.
        if (resultCode == 777) {
            // A missing status extra reads as 0 and is handled as a failure.
            int status = data.getIntExtra("status", 0);
            // All three listeners carry the same status, so whichever one the dialog fires sees
            // the gateway's result.
            paymentSuccessCallback.status = paymentFailedCallback.status = paymentCancelCallback.status = status;
            // Only status 1 counts as success; every other value shows the failure dialog with
            // RETRY.
            if (status == 1) {
                AppUiUtils.showPaymentDialog(this, R.drawable.ico_payment_done,
                        "THANK YOU!!!", "Your transaction was successful.",
                        "DONE", paymentSuccessCallback, paymentFailedCallback,
                        dialog -> {
                        }, status, paymentCancelCallback);
            } else {
                AppUiUtils.showPaymentDialog(this, R.drawable.ico_payment_fail,
                        "OOPS!!!", "Your transaction failed.",
                        "RETRY", paymentSuccessCallback, paymentFailedCallback,
                        dialog -> {
                        }, status, paymentCancelCallback);
            }
        }
    }


    /**
     * Passes the status back under result code 777 and closes this screen. The same listener backs
     * the success dialog, the confirm dialog for orders without a gateway, and the DONE action.
     */
    private final PaymentDialogListener paymentSuccessCallback = new PaymentDialogListener() {
        @Override
        public void onItemClick(int status) {
            Intent intent = new Intent();
            intent.putExtra("status", status);
            setResult(777, intent);
            finish();
        }

        @Override
        public void onOrderCallback(OrderPaymentDO orderPayment) {
        }

        @Override
        public void onOrderCallback(SubscriptionOrderPaymentDO subscriptionOrderPayment) {
        }

        @Override
        public void onActionCallback(BaseResponseDO simpleResponse) {
        }

    };


    /**
     * Calls placeOrder again only when given status 1. It reuses the slot strings already built,
     * so the same selection is submitted again.
     */
    private final PaymentDialogListener paymentFailedCallback = new PaymentDialogListener() {

        @Override
        public void onItemClick(int status) {
            if (status == 1)
                placeOrder();
        }

        @Override
        public void onOrderCallback(OrderPaymentDO orderPayment) {
        }

        @Override
        public void onOrderCallback(SubscriptionOrderPaymentDO subscriptionOrderPayment) {
        }

        @Override
        public void onActionCallback(BaseResponseDO simpleResponse) {
        }

    };

    /**
     * Behaves the same as paymentSuccessCallback: it returns the status with result code 777 and
     * finishes.
     */
    private final PaymentDialogListener paymentCancelCallback = new PaymentDialogListener() {
        @Override
        public void onItemClick(int status) {
            Intent intent = new Intent();
            intent.putExtra("status", status);
            setResult(777, intent);
            finish();
        }

        @Override
        public void onOrderCallback(OrderPaymentDO orderPayment) {
        }

        @Override
        public void onOrderCallback(SubscriptionOrderPaymentDO subscriptionOrderPayment) {
        }

        @Override
        public void onActionCallback(BaseResponseDO simpleResponse) {
        }

    };


    /**
     * The empty callbacks exist only to satisfy EcommerceCallback. In this class only
     * onOrderPayment and onError2 have bodies.
     */
    @Override
    public final void onOrderHistory(OrderHistoryListDO response) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO payment) {
        AppUiUtils.showPleaseWait(this);
        try {
            // pg "1" sends the user to a gateway screen; any other value means the order needs no
            // online payment.
            if (payment.getPg().equalsIgnoreCase("1")) {
                Intent intent;
                // The gateway name is compared case-insensitively, so "stripe" also opens the
                // Stripe screen. A null or empty name falls through to the else branch.
                if (payment.getGatewayName() != null && !payment.getGatewayName().equalsIgnoreCase("") && payment.getGatewayName().equalsIgnoreCase("STRIPE")) {
                    intent = new Intent(this, YdlStripeEcommerceActivity.class);
                } else {
                    // The choice between the Paytm screen and EcommercePaymentActivity depends
                    // only on the running application's package name.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ayuzera"))
                        intent = new Intent(this, PaytmEcommercePaymentActivity.class);
                    else
                        intent = new Intent(this, EcommercePaymentActivity.class);
                }
                // The gateway screen gets the server's transaction data together with the same
                // checkout values sent in placeOrder. The joined slot strings go under singular
                // keys such as "storeId" and "slotId".
                intent.putExtra("gatewayKey", payment.getGatewayKey());
                intent.putExtra("transactionId", payment.getTransactionId());
                intent.putExtra("transactionNo", payment.getTransactionNo());
                intent.putExtra("price", payment.getTotalPrice());
                intent.putExtra("orderId", payment.getOrderId());
                intent.putExtra("currencyName", payment.getCurrencyName());
                intent.putExtra("currencyUnicode", cart.getCurrencyUnicode());
                intent.putExtra("addressId", addressId);
                intent.putExtra("couponCodeId", cart.getCouponCodeId());
                // paidAmount comes from the cart total, while price comes from the server's
                // payment response; the two can differ.
                intent.putExtra("paidAmount", cart.getTotalPrice());
                intent.putExtra("isCouponValid", isCouponValid);
                intent.putExtra("couponCode", couponCode);
                intent.putExtra("extraCharges", extraCharges);
                intent.putExtra("packagingCharges", packagingCharges);
                intent.putExtra("deliveryCharges", deliveryCharges);
                intent.putExtra("gstAmount", gstAmount);
                intent.putExtra("discountedAmount", discountedAmount);
                intent.putExtra("storeId", storeIds);
                intent.putExtra("slotId", slotIds);
                intent.putExtra("slotDay", slotDays);
                intent.putExtra("slotDate", slotDates);
                intent.putExtra("slotStartTime", slotStartTimes);
                intent.putExtra("slotEndTime", slotEndTimes);
                // The gateway's answer comes back to onActivityResult under request code 777.
                startActivityForResult(intent, 777);
            } else {
                // Orders that need no gateway end here; pressing Ok runs paymentSuccessCallback,
                // which finishes with result 777.
                AppUiUtils.showConfirmDialog(this, "Order placed successfully.",
                        "Success", "Ok", "", paymentSuccessCallback);
            }
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }

    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO response) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO payment) {

    }

    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO payment) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO payment) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification response) {

    }

    @Override
    public final void onAddressList(AddressListDO response) {

    }

    @Override
    public final void onAddressDeleted() {

    }

    @Override
    public final void onCategoryList(CategoryListDO response) {

    }

    @Override
    public final void onProductList(ProductListDO response) {

    }

    @Override
    public final void onFilteredProductList(ProductListDO response) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO response) {

    }

    @Override
    public final void onStoreList(StoreListDO response) {

    }

    @Override
    public final void onCartList(CartListDO response) {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onProductSearchResults(ProductListDO response) {

    }

    @Override
    public final void onProductFilter(ProductFilterDO response) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO response) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO response) {

    }

    @Override
    public final void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public final void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public final void onError2(String message) {
        // Closes the please-wait dialog opened by placeOrder or onOrderPayment before the error is
        // shown.
        AppUiUtils.dismissProgressDialog(this);
        try {
            // RETRY calls onError2 again with the same message, which only shows the snackbar
            // again; no request is sent again.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", errorView -> onError2(message));
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }

    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onRequestFinished() {

    }


}
