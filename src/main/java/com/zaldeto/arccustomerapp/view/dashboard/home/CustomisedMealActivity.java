/*
 * Builds a custom meal order from grams of protein, carbs and fats, a food type, a sub type, meal
 * slots and an optional coupon, and sends it to the ecommerce API. The proceed and apply-coupon
 * buttons both validate the inputs, compute totalPrice and submit the same request.
 * subscribeRequested, set only by proceed, decides how the reply is used in onFilteredProductList.
 * For a coupon check, the reply switches between the code entry box and the applied-code panel.
 * For proceed, it opens EcommerceSubscribeProductActivity with the returned products and closes
 * this screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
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
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionMakePaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionOrderPaymentDO;
import com.zaldeto.arccustomerapp.model.ecommerce.SubscriptionSlotDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ClickActionListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceResponseCallback;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;

public class CustomisedMealActivity extends AppCompatActivity implements View.OnClickListener, EcommerceCallback {
    public static final int defaultValue = 0;
    public LinearLayout mainContainer, enterCodeLayout;
    public ImageButton backButton;
    public EditText proteinInput, carbsInput, fatsInput, fibersInput, couponCodeInput;
    public TextView selectSlotView, applyCouponView, couponCodeView, couponMessageView;
    public ImageView removeCouponButton;
    public Button proceedButton;
    public RadioGroup foodTypeGroup, foodSubTypeGroup;
    public RadioButton vegRadio, nonVegRadio, rbSalad, rbMeal;
    public RelativeLayout codeAppliedLayout;
    public EcommerceRepository presenter;
    /**
     * Set by calculatePrice just before each total is computed.
     */
    public double priceMultiplier;
    /**
     * Per-gram weights: each gram of protein counts three times toward the price, fats twice and
     * carbs once.
     */
    public final double carbsWeight = 1.0, fatsWeight = 2.0, proteinWeight = 3.0;
    /**
     * Last computed price, kept to at most two decimals and sent as a string with the order.
     */
    public double totalPrice = 0.0;
    /**
     * Filled by validateInputs from the radio groups: "VEG" or "NON-VEG", and "SALAD" or "MEAL".
     */
    public String foodType = "", foodSubType = "";
    public String storeId = "";
    /**
     * Read from the coupon box only when apply is tapped, and cleared when the reply rejects it.
     * Proceed therefore sends the last accepted code or an empty string.
     */
    public String couponCode = "";
    /**
     * Holds "BREAKFAST", "LUNCH" and/or "DINNER" in the order they were ticked. The slot dialog
     * edits this list directly, and submitCustomisedMeal joins it with commas.
     */
    public final ArrayList selectedSlots = new ArrayList();
    /**
     * False until proceed is tapped and never reset afterwards. Once it is true, every reply is
     * treated as the final order rather than a coupon check.
     */
    public boolean subscribeRequested = false;
    /**
     * US symbols guarantee a dot as the decimal separator, so the formatted text parses back with
     * Double.parseDouble. "##.##" keeps at most two fraction digits and drops trailing zeros, so
     * 75.0 formats as "75".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customised_meal);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            proteinInput = (EditText) findViewById(R.id.etProtein);
            carbsInput = (EditText) findViewById(R.id.etCarbs);
            fatsInput = (EditText) findViewById(R.id.etFats);
            fibersInput = (EditText) findViewById(R.id.etFibers);
            selectSlotView = (TextView) findViewById(R.id.tvSelectSlot);
            foodTypeGroup = findViewById(R.id.rgFoodType);
            vegRadio = findViewById(R.id.rbVeg);
            nonVegRadio = findViewById(R.id.rbNonVeg);
            foodSubTypeGroup = findViewById(R.id.rgFoodSubType);
            rbSalad = findViewById(R.id.rbSalad);
            rbMeal = findViewById(R.id.rbMeal);
            enterCodeLayout = (LinearLayout) findViewById(R.id.enterCodeLayout);
            couponCodeInput = (EditText) findViewById(R.id.edtCouponCode);
            applyCouponView = (TextView) findViewById(R.id.btnApplyCoupon);
            couponCodeView = (TextView) findViewById(R.id.couponCode);
            couponMessageView = (TextView) findViewById(R.id.couponCodeMsg);
            removeCouponButton = (ImageView) findViewById(R.id.btnRemoveCoupon);
            codeAppliedLayout = (RelativeLayout) findViewById(R.id.codeAppliedLayout);
            proceedButton = (Button) findViewById(R.id.btnProceed);

            backButton.setOnClickListener(this);
            proceedButton.setOnClickListener(this);
            selectSlotView.setOnClickListener(this);
            applyCouponView.setOnClickListener(this);
            removeCouponButton.setOnClickListener(this);

            // Both coupon panels start hidden; onFilteredProductList shows one of them once a
            // reply arrives.
            AppUiUtils.hideViews(codeAppliedLayout, enterCodeLayout);

            // storeId stays empty when the extra is missing or empty.
            if (getIntent().getStringExtra("storeId") != null && !getIntent().getStringExtra("storeId").equalsIgnoreCase(""))
                storeId = getIntent().getStringExtra("storeId");

            // Makes this activity the presenter's callback. The same presenter is later handed to
            // EcommerceResponseCallback in submitCustomisedMeal.
            presenter = new EcommerceRepository(this);
            presenter.callback = this;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.tvSelectSlot:
                try {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                    LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View mViewProgress = mInflater.inflate(R.layout.custom_constant_slots, null);
                    mBuilder.setView(mViewProgress);
                    // Back presses and outside taps do not close the slot dialog; the Done view is
                    // handed the dialog through HomeFeatureClickListener.
                    mBuilder.setCancelable(false);
                    AlertDialog dialogSlots = mBuilder.create();
                    RelativeLayout mainView = (RelativeLayout) mViewProgress.findViewById(R.id.mainView);
                    CheckBox chkBreakfast = (CheckBox) mViewProgress.findViewById(R.id.chkBreakfast);
                    CheckBox chkLunch = (CheckBox) mViewProgress.findViewById(R.id.chkLunch);
                    CheckBox chkDinner = (CheckBox) mViewProgress.findViewById(R.id.chkDinner);
                    TextView tvDone = (TextView) mViewProgress.findViewById(R.id.txtDone);
                    // Aliases the selectedSlots field, so each checkbox change updates the order's
                    // slots immediately, before Done is tapped.
                    final ArrayList slots = selectedSlots;
                    // Boxes are ticked before any listener is attached, so restoring the earlier
                    // choice does not add a second copy of a slot.
                    if (slots != null && slots.size() > 0){
                        if (slots.contains("BREAKFAST"))
                            chkBreakfast.setChecked(true);
                        if (slots.contains("LUNCH"))
                            chkLunch.setChecked(true);
                        if (slots.contains("DINNER"))
                            chkDinner.setChecked(true);
                    }

                    chkBreakfast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                // The listener fires only when the checked state actually changes,
                                // so each slot is added at most once while ticked.
                                slots.add("BREAKFAST");
                            } else {
                                // ArrayList.remove(Object) drops the first matching entry and
                                // leaves the list unchanged if the slot is absent.
                                slots.remove("BREAKFAST");
                            }
                        }
                    });

                    chkLunch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                slots.add("LUNCH");
                            } else {
                                slots.remove("LUNCH");
                            }
                        }
                    });

                    chkDinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                slots.add("DINNER");
                            } else {
                                slots.remove("DINNER");
                            }
                        }
                    });

                    tvDone.setOnClickListener(new HomeFeatureClickListener(25, this, dialogSlots));
                    dialogSlots.show();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case R.id.btnProceed:
                // A failed validation stops here, before any price is computed or request sent.
                if (!validateInputs())
                    return;
                calculatePrice(proteinInput.getText().toString(), carbsInput.getText().toString(), fatsInput.getText().toString());
                // Set before the request so the reply is handled as the final order and opens the
                // subscription screen.
                subscribeRequested = true;
                submitCustomisedMeal();
                break;
            case R.id.btnApplyCoupon:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The coupon code is stored before validation, so it is kept even when validation
                // then fails and nothing is sent.
                couponCode = couponCodeInput.getText().toString().trim();
                if (!validateInputs())
                    return;
                // Sends the same request as proceed but leaves subscribeRequested unchanged. The
                // reply therefore only updates the coupon panels, unless proceed was tapped
                // earlier.
                calculatePrice(proteinInput.getText().toString(), carbsInput.getText().toString(), fatsInput.getText().toString());
                submitCustomisedMeal();
                break;
            case R.id.btnRemoveCoupon:
                // Removal goes through a confirmation dialog handled by DialogActionListener;
                // nothing in this method clears couponCode.
                AppUiUtils.showConfirmDialog(this, "Are you sure you want to remove this coupon?",
                        "Remove Coupon", "Yes", "No", new DialogActionListener(this, 8));
                break;
            default:
        }
    }

    /**
     * Empty or null fields count as zero grams, and fibers are not part of the price. Example:
     * protein 10, carbs 20 and fats 5 give (10×3 + 20×1 + 5×2) × 1.25 = 60 × 1.25 = 75.0.
     */
    public final void calculatePrice(String protein, String carbs, String fats){
        double proteinGms = 0.0, carbsGms = 0.0, fatsGms = 0.0;

        if (protein != null && !protein.equalsIgnoreCase(""))
            proteinGms = Double.parseDouble(protein);
        if (carbs != null && !carbs.equalsIgnoreCase(""))
            carbsGms = Double.parseDouble(carbs);
        if (fats != null && !fats.equalsIgnoreCase(""))
            fatsGms = Double.parseDouble(fats);
        if (foodType.equalsIgnoreCase("VEG"))
            priceMultiplier = 1.25;
        else
            priceMultiplier = 1.25;

        totalPrice = ((proteinGms * proteinWeight) + (carbsGms * carbsWeight) + (fatsGms * fatsWeight)) * priceMultiplier;
        // Round-trips the value through priceFormat to keep at most two fraction digits, using
        // DecimalFormat's default half-even rounding.
        totalPrice = Double.parseDouble(priceFormat.format(totalPrice));
    }

    /**
     * Returns false only when a radio group is unchecked or a gram field holds a negative number.
     * It also sets foodType and foodSubType whenever their groups are checked, even if the overall
     * result is false.
     */
    public final boolean validateInputs() {
        boolean valid = true;
        // getCheckedRadioButtonId returns -1 when no button in the group is checked.
        if (foodTypeGroup.getCheckedRadioButtonId() < 0) {
            // The error is shown on only one button of the group, but both buttons are cleared
            // once a choice is made.
            nonVegRadio.setError("Select Food Type");
            valid = false;
        } else {
            vegRadio.setError(null);
            nonVegRadio.setError(null);
            if (foodTypeGroup.getCheckedRadioButtonId() == R.id.rbVeg)
                foodType = "VEG";
            else
                foodType = "NON-VEG";
        }
        if (foodSubTypeGroup.getCheckedRadioButtonId() < 0) {
            rbMeal.setError("Select Food Sub Type");
            valid = false;
        } else {
            rbSalad.setError(null);
            rbMeal.setError(null);
            if (foodSubTypeGroup.getCheckedRadioButtonId() == R.id.rbSalad)
                foodSubType = "SALAD";
            else
                foodSubType = "MEAL";
        }
        // No slot selected only raises a toast; it does not change the result.
        if (selectedSlots == null || selectedSlots.size() == 0)
            AppUiUtils.showErrorToast(this, "Select Slot!");
        // An empty field gets an error hint but does not set valid to false. Only a negative value
        // fails the check, for example "-2" for protein.
        if (!ViewInflater.isEmpty(proteinInput)) {
            if (Double.parseDouble(proteinInput.getText().toString().trim()) < 0) {
                valid = false;
                proteinInput.setError("Enter valid protein");
            } else {
                proteinInput.setError(null);
            }
        } else {
            proteinInput.setError("Enter protein");
        }
        if (!ViewInflater.isEmpty(fatsInput)) {
            if (Double.parseDouble(fatsInput.getText().toString().trim()) < 0) {
                valid = false;
                fatsInput.setError("Enter valid fats");
            } else {
                fatsInput.setError(null);
            }
        } else {
            fatsInput.setError("Enter fats");
        }
        if (!ViewInflater.isEmpty(carbsInput)) {
            if (Double.parseDouble(carbsInput.getText().toString().trim()) < 0) {
                valid = false;
                carbsInput.setError("Enter valid carbs");
            } else {
                carbsInput.setError(null);
            }
        } else {
            carbsInput.setError("Enter carbs");
        }
        return valid;
    }

    /**
     * Sends the raw text of the gram fields rather than the parsed numbers, along with the slots
     * joined by commas, for example "BREAKFAST,DINNER". USER_ID defaults to "0" when no preference
     * is stored. The reply reaches this activity through the presenter, which is handed to
     * EcommerceResponseCallback with code 16.
     */
    public final void submitCustomisedMeal(){
        try {
            // The wait dialog shown here is dismissed in onError2 or onFilteredProductList.
            AppUiUtils.showPleaseWait(this);
            EcommerceRepository.ecommerceApi.customizedMealData(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                    AppPreferences.getInstance().getString("USER_ID", "0"), proteinInput.getText().toString(),
                    carbsInput.getText().toString(), fatsInput.getText().toString(), foodType,
                    TextUtils.join(",", selectedSlots), foodSubType, Double.toString(totalPrice), storeId, couponCode)
                    .enqueue(new EcommerceResponseCallback(presenter, 16));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This and the other empty overrides only satisfy EcommerceCallback; this screen acts only in
     * onError2 and onFilteredProductList.
     */
    @Override
    public final void onRequestStarted() {

    }

    @Override
    public final void onCartList(CartListDO cartList) {

    }

    @Override
    public final void onProductList(ProductListDO pldo) {

    }

    @Override
    public final void onOrderHistory(OrderHistoryListDO ohldo) {

    }

    @Override
    public final void onProductDetails(ProductDetailsDO details) {

    }

    @Override
    public final void onOrderPayment(OrderPaymentDO odo) {

    }

    @Override
    public final void onAddressList(AddressListDO aldo) {

    }

    @Override
    public final void onStoreList(StoreListDO sldo) {

    }

    @Override
    public final void onStoreInfo(StoreInfoDO sidDO) {

    }

    /**
     * Any failed request closes the wait dialog and offers a retry snackbar through
     * ClickActionListener.
     */
    @Override
    public final void onError2(String message) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionListener(this, 25));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onAddressDeleted() {

    }

    @Override
    public final void onCategoryList(CategoryListDO cldo) {

    }

    @Override
    public final void onSubscriptionSlots(SubscriptionSlotDO ssdo) {

    }

    @Override
    public final void onSubscriptionMakePayment(SubscriptionMakePaymentDO smpdo) {

    }

    @Override
    public final void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO sopdo) {

    }

    @Override
    public final void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO sopdo) {

    }

    @Override
    public final void onProductFilter(ProductFilterDO pfdo) {

    }

    @Override
    public final void onSimpleResponse(BaseResponseDO response) {

    }

    @Override
    public final void onActionResponse(BaseResponseDO response) {

    }

    @Override
    public final void onFilteredProductList(ProductListDO plDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            // Coupon check: each returned product updates the panels, so the last product's coupon
            // result decides what stays visible.
            if (!subscribeRequested) {
                if (plDO.products != null && plDO.products.size() > 0) {
                    for (int i=0; i<plDO.products.size(); i++){
                        // An empty or rejected coupon code reopens the entry box with "Invalid code"
                        // and is cleared so it is not sent again.
                        if (couponCode.equals("") || plDO.products.get(i).getCouponCodeApplied().equals("NO COUPON CODE APPLIED / INVALID COUPON CODE")){
                            AppUiUtils.setViewsVisible(enterCodeLayout);
                            AppUiUtils.hideViews(codeAppliedLayout);
                            couponCodeInput.setError("Invalid code");
                            couponCode = "";
                        } else {
                            AppUiUtils.setViewsVisible(codeAppliedLayout);
                            AppUiUtils.hideViews(enterCodeLayout);
                            // The applied code is shown with a trailing line break, and the coupon
                            // text goes in the message view below it.
                            couponCodeView.setText(plDO.products.get(i).getCouponCodeApplied() + "\n");
                            couponMessageView.setText(plDO.products.get(i).getCouponText());
                            couponCodeInput.setError(null);
                        }
                    }
                }
            } else {
                // The returned products go out under "productDetails", with "customisedMeal" as
                // the screen type. finish() removes this form, so going back does not return to
                // it.
                Intent intent = new Intent(this, EcommerceSubscribeProductActivity.class);
                intent.putExtra("productDetails", plDO.products);
                intent.putExtra("screenType", "customisedMeal");
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Empty, like the other callbacks this screen does not use.
     */
    @Override
    public final void onProductSearchResults(ProductListDO plDO) {

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO psdo) {

    }

    @Override
    public final void onCartCleared() {

    }

    @Override
    public final void onPincodeVerified(ProductPincodeVerification ppvDO) {

    }

    /**
     * Empty; the wait dialog is closed in onError2 and onFilteredProductList instead.
     */
    @Override
    public final void onRequestFinished() {

    }
}
