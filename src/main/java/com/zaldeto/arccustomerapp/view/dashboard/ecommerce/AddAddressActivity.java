/*
 * Collects a delivery address and its contact details in a form, then sends them to the server.
 * The form starts blank for a new address, or is prefilled from an AddressDO passed in the intent
 * under "addressDO". onCreate binds the views, selects the Home type and sets up the pincode field
 * and state list. It then fills the form through fillFormFromAddress, or from the saved user name
 * and mobile. Tapping submit runs validateForm and, if that passes, submitAddress hands every
 * field to EcommerceRepository with this activity as its callback, and onError2 or onCartCleared
 * later closes the progress dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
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
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.SearchTextWatcher;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.SpinnerSelectionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddContactSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ContactSheetListener;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceCallback;
import com.zaldeto.arccustomerapp.viewModel.ecommerce.presenter.EcommerceRepository;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

/**
 * Acts as its own click listener for the back button, the Change label, the three type labels and
 * submit, and as the repository callback; of the callback methods, only onError2 and onCartCleared
 * have bodies that react to the save.
 */
public class AddAddressActivity extends AppCompatActivity implements View.OnClickListener, ContactSheetListener, EcommerceCallback {
    public ImageButton backBtn;
    public LinearLayout mainContainer;
    public TextView txtScreenHeading;

    /**
     * The state text field supplies the state unless the spinner is visible; the pincode field may
     * be prefilled and hidden, as set up in onCreate.
     */
    public EditText etBuildingName, etRoadArea, etLocality, etCity, etPincode, etState, etCountry;

    public TextInputLayout pincodeLay;

    /**
     * Hidden at start and made visible only in fillFormFromAddress; its visibility decides whether
     * the state comes from selectedState or from etState, both in validateForm and in
     * submitAddress.
     */
    public Spinner states_spinner;

    public ArrayAdapter adapter;

    /**
     * Starts empty and is not assigned anywhere in this class; while the spinner is visible and
     * this is still empty, validateForm fails.
     */
    public String selectedState = "";

    public TextView lblPersonDetails, lblChange, lblHome, lblOffice, lblOther;

    public Button btnSubmit;

    /**
     * Filled from the saved USER_NAME and USER_MOBILE preferences or from the edited address, and
     * passed to AddContactSheet as its prefill; both must be non-empty for validation to pass.
     */
    public String contactName = "", contactMobile = "";

    /**
     * Defaults to "home" in onCreate, is changed by the type labels, or is copied as stored from
     * the edited address.
     */
    public String addressType = "";

    public AddressDO address;

    /**
     * Empty means a new address; a non-empty id, set only in edit mode, is sent with the request
     * and selects the updated message.
     */
    public String addressId = "";

    public int addressTypeIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);

        // Any exception thrown during setup is logged and the rest of the setup is skipped, which
        // can leave later views without listeners or content.
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backBtn = findViewById(R.id.backBtn);
            txtScreenHeading = findViewById(R.id.txtScreenHeading);

            etBuildingName = findViewById(R.id.etBuildingName);
            etRoadArea = findViewById(R.id.etRoadArea);
            etLocality = findViewById(R.id.etLocality);
            etCity = findViewById(R.id.etCity);
            pincodeLay = findViewById(R.id.pincodeLay);
            etPincode = findViewById(R.id.etPincode);
            etState = findViewById(R.id.etState);

            etCountry = findViewById(R.id.etCountry);


            lblPersonDetails = findViewById(R.id.lblPersonDetails);
            lblHome = findViewById(R.id.lblHome);
            lblOffice = findViewById(R.id.lblOffice);
            lblOther = findViewById(R.id.lblOther);
            lblChange = findViewById(R.id.lblChange);

            btnSubmit = findViewById(R.id.btnSubmit);

            states_spinner = findViewById(R.id.states_spinner);


            backBtn.setOnClickListener(this);
            lblChange.setOnClickListener(this);
            lblHome.setOnClickListener(this);
            lblOffice.setOnClickListener(this);
            lblOther.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
            // Sets both the value and the highlight, so a new address is valid as Home without a
            // tap; in edit mode fillFormFromAddress may replace both.
            addressType = "home";
            highlightAddressType("home");

            AppUiUtils.hideViews(states_spinner);

            // When this flag is set the pincode layout is hidden and the field gets the default
            // string, so the pincode check in validateForm passes without user input.
            if (AppApplication.isWeightTrainingAllowed) {
                AppUiUtils.hideViews(pincodeLay);
                etPincode.setText(getResources().getString(R.string.DEFAULT_PINCODE));
            } else {
                AppUiUtils.setViewsVisible(pincodeLay);
            }

            // Create an ArrayAdapter using the string array and a default spinner layout
            adapter = ArrayAdapter.createFromResource(this,
                    R.array.india_states, android.R.layout.simple_spinner_item);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            states_spinner.setAdapter(adapter);

            // The adapter has to be attached before this branch, because fillFormFromAddress looks
            // up the state's position in it.
            if (getIntent().getSerializableExtra("addressDO") != null) {
                address = (AddressDO) getIntent().getSerializableExtra("addressDO");
                txtScreenHeading.setText(getResources().getString(R.string.lbl_edit_address));
                fillFormFromAddress();
            } else {
                txtScreenHeading.setText(getResources().getString(R.string.lbl_add_address));


                // Produces the name alone, the mobile alone, or "name - mobile"; for example, name
                // N and mobile M give "N - M". The mobile is appended, so it follows any name set
                // just above.
                if (!AppPreferences.getInstance().getString("USER_NAME", "").equalsIgnoreCase("")) {
                    contactName = AppPreferences.getInstance().getString("USER_NAME", "");
                    lblPersonDetails.setText(AppPreferences.getInstance().getString("USER_NAME", ""));
                }

                if (!AppPreferences.getInstance().getString("USER_MOBILE", "").equalsIgnoreCase("")) {
                    contactMobile = AppPreferences.getInstance().getString("USER_MOBILE", "");
                    if (contactName.equalsIgnoreCase("")) {
                        lblPersonDetails.append(AppPreferences.getInstance().getString("USER_MOBILE", ""));
                    } else {
                        lblPersonDetails.append(" - " + AppPreferences.getInstance().getString("USER_MOBILE", ""));
                    }
                }
            }



            states_spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));

            etCountry.addTextChangedListener(new SearchTextWatcher(this, 6));


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblChange:
                // The sheet reads its prefill from static fields, so these are set before the
                // sheet is created and shown.
                AddContactSheet.prefillName = contactName;
                AddContactSheet.prefillContact = contactMobile;
                AddContactSheet addContactSheet = new AddContactSheet();
                addContactSheet.show(getSupportFragmentManager(), "");
                break;
            case R.id.lblHome:
                addressType = "home";
                highlightAddressType("home");
                break;
            case R.id.lblOffice:
                addressType = "office";
                highlightAddressType("office");
                break;
            case R.id.lblOther:
                addressType = "other";
                highlightAddressType("other");
                break;

            // Hides the keyboard, then validates and sends; nothing is sent if validation fails.
            case R.id.btnSubmit:
                AppUiUtils.hideKeyboard(this, mainContainer);
                submitAddress();
                break;
        }
    }

    /**
     * Validate the address form and call the server to add/update address.
     */
    public final void submitAddress() {
        try {
            if (!validateForm()) {
                return;
            }
            // The progress dialog shown here stays up until onError2 or onCartCleared dismisses
            // it.
            AppUiUtils.showPleaseWait(AddAddressActivity.this);
            EcommerceRepository respository = new EcommerceRepository(this);
            respository.callback = this;
            // The state argument uses the same spinner-visibility test as validateForm, so the
            // value sent is the one that was validated. The user id comes from the USER_ID
            // preference, with an empty string as its default.
            respository.addAddress(AppPreferences.getInstance().getString("USER_ID", ""),
                    addressId, etBuildingName.getText().toString(), etRoadArea.getText().toString(), etLocality.getText().toString(),
                    etCity.getText().toString(), etPincode.getText().toString(), (states_spinner.getVisibility() == View.VISIBLE ? selectedState : etState.getText().toString()),
                    etCountry.getText().toString(), contactName, contactMobile, addressType);
        } catch (Exception re) {
            AppLogger.debug(re.getLocalizedMessage());
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onError2(String error) {
        // The error text passed in is ignored; the user sees the same generic toast for every
        // failure.
        AppUiUtils.dismissProgressDialog(AddAddressActivity.this);
        AppUiUtils.showErrorToast(this, "Something went wrong...");
    }

    @Override
    public void onCategoryList(CategoryListDO categoryListDO) {

    }

    @Override
    public void onProductList(ProductListDO productListDO) {

    }

    @Override
    public void onFilteredProductList(ProductListDO productListDO) {

    }

    @Override
    public void onProductFilter(ProductFilterDO productFilterDO) {

    }

    @Override
    public void onCartList(CartListDO cartListDO) {

    }


    @Override
    public void onAddressList(AddressListDO addressListDO) {

    }

    @Override
    public void onPincodeVerified(ProductPincodeVerification productPincodeVerification) {

    }

    @Override
    public void onAddressDeleted() {

    }

    @Override
    public void onOrderPayment(OrderPaymentDO orderPaymentDO) {

    }

    @Override
    public void onPaymentStatus(PaymentStatusDO paymentStatusDO) {

    }

    @Override
    public void onCartCleared() {
        // Closes the dialog opened in submitAddress, then confirms the save; an empty addressId
        // gives the added message and a non-empty one gives the updated message.
        AppUiUtils.dismissProgressDialog(AddAddressActivity.this);
        try {
            AppUiUtils.showConfirmDialog(AddAddressActivity.this, !TextUtils.isEmpty(addressId) ? getResources().getString(R.string.lbl_address_updated) : getResources().getString(R.string.lbl_address_added), "Successful", "Ok", "",
                    new DialogActionListener(AddAddressActivity.this, 0));
        } catch (Exception re) {
            AppLogger.debug(re.getLocalizedMessage());
        }
    }

    @Override
    public void onOrderHistory(OrderHistoryListDO orderHistoryListDO) {

    }

    @Override
    public void onActionResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onProductDetails(ProductDetailsDO productDetailsDO) {

    }

    @Override
    public void onProductSearchResults(ProductListDO productListDO) {

    }

    @Override
    public void onStoreList(StoreListDO storeListDO) {

    }

    @Override
    public void onStoreInfo(StoreInfoDO storeInfoDO) {

    }

    @Override
    public void onSimpleResponse(BaseResponseDO baseResponseDO) {

    }

    @Override
    public void onSubscriptionSlots(SubscriptionSlotDO subscriptionSlotDO) {

    }

    @Override
    public void onSubscriptionOrderPayment(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onSubscriptionOrderPlaced(SubscriptionOrderPaymentDO subscriptionOrderPaymentDO) {

    }

    @Override
    public void onSubscriptionMakePayment(SubscriptionMakePaymentDO subscriptionMakePaymentDO) {

    }


    /**
     * Validate all address form fields and show errors where needed.
     */
    public final boolean validateForm() {
        // Every check runs even after an earlier one fails, so all invalid fields show their
        // errors at once; for example, an empty city and an empty pincode both get errors, and the
        // result is false.
        boolean _valid = true;

        if (ViewInflater.isEmpty(etBuildingName)) {
            etBuildingName.setError("Enter valid building name");

            _valid = false;
        }

        if (ViewInflater.isEmpty(etRoadArea)) {
            etRoadArea.setError("Enter valid road or area");

            _valid = false;
        }

        if (ViewInflater.isEmpty(etLocality)) {
            etLocality.setError("Enter valid locality");

            _valid = false;
        }

        if (ViewInflater.isEmpty(etCity)) {
            etCity.setError("Enter valid city");

            _valid = false;
        }

        if (ViewInflater.isEmpty(etPincode)) {
            etPincode.setError("Enter valid pincode");

            _valid = false;
        }

        // Mirrors submitAddress: a visible spinner requires selectedState, otherwise etState must
        // be filled. The spinner error is set on its selected item view, which is cast to
        // TextView.
        if (states_spinner.getVisibility() == View.VISIBLE) {
            if (selectedState.isEmpty()) {
                TextView errorText = (TextView) states_spinner.getSelectedView();
                errorText.setError("Select Valid State");
                _valid = false;
            }
        } else {
            if (ViewInflater.isEmpty(etState)) {
                etState.setError("Enter valid state");

                _valid = false;
            }
        }

        if (ViewInflater.isEmpty(etCountry)) {
            etCountry.setError("Enter valid country");

            _valid = false;
        }
        // Contact details come from the preferences, the edited address or the contact sheet
        // rather than from an input field, so the error is shown as a toast.
        if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactMobile)) {
            AppUiUtils.showErrorToast(this, "Enter valid contact details");

            _valid = false;
        }

        if (TextUtils.isEmpty(addressType)) {
            AppUiUtils.showErrorToast(this, "select valid address type");

            _valid = false;

        }


        return _valid;
    }

    /**
     * Highlight the selected address type button (Home / Office / Other).
     */
    public final void highlightAddressType(String addressType) {
        try {
            // Matching ignores case, and any value other than office or other, including an empty
            // or unknown one, highlights Home; the stored addressType is not changed here.
            if (addressType.equalsIgnoreCase("office")) {
                lblOffice.setTextColor(getResources().getColor(R.color.white));
                lblOffice.setBackgroundResource(R.drawable.rounded_primary_background);
                lblHome.setTextColor(getResources().getColor(R.color.black));
                lblHome.setBackgroundResource(R.drawable.rounded_border_white_background);
                lblOther.setTextColor(getResources().getColor(R.color.black));
                lblOther.setBackgroundResource(R.drawable.rounded_border_white_background);
            } else if (addressType.equalsIgnoreCase("other")) {
                lblOther.setTextColor(getResources().getColor(R.color.white));
                lblOther.setBackgroundResource(R.drawable.rounded_primary_background);
                lblHome.setTextColor(getResources().getColor(R.color.black));
                lblHome.setBackgroundResource(R.drawable.rounded_border_white_background);
                lblOffice.setTextColor(getResources().getColor(R.color.black));
                lblOffice.setBackgroundResource(R.drawable.rounded_border_white_background);
            } else {
                lblHome.setTextColor(getResources().getColor(R.color.white));
                lblHome.setBackgroundResource(R.drawable.rounded_primary_background);
                lblOffice.setTextColor(getResources().getColor(R.color.black));
                lblOffice.setBackgroundResource(R.drawable.rounded_border_white_background);
                lblOther.setTextColor(getResources().getColor(R.color.black));
                lblOther.setBackgroundResource(R.drawable.rounded_border_white_background);
            }
        } catch (Exception re) {
            AppLogger.debug(re.getLocalizedMessage());
        }
    }

    /**
     * Pre-fill all form fields from an existing AddressDO (edit-address mode).
     */
    public final void fillFormFromAddress() {
        try {
            // Each value is copied only when it is non-null and non-empty, so blanks in the
            // address leave the form fields as onCreate set them.
            if (address.getAddressId() != null && !address.getAddressId().equalsIgnoreCase(""))
                addressId = address.getAddressId();
            if (address.getBuildingName() != null && !address.getBuildingName().equalsIgnoreCase(""))
                etBuildingName.setText(address.getBuildingName());
            if (address.getRoadName() != null && !address.getRoadName().equalsIgnoreCase(""))
                etRoadArea.setText(address.getRoadName());
            if (address.getLocality() != null && !address.getLocality().equalsIgnoreCase(""))
                etLocality.setText(address.getLocality());
            if (address.getCity() != null && !address.getCity().equalsIgnoreCase(""))
                etCity.setText(address.getCity());
            // An address with no pincode still gets the default pincode when the flag is set,
            // matching the hidden field from onCreate.
            if (address.getPincode() != null && !address.getPincode().equalsIgnoreCase(""))
                etPincode.setText(address.getPincode());
            else if (AppApplication.isWeightTrainingAllowed) {
                etPincode.setText(getResources().getString(R.string.DEFAULT_PINCODE));
            }
            if (address.getState() != null && !address.getState().equalsIgnoreCase("")) {
                etState.setText(address.getState());
                // Moves the spinner to the matching entry of the states array, so it agrees with
                // etState if it is later shown.
                states_spinner.setSelection(adapter.getPosition(address.getState()));
            }
            if (address.getCountry() != null && !address.getCountry().equalsIgnoreCase("")){
                etCountry.setText(address.getCountry());
                // Applies only to that package and a country equal to india in any letter case:
                // the state text layout is hidden and the spinner shown, which switches validation
                // and submission to selectedState.
                if(AppApplication.packageName.equalsIgnoreCase("com.ydl.ayuzera")&&address.getCountry().equalsIgnoreCase("india")){
                    AppUiUtils.hideViews(findViewById(R.id.statesLayout));
                    AppUiUtils.setViewsVisible(states_spinner);
                }
            }
            // Builds the label in the same format as the new-address branch of onCreate, using the
            // contact stored in the address.
            if (address.getContactName() != null && !address.getContactName().equalsIgnoreCase("")) {
                contactName = address.getContactName();
                lblPersonDetails.setText(address.getContactName());
            }
            if (address.getContactMobileNo() != null && !address.getContactMobileNo().equalsIgnoreCase("")) {
                contactMobile = address.getContactMobileNo();

                if (contactName.equalsIgnoreCase("")) {
                    lblPersonDetails.append(address.getContactMobileNo());
                } else {
                    lblPersonDetails.append(" - " + address.getContactMobileNo());
                }
            }

            // A stored type replaces the default home; its text is kept exactly as stored, even if
            // its case differs from the label values.
            if (address.getAddressType() != null && !address.getAddressType().equalsIgnoreCase("")) {
                addressType = address.getAddressType();
                highlightAddressType(address.getAddressType());
            }
        } catch (Exception re) {
            AppLogger.debug(re.getLocalizedMessage());
        }
    }
}
