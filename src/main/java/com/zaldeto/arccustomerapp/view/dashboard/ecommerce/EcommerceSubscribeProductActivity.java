package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CartListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.CategoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderHistoryListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.OrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductDetailsDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductPincodeVerification;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreInfoDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionDeliverySlot;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSelectedStoreListDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionTenureDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.EcommerceSubscribePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeEcommerceSubscribeActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SpinnerSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SubscribeHost;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressListSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliverySlotListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliverySlotSheet;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityView;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Besides click handling, the activity receives repository results (EcommerceCallback), slot and
 * address sheet events, adapter calls (SubscribeHost) and profile results (CommunityView), so most
 * of its state is shared public fields written by one callback and read by another.
 */
public class EcommerceSubscribeProductActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback, DeliverySlotListener, AddressSheetListener, SubscribeHost, CommunityView {

    /**
     * View references are assigned in onCreate and stay null until then, so none of the methods
     * below should run before onCreate has finished binding them.
     */
    public LinearLayout mainContainer, quantityLayout, enterCodeLayout,couponLayout;
    public ImageButton backButton;
    public ImageView productImage, productTypeImage, minusButton, plusButton,removeCouponButton;
    public TextView productNameText, categoryText, variantsText, newPriceText, oldPriceText, quantityText, deliverySlotText, startDateText,couponCodeText,couponCodeMsgText,applyCouponButton, couponPriceText,couponPriceLabel,newPriceLabel,newPriceValueText;
    public Spinner tenureSpinner;
    public Button subscribeButton;
    public EditText noteEdit,couponCodeEdit;
    public TextInputLayout noteLayout;
    /**
     * Created in onCreate with this activity as its callback; every repository request from this
     * screen reports back through the EcommerceCallback methods implemented here.
     */
    public EcommerceRepository cartPresenter;
    /**
     * Null until onSubscriptionSlots stores a response; the delivery slot click uses null to
     * decide whether to reload slots instead of showing them.
     */
    public SubscriptionSlotDO deliverySlot;
    /**
     * Default for the "status" extra in onActivityResult, so a missing extra counts as neither
     * success nor an address change.
     */
    public static final int NO_STATUS = 0;
    /**
     * Used as the request code when opening the address screen; onActivityResult compares the
     * returned result code with the same value before reloading addresses.
     */
    public final int ADDRESS_REQUEST_CODE = 124;
    public MultiTypeRecyclerAdapter productAdapter;
    public RelativeLayout productDetailsLayout, codeAppliedLayout;
    /**
     * Set only in single-product mode; in multiple mode it stays null, so code that reads it runs
     * inside try blocks whose exceptions are only logged.
     */
    public Product product;
    /**
     * Product list for multiple mode, replaced wholesale by onProductSearchResults and read by the
     * price loop and the adapter.
     */
    public ArrayList<Product> products = new ArrayList<>();
    /**
     * Starts at 1; updateQuantityAndPrice re-reads it from quantityText before each change, so the
     * text view is the working copy.
     */
    public int quantity = 1;
    /**
     * Price multiplier set by updateQuantityAndPrice: the number of comma-separated slot days in
     * multiple mode, or the number of selected store slots in single mode, and 1 when nothing is
     * chosen.
     */
    public int productCount = 1;
    /**
     * Weekday names from the client profile, split on commas; they pre-check the boxes in the
     * weekday dialog.
     */
    public List<String> vegDays;
    /**
     * tenureValue holds the chosen tenure's value string, with "" meaning the placeholder; the
     * plural id strings are comma-joined lists filled by collectProductIds in multiple mode, and
     * paymentType is sent with every order request.
     */
    public String tenureValue = "", storeId = "", startDate = "",productId="",variantId="",slotId="",slotDay="",addressId="",paymentType= "ONLINE", screenType = "",productIds="",variantIds="",storeIds="",currencySymbol,prices="",quantities="",couponCode="";
    /**
     * Labels shown by the tenure spinner, kept in the same order as tenureOptions so spinner
     * position i describes tenureOptions entry i.
     */
    public ArrayList tenureLabels;
    /**
     * unitPrice is the per-unit list price of the single product; totalPrice is the rounded amount
     * shown on the subscribe button and sent with the order.
     */
    public double unitPrice = 0.0, totalPrice = 0.0;
    public Intent pendingIntent;
    /**
     * Set when the user taps the delivery slot field before slots have arrived, so
     * onSubscriptionSlots knows to open the slot sheet as soon as the data lands.
     */
    public boolean pendingSlotLoad = false;
    /**
     * Entry 0 is always the "select tenure" placeholder with an empty value; the setup methods
     * append to this final list, so each is meant to run once.
     */
    public final ArrayList tenureOptions = new ArrayList();
    public final DecimalFormat priceFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Slot entries chosen in the delivery slot sheet; handed back to the sheet as the preselection
     * and counted for productCount in single mode.
     */
    public List selectedStores = new ArrayList<>();


    /**
     * Builds the screen in a fixed order: bind views and listeners, read the intent, set tenure
     * options and start date, bind the product data, then request delivery slots; an exception
     * anywhere is logged and the remaining steps are skipped.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommerce_subscribe_product);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            productDetailsLayout = (RelativeLayout) findViewById(R.id.lytProductDetails);
            productImage = (ImageView) findViewById(R.id.imgProduct);
            productTypeImage = (ImageView) findViewById(R.id.imgProductType);
            productNameText = (TextView) findViewById(R.id.txtProductName);
            categoryText = (TextView) findViewById(R.id.lblCategory);
            variantsText = (TextView) findViewById(R.id.lblVariants);
            newPriceText = (TextView) findViewById(R.id.txtNewPrice);
            oldPriceText = (TextView) findViewById(R.id.txtOldPrice);
            quantityLayout = (LinearLayout) findViewById(R.id.lytQuantity);
            minusButton = (ImageView) findViewById(R.id.imgPoductQtyMinus);
            quantityText = (TextView) findViewById(R.id.lblQty);
            plusButton = (ImageView) findViewById(R.id.imgPoductQtyPlus);
            LinearLayout deliverySlotLayout = (LinearLayout) findViewById(R.id.lytDeliverySlot);
            deliverySlotText = (TextView) findViewById(R.id.lblDeliverySlot);
            LinearLayout tenureLayout = (LinearLayout) findViewById(R.id.lytTenure);
            tenureSpinner = (Spinner) findViewById(R.id.spTenure);
            LinearLayout startDateLayout = (LinearLayout) findViewById(R.id.lytStartDate);
            startDateText = (TextView) findViewById(R.id.lblStartDate);
            subscribeButton = (Button) findViewById(R.id.btnSubscribe);

            couponPriceText = findViewById(R.id.couponPriceTxt);
            couponPriceLabel = findViewById(R.id.couponPriceL);
            couponLayout = findViewById(R.id.couponLayout);
            newPriceLabel = findViewById(R.id.newPriceL);
            newPriceValueText = findViewById(R.id.newPriceTxt);
            enterCodeLayout = findViewById(R.id.enterCodeLayout);
            couponCodeEdit = findViewById(R.id.edtCouponCode);
            applyCouponButton = findViewById(R.id.btnApplyCoupon);
            couponCodeText=findViewById(R.id.couponCode);
            couponCodeMsgText=findViewById(R.id.couponCodeMsg);
            removeCouponButton = findViewById(R.id.btnRemoveCoupon);
            codeAppliedLayout = findViewById(R.id.codeAppliedLayout);
            noteLayout = findViewById(R.id.etNoteLayout);
            noteEdit = findViewById(R.id.etNote);

            backButton.setOnClickListener(this);
            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            deliverySlotText.setOnClickListener(this);
            startDateText.setOnClickListener(this);
            subscribeButton.setOnClickListener(this);
            applyCouponButton.setOnClickListener(this);
            removeCouponButton.setOnClickListener(this);

            // compareTo("1") == 0 holds only when the resource string is exactly "1", the same
            // test used everywhere else for multiple mode.
            if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0){
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    products = (ArrayList<Product>) getIntent().getSerializableExtra("productDetails");
                    // The joined id, price and quantity strings must be built here, because
                    // applyCoupon and submitSubscription send them as they stand.
                    collectProductIds(products);
                    // In multiple mode the products appear in a list, so the single-product detail
                    // block and the quantity stepper are hidden.
                    AppUiUtils.hideViews(productDetailsLayout,quantityLayout);
                }
            }else {
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    product = (Product) getIntent().getSerializableExtra("productDetails");
                    AppUiUtils.setViewsVisible(productDetailsLayout,quantityLayout);
                }
            }

            // screenType stays "" unless the intent carries a non-empty value; "customisedMeal"
            // hides the coupon entry and selects a different order request in submitSubscription.
            if(getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")){
                screenType = getIntent().getStringExtra("screenType");
            }

            String categoryId = "";
            if(getIntent().getStringExtra("categoryId") != null && !getIntent().getStringExtra("categoryId").equalsIgnoreCase("")){
                categoryId = getIntent().getStringExtra("categoryId");
            }

            int pageNo = getIntent().getIntExtra("pageNo", 0);

            // The coupon entry is offered for every screen type except customisedMeal.
            if(!screenType.equals("customisedMeal")) {
                AppUiUtils.setViewsVisible(enterCodeLayout);
            }else {
                AppUiUtils.hideViews(enterCodeLayout);
            }

            // Default start date is today plus two calendar days, kept in two formats: dd/MM/yyyy
            // for the label and yyyy-MM-dd for the API, so a day of the month of 5 becomes 7 in
            // both.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.DATE, 2);
            String displayDate = AppUiUtils.formatDate("dd/MM/yyyy",startCalendar.getTime());
            startDate = AppUiUtils.formatDate("yyyy-MM-dd",startCalendar.getTime());
            startDateText.setText(displayDate);
            // For one specific package name the note field is shown and the 12/24/48-day tenures
            // are used; every other build gets the 1 to 4 week tenures.
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch")){
                AppUiUtils.setViewsVisible(noteLayout);
                setupShortTenureOptions();
            }else {
                setupWeekTenureOptions();
            }

            // Product binding comes after the tenure setup because it ends in
            // updateQuantityAndPrice, which shows an error toast and leaves the total unchanged
            // while tenureValue is still empty.
            if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0){
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    setupProductList();
                    // The currency symbol is taken from the first product, so a list is assumed to
                    // share one currency.
                    currencySymbol = AppUiUtils.getCurrencySymbol(products.get(0).getCurrencyUnicode());

                }
            }else {
                if (getIntent().getSerializableExtra("productDetails") != null) {
                    bindSingleProduct();
                }
            }

            // The spinner listener receives this activity and the value 2, which it uses when
            // reporting tenure changes back to the screen.
            tenureSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));

            // The repository and its callback must exist before loadDeliverySlots, which passes
            // cartPresenter into the response callback.
            cartPresenter = new EcommerceRepository(this);
            cartPresenter.callback = this;
            loadDeliverySlots();

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Installs four choices, the placeholder plus 12, 24 and 48 days with values "2", "4" and "8",
     * and preselects the first real one, so tenureValue starts as "2" and multiplies the price by
     * 2 in updateQuantityAndPrice.
     */
    public final void setupShortTenureOptions() {
        try{
            SubscriptionTenureDO subscriptionSelectTenureDO = new SubscriptionTenureDO(getResources().getString(R.string.lbl_select_tenure),"");
            tenureOptions.add(subscriptionSelectTenureDO);
            SubscriptionTenureDO subscription12DaysDO = new SubscriptionTenureDO("12 Days","2");
            tenureOptions.add(subscription12DaysDO);
            SubscriptionTenureDO subscription24DaysDO = new SubscriptionTenureDO("24 Days","4");
            tenureOptions.add(subscription24DaysDO);
            SubscriptionTenureDO subscription48DaysDO = new SubscriptionTenureDO("48 Days","8");
            tenureOptions.add(subscription48DaysDO);
            tenureLabels = new ArrayList();
            for (int i=0;i<tenureOptions.size();i++){
                tenureLabels.add(((SubscriptionTenureDO) tenureOptions.get(i)).getTenureLabel());
            }
            // The adapter shows tenureLabels, which were filled in the same order as
            // tenureOptions, so the spinner index can be used to look up the value.
            ArrayAdapter subscriptionTenureAdapter = new ArrayAdapter(EcommerceSubscribeProductActivity.this, android.R.layout.simple_spinner_dropdown_item, tenureLabels);
            tenureSpinner.setAdapter(subscriptionTenureAdapter);
            tenureSpinner.setSelection(1);
            // tenureValue is assigned directly so it matches the preselected item before any
            // spinner callback arrives.
            tenureValue = ((SubscriptionTenureDO) tenureOptions.get(1)).getTenureValue();
        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Installs the placeholder plus 1 to 4 weeks with values "1" to "4", preselects "1 Week", and
     * sets tenureValue to "1" so the first computed total covers one unit of tenure.
     */
    public final void setupWeekTenureOptions() {
        try{
            SubscriptionTenureDO subscriptionSelectTenureDO = new SubscriptionTenureDO(getResources().getString(R.string.lbl_select_tenure),"");
            tenureOptions.add(subscriptionSelectTenureDO);
            SubscriptionTenureDO subscription1WeekDO = new SubscriptionTenureDO("1 Week","1");
            tenureOptions.add(subscription1WeekDO);
            SubscriptionTenureDO subscription2WeekDO = new SubscriptionTenureDO("2 Week","2");
            tenureOptions.add(subscription2WeekDO);
            SubscriptionTenureDO subscription3WeekDO = new SubscriptionTenureDO("3 Week","3");
            tenureOptions.add(subscription3WeekDO);
            SubscriptionTenureDO subscription4WeekDO = new SubscriptionTenureDO("4 Week","4");
            tenureOptions.add(subscription4WeekDO);
            tenureLabels = new ArrayList();
            for (int i=0;i<tenureOptions.size();i++){
                tenureLabels.add(((SubscriptionTenureDO) tenureOptions.get(i)).getTenureLabel());
            }
            ArrayAdapter subscriptionTenureAdapter = new ArrayAdapter(EcommerceSubscribeProductActivity.this, android.R.layout.simple_spinner_dropdown_item, tenureLabels);
            tenureSpinner.setAdapter(subscriptionTenureAdapter);
            tenureSpinner.setSelection(1);
            tenureValue = ((SubscriptionTenureDO) tenureOptions.get(1)).getTenureValue();
        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Appends each product's trimmed id, variant id, store id, price and quantity to the matching
     * comma-joined field; two products with ids "12" and "34" give productIds "12,34". It appends
     * to the existing strings, so a second call would double the lists, and a null value from any
     * getter throws.
     */
    public final void collectProductIds(ArrayList<Product> products) {

        for(int i = 0 ; i < products.size();i++){
            // The first product is written without a leading comma and every later one gets one,
            // so the result has no empty entries.
            if(i == 0){
                productIds += products.get(i).getProductId().trim();
                variantIds += products.get(i).getProductVarientId().trim();
                storeIds += products.get(i).getStoreId().trim();
                prices += products.get(i).getPrice().trim();
                quantities += products.get(i).getProductQuantity().trim();

            }else {
                productIds += ","+products.get(i).getProductId().trim();
                variantIds += ","+products.get(i).getProductVarientId().trim();
                storeIds += ","+products.get(i).getStoreId().trim();
                prices += ","+products.get(i).getPrice().trim();
                quantities += ","+products.get(i).getProductQuantity().trim();
            }
        }
    }

    /**
     * Takes storeId from the first product when it has one, which loadDeliverySlots then uses, and
     * shows the product list in a vertical RecyclerView; products must be non-empty or get(0)
     * throws.
     */
    public final void setupProductList() {

        if(products.get(0).getStoreId() != null && !products.get(0).getStoreId().equalsIgnoreCase("")){
            storeId = products.get(0).getStoreId();
        }

        RecyclerView subscriptionProduct = (RecyclerView) findViewById(R.id.subscriptionProduct);
        subscriptionProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new MultiTypeRecyclerAdapter(EcommerceSubscribeProductActivity.this,products);
        // The adapter keeps this activity as its owner so that row actions can reach the screen
        // through the SubscribeHost methods.
        productAdapter.owner = this;
        subscriptionProduct.setAdapter(productAdapter);
    }

    /**
     * Dispatches on view id; each case works only on the shared fields, and the coupon and
     * subscribe cases both run validateSubscriptionInputs first.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.imgPoductQtyMinus:
                // Quantity can only change once a tenure is chosen, because the new total is
                // multiplied by the tenure value.
                if(!tenureValue.equalsIgnoreCase("")){
                    updateQuantityAndPrice("minus");
                } else {
                    AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_tenure));
                }
                break;

            case R.id.imgPoductQtyPlus:
                if(!tenureValue.equalsIgnoreCase("")){
                    updateQuantityAndPrice("add");
                } else {
                    AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_tenure));
                }
                break;

            case R.id.lblDeliverySlot:
                // Multiple mode picks delivery days from a multi-choice dialog built from the slot
                // list; single mode uses the slot bottom sheet. Both reload the slots first when
                // none are stored yet.
                if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")){
                    if(deliverySlot != null){
                        pendingSlotLoad = false;
                        System.out.println("INSIDE ALERT");

                        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(EcommerceSubscribeProductActivity.this);
                        dialogBuilder.setTitle("SELECT DELIVERY DAYS");
                        System.out.println("SIZE : "+deliverySlot.getDeliverySlot().size());

                        // The day arrays are rebuilt only while no day is chosen, so reopening the
                        // dialog after a choice keeps the earlier checks in selectedDays.
                        if(slotDay.isEmpty()) {
                            dayNames = new String[deliverySlot.getDeliverySlot().size()];
                            selectedDays = new boolean[deliverySlot.getDeliverySlot().size()];
                            for (int i = 0; i < deliverySlot.getDeliverySlot().size(); i++) {
                                System.out.println("INSIDE FOR : " + ((SubscriptionDeliverySlot) deliverySlot.getDeliverySlot().get(i)).getSlotDay());
                                dayNames[i] = ((SubscriptionDeliverySlot) deliverySlot.getDeliverySlot().get(i)).getSlotDay();
                                selectedDays[i] = false;
                            }
                        }
                        System.out.println("OUTSIDE FOR : " + Arrays.toString(dayNames));
                        System.out.println("OUTSIDE FOR : " + Arrays.toString(selectedDays));
                        // The dialog writes each tick back into selectedDays, so the SELECT
                        // listener can read the chosen days from that array and dayNames.
                        dialogBuilder.setMultiChoiceItems(dayNames, selectedDays,
                                new ProductMultiChoiceListener(EcommerceSubscribeProductActivity.this));
                        androidx.appcompat.app.AlertDialog deliveryDaysDialog = dialogBuilder.create();
                        // Touching outside does not close the dialog, so it ends only through
                        // SELECT or CANCEL, whose listeners are given the codes 2 and 3.
                        deliveryDaysDialog.setCanceledOnTouchOutside(false);
                        deliveryDaysDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SELECT", new OrderDialogClickListener(EcommerceSubscribeProductActivity.this,2));
                        deliveryDaysDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new OrderDialogClickListener(EcommerceSubscribeProductActivity.this,3));
                        deliveryDaysDialog.show();

                    } else {

                        // Without slot data the dialog cannot be built, so the tap is remembered
                        // and the slots are requested again; when they arrive onSubscriptionSlots
                        // opens the slot bottom sheet.
                        pendingSlotLoad = true;
                        loadDeliverySlots();
                    }

                }else {
                    if (deliverySlot != null) {
                        pendingSlotLoad = false;
                        showDeliveryDaysSheet();

                    } else {
                        pendingSlotLoad = true;
                        loadDeliverySlots();
                    }
                }

                break;

            case R.id.lblStartDate:
                Calendar calendar= Calendar.getInstance();
                // The picker opens on today's date, but the minimum set below is now plus
                // 172,800,000 ms, which is 2 × 86,400,000 ms, so earlier days are disabled; the
                // listener is given the calendar and the value 15.
                final DatePickerDialog startDatePickerDialog = new DatePickerDialog(
                        this,
                        R.style.CustomDatePickerDialogTheme,
                        new DateSetListener(EcommerceSubscribeProductActivity.this,calendar,15),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                // earliest start date is two days from now
                startDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis()+172800000L);
                startDatePickerDialog.show();
                break;

            // Ordering only continues when every required field passes; validateSubscriptionInputs
            // shows a toast for each one that is missing.
            case R.id.btnSubscribe:
                if(validateSubscriptionInputs()) {
                    // When isLoaded is true the weekday step is skipped and the address list is
                    // requested directly, as long as payments are enabled for the app.
                    if(isLoaded) {
                        if (AppApplication.isPaymentEnabled) {
                            AppUiUtils.showPleaseWait(this);
                            cartPresenter.loadAddresses();
                        } else {
                            AppUiUtils.showAlertDialog(this, "Contact your fitness center for more info on payments", "Payments Disabled");
                        }
                    }else {
                        // saveWeekDays joins selectedWeekDays before the clear, so the previous
                        // selection is sent; the profile request completes later, so the dialog
                        // below is pre-checked from the vegDays held before this request.
                        saveWeekDays();
                        selectedWeekDays.clear();

                        try {

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View dialogView = inflater.inflate(R.layout.custom_select_workout_days, null);
                            builder.setView(dialogView);
                            builder.setCancelable(false);
                            final AlertDialog dialog = builder.create();

                            RelativeLayout mainView = (RelativeLayout) dialogView.findViewById(R.id.mainView);
                            TextView txtMonday = (TextView) dialogView.findViewById(R.id.txtMonday);
                            CheckBox chkMonday = (CheckBox) dialogView.findViewById(R.id.chkMonday);
                            TextView txtTuesday = (TextView) dialogView.findViewById(R.id.txtTuesday);
                            CheckBox chkTuesday = (CheckBox) dialogView.findViewById(R.id.chkTuesday);
                            TextView txtWednesday = (TextView) dialogView.findViewById(R.id.txtWednesday);
                            CheckBox chkWednesday = (CheckBox) dialogView.findViewById(R.id.chkWednesdsday);
                            TextView txtThursday = (TextView) dialogView.findViewById(R.id.txtThursday);
                            CheckBox chkThursday = (CheckBox) dialogView.findViewById(R.id.chkThursday);
                            TextView txtFriday = (TextView) dialogView.findViewById(R.id.txtFriday);
                            CheckBox chkFriday = (CheckBox) dialogView.findViewById(R.id.chkFriday);
                            TextView txtSaturday = (TextView) dialogView.findViewById(R.id.txtSatudrday);
                            CheckBox chkSaturday = (CheckBox) dialogView.findViewById(R.id.chkSaturday);
                            TextView txtSunday = (TextView) dialogView.findViewById(R.id.txtSunday);
                            CheckBox chkSunday = (CheckBox) dialogView.findViewById(R.id.chkSunday);
                            TextView txtDone = (TextView) dialogView.findViewById(R.id.txtDone);
                            TextView txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);

                            // Cancel is hidden and the dialog is not cancelable, so Done is the
                            // only way out of the weekday dialog.
                            AppUiUtils.hideViews(txtCancel);


                            // Each weekday found in vegDays is added to selectedWeekDays and
                            // checked, so the dialog opens with the saved days and the list
                            // matches the boxes.
                            if (vegDays != null && vegDays.size() > 0) {

                                if (vegDays.contains("MONDAY")) {
                                    selectedWeekDays.add("MONDAY");
                                    chkMonday.setChecked(true);
                                }

                                if (vegDays.contains("TUESDAY")) {
                                    selectedWeekDays.add("TUESDAY");
                                    chkTuesday.setChecked(true);
                                }

                                if (vegDays.contains("WEDNESDAY")) {
                                    selectedWeekDays.add("WEDNESDAY");
                                    chkWednesday.setChecked(true);
                                }

                                if (vegDays.contains("THURSDAY")) {
                                    selectedWeekDays.add("THURSDAY");
                                    chkThursday.setChecked(true);
                                }

                                if (vegDays.contains("FRIDAY")) {
                                    selectedWeekDays.add("FRIDAY");
                                    chkFriday.setChecked(true);
                                }

                                if (vegDays.contains("SATURDAY")) {
                                    selectedWeekDays.add("SATURDAY");
                                    chkSaturday.setChecked(true);
                                }

                                if (vegDays.contains("SUNDAY")) {
                                    selectedWeekDays.add("SUNDAY");
                                    chkSunday.setChecked(true);
                                }
                            }

                            // Each box gets an index from 0 for Monday to 6 for Sunday, which its
                            // listener uses to know which day was toggled.
                            chkMonday.setOnCheckedChangeListener(new DayCheckedListener(this, chkMonday, 0));
                            chkTuesday.setOnCheckedChangeListener(new DayCheckedListener(this, chkTuesday, 1));
                            chkWednesday.setOnCheckedChangeListener(new DayCheckedListener(this, chkWednesday, 2));
                            chkThursday.setOnCheckedChangeListener(new DayCheckedListener(this, chkThursday, 3));
                            chkFriday.setOnCheckedChangeListener(new DayCheckedListener(this, chkFriday, 4));
                            chkSaturday.setOnCheckedChangeListener(new DayCheckedListener(this, chkSaturday, 5));
                            chkSunday.setOnCheckedChangeListener(new DayCheckedListener(this, chkSunday, 6));

                            // Done and Cancel share one listener class, told apart by the codes 0
                            // and 1.
                            txtDone.setOnClickListener(new DialogConfirmListener(this, dialog, 0));
                            txtCancel.setOnClickListener(new DialogConfirmListener(this, dialog, 1));

                            dialog.show();

                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                    }


                }

                break;

            case R.id.btnApplyCoupon:

                // The keyboard is hidden and couponCode is read before validation, so couponCode
                // keeps the typed text even when validation fails and no request is sent.
                InputMethodManager imm1 = (InputMethodManager) this.getSystemService(EcommerceSubscribeProductActivity.this.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);
                couponCode = couponCodeEdit.getText().toString().trim();
                if(validateSubscriptionInputs()) {

                    // An empty coupon box gives a toast; otherwise applyCoupon sends the code
                    // together with the joined product strings.
                    if(!ViewInflater.isTextEqual(couponCodeEdit,"")) {
                        applyCoupon();

                    }else {
                        AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this,"Please set coupon code");
                    }
                }
                break;

            case R.id.btnRemoveCoupon:

                // Removal only happens after the user confirms; the Yes/No dialog hands the choice
                // to a listener given the code 1.
                AppUiUtils.showConfirmDialog(EcommerceSubscribeProductActivity.this,"Are you sure you want to remove this coupon?","Remove Coupon","Yes", "No",new OrderDialogClickListener(EcommerceSubscribeProductActivity.this, 1));
                break;
        }
    }

    /**
     * Checks quantity, tenure, slot and start date and shows one toast for each failing field
     * instead of stopping at the first, returning false if any failed. Multiple mode needs slotDay
     * and single mode needs slotId.
     */
    public final boolean validateSubscriptionInputs() {
        boolean doesNotHaveError = true;

        if (quantity == 0) {
            doesNotHaveError = false;
            AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, "Select valid quantity");
        }

        if (tenureValue == null || tenureValue.equalsIgnoreCase("")) {
            doesNotHaveError = false;
            AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_tenure));

        }

        if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {

            if (slotDay.isEmpty()) {

                doesNotHaveError = false;
                AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_delivery_slot));

            }
        }else {

            if (slotId == null || slotId.equalsIgnoreCase("")) {

                doesNotHaveError = false;
                AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_delivery_slot));
            }
        }

        if (startDate == null || startDate.equalsIgnoreCase("")) {
            doesNotHaveError = false;
            AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_start_date));

        }

        return doesNotHaveError;
    }

    /**
     * Copies the single product's ids into the fields, leaving "" for any missing value, then
     * fills the detail views and ends by recomputing the total. Any exception, such as a null
     * discount or a price that does not parse, is logged and the rest of the binding is skipped.
     */
    public final void bindSingleProduct() {
        try{
            if(product.getProductId() != null && ! product.getProductId().equalsIgnoreCase("")){
                productId = product.getProductId();
            }

            if(product.getProductVarientId() != null && ! product.getProductVarientId().equalsIgnoreCase("")){
                variantId = product.getProductVarientId();
            }

            if(product.getStoreId() != null && !product.getStoreId().equalsIgnoreCase("")){
                storeId = product.getStoreId();
            }

            // An image is loaded only when the value is non-empty and differs from the fixed
            // string in this check; otherwise the placeholder drawable is shown.
            if (product.getProductImage() != null && !product.getProductImage().equalsIgnoreCase("") && !product.getProductImage().equalsIgnoreCase("https://www.media-host.example/static/")) {
                AppUiUtils.loadImageWithSpinner(EcommerceSubscribeProductActivity.this, productImage, product.getProductImage());
            } else {
                productImage.setImageResource(R.drawable.image_placeholder);
            }

            // VEG, NONVEG and VEGAN, compared without case, each pick an icon; any other or empty
            // type hides the icon.
            if(product.getProductType() != null && !product.getProductType().equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(productTypeImage);

                if(product.getProductType().equalsIgnoreCase("VEG")){
                    productTypeImage.setImageResource(R.drawable.vegetarian_food_icon);

                } else if(product.getProductType().equalsIgnoreCase("NONVEG")){
                    productTypeImage.setImageResource(R.drawable.non_vegetarian_food_icon);

                } else if(product.getProductType().equalsIgnoreCase("VEGAN")){
                    productTypeImage.setImageResource(R.drawable.vegan_food_icon);

                }else {
                    AppUiUtils.hideViews(productTypeImage);

                }

            } else {
                AppUiUtils.hideViews(productTypeImage);
            }

            if(product.getProductName() != null && !product.getProductName().equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(productNameText);
                productNameText.setText(product.getProductName());
            } else {
                AppUiUtils.hideViews(productNameText);
            }

            if(product.getProductCategoryName() != null && !product.getProductCategoryName().equalsIgnoreCase("")){
                AppUiUtils.setViewsVisible(categoryText);
                categoryText.setText(product.getProductCategoryName());
            } else {
                AppUiUtils.setViewsVisible(categoryText);
            }

            // With the food-delivery flag set to "1", only the size is shown as the variant;
            // otherwise, when showVariant is "1", colour and size are joined, so "Red" and "M"
            // give "Red , M".
            if(getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")){
                if(product.getSize() != null && !product.getSize().equalsIgnoreCase("")){
                    AppUiUtils.setViewsVisible(variantsText);
                    variantsText.setText(product.getSize());
                } else {
                    AppUiUtils.hideViews(variantsText);
                }

            } else {
                if(product.getShowVariant() != null && product.getShowVariant().equalsIgnoreCase("1")){

                    StringBuilder showVariantSb = new StringBuilder();

                    if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                        showVariantSb.append(product.getColor());
                    }

                    if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                        if (showVariantSb.length() > 0) {
                            showVariantSb.append(" , " + product.getSize());
                        } else {
                            showVariantSb.append(product.getSize());
                        }
                    }

                    if (showVariantSb.length() > 0) {
                        AppUiUtils.setViewsVisible(variantsText);
                        variantsText.setText(showVariantSb);
                    } else {
                        AppUiUtils.hideViews(variantsText);
                    }
                } else {
                    AppUiUtils.hideViews(variantsText);
                }
            }
            currencySymbol =  AppUiUtils.getCurrencySymbol(product.getCurrencyUnicode());

            String discount = product.getDiscount();


            // unitPrice always comes from getPrice(), so single-mode totals use the list price;
            // the discount value only changes which amounts are shown as new and old price.
            if(discount.equals("") || discount.equals("0") || discount.equals("None")){
                unitPrice = Double.parseDouble(product.getPrice());
                newPriceText.setText(currencySymbol + product.getPrice());
                oldPriceText.setText("");

            } else {
                unitPrice = Double.parseDouble(product.getPrice());
                newPriceText.setText(currencySymbol + discount);
                oldPriceText.setText(currencySymbol + product.getPrice());


            }
            // The recompute with an empty operation keeps the quantity and only refreshes
            // productCount and totalPrice.
            quantityText.setText(String.valueOf(quantity));
            updateQuantityAndPrice("");

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * "minus" lowers and "add" raises the quantity, and any other value only recomputes; every
     * path ends with totalPrice rounded and shown on the subscribe button. An empty tenure gives a
     * toast and no recompute, while an exception in the first block returns before the second
     * block refreshes the price views from product.
     */
    public final void updateQuantityAndPrice(String quantityOperation){
        try{
            if(tenureValue.equalsIgnoreCase("")) {
                AppUiUtils.showErrorToast(EcommerceSubscribeProductActivity.this, getResources().getString(R.string.lbl_error_msg_tenure));
            }else{

                // slotDay is joined with ", ", so "MONDAY, FRIDAY" splits on the comma into 2
                // parts and productCount becomes 2.
                if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0){
                    if(slotDay != null && !slotDay.isEmpty()) {
                        String[] parts = slotDay.split(",");
                        productCount = parts.length;
                    }
                    else{
                        productCount = 1;
                    }
                }else {
                    // In single mode each selected store slot counts as one delivery, so three
                    // chosen slots give productCount 3.
                    if(selectedStores != null && selectedStores.size() > 0){
                        productCount = selectedStores.size();
                    }else {
                        productCount = 1;
                    }
                }

                // The displayed text is the source of the quantity; "0" is read as 1, and text
                // that is not a number throws and ends the method through the catch.
                if(!quantityText.getText().toString().equalsIgnoreCase("0")) {
                    quantity = Integer.parseInt(quantityText.getText().toString());
                }else{
                    quantity = 1;
                }
                // tenureValue "4" becomes 4; the total for quantity 2, unitPrice 150.0, tenure 4
                // and productCount 3 is 2 × 150.0 × 4 × 3 = 3600.0.
                int tenure = Integer.parseInt(tenureValue);
                if(quantityOperation.equalsIgnoreCase("minus")){
                    // The quantity drops first and is then checked: 3 becomes 2 and is shown,
                    // while 2 or 1 drop to 1 or 0 and are reset to 1, so the quantity never goes
                    // below 1.
                    --quantity;
                    if(quantity > 1){
                        quantityText.setText(String.valueOf(quantity));
                        // DecimalFormat "##.##" rounds to at most two decimals and the result is
                        // parsed back, so 123.456 becomes 123.46 and 10.0 stays 10.0; the
                        // format always uses a dot as the decimal separator, whatever the
                        // device locale.
                        totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenure * productCount));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe)+"("+currencySymbol+String.valueOf(totalPrice)+")");
                    } else {
                        quantity = 1;
                        quantityText.setText(String.valueOf(quantity));
                        totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenure * productCount));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe)+" ("+currencySymbol+String.valueOf(totalPrice)+")");

                    }

                } else if(quantityOperation.equalsIgnoreCase("add")){
                    // Raises the quantity by exactly one with no upper limit, then recomputes the
                    // total from the new value.
                    quantity = ++quantity;
                    quantityText.setText(String.valueOf(quantity));
                    totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenure * productCount));
                    subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + currencySymbol + String.valueOf(totalPrice) + ")");
                } else if (getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {

                    if (getIntent().getSerializableExtra("productDetails") != null) {
                        totalPrice = 0.0;
                        quantityText.setText(String.valueOf(quantity));

                        for(int i=0; i<products.size();i++){

                            // A product with a null discount is priced at its list price, the same
                            // as an empty or "None" discount.
                            if(products.get(i).getDiscount() != null) {
                                String discount = products.get(i).getDiscount();
                                System.out.println("DISCOUNT : " + products.get(i).getDiscount());
                                if (discount.equals("") || discount.equals("0") || discount.equals("None")) {
                                    totalPrice = totalPrice + quantity * Double.parseDouble(products.get(i).getPrice()) * tenure * productCount;
                                } else {

                                    totalPrice = totalPrice + quantity * Double.parseDouble(products.get(i).getDiscount()) * tenure * productCount;

                                }
                                System.out.println("PRICE : " + totalPrice);
                            } else {
                                totalPrice = totalPrice + quantity * Double.parseDouble(products.get(i).getPrice()) * tenure * productCount;
                            }
                        }
                        totalPrice = Double.parseDouble(priceFormat.format(totalPrice));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe)+" ("+currencySymbol+String.valueOf(totalPrice)+")");

                    }

                } else {

                    // Single mode without an operation rebuilds the total from unitPrice with the
                    // current quantity and multipliers.
                    if (getIntent().getSerializableExtra("productDetails") != null) {
                        quantityText.setText(String.valueOf(quantity));
                        totalPrice = Double.parseDouble(priceFormat.format(quantity * unitPrice * tenure * productCount));
                        subscribeButton.setText(getResources().getString(R.string.lbl_btn_subscribe) + " (" + currencySymbol + String.valueOf(totalPrice) + ")");
                    }
                }
            }
        } catch(Exception e){
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        // This block reads product, so it finishes only in single mode; in multiple mode the
        // exception is logged and the price views keep their earlier state.
        try{
            String productCurrencySymbol =  AppUiUtils.getCurrencySymbol(product.getCurrencyUnicode());

            String discount = product.getDiscount();

            // Without a discount only the list price is shown and the new-price label, new-price
            // value and old price are hidden; with one the discount becomes the new price and the
            // list price is shown as the old price.
            if(discount.equals("") || discount.equals("0") || discount.equals("None") ){
                newPriceText.setText(productCurrencySymbol + product.getPrice());
                newPriceLabel.setVisibility(View.GONE);
                newPriceValueText.setVisibility(View.GONE);
                oldPriceText.setVisibility(View.GONE);

            } else {
                newPriceText.setText(productCurrencySymbol + discount);
                oldPriceText.setVisibility(View.VISIBLE);
                newPriceLabel.setVisibility(View.VISIBLE);
                newPriceValueText.setVisibility(View.VISIBLE);
                oldPriceText.setText(productCurrencySymbol + product.getPrice());


            }

            // The coupon price row is hidden only when the discount is exactly "0"; "" and "None"
            // still show it with that value.
            if(product.getDiscount().equals("0")){
                AppUiUtils.hideViews(couponLayout);
            }else{
                couponPriceText.setText(productCurrencySymbol+product.getDiscount());
                AppUiUtils.setViewsVisible(couponLayout);
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The sheet reads its slot data and current selection from static fields, so both must be set
     * before it is shown.
     */
    public final void showDeliveryDaysSheet() {
        try{
            DeliverySlotSheet.selectedSlotInfo = deliverySlot;
            DeliverySlotSheet.selectedSlots = selectedStores;
            DeliverySlotSheet bottomSheetOptions = new DeliverySlotSheet();
            bottomSheetOptions.show(getSupportFragmentManager(), "");
        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Stores the sheet's selection, writes a readable label to the slot field, and sets slotId and
     * slotDay to comma-joined lists; an empty or null selection resets the label to "Select" and
     * clears both. It always ends by recomputing the price, because productCount depends on the
     * selection.
     */
    public final void showSelectedStores(List selectedStoresList) {
        try{
            selectedStores = selectedStoresList;

            if(selectedStoresList != null && selectedStoresList.size() > 0){

                StringBuilder sb = new StringBuilder();
                ArrayList<String> slotIdS = new ArrayList<>();
                ArrayList<String> slotDayS = new ArrayList<>();

                for(int i=0;i<selectedStores.size();i++){

                    StringBuilder sb1 = new StringBuilder();

                    // Entries with an empty slot id or day are left out of the joined lists, so
                    // slotId and slotDay can hold fewer items than there are selected entries.
                    if(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotId() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotId().equalsIgnoreCase("")){
                        slotIdS.add(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotId());
                    }

                    if(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotDay() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotDay().equalsIgnoreCase("")){
                        sb1.append(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotDay());
                        slotDayS.add(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotDay());
                    }

                    // Each label entry is the day followed by "(start to end)", or by only the
                    // start or only the end time when one is missing, so "MONDAY" from 9 to 10
                    // reads "MONDAY (9 to 10)".
                    if(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotStartTime() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotStartTime().equalsIgnoreCase("") && ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotEndTime() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotEndTime().equalsIgnoreCase(""))  {
                        sb1.append(" ("+((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotStartTime()+" to "+((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotEndTime()+")");

                    }else if(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotStartTime() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotStartTime().equalsIgnoreCase("")) {
                        sb1.append(" (" + ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList) selectedStores.get(i)).getSlotStartTime() + ")");

                    }else if(((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotEndTime() != null && ! ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList)selectedStores.get(i)).getSlotEndTime().equalsIgnoreCase("")) {
                        sb1.append(" (" + ((SubscriptionSelectedStoreListDO.SubscriptionSelectedStoreList) selectedStores.get(i)).getSlotEndTime() + ")");

                    }
                    // Every entry is followed by "; ", including the last one.
                    sb.append(sb1).append("; ");

                }

                // Removing the character two places from the end drops the last ';' and keeps its
                // space, so "MONDAY; FRIDAY; " becomes "MONDAY; FRIDAY ".
                sb.deleteCharAt(sb.length() - 2);
                deliverySlotText.setText(sb);
                // List.toString gives "[a, b]", and removing the brackets leaves "a, b", the
                // comma-and-space format that updateQuantityAndPrice splits on commas.
                slotId = slotIdS.toString().replace("[", "").replace("]", "");
                slotDay = slotDayS.toString().replace("[", "").replace("]", "");
            } else {
                deliverySlotText.setText("Select");
                slotId = "";
                slotDay = "";
            }
            updateQuantityAndPrice("");

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Shows the wait dialog and enqueues the slot request with the saved user id, the current
     * storeId and the device time; the response goes to cartPresenter with code 11. In multiple
     * mode storeId is "" unless the first product supplied one.
     */
    public final void loadDeliverySlots() {
        try{
            String deviceTime = AppUiUtils.getCurrentTimeMillisString();

            AppUiUtils.showPleaseWait(EcommerceSubscribeProductActivity.this);
            EcommerceRepository.ecommerceApi.subscriptionSlot(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", ""), storeId, deviceTime)
                    .enqueue(new EcommerceResponseCallback(cartPresenter, 11));

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Any failed request ends here: the wait dialog is closed and a snackbar offers RETRY, whose
     * listener receives the code 15 and the error text.
     */
    @Override
    public final void onError2(String errorMsg) {
        AppUiUtils.dismissProgressDialog(this);
        try{
            System.out.println("ERRR API : ".concat(errorMsg));
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomeFeatureClickListener(15, EcommerceSubscribeProductActivity.this, errorMsg));

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Progress is shown and dismissed around each request by the calling code, so the request
     * start and end hooks do nothing.
     */
    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onRequestFinished() {

    }

    /**
     * Stores the slots for later taps and opens the slot bottom sheet only if a tap arrived while
     * the data was missing; the flag is cleared first so the sheet opens once.
     */
    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO deliverySlot) {
        AppUiUtils.dismissProgressDialog(this);
        try {

            this.deliverySlot = deliverySlot;

            if (pendingSlotLoad) {
                pendingSlotLoad = false;
                showDeliveryDaysSheet();
            }

        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * A pg of "1" means a gateway payment step: a gateway name of STRIPE, compared without case,
     * opens the dedicated screen, and any other opens the general payment screen. Both get the
     * transaction extras and request code 777; any other pg shows a success dialog with listener
     * code 4.
     */
    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO smpdo) {
        AppUiUtils.dismissProgressDialog(EcommerceSubscribeProductActivity.this);

        try{
            if(smpdo.getPg().equalsIgnoreCase("1")){

                Intent callIntent;
                if (smpdo.getGatewayName()!=null
                        && !smpdo.getGatewayName().equalsIgnoreCase("")
                        && smpdo.getGatewayName().equalsIgnoreCase("STRIPE")) {
                    callIntent = new Intent(this, YdlStripeEcommerceSubscribeActivity.class);
                } else {
                    callIntent = new Intent(this, EcommerceSubscribePaymentActivity.class);
                }
                callIntent.putExtra("gatewayKey", smpdo.getGatewayKey());
                callIntent.putExtra("transactionId", smpdo.getTransactionId());
                callIntent.putExtra("transactionNo", smpdo.getTransactionNo());
                callIntent.putExtra("price", smpdo.getTotalPrice());
                callIntent.putExtra("orderId", smpdo.getOrderId());
                callIntent.putExtra("currencyName", smpdo.getCurrencyName());
                callIntent.putExtra("currencyUnicode", smpdo.getCurrencyUnicode());

                startActivityForResult(callIntent, 777);

            }else {
                AppUiUtils.showConfirmDialog(EcommerceSubscribeProductActivity.this,
                        "Order placed successfully.",
                        "Success",
                        "Ok",
                        "",
                        new OrderDialogClickListener(EcommerceSubscribeProductActivity.this,4));
            }


        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The addresses and an empty openedFrom are handed to the sheet through static fields before
     * it is shown; a missing list or a failure is only logged.
     */
    @Override
    public final void onAddressList(AddressListDO address) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AddressListSheet.addressList = address.getAddress();
            AddressListSheet.openedFrom = "";

            AddressListSheet bottomSheetOptions = new AddressListSheet();
            bottomSheetOptions.show(getSupportFragmentManager(), "");
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressEdit(AddressDO address) {
        // The address chosen for editing opens in the address screen; the result comes back through
        // ADDRESS_REQUEST_CODE.
        pendingIntent = new Intent(EcommerceSubscribeProductActivity.this, AddAddressActivity.class);
        pendingIntent.putExtra("addressDO", address);
        startActivityForResult(pendingIntent, ADDRESS_REQUEST_CODE);
    }

    /**
     * Opens the same address screen as editing but without an address extra; the result comes back
     * through ADDRESS_REQUEST_CODE.
     */
    @Override
    public final void onAddRequested() {
        pendingIntent = new Intent(EcommerceSubscribeProductActivity.this, AddAddressActivity.class);
        startActivityForResult(pendingIntent, ADDRESS_REQUEST_CODE);
    }

    /**
     * Choosing an address is the last step: its id is stored and the order is submitted at once
     * with the current fields.
     */
    @Override
    public final void onAddressSelected(String address, String fullAddress) {
        try {
            addressId = address;

            submitSubscription();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Deletes the chosen address; the wait dialog stays up until onAddressDeleted, which reloads
     * the list.
     */
    @Override
    public final void onItemChosen(String addressId) {
        AppUiUtils.showPleaseWait(EcommerceSubscribeProductActivity.this);
        cartPresenter.deleteAddress(addressId);
    }

    /**
     * After a delete the list is fetched again, so the address sheet can reopen with the remaining
     * entries.
     */
    @Override
    public final void onAddressDeleted() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showShortInfoToast(this, getResources().getString(R.string.lbl_address_deleted));
            AppUiUtils.showPleaseWait(this);
            cartPresenter.loadAddresses();
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * The two checks are independent and both look at resultCode; data is read without a null
     * check, so each returning screen is expected to supply an Intent.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == ADDRESS_REQUEST_CODE) {
            // Only status 1 from the address screen reloads the list; any other status, including
            // the missing default, does nothing.
            if (data.getIntExtra("status", NO_STATUS) == 1) {
                AppUiUtils.showPleaseWait(this);
                cartPresenter.loadAddresses();
            }
        }

        if (resultCode == 777) {
            // Status 1 shows the thank-you dialog; every other value, including the missing
            // default 0, shows the failure dialog with RETRY. Each dialog gets its own set of
            // listener codes.
            int status = data.getIntExtra("status", NO_STATUS);

            if (status == 1) {

                AppUiUtils.showPaymentDialog(EcommerceSubscribeProductActivity.this, 2131231784, "THANK YOU!!!", "Your transaction was successful.", "DONE", new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this,5), new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this,0), new PlaceholderDismissListener(0), status, new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this, 1));

            } else {

                AppUiUtils.showPaymentDialog(EcommerceSubscribeProductActivity.this, 2131231783, "OOPS!!!", "Your transaction failed.", "RETRY", new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this,2), new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this,3), new PlaceholderDismissListener(1), status, new SubscribeProductClickListener(EcommerceSubscribeProductActivity.this, 4));
            }
        }
    }

    /**
     * Sends the order for the chosen address. Multiple mode sends the joined strings with a fixed
     * quantity of "1" to one of two requests chosen by screenType, while single mode, or multiple
     * mode with no products, sends the single ids with the current quantity. All paths include
     * totalPrice, slots, tenure, start date, a timestamp and the note text.
     */
    public final void submitSubscription() {
        try{
            AppUiUtils.showPleaseWait(EcommerceSubscribeProductActivity.this);

            if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equals("1")){

                if(products != null && products.size() > 0) {

                    System.out.println("MERGED STORE ID : " + storeIds);
                    System.out.println("MERGED PRODUCT ID : " + productIds);
                    System.out.println("MERGED PRODUCT VARIANT ID : " + variantIds);
                    System.out.println("MERGED PRODUCT PRICE : " + prices);
                    System.out.println("MERGED ADDRESS ID : " + addressId);
                    System.out.println("MERGED MERGED QUANTITY : " + quantities);
                    System.out.println("MERGED PAYMENT TYPE : " + paymentType);
                    System.out.println("MERGED TOTAL PRICE : " + totalPrice);
                    System.out.println("MERGED SELECTED SLOT ID : " + slotId);
                    System.out.println("MERGED SELECTED SLOT DAY : " + slotDay);
                    System.out.println("MERGED API START DATE : " + startDate);
                    System.out.println("MERGED TIMESTAMP ID : " + AppUiUtils.getCurrentTimeMillisString());

                    // customisedMeal screens use a separate multiple-subscription request; both
                    // take the same arguments in the same order.
                    if (screenType.equals("customisedMeal")) {
                        int singleStoreQuantity = 1;
                        cartPresenter.requestPsMultipleSubscriptionPayment(storeIds, productIds, variantIds, prices, addressId, String.valueOf(singleStoreQuantity), paymentType, String.valueOf(totalPrice), slotId, slotDay, tenureValue, startDate, AppUiUtils.getCurrentTimeMillisString(),noteEdit.getText().toString());
                    } else {
                        int singleStoreQuantity = 1;
                        cartPresenter.requestMultipleSubscriptionPayment(storeIds, productIds, variantIds, prices, addressId, String.valueOf(singleStoreQuantity), paymentType, String.valueOf(totalPrice), slotId, slotDay, tenureValue, startDate, AppUiUtils.getCurrentTimeMillisString(),noteEdit.getText().toString());
                    }
                }else {
                    // With an empty product list the single-product request is sent, using
                    // whatever single ids are set, which may be "".
                    EcommerceRepository.ecommerceApi.subscriptionOrderPayment(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", ""), storeId, productId, variantId, addressId, String.valueOf(quantity), paymentType, String.valueOf(totalPrice), slotId, slotDay, tenureValue, startDate, AppUiUtils.getCurrentTimeMillisString(), noteEdit.getText().toString()).enqueue(new EcommerceResponseCallback(cartPresenter, 12));
                }

            }else {

                // totalPrice is sent through String.valueOf, so 3600.0 goes out as "3600.0"; the
                // response is handled by cartPresenter with code 12.
                EcommerceRepository.ecommerceApi.subscriptionOrderPayment(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", ""), storeId, productId, variantId, addressId, String.valueOf(quantity), paymentType, String.valueOf(totalPrice), slotId, slotDay, tenureValue, startDate, AppUiUtils.getCurrentTimeMillisString(), noteEdit.getText().toString()).enqueue(new EcommerceResponseCallback(cartPresenter, 12));

            }

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Sends the coupon with the joined store, product and variant strings, which only
     * collectProductIds fills, so in single mode they stay empty; the response goes to
     * cartPresenter with code 18.
     */
    public final void applyCoupon() {
        try{
            AppUiUtils.showPleaseWait(EcommerceSubscribeProductActivity.this);
            EcommerceRepository.ecommerceApi.multiSubscriptionCoupon(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", ""), storeIds, productIds, variantIds, couponCode)
                    .enqueue(new EcommerceResponseCallback(cartPresenter, 18));

        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Handles the order response the same way as onSubscriptionOrderPayment; the only difference
     * is that the success dialog's listener gets the code 0 instead of 4.
     */
    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO smpdo) {
        AppUiUtils.dismissProgressDialog(EcommerceSubscribeProductActivity.this);

        try{
            if(smpdo.getPg().equalsIgnoreCase("1")){

                Intent callIntent;
                if (smpdo.getGatewayName()!=null
                        && !smpdo.getGatewayName().equalsIgnoreCase("")
                        && smpdo.getGatewayName().equalsIgnoreCase("STRIPE")) {
                    callIntent = new Intent(this, YdlStripeEcommerceSubscribeActivity.class);
                } else {
                    callIntent = new Intent(this, EcommerceSubscribePaymentActivity.class);
                }
                callIntent.putExtra("gatewayKey", smpdo.getGatewayKey());
                callIntent.putExtra("transactionId", smpdo.getTransactionId());
                callIntent.putExtra("transactionNo", smpdo.getTransactionNo());
                callIntent.putExtra("price", smpdo.getTotalPrice());
                callIntent.putExtra("orderId", smpdo.getOrderId());
                callIntent.putExtra("currencyName", smpdo.getCurrencyName());
                callIntent.putExtra("currencyUnicode", smpdo.getCurrencyUnicode());

                startActivityForResult(callIntent, 777);

            }else {
                AppUiUtils.showConfirmDialog(EcommerceSubscribeProductActivity.this,
                        "Order placed successfully.",
                        "Success",
                        "Ok",
                        "",
                        new OrderDialogClickListener(EcommerceSubscribeProductActivity.this,0));
            }


        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The EcommerceCallback and CommunityView methods that this screen does not use are left empty
     * so the interfaces are satisfied.
     */
    @Override
    public final void onStoreList(StoreListDO storeListDO) {

    }

    /**
     * Works over the products field, not the argument: it updates the coupon views and price
     * labels for each product, so the last product decides what stays on screen, and then
     * recomputes the total.
     */
    @Override
    public final void onProductList(ProductListDO productListDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            if (products != null && products.size() > 0) {
                for (int i = 0; i < products.size(); i++) {

                    // With no coupon entered, the entry box stays visible with an "Invalid code"
                    // error; otherwise the applied view replaces it unless the product reports the
                    // fixed no-coupon text.
                    if(couponCode.equals("")) {

                        AppUiUtils.setViewsVisible(enterCodeLayout);
                        AppUiUtils.hideViews(codeAppliedLayout);
                        couponCodeEdit.setError("Invalid code");

                    }else {

                        if(!products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")) {

                            AppUiUtils.setViewsVisible(codeAppliedLayout);
                            AppUiUtils.hideViews(enterCodeLayout);
                            couponCodeText.setText(products.get(i).getCouponCodeApplied()+"\n");
                            couponCodeMsgText.setText(products.get(i).getCouponText());
                            couponCodeEdit.setError(null);

                        }
                    }

                    currencySymbol =  AppUiUtils.getCurrencySymbol(products.get(i).getCurrencyUnicode());

                    String discount = products.get(i).getDiscount();

                    // As in single binding, unitPrice takes the list price and the discount only
                    // changes which price labels are shown.
                    if (discount.equals("") || discount.equals("0") || discount.equals("None")) {
                        unitPrice = Double.parseDouble(products.get(i).getPrice());
                        newPriceText.setText(currencySymbol + products.get(i).getPrice());
                        oldPriceText.setText("");

                    } else {
                        unitPrice = Double.parseDouble(products.get(i).getPrice());
                        newPriceText.setText(currencySymbol + discount);
                        oldPriceText.setText(currencySymbol + products.get(i).getPrice());


                    }

                }

                quantityText.setText(String.valueOf(quantity));

                updateQuantityAndPrice("");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Replaces products with the response list, sets the coupon views for each product, rebinds
     * the list or the single product by mode and recomputes the total. The joined id strings are
     * not rebuilt, so later coupon and order requests still send the ones from onCreate.
     */
    @Override
    public final void onProductSearchResults(ProductListDO productListDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            products = productListDO.products;
            if (products != null && products.size() > 0) {
                for (int i = 0; i < products.size(); i++) {

                    if(couponCode.equals("")) {

                        AppUiUtils.setViewsVisible(enterCodeLayout);
                        AppUiUtils.hideViews(codeAppliedLayout);
                        couponCodeEdit.setError("Invalid code");

                    }else {

                        // The fixed no-coupon text and "" both put the entry box back with an
                        // error; any other value shows the applied code and its message, and the
                        // last product's result is the one that remains visible.
                        if(!products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")) {

                            AppUiUtils.setViewsVisible(codeAppliedLayout);
                            AppUiUtils.hideViews(enterCodeLayout);
                            couponCodeText.setText(products.get(i).getCouponCodeApplied()+"\n");
                            couponCodeMsgText.setText(products.get(i).getCouponText());
                            couponCodeEdit.setError(null);

                        }else if(products.get(i).getCouponCodeApplied().equals("")) {

                            AppUiUtils.setViewsVisible(enterCodeLayout);
                            AppUiUtils.hideViews(codeAppliedLayout);
                            couponCodeEdit.setError("Invalid code");

                        } else {

                            AppUiUtils.setViewsVisible(enterCodeLayout);
                            AppUiUtils.hideViews(codeAppliedLayout);
                            couponCodeEdit.setError("Invalid code");
                        }
                    }
                }

                if(getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0){
                    if (getIntent().getSerializableExtra("productDetails") != null) {
                        // setupProductList creates a new adapter over the replaced list, so the
                        // rows reflect the response's coupon prices.
                        setupProductList();
                        currencySymbol = AppUiUtils.getCurrencySymbol(products.get(0).getCurrencyUnicode());
                    }
                }else {
                    if (getIntent().getSerializableExtra("productDetails") != null) {
                        bindSingleProduct();
                    }
                }

                updateQuantityAndPrice("");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public final void onFilteredProductList(ProductListDO productListDO) {

    }

    @Override
    public final void onProductFilter(ProductFilterDO productFilterDO) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public final void onCartList(CartListDO cartListDO) {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification productPincodeVerificationDO) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    /**
     * An empty response only closes the wait dialog and leaves the screen as it was.
     */
    @Override
    public final void onEmpty() {
        AppUiUtils.dismissProgressDialog(this);

    }

    @Override
    public final void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    /**
     * Splits the profile's vegDays on commas without trimming and keeps them for the weekday
     * dialog; when isLoaded is true it then continues to the address list, the same as the
     * subscribe button's direct path.
     */
    @Override
    public final void showProfile(ClientProfileDO client) {
        AppUiUtils.dismissProgressDialog(this);
        if (client.getVegDays() != null && !client.getVegDays().equalsIgnoreCase("")) {
            try {
                vegDays = Arrays.asList(client.getVegDays().split("\\,"));
            } catch (Exception ex) {
                AppLogger.debug(ex.getLocalizedMessage());
            }
        }
        if (isLoaded) {
            if (AppApplication.isPaymentEnabled) {
                AppUiUtils.showPleaseWait(this);
                cartPresenter.loadAddresses();
            } else {
                AppUiUtils.showAlertDialog(this, "Contact your fitness center for more info on payments", "Payments Disabled");
            }
        }
    }

    @Override
    public final void showCategories(CommunityCategoryListDO categories) {

    }

    @Override
    public final void showClients(CommunityClientListDO client) {

    }
    @Override
    public final void showPosts(CommunityPostListDO posts) {

    }
    @Override
    public final void onActionResponse(final BaseResponseDO response) {

    }
    /**
     * Chooses the subscribe path: false routes through the weekday dialog and profile update, true
     * goes straight to the addresses.
     */
    public boolean isLoaded = false;
    /**
     * Sends the user id, "Customer" and selectedWeekDays joined by commas, so MONDAY and FRIDAY
     * give "MONDAY,FRIDAY"; a new service is made each time, and its result comes back through
     * showProfile because this activity is set as its listener.
     */
    public final void saveWeekDays() {
        CommunityService communityService = new CommunityService(this);
        communityService.communityListener = this;
        communityService.loadClientProfile(AppPreferences.getInstance().getString("USER_ID", ""), "Customer",  TextUtils.join(",",selectedWeekDays));

    }
    /**
     * Parallel to dayNames: selectedDays[i] is true when dayNames[i] is ticked in the delivery
     * days dialog; both are created on the first open and kept until slotDay is cleared.
     */
    public boolean[] selectedDays;
    public String[] dayNames;
    /**
     * Weekday names in upper case for the weekday dialog; cleared before each showing and refilled
     * from vegDays, then changed as boxes are toggled.
     */
    public final ArrayList selectedWeekDays = new ArrayList();

    @Override
    public final void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO smpdo) {

    }
}
